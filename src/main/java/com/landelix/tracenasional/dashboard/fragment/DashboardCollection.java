/*
 * Builds the Collection dashboard page through ViewDashboardFragment.page, with the dashboard icon
 * and a single periods() block, so its text has no blank-line separators.
 */
package com.landelix.tracenasional.dashboard.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landelix.tracenasional.R;

public class DashboardCollection extends Fragment {

    public DashboardCollection(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ViewDashboardFragment.page(inflater, container, R.drawable.menudashboard, "Collection",
                ViewDashboardFragment.periods("Collection", "datacollect", "datacollect", "s"));
    }
}
