/*
 * Shows a screen that waits six seconds, records the device position and then hands off to
 * LauncherExit. onCreate shows the layout, prepares the location sources and starts a background
 * thread; after the wait that thread calls two DBHandler methods and reads the last known
 * location. When a location arrives, getLocations picks the coordinates, builds an AbsenDay with
 * mode "1", starts LauncherExit in a new task and finishes this screen. Coordinates are kept in
 * static fields, so their values outlive any one instance. onDestroy and the thread share a
 * volatile flag, so a screen recreated by a configuration change drops its pending work.
 */
package com.landelix.tracenasional;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.sync.AbsenDay;

import java.util.List;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LauncherEod extends Activity{

    public static final String TAG = LauncherEod.class.getSimpleName();
    private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";
    private ReactiveLocationProvider locationProvider;

    /**
     * Building these observables does not itself start any location work, because in RxJava work
     * begins only on subscription.
     */
    private Observable<Location> lastKnownLocationObservable;
    private Observable<Location> locationUpdatesObservable;
    private Observable<String> addressObservable;
    private Observable<ActivityRecognitionResult> activityObservable;

    private CompositeSubscription compositeSubscription;
    private String placeId;
    /**
     * Request code passed to startResolutionForResult when the location settings need action from
     * the user.
     */
    private static final int REQUEST_CHECK_SETTINGS = 0;
    public static String userNameNya = null;
    public static String passwordNya = null;
    public static String MobIDNya = null;
    /**
     * These coordinates are static, so the last values outlive this activity instance.
     * currentLatitude and currentLongitude start at 0.0, which getLocations treats as no fix.
     */
    static double latitude;
    static double longtitude;
    static double currentLatitude;
    static double currentLongitude;
    public GpsTracker gps1;
    AbsenDay EOD;
    private Thread splashThread;
    /**
     * Written on the UI thread in onDestroy and read by the splash thread; volatile makes that
     * write visible across the two threads.
     */
    private volatile boolean splashCancelled;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_eod);
        // GpsTracker receives this activity twice. It is the fallback source in getLocations when
        // the fused location reads 0.0.
        gps1 = new GpsTracker(this, this);

        locationProvider = new ReactiveLocationProvider(getApplicationContext());
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();

        // Asks for high accuracy, at most five fixes, every 100 ms. The same request feeds both
        // the settings check and the update streams.
        final LocationRequest locationRequest = LocationRequest.create() //standard GMS LocationRequest
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100);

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

                        // Only RESOLUTION_REQUIRED opens the system dialog. Other statuses fall
                        // through, and the chain still moves on to location updates.
                        if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                status.startResolutionForResult(LauncherEod.this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException th) {
                                Log.e("AutoRuns", "Error opening settings activity.", th);
                            }
                        }
                    }
                })
                .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                        // The settings result is ignored here: whatever its status, the stream
                        // switches to live updates for locationRequest.
                        return locationProvider.getUpdatedLocation(locationRequest);
                    }
                });

        // Each update is reverse-geocoded to at most one address, reduced to the first entry or
        // null, then turned into text by AddressToStringFunc. Geocoding is subscribed on the io
        // scheduler and results are delivered on the main thread.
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
                        if (addresses != null && !addresses.isEmpty()) {
                            return addresses.get(0);
                        }
                        else {
                            return null;
                        }
                    }
                })
                .map(new AddressToStringFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Passes 50 as the activity detection interval.
        activityObservable = locationProvider.getDetectedActivity(50);

        // The six-second wait runs off the UI thread. The work sits in finally so it still runs if
        // the sleep is interrupted, unless this screen is being recreated.
        splashThread = new Thread(){
            @Override
            public void run() {
                try {
                    sleep(6000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finally {
                    // True only when onDestroy saw a configuration change. Returning here keeps
                    // the old instance from touching the database and launching LauncherExit
                    // alongside the new instance.
                    if (splashCancelled) {
                        return;
                    }

                    // Both DBHandler calls run in this order before the location lookup, all on
                    // this background thread.
                    DBHandler dbhandler = new DBHandler(LauncherEod.this);
                    dbhandler.eodCoyNew();

                    dbhandler.eodCoy();

                    onLocationPermissionGranted();
                }
            }
        };

        splashThread.start();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void onLocationPermissionGranted() {

        // Each call creates a new CompositeSubscription that holds the single last-known-location
        // subscription.
        compositeSubscription = new CompositeSubscription();

        compositeSubscription.add(locationProvider.getLastKnownLocation()
                .subscribe(new Action1<Location>() {
                    @Override
                    public void call(Location location) {
                        // Only a non-null fix goes on to getLocations. A null last location ends
                        // the flow here with a toast, so LauncherExit is not started.
                        if (location != null) {
                            currentLatitude = location.getLatitude();
                            currentLongitude = location.getLongitude();

                            getLocations();
                        }else{
                            toast("Lokasi Reset");
                        }
                    }
                }));
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A recreated screen (rotation) starts its own wait; only then is this one dropped.
        if (isChangingConfigurations()) {
            // The flag is set before the interrupt, so the finally block that wakes from the sleep
            // already sees true.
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

    public void getLocations() {

        // A latitude whose text is exactly "0.0" counts as missing and is replaced by the
        // GpsTracker value. For example, 0.0 takes gps1.getLatitude(), while -6.2 is kept; because
        // strings are compared, -0.0 ("-0.0") is also kept.
        if(Double.toString(currentLatitude).equals("0.0")){
            latitude=gps1.getLatitude();
        }else {
            latitude = currentLatitude;
        }

        // Longitude is checked on its own, so one axis can come from GpsTracker while the other
        // keeps the fused value.
        if(Double.toString(currentLongitude).equals("0.0")){
            longtitude=gps1.getLongitude();
        }else {
            longtitude = currentLongitude;
        }

        // Mode "1" goes to AbsenDay together with both coordinates as Double.toString text; for
        // example, -6.2 becomes "-6.2".
        String AbsensiModeID = "1";

        EOD = new AbsenDay(AbsensiModeID, Double.toString(latitude), Double.toString(longtitude), this);

        //Jika Sudah Absen, Maka Hilangkan Halalan Absen;
        refreshActivity();


    }


    public void refreshActivity() {
        Log.i("cekEOD", "refreshActivity");

        Intent intent = new Intent(LauncherEod.this, LauncherExit.class);
        // start the exit screen in a fresh task without animation
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Zero transition resources are set before and after startActivity, together with
        // FLAG_ACTIVITY_NO_ANIMATION, so the switch to LauncherExit shows no animation. finish
        // then removes this screen.
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Loads the stored user name, password and id into static fields through DBHandler, and exits
     * the process when any of them is missing.
     */
    public void eodCoyKali() {
        DBHandler dbHandler = new DBHandler(this);

        dbHandler.getuserpassmobid();

        userNameNya = DBHandler.UserNamenya1;
        passwordNya = DBHandler.PasswordNya1;
        MobIDNya = DBHandler.MOBIDNya1;

        Log.d(TAG, "" + userNameNya);
        Log.d(TAG, "" + MobIDNya);

        // The null checks come first and || short-circuits, so the equals calls never run on a
        // null value. Any field that is null, the text "null" or empty triggers exitCoys.
        if( userNameNya==null || passwordNya==null || MobIDNya==null
                || userNameNya.equals("null") || passwordNya.equals("null") || MobIDNya.equals("null")
                || userNameNya.equals("")   || passwordNya.equals("")   || MobIDNya.equals("")
                || userNameNya.equals(null) || passwordNya.equals(null) || MobIDNya.equals(null)
                || userNameNya == "null"    || passwordNya == "null"    || MobIDNya == "null"
                || userNameNya == ""        || passwordNya == ""        || MobIDNya == ""
                ){

            exitCoys();

        }
    }

    public void exitCoys(){
        // Sends the task to the back, then kills this app's own process.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        getApplication().onTerminate();
        finish();
        System.exit(1);
    }


}
