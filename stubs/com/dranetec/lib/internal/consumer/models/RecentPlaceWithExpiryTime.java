// Stand-in for the location SDK's recent place: a place picked lately and the time (ms) it is
// kept until.
package com.dranetec.lib.internal.consumer.models;

import com.dranetec.lib.models.Place;

public class RecentPlaceWithExpiryTime {

    private final Place place;
    private final long expiryTime;

    public RecentPlaceWithExpiryTime(Place place, long expiryTime) {
        this.place = place;
        this.expiryTime = expiryTime;
    }

    public Place getPlace() {
        return place;
    }

    public long getExpiryTime() {
        return expiryTime;
    }
}
