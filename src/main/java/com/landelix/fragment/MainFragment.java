/*
 * Builds the app's main menu screen and sends the user on to the other screens from it.
 * onCreateView inflates the menu_utama layout and hooks five image buttons to this fragment's
 * onClick. It also fills two boom menus from BuilderManager, and each of those menus has its own
 * listener that picks an action by the index of the pressed button. Most actions start an activity
 * named by package and class string, so a renamed target class only fails at run time. Each time
 * the view is created, DBHandler is also given the current date as a month/day/year string for its
 * check-in record.
 */
package com.landelix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.BoomMenuButtonOthers;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.OnBoomListenerAdapter;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.sync.AbsenDay;
import com.landelix.tracenasional.ListOrder;
import com.landelix.tracenasional.R;
import com.landelix.tracenasional.dashboard.DashboardUser;

import java.util.ArrayList;
import java.util.Calendar;

public class MainFragment extends Fragment implements View.OnClickListener {
    public ImageView btndasboardnya, btnaddnewordernya, btncollectionnya, btndropordernya, btnCheckIn;
    public BoomMenuButtonOthers btnothernya;
    public BoomMenuButton btnaddnewoutletnya;
    AbsenDay EOD;
    Activity mContext;
    Context context;
    private boolean mSearchCheck;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    /**
     * The same hard-coded folder is used for both paths below, so pathNya and pathNya1 always hold
     * equal strings; the backup branch in onCreateView asks the Context for the database path
     * instead.
     */
    private static String DB_PATH = "/data/data/com.landelix.tracenasional/databases/";
    private static String DB_PATH1 = "/data/data/com.landelix.tracenasional/databases/";
    public static String userNameNya, MobIDNya, passwordNya;
    /**
     * Works despite DATABASE_NAME being declared below, because static fields are set before any
     * instance field; the result is
     * "/data/data/com.landelix.tracenasional/databases/TBS_MOBILE_DB_NASIONAL.db".
     */
    final String pathNya = DB_PATH + DATABASE_NAME;
    private static final String DATABASE_NAME = "TBS_MOBILE_DB_NASIONAL.db";
    final String pathNya1 = DB_PATH1 + DATABASE_NAME;
    ArrayAdapter adapter;
    /**
     * Key under which newInstance stores its text argument.
     */
    private static final String TEXT_FRAGMENT = "TEXT_FRAGMENT";

    /**
     * The text goes into the arguments Bundle rather than a field because the framework rebuilds
     * fragments with the no-argument constructor and restores only the arguments.
     */
    public static MainFragment newInstance(String text) {
        MainFragment mFragment = new MainFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString(TEXT_FRAGMENT, text);
        mFragment.setArguments(mBundle);
        return mFragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; inflating with true would add it twice.
        rootView = inflater.inflate(R.layout.menu_utama, container, false);

        btndasboardnya = (ImageView) rootView.findViewById(R.id.btnreport);
        btnaddnewoutletnya = (BoomMenuButton) rootView.findViewById(R.id.btnanewoutlet);
        btnCheckIn = (ImageView) rootView.findViewById(R.id.btnsaveCheckIN);
        btnaddnewordernya = (ImageView) rootView.findViewById(R.id.btnaneworder);
        btncollectionnya = (ImageView) rootView.findViewById(R.id.btncollection);
        btndropordernya = (ImageView) rootView.findViewById(R.id.btndroporder);
        btnothernya = (BoomMenuButtonOthers) rootView.findViewById(R.id.btnother);

        // Only these five buttons report to onClick; the two boom menus use their own
        // OnBoomListener below.
        btnaddnewordernya.setOnClickListener(this);
        btnCheckIn.setOnClickListener(this);
        btncollectionnya.setOnClickListener(this);
        btndasboardnya.setOnClickListener(this);
        btndropordernya.setOnClickListener(this);
        mContext = getActivity();
        // The enum setters replace the previous values, so only the last HAM_2 placement stays in
        // force, for both ham builders. The order of addBuilder calls fixes the index that
        // onClicked receives: 0 for the first builder, 1 for the second.
        btnaddnewoutletnya.setButtonEnum(ButtonEnum.Ham);
        btnaddnewoutletnya.setPiecePlaceEnum(PiecePlaceEnum.HAM_1);
        btnaddnewoutletnya.setButtonPlaceEnum(ButtonPlaceEnum.HAM_1);
        btnaddnewoutletnya.addBuilder(BuilderManager.getHamButtonBuilder());
        btnaddnewoutletnya.setButtonEnum(ButtonEnum.Ham);
        btnaddnewoutletnya.setPiecePlaceEnum(PiecePlaceEnum.HAM_2);
        btnaddnewoutletnya.setButtonPlaceEnum(ButtonPlaceEnum.HAM_2);
        btnaddnewoutletnya.addBuilder(BuilderManager.getHamButtonBuilder1());
        btnaddnewoutletnya.setOnBoomListener(new OnBoomListenerAdapter() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {
                // Before index 0 opens the distributor choice, the outlet photo and KTP photo held
                // through SessionManager are cleared, so a new outlet starts with neither.
                if (index==0){
                    SessionManager shared = new SessionManager();
                    //reset
                    shared.setFotoOutlet(null);
                    SessionManager fotoKTP = new SessionManager();
                    fotoKTP.setFotoKTP(null);
                    Intent c=new Intent();
                    c.setClassName("com.landelix.tracenasional","com.landelix.tracenasional.AddOutletPilihDistributor");
                    startActivity(c);
                }
                else
                {
                    Intent c=new Intent();
                    c.setClassName("com.landelix.tracenasional","com.landelix.tracenasional.ReportOutlet");
                    startActivity(c);

                }
            }
        });

        // As with the first menu, the last placement set (DOT_5_4 and SC_5_4) is the one that
        // stays in force. It covers the five builders added here, which match indexes 0 to 4 in
        // the listener below.
        btnothernya.setButtonEnum(ButtonEnum.TextOutsideCircle);
        btnothernya.setPiecePlaceEnum(PiecePlaceEnum.DOT_1);
        btnothernya.setButtonPlaceEnum(ButtonPlaceEnum.SC_1);
        btnothernya.addBuilder(BuilderManager.getSquareTextOutsideCircleButtonBuilder());
        btnothernya.setButtonEnum(ButtonEnum.TextOutsideCircle);
        btnothernya.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_1);
        btnothernya.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_1);
        btnothernya.addBuilder(BuilderManager.getSquareTextOutsideCircleButtonBuilder1());
        btnothernya.setButtonEnum(ButtonEnum.TextOutsideCircle);
        btnothernya.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_2);
        btnothernya.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_2);
        btnothernya.addBuilder(BuilderManager.getSquareTextOutsideCircleButtonBuilder2());
        btnothernya.setButtonEnum(ButtonEnum.TextOutsideCircle);
        btnothernya.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_3);
        btnothernya.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_3);
        btnothernya.addBuilder(BuilderManager.getSquareTextOutsideCircleButtonBuilder3());
        btnothernya.setButtonEnum(ButtonEnum.TextOutsideCircle);
        btnothernya.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_4);
        btnothernya.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_4);
        btnothernya.addBuilder(BuilderManager.getSquareTextOutsideCircleButtonBuilder4());

        btnothernya.setOnBoomListener(new OnBoomListenerAdapter() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {
                // Indexes 0 to 3 open the download screens; any other index, here the fifth
                // builder, backs up the app's database file.
                if (index==0){
                    Intent c=new Intent();
                    c.setClassName("com.landelix.tracenasional","com.landelix.tracenasional.LoadingDownloadOutlet");
                    startActivity(c);
                } else if (index ==1) {
                    Intent c=new Intent();
                    c.setClassName("com.landelix.tracenasional","com.landelix.tracenasional.LoadingDownloadDistributor");
                    startActivity(c);
                } else if (index ==2) {
                    Intent c=new Intent();
                    c.setClassName("com.landelix.tracenasional","com.landelix.tracenasional.LoadingDownloadItem");
                    startActivity(c);
                } else if (index ==3) {
                    Intent c=new Intent();
                    c.setClassName("com.landelix.tracenasional","com.landelix.tracenasional.LoadingDownloadCollect");
                    startActivity(c);
                } else {
                        // Passes the absolute path of the app's database file, as resolved by the
                        // Context, to DBHandler.importDB.
                        DBHandler.importDB(getActivity(), getActivity().getDatabasePath(DATABASE_NAME).getPath());
                }
            }
        });


        Calendar calendar = Calendar.getInstance();
        int years   = calendar.get(Calendar.YEAR);
        int months   = calendar.get(Calendar.MONTH);
        int dates   = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, hence the +1. Left-to-right evaluation adds the two
        // ints before any string is joined. Month index 2 on day 5 gives "3/5/" followed by the
        // year, with no zero padding.
        String data = months+1 + "/" + dates + "/" + years;

        // Runs on every view creation, including when the fragment returns from the back stack, so
        // both DBHandler calls repeat each time with today's date.
        final DBHandler dbAbseNIn = new DBHandler(getContext());
        dbAbseNIn.absenINCoy();
        dbAbseNIn.updateAbsenIN(data);

        // Makes the root fill its parent in both directions, whatever layout params the inflated
        // layout had.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never invoked and menu_main is
        // not added.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, without any action, so no later fragment gets the
        // selection.
        return true;
    }
    @Override
    public void onClick(View v) {
        // Only views given this listener reach the switch. The check-in, report and drop-order
        // buttons, and the new-order and collection buttons, each lead to their own screen.
        switch (v.getId()){
            case R.id.btnaneworder:{
                addNewOrder();
                break;
            }
            case R.id.btnanewoutlet :{
                addOutlet();
                break;
            }
            case R.id.btncollection :{
                Collection();
                break;
            }
            case R.id.btnother : {
                OtherMenu();
                break;
            }
            case R.id.btnsaveCheckIN:{
                checkIN();
                break;
            }
            case R.id.btnreport:{
                // These two screens are started by class reference, so the compiler checks them,
                // unlike the string-named targets elsewhere.
                startActivity(new Intent(getActivity(), DashboardUser.class));
                break;
            }
            case R.id.btndroporder:{
                startActivity(new Intent(getActivity(), ListOrder.class));
                break;
            }

        }
    }//end case Button

    public void checkIN(){
        SessionManager shared = new SessionManager();
        // Clears the photo path held through SessionManager before opening CheckIn, so the
        // check-in does not start with an earlier photo.
        shared.setpathFoto(null);
        Intent c=new Intent();
        c.setClassName("com.landelix.tracenasional","com.landelix.tracenasional.CheckIn");
        startActivity(c);

    }

    public void EODActivity() {
        Intent c=new Intent();
        c.setClassName("com.landelix.trace","com.landelix.tracenasional.LauncherActivity");
        startActivity(c);
    }

    public void addOutlet(){

        // Clears both the outlet and KTP photos in the same way as boom menu index 0 does, but
        // then opens OutletPilihan instead.
        SessionManager shared = new SessionManager();
        //reset
        shared.setFotoOutlet(null);
        SessionManager fotoKTP = new SessionManager();
        fotoKTP.setFotoKTP(null);

        Intent c=new Intent();
        c.setClassName("com.landelix.tracenasional","com.landelix.tracenasional.OutletPilihan");
        startActivity(c);

    }

    public void Collection(){

        Intent c=new Intent();
        c.setClassName("com.landelix.tracenasional","com.landelix.tracenasional.DetailCollectionFragment");
        startActivity(c);
    }

    public void OtherMenu(){
        Intent d=new Intent();
        d.setClassName("com.landelix.tracenasional","com.landelix.tracenasional.OtherActivity");
        startActivity(d);
    }

    public void addNewOrder(){
        Intent d=new Intent();
        d.setClassName("com.landelix.tracenasional","com.landelix.tracenasional.NewOrder");
        startActivity(d);
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returning false from both callbacks leaves the SearchView to carry out its default behaviour
     * for submits and text changes.
     */
    private SearchView.OnQueryTextListener onQuerySearchView = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            if (mSearchCheck) {
            }
            return false;
        }
    };
}
