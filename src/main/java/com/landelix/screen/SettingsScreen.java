package com.landelix.screen;

import android.content.Intent;
import android.provider.Settings;

import com.landelix.aplikasi.MyApp;

/**
 * Opens the system's location settings.
 */
public class SettingsScreen {

    public static void showGPSScreens() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().startActivity(intent);
    }
}
