// Stand-in for the location SDK's DraneTecLocation: a device fix as the SDK sends it.
package com.dranetec.lib.models;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DraneTecLocation implements Serializable {

    @SerializedName("geojson")
    private final GeoJSONLocation geoJSONLocation;

    public DraneTecLocation(Location location) {
        geoJSONLocation = new GeoJSONLocation(location.getLatitude(), location.getLongitude());
    }

    public GeoJSONLocation getGeoJSONLocation() {
        return geoJSONLocation;
    }
}
