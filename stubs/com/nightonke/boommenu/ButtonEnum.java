// Stand-in for the boom menu library's ButtonEnum: the kind of buttons a BoomMenuButton holds.
package com.nightonke.boommenu;

public enum ButtonEnum {
    Ham,
    TextOutsideCircle
}
