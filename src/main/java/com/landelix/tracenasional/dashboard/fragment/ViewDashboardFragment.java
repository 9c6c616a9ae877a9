package com.landelix.tracenasional.dashboard.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelix.tracenasional.R;
import com.landelix.tracenasional.dashboard.LoadingDownloadAbsensi;
import com.landelix.tracenasional.dashboard.LoadingDownloadCollect;
import com.landelix.tracenasional.dashboard.LoadingDownloadNOO;
import com.landelix.tracenasional.dashboard.LoadingDownloadPOSPV;
import com.landelix.tracenasional.dashboard.LoadingDownloadSales;
import com.landelix.tracenasional.dashboard.LoadingDownloadScore;
import com.landelix.tracenasional.dashboard.LoadingDownloadVisit;
import com.landelix.tracenasional.dashboard.tab.DashboardTabPagerItem;
import com.landelix.xml.ReadXMLFile;

import java.util.Arrays;
import java.util.List;

/**
 * The dashboard: fetches the figures of the user's sales code (the LoadingDownload* helpers write
 * each to Trace/Data/<name>.xml) away from the main thread, then shows them in tabs, one
 * Dashboard* page each.
 */
public class ViewDashboardFragment extends Fragment {

    /** The drawer's other items show the same dashboard. */
    public static Fragment newInstance(String text) {
        return new ViewDashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_viewpager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final ProgressDialog pDialog = ProgressDialog.show(activity, "", "Loading Dashboard...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                new LoadingDownloadSales().LoadingDownloadSales(activity);
                new LoadingDownloadPOSPV().LoadingDownloadPOSPV(activity);
                new LoadingDownloadNOO().LoadingDownloadNOO(activity);
                new LoadingDownloadCollect().LoadingDownloadCollect(activity);
                new LoadingDownloadVisit().LoadingDownloadVisit(activity);
                new LoadingDownloadAbsensi().LoadingDownloadAbsensi(activity);
                new LoadingDownloadScore().LoadingDownloadScore(activity);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded() && getView() != null) {
                            pDialog.dismiss();
                            show(getView());
                        }
                    }
                });
            }
        }).start();
    }

    private void show(View view) {
        final List<DashboardTabPagerItem> tabs = Arrays.asList(
                new DashboardTabPagerItem("Sales", new DashboardSales()),
                new DashboardTabPagerItem("NOO", new DashboardNoo()),
                new DashboardTabPagerItem("Collection", new DashboardCollection()),
                new DashboardTabPagerItem("Visit", new DashboardCheckInOut()),
                new DashboardTabPagerItem("Score", new DashboardScoreRangking()));
        ViewPager pager = (ViewPager) view.findViewById(R.id.viewPager);
        pager.setOffscreenPageLimit(tabs.size());
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position).getFragment();
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getTitle();
            }
        });
        ((TabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    /** A dashboard page: the dashboarduser layout with its icon, title and figures. */
    static View page(LayoutInflater inflater, ViewGroup container, int icon, String title, String figures) {
        View rootView = inflater.inflate(R.layout.dashboarduser, container, false);
        ((ImageView) rootView.findViewById(R.id.appIcon)).setImageResource(icon);
        ((TextView) rootView.findViewById(R.id.title)).setText(title);
        ((TextView) rootView.findViewById(R.id.description)).setText(figures);
        return rootView;
    }

    /** A figure for today, the week and the month, from <file>today/week/month.xml, tag <tag><period><suffix>. */
    static String periods(String label, String file, String tag, String suffix) {
        ReadXMLFile xml = new ReadXMLFile();
        return label + "\nToday: " + xml.ReadXMLValue(file + "today", tag + "today" + suffix)
                + "\nWeek: " + xml.ReadXMLValue(file + "week", tag + "week" + suffix)
                + "\nMonth: " + xml.ReadXMLValue(file + "month", tag + "month" + suffix);
    }
}
