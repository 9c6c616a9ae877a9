// Stand-in for the boom menu library's TextOutsideCircleButton: only its Builder, one entry of the menu.
package com.nightonke.boommenu.BoomButtons;

public final class TextOutsideCircleButton {
    private TextOutsideCircleButton() {
    }

    public static class Builder extends BoomButtonBuilder<Builder> {
    }
}
