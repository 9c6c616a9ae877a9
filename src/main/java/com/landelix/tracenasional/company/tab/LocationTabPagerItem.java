/*
 * Pairs a tab title with the fragment shown under it; both are fixed at construction and only read
 * back through the getters.
 */
package com.landelix.tracenasional.company.tab;

import android.support.v4.app.Fragment;

public class LocationTabPagerItem {
    private final CharSequence mTitle;
    private final Fragment mFragment;

    public LocationTabPagerItem(CharSequence title, Fragment fragment) {
        mTitle = title;
        mFragment = fragment;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public CharSequence getTitle() {
        return mTitle;
    }
}
