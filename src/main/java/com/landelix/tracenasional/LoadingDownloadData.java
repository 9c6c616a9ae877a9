/*
 * Copies the login results into the local database, reads the last known location, records it
 * through AbsenDay, then runs the data download on a background task and moves on to MenuUtama.
 * onResume subscribes to the provider's last known location. A non-null fix goes through
 * getLocations, which picks the coordinate source and calls startDownload. UploadTask then shows
 * the progress dialog, runs the DBHandler and sync calls off the UI thread, and opens the menu
 * when it is done. Credentials, codes and coordinates live in static fields that the task, the
 * location callbacks and DBHandler's own statics overwrite as they go.
 */
package com.landelix.tracenasional;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.landelix.db.UsersDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.location.utils.UnsubscribeIfPresent;
import com.landelix.session.SessionManager;
import com.landelix.sync.AbsenDay;
import com.landelix.sync.AuthLogin;
import com.landelix.sync.DataDistributor;
import com.landelix.sync.DataDistributor1;
import com.landelix.sync.DataItem;
import com.landelix.sync.DataOutlet;
import com.landelix.sync.DataOutlet1;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The activity is also the Google API client's connection and location listener. Those callbacks
 * act on the static googleApinya client and leave readings in mBestReading and mCurrentLocations,
 * while the download is driven separately from onResume.
 */
public class LoadingDownloadData extends Activity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        com.google.android.gms.location.LocationListener{
    // Progress Dialog
    public ProgressDialog pDialog;

    ImageView logofinal;
    ImageView logothumbnail;

    java.lang.String responseString;

    private static final java.lang.String TAG = "LoadingDownloadDataS";
    /**
     * Set in onCreate to a Handler on the main looper, so any code holding it can post work to the
     * UI thread.
     */
    public static Handler UIHandler;
    public static double currentLatitude;
    public static double currentLongitude;
    /**
     * These are public statics, so their values outlive this instance and are replaced each time
     * the credentials are reread from DBHandler.
     */
    public static java.lang.String userNameNya;
    public static java.lang.String passwordNya;
    public static java.lang.String MobIDNya;
    static java.lang.String DateToday;
    static java.lang.String SLpCodeDownload;
    /**
     * Read by doTaskOrder and donloadDataAll. When it is null, donloadDataAll shows AlertDialogCoy
     * instead of counting progress, and its first entry must be exactly "1" for progress to
     * advance.
     */
    static java.lang.String[] Nilai;
    /**
     * Divisor for the percentage in doTaskOrder. donloadDataAll copies DataDistributor.sizeFile
     * into it before each count, and a zero makes that division throw, which doTaskOrder catches.
     */
    static int fileSize = 0;
    static int fileSize1 = 0;
    static int fileSize2 = 0;
    static int fileSize3 = 0;
    static int fileSize4 = 0;
    static int fileSize5 = 0;
    static int fileSize6 = 0;
    static int fileSize7 = 0;
    static int fileSize8 = 0;
    static int fileSize9 = 0;
    static int fileSize10 = 0;
    static int fileSize11 = 0;
    static int fileSize12 = 0;
    static int fileSize13 = 0;
    static int fileSizeTotal = 0;
    /**
     * Text forms of the coordinates chosen by getLocations and handed to AbsenDay.
     */
    static java.lang.String latitude;
    static java.lang.String longitude;
    AbsenDay Absennya;

    static java.lang.String userDonlod;
    static Calendar todays;

    private Handler pDialogHandler = new Handler();
    /**
     * Both constants equal 0, so either one names the progress dialog built in onCreateDialog and
     * used by showDialog and dismissDialog.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    public static final int progress_bar_type = 0;

    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Request code passed when the location-settings resolution dialog is started.
     */
    private static final int REQUEST_CHECK_SETTINGS = 0;
    private static final java.lang.String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";
    private java.lang.String placeId;
    private ReactiveLocationProvider locationProvider;
    private AlertDialog dialog;
    private UploadTask uploadTask;

    private Observable<Location> lastKnownLocationObservable;
    private Observable<Location> locationUpdatesObservable;
    private Observable<java.lang.String> addressObservable;
    private Observable<ActivityRecognitionResult> activityObservable;

    static Location mCurrentLocations;
    private CompositeSubscription compositeSubscription;
    GpsTracker gps1;
    private boolean mLocationPermissionGranted;

    /**
     * Boxed coordinates from the last-known-location subscription. getLocations unboxes them, so
     * it may only run after both are set, which onLocationPermissionGranted does before calling
     * it.
     */
    private static Double Latitude;
    private static Double Longtitude;

    /*
 * Define a request code to send to Google Play services
 * This code is returned in Activity.onActivityResult
 */
    private final static int
            CONNECTION_FAILURE_RESOLUTION_REQUEST = 1000;
    /**
     * Progress total in donloadDataAll; both its loop condition and the switch to MenuUtama
     * compare it with 60000.
     */
    static int lenghtOfFile = 0;
    static int fileDonlod = 0;
    static int jumpTime = 0;

    static int Nilai1 = 0;
    /**
     * Running total that doTaskOrder adds to and never resets, so each call builds on what earlier
     * calls left.
     */
    static int sum = 0;

    static Location mBestReading;
    private GoogleApiHelper client;
    private LocationRequest mLocationRequest;
    /**
     * Shared client used by the location callbacks. onConnectionFailed sets it to null after a
     * cancelled resolution, and most methods below check it for null first.
     */
    private static GoogleApiClient googleApinya;
    private static LocationServicesHelper locationServicesHelper;



    /*akurasi*/
    private static final float MIN_ACCURACY = 1.0f;
    private static final float SMALLEST_DISPLACEMENT = 0.25F; // METERS, 1 feet = 0.3048 meters
    private final static long INTERVAL = 1000 * 60 * 10;  // 10 minutes
    private final static long FASTEST_INTERVAL = 1000 * 60 * 5; // 5 minutes

    /*khusus location*/
    private Set<LocationListener> locationListeners;
    private static LocationListener locationListener = null;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.donloddata);


        UIHandler = new Handler(Looper.getMainLooper());
        logofinal = (ImageView) findViewById(R.id.logofinalcoy);
        logothumbnail = (ImageView) findViewById(R.id.logothumbnhail);

        // getuserpassmobid leaves its results in DBHandler static fields, which are copied here
        // before another DBHandler call can replace them.
        DBHandler userNya = new DBHandler(this);
        userNya.getuserpassmobid();
        userNameNya  = DBHandler.UserNamenya1;
        passwordNya  = DBHandler.PasswordNya1;
        MobIDNya = DBHandler.MOBIDNya1;
        Log.i ("userNameNya", "" + userNameNya);
        Log.i("MobIDNya", ""+MobIDNya);



        DBHandler userNew = new DBHandler(this);
        userNew.getuserpassmobid();
        userNew.getSlpCodeNya();
        // Stores a user row built from the statics set by ActivityLogin and AuthLogin, so this
        // screen relies on the login flow having filled them first. The literal "3", "1" and "0"
        // values are passed as given.
        userNew.addUsers(new UsersDB("3", ActivityLogin.username, ActivityLogin.password, ActivityLogin.tmDevice,"1", "0", AuthLogin.usrslpcodes, AuthLogin.fullname_nya,
                AuthLogin.jabatan_nya, AuthLogin.divisi_nya, AuthLogin.userid_nya));

        DBHandler updateSlpCode = new DBHandler(this);
        updateSlpCode.insertSlpCode(AuthLogin.usrslpcodes);
        updateSlpCode.insertUseridMobile(AuthLogin.userid_nya);

        // GpsTracker is the fallback source that getLocations uses when a fused coordinate is
        // exactly zero.
        gps1 = new GpsTracker(this, this);
        locationProvider = new ReactiveLocationProvider(getApplicationContext());
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();

        // High accuracy, at most five fixes, 100 ms apart. Both update chains below share this
        // request.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100);

        // Building the chain only describes the work; the settings check runs once something
        // subscribes. If the settings need a change, the system dialog is started with
        // REQUEST_CHECK_SETTINGS, and flatMap then requests updates for every emitted result,
        // whatever its status.
        locationUpdatesObservable = locationProvider.checkLocationSettings(
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true)
                        .build()
        )
                .doOnNext(new Action1<LocationSettingsResult>() {
                    @Override
                    public void call(LocationSettingsResult locationSettingsResult) {
                        com.google.android.gms.common.api.Status status = locationSettingsResult.getStatus();
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                status.startResolutionForResult(LoadingDownloadData.this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException th) {
                                Log.e("AutoRuns", "Error opening settings activity.", th);
                            }
                        }
                    }
                })
                .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                        return locationProvider.getUpdatedLocation(locationRequest);
                    }
                });

        // Each update is reverse-geocoded to at most one address, and a null or empty list maps to
        // null before AddressToStringFunc turns it into text. Geocoding runs on the io scheduler
        // and results arrive on the main thread.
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
                        return (addresses != null && !addresses.isEmpty()) ? addresses.get(0) : null;
                    }
                })
                .map(new AddressToStringFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


        // Activity recognition with a 50 ms detection interval.
        activityObservable = locationProvider.getDetectedActivity(50);
    }


    /**
     * Checks fine-location permission and only asks for it when it is missing. The flag is only
     * ever set to true here, so after a denial it keeps its earlier value. Updates start and
     * mCurrentLocations is filled only when the shared client exists, is already connected and the
     * flag is true.
     */
    public void getLastKnownLocation() {

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new java.lang.String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }

        if (googleApinya != null) {
            if (googleApinya.isConnected()) {
                if (mLocationPermissionGranted) {
                    googleApinya.connect();
                    locationServicesHelper.startLocationUpdates(googleApinya);
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, LoadingDownloadData.this);
                    mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(
                            googleApinya);

                    Log.d("Location best last: ", "" + mCurrentLocations);
                }
            }
        }
    }

    /**
     * Only logs the cached user name and device id; no data is fetched here.
     */
    public void donlodAllData() {

        Log.i("StartActivity_username", "" + userNameNya);
        Log.v("StartActivity_tmDevice", ""+MobIDNya);

    }


    /**
     * Keeps the task in uploadTask so onBackPressed can tell whether a download is still running.
     */
    public void startDownload(){
        uploadTask = new UploadTask();
        uploadTask.execute();
    }


    /**
     * Only id 0 (progress_bar_type) builds a dialog; any other id returns null. The dialog is
     * shown here as well as returned, and FLAG_NOT_TOUCH_MODAL lets touches outside it reach the
     * window behind.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case progress_bar_type:
                // Screen height in pixels, used to push the dialog down from the centre; a
                // 1920-pixel screen gives an offset of 960.
                int height = getResources().getDisplayMetrics().heightPixels;

                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Downloading file. Please wait...");
                pDialog.setIndeterminate(false);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setCancelable(true);
                pDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

                pDialog.getWindow().setGravity(Gravity.CENTER);
                WindowManager.LayoutParams wmlp = pDialog.getWindow().getAttributes();

                wmlp.y = height/2; //offset the window by half the screen height
                pDialog.getWindow().setAttributes(wmlp); //set layout

                pDialog.show();

                return pDialog;

            default:
                return null;
        }
    }

    /**
     * Subscribes to the provider's last known location. A non-null fix is stored in Latitude and
     * Longtitude and handed to getLocations, which starts the download, while null only shows a
     * toast. Each call replaces compositeSubscription with a new one, and onStop unsubscribes the
     * current one. No permission is checked in this method itself.
     */
    protected void onLocationPermissionGranted() {
        compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(locationProvider
                .getLastKnownLocation()
                .subscribe(new Action1<Location>() {
                    @Override
                    public void call(Location location) {
                        if (location != null){

                            Latitude = location.getLatitude();
                            Longtitude = location.getLongitude();
                            getLocations();
                        }else {
                            toast("Lokasi Reset");
                        }

                    }
                }));
    }


    private void toast(java.lang.String text) {
        Toast.makeText(getBaseContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes each coordinate from the fused fix unless its text is exactly "0.0", in which case
     * GpsTracker's value is used. For example, Latitude -6.2 gives "-6.2", while 0.0 switches to
     * gps1.getLatitude(). Because text is compared, -0.0 prints as "-0.0" and is kept.
     */
    public void getLocations(){
        Log.i(TAG, "" + Latitude);
        Log.i(TAG, "" + Longtitude);

        if (Double.toString(Latitude).equals("0.0")){
            latitude = Double.toString(gps1.getLatitude());
        }else{
            latitude = Double.toString(Latitude);
        }
        if (Double.toString(Longtitude).equals("0.0")){
            longitude = Double.toString(gps1.getLongitude());
        }else {
            longitude = Double.toString(Longtitude);
        }


        Log.i(TAG, "lddata : "+latitude);
        Log.i(TAG,"lddata : "+longitude);

        // AbsenDay gets "0" as its first argument as given, plus the chosen coordinate strings.
        // The next call starts another UploadTask every time this method runs.
        Absennya = new AbsenDay("0",java.lang.String.valueOf(latitude),java.lang.String.valueOf(longitude), this);

       startDownload();
    }

/*
 * Called by Location Services when the request to connect the
 * client finishes successfully. At this point, you can
 * request the current location or start periodic updates
 */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // The last-known-location subscription starts first, so the download path can begin even
        // when the client or request checked next is missing.
        Log.i(TAG, "Location services connected.");

        onLocationPermissionGranted();
        if (googleApinya == null || mLocationRequest == null) return;

        // A reading counts as good only when its accuracy radius is at most MIN_ACCURACY, 1 metre.
        // For example, an accuracy of 12.5 m falls into a branch that just requests more updates.
        Location location = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
        mBestReading = location;
        // With no last location, updates are requested and the location is read again. A
        // still-missing or coarse reading requests updates once more, and a good one is copied to
        // mCurrentLocations only while the client is connected.
        if (location == null) {
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);

            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            if (mBestReading == null || mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            } else {
                if (googleApinya.isConnected()) {
                    googleApinya.connect();
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                    mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(
                            googleApinya);


                } else {
                    googleApinya.connect();
                }
            }
        } else if (location != null && mBestReading.getAccuracy() > MIN_ACCURACY) {

            // A fix exists but is coarser than 1 m, so more updates are requested.
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);

        } else {
            // Good first reading: with a connected client, updates are requested and the last
            // location is copied to mCurrentLocations; otherwise only a connect is issued.
            if (googleApinya.isConnected()) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(
                        googleApinya);

            } else {
                googleApinya.connect();
            }

        }
    }




    /*class UploadTask*/
    class UploadTask extends AsyncTask<Void, Integer, java.lang.String> {

        /**
         * Runs on the UI thread before the background work and shows the dialog through
         * onCreateDialog with id 0, so pDialog exists before any progress update.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(progress_bar_type);
        }

        /**
         * Chooses the download set by DBHandler.CountData: "0" runs DataDistributor1 and
         * DataOutlet1, and any other value runs DataOutlet and DataItem. Both branches then reread
         * the credentials, fetch the sync date and pass it to updateAbsenIN and absenINCoy. The
         * result is null on success or an exception's message otherwise.
         */
        @Override
        protected java.lang.String doInBackground(Void... params) {
            // This local shadows the activity field of the same name.
            java.lang.String responseString = null;
            DBHandler donlodData = new DBHandler(LoadingDownloadData.this);
            donlodData.getCountData();
            donlodData.getSlpCodeNya();
            donlodData.getuserpassmobid();
            if (DBHandler.CountData.equals("0")){
                try {

                    Log.i("SlpCode",""+DBHandler.SlpCode);
                    Log.i("SlpCode1",""+SessionManager.getslpCode());

                    // A code held in SessionManager takes precedence over the one read from
                    // DBHandler.
                    if (SessionManager.getslpCode() == null){
                        SLpCodeDownload = DBHandler.SlpCode;
                    }else {
                        SLpCodeDownload = SessionManager.getslpCode();
                    }

                    userNameNya = DBHandler.UserNamenya1;

                    // Falls back to AuthLogin's user name when the database returned none.
                    if (userNameNya == null){
                        userDonlod = AuthLogin.username_nya;
                    }else {
                        userDonlod = userNameNya;
                    }

                        Log.i("userNameNya", ""+userNameNya);
                        new DataDistributor1().DataDistributor234(SLpCodeDownload,LoadingDownloadData.this);
                        new DataOutlet1(userDonlod,LoadingDownloadData.this);

                        // Fresh reads of the DBHandler statics feed getDateSync, whose result is
                        // read from DBHandler.dateSync1 and passed on to updateAbsenIN.
                        DBHandler userNew = new DBHandler(LoadingDownloadData.this);
                        userNew.getuserpassmobid();
                        userNameNya = DBHandler.UserNamenya1;
                        passwordNya = DBHandler.PasswordNya1;
                        MobIDNya = DBHandler.MOBIDNya1;
                        userNew.getDateSync( userNameNya ,passwordNya, MobIDNya);
                        DateToday = DBHandler.dateSync1;
                        userNew.updateAbsenIN(DateToday);
                        userNew.absenINCoy();
                }catch (Exception e) {
                    // Any exception skips the rest of this branch, and its message becomes the
                    // task result, which onPostExecute only logs.
                    responseString = e.getMessage();
                    Log.i("Exception", "" + responseString);
                }






            }else {
                try {
                    DBHandler donlodData1 = new DBHandler(LoadingDownloadData.this);
                    donlodData1.getCountData();
                    donlodData1.getSlpCodeNya();
                    donlodData1.getuserpassmobid();
                    Log.i("SlpCode",""+DBHandler.SlpCode);
                    Log.i("SlpCode1",""+SessionManager.getslpCode());

                    if (SessionManager.getslpCode() == null){
                        SLpCodeDownload = DBHandler.SlpCode;
                    }else {
                        SLpCodeDownload = SessionManager.getslpCode();
                    }
                    Log.i("SlpCode2",""+SLpCodeDownload);
                    userNameNya = DBHandler.UserNamenya1;

                    if (userNameNya == null){
                        userDonlod = AuthLogin.username_nya;
                    }else {
                        userDonlod = userNameNya;
                    }

                   // The created objects are discarded, so their constructors carry all the work
                   // for this branch. DataItem gets "1" as its first argument as given.
                   new DataOutlet(userDonlod,LoadingDownloadData.this);
                   new DataItem("1",SLpCodeDownload,LoadingDownloadData.this);

                    DBHandler userNew = new DBHandler(LoadingDownloadData.this);
                    userNew.getuserpassmobid();
                    userNameNya = DBHandler.UserNamenya1;
                    passwordNya = DBHandler.PasswordNya1;
                    MobIDNya = DBHandler.MOBIDNya1;
                    userNew.getDateSync( userNameNya ,passwordNya, MobIDNya);
                    DateToday = DBHandler.dateSync1;
                    userNew.updateAbsenIN(DateToday);
                    userNew.absenINCoy();
                } catch (Exception e) {
                    responseString = e.getMessage();
                }

            }
            return responseString;

        }

        /**
         * Forwards the first progress value to the dialog that onPreExecute caused onCreateDialog
         * to build.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // pDialog sudah didefinisikan di atas.
            pDialog.setProgress(progress[0]);

        }

        /**
         * Runs on the UI thread whatever the result: it logs the result, closes the dialog, opens
         * MenuUtama and finishes this screen, so a failure shows only in the log.
         */
        @Override
        protected void onPostExecute(java.lang.String result) {
            Log.e("Local", "Response from local: " + result);
            super.onPostExecute(result);
            DBHandler lastSync = new DBHandler(LoadingDownloadData.this);
            dismissDialog(progress_bar_type);
            Intent intent = new Intent(getBaseContext(), MenuUtama.class);
            startActivity(intent);
            finish();
        }



        /**
         * Copies first into a longer array and then second into the tail. For {"a","b"} and {"c"},
         * the copy is {"a","b",null} and becomes {"a","b","c"}. The result keeps the runtime type
         * of first.
         */
        public <T> T[] concat(T[] first, T[] second) {
            T[] result = Arrays.copyOf(first, first.length + second.length);
            System.arraycopy(second, 0, result, first.length, second.length);
            return result;
        }

    }



    /**
     * Returns a percentage from the static sum and fileSize. The loop returns on its first element
     * unless sum lands on -1. For example, with Nilai {"1"}, sum 0 and fileSize 4, sum becomes 1
     * and total 1, and 1*100/4 = 25 is returned. A non-numeric entry or a zero fileSize throws,
     * the catch logs it, and the last stored Nilai1 is returned.
     */
    public int doTaskOrder() {
        long total = 0;

        try {

            for(java.lang.String z : Nilai) {
                sum += Integer.valueOf(z);
                int count = sum;
                if(count != -1) {
                    total += count;
                    // total is a long, so total * 100 is computed in long before the division and
                    // the cast.
                    Nilai1 = (int) ((total * 100) / fileSize);
                    return Nilai1;
                }
            }

            Log.i("sum",""+sum);
            Log.i("fileSize",""+fileSize);

        } catch (Exception e) {
            Log.e("Error: ", e.getMessage());
        }
        return Nilai1;
    }


    /**
     * Shows its own progress dialog, a local that hides the pDialog field, and starts a thread
     * that repeats a 60-second cycle. Each pass reloads the code, then either posts AlertDialogCoy
     * when Nilai is null or, when Nilai[0] is "1", adds doTaskOrder's percentage to jumpTime and
     * refreshes the sync date.
     */
    private void donloadDataAll(){
        int height = getResources().getDisplayMetrics().heightPixels;

        ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Downloading file. Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setCancelable(true);
        pDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        pDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wmlp = pDialog.getWindow().getAttributes();

        wmlp.y = height/2; //offset the window by half the screen height
        pDialog.getWindow().setAttributes(wmlp); //set layout

        pDialog.show();
        Thread background = new Thread(){
            @Override
            public void run() {
                // With 25 added per pass, reaching 60000 takes 2400 passes of at least one minute
                // each.
                while (jumpTime < 60000) {


                    try {
                        long delayInMillis1 = 60000;
                        Thread.sleep(delayInMillis1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();

                    }

                    DBHandler donlodData = new DBHandler(LoadingDownloadData.this);
                    donlodData.getSlpCodeNya();

                    Log.i("SlpCode",""+DBHandler.SlpCode);
                    Log.i("SlpCode1",""+SessionManager.getslpCode());
                    if (SessionManager.getslpCode() == null){
                        SLpCodeDownload = DBHandler.SlpCode;
                    }else {
                        SLpCodeDownload = SessionManager.getslpCode();
                    }
                    Log.i("SlpCode2",""+SLpCodeDownload);

                    // AlertDialogCoy is built through a main-looper Handler because this loop runs
                    // on a background thread.
                    if (Nilai == null) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            public void run() {
                                new AlertDialogCoy(LoadingDownloadData.this);
                            }
                        });
                    } else {
                        fileSize = DataDistributor.sizeFile;
                        Log.i("Nilai",""+Arrays.toString(Nilai));
                        Log.i("Nilai1",""+Nilai[0]);
                        // matches needs the whole string to equal "1", so "10" or " 1" does not
                        // count.
                        if (Nilai[0].matches("1") ){
                            jumpTime += doTaskOrder();

                            DBHandler userNew = new DBHandler(LoadingDownloadData.this);
                            userNew.getuserpassmobid();
                            userNameNya = DBHandler.UserNamenya1;
                            passwordNya = DBHandler.PasswordNya1;
                            MobIDNya = DBHandler.MOBIDNya1;
                            userNew.getDateSync( userNameNya ,passwordNya, MobIDNya);
                            DateToday = DBHandler.dateSync1;
                            userNew.updateAbsenIN(DateToday);
                            userNew.absenINCoy();

                        }
                    }

                    Log.i("jumpTime",""+jumpTime);
                    final int total = jumpTime;
                     long delayInMillis = 2500;
                     long delayInMillis2 = 5000;
                    // A new Timer is made on each pass and its first task is empty. Only on the
                    // pass where jumpTime reaches 60000 does it also get the task that opens
                    // MenuUtama 5 seconds later, after which the while loop exits.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                        }
                    }, delayInMillis);


                    if (jumpTime >= 60000){
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(LoadingDownloadData.this,MenuUtama.class);
                                startActivity(intent);
                                finish();
                            }
                        }, delayInMillis2);
                    }



                }
            }
        };

        // Start thread
        background.start();

    }


    /**
     * Subscribes before super.onResume, so each return to this screen with a known location
     * repeats getLocations and starts another UploadTask. Any alert dialog held in dialog is
     * dismissed.
     */
    @Override
    public void onResume() {
        onLocationPermissionGranted();
        super.onResume();
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Drops the subscription made in onResume, so a late location cannot start a download after
     * the screen has stopped.
     */
    @Override
    protected void onStop() {
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
        super.onStop();
    }

    @Override
    protected void onDestroy() {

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

    /*ini khusus tombol back*/
    @Override
    public void onBackPressed() {
        // Back is ignored while an UploadTask exists and has not finished. Afterwards the activity
        // finishes this instance and starts a new LoadingDownloadData, which repeats the setup
        // and, once resumed, the download.
        if (uploadTask != null && uploadTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        super.onBackPressed();
        Intent intent = new Intent(this, LoadingDownloadData.class);
        startActivity(intent);
        finish();


    }
    /**
     * Stops updates and disconnects first. When the client exists, every cause is then handled the
     * same way: reconnect, and restart the helper's updates if the client reports connected.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        stopLocationUpdates();
        if (googleApinya == null) return;
        if (cause == CAUSE_SERVICE_DISCONNECTED) {

            googleApinya.connect();
            if (locationServicesHelper != null && googleApinya.isConnected()) locationServicesHelper.startLocationUpdates(googleApinya);

        } else if (cause == CAUSE_NETWORK_LOST) {

            googleApinya.connect();
            if (locationServicesHelper != null && googleApinya.isConnected()) locationServicesHelper.startLocationUpdates(googleApinya);

        } else {
            googleApinya.connect();
            if (locationServicesHelper != null && googleApinya.isConnected()) locationServicesHelper.startLocationUpdates(googleApinya);


        }
    }

    /**
     * Stops updates, then starts Play services' resolution with request code 1000 when one is
     * offered. A CANCELED error code also stops the helper's updates, clears the shared client and
     * constructs a GoogleApiHelper whose reference is not kept. Without a resolution, an existing
     * client is reconnected and fused updates are requested again.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        stopLocationUpdates();

        if (connectionResult.hasResolution() && this != null) {
            try {
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);

                if (connectionResult.getErrorCode() == ConnectionResult.CANCELED) {

                    Log.i(TAG, "Location services connection failed with code "
                            + connectionResult.getErrorCode());

                    if (locationServicesHelper != null) locationServicesHelper.stopLocationUpdates(googleApinya);
                    googleApinya = null;
                    new GoogleApiHelper(this);

                }

            } catch (IntentSender.SendIntentException e) {
                // Log the error
                e.printStackTrace();
            }
        } else if (googleApinya != null) {

            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
        }

    }

    /**
     * Acts only on a connected client: it stops the helper's updates, then disconnects. A null or
     * unconnected client is left alone.
     */
    private void stopLocationUpdates() {
        if (googleApinya != null) {
            if (googleApinya.isConnected()) {

                locationServicesHelper.stopLocationUpdates(googleApinya);
                googleApinya.disconnect();

            }
        }
    }

    /**
     * Ignores the location passed in and rereads the client's last location into mBestReading,
     * then applies the same 1-metre accuracy cascade as onConnected. Each request registers this
     * activity as the listener again, so further updates keep arriving here.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.i(TAG, "Location services connected.");

        googleApinya.connect();
        mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
        if (mBestReading == null) {
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);

            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            if (mBestReading == null || mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            } else {
                if (googleApinya.isConnected()) {
                    googleApinya.connect();
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                    mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(
                            googleApinya);


                } else {
                    googleApinya.connect();
                }
            }
        } else if (mBestReading != null && mBestReading.getAccuracy() > MIN_ACCURACY) {

            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);

        } else {
            if (googleApinya.isConnected()) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(
                        googleApinya);

            } else {
                googleApinya.connect();
            }

        }
    }
}
