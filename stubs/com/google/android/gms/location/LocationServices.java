// Stand-in for Play services' LocationServices: the fused location provider answered from the
// device's LocationManager (its GPS and network providers).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class LocationServices {
    public static final Api API = new Api("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    public static class FusedLocationProviderApi {
        private final Map<LocationListener, android.location.LocationListener> active = new HashMap<>();

        public Location getLastLocation(GoogleApiClient client) {
            return lastFix(client.getContext());
        }

        /** A new request for the same listener replaces its earlier one. */
        public synchronized void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            removeLocationUpdates(client, listener);
            active.put(listener, forward(manager(client.getContext()), request, listener));
        }

        public synchronized void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener registered = active.remove(listener);
            if (registered != null) {
                manager(client.getContext()).removeUpdates(registered);
            }
        }
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last-known fix of the GPS and network providers, or null when there is none. */
    public static Location lastFix(Context context) {
        LocationManager manager = manager(context);
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location l = manager.getAllProviders().contains(provider) ? manager.getLastKnownLocation(provider) : null;
            if (l != null && (newest == null || l.getTime() > newest.getTime())) {
                newest = l;
            }
        }
        return newest;
    }

    /**
     * Feeds the GPS and network providers' fixes to the listener on the main looper, at most as
     * often as the request allows; after the request's number of updates it unregisters itself.
     */
    public static android.location.LocationListener forward(final LocationManager manager, final LocationRequest request,
                                                            final LocationListener to) {
        android.location.LocationListener forwarder = new android.location.LocationListener() {
            private int count;

            @Override
            public void onLocationChanged(Location location) {
                if (++count >= request.getNumUpdates()) {
                    manager.removeUpdates(this);
                }
                to.onLocationChanged(location);
            }
        };
        for (String provider : PROVIDERS) {
            if (manager.getAllProviders().contains(provider)) {
                manager.requestLocationUpdates(provider, request.getFastestInterval(), request.getSmallestDisplacement(),
                        forwarder, Looper.getMainLooper());
            }
        }
        return forwarder;
    }
}
