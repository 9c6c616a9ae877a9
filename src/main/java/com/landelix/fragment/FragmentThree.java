/*
 * Sync screen where eight image buttons start upload, report, end-of-day or update tasks, mostly
 * by launching other activities. Location fixes arrive through the GpsLokasi callback into static
 * fields, connected in onResume and disconnected in onPause, and endOfDay falls back to GpsTracker
 * while no fix has arrived. syncOrder and syncOutlet show a horizontal progress dialog and report
 * results from a worker thread that prepares its own Looper for toasts, using the static
 * application context set in onCreateView. Many fields are static, so every instance of the
 * fragment shares their values.
 */
package com.landelix.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.landelix.db.OutletDB;
import com.landelix.getversion.GetVersion;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsLokasi;
import com.landelix.location.GpsTracker;
import com.landelix.sync.AbsenDay;
import com.landelix.sync.SendDataOutlet;
import com.landelix.sync.SendDataPO;
import com.landelix.sync.UpdateVersion;
import com.landelix.tracenasional.LauncherEod;
import com.landelix.tracenasional.ListSyncOutlets;
import com.landelix.tracenasional.ListSyncUlangOutlets;
import com.landelix.tracenasional.LoadingSendCheckIn;
import com.landelix.tracenasional.LoadingSendCheckInSync;
import com.landelix.tracenasional.LoadingSendCollect;
import com.landelix.tracenasional.LoadingSendPO;
import com.landelix.tracenasional.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class FragmentThree extends Fragment implements View.OnClickListener, GpsLokasi.LocationCallback {

    private static final String TEXT_FRAGMENT = "TEXT_FRAGMENT";
    public static ProgressBar progressBar;
    static String[] Nilai;
    GpsLokasi gps;
    public GpsTracker gps1;
    /**
     * handleNewLocation fills these and endOfDay reads them. As statics they start at 0.0 and keep
     * the last fix across fragment instances.
     */
    static double latitude, longtitude, currentLatitude, currentLongitude;

    /**
     * Application context set in onCreateView. The worker threads in syncOrder and syncOutlet use
     * it for their toasts.
     */
    public static Context context;
    public static final String DIRECTORY_NAME = "/www/wsadmin/images/";
    public static final String IP_ADDRESS = "203.0.113.10";
    public static String userNameNya, passwordNya, MobIDNya;
    static String TAG = FragmentThree.class.getSimpleName();
    static String responseString = null;

    String cekUserInFile;
    ImageView btnSyncOutlet, btnEODs, btnSyncOrders, btnUpdateVersion, btnSyncCollect, btnSyncUlangOutlets, syncCheckINOut, syncCheckINOutUlang;
    AbsenDay EOD;
    private static ArrayList<OutletDB> PathImageOutlet;
    static String[] PathImageOutlet1;
    static File[] listFilenya, listFilenya1, listFilenya2;
    static File sourceFile;
    public static ProgressDialog pDialogs;
    public static TextView txtPercentage;
    public static int nilaiSize = 0;
    static int fileSize = 0;
    static int fileSizeOrder = 0;
    int dataNya = 0;
    private android.app.Activity mContext;
    String[] line;
    public static long sizeFile;
    static boolean senddataout;
    boolean senddatapo;
    private boolean mSearchCheck;

    /**
     * Stores text under TEXT_FRAGMENT in the arguments Bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static FragmentThree newInstance(String text) {

        FragmentThree mFragment = new FragmentThree();
        Bundle mBundle = new Bundle();
        mBundle.putString(TEXT_FRAGMENT, text);
        mFragment.setArguments(mBundle);

        return mFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.syncdata, container, false);
        btnSyncOutlet = (ImageView) rootView.findViewById(R.id.btnsyncoutlet);
        btnEODs = (ImageView) rootView.findViewById(R.id.btnEOD);
        btnSyncOrders = (ImageView) rootView.findViewById(R.id.btnSyncOrder);
        progressBar = (ProgressBar) rootView.findViewById(com.google.maps.android.R.id.progressBar);
        btnUpdateVersion = (ImageView) rootView.findViewById(R.id.btnUpdateVersion);
        btnSyncCollect = (ImageView) rootView.findViewById(R.id.btnupdatecolect);
        btnSyncUlangOutlets = (ImageView) rootView.findViewById(R.id.btnsynculangoutlets);
        syncCheckINOut = (ImageView) rootView.findViewById(R.id.syncCheck);
        syncCheckINOutUlang = (ImageView) rootView.findViewById(R.id.syncCheckUlang);

        mContext = getActivity();
        context = rootView.getContext().getApplicationContext();
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // GpsLokasi gets this fragment as its callback, so handleNewLocation receives fixes.
        // GpsTracker is the fallback source that endOfDay reads.
        gps = new GpsLokasi(context, this);
        gps1 = new GpsTracker(mContext, context);

        // configure listener for button click
        eventRegisters();
        return rootView;
    }

    // configuring listener for event of button click
    public void eventRegisters() {
        btnSyncOutlet.setOnClickListener(this);
        btnEODs.setOnClickListener(this);
        btnSyncOrders.setOnClickListener(this);
        btnUpdateVersion.setOnClickListener(this);
        btnSyncCollect.setOnClickListener(this);
        btnSyncUlangOutlets.setOnClickListener(this);
        syncCheckINOut.setOnClickListener(this);
        syncCheckINOutUlang.setOnClickListener(this);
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
        // Returns true for every item, which consumes the selection without acting on it.
        return true;
    }

    /**
     * The no-argument constructor binds it to the Looper of the thread that constructs the
     * fragment. The worker threads post their progress updates through it.
     */
    private Handler pDialogHandler = new Handler();


    // Event of button click for each item
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. An id not listed here falls through with no action.
        switch (view.getId()) {
            case R.id.btnEOD:
                endOfDay();
                break;
            case R.id.btnSyncOrder:
                syncOrder1();
                break;
            case R.id.btnsyncoutlet:
                syncOutlet1();
                break;
            case R.id.btnsynculangoutlets:
                syncUlangOutlets();
                break;
            case R.id.syncCheck:
                syncCheckInOut();
                break;
            case R.id.syncCheckUlang:
                syncCheckInOutUlang();
                break;
            case R.id.btnupdatecolect:
                syncCollect();
                break;
            case R.id.btnUpdateVersion:
                updateVersion();
                break;
        }
    }

    public void syncCheckInOutUlang() {
        Intent intent = new Intent(context, LoadingSendCheckInSync.class);
        startActivity(intent);
    }

    public void syncCheckInOut() {
        Intent intent = new Intent(context, LoadingSendCheckIn.class);
        startActivity(intent);
    }

    public void syncUlangOutlets() {
        Intent i = new Intent(context, ListSyncUlangOutlets.class);
        // FLAG_ACTIVITY_NEW_TASK starts the activity in a new task, or in an existing task with
        // matching affinity. The check-in and collect launches leave it out.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void syncCollect() {
        Intent i = new Intent(context, LoadingSendCollect.class);
        startActivity(i);
    }

    public void syncOutlet1() {
        Intent i = new Intent(context, ListSyncOutlets.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void syncOrder1() {
        Intent i = new Intent(context, LoadingSendPO.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    public void syncOrder() {
        // The upload runs here on the calling thread, before the dialog appears. The worker thread
        // below only reports the result already stored in senddatapo.
        senddatapo = SendDataPO.SendDataPO234(context);
        // The dialog uses the activity context from getContext, because a dialog window needs an
        // activity token that the application context in context lacks.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Sync Order....");
        progressDialog.setMax(100);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it, even
        // though cancel-on-touch-outside is off.
        progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        progressDialog.show();

        final Thread t = new Thread() {
            @Override
            public void run() {
                int jumpTime = 0;
                // Looper.prepare gives this worker thread a message queue, which Toast.makeText
                // needs on a thread other than the main one.
                Looper.prepare();
                // jumpTime stays 0, so the loop ends only through a break. Both branches break
                // after the first one-second sleep. An interrupted sleep skips both branches,
                // posts progress 0 and sleeps again.
                while (jumpTime < 100) {
                    try {
                        sleep(1000);

                        if (!senddatapo) {
                            progressDialog.dismiss();
                            Log.i("Transfer Data PO", "Data / Syntax error");
                            Toast.makeText(FragmentThree.context, "" + SendDataPO.errormsg, Toast.LENGTH_LONG).show();
                            break;
                        } else {
                            progressDialog.dismiss();
                            Log.i("Transfer Data PO", "Data / Syntax OK");
                            // When SendDataPO.statusxml_nya is "1", the text in
                            // SendDataPO.errormsg is shown on the success path as well.
                            if (SendDataPO.statusxml_nya.equals("1")) {
                                Toast.makeText(FragmentThree.context, "" + SendDataPO.errormsg, Toast.LENGTH_LONG).show();
                            }
                            break;
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    pDialogHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setProgress(jumpTime);
                        }
                    });
                }

                // After the loop the outcome is reported again after a two-second pause. A
                // successful send shows errormsg once more, and a failure shows a generic retry
                // toast.
                if (senddatapo) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    progressDialog.dismiss();
                    Log.i("Transfer Data PO", "Data / Syntax OK");
                    Toast.makeText(FragmentThree.context, "" + SendDataPO.errormsg, Toast.LENGTH_LONG).show();
                } else {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    progressDialog.dismiss();
                    Log.i("Transfer Data Out1", "Data / Syntax error");
                    Toast.makeText(FragmentThree.context, "Transfer Error please try again...", Toast.LENGTH_LONG).show();
                }
                // Looper.loop runs this thread's queue so the queued toasts can display. It blocks
                // here until the looper quits.
                Looper.loop();

            }
        };

        t.start();
    }

    public void endOfDay() {
        // Zero means no fix has reached handleNewLocation yet. Double.toString(0.0) is "0.0", so a
        // latitude of 0.0 falls back to gps1, while -6.2 is used as it is.
        if (Double.toString(currentLatitude).equals("0.0")) {
            latitude = gps1.getLatitude();
        } else {
            latitude = currentLatitude;
        }
        if (Double.toString(currentLongitude).equals("0.0")) {
            longtitude = gps1.getLongitude();
        } else {
            longtitude = currentLongitude;
        }

        String AbsensiModeID = "1";
        // AbsenDay receives mode "1" and the coordinates as formatted by Double.toString, so -6.2
        // becomes "-6.2". The instance is kept in the EOD field.
        EOD = new AbsenDay(AbsensiModeID, Double.toString(latitude), Double.toString(longtitude), context);

        DBHandler eods = new DBHandler(context);
        // eodCoyNew runs before eodCoy, and both finish before LauncherEod starts.
        eods.eodCoyNew();
        eods.eodCoy();
        Intent i = new Intent(context, LauncherEod.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void updateVersion() {
        // Runs synchronously before the dialog is shown, so the dialog appears only once the
        // result is known. Every path below dismisses it.
        boolean sendDataSoftware = UpdateVersion.SendDataSoftware(getContext());
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        pDialog.setMax(100);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        pDialog.show();
        // A false result only logs and dismisses the dialog, with no toast.
        if (sendDataSoftware == false) {
            Log.i("Transfer Data APK", "Data / Syntax error");
            pDialog.dismiss();
        } else {
            // A GetVersion is built with the context before the static GetVersion.versionNames is
            // read.
            new GetVersion(context);
            String VersionHP = GetVersion.versionNames.replaceAll("\\.", "");
            String VersiServer = UpdateVersion.wsapkversion.replaceAll("\\.", "");
            // A negative compareVersion result takes the install branch. Any other result only
            // shows the installed version in a toast.
            if (UpdateVersion.compareVersion(GetVersion.versionNames, UpdateVersion.wsapkversion) < 0) {
                String FOLDER_DOWNLOAD = "DownloadTraceApp";
                Toast.makeText(getContext(), "APK FIle Di Terima", Toast.LENGTH_LONG).show();
                String timeStamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
                // The path is Downloads/DownloadTraceApp/Trace_ followed by today's date in
                // yyyyMMdd form and .apk, so only a file named for the current day matches it.
                File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FOLDER_DOWNLOAD + File.separator + "Trace_" + timeStamp + ".apk");
                pDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with the package-archive MIME type hands the file to the system
                // package installer.
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                startActivity(intent);
            } else {
                pDialog.dismiss();
                Toast.makeText(getContext(), "Version Trace Anda :" + new GetVersion(getContext()).versionNames, Toast.LENGTH_LONG).show();
            }
        }
    }

    public void syncOutlet() {
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        pDialog.setMessage("Upload Data Outlet");
        pDialog.setMax(100);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        pDialog.show();

        final Thread t = new Thread() {
            @Override
            public void run() {
                int jumpTime = 0;
                Looper.prepare();
                while (jumpTime < 100) {
                    try {
                        sleep(1000);

                        // Unlike syncOrder, this method runs the upload on the worker thread,
                        // after the first one-second sleep.
                        senddataout = SendDataOutlet.SendDataOutlet234(context);
                        if (!senddataout) {
                            pDialog.dismiss();
                            Log.i("Transfer Data Out", "Data / Syntax error");
                            Toast.makeText(FragmentThree.context, "Transfer Error please try again...", Toast.LENGTH_LONG).show();
                            break;
                        } else {

                            Log.i("Transfer Data", "Data / Syntax OK");
                            pDialog.dismiss();
                            Toast.makeText(FragmentThree.context, "Transfer Success", Toast.LENGTH_LONG).show();
                            break;
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    pDialogHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            pDialog.setProgress(jumpTime);
                        }
                    });
                }

                // The result is reported again after a two-second pause, so an attempt that
                // completes without interruption shows its toast twice.
                if (senddataout) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                    Log.i("Transfer Data1", "Data / Syntax OK");
                    Toast.makeText(FragmentThree.context, "Transfer Success", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                    Log.i("Transfer Data Out1", "Data / Syntax error");
                    Toast.makeText(FragmentThree.context, "Transfer Error please try again...", Toast.LENGTH_LONG).show();
                }
                Looper.loop();

            }
        };

        t.start();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent, int position) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void handleNewLocation(Location location) {
        // Only stores the fix. endOfDay reads it later when choosing coordinates.
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with disconnect in onPause, so the GpsLokasi connection is held only between
        // resume and pause.
        gps.connect();
    }

    @Override
    public void onPause() {
        // Disconnects before the superclass call, the reverse of the order in onResume.
        gps.disconnect();
        super.onPause();
    }

    /**
     * Returning false from both methods leaves query handling to the SearchView's default
     * behaviour.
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
