/*
 * Callback contract for provider status, enable and disable events and new locations, with the
 * same method signatures as Android's LocationListener.
 */
package com.landelix.location;

import android.location.Location;
import android.os.Bundle;

/**
 * Callbacks for provider state and location updates.
 */
public interface LocationListener {
    void onStatusChanged(String provider, int status, Bundle extras);

    void onProviderEnabled(String provider);

    void onProviderDisabled(String provider);

    void onLocationChanged(Location location);

}
