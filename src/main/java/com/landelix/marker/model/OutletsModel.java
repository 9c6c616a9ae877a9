package com.landelix.marker.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.landelix.tracenasional.R;

/**
 * An outlet on the map: where it is, its name, address and phone.
 */
public class OutletsModel implements ClusterItem {
    /** The picture every outlet's marker shows. */
    public static int OutletPhotos = R.drawable.outlet_photo;

    public String nameOutlets, alamatOutlets, tlpnOutlets;
    private final LatLng position;

    public OutletsModel(LatLng position, String nameOutlets, String alamatOutlets, String tlpnOutlets) {
        this.position = position;
        this.nameOutlets = nameOutlets;
        this.alamatOutlets = alamatOutlets;
        this.tlpnOutlets = tlpnOutlets;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }
}
