/*
 * Start screen that greets the logged-in user, shows their division and position, the device's
 * latitude, longitude and IMEI, and moves on to LoadingDownloadData when the button is pressed.
 * onCreate finds the views and prepares several reactive location streams. onResume subscribes to
 * the last known location; a non-null result is stored in static fields and shown through
 * showDatas, and onStop cancels that subscription. The Google API client callbacks share the
 * static client googleApinya and the static readings mBestReading and mCurrentLocations. Whenever
 * a reading is missing or coarser than MIN_ACCURACY, they reconnect the client and request fused
 * updates to this activity again.
 */
package com.landelix.tracenasional;

import android.Manifest;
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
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
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.location.utils.UnsubscribeIfPresent;
import com.landelix.session.SessionManager;
import com.landelix.sync.AuthLogin;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Registers itself as connection callback, connection-failure listener and fused location
 * listener, so all three kinds of Google Play services events end up in the methods of this one
 * class.
 */
public class StartActivity extends Activity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener{

    public static final String TAG = StartActivity.class.getSimpleName();
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Accuracy threshold in metres, compared with Location.getAccuracy(). A reading reporting 12.5
     * m exceeds it and triggers a new update request; a reading reporting 0.8 m is accepted as
     * good enough.
     */
    private static final float MIN_ACCURACY = 1.0f;
    private static final float SMALLEST_DISPLACEMENT = 0.05F;
    private boolean mLocationPermissionGranted;

    /**
     * Static so the last known coordinates outlive a single instance. Both are written together in
     * the last-known-location callback before showDatas reads them.
     */
    private static Double Latitude, Longtitude;
    /**
     * Filled by showDatas from the AuthLogin values, with an empty string whenever the source is
     * null.
     */
    static String Nama_Lengkap,Divisi,Jabatan;
    GpsTracker Gps1;

    private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";
    private static final int REQUEST_CHECK_SETTINGS = 0;
    private ReactiveLocationProvider locationProvider;
    private Set<LocationListener> locationListeners;
    private Observable<Location> lastKnownLocationObservable;
    private Observable<Location> locationUpdatesObservable;
    private Observable<String> addressObservable;

    private Observable<ActivityRecognitionResult> activityObservable;

    private CompositeSubscription compositeSubscription;

    static Location mCurrentLocations, mBestReading;
    /**
     * 1000 * 60 * 10 = 600,000 ms, that is ten minutes; FASTEST_INTERVAL below works out to
     * 300,000 ms, five minutes.
     */
    private static final long INTERVAL = 1000 * 60 * 10;
    private static final long FASTEST_INTERVAL = 1000 * 60 * 5;
    /**
     * Static client shared by every callback in this class. Several methods check it for null
     * before use, and onConnectionFailed can set it back to null.
     */
    private static GoogleApiClient googleApinya ;
    private static LocationServicesHelper locationServicesHelper;
    private static LocationListener locationListener = null;
    private AlertDialog dialog;
    private LocationRequest mLocationRequest;
    private GoogleApiHelper client;
    static  Calendar todays;

    Button btnStartActivity;
    TextView txtWelcome, txtLatitude, txtLongitude,txtImeinya,txtstatusnya,txtasnya;
    ImageView logoFinal;
    String latitude, longitude,latitudenya,longitudenya;
    private String placeId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, otherwise they return null
        // and eventRegister would fail on the button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startactivity);

        // Fallback coordinate source that showDatas queries whenever the reactive last-known
        // location reports exactly 0.0.
        Gps1 = new GpsTracker(this,this);
        locationProvider = new ReactiveLocationProvider(getApplicationContext());
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();
        // High accuracy request that stops after at most 5 fixes and asks for them every 100 ms.
        // The same request is shared by the settings check and both update streams below.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100);

        // Checks the device's location settings for the request above. setAlwaysShow(true) asks
        // Play services to show the enable dialog without a "never" option, and only after a
        // settings result is emitted does flatMap switch to live location updates.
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
                        // Only RESOLUTION_REQUIRED opens the system dialog. The outcome comes back
                        // to the activity's result handling under request code
                        // REQUEST_CHECK_SETTINGS, which is 0.
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                status.startResolutionForResult(
                                        StartActivity.this,
                                        REQUEST_CHECK_SETTINGS
                                );
                            } catch (IntentSender.SendIntentException th) {
                                // A failed dialog launch is only logged; the stream still
                                // continues into flatMap and requests updates.
                                Log.e("AutoRuns", "Error opening settings activity.", th);
                            }
                        }
                    }
                })
                .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                        return locationProvider
                                .getUpdatedLocation(locationRequest);
                    }
                });

        // Each location update is reverse geocoded to at most one address and turned into text by
        // AddressToStringFunc. The lookup runs on the IO scheduler and results are delivered on
        // the main thread so they can touch views.
        addressObservable = locationProvider.getUpdatedLocation(locationRequest)
                .flatMap(new Func1<Location, Observable<List<Address>>>() {
                    @Override
                    public Observable<List<Address>> call(Location location) {
                        return locationProvider.getReverseGeocodeObservable(
                                location.getLatitude(),
                                location.getLongitude(),
                                1);
                    }
                })
                .map(new Func1<List<Address>, Address>() {
                    @Override
                    public Address call(List<Address> addresses) {
                        // An empty or null geocoder result becomes a null address, so
                        // AddressToStringFunc receives null instead of an exception being raised.
                        return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
                    }
                })
                .map(new AddressToStringFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Activity recognition stream with 50 passed as the detection interval in milliseconds.
        activityObservable = locationProvider.getDetectedActivity(50);

        btnStartActivity = (Button)findViewById(R.id.buttonMenu);
        txtWelcome = (TextView) findViewById(R.id.txtWelcome);
        txtLatitude = (TextView)findViewById(R.id.txtLatitude);
        txtLongitude = (TextView)findViewById(R.id.txtLongitude);
        txtImeinya = (TextView)findViewById(R.id.txtImei);
        txtstatusnya =(TextView)findViewById(R.id.txtstatus);
        txtasnya = (TextView)findViewById(R.id.txtas);
        logoFinal = (ImageView)findViewById(R.id.logofinal);

        eventRegister();
    }
    /**
     * The button opens LoadingDownloadData and finishes this screen, so pressing back from the
     * next screen does not return here.
     */
    public void eventRegister(){
        btnStartActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent (StartActivity.this,LoadingDownloadData.class);
                startActivity(i);
                finish();
            }
        });

    }
    protected void onLocationPermissionGranted() {

        // Cancels any previous subscription before creating a new one. This method runs from both
        // onResume and onConnected, so without it repeated calls would stack listeners that each
        // update the views.
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
        compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(
                locationProvider.getLastKnownLocation()
                .subscribe(
                        new Action1<Location>() {
                            @Override
                            public void call(Location location) {
                                // With no known location, only tell the user the location was reset
                                if(location != null){
                                    // Both coordinates are stored before showDatas runs, because
                                    // showDatas unboxes them into strings.
                                    Latitude = location.getLatitude();
                                    Longtitude = location.getLongitude();

                                    showDatas();
                                }
                                else {
                                    toast("Lokasi Reset");
                                }

                            }
                        }
                )

        );
    }
    /**
     * Short toast on the base context, used for the reset message when no location is known.
     */
    private void toast(String text) {
        Toast.makeText(getBaseContext(), text, Toast.LENGTH_SHORT).show();
    }
    /**
     * Fills the labels from the static login fields and the static coordinates. Null login values
     * become empty strings, and the HTML markup colours the name and the division/position line.
     */
    public void showDatas(){
        if (AuthLogin.fullname_nya == null) {
            Nama_Lengkap = "";
        }
        else {
            Nama_Lengkap = ""+AuthLogin.fullname_nya.toString();
        }
        if (AuthLogin.jabatan_nya == null) {
            Jabatan = "";
        }
        else {
            Jabatan = ""+AuthLogin.jabatan_nya.toString();
        }
        if (AuthLogin.divisi_nya == null) {
            Divisi = "";
        }
        else {
            Divisi = ""+ AuthLogin.divisi_nya.toString();
        }
        txtWelcome.setText(Html.fromHtml("Welcome <b><i><font color='#563c04'>"+Nama_Lengkap+"</font></i></b> to trace"));
        txtasnya.setText(Html.fromHtml("<b><i><font color='#563c04'>As</font></i></b>"));
        txtstatusnya.setText(Html.fromHtml("<b><i><font color='#563c04'>"+Divisi+" "+Jabatan+"</font></i></b>"));

        Log.i(TAG, ""+Latitude);
        Log.i(TAG, ""+Longtitude);
        // An exact 0.0 coordinate is treated as "no fix" and replaced by the GpsTracker value. The
        // check compares text, so -0.0 does not match and is shown as is. For example, Latitude
        // 0.0 gives "0.0" and the tracker's latitude is used instead.
        if(Double.toString(Latitude).equals("0.0")){
            latitude = Double.toString(Gps1.getLatitude());
        }else{
            latitude = Double.toString(Latitude);
        }
        if (Double.toString(Longtitude).equals("0.0")) {
            longitude = Double.toString(Gps1.getLongitude());
        }
        else{
            longitude = Double.toString(Longtitude);
        }

        Log.i(TAG,"SCheckOut : "+latitude);
        Log.i(TAG, "SCheckOut : " + longitude);

        // If the tracker also produced "0.0", it is asked once more before the value is displayed;
        // whatever that second call returns is shown.
        if(latitude.equals("0.0")){
            latitude = Double.toString(Gps1.getLatitude());
            txtLatitude.setText("Latitude : " + latitude);
        }
        else{
            txtLatitude.setText("Latitude : " + latitude);
        }
        if (longitude.equals("0.0")) {
            longitude = Double.toString(Gps1.getLongitude());
            txtLongitude.setText("Longitude : " + longitude);
        }
        else{
            txtLongitude.setText("Longitude : " + longitude);
        }
        // retrive imei from sessionmanager
        String imeiAndroid = SessionManager.getUserAndroidImei();
        // The IMEI is passed through Html.fromHtml with a leading space; a null value from the
        // session would show as the text "null".
        txtImeinya.setText(Html.fromHtml(" " + imeiAndroid));
    }
    @Override
    public void onResume() {
       // The subscription is refreshed on every resume, pairing with the unsubscribe in onStop.
       onLocationPermissionGranted();

        super.onResume();
        // Closes a leftover dialog when returning to the screen so it is not shown over the
        // refreshed labels.
        if (dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    protected void onStop(){
        // Stops the last-known-location callback while the screen is not visible; onResume
        // subscribes again.
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
        super.onStop();
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
    }
    protected void onRestoreInstanceState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);

    }
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);

    }
    /**
     * Posts an auto-cancelling notification titled with the given method name and the class's
     * simple name, taken from the last dot-separated segment. For example, "onResume
     * StartActivity", with the full class name as its text.
     */
    private void notify(String methodName) {
        String name = this.getClass().getName();
        String[] strings = name.split("\\.");
        Notification noti = null;
        // Notification.Builder.build() needs API 16; on older devices noti stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            noti = new Notification.Builder(this)
                    .setContentTitle(methodName + " " + strings[strings.length - 1]).setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText(name).build();
        }

        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // The millisecond clock cast to int keeps its low 32 bits, so successive calls normally
        // get different IDs and do not replace one another.
        notificationManager.notify((int)System.currentTimeMillis(), noti);
    }
    /**
     * Sets the permission flag when fine location is already granted; otherwise it asks for it.
     * The answer arrives asynchronously, so the flag stays unchanged during this call. Updates
     * start only when the client exists, is connected and the flag is true.
     */
    public void getLastKnownLocation1(){

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
        // Any of the three conditions skips all location work; the empty branch does nothing.
        if (googleApinya == null || !googleApinya.isConnected() || mLocationPermissionGranted == false){

        }else{
            googleApinya.connect();
            // Starts updates both through the helper and directly through the fused API to this
            // listener, then records the last fix in mCurrentLocations.
            locationServicesHelper.startLocationUpdates(googleApinya);
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            Log.d("Location best last: ", "" + mCurrentLocations);
        }
    }
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.i(TAG, "Location services connected.");
        // Connection is the point where the UI's last-known-location subscription is renewed,
        // before the fused readings are examined.
        onLocationPermissionGranted();
        // Branches on the last fused fix. If it is null or coarser than MIN_ACCURACY, updates are
        // requested so a better fix can arrive. If it is fine and the client is connected, updates
        // are requested and the fix is kept in mCurrentLocations. Otherwise the client is only
        // told to connect.
        mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
        if (mBestReading == null){
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            // A second read after requesting updates can still be null, because the fused provider
            // may not have a fix yet.
            if (mBestReading == null || mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
            }else{
                //if googleApinya connected
                if (googleApinya.isConnected()){
                    googleApinya.connect();
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
                    mCurrentLocations =  LocationServices.FusedLocationApi.getLastLocation(googleApinya);

                }
                else{
                    googleApinya.connect();
                }
            }
        }else{
            // For example, an accuracy of 12.5 m is greater than 1.0 m, so only an update request
            // is made; 0.8 m would be stored as the current location.
            if (mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi
                        .requestLocationUpdates(googleApinya, mLocationRequest, this);
            }else{
                //if googleApinya connected
                if (googleApinya.isConnected()){
                    googleApinya.connect();
                    LocationServices.FusedLocationApi
                            .requestLocationUpdates(googleApinya, mLocationRequest, this);
                    mCurrentLocations =  LocationServices.FusedLocationApi.getLastLocation(googleApinya);

                }
                else{
                    googleApinya.connect();
                }
            }
        }

    }
    @Override
    public void onConnectionSuspended(int cause) {

        // Disconnects first, and only if the client is still connected, so the reconnect below
        // starts from a clean state.
        stopLocationUpdates();
        // All suspension causes get the same treatment. The client reconnects and location updates
        // restart once it is connected again.
        if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
            // connect() returns before connecting completes, so isConnected is usually still false
            // here. The null check on the helper guards the immediate restart.
            googleApinya.connect();
            if (googleApinya.isConnected() && locationServicesHelper != null) locationServicesHelper.startLocationUpdates(googleApinya);
        } else if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
            googleApinya.connect();
            if (googleApinya.isConnected() && locationServicesHelper != null) locationServicesHelper.startLocationUpdates(googleApinya);
        } else {
            googleApinya.connect();
            if (googleApinya.isConnected() && locationServicesHelper != null) locationServicesHelper.startLocationUpdates(googleApinya);
        }
    }
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        // Updates are stopped before any attempt to recover from the failure.
        stopLocationUpdates();

        if (connectionResult.hasResolution() && (this) != null){
            try {
                // Start an Activity that tries to resolve the error
                connectionResult.startResolutionForResult(this, 1000);
                // A CANCELED result additionally stops helper updates, drops the shared static
                // client and constructs a new GoogleApiHelper for this activity. That helper is
                // not kept in a field.
                if (connectionResult.getErrorCode() == ConnectionResult.CANCELED) {
                    Log.i(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
                    if (locationServicesHelper != null) locationServicesHelper.stopLocationUpdates(googleApinya);
                    googleApinya = null;
                    new GoogleApiHelper(this);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }else if (googleApinya != null){
            googleApinya.connect();
            if (googleApinya.isConnected()) LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
        }
    }
    @Override
    public void onBackPressed()
    {
        // Back does not leave this screen: the activity finishes and immediately starts a fresh
        // copy of itself, which runs onCreate and onResume again.
        finish();
        Intent intent = new Intent(StartActivity.this,StartActivity.class);
        startActivity(intent);
    }
    /**
     * Only acts on a connected client: the helper's updates are stopped and then the client is
     * disconnected.
     */
    private void stopLocationUpdates() {
        if(googleApinya != null && googleApinya.isConnected()) {
            locationServicesHelper.stopLocationUpdates(googleApinya);
            googleApinya.disconnect();
        }
    }
    @Override
    public void onLocationChanged(Location location) {
        // The delivered location argument is not read. The method reads the last fused fix instead
        // and repeats the same null and accuracy branching as onConnected, requesting updates
        // again and storing a fine fix in mCurrentLocations.
        Log.i(TAG, "Location services connected.");
        googleApinya.connect();
        // connect() on a client that is already connected or connecting has no further effect, so
        // this read uses whatever state the client currently has.
        mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
        if (mBestReading == null){
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            if (mBestReading == null || mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
            }else{
                //if googleApinya connected
                if (googleApinya.isConnected()){
                    googleApinya.connect();
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
                    mCurrentLocations =  LocationServices.FusedLocationApi.getLastLocation(googleApinya);

                }
                else{
                    googleApinya.connect();
                }
            }
        }else{
            // A fix coarser than 1.0 m leads only to another update request; a finer one is stored
            // when the client is connected.
            if (mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi
                        .requestLocationUpdates(googleApinya, mLocationRequest, this);
            }else{
                //if googleApinya connected
                if (googleApinya.isConnected()){
                    googleApinya.connect();
                    LocationServices.FusedLocationApi
                            .requestLocationUpdates(googleApinya, mLocationRequest, this);
                    mCurrentLocations =  LocationServices.FusedLocationApi.getLastLocation(googleApinya);

                }
                else{
                    googleApinya.connect();
                }
            }
        }


    }
}
