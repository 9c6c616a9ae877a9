// Stand-in for the location SDK's GPX point: where the device was and when.
package com.dranetec.lib.internal.consumer.models;

import android.location.Location;

import java.io.Serializable;
import java.util.Date;

public class GPXLog implements Serializable {

    private final double latitude;
    private final double longitude;
    private final Date date;

    public GPXLog(double latitude, double longitude, Date date) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    /** This point as a fix of the given provider, timed at its date. */
    public Location getLocation(String provider) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(date.getTime());
        return location;
    }
}
