// Stand-in for Play services' PlaceLikelihood: a place the device is likely at.
package com.google.android.gms.location.places;

public class PlaceLikelihood {
    private final Place place;

    public PlaceLikelihood(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
