/*
 * Records the checkout of an outlet visit. On creation it loads the current check-in from the
 * local database into two read-only fields and wires the save button. onResume and each button
 * press call onLocationPermissionGranted, which subscribes to the reactive provider's last known
 * location and, through getLocations, fills the latitude and longitude strings, falling back to
 * GpsTracker when a coordinate is exactly zero. On a press the handler gathers the stored
 * credentials, the sync date, the clock time and AutoRuns.level, writes the checkout through
 * DBHandler, then opens MenuUtama and finishes. The GoogleApiClient callbacks work on the static
 * client and helper, separately from the reactive path.
 */
package com.landelix.tracenasional;

import android.Manifest;
import android.app.Activity;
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.location.utils.UnsubscribeIfPresent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the connection callbacks, the connection-failure listener and the fused-location
 * listener for the static client, so that requestLocationUpdates calls can pass this.
 */
public class CheckOut extends Activity
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        com.google.android.gms.location.LocationListener{

    /**
     * Coordinates as text, written only by getLocations and passed to both DBHandler update
     * methods; they stay null until a non-null last known location has arrived.
     */
    String latitude, longitude;
    /**
     * Fallback fix source that getLocations reads whenever the reactive coordinate is exactly
     * zero.
     */
    GpsTracker gps1;
    Button btnCheckOut;
    double currentLatitude;
    double currentLongitude;
    private static GoogleApiClient googleApinya = null;
    /**
     * Copied from DBHandler static fields on every successful press and passed straight to
     * getDateSync.
     */
    public static String userNameNya,passwordNya,MobIDNya;
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    public static final String TAG = CheckOut.class.getSimpleName();
    private GpsTracker gpsOnOff;
    private static final float SMALLEST_DISPLACEMENT = 0.05F;
    /**
     * 10 * 60 * 1000 = 600000 ms, that is ten minutes; FASTEST_INTERVAL below works out to 300000
     * ms, five minutes.
     */
    private static final long INTERVAL = 10 * 60 * 1000;
    private static final long FASTEST_INTERVAL = 5 * 60 * 1000;
    /**
     * Request code given to the settings resolution dialog, so its result can be told apart when
     * it returns to this activity.
     */
    private static final int REQUEST_CHECK_SETTINGS = 0;

    private Set<LocationListener> locationListeners;
    /**
     * Location.getAccuracy is a radius in metres, so any reading coarser than 1 m counts as not
     * good enough in onConnected and onLocationChanged; for example, 12.5 m > 1.0 leads to another
     * update request.
     */
    private static final float MIN_ACCURACY = 1.0f;
    private static LocationListener locationListener;

    /**
     * Copied from DBHandler.OutletIDCheckIN in initialControls; it decides which update method the
     * button uses.
     */
    static String IDOutlet;

    private LocationRequest mLocationRequest;
    /**
     * Written only when a last location has been read with accuracy at or below MIN_ACCURACY, or
     * by getLastKnownLocation1.
     */
    static Location mCurrentLocations = null;
    static Location mBestReading = null;
    private static LocationServicesHelper locationServicesHelper = null;
    private boolean mLocationPermissionGranted;

    static EditText edt_Outlet,edt_Distributor;

    /**
     * These are built in onCreate; building an Observable does no work until something subscribes
     * to it.
     */
    private Observable<String> addressObservable;
    private Observable<Location> locationUpdatesObservable;
    private Observable<Location> lastKnownLocationObservable;

    private ReactiveLocationProvider locationProvider;

    /**
     * Replaced on every onLocationPermissionGranted call, and the one current at onStop is the one
     * unsubscribed.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Boxed values that the subscription callback assigns just before calling getLocations, which
     * unboxes them.
     */
    private static Double Latitude, Longtitude;



    private GoogleApiHelper client;
    private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";
    private String placeId;

    private Observable<ActivityRecognitionResult> activityObservable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be looked up before initialControls and eventRegister, because both use
        // the EditText and Button fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout);

        // Grant and denial are both no-ops here, and the library shows its own rationale and
        // denied dialogs.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {

            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

            }
        };

        // Asks at runtime for every listed permission; check() starts the request and onCreate
        // carries on without waiting for the answer.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.rationale_title)
                .setRationaleMessage(R.string.rationale_message)
                .setDeniedTitle("Permission denied")
                .setDeniedMessage(
                        "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setGotoSettingButtonText("Settings")
                .setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECEIVE_BOOT_COMPLETED,
                        Manifest.permission.BROADCAST_STICKY,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.NFC
                )
                .check();


        gps1 = new GpsTracker(CheckOut.this, CheckOut.this);
        btnCheckOut = (Button) findViewById(R.id.btnsaveCheckOUT);
        edt_Distributor = (EditText)findViewById(R.id.txt_namadistributor);
        edt_Outlet = (EditText)findViewById(R.id.txt_namaoutlet);
        // Disabled so that the check-in being closed can be shown but not edited.
        edt_Distributor.setEnabled(false);
        edt_Outlet.setEnabled(false);

        //inistalized
        initialControls();
        eventRegister();
        // location provider reactive
        locationProvider = new ReactiveLocationProvider(getApplicationContext());

        lastKnownLocationObservable = locationProvider.getLastKnownLocation();

        // High accuracy, at most 5 fixes, 100 ms apart; both observables below share this one
        // request.
        final LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100L);

        // Checks the location settings against the request first, with the dialog forced to show,
        // and then switches to live updates.
        locationUpdatesObservable = locationProvider
                .checkLocationSettings(
                        new LocationSettingsRequest.Builder()
                                .addLocationRequest(locationRequest)
                                .setAlwaysShow(true)
                                .build()
                )
                .doOnNext(new Action1<LocationSettingsResult>() {
                    @Override
                    public void call(LocationSettingsResult locationSettingsResult) {
                        Status status = locationSettingsResult.getStatus();

                        // Only RESOLUTION_REQUIRED opens the settings dialog. Any other status
                        // passes on to flatMap, which requests updates anyway.
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                status.startResolutionForResult(CheckOut.this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                // A failure to open the dialog is only logged; the stream goes on
                                // to request updates.
                                Log.e("AutoRuns", "Error opening settings activity.", e);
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


        // Each fix is reverse geocoded to at most one address, and that address is turned into a
        // string.
        addressObservable = locationProvider
                .getUpdatedLocation(locationRequest)
                .flatMap(new Func1<Location, Observable<List<Address>>>() {
                    @Override
                    public Observable<List<Address>> call(Location location) {
                        return locationProvider
                                .getReverseGeocodeObservable(
                                        location.getLatitude(),
                                        location.getLongitude(),
                                        1
                                );
                    }
                })
                .map(new Func1<List<Address>, Address>() {
                    @Override
                    public Address call(List<Address> addresses) {
                        // A null or empty geocoder result becomes a null Address, which goes on to
                        // AddressToStringFunc.
                        return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
                    }
                })
                .map(new AddressToStringFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


        // 50 is the detection interval, in milliseconds, handed to the provider.
        activityObservable = locationProvider
                .getDetectedActivity(50);




    }

    /**
     * Sets the permission flag when fine location is already granted; otherwise it asks the
     * system, and the flag keeps its earlier value for this call.
     */
    public void getLastKnownLocation1() {
        /*
         * Request location permission, so that we can get the location of the
         * device.
         */
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }

        // Fused-API work runs only with an existing, connected client and the flag set; the last
        // location it reads is kept in mCurrentLocations.
        if(googleApinya != null && googleApinya.isConnected() && mLocationPermissionGranted){
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            Log.d("Location best last: ", "" + mCurrentLocations);
        }
    }

    public void  initialControls(){
        // lihatDataCheckIN fills DBHandler static fields, which are read just after it, so it must
        // run first.
        DBHandler getOutlet = new DBHandler(this);
        getOutlet.lihatDataCheckIN();
        // Shown as "id - name"; if the DBHandler fields are null, Java string concatenation turns
        // that into "null - null".
        edt_Distributor.setText(DBHandler.DistributorCheckIN + " - " + DBHandler.NameDistributor);
        edt_Outlet.setText(DBHandler.OutletIDCheckIN + " - " + DBHandler.OutletNameCheckIN);
        IDOutlet = DBHandler.OutletIDCheckIN;
    }



    public void eventRegister(){
        btnCheckOut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A fresh tracker on each press, so the provider flags reflect the device's state
                // at the time of the click.
                gpsOnOff = new GpsTracker(CheckOut.this, CheckOut.this);

                // Only on API 19 (KitKat) and above; on older versions a press does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Both network and GPS providers have to be enabled; otherwise the toast asks
                    // the user to turn on internet or location, and the location is refreshed.
                    if(gpsOnOff.isNetworkEnabled && gpsOnOff.isGPSEnabled){

                        DBHandler checkins = new DBHandler(CheckOut.this);

                        DBHandler userNew = new DBHandler(CheckOut.this);

                        // Fills DBHandler.UserNamenya1, PasswordNya1 and MOBIDNya1, which are read
                        // just below.
                        userNew.getuserpassmobid();
                        userNameNya = DBHandler.UserNamenya1;
                        passwordNya = DBHandler.PasswordNya1;
                        MobIDNya = DBHandler.MOBIDNya1;
                        // Starts a new last-known-location subscription; latitude and longitude
                        // hold whatever the most recent completed callback wrote into them.
                        onLocationPermissionGranted();
                        Log.i(TAG, "SCheckOut : " + latitude);
                        Log.i(TAG, "SCheckOut : " + longitude);

                        // Sets DBHandler.dateSync1, the checkout date used below. The time comes
                        // from the device clock as HH:mm:ss, for example 14:05:09.
                        userNew.getDateSync(userNameNya, passwordNya, MobIDNya);
                        SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                        String CheckoutTimeNya = sdf3.format(new Date());
                        String CheckoutDateNya = DBHandler.dateSync1;

                        // A null id or the literal text "null" picks updateCheckIN1, and any other
                        // id picks updateCheckIN. With | both sides are always evaluated, and
                        // neither can throw, since "null".equals(null) is false.
                        if("null".equals(IDOutlet) | IDOutlet == null) {
                            checkins.updateCheckIN1(IDOutlet, latitude, longitude, String.valueOf(AutoRuns.level), CheckoutDateNya, CheckoutTimeNya);
                            Intent intent = new Intent(CheckOut.this,MenuUtama.class);
                            startActivity(intent);
                            // Finishing here keeps back navigation from returning to this screen
                            // after the checkout is saved.
                            CheckOut.this.finish();

                        }else {

                            checkins.updateCheckIN(IDOutlet, latitude, longitude, String.valueOf(AutoRuns.level), CheckoutDateNya, CheckoutTimeNya);
                            Intent intent = new Intent(CheckOut.this,MenuUtama.class);
                            startActivity(intent);
                            CheckOut.this.finish();

                        }

                    }else {
                        Toast.makeText(CheckOut.this, "Aktifkan Internet / Lokasi Anda", Toast.LENGTH_SHORT).show();
                        onLocationPermissionGranted();

                    }
                }

            }
        });
    }



    @Override
    public void onResume() {
        // Refreshes the coordinates on every return to the foreground; locationProvider is already
        // set by onCreate.
        onLocationPermissionGranted();
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    @Override
    public void onStop() {

        // Releases the subscription made by the latest onLocationPermissionGranted call; onResume
        // makes a new one.
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);

        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back always leads to MenuUtama instead of the previous activity.
        finish();
        Intent intent = new Intent(CheckOut.this,
                MenuUtama.class);
        startActivity(intent);
    }


    protected void onLocationPermissionGranted() {
        // A new container on each call; only the latest one is kept in the field.
        compositeSubscription = new CompositeSubscription();

        compositeSubscription.add(
                locationProvider.getLastKnownLocation()
                        .subscribe(new Action1<Location>() {
                            @Override
                            public void call(Location location) {
                                // The provider emits null when the device has no last location;
                                // the toast then reports a reset, and the coordinates keep their
                                // old values.
                                if (location != null) {

                                    Latitude = location.getLatitude();
                                    Longtitude = location.getLongitude();
                                    getLocations();
                                } else {
                                    toast("Lokasi Reset");
                                }
                            }
                        })
        );

    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Double.toString(0.0) is "0.0", so only an exact positive zero falls back to gps1. For
     * example, Latitude 0.0 uses gps1.getLatitude(), while -6.2 becomes "-6.2"; -0.0 prints as
     * "-0.0" and is kept.
     */
    public void getLocations(){
        if(Double.toString(Latitude).equals("0.0")){
            latitude = Double.toString(gps1.getLatitude());
        }else {
            latitude = Double.toString(Latitude);
        }

        if(Double.toString(Longtitude).equals("0.0")){
            longitude =Double.toString(gps1.getLongitude());
        }else {
            longitude = Double.toString(Longtitude);
        }
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Picks its next step from the last location: request more updates while the accuracy is
        // above MIN_ACCURACY, or store a fine enough fix in mCurrentLocations while the client is
        // connected.
        Log.i(TAG, "Location services connected.");

            mBestReading  = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            if(mBestReading  == null){
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
                if (mBestReading.getAccuracy() > MIN_ACCURACY) {
                    googleApinya.connect();
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                } else {
                    if (googleApinya.isConnected()) {
                        googleApinya.connect();
                        LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                        mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
                    } else {
                        googleApinya.connect();
                    }
                }
            }else if (mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            } else {
                // A fix at or below 1 m is only stored in mCurrentLocations while the client is
                // connected; otherwise the client is asked to connect again.
                if (googleApinya.isConnected()) {
                    googleApinya.connect();
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                    mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
                } else {
                    googleApinya.connect();
                }
            }


    }

    @Override
    public void onConnectionSuspended(int i) {
        // Stops updates and disconnects first, so that each branch starts again from a
        // disconnected client.
        stopLocationUpdates();
        // All three causes take the same action: reconnect, then restart updates through the
        // helper.
        if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {

            googleApinya.connect();

            locationServicesHelper.startLocationUpdates(googleApinya);

        } else if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {

            googleApinya.connect();

            locationServicesHelper.startLocationUpdates(googleApinya);

        } else {

            googleApinya.connect();

            locationServicesHelper.startLocationUpdates(googleApinya);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        stopLocationUpdates();
        if (connectionResult.hasResolution() && this !=null) {
            try {
                // Shows the user the resolution for the failure, with request code 1000.
                connectionResult.startResolutionForResult(this, 1000);
                // For error code 13 the failure is also logged, the static client is cleared, and
                // a new GoogleApiHelper is built for this activity.
                if (connectionResult.getErrorCode() == 13) {
                    Log.i(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
                    // The helper is stopped with the real client before the client is cleared.
                    if (locationServicesHelper != null) locationServicesHelper.stopLocationUpdates(googleApinya);
                    googleApinya = null;
                    new GoogleApiHelper(this);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }

        } else {

            // With no resolution available it just reconnects and asks for updates again with
            // mLocationRequest.
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
        }
    }

    private void stopLocationUpdates() {

        // Works only while there is a connected client; the helper stops updates through the
        // client before it is disconnected.
        if (googleApinya != null && googleApinya.isConnected()) {

            locationServicesHelper.stopLocationUpdates(googleApinya);

            googleApinya.disconnect();
        }
    }


    @Override
    public void onLocationChanged(Location location) {
        Log.i(TAG, "Location services connected.");
        googleApinya.connect();
        mBestReading  = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
        if(mBestReading  == null){
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            if (mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            } else {
                if (googleApinya.isConnected()) {
                    googleApinya.connect();
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                    mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
                } else {
                    googleApinya.connect();
                }
            }
        }else if (mBestReading.getAccuracy() > MIN_ACCURACY) {
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
        } else {
            if (googleApinya.isConnected()) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            } else {
                googleApinya.connect();
            }
        }
    }


}
