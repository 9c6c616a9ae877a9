package com.landelix.tracenasional;

import android.support.v7.app.AppCompatActivity;

/**
 * The main menu.
 */
public class MenuUtama extends AppCompatActivity {

    public static String TAG = "MenuUtama";
}
