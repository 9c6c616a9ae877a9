/*
 * Bundles a completion time string with an optional GeoJSON location, which Gson writes under the
 * keys "completion_time" and "completion_location".
 */
package com.dranetec.lib.internal.transmitter.models;

import com.google.gson.annotations.SerializedName;
import com.dranetec.lib.models.GeoJSONLocation;
import com.dranetec.lib.models.DraneTecLocation;

import java.io.Serializable;

public class ActionCompletionModel implements Serializable {

    @SerializedName("completion_time")
    String completionTime;

    @SerializedName("completion_location")
    GeoJSONLocation completionLocation;

    public ActionCompletionModel(String completionTime, DraneTecLocation location) {
        this.completionTime = completionTime;
        // A null location leaves completionLocation null instead of failing, so a completion can
        // be recorded with a time only.
        if (location != null) {
            this.completionLocation = location.getGeoJSONLocation();
        }
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public GeoJSONLocation getCompletionLocation() {
        return completionLocation;
    }
}
