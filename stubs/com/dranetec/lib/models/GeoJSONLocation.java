// Stand-in for the location SDK's GeoJSONLocation: a GeoJSON point, its coordinates in
// longitude, latitude order.
package com.dranetec.lib.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeoJSONLocation implements Serializable {

    @SerializedName("type")
    private final String type = "Point";

    @SerializedName("coordinates")
    private final double[] coordinates;

    public GeoJSONLocation(double latitude, double longitude) {
        coordinates = new double[]{longitude, latitude};
    }

    public LatLng getLatLng() {
        return new LatLng(coordinates[1], coordinates[0]);
    }
}
