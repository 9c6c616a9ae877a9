// Stand-in for Play services' Places Place: a named place on the map.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    LatLng getLatLng();

    CharSequence getName();

    CharSequence getAddress();

    CharSequence getAttributions();
}
