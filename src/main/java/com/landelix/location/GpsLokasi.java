package com.landelix.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the device's fixes to a screen: connect() passes the newest known fix at once and every
 * later GPS fix as it comes.
 */
public class GpsLokasi implements LocationListener {

    public interface LocationCallback {
        void onResume();

        void onPause();

        void onNothingSelected(AdapterView<?> parent, int position);

        void onItemSelected(AdapterView<?> parent, View view, int position, long id);

        void handleNewLocation(Location location);
    }

    private final Context context;
    private final LocationCallback callback;
    private boolean listening;

    public GpsLokasi(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void connect() {
        Location last = new GpsTracker(null, context).getLocation();
        if (last != null) {
            callback.handleNewLocation(last);
        }
        if (!listening) {
            try {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this, Looper.getMainLooper());
                listening = true;
            } catch (SecurityException | IllegalArgumentException e) {
                listening = false;
            }
        }
    }

    public void disconnect() {
        if (listening) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(this);
            listening = false;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        callback.handleNewLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
