/*
 * Builds the Visit dashboard page by passing ViewDashboardFragment.page the inflater, the
 * container, the menulocation icon, a title and one block of text.
 */
package com.landelix.tracenasional.dashboard.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landelix.tracenasional.R;

public class DashboardCheckInOut extends Fragment  {

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment after a
     * configuration change.
     */
    public DashboardCheckInOut(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The text block is three periods() results joined by blank lines; the first two calls
        // pass datavisit, and the third passes dataabsensi twice with s as its last argument.
        return ViewDashboardFragment.page(inflater, container, R.drawable.menulocation, "Visit",
                ViewDashboardFragment.periods("Outlets visited (%)", "datavisit", "persen", "")
                + "\n\n" + ViewDashboardFragment.periods("Average visit (hh:mm)", "datavisit", "avg", "")
                + "\n\n" + ViewDashboardFragment.periods("Attendance (days)", "dataabsensi", "dataabsensi", "s"));
    }
}
