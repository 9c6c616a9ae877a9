package com.landelix.tracenasional.dashboard.fragment;

import android.support.v4.app.Fragment;

/**
 * Android recreates fragments through this public no-argument constructor, so it must remain.
 */
public class DashboardCollection extends Fragment {

    public DashboardCollection(){}
}
