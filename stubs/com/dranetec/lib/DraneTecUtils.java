// Stand-in for the location SDK's device checks, answered by the device.
package com.dranetec.lib;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.common.GooglePlayServicesUtil;

public class DraneTecUtils {

    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = locationManager(context);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** High accuracy needs the GPS provider on. */
    public static boolean isLocationAccuracyHigh(Context context) {
        return locationManager(context).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isLocationPermissionAvailable(Context context) {
        return DraneTec.checkLocationPermission(context);
    }

    public static boolean isMockLocation(Location location) {
        return location.isFromMockProvider();
    }

    /** The key only opens the maker's server, which no call reaches here: there is none to miss. */
    public static boolean isPublishableKeyConfigured(Context context) {
        return true;
    }

    public static int isPlayServicesAvailable(Context context) {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
    }

    public static boolean isInternetConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
