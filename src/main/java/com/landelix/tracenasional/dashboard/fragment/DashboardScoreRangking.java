/*
 * Shows a Score card. It inflates the dashboarduser layout, sets the dashboard icon and the title
 * Score, and fills the description with two labelled lines. Those lines hold the monthly score and
 * the national rank, each read by ReadXMLValue from the datascore file.
 */
package com.landelix.tracenasional.dashboard.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelix.tracenasional.R;
import com.landelix.tracenasional.company.fragment.CompanyTabFragment;
import com.landelix.xml.ReadXMLFile;

public class DashboardScoreRangking extends Fragment {

    private static final String TEXT_FRAGMENT = "TEXT_FRAGMENT";

    public DashboardScoreRangking(){}

    /**
     * Returns a CompanyTabFragment whose argument bundle holds text under the TEXT_FRAGMENT key.
     */
    public static CompanyTabFragment newInstance(String text) {

        CompanyTabFragment mFragment = new CompanyTabFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString(TEXT_FRAGMENT, text);
        mFragment.setArguments(mBundle);

        return mFragment;
    }

    /**
     * These views are bound only in onCreateView and stay null until it has run.
     */
    TextView Title,descriptionNya;
    ImageView iconTitle ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dashboarduser, container, false);
        Title = (TextView)rootView.findViewById(R.id.title);

        descriptionNya = (TextView)rootView.findViewById(R.id.description);

        iconTitle =(ImageView)rootView.findViewById(R.id.appIcon);
        iconTitle.setImageResource(R.drawable.menudashboard);
        Title.setText("Score");
        ReadXMLFile score = new ReadXMLFile();
        // ReadXMLValue returns an empty string when the file or tag is missing, so each label then
        // shows with nothing after it.
        descriptionNya.setText("Score (this month): " + score.ReadXMLValue("datascore", "scores")
                + "\nNational rank: " + score.ReadXMLValue("datascore", "rank"));
        // Match-parent layout params make the page fill its container in both directions.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        return rootView;
    }
}
