/*
 * Runs a background job that, between 03:00 and 20:00, stores the device's last known location and
 * battery level as a row in the local database, and at other times records an end-of-day entry and
 * then ends its own process. onStartCommand reads stored credentials and a server date through
 * DBHandler, takes the battery level from the sticky battery intent, and compares the current
 * clock time with that window. Inside the window, onLocationPermissionGranted subscribes to the
 * last known location from the ReactiveLocationProvider built in onCreate, and autoStartUP writes
 * an AutoTenDB row and, when AutoGpsTracker234 returns true, updates every stored row. The Google
 * API client callbacks keep a second reading in mCurrentLocations, accepting a location only when
 * its accuracy is within MIN_ACCURACY metres. Static fields such as Latitude, Longtitude, level
 * and mCurrentLocations carry values between callbacks, receivers and service instances in the
 * same process.
 */
package com.landelix.tracenasional;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.landelix.aplikasi.MyApp;
import com.landelix.date.DateHelper;
import com.landelix.db.AutoTenDB;
import com.landelix.dialogcoy.AlertDialogGPS;
import com.landelix.function.UniqueID;
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.location.utils.UnsubscribeIfPresent;
import com.landelix.sync.AbsenDay;
import com.landelix.sync.AutoGpsTracker;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The class implements the Google API client callbacks and the fused LocationListener so that each
 * requestLocationUpdates call below can pass this service as the listener; every update then
 * arrives in onLocationChanged, and connection changes arrive in onConnected,
 * onConnectionSuspended and onConnectionFailed.
 */
public class AutoRuns extends Service implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        com.google.android.gms.location.LocationListener {

    private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";

    public static final String TAG = AutoRuns.class.getSimpleName();
    private String placeId;
    private GoogleApiHelper client;
    private ReactiveLocationProvider locationProvider;
    private Subscription lastKnownLocationSubscription;
    private Observable<Location> lastKnownLocationObservable;
    private Observable<Location> locationUpdatesObservable;
    private Observable<String> addressObservable;
    private Observable<ActivityRecognitionResult> activityObservable;
    /**
     * A new CompositeSubscription is created on each onLocationPermissionGranted call, and the
     * last-location subscription is added to it. onStop unsubscribes whatever this field holds
     * when onStop is called.
     */
    private CompositeSubscription compositeSubscription;
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private Set<LocationListener> locationListeners;
    private Activity AppActivity;
    private BroadcastReceiver mReceiver = null;
    /**
     * These are copied from DBHandler's static fields right after getuserpassmobid runs in
     * onStartCommand, and are then passed to getDateSync. Because they are public and static,
     * other classes can read them after a start.
     */
    public static String username1, password1, mobid1;
    /**
     * Holds the AbsenDay built in the end-of-day branch of onStartCommand, which is created with
     * the latitude and longitude as strings.
     */
    private static AbsenDay EOD;
    /**
     * These boxed values are null until the first location is stored. Being static, they outlive a
     * single service instance within the process. The end-of-day branch tests them for null to
     * decide whether to ask GpsTracker, and autoStartUP unboxes them through Double.toString.
     */
    private static Double Latitude, Longtitude;
    GpsTracker gps;
    /**
     * A snapshot of every AutoTen row, read in autoStartUP only when AutoGpsTracker234 returns
     * true. Each id in it is then passed to updateAutoTen.
     */
    static ArrayList<AutoTenDB> sendGpsTrackerList;
    boolean GPSAutoON, trackerGPS;
    static DBHandler idStartAuto;
    private BroadcastReceiver mReceiverDateStamps = null;
    private BroadcastReceiver mReceiverTimeStamps = null;
    /**
     * Both calendars are set only when the server date string is neither null nor the text "null".
     * Otherwise they keep whatever value an earlier start gave them.
     */
    static Calendar datenyaFromServer = null;
    static Calendar dateINHP = null;
    private static LocationListener locationListener = null;
    /**
     * The time string is read at each start and parsed as HH:mm for the day-window test. The date
     * string is also refreshed by DateBroadcastReceiver.
     */
    public static String timeStampEOD, dateStampEOD;
    static String dateStamp;
    private static final int REQUEST_CHECK_SETTINGS = 0;

    /**
     * This is written only by BatteryBroadcastReceiver. The value 0 means no battery state has
     * been read, and it makes onStartCommand skip both the location path and the end-of-day path.
     */
    public static int level =0;

    /**
     * mBestReading is the candidate taken from the fused provider in the connection and update
     * callbacks. mCurrentLocations is set only when a reading passes the accuracy test while the
     * client is connected, and getLocations reads it.
     */
    static Location mCurrentLocations, mBestReading;
    /**
     * This request is built in onConnected with a limit of 5 updates, and rebuilt without that
     * limit by onPause and onResume. Every requestLocationUpdates call passes whichever request
     * was built last.
     */
    private LocationRequest mLocationRequest;
    private boolean mLocationPermissionGranted;
/**
 * The Google API client is shared by the connection callbacks, onLocationChanged,
 * getLastKnownLocation1 and stopLocationUpdates. onConnectionFailed sets it to null when a
 * resolution ends in CANCELED.
 */
private static GoogleApiClient googleApinya;

    private static LocationServicesHelper locationServicesHelper;

/**
 * This is an accuracy radius in metres. A reading whose getAccuracy is above 25.0 is not copied to
 * mCurrentLocations; a reading of exactly 25.0 passes because the tests use a strict greater-than.
 */
private static final float MIN_ACCURACY = 25.0f;
private static final long FASTEST_INTERVAL = 10;
/**
 * 1000 * 60 * 100 = 6,000,000 ms, that is 100 minutes between requested updates. FASTEST_INTERVAL
 * of 10 ms lets updates requested by other clients arrive much sooner.
 */
private static final long INTERVAL = 1000 * 60 * 100;
private static final float SMALLEST_DISPLACEMENT = 0.25F; /* 1/4 m */
/**
 * 6,000,000 / 10.0 = 600,000.0. The cast to double makes the division floating point.
 */
private static final double FASTEST_INTERVAL_FACTOR =   (INTERVAL / (double)FASTEST_INTERVAL);

    private static boolean tR = false;
    /**
     * Holds the result of the most recent TimeRange call. TimeRange resets it to false before each
     * test.
     */
    private static boolean masihWaktu = false;



    /**
     * A binder for clients in the same process: getService hands back this running instance
     * directly, with no IPC marshalling.
     */
    public class LocalBinder extends Binder {
        AutoRuns getService() {
            return AutoRuns.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();

    /**
     * Every bind returns the same LocalBinder created with this instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Decides at each start between the daytime location path and the end-of-day path, using the
     * battery level and the current clock time. Every return value is START_NOT_STICKY, so if the
     * system kills the service it is not recreated unless a new start intent arrives.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Four independent requests are made here: fine location twice, then internet and network
        // state. Each result only shows a toast on denial, and nothing waits for the results, so
        // the steps below run whether or not access was granted.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // All requested permissions are granted
                        } else {
                            // At least one permission is denied
                            Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        RxPermissions.getInstance(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // All requested permissions are granted
                        } else {
                            // At least one permission is denied
                            Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        RxPermissions.getInstance(this)
                .request(Manifest.permission.INTERNET)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // All requested permissions are granted
                        } else {
                            // At least one permission is denied
                            Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        RxPermissions.getInstance(this)
                .request(Manifest.permission.ACCESS_NETWORK_STATE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // All requested permissions are granted
                        } else {
                            // At least one permission is denied
                            Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // A fresh BatteryBroadcastReceiver is created and registered on every start command.
        mReceiver = new BatteryBroadcastReceiver();
        // ACTION_BATTERY_CHANGED is sticky. The registered receiver gets the last battery state,
        // but its onReceive runs later on the main thread, so the level is read from the sticky
        // intent that this call returns.
        Intent battery = registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) mReceiver.onReceive(this, battery);

        // getRunningAppProcesses lists the processes visible to this app.
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        // only the first running process is checked against this package
        int i = 0;
        // If the list is empty, the size check stops before get(0) is called, and the method goes
        // straight to START_NOT_STICKY.
        if (i < procInfos.size() && procInfos.get(i).processName.equals(getPackageName())) {

                // getuserpassmobid fills DBHandler's static user, password and id fields, so it
                // has to run before the three reads that follow. getDateSync then sets
                // DBHandler.dateSync1, which is read into dateStamp below.
                DBHandler dateNya = new DBHandler(this);
                dateNya.getuserpassmobid();
                username1 = DBHandler.UserNamenya1;
                password1 = DBHandler.PasswordNya1;
                mobid1 = DBHandler.MOBIDNya1;
                //for datenyafromserver
                dateNya.getDateSync(username1, password1, mobid1);

                //sync hp
                String StrDate1 = DateHelper.CalendarToString();
                // Only the leading HH:mm of this string matters below, because DateFormat.parse
                // reads from the start of the text and ignores anything after it. A string that
                // does not start with a valid time throws ParseException.
                String timeStampZ = DateHelper.CalendarToTimeString();
                Log.i("timeStamp", "" + timeStampZ);
                timeStampEOD = timeStampZ;
                Log.i("timeStampZ", "" + timeStampEOD);
                dateStampEOD= StrDate1;
                // dateStamp can be null, or the literal text "null", when no server date has been
                // stored.
                dateStamp = DBHandler.dateSync1;

                Log.i("dateautoserver", "" + dateStamp);
                Log.i("datehp", "" + dateStampEOD);

                // Each flag is 1 for its bad case, so the OR is 0 only when both are 0. For
                // example, "null" gives 0 | 1 = 1 and both calendars are left unchanged.
                int isDSnull = (dateStamp == null) ? 1 : 0;
                int isDSstr = "null".equals(dateStamp) ? 1 : 0;

                if ((isDSnull | isDSstr) == 0) {
                    datenyaFromServer = DateHelper.StringToCalendar(dateStamp);
                    dateINHP = DateHelper.StringToCalendar(dateStampEOD);
                }

                Log.i("Status Battery", String.valueOf(level) + " %");
                // level stays 0 only on a device with no battery state, and then this whole block
                // is skipped.
                if (level > 0) {

                    // On SDK levels below KITKAT, nothing inside runs, and the method returns
                    // START_NOT_STICKY without taking either path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        try {

                            // A pattern with no date part puts all three times on the same epoch
                            // day in the default time zone, so their millisecond values compare as
                            // times of day.
                            Date Suntime =     new SimpleDateFormat("HH:mm").parse(timeStampEOD); // svae your string in date
                            Calendar a = Calendar.getInstance();
                            a.setTime(Suntime);

                            Date soft1 =     new SimpleDateFormat("HH:mm").parse("20:00"); // svae your string in date
                            Calendar b = Calendar.getInstance();
                            b.setTime(soft1);

                            Date soft2 =     new SimpleDateFormat("HH:mm").parse("03:00"); // svae your string in date
                            Calendar c = Calendar.getInstance();
                            c.setTime(soft2);

                            Log.d("compare time1", ""+ a.getTimeInMillis());
                            Log.d("compare time2", ""+ b.getTimeInMillis());
                            Log.d("compare time3", ""+ c.getTimeInMillis());

                            // The window is strict on both ends: 03:00 < now < 20:00. For example,
                            // 14:30 takes the location path, while 20:00, 03:00, 02:00 and 21:15
                            // all take the end-of-day branch.
                            if ((b.getTimeInMillis()> a.getTimeInMillis()) && (c.getTimeInMillis() < a.getTimeInMillis())) {
                                    if (level > 0) {
                                        /*onStartAfterTimeStamp*/
                                        onLocationPermissionGranted();
                                        return START_NOT_STICKY;
                                    }

                                    /*LogRunningService*/
                                    Intent restartIntent = new Intent();
                                    restartIntent.setClass(this, AutoRuns.class);
                                    return START_NOT_STICKY;
                                } else {
                                // The end-of-day path calls eodCoyNew and then eodCoy on a
                                // DBHandler bound to the application context, and only then builds
                                // the AbsenDay entry.
                                DBHandler eods = new DBHandler(getApplicationContext());
                                eods.eodCoyNew();
                                eods.eodCoy();

                                String AbsensiModeID = "1";
                                // No fix read yet in this process: the device's newest known
                                // one, as LauncherEod does.
                                if (Latitude == null) {
                                    GpsTracker fix = new GpsTracker(AppActivity, this);
                                    Latitude = fix.getLatitude();
                                    Longtitude = fix.getLongitude();
                                }
                                //OFFLINE
                                EOD = new AbsenDay(AbsensiModeID, String.valueOf(Latitude), String.valueOf(Longtitude), this);

                                // The service stops itself and then ends its own process. Ending
                                // the process also clears every static field, so the next start
                                // begins with Latitude null and level 0.
                                stopService(new Intent(AutoRuns.this, AutoRuns.class));
                                this.stopSelf();
                                android.os.Process.killProcess(android.os.Process.myPid());
                                getApplication().onTerminate();
                                System.exit(0);


                                }


                        } catch (ParseException e) {
                            // A parse failure is only printed. Neither path runs, and the method
                            // falls through to START_NOT_STICKY.
                            e.printStackTrace();
                        }


                    }
                } else {
                    /*LogRunningService*/
                    Intent restartIntent = new Intent();
                    restartIntent.setClass(this, AutoRuns.class);
                }

        }
        // This is reached when the process check fails, the battery level is 0, the SDK is below
        // KITKAT, or parsing failed.
        return START_NOT_STICKY;
    }

    /**
     * Reads the last known location once and hands it to autoStartUP. It relies on
     * locationProvider, which onCreate assigns before it calls this method; the system always runs
     * onCreate before onStartCommand, so both call sites see it set.
     */
    protected void onLocationPermissionGranted() {
        compositeSubscription = new CompositeSubscription();
        // Get last known recent location.
        if (ActivityCompat.checkSelfPermission(AutoRuns.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AutoRuns.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Without fine location access, the method only fires the asynchronous requests and
            // returns without subscribing. A later call is needed to read a location once access
            // has been granted.
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.INTERNET)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.ACCESS_NETWORK_STATE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            return;
        }
        // The subscription goes into compositeSubscription so that onStop can end it. No scheduler
        // is set on this chain, so the callback runs on whatever thread the provider delivers on.
        compositeSubscription.add(locationProvider.getLastKnownLocation().subscribe(new Action1<Location>() {
            @Override
            public void call(Location location) {
                if (location != null) {
                    // Both coordinates are stored in the static fields before autoStartUP runs,
                    // because autoStartUP reads them from there.
                    Latitude = location.getLatitude();
                    Longtitude = location.getLongitude();
                    autoStartUP();

                } else {
                    // The dialog and the toast are posted to the main looper so that they run on
                    // the UI thread, whatever thread the callback arrives on.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            new AlertDialogGPS(AutoRuns.this);

                            Intent restartIntent = new Intent();
                            restartIntent.setClass(AutoRuns.this, AutoRuns.class);

                            toast("Lokasi Reset");
                        }
                    });
                }
            }
        }));
    }

    private void toast(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.show();
    }

/**
 * Writes one AutoTenDB row holding a random id, the static coordinates, a local timestamp and the
 * battery level. When AutoGpsTracker234 returns true, it also passes every stored row's id to
 * updateAutoTen.
 */
private void autoStartUP(){

        // The pattern gives text such as yyyy/MM/dd HH:mm:ss, using the default locale's digits.
        final String timeStamp = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date());

        UniqueID idnya = new UniqueID();
        // The row id comes from UniqueID's random_string field, read right after construction.
        final String StartID = idnya.random_string ;
        final DBHandler AutoStartUp = new DBHandler(AutoRuns.this);
        // The insert is posted to the main looper. If autoStartUP is itself running on the main
        // thread, the insert runs only after this method returns, so the new row is not among the
        // rows read below. Latitude and Longtitude are read when the runnable runs, not when it is
        // posted.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AutoStartUp.addAutoTen(new AutoTenDB(StartID,Double.toString(Latitude),Double.toString(Longtitude),timeStamp,"0",String.valueOf(level)));

            }
        });
    //bagian trackergps (tes)
    trackerGPS = AutoGpsTracker.AutoGpsTracker234(AutoRuns.this);
    Log.i("Transfer",""+trackerGPS);
    // When the tracker call returns true, each row read below has its id passed to updateAutoTen,
    // one call per row.
    if (trackerGPS) {
        DBHandler autoTen = new DBHandler(AutoRuns.this);
        sendGpsTrackerList = autoTen.getAllAutoTen();
        idStartAuto = new DBHandler(AutoRuns.this);
        for (int i = 0; i < sendGpsTrackerList.size(); i++) {
            idStartAuto.updateAutoTen(sendGpsTrackerList.get(i).getidautoten());
        }
    }
}

    /**
     * Service has no onStop callback, so this is a plain method: the location subscription ends
     * only when something calls it.
     */
    protected void onStop() {
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);

    }

    /**
     * Asks for permissions, builds the location provider and three location Observables, and then
     * starts the last-location read. locationProvider must be assigned before the final
     * onLocationPermissionGranted call, because that call subscribes to it.
     */
    @Override
    public void onCreate(){
        super.onCreate();
          // AppActivity is used as the host activity for GpsTracker, for settings resolution
          // dialogs and for runtime permission prompts.
          AppActivity = new MyApp().getActiveActivity();
        // initializing the permissions task
        PermissionListener permissionlistener = new PermissionListener() {
            // gps is assigned only in this grant callback. getLocations uses it for its fallback
            // reading.
            @Override
            public void onPermissionGranted() {
                gps = new GpsTracker(AppActivity, getBaseContext());

            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

            }

        };

        // The check runs asynchronously. onCreate carries on without waiting, so the lines below
        // run before the user answers.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.rationale_title)
                .setRationaleMessage(R.string.rationale_message)
                .setDeniedTitle("Permission denied")
                .setDeniedMessage(
                        "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setGotoSettingButtonText("Settings")
                .setPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.INTERNET,  Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA,
                        Manifest.permission.WAKE_LOCK, Manifest.permission.READ_PHONE_STATE,Manifest.permission.RECEIVE_BOOT_COMPLETED,Manifest.permission.BROADCAST_STICKY,Manifest.permission.ACCESS_WIFI_STATE,Manifest.permission.SYSTEM_ALERT_WINDOW,Manifest.permission.NFC)
                .check();


        locationProvider = new ReactiveLocationProvider(getApplicationContext());

        // The request asks for high accuracy, at most 5 updates, and an interval of 100 ms. The
        // same request feeds both the settings check and the address chain.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100);
        // Building this chain does no work by itself. The settings check and the updates begin
        // only when something subscribes to locationUpdatesObservable.
        locationUpdatesObservable = locationProvider.checkLocationSettings(
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true)
                        .build()
        )
                .doOnNext(new Action1<LocationSettingsResult>() {
                    @Override
                    public void call(LocationSettingsResult locationSettingsResult) {
                        Status status = locationSettingsResult.getStatus();
                        // Only RESOLUTION_REQUIRED opens the system settings dialog, using request
                        // code REQUEST_CHECK_SETTINGS, on AppActivity. Any other status passes
                        // straight on to the flatMap below.
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {

                                status.startResolutionForResult(AppActivity, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException th) {
                                Log.e("AutoRuns", "Error opening settings activity.", th);
                            }
                        }
                    }
                })
                .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                        // The permission requests do not block, so the updates Observable is
                        // returned whether or not access is held at this moment.
                        if (ActivityCompat.checkSelfPermission(AutoRuns.this,
                                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AutoRuns.this,
                                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                            RxPermissions.getInstance(AutoRuns.this)
                                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (granted) {
                                                // All requested permissions are granted
                                            } else {
                                                // At least one permission is denied
                                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            RxPermissions.getInstance(AutoRuns.this)
                                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (granted) {
                                                // All requested permissions are granted
                                            } else {
                                                // At least one permission is denied
                                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            RxPermissions.getInstance(AutoRuns.this)
                                    .request(Manifest.permission.INTERNET)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (granted) {
                                                // All requested permissions are granted
                                            } else {
                                                // At least one permission is denied
                                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            RxPermissions.getInstance(AutoRuns.this)
                                    .request(Manifest.permission.ACCESS_NETWORK_STATE)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (granted) {
                                                // All requested permissions are granted
                                            } else {
                                                // At least one permission is denied
                                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        }
                        return locationProvider.getUpdatedLocation(locationRequest);
                    }
                });

        // Each location update is reverse-geocoded to at most one address. The chain then maps the
        // list to its first element and converts that with AddressToStringFunc, doing the work on
        // the io scheduler and delivering on the main thread.
        addressObservable = locationProvider
                .getUpdatedLocation(locationRequest)
                .flatMap(new Func1<Location, Observable<List<Address>>>() {
                    @Override
                    public Observable<List<Address>> call(Location location) {
                        return locationProvider.getReverseGeocodeObservable(
                                location.getLatitude(), location.getLongitude(), 1);
                    }
                })
                .map(new Func1<List<Address>, Address>() {
                    @Override
                    public Address call(List<Address> addresses) {
                        // A null or empty geocoder list becomes a null Address, and that null is
                        // what AddressToStringFunc receives.
                        return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
                    }
                })
                .map(new AddressToStringFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        activityObservable = locationProvider
                .getDetectedActivity(50); // threshold

        // This runs last, after locationProvider has been created above.
        onLocationPermissionGranted();

        /*Notifikasi SRV*/
        Toast.makeText(this, "Service Started", Toast.LENGTH_LONG).show();

    }
    /**
     * Copies mCurrentLocations into Latitude and Longtitude. When the stored reading is 0,0 it
     * falls back to gps, and if that is also 0,0 it shows the GPS dialog. With no stored reading,
     * it only shows a toast.
     */
    public void getLocations()
    {

        if(mCurrentLocations == null)
        {
            Toast.makeText(this, "Not get Location", Toast.LENGTH_LONG).show();
            return;
        }

        Latitude=mCurrentLocations.getLatitude();
        Longtitude=mCurrentLocations.getLongitude();

        // The boxed Doubles are unboxed for the comparison with 0, so only an exact 0.0 for both
        // values counts as no reading. For example, 0.0,106.8 is kept as it is.
        if (Latitude == 0 && Longtitude == 0) {
            Latitude= gps.getLatitude();
            Longtitude=gps.getLongitude();
            if (Latitude == 0 && Longtitude == 0) {
                //pedekatenah kalau dak dapet juga baru kasi tau gps tidak  ditemukan
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        new AlertDialogGPS(AutoRuns.this);


                    }
                });
            }
        }

        Log.i("LatitudeAutoruns", ""+Latitude);
        Log.i("LongtitudeAutoruns", ""+Longtitude);


    }

    /**
     * Records whether fine location access is held, and when the shared client is already
     * connected it starts updates and stores the newest location in mCurrentLocations.
     */
    public void getLastKnownLocation1() {

        if (ContextCompat.checkSelfPermission(AutoRuns.this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
        } else {
            // The prompt is shown on AppActivity, and its result goes to that activity.
            // mLocationPermissionGranted stays false for this call, so the block below is skipped.
            ActivityCompat.requestPermissions( AppActivity,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }




        // All three conditions must hold. mLocationRequest is built in onConnected, onPause or
        // onResume, so this step uses whichever of those ran last.
        if (googleApinya != null && googleApinya.isConnected() && mLocationPermissionGranted) {

            googleApinya.connect();
            locationServicesHelper.startLocationUpdates( googleApinya);

            LocationServices.FusedLocationApi.requestLocationUpdates( googleApinya, mLocationRequest, AutoRuns.this);

            // getLocations reads this value later.
            mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation( googleApinya);

        Log.d("Location best last: " , "" + mCurrentLocations);
        }

    }


    /**
     * Builds the update request and then runs the accuracy decision on the fused provider's last
     * location: readings that are missing or coarser than MIN_ACCURACY keep updates running, and a
     * good reading is stored in mCurrentLocations while the client is connected.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        Log.i(TAG, "Location services connected.");

        googleApinya.connect();

        // The request asks for at most 5 updates, 100 minutes apart, accepting others' updates as
        // fast as every 10 ms, and only after 0.25 m of movement.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL)
                .setSmallestDisplacement(SMALLEST_DISPLACEMENT);


        if (ActivityCompat.checkSelfPermission(AutoRuns.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AutoRuns.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            RxPermissions.getInstance(AutoRuns.this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

            RxPermissions.getInstance(AutoRuns.this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            RxPermissions.getInstance(AutoRuns.this)
                    .request(Manifest.permission.INTERNET)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            RxPermissions.getInstance(AutoRuns.this)
                    .request(Manifest.permission.ACCESS_NETWORK_STATE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            return;
        } else {


            // The first candidate is the fused provider's cached last location, which may be null
            // when no location is known yet.
            mBestReading = LocationServices.FusedLocationApi.getLastLocation( googleApinya);


            // With no cached reading, updates are requested and the cache is read again. For
            // example, a second read with accuracy 40 m keeps updates running, one with 12.5 m is
            // stored while connected, and another null also keeps updates running.
            if (mBestReading == null) {


                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, AutoRuns.this);

                mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);


                // Accuracy is the reported radius in metres. Still no reading, or anything above
                // MIN_ACCURACY, keeps the updates running instead of storing the reading.
                if (mBestReading == null || mBestReading.getAccuracy() > MIN_ACCURACY) {

                    googleApinya.connect();
                    LocationServices.FusedLocationApi.requestLocationUpdates( googleApinya,mLocationRequest, AutoRuns.this);
                } else {
                    if (googleApinya.isConnected() ) {
                        googleApinya.connect();
                        LocationServices.FusedLocationApi.requestLocationUpdates( googleApinya,mLocationRequest, AutoRuns.this);
                        mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation( googleApinya);
                    }else{
                        googleApinya.connect();
                    }
                }
            } else if (mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest, AutoRuns.this);
            } else {
                // The reading is copied to mCurrentLocations only while the client reports
                // connected. Otherwise the method just calls connect again.
                if (googleApinya.isConnected() ) {
                    googleApinya.connect();
                    LocationServices.FusedLocationApi.requestLocationUpdates( googleApinya,mLocationRequest, AutoRuns.this);
                    mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation( googleApinya);
                }else{
                    googleApinya.connect();
                }
            }
        }

    }

    /**
     * Updates are stopped first, which disconnects the client if it is connected. Each suspension
     * cause then gets the same handling: reconnect and ask locationServicesHelper to start updates
     * again.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        stopLocationUpdates();
        if (cause == CAUSE_SERVICE_DISCONNECTED) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates( googleApinya);
        } else if (cause == CAUSE_NETWORK_LOST) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates( googleApinya);
        } else {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates( googleApinya);
        }
    }

    /**
     * Stops updates, then either starts Google Play services' resolution on AppActivity when one
     * is offered and an activity exists, or reconnects and requests updates with mLocationRequest.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        stopLocationUpdates();
        if (connectionResult.hasResolution() && AppActivity != null) {
            try {
                Activity activity = null;
                activity = AppActivity;

                // The resolution result goes to AppActivity with request code 1000.
                connectionResult.startResolutionForResult(activity, 1000);
                // A CANCELED error code clears the shared client and builds a new GoogleApiHelper
                // on AppActivity.
                if (connectionResult.getErrorCode() == ConnectionResult.CANCELED) {
                    Log.i(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
                    if (locationServicesHelper != null) locationServicesHelper.stopLocationUpdates( googleApinya);
                    googleApinya = null;

                    new GoogleApiHelper(AppActivity);
                }
            } catch (IntentSender.SendIntentException exception) {
                exception.printStackTrace();
            }
        } else {
            // This branch is taken when there is no resolution or no activity. The permission test
            // below decides whether updates are requested after reconnecting.
            googleApinya.connect();
            if (ActivityCompat.checkSelfPermission(AutoRuns.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AutoRuns.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                RxPermissions.getInstance(AutoRuns.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    // All requested permissions are granted
                                } else {
                                    // At least one permission is denied
                                    Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                RxPermissions.getInstance(AutoRuns.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    // All requested permissions are granted
                                } else {
                                    // At least one permission is denied
                                    Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(AutoRuns.this)
                        .request(Manifest.permission.INTERNET)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    // All requested permissions are granted
                                } else {
                                    // At least one permission is denied
                                    Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(AutoRuns.this)
                        .request(Manifest.permission.ACCESS_NETWORK_STATE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    // All requested permissions are granted
                                } else {
                                    // At least one permission is denied
                                    Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                return;
            }
            LocationServices.FusedLocationApi.requestLocationUpdates( googleApinya,mLocationRequest, AutoRuns.this);
        }
    }

    /**
     * Nothing happens unless the client exists and is connected. Otherwise locationServicesHelper
     * stops updates, and then the client is disconnected.
     */
    private void stopLocationUpdates() {
        if (googleApinya != null && googleApinya.isConnected()) {
            locationServicesHelper.stopLocationUpdates( googleApinya);
            googleApinya.disconnect();
        }
    }

    /**
     * Runs for each update delivered to this listener. The candidate comes from the fused
     * provider's last location, read again below, and it goes through the same 25 m acceptance
     * test as onConnected.
     */
    @Override
    public void onLocationChanged(Location location) {

        Log.i(TAG, "Location services connected.");

        googleApinya.connect();


        if (ActivityCompat.checkSelfPermission(AutoRuns.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AutoRuns.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            RxPermissions.getInstance(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.INTERNET)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.ACCESS_NETWORK_STATE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // All requested permissions are granted
                            } else {
                                // At least one permission is denied
                                Toast.makeText(AutoRuns.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            return;
        }


        // A null here means the provider has no cached location yet.
        mBestReading = LocationServices.FusedLocationApi.getLastLocation( googleApinya);


        // Missing and coarse readings both lead to a new requestLocationUpdates call with
        // mLocationRequest, and only a reading within 25 m reaches mCurrentLocations.
        if (mBestReading == null) {


            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, AutoRuns.this);


            googleApinya.connect();
            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);

            if (mBestReading == null || mBestReading.getAccuracy() > MIN_ACCURACY) {

                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates( googleApinya,mLocationRequest, AutoRuns.this);
            } else {
                if (googleApinya.isConnected() ) {
                    googleApinya.connect();
                    LocationServices.FusedLocationApi.requestLocationUpdates( googleApinya,mLocationRequest, AutoRuns.this);
                    mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation( googleApinya);
                }else{
                    googleApinya.connect();
                }
            }
        } else if (mBestReading.getAccuracy() > MIN_ACCURACY) {
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest, AutoRuns.this);
        } else {
            if (googleApinya.isConnected() ) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates( googleApinya,mLocationRequest, AutoRuns.this);
                mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation( googleApinya);
            }else{
                googleApinya.connect();
            }
        }
    }

    /**
     * Starting the service again from onDestroy means a destroyed instance is followed by a new
     * start command, and therefore a new run of the onStartCommand logic.
     */
    @Override
    public void onDestroy() {

        if (googleApinya != null && googleApinya.isConnected() ) {
            googleApinya.connect();
        }

            startService(new Intent(this, AutoRuns.class));
        super.onDestroy();
    }

    /**
     * Service has no onPause callback, so this runs only when it is called directly. It rebuilds
     * the request with no update-count limit, unlike the 5-update request built in onConnected.
     */
    public void onPause() {
        if (googleApinya.isConnected() ) {
            googleApinya.connect();
        }
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL)
                .setSmallestDisplacement(SMALLEST_DISPLACEMENT);
    }

    /**
     * Builds the same request as onPause, with no update-count limit, replacing any request built
     * earlier.
     */
    public void onResume() {
        if (googleApinya.isConnected() ) {
            googleApinya.connect();
        }
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL)
                .setSmallestDisplacement(SMALLEST_DISPLACEMENT);
    }

    /**
     * The receive callback is empty, so registering this receiver would have no effect.
     */
    private static class ClockBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }

    }

    /**
     * Each broadcast refreshes dateStampEOD from the current date through DateHelper. Because the
     * field is static, any reader in this process sees the new value.
     */
    private static class DateBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {


            String StrDate1 = DateHelper.CalendarToString();
            dateStampEOD= StrDate1;
        }

    }

    /**
     * The "level" extra is on the scale given by the intent's "scale" extra, which is not read
     * here. A missing extra gives 0, which onStartCommand treats as having no battery state.
     */
    private static class BatteryBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // determine level
            level = intent.getIntExtra("level", 0);
        }
    }

    /**
     * Parses three HH:mm strings onto the same epoch day and reports whether timeCompare lies
     * between them, with the second argument as the upper bound and the third as the lower. The
     * result is also stored in masihWaktu, and invalid text throws ParseException to the caller.
     */
    public boolean TimeRange (String timeCompare,  String timeAwal, String timeAkhir) throws ParseException {

        Date a  =     new SimpleDateFormat("HH:mm").parse(timeCompare); // svae your string in date
        Calendar cal = Calendar.getInstance();
        cal.setTime(a);

        Date b  =     new SimpleDateFormat("HH:mm").parse(timeAwal); // svae your string in date
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(b);

        Date c  =     new SimpleDateFormat("HH:mm").parse(timeAkhir); // svae your string in date
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(c);

        Log.d("compare time1", ""+ cal.getTimeInMillis());
        Log.d("compare time2", ""+ cal1.getTimeInMillis());
        Log.d("compare time3", ""+ cal2.getTimeInMillis());

        masihWaktu = false;
        // Both ends are inclusive, unlike the strict window in onStartCommand. For example,
        // TimeRange("20:00", "20:00", "03:00") and TimeRange("14:30", "20:00", "03:00") return
        // true, while "02:00" returns false.
        if ((cal1.getTimeInMillis()>= cal.getTimeInMillis()) && (cal2.getTimeInMillis() <= cal.getTimeInMillis())) {
            masihWaktu = true;
        }
        return masihWaktu;
    }


}
