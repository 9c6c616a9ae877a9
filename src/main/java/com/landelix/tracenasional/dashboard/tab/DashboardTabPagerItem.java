/*
 * Holds a tab's title and its fragment as a fixed pair that is set once in the constructor and
 * read through two getters.
 */
package com.landelix.tracenasional.dashboard.tab;

import android.support.v4.app.Fragment;

public class DashboardTabPagerItem {
    private final CharSequence mTitle;
    private final Fragment mFragment;

    public DashboardTabPagerItem(CharSequence title, Fragment fragment) {
        this.mTitle = title;
        this.mFragment = fragment;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public CharSequence getTitle() {
        return mTitle;
    }
}
