// Stand-in for Play services' UiSettings: the map's control switches.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compass = true, zoomControls, myLocationButton = true;

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
