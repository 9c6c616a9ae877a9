// Stand-in for the location SDK's LatLngInterpolator: the point a fraction of the way between two.
package com.dranetec.lib.internal.consumer.view;

import com.google.android.gms.maps.model.LatLng;

public class LatLngInterpolator {

    public LatLng interpolate(float fraction, LatLng a, LatLng b) {
        return new LatLng((b.latitude - a.latitude) * fraction + a.latitude,
                (b.longitude - a.longitude) * fraction + a.longitude);
    }
}
