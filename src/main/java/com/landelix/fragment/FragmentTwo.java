/*
 * Report menu where three image buttons open the check-in, order and outlet report activities,
 * each by explicit package and class name. Opening the outlet report first clears the outlet and
 * KTP photo entries through SessionManager. A CekDate created in onCreateView runs with the host
 * activity on resume, pause, stop and destroy.
 */
package com.landelix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landelix.date.CekDate;
import com.landelix.session.SessionManager;
import com.landelix.tracenasional.R;

public class FragmentTwo extends Fragment implements View.OnClickListener {

    private static final String TEXT_FRAGMENT = "TEXT_FRAGMENT";
    Activity mContext;
    CekDate cd;

    public static String userNameNya, passwordNya, MobIDNya;

    ImageView btnreportorders, btnreportoutlets, btnreportcheckin;

    private boolean mSearchCheck;

    /**
     * Stores text under TEXT_FRAGMENT in the arguments Bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static FragmentTwo newInstance(String text) {

        FragmentTwo mFragment = new FragmentTwo();
        Bundle mBundle = new Bundle();
        mBundle.putString(TEXT_FRAGMENT, text);
        mFragment.setArguments(mBundle);

        return mFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.menu2, container, false);
        btnreportorders = (ImageView) rootView.findViewById(R.id.btnrptorder);
        btnreportoutlets = (ImageView) rootView.findViewById(R.id.btnrptoutlet);
        btnreportcheckin = (ImageView) rootView.findViewById(R.id.btnrptCheckIN);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The host activity is captured here and passed to CekDate in every lifecycle callback
        // below.
        mContext = getActivity();
        eventRegisters();
        // onResume and the later callbacks dereference cd. They are safe only because onCreateView
        // runs before them in the fragment lifecycle.
        cd = new CekDate();
        return rootView;
    }

    // configuring listener for event of button click
    public void eventRegisters() {
        btnreportorders.setOnClickListener(this);
        btnreportoutlets.setOnClickListener(this);
        btnreportcheckin.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the framework never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Consumes every menu item without acting on it.
        return true;
    }


    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. An id not listed here does nothing.
        switch (view.getId()) {
            case R.id.btnrptCheckIN:
                checkIN();
                break;
            case R.id.btnrptorder:
                rptOrder();
                break;
            case R.id.btnrptoutlet:
                rptOutlet();
                break;
        }
    }

    public void checkIN() {
        Intent intent = new Intent();
        // The target is resolved from package and class strings at run time, so a wrong name
        // surfaces only when startActivity throws ActivityNotFoundException.
        intent.setClassName("com.landelix.tracenasional", "com.landelix.tracenasional.ReportCheckIn");
        startActivity(intent);
    }

    public void rptOutlet() {
        SessionManager fotoOutlet = new SessionManager();
        // Both photo entries are set to null before ReportOutlet opens, each through its own new
        // SessionManager.
        fotoOutlet.setFotoOutlet(null);
        SessionManager fotoKTP = new SessionManager();
        fotoKTP.setFotoKTP(null);
        Intent intent = new Intent();
        intent.setClassName("com.landelix.tracenasional",
                "com.landelix.tracenasional.ReportOutlet");
        startActivity(intent);
    }

    public void rptOrder() {
        Intent intent = new Intent();
        intent.setClassName("com.landelix.tracenasional",
                "com.landelix.tracenasional.ReportOrder");
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same CekDate check runs in onResume, onPause, onStop and onDestroy, each time after
        // the superclass call.
        cd.CekDate(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        cd.CekDate(mContext);
    }

    @Override
    public void onStop() {
        super.onStop();
        cd.CekDate(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cd.CekDate(mContext);
    }

    /**
     * Both methods return false, leaving query handling to the SearchView's default behaviour.
     */
    private SearchView.OnQueryTextListener onQuerySearchView = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            if (mSearchCheck) {
                // implement your search here
            }
            return false;
        }
    };
}
