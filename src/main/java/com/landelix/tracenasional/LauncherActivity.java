/*
 * Acts as the app's start screen. On creation it calls DBHandler.restoreDB1 when a backup file
 * named with today's date exists, builds location and address observables, raises permission
 * prompts and arms an alarm. After a six-second wait on a worker thread it decides where to go
 * next. Routing reads stored credentials and dates through DBHandler, whose results arrive in its
 * static fields, so the routing methods call a DBHandler method and then read those fields.
 * eodAuto first decides whether an end-of-day run and LauncherEod come first; otherwise a chain of
 * checks leads to ActivityLogin or MenuUtama, while the Play services callbacks stop location
 * updates and reconnect.
 */
package com.landelix.tracenasional;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.date.DateHelper;
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsLokasi;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.location.utils.UnsubscribeIfPresent;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as its own Play services connection and location listener. The connection callbacks work on
 * the static client googleApinya and helper locationServicesHelper, which every instance of this
 * screen shares.
 */
public class LauncherActivity extends Activity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    public static final String TAG = LauncherActivity.class.getSimpleName();
    /**
     * These are static, so the values outlive one instance. loginLocal, cekDates, cekSyncDate,
     * eodAuto and eodAuto1 refill the three credential fields from DBHandler's static fields.
     * toHome, cekSyncUsers and cekSlpCodes use whatever those earlier steps stored.
     */
    public static String userNameNya, passwordNya, MobIDNya, longitude, latitude, data;
    /**
     * Holds the last result of the internet check in cekDataUserPassMob. Routing does not branch
     * on it, because both outcomes call loginLocal.
     */
    public static boolean autoCekSocket;
    static double currentLatitude, currentLongitude;
    static Double Latitude, Longtitude;
    /**
     * Set in cekSlpCodes from DBHandler.dateSync1, then passed to the sync-outlet and attendance
     * updates there.
     */
    static String DateToday1;
    /**
     * Static: getLastKnownLocation1 stores the fused provider's last location in mCurrentLocations
     * and getLocations reads it. A value stored by an earlier instance therefore still counts.
     */
    static Location mCurrentLocations, mBestReading;
    private static LocationServicesHelper locationServicesHelper;
    /**
     * Equals 6,000,000. FASTEST_INTERVAL below works out to 1000 * 10 * 100 = 1,000,000, one sixth
     * of this value.
     */
    private static final long INTERVAL = 6000000L;
    private static final long FASTEST_INTERVAL = 1000 * 10 * 100;
    private static final float SMALLEST_DISPLACEMENT = 0.25F;
    /**
     * Request code 0, passed with the location-settings resolution in onCreate. The
     * connection-failure resolution uses 1000 instead.
     */
    private static final int REQUEST_CHECK_SETTINGS = 0;
    /**
     * Request code 1, passed to ActivityCompat.requestPermissions in getLastKnownLocation1.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private static final float MIN_ACCURACY = 25.0f;
    private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";
    private static final double FASTEST_INTERVAL_FACTOR = 6;
    private static LocationListener locationListener = null;
    private static String hasilRestore;
    private static String DB_PATH = "/data/com.landelix.trace/databases/";
    private static final String DATABASE_NAME = "TBS_MOBILE_DB_NASIONAL";
    private static final String FILE_TYPE = ".db";
    /**
     * Folder of dated backups. onCreate looks for DATABASE_PATH + DATABASE_NAME + yyyyMMdd +
     * FILE_TYPE, so a backup is found only on the day its name carries: TBS_MOBILE_DB_NASIONAL,
     * then eight date digits, then .db.
     */
    private static final String DATABASE_PATH = "/storage/emulated/0/Trace/DB/";
    /**
     * Created and armed through setAlarm(this) in every onCreate.
     */
    BootComplete alarm;
    /**
     * hariIni holds the current time and dateSync the parsed last-sync date; eodAuto1 compares
     * their year, month and day. dateSync keeps its earlier value when no sync date is stored.
     */
    Calendar hariIni,dateSync;
    private CompositeSubscription compositeSubscription;
    /**
     * Set to true in getLastKnownLocation1 when fine location is granted. Nothing in this class
     * sets it back to false, so once true it stays true for this instance.
     */
    private boolean mLocationPermissionGranted;
    private ReactiveLocationProvider locationProvider;
    private Observable<String> addressObservable;
    private Observable<ActivityRecognitionResult> activityObservable;
    /**
     * Used by the fused-provider update requests. onConnectionFailed skips its request when this
     * is null.
     */
    private LocationRequest mLocationRequest;
    private Observable<Location> lastKnownLocationObservable;
    private Observable<Location> locationUpdatesObservable;
    GpsLokasi gps;
    GpsTracker gps1;
    private Set<LocationListener> locationListeners;
    private String placeId;
    private static GoogleApiHelper client;
    /**
     * Static, so one client is shared by all instances. In this class googleApinya is only read,
     * or set to null when a connection-failure resolution reports CANCELED.
     */
    private static GoogleApiClient googleApinya;
    private Thread splashThread;
    /**
     * Volatile because onDestroy writes it on the main thread while the splash thread reads it in
     * its finally block. Without that, the worker might not see the cancel.
     */
    private volatile boolean splashCancelled;

    /**
     * Steps run in this order: the optional restore of today's backup, location and permission
     * setup, the alarm, then the splash thread. Only the thread's call to eodAuto leads on to
     * another screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        String timeStamp;
        // Formats today as eight digits, year then month then day, in the device's default locale.
        // The result becomes the backup file's suffix.
        timeStamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());

        DBHandler rdh = new DBHandler(this);
        File backupFile = new File(DATABASE_PATH + DATABASE_NAME + timeStamp + FILE_TYPE);
        // The restore runs only when a backup named for today exists. It happens here, before the
        // splash thread reads credentials and dates from the database.
        if (backupFile.exists()) {
            rdh.restoreDB1(LauncherActivity.this);
        }

        gps1 = new GpsTracker(LauncherActivity.this, this);

        locationProvider = new ReactiveLocationProvider(getApplicationContext());
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();

        // High-accuracy request limited to 5 updates, with an interval of 100 (LocationRequest
        // takes milliseconds). Both the settings check and the address chain below use this same
        // request.
        final LocationRequest locationRequest = LocationRequest
                .create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100);

        // Checks device location settings against locationRequest, with the dialog option always
        // shown. The steps below run for each settings result once the observable is subscribed.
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
                        // Only RESOLUTION_REQUIRED opens the system settings dialog. doOnNext
                        // passes every result, including this one, on to the flatMap unchanged.
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                status.startResolutionForResult(LauncherActivity.this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                Log.e("AutoRuns", "Error opening settings activity.", e);
                            }
                        }
                    }
                })
                .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                        // Permissions are requested only when neither fine nor coarse location is
                        // granted. Holding either one skips all four requests, including INTERNET
                        // and ACCESS_NETWORK_STATE.
                        if (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            // Each request is its own subscription, and its only effect on denial
                            // is a short toast. None of them delays the return below, so updates
                            // are requested whether or not the user has answered.
                            RxPermissions.getInstance(getApplicationContext())
                                    .request("android.permission.ACCESS_FINE_LOCATION")
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (!granted) {
                                                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            RxPermissions.getInstance(getApplicationContext())
                                    .request("android.permission.ACCESS_COARSE_LOCATION")
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (!granted) {
                                                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            RxPermissions.getInstance(getApplicationContext())
                                    .request("android.permission.INTERNET")
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (!granted) {
                                                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            RxPermissions.getInstance(getApplicationContext())
                                    .request("android.permission.ACCESS_NETWORK_STATE")
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (!granted) {
                                                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        }
                        // Switches the stream from the settings result to location fixes for the
                        // same request.
                        return locationProvider.getUpdatedLocation(locationRequest);
                    }
                });

        // Same rule as inside the settings chain: the four prompts appear at creation only when
        // neither location permission is held.
        if (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            RxPermissions.getInstance(getApplicationContext())
                    .request("android.permission.ACCESS_FINE_LOCATION")
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (!granted) {
                                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            RxPermissions.getInstance(getApplicationContext())
                    .request("android.permission.ACCESS_COARSE_LOCATION")
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (!granted) {
                                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            RxPermissions.getInstance(getApplicationContext())
                    .request("android.permission.INTERNET")
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (!granted) {
                                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            RxPermissions.getInstance(getApplicationContext())
                    .request("android.permission.ACCESS_NETWORK_STATE")
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (!granted) {
                                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        // Turns each fresh fix into a reverse-geocoded string. The geocoder is asked for at most 1
        // address and the first one is kept; an empty or null list hands null to
        // AddressToStringFunc.
        addressObservable = locationProvider.getUpdatedLocation(locationRequest)
                .flatMap(new Func1<Location, Observable<List<Address>>>() {
                    @Override
                    public Observable<List<Address>> call(Location location) {
                        return locationProvider.getReverseGeocodeObservable(location.getLatitude(), location.getLongitude(), 1);
                    }
                })
                .map(new Func1<List<Address>, Address>() {
                    @Override
                    public Address call(List<Address> addresses) {
                        return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
                    }
                })
                .map(new AddressToStringFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        activityObservable = locationProvider.getDetectedActivity(50);

        alarm = new BootComplete();
        alarm.setAlarm(this);

        // Waits six seconds off the main thread, then routes. eodAuto and everything it calls,
        // including the database reads and startActivity, run on this worker thread.
        splashThread = new Thread() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void run() {
                try {
                    // Splash screen pause time
                    sleep(6000);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // This is in finally so routing still happens if the sleep is interrupted,
                    // unless this screen is being recreated.
                    if (splashCancelled) {
                        return;
                    }
                    eodAuto();
                }
            }

        };
        splashThread.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Records in autoCekSocket whether an internet connection is active. It then takes the local
     * login path in either case, so routing does not depend on the network result.
     */
    public void cekDataUserPassMob() {
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(LauncherActivity.this);
        if (autoCekSocket == false) {
            loginLocal();
        }
        else {
            loginLocal();
        }
    }

    /**
     * getuserpassmobid fills DBHandler's static credential fields, and this method copies them
     * here. If any of the three is null, empty or the text "null", the user goes to ActivityLogin;
     * only a full set moves on to cekDates.
     */
    public void loginLocal() {

        DBHandler userNya = new DBHandler(LauncherActivity.this);
        userNya.getuserpassmobid();
        userNameNya = DBHandler.UserNamenya1;
        passwordNya = DBHandler.PasswordNya1;
        MobIDNya = DBHandler.MOBIDNya1;

        Log.d(TAG, "LoginLocal");
        Log.d(TAG, "" + userNameNya);
        Log.d(TAG, "" + MobIDNya);

        // The literal-first equals calls are null-safe, so a null value reaches the == null checks
        // without throwing.
        if ("null".equals(userNameNya) || "null".equals(passwordNya) || "null".equals(MobIDNya) || "".equals(userNameNya) || "".equals(passwordNya) || "".equals(MobIDNya) || userNameNya == null || passwordNya == null || MobIDNya == null) {
            loginUlang();
        } else {
            cekDates();
        }

    }

    /**
     * Reloads the credentials, then calls dateNow and getDateSync, which fill DBHandler's date
     * fields. A missing today date (empty, null, "null" or "0") opens ActivityLogin; any other
     * value continues to cekSyncDate.
     */
    public void cekDates() {
        Log.i("cekLogin", "CekDates");

        DBHandler userNew = new DBHandler(this);
        userNew.getuserpassmobid();
        userNameNya = DBHandler.UserNamenya1;
        passwordNya = DBHandler.PasswordNya1;
        MobIDNya = DBHandler.MOBIDNya1;

        userNew.dateNow(userNameNya, passwordNya, MobIDNya);
        userNew.getDateSync(userNameNya, passwordNya, MobIDNya);

        Log.i("cekLogin", "" + DBHandler.tanggalHariIni);

        // Order matters here: the empty and null tests run before tanggalHariIni.equals is called,
        // so a null value is caught without a NullPointerException.
        if ("".equals(DBHandler.tanggalHariIni) || DBHandler.tanggalHariIni == null || DBHandler.tanggalHariIni.equals("null") ||
                DBHandler.tanggalHariIni == "0" || DBHandler.tanggalHariIni.equals("0")) {
            Intent intent = new Intent(LauncherActivity.this, ActivityLogin.class);
            startActivity(intent);
            finish();
        } else {
            cekSyncDate();
        }
    }

    /**
     * Repeats the credential and date loads and parses both stored dates with
     * DateHelper.StringToCalendar. It then always continues to toHome.
     */
    public void cekSyncDate() {
        Log.i("cekLogin", "CekSyncDate");
        DBHandler userNew = new DBHandler(this);
        userNew.getuserpassmobid();
        userNameNya = DBHandler.UserNamenya1;
        passwordNya = DBHandler.PasswordNya1;
        MobIDNya = DBHandler.MOBIDNya1;

        userNew.dateNow(userNameNya, passwordNya, MobIDNya);
        userNew.getDateSync(userNameNya, passwordNya, MobIDNya);

        DateHelper.StringToCalendar(DBHandler.tanggalHariIni);
        DateHelper.StringToCalendar(DBHandler.dateSync1);

        toHome();
    }
    /**
     * LoginLocal, getSlpCode and getCountUser fill the DBHandler static fields read below. An
     * IDUserNya of "1" or "2" runs deleteDataUsers and then forces a new login. Otherwise a
     * LoginLocalP of "null" or "0" goes through cekSyncUsers, and any other value goes straight to
     * cekSlpCodes.
     */
    public void toHome(){
        Log.d(TAG, "Home");

        DBHandler userNew = new DBHandler(this);
        userNew.LoginLocal(userNameNya, passwordNya, MobIDNya);
        userNew.getSlpCode(userNameNya, passwordNya, MobIDNya);
        userNew.getCountUser(userNameNya, passwordNya, MobIDNya);

        if (DBHandler.IDUserNya.equals("2") || DBHandler.IDUserNya.equals("1")) {
            userNew.deleteDataUsers();
            Log.d(TAG, "Delete User");
            loginUlang();
        } else {
            Log.d(TAG, "Cek User Local");
            Log.d(TAG, "CekAbsenIN = " + DBHandler.LoginLocalP);

            if (DBHandler.LoginLocalP.equals("null") || DBHandler.LoginLocalP.equals("0")) {
                cekSyncUsers();
            } else {
                cekSlpCodes();
            }
        }
    }
    /**
     * getSyncOutlet loads DBHandler.SyncOutlet. A null value or the text "null" forces a new
     * login; any other value continues to cekSlpCodes. Objects.equals needs API 19, which is why
     * the check sits behind the KITKAT guard; on older devices this method returns without
     * navigating.
     */
    public void cekSyncUsers() {
        Log.i("cekLogin", "cekSyncUsers");

        DBHandler absenIn = new DBHandler(LauncherActivity.this);
        absenIn.getSyncOutlet(userNameNya, passwordNya, MobIDNya);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Objects.equals(DBHandler.SyncOutlet, "null") || DBHandler.SyncOutlet == null) {
                loginUlang();
            } else {
                cekSlpCodes();
            }
        }
    }

    /**
     * The condition passes when SlpCodes equals "1" or the SlpCode checks match; otherwise
     * loginUlang runs. On the passing path the sync date is loaded into DateToday1 and SyncOutlet
     * is checked under the same KITKAT guard as in cekSyncUsers.
     */
    public void cekSlpCodes() {
        Log.i("cekLogin", "cekSlpCodes");

        DBHandler userNew = new DBHandler(this);
        userNew.getSlpCode(userNameNya, passwordNya, MobIDNya);
        Log.d(TAG, "Cek Slp Codes = " + DBHandler.SlpCodes);
        if (DBHandler.SlpCodes.equals("1") || DBHandler.SlpCode.toString() == "1" || DBHandler.SlpCode == "1") {
            userNew.getDateSync(userNameNya, passwordNya, MobIDNya);
            DateToday1 = DBHandler.dateSync1;

            DBHandler absenIn = new DBHandler(LauncherActivity.this);
            absenIn.getSyncOutlet(userNameNya, passwordNya, MobIDNya);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Login is repeated when SyncOutlet is null or the text "null"; otherwise the flow
                // goes on to the main menu.
                if (Objects.equals(DBHandler.SyncOutlet, "null") || DBHandler.SyncOutlet == null) {
                    loginUlang();
                } else {
                    // Before leaving, three DBHandler writes run in this order: absenINCoy first,
                    // then updateSyncOutlet and updateAbsenIN, both given the sync date held in
                    // DateToday1.
                    absenIn.absenINCoy();
                    absenIn.updateSyncOutlet(DateToday1);
                    absenIn.updateAbsenIN(DateToday1);

                    // finish only schedules this screen to close, so the startActivity that
                    // follows still opens MenuUtama.
                    finish();
                    Intent i1 = new Intent(LauncherActivity.this, MenuUtama.class);
                    startActivity(i1);
                    finish();
                }
            }

        } else {
            loginUlang();
        }
    }
    /**
     * Opens ActivityLogin and closes this screen, so Back does not return to it.
     */
    public void loginUlang() {
        Log.i("cekLogin", "loginUlang");

        Intent intent = new Intent(LauncherActivity.this, ActivityLogin.class);
        startActivity(intent);
        finish();
    }

    /**
     * Entry point for routing, called from the splash thread after its wait. It loads credentials
     * and applies the same null, empty and "null" test as loginLocal. A full set goes on to
     * eodAuto1; anything else goes to ActivityLogin.
     */
    public void eodAuto(){
        DBHandler userNew = new DBHandler(this);
        userNew.getuserpassmobid();
        userNameNya = DBHandler.UserNamenya1;
        passwordNya = DBHandler.PasswordNya1;
        MobIDNya = DBHandler.MOBIDNya1;

        Log.d(TAG, "" + userNameNya);
        Log.d(TAG, "" + MobIDNya);

        if ("null".equals(userNameNya) || "null".equals(passwordNya) || "null".equals(MobIDNya) || "".equals(userNameNya) || "".equals(passwordNya) || "".equals(MobIDNya) || userNameNya == null || passwordNya == null || MobIDNya == null) {
            loginUlang();
        }else {
            eodAuto1();
        }
    }
    /**
     * Decides whether an end-of-day run is due by comparing today with the stored sync date. If it
     * is due, eodCoyNew and eodCoy run and LauncherEod opens; otherwise routing continues through
     * cekDataUserPassMob into the login checks.
     */
    public void eodAuto1() {
        DBHandler userNew = new DBHandler(this);
        userNew.getuserpassmobid();
         userNameNya = DBHandler.UserNamenya1;
         passwordNya = DBHandler.PasswordNya1;
         MobIDNya = DBHandler.MOBIDNya1;

        Log.d(TAG, "" + userNameNya);
        Log.d(TAG, "" + MobIDNya);
        userNew.getDateSync(userNameNya, passwordNya, MobIDNya);
        Log.d("datesync", "" + DBHandler.dateSync1);

        // Calendar.getInstance gives the current date and time in the default time zone. Only
        // year, month and day are compared, so the time of day does not matter.
        hariIni = Calendar.getInstance();
        // With no sync date the check further down runs end of day and opens LauncherEod.
        if (DBHandler.dateSync1!=null) {
            dateSync = DateHelper.StringToCalendar(DBHandler.dateSync1);
        }
        Log.d(TAG, "" + hariIni);
        Log.d(TAG, "" + dateSync);


        // Calendar.MONTH is zero-based in both calendars, so comparing the two months directly
        // stays consistent.
        int thni = hariIni.get(Calendar.YEAR);
        int bln1 = hariIni.get(Calendar.MONTH);
        int hr1 = hariIni.get(Calendar.DAY_OF_MONTH);

        Log.d("hrini", "" + thni);
        Log.d("hrini", "" + bln1);
        Log.d("hrini", "" + hr1);

        if (DBHandler.dateSync1 != null) {
            int thn = dateSync.get(Calendar.YEAR);
            int bln = dateSync.get(Calendar.MONTH);
            int hr = dateSync.get(Calendar.DAY_OF_MONTH);

            Log.d("sync", "" + thn);
            Log.d("sync", "" + bln);
            Log.d("sync", "" + hr);

                // Run end of day whenever today differs from the last sync date
                if (thni < thn | thni > thn | bln1 < bln | hr1 < hr | bln1 > bln | hr1 > hr) {
                    // The test above is true exactly when year, month or day differ, in either
                    // direction. For example, a sync on day 10 and today on day 9 of the same
                    // month and year gives hr1 < hr, so end of day runs here too. The
                    // non-short-circuit | evaluates all six int comparisons, which has no side
                    // effect.
                    DBHandler userNya = new DBHandler(LauncherActivity.this);
                    // The two end-of-day calls run in this order, before refreshActivity leaves
                    // the screen.
                    userNya.eodCoyNew();
                    userNya.eodCoy();

                    refreshActivity();

                } else {
                    // Same calendar day as the last sync, so there is no end-of-day work and
                    // routing goes on to the login checks.
                    cekDataUserPassMob();
                }
            } else {
                DBHandler userNya = new DBHandler(LauncherActivity.this);
                userNya.eodCoyNew();
                userNya.eodCoy();

                refreshActivity();
            }
        }
    /**
     * Records the fine-location permission, or asks for it with code 1. Only with a connected
     * shared client and the permission flag set does it start helper updates, post an update
     * request to the main thread and read the last location.
     */
    public void getLastKnownLocation1() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
        // mLocationPermissionGranted is set only when permission is already granted. A request
        // made just above therefore does not take effect in this call, and the location steps wait
        // for a later call.
        if (googleApinya != null && googleApinya.isConnected() && mLocationPermissionGranted) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
            // The posted runnable executes later on the main looper, so getLastLocation below runs
            // before these updates are requested. The activity itself receives the updates through
            // onLocationChanged.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (ActivityCompat.checkSelfPermission(getBaseContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        RxPermissions.getInstance(getApplicationContext())
                                .request("android.permission.ACCESS_FINE_LOCATION")
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (!granted) {
                                            Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        RxPermissions.getInstance(getApplicationContext())
                                .request("android.permission.ACCESS_COARSE_LOCATION")
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (!granted) {
                                            Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        RxPermissions.getInstance(getApplicationContext())
                                .request("android.permission.INTERNET")
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (!granted) {
                                            Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        RxPermissions.getInstance(getApplicationContext())
                                .request("android.permission.ACCESS_NETWORK_STATE")
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (!granted) {
                                            Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, LauncherActivity.this);
                }
            });

            // Stored in the static mCurrentLocations, which getLocations checks. The fused
            // provider returns null when it has no last fix.
            mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            Log.d("Location best last: ", "" + mCurrentLocations);
        }
    }

    /**
     * Shows a long toast only when no last location has been stored; otherwise it returns
     * silently.
     */
    public void getLocations() {
        if (mCurrentLocations != null) {
            return;
        }
        Toast.makeText(this, "Not get Location", Toast.LENGTH_LONG).show();
    }

    /**
     * Opens LauncherEod in a new task and closes this screen. overridePendingTransition(0, 0)
     * after startActivity turns off the transition animation for this switch.
     */
    public void refreshActivity(){
        Log.i("cekDateLauncher", "refreshActivity");

        Intent intent = new Intent(LauncherActivity.this, LauncherEod.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onStop() {
        // The subscription holder is handed to UnsubscribeIfPresent before the base class stops
        // the screen.
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A recreated screen (rotation) starts its own wait; only then is this one dropped.
        if (isChangingConfigurations()) {
            // The flag is set before the interrupt. When the interrupted sleep lands in the
            // finally block, the thread then already sees the cancel and returns without routing.
            // On a real finish the thread is left running and still routes after its wait.
            splashCancelled = true;
            if (splashThread != null) {
                splashThread.interrupt();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Posts a notification titled with the method name and the simple class name, taken as the
     * last dot-separated part of getClass().getName(). For example, "onCreate" on this class gives
     * "onCreate LauncherActivity". split takes a regex, so the dot is escaped. The id is the
     * current time cast to int, so calls in different milliseconds post separate notifications
     * instead of replacing one.
     */
    private void notify(String methodName) {
        String name = this.getClass().getName();
        String[] strings = name.split("\\.");

        Notification noti = null;
        // Notification.Builder.build needs API 16, so on older versions noti stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            noti = new Notification.Builder(this).setContentTitle(methodName + " " + strings[strings.length - 1])
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText(name)
                    .build();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify((int) System.currentTimeMillis(), noti);

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Only logs. Updates are started from getLastKnownLocation1 and the suspension and failure
        // handlers.
        Log.i(TAG, "Location services connected.");
    }

    /**
     * Every cause is handled the same way: stop updates, then, when a client and helper are set,
     * reconnect and restart updates through the helper.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        // Stopping runs before the null checks. stopLocationUpdates has its own guard and does
        // nothing unless the client is connected.
        stopLocationUpdates();
        if (googleApinya == null || locationServicesHelper == null) {
            return;
        }
        if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);

        } else if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
        } else {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
        }
    }

    /**
     * With a resolution, the system dialog is shown under request code 1000. Without one, and when
     * a client and location request are set, the client reconnects and location updates are
     * requested again.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        stopLocationUpdates();
        if ((connectionResult.hasResolution()) && (this != null)) {
            try {
                connectionResult.startResolutionForResult(this, 1000);
                // After the dialog is started, a CANCELED error code also stops updates through
                // the helper, drops the shared client and constructs a new GoogleApiHelper with
                // this activity.
                if (connectionResult.getErrorCode() == ConnectionResult.CANCELED) {
                    Log.i(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
                    if (locationServicesHelper != null) locationServicesHelper.stopLocationUpdates(googleApinya);
                    googleApinya = null;
                    new GoogleApiHelper(this);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (googleApinya != null && mLocationRequest != null) {
            // connect is called before the update request. As in getLastKnownLocation1, the four
            // permission prompts appear only when neither location permission is held, and they do
            // not hold back the request at the end.
            googleApinya.connect();
            if (ActivityCompat.checkSelfPermission(getBaseContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                RxPermissions.getInstance(getApplicationContext())
                        .request("android.permission.ACCESS_FINE_LOCATION")
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (!granted) {
                                    Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(getApplicationContext())
                        .request("android.permission.ACCESS_COARSE_LOCATION")
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (!granted) {
                                    Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(getApplicationContext())
                        .request("android.permission.INTERNET")
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (!granted) {
                                    Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(getApplicationContext())
                        .request("android.permission.ACCESS_NETWORK_STATE")
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (!granted) {
                                    Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
            // Asks the fused provider for updates with mLocationRequest, delivered to this
            // activity's onLocationChanged.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
        }
    }

    /**
     * Acts only on a connected shared client. Updates are removed through the helper first, while
     * the client is still connected, and only then is the client disconnected.
     */
    private void stopLocationUpdates() {
        if (googleApinya != null && googleApinya.isConnected()) {
            locationServicesHelper.stopLocationUpdates(googleApinya);
            googleApinya.disconnect();
        }
    }

    /**
     * Only logs; the delivered fix is not stored, so mCurrentLocations changes only through
     * getLastKnownLocation1.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.i(TAG, "Location services connected.");
    }
}
