// Stand-in for Play services' maps Marker: a marker kept as data in its map's marker list.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> onMap;
    private LatLng position;
    private final String title;
    private String snippet;
    private float rotation;

    /** Made by GoogleMap.addMarker, which passes its marker list; the marker adds itself to it. */
    public Marker(MarkerOptions options, List<Marker> onMap) {
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        this.onMap = onMap;
        onMap.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void remove() {
        onMap.remove(this);
    }
}
