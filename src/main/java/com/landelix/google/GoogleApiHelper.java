/*
 * Ties Google Play services location and the platform LocationManager to one Activity, and also
 * serves as a map-ready callback. The constructor checks whether GPS or network location is on; if
 * so, it builds and connects a client, starts updates through LocationServicesHelper and builds a
 * high-accuracy request. The connection and location callbacks read the fused last location, keep
 * it in mCurrentLocation when its accuracy is within 25 m, and otherwise ask for more updates.
 * checkLocationServices handles the fine-location permission and registers a network-provider
 * listener. The host Activity forwards its lifecycle to onPause, onStop, onResume and onDestroy,
 * which stop and restart updates on the shared client.
 */
package com.landelix.google;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crash.FirebaseCrash;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleApiHelper implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static final String TAG = GoogleApiHelper.class.getSimpleName();
    /**
     * Minimum time for the platform network listener: 180000 ms, or 3 minutes.
     */
    private static final long MIN_TIME_BW_UPDATES = 180000;
    /**
     * Request code for the permission dialog; the user's answer reaches the Activity's
     * onRequestPermissionsResult with this code.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private static final int DEFAULT_ZOOM = 15;
    /**
     * 1000 * 60 * 3 = 180000 ms: the fused request's preferred interval of 3 minutes, with
     * FASTEST_INTERVAL (60000 ms) as the fastest rate it will accept.
     */
    private static final long INTERVAL = 1000 * 60 * 3;
    private static final long FASTEST_INTERVAL = 1000 * 60;
    /**
     * Smallest movement, in metres, before the fused request reports a new location: 0.05 m.
     */
    private static final float SMALLEST_DISPLACEMENT = 0.05F;
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 500;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 2; // 2 meter
    /**
     * Accuracy radius in metres that a reading must not exceed to be stored; 12 m is kept, 40 m
     * triggers another update request.
     */
    private static final float MIN_ACCURACY = 25.0f;
    LocationListener locationListener = null;
    /**
     * Request code passed to startResolutionForResult; the outcome returns to the Activity's
     * onActivityResult with this code.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 1000;
    public Location lastKnownLocation = null;

    private final Activity mContext;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Filled from the fused last location. The callbacks store it only when its accuracy is within
     * MIN_ACCURACY, while checkLocationServices stores it without that check; null until then.
     */
    public Location mCurrentLocation;
    public LatLng position;
    private LocationServicesHelper locationServicesHelper;
    /**
     * Created lazily on the first addLocationLisetener call, so it is null until a listener is
     * added.
     */
    private Set<LocationListener> locationListeners;

    /**
     * Most recent fused last location read by a callback; may be null when the provider has no fix
     * yet.
     */
    private Location mBestReading;
    /**
     * Fetched once in the constructor; the lifecycle methods use it to test whether GPS or network
     * is on.
     */
    LocationManager manager;
    /**
     * The platform listener currently registered with manager, kept so it can be removed before a
     * new registration and in onDestroy.
     */
    private android.location.LocationListener platformLocationListener;


    /**
     * Only ever set to true, so once the permission has been seen it stays true for this instance.
     */
    private boolean mLocationPermissionGranted;
    private GoogleMap mGoogleMap;
    /**
     * Static, so the last Play services check is shared by all instances; holds the strings "true"
     * or "false".
     */
    static String konek;


    /**
     * The Activity must implement GoogleApiClient.ConnectionCallbacks, OnConnectionFailedListener
     * and the Play services LocationListener, because the builder and the update requests cast it
     * to them.
     */
    public GoogleApiHelper(Activity context) {

        mContext = context;
        manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // When both providers are off, no client, helper or request is created. onPause, onStop,
        // onDestroy and checkLocationServices skip their work when there is no client.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Toast.makeText(mContext, "Disable location services for accurate data", Toast.LENGTH_SHORT).show();
        }
        // First we need to check availability of play services
        else {

            // A new instance has no client yet, so the build branch is the one taken here.
            if (mGoogleApiClient == null) {
                buildGoogleApiClient();
            } else {
                mGoogleApiClient.connect();
            }

            // Both results are discarded; the second call's only lasting effect is setting the
            // static konek.
            checkPlayServices(mContext);
            isGooglePlayServicesAvailable(mContext);
            // The helper receives this instance and is started right away on the client, which may
            // still be connecting.
            locationServicesHelper = new LocationServicesHelper(this);
            locationServicesHelper.startLocationUpdates(mGoogleApiClient);
            // High accuracy, every 3 minutes, no faster than 1 minute, and only after 0.05 m of
            // movement.
            mLocationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(INTERVAL)
                    .setFastestInterval(FASTEST_INTERVAL)
                    .setSmallestDisplacement(SMALLEST_DISPLACEMENT);

        }
    }


    /**
     * The connection callbacks registered are the Activity's, not this helper's.
     */
    private synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) mContext)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) mContext)
                .addApi(LocationServices.API)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .build();

        // connect returns before the connection completes; the result arrives later through the
        // Activity's callbacks.
        mGoogleApiClient.connect();

        Log.i("Api is", mGoogleApiClient + "");
    }

    /**
     * Requires a client, which exists only if a provider was on at construction; connect has no
     * effect on a client already connected or connecting.
     */
    public GoogleApiClient getGoogleApiClient(){

        mGoogleApiClient.connect();
        return this.mGoogleApiClient;
    }

    /**
     * Returns "true" only for ConnectionResult.SUCCESS, and "false" for any other status.
     */
    public String isGooglePlayServicesAvailable(Context contextnya) {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(contextnya);
        if (status == ConnectionResult.SUCCESS) {
            Log.i("GooglePlaySrvices", "konek");
            konek = "true";
        } else {
            Log.i("GooglePlaySrvices", "no konek");
            konek = "false";
        }
        return konek;
    }


    /**
     * Uses the fused last location: a missing reading or one coarser than 25 m leads to an update
     * request delivered to the Activity, and a good one is stored.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.i(TAG, "Location services connected.");
        mGoogleApiClient.connect();
        mBestReading = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mBestReading == null ){
            // No last location yet, wait for updates
            mGoogleApiClient.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, (LocationListener) mContext);
        } else {
            // For example, accuracy 40 > 25 requests updates, while 12 stores the reading.
            if (mBestReading.getAccuracy() > MIN_ACCURACY) {

                mGoogleApiClient.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, (LocationListener) mContext);

            } else {
                mCurrentLocation = mBestReading;
            }

        }

    }

    /**
     * The three branches do the same work, so the cause code changes nothing in the outcome.
     */
    @Override
    public void onConnectionSuspended(int i) {

        // Removes updates and disconnects first, so the following connect starts a fresh
        // connection.
        stopLocationUpdates();
        if(i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
            mGoogleApiClient.connect();
            locationServicesHelper.startLocationUpdates(mGoogleApiClient);
        } else if(i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
            mGoogleApiClient.connect();
            locationServicesHelper.startLocationUpdates(mGoogleApiClient);
        } else {
            mGoogleApiClient.connect();
            locationServicesHelper.startLocationUpdates(mGoogleApiClient);
        }

    }

    /**
     * With a resolution, the user is sent to fix the problem; without one, the client is asked to
     * connect again.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        stopLocationUpdates();
        // Check if resolution required
        if (connectionResult.hasResolution() && mContext != null) {
            // Resolution required start pending intent to resolve connection problems
            try {
                // Launches the resolution screen from the Activity; the result is reported with
                // CONNECTION_FAILURE_RESOLUTION_REQUEST.
                connectionResult.startResolutionForResult(mContext, CONNECTION_FAILURE_RESOLUTION_REQUEST);
                if(connectionResult.getErrorCode() ==  ConnectionResult.CANCELED) {
                    Log.i(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
                    // On CANCELED the client is dropped and built again, which also starts a new
                    // connect.
                    mGoogleApiClient = null; // force recreate the client
                    locationServicesHelper.stopLocationUpdates(mGoogleApiClient);
                    buildGoogleApiClient();
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            // connect returns before connecting, so updates are requested here only if the client
            // was already connected.
            mGoogleApiClient.connect();
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            }
        }
    }

    /**
     * Used by onConnectionSuspended, onConnectionFailed and onDestroy; does nothing when the
     * client is absent or not connected.
     */
    private void stopLocationUpdates() {
        // We should remove location callbacks but only if GoogleApiClient is connected
        if(mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            // Call your helper to remove location updates
            locationServicesHelper.stopLocationUpdates(mGoogleApiClient);
            // Disconnecting after removal means a later connect is needed before updates can
            // resume.
            mGoogleApiClient.disconnect();
        }
    }



    /**
     * Works from the fused last location, not from the location argument, and asks for further
     * updates to this helper until a reading within 25 m arrives.
     */
    @Override
    public void onLocationChanged(Location location) {

        Log.i(TAG, "Location services connected.");
        mGoogleApiClient.connect();
        // May be null when the provider has no fix, which leads to the update request below.
        mBestReading = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mBestReading == null ){
            // No last location yet, wait for updates
            mGoogleApiClient.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        } else {
            if (mBestReading.getAccuracy() > MIN_ACCURACY) {

                mGoogleApiClient.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

            } else {
                mCurrentLocation = mBestReading;
            }

        }
    }




    public boolean checkPlayServices(Context mContexts) {
        // Check whether Google Play services installed.
        // Return true if Google play services is available otherwise return false
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mContexts);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            Log.d(TAG, "Play Services is not suppported on this device");
            return false;
        }
    }

    /**
     * Returns at once when no client was built; the parameter hides the mContext field and must be
     * an Activity for the permission request.
     */
    public void checkLocationServices(Context mContext) {
                /*
                 Check and request user to enable location services.
                */

        if (mGoogleApiClient == null) {
            return;
        }
        mGoogleApiClient.connect();
        // A local manager for the given context, separate from the field.
        final LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Log.d(TAG, "Disable location services for accurate data");
        } else if(manager.isProviderEnabled(LocationManager.GPS_PROVIDER) | manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Log.d(TAG, "Location Service Enabled");

            // Without the permission the request below is asynchronous, so this call continues
            // with the flag unchanged and registers nothing until a later call sees the grant.
            if (ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
            } else {
                // Shows the system permission dialog; the answer comes back to the Activity with
                // request code 1.
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            }
            // When connected, updates go to this helper and the last location is stored
            // unfiltered; otherwise the client is only asked to connect.
            if (mLocationPermissionGranted) {

                if(mGoogleApiClient.isConnected()) {
                    mGoogleApiClient.connect();
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                    mCurrentLocation =
                            LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                }
                else {
                    mGoogleApiClient.connect();
                }



            }//if


            // Each call replaces the platform listener registered by the previous call.
            final android.location.LocationListener locationListener = new android.location.LocationListener() {


                @Override
                public void onLocationChanged(Location location) {

                    // Uses the fused last location, not the platform location passed in.
                    mGoogleApiClient.connect();
                    mBestReading = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                    if (mBestReading == null ){
                        // No last location yet, wait for updates
                        mGoogleApiClient.connect();
                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, (LocationListener) mContext);
                    } else {
                        if (mBestReading.getAccuracy() > MIN_ACCURACY) {

                            // Unlike the null branch, no connect precedes this request; updates go
                            // to the Activity.
                            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, (LocationListener) mContext);

                        } else {
                            // Reads the last location again rather than reusing mBestReading.
                            mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                            Log.d("Location best last: ", "" + LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient));

                        }

                    }


                }


                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                    // Only logs; no status changes the stored location.
                    switch (status) {
                        case LocationProvider.OUT_OF_SERVICE:
                            Log.d("Out Of Service Provider", "" + provider);
                            break;
                        case LocationProvider.TEMPORARILY_UNAVAILABLE:
                            Log.d("Te Unavailable Provider", "" + provider);
                            break;
                        case LocationProvider.AVAILABLE:
                            Log.d("Available Provider", "" + provider);
                            break;

                    }

                }

                @Override
                public void onProviderEnabled(String provider) {
                    Log.d("Available Provider", "" +provider);
                }

                @Override
                public void onProviderDisabled(String provider) {
                    Log.d("Out Of Service Provider", "" +provider);
                }
            };//locationlistener

            // Removing first keeps at most one platform listener registered with manager.
            if (platformLocationListener != null) {
                manager.removeUpdates(platformLocationListener);
                platformLocationListener = null;
            }
            if (mLocationPermissionGranted) {
                platformLocationListener = locationListener;
                // Registered only with permission; the network provider reports at most about
                // every 3 minutes and only after at least 2 m of movement.
                manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
            }
        }else {
            mGoogleApiClient.connect();
        }


    }//check location

    /**
     * LinkedHashSet keeps insertion order and ignores a listener already present.
     */
    public void addLocationLisetener(LocationListener locationListener) {
        if (locationListeners == null) {
            locationListeners = new LinkedHashSet<>();
        }
        locationListeners.add(locationListener);
    }

    /**
     * Clears only the single locationListener field; listeners added to the set stay there.
     */
    public void removeLocationLisetener() {
        this.locationListener = null;
    }


    /**
     * Acts only while connected and with GPS or network enabled. It stops updates; onResume
     * starts them again.
     */
    public void onPause() {


        /*
        Call this method in Activity class's onPause() callback
         */
        if(mGoogleApiClient != null && mGoogleApiClient.isConnected() && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)))
        {
            // Removes the updates registered with this helper as listener, then those started by
            // the helper class.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            locationServicesHelper.stopLocationUpdates(mGoogleApiClient);
        }
    }

    /**
     * stopLocationUpdates acts only on a connected client, so the second disconnect also covers
     * one still connecting; the platform listener is removed last.
     */
    protected void onDestroy() {
        stopLocationUpdates();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        if (platformLocationListener != null) {
            manager.removeUpdates(platformLocationListener);
            platformLocationListener = null;
        }

    }

    /**
     * Same checks and steps as onPause.
     */
    protected void onStop() {
        if(mGoogleApiClient != null && mGoogleApiClient.isConnected() && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)))
        {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            locationServicesHelper.stopLocationUpdates(mGoogleApiClient);
        }

    }

    /**
     * Requires a client, which exists only if a provider was on at construction.
     */
    public void onResume(){
        // Call this method in Activity class's onResume() callback
        FirebaseCrash.log("connect()");
        // Nothing is restarted while both providers are off.
        if(manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            mGoogleApiClient.connect();
            locationServicesHelper.startLocationUpdates(mGoogleApiClient);
        }
    }//onres



    /**
     * Method which generates a string representation of last known location
     */
    public String getLastLocationString() {
        Location l = getLastLocation();
        if (l != null) {
            double latitude = l.getLatitude();
            double longitude = l.getLongitude();
            // %s prints each double with Double.toString, so lat 1.5 and lng 2.25 give "lat/lng:
            // 1.5/2.25".
            return String.format("lat/lng: %s/%s", latitude, longitude);
        } else {
            // Returned when no location is available.
            return "lat/lng: 0/0";
        }
    }


    /**
     * Convenience method to get the current location from the FusedLocationApi
     * @return the last known location, or null if none is available
     */
    public Location getLastLocation() {
            Location l = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        return l;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Kept so the my-location layer can be enabled.
        mGoogleMap = googleMap;
        // The my-location layer requires location permission, so it is enabled only when the
        // permission is held.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        Log.d(TAG, "Map Ready");
    }
}
