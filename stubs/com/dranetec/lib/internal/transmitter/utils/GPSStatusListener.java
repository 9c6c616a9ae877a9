// Stand-in for the location SDK's GPS status listener: follows the GPS engine and names the
// provider of the fixes: "gps" from the first GPS fix until GPS stops, else "network".
package com.dranetec.lib.internal.transmitter.utils;

import android.location.GpsStatus;
import android.location.LocationManager;

public class GPSStatusListener implements GpsStatus.Listener {

    private boolean gpsFix;

    public GPSStatusListener(LocationManager locationManager) {
    }

    @Override
    public void onGpsStatusChanged(int event) {
        if (event == GpsStatus.GPS_EVENT_FIRST_FIX) {
            gpsFix = true;
        } else if (event == GpsStatus.GPS_EVENT_STOPPED) {
            gpsFix = false;
        }
    }

    public String getProvider() {
        return gpsFix ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }
}
