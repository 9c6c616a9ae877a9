// Stand-in for the boom menu library's PiecePlaceEnum: how the dots on the menu button are laid out.
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum {
    HAM_1, HAM_2,
    DOT_1, DOT_5_1, DOT_5_2, DOT_5_3, DOT_5_4
}
