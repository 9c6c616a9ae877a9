/*
 * Holds a time-aware polyline string, read from "time_aware_polyline", together with the GPXLog
 * points decoded from it. The coordinates list is filled only when processTimeAwarePolyline is
 * called, which returns this so the call can be chained after construction or deserialization.
 * Equality and hashing use both fields.
 */
package com.dranetec.lib.internal.transmitter.models;

import com.google.gson.annotations.SerializedName;
import com.dranetec.lib.internal.consumer.models.GPXLog;
import com.dranetec.lib.internal.consumer.utils.TimeAwarePolylineUtils;

import java.io.Serializable;
import java.util.List;

public class MockLocations implements Serializable {

    @SerializedName("time_aware_polyline")
    public String timeAwarePolyline;

    public List<GPXLog> coordinates;

    public MockLocations processTimeAwarePolyline() {
        // Replaces any earlier coordinates, so calling this again after changing the polyline
        // re-derives the list.
        coordinates = TimeAwarePolylineUtils.getDecodedPolyline(timeAwarePolyline);
        return this;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        MockLocations that = (MockLocations) o;

        // A null polyline equals only another null polyline, so two objects that both lack one
        // still compare equal.
        if (timeAwarePolyline != null ? !timeAwarePolyline.equals(that.timeAwarePolyline) : that.timeAwarePolyline != null)
            return false;
        return coordinates != null ? coordinates.equals(that.coordinates) : that.coordinates == null;
    }

    @Override
    public int hashCode() {
        int result = timeAwarePolyline != null ? timeAwarePolyline.hashCode() : 0;
        // With both fields null the hash is 31 * 0 + 0 = 0, which keeps it consistent with equals
        // for that case.
        result = 31 * result + (coordinates != null ? coordinates.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MockLocations{" +
                "timeAwarePolyline='" + timeAwarePolyline + '\'' +
                ", coordinates=" + coordinates +
                '}';
    }
}
