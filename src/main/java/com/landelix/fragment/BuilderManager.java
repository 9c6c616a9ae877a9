package com.landelix.fragment;

import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;

/**
 * The entries of MainFragment's boom menus: new outlet / outlet report, and the five "other"
 * actions (downloads and backup), in the order its click handlers read them.
 */
public class BuilderManager {

    public static HamButton.Builder getHamButtonBuilder() {
        return new HamButton.Builder().normalText("New Outlet (NOO)");
    }

    public static HamButton.Builder getHamButtonBuilder1() {
        return new HamButton.Builder().normalText("Report Outlet");
    }

    public static TextOutsideCircleButton.Builder getSquareTextOutsideCircleButtonBuilder() {
        return new TextOutsideCircleButton.Builder().normalText("Download Outlet");
    }

    public static TextOutsideCircleButton.Builder getSquareTextOutsideCircleButtonBuilder1() {
        return new TextOutsideCircleButton.Builder().normalText("Download Distributor");
    }

    public static TextOutsideCircleButton.Builder getSquareTextOutsideCircleButtonBuilder2() {
        return new TextOutsideCircleButton.Builder().normalText("Download Item");
    }

    public static TextOutsideCircleButton.Builder getSquareTextOutsideCircleButtonBuilder3() {
        return new TextOutsideCircleButton.Builder().normalText("Download Collection");
    }

    public static TextOutsideCircleButton.Builder getSquareTextOutsideCircleButtonBuilder4() {
        return new TextOutsideCircleButton.Builder().normalText("Backup Database");
    }
}
