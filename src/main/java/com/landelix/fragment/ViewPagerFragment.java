package com.landelix.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landelix.adapter.TabPagerItem;
import com.landelix.tracenasional.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main menu's tabs: MainFragment (menu), FragmentTwo (reports) and FragmentThree (sync) in a
 * ViewPager under a TabLayout.
 */
public class ViewPagerFragment extends Fragment {

    private final List<TabPagerItem> mTabs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabs.add(new TabPagerItem("Menu", MainFragment.newInstance("Menu")));
        mTabs.add(new TabPagerItem("Report", FragmentTwo.newInstance("Report")));
        mTabs.add(new TabPagerItem("Sync", FragmentThree.newInstance("Sync")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_viewpager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewPager pager = (ViewPager) view.findViewById(R.id.viewPager);
        pager.setOffscreenPageLimit(mTabs.size());
        pager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mTabs));
        TabLayout tabs = (TabLayout) view.findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
    }

    /** One page per TabPagerItem, titled by it. */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<TabPagerItem> mTabs;

        ViewPagerAdapter(FragmentManager fm, List<TabPagerItem> tabs) {
            super(fm);
            mTabs = tabs;
        }

        @Override
        public Fragment getItem(int position) {
            return mTabs.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabs.get(position).getTitle();
        }
    }
}
