package com.landelix.tracenasional;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.landelix.fragment.ViewPagerFragment;

/**
 * The main menu: an action bar over the tabs of ViewPagerFragment (menu, reports, sync).
 */
public class MenuUtama extends AppCompatActivity {

    public static String TAG = "MenuUtama";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_utama);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new ViewPagerFragment()).commit();
        }
    }
}
