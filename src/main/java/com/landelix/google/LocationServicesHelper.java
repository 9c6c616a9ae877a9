package com.landelix.google;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Starts and stops fused location updates to one listener on a connected client.
 */
public class LocationServicesHelper {

    private final LocationListener listener;

    public LocationServicesHelper(LocationListener listener) {
        this.listener = listener;
    }

    public void startLocationUpdates(GoogleApiClient client) {
        if (client != null && client.isConnected()) {
            LocationRequest request = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationServices.FusedLocationApi.requestLocationUpdates(client, request, listener);
        }
    }

    public void stopLocationUpdates(GoogleApiClient client) {
        if (client != null && client.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(client, listener);
        }
    }
}
