// Stand-in for the boom menu library's HamButton: only its Builder, one entry of the menu.
package com.nightonke.boommenu.BoomButtons;

public final class HamButton {
    private HamButton() {
    }

    public static class Builder extends BoomButtonBuilder<Builder> {
    }
}
