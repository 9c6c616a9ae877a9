// Stand-in for the boom menu library's BoomButton: the entry the user picked, handed to
// OnBoomListener.onClicked; it carries the entry's text.
package com.nightonke.boommenu.BoomButtons;

public class BoomButton {
    private final String text;

    BoomButton(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
