/*
 * Feeds the service manager with live location fixes from the fused location API and, alongside,
 * requests activity recognition and watches GPS status. startUpdates and stopUpdates are the entry
 * points, and both do nothing when no GoogleApiClient was supplied. Starting builds the
 * LocationRequest from the SDK controls and attaches the GPS status listener. Once the client is
 * connected, location is on and permission is present, it also registers the GNSS status callback
 * and the fused updates. Each fix reaches onLocationChanged, is filtered, and is forwarded with
 * the provider reported by the GPS status listener and the current time. The LocationManager, both
 * listeners and the request are fields shared between the start, stop and callback paths.
 */
package com.dranetec.lib;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.dranetec.lib.internal.common.logging.HTLog;
import com.dranetec.lib.internal.common.util.DateTimeUtility;
import com.dranetec.lib.internal.common.util.UserPreferences;
import com.dranetec.lib.internal.transmitter.BaseLocationService;
import com.dranetec.lib.internal.transmitter.controls.SDKControls;
import com.dranetec.lib.internal.transmitter.utils.GPSStatusListener;

/**
 * In {@link BaseLocationService} this class handles location updates, using
 * the FusedLocationAPI. Also Activity recognition is being handled here
 */
public class LocationService extends BaseLocationService implements LocationListener {

    private static final String TAG = LocationService.class.getSimpleName();

    /**
     * Built once and reused; each start rewrites its priority, intervals and displacement from the
     * current SDK controls.
     */
    private LocationRequest mLocationRequest;
    /**
     * Set by startListenForGPSStatus and cleared by stopListenForGPSStatus; registering and
     * removing the GNSS callback also go through it, so it must be non-null when they run.
     */
    private LocationManager mLocationManager;
    /**
     * Non-null once created with fine-location permission, whether or not adding it succeeded;
     * startListenForGPSStatus returns early while it is set, which makes repeated calls harmless.
     */
    private GPSStatusListener gpsStatusListener;
    /**
     * Assigned only on API 24 (N) and later, by setupGNSSRawMeasurements, and set back to null
     * after unregistering.
     */
    private GnssStatus.Callback mGnssStatusListener;

    LocationService(@Nullable Context context,
                    @NonNull UserPreferences userPreferences,
                    @Nullable GoogleApiClient googleApiClient,
                    @NonNull DraneTecServiceManager draneTecServiceManager,
                    @NonNull SDKControls sdkControls) {
        super(context, userPreferences, googleApiClient, draneTecServiceManager, sdkControls);
    }

    @Override
    public void startUpdates() {

        // Without a client nothing is started, not even the GPS status listener, which itself does
        // not use the client.
        if (mGoogleApiClient == null) {
            return;
        }

        startLocationPolling();
        startActivityRecognition();
        // Already called inside startLocationPolling; this second call returns at once while the
        // listener is set.
        startListenForGPSStatus();
    }

    private void startLocationPolling() {

        try {

            createLocationRequest();
            // Runs before setupGNSSRawMeasurements because that method uses the LocationManager
            // this call assigns.
            startListenForGPSStatus();

            // When the client is not connected, only the request and the status listener are set
            // up; fused updates and the GNSS callback are not requested on this call.
            if (mGoogleApiClient.isConnected()) {

                if (DraneTecUtils.isLocationEnabled(context)) {

                    if (!DraneTecUtils.isLocationPermissionAvailable(context)) {
                        HTLog.e(TAG, "Location Permission unavailable, startLocationPolling failed");
                        return;
                    }

                    setupGNSSRawMeasurements();

                    LocationServices.FusedLocationApi.requestLocationUpdates(
                            mGoogleApiClient, mLocationRequest, this);

                    HTLog.i(TAG, "FusedLocation Updates Initiated!");

                } else {
                    HTLog.e(TAG, "Could not initiate startLocationPolling: locationEnabled: " +
                            DraneTecUtils.isLocationEnabled(context));
                }

            } else {
                HTLog.w(TAG, "GoogleAPIClient not connected yet. Retrying to connect");
            }

        } catch (Exception e) {
            // Any failure is logged and swallowed, so startUpdates still goes on to activity
            // recognition.
            HTLog.e(TAG, "Exception occurred while startLocationPolling: " + e.getMessage());
        }
    }

    /**
     * Perform activity recognition to track whenever the user's physical activity
     * changes. Detected activities are delivered to {@link ActivityRecognitionService}
     */
    private void startActivityRecognition() {
        try {
            // Set the activity detection interval to the minimum duration, in milliseconds.
            long updateDuration = sdkControls.getMinimumDuration() * 1000;
            // With a minimum duration of 30 s the interval passed is 30000 ms; detections arrive
            // through the PendingIntent, not through this class.
            ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(mGoogleApiClient, updateDuration,
                    getActivityRecognitionPendingIntent());
        } catch (Exception e) {
            HTLog.e(TAG, "Exception occurred while startActivityRecognition: " + e);
        }
    }

    /**
     * Creates and adds the GPS status listener at most once while it is set; both start paths and
     * getLocationProvider call it.
     */
    private void startListenForGPSStatus() {

        if (gpsStatusListener != null)
            return;

        try {

            mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // Created before the permission check; without permission the listener is cleared again
            // so that a later start can register it.
            gpsStatusListener = new GPSStatusListener(mLocationManager);

            if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                HTLog.e(TAG, "Could not start Listen For GPS Status: ACCESS_FINE_LOCATION permission unavailable");
                gpsStatusListener = null;
                return;
            }

            // A false result is only logged; the listener stays set, so it is not added again
            // until stopListenForGPSStatus clears it.
            if(!mLocationManager.addGpsStatusListener(gpsStatusListener)) {
                HTLog.w(TAG, "GpsStatusListener could NOT be added successfully");
            }

        } catch (Exception e) {
            HTLog.e(TAG, "Exception occurred while start Listen For GPS Status: " + e.getMessage());
        }
    }

    @Override
    public void onLocationChanged(Location location) {

        // A null fix, or one with latitude or longitude exactly 0, is dropped before any other
        // check.
        if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
            HTLog.e(TAG, "Invalid Location received in onLocationChanged: " +
                    (location == null ? "null" : location.toString()));
            return;
        }

        // Mock fixes pass only when mock locations are enabled in the user preferences.
        if (!userPreferences.isMockLocationEnabled() && DraneTecUtils.isMockLocation(location)) {
            Log.e(TAG, "Mock Location Removed: " + location);
            HTLog.e(TAG, "Mock Location Removed: " + location);
            return;
        }

        HTLog.i(TAG, "Location Changed: " + location.toString());

        // The provider comes from the GPS status listener and may be null; the timestamp is the
        // time of handling, not the fix's own time.
        draneTecServiceManager.onLocationChanged(location, getLocationProvider(),
                DateTimeUtility.getCurrentTime());
    }

    @Override
    public void stopUpdates() {

        // Mirrors startUpdates: there is nothing to stop without a client.
        if (mGoogleApiClient == null) {
            return;
        }

        stopLocationPolling();
        stopActivityRecognition();
        // A no-op when stopLocationPolling has already released the manager; it still releases it
        // if that method threw before reaching its own call.
        stopListenForGPSStatus();
    }

    /**
     * Stop the periodic updates.
     */
    private void stopLocationPolling() {

        try {

            // Fused updates are removed only while connected; the GNSS callback and the GPS status
            // listener are released either way.
            // Unregistering GnssStatusCallback only if it is previously registered
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && mGnssStatusListener != null) {
                mLocationManager.unregisterGnssStatusCallback(mGnssStatusListener);
                HTLog.i(TAG, "GnssStatusCallback unregistered successfully");
                mGnssStatusListener = null;
            }
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }

            // Released after the GnssStatusCallback is unregistered, as that needs the LocationManager
            stopListenForGPSStatus();

        } catch (Exception e) {
            HTLog.e(TAG, "Exception occurred while stopLocationPolling: " + e);
        }
    }

    private void stopActivityRecognition() {
        try {
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                // Matched by the PendingIntent from getActivityRecognitionPendingIntent, which
                // resolves to the same intent as the one used at start.
                ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(
                        mGoogleApiClient,
                        getActivityRecognitionPendingIntent());
            }
        } catch (Exception e) {
            HTLog.e(TAG, "Exception occurred while stopActivityRecognition: " + e);
        }
    }

    private void stopListenForGPSStatus() {
        // Guarded on the manager, so a second call is harmless; both fields are cleared so the
        // next start builds a fresh listener.
        if (mLocationManager != null) {
            mLocationManager.removeGpsStatusListener(gpsStatusListener);
            mLocationManager = null;
            gpsStatusListener = null;
        }
    }

    /**
     * Create the location request
     */
    private void createLocationRequest() {

        if (mLocationRequest == null)
            mLocationRequest = new LocationRequest();

        // Set the priority of the request for high power and high accuracy
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Set the extract location fixes interval and its fastest ceiling
        mLocationRequest.setInterval(sdkControls.getMinimumDuration() * 1000);
        // Interval and fastest interval share one value, e.g. a minimum duration of 10 s gives
        // 10000 ms for both, so fixes are not delivered more often than the configured interval.
        mLocationRequest.setFastestInterval(sdkControls.getMinimumDuration() * 1000);
        // Fixes that move less than this displacement (meters, per LocationRequest) from the last
        // one are not delivered.
        mLocationRequest.setSmallestDisplacement(sdkControls.getMinimumDisplacement());
    }

    private String getLocationProvider() {

        // Ensures the listener exists before asking it; without fine-location permission, or after
        // an exception, the result is null.
        startListenForGPSStatus();

        String provider = null;
        if (gpsStatusListener != null) {
            provider = gpsStatusListener.getProvider();
        }
        return provider;
    }

    private void setupGNSSRawMeasurements() {

        try {
            // register GnssStatusCallback
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Any earlier callback is removed first, so this class keeps at most one
                // registered.
                if (mGnssStatusListener != null) {
                    mLocationManager.unregisterGnssStatusCallback(mGnssStatusListener);
                    mGnssStatusListener = null;
                    HTLog.i(TAG, "GnssStatusCallback unregistered successfully");
                }
                // The callback comes from the DraneTecImpl singleton; when it is null nothing is
                // registered.
                mGnssStatusListener = DraneTecImpl.getInstance().getGnssStatusCallback();
                if (mGnssStatusListener != null) {
                    // Uses the mLocationManager assigned earlier by startListenForGPSStatus.
                    boolean result = mLocationManager.registerGnssStatusCallback(mGnssStatusListener);
                    HTLog.i(TAG, "GnssStatusCallback registered: " + result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            HTLog.e(TAG, "Exception occurred while setupGNSSRawMeasurements: " + e);
        }

    }

    /**
     * Gets a PendingIntent to be sent for each activity detection.
     */
    private PendingIntent getActivityRecognitionPendingIntent() {
        Intent intent = new Intent(context, ActivityRecognitionService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each call,
        // refreshing its extras, so the removal in stopActivityRecognition targets the
        // registration made at start.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
