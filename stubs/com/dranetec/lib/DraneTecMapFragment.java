// Stand-in for the location SDK's tracking map: a map fragment that keeps the path drawn so far.
package com.dranetec.lib;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DraneTecMapFragment extends SupportMapFragment {

    private final List<LatLng> currentLatLngList = new ArrayList<>();

    public void updateCurrentLatLngList(LatLng latLng) {
        currentLatLngList.add(latLng);
    }

    /** The map stand-in has no size, so there is no padding to fit around the pages. */
    public void updateMapPadding() {
    }
}
