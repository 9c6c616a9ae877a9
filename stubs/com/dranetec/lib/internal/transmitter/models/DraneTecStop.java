// Stand-in for the location SDK's stop: where and since when the user stays put.
package com.dranetec.lib.internal.transmitter.models;

import com.dranetec.lib.models.DraneTecLocation;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DraneTecStop implements Serializable {

    @SerializedName("location")
    private final DraneTecLocation location;

    @SerializedName("started_at")
    private final Date startedAt = new Date();

    /** Set once the stop has lasted long enough to count as one. */
    @SerializedName("start_timeout_expired")
    private boolean startTimeoutExpired;

    public DraneTecStop(DraneTecLocation location) {
        this.location = location;
    }

    public DraneTecStop updateStartTimeoutExpired() {
        startTimeoutExpired = true;
        return this;
    }
}
