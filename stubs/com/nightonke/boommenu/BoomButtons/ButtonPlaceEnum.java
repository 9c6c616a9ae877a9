// Stand-in for the boom menu library's ButtonPlaceEnum: how the shown buttons are laid out.
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum {
    HAM_1, HAM_2,
    SC_1, SC_5_1, SC_5_2, SC_5_3, SC_5_4
}
