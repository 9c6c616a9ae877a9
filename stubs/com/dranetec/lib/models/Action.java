// Stand-in for the location SDK's Action: one trip being tracked, from its start to its completion.
package com.dranetec.lib.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Action implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("display")
    private Display display;

    @SerializedName("distance_unit")
    private String distanceUnit;

    /** Meters travelled so far. */
    @SerializedName("distance")
    private double distance;

    @SerializedName("started_at")
    private Date startedAt;

    @SerializedName("completed_at")
    private Date completedAt;

    @SerializedName("started_place")
    private Place startedPlace;

    @SerializedName("expected_place")
    private Place expectedPlace;

    @SerializedName("completed_place")
    private Place completedPlace;

    public String getId() {
        return id;
    }

    public Display getActionDisplay() {
        return display;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public double getDistance() {
        return distance;
    }

    /** From the start to the completion, or to now while under way; 0 before it starts. */
    public long getCurrentDurationInMilliSeconds() {
        if (startedAt == null) {
            return 0;
        }
        return (completedAt != null ? completedAt.getTime() : System.currentTimeMillis()) - startedAt.getTime();
    }

    public String getActionStartTimeDisplayString() {
        return timeOfDay(startedAt);
    }

    public String getActionEndTimeDisplayString() {
        return timeOfDay(completedAt);
    }

    private static String timeOfDay(Date date) {
        return date == null ? "" : new SimpleDateFormat("h:mm a", Locale.getDefault()).format(date);
    }

    public Place getStartedPlace() {
        return startedPlace;
    }

    public Place getExpectedPlace() {
        return expectedPlace;
    }

    public Place getCompletedPlace() {
        return completedPlace;
    }
}
