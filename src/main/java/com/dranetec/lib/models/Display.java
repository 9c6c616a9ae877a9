/*
 * Holds display fields for one status view as a Gson-mapped, Java-serializable bean. Each field is
 * filled from the JSON key in its annotation, and is read or overwritten through plain accessors
 * and printed by toString. No method computes or checks anything, so the values from the JSON or a
 * setter are kept exactly as given.
 */
package com.dranetec.lib.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written with Java object serialization, which
 * needs every field type here to be serializable too; String, boolean, int and Float all are.
 */
public class Display implements Serializable {

    /**
     * Gson matches JSON keys to fields by these annotation values, not by field or accessor names.
     * Renaming a field keeps the wire format, but changing an annotation string changes the key
     * that is read and written.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("status_text")
    private String statusText;

    @SerializedName("sub_status")
    private String subStatus;

    @SerializedName("sub_status_text")
    private String subStatusText;

    /**
     * Time Remaining
     */
    @SerializedName("duration_remaining")
    private String durationRemaining;

    /**
     * Primitive fields such as this one, isLate, battery and hasNewSDK keep the Java default of
     * false or 0 when their key is absent from the JSON. A missing value therefore can't be told
     * apart from an explicit false or 0.
     */
    @SerializedName("show_summary")
    private boolean showSummary;

    @SerializedName("sub_status_duration")
    private String subStatusDuration;

    /**
     * Distance remaining
     */
    @SerializedName("distance_remaining")
    private String distanceRemaining;

    /**
     * Distance Unit
     */
    @SerializedName("distance_unit")
    private String distanceUnit;

    @SerializedName("is_late")
    private boolean isLate;

    /**
     * Battery percentage of the device
     */
    @SerializedName("battery")
    private int battery;

    @SerializedName("has_new_sdk")
    private boolean hasNewSDK;

    /**
     * Speed is a boxed Float, so unlike battery it stays null when the key is missing. Callers
     * that unbox getSpeed into a float must check for null first.
     */
    @SerializedName("speed")
    private Float speed;

    public void setDistanceRemaining(String distanceRemaining) {
        this.distanceRemaining = distanceRemaining;
    }

    public void setLate(boolean late) {
        isLate = late;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public boolean isHasNewSDK() {
        return hasNewSDK;
    }

    public void setHasNewSDK(boolean hasNewSDK) {
        this.hasNewSDK = hasNewSDK;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public boolean isLate() {
        return isLate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public String getSubStatusText() {
        return subStatusText;
    }

    public void setSubStatusText(String subStatusText) {
        this.subStatusText = subStatusText;
    }

    public String getDurationRemaining() {
        return durationRemaining;
    }

    public void setDurationRemaining(String durationRemaining) {
        this.durationRemaining = durationRemaining;
    }

    public String getDistanceRemaining() {
        return distanceRemaining;
    }

    public boolean isShowSummary() {
        return showSummary;
    }

    public void setShowSummary(boolean showSummary) {
        this.showSummary = showSummary;
    }

    public String getSubStatusDuration() {
        return subStatusDuration;
    }

    public void setSubStatusDuration(String subStatusDuration) {
        this.subStatusDuration = subStatusDuration;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers and booleans are not, so a null
        // status prints as status='null' while a missing battery prints as battery=0.
        return "Display{" +
                "status='" + status + '\'' +
                ", statusText='" + statusText + '\'' +
                ", subStatus='" + subStatus + '\'' +
                ", subStatusText='" + subStatusText + '\'' +
                ", durationRemaining='" + durationRemaining + '\'' +
                ", showSummary=" + showSummary +
                ", subStatusDuration='" + subStatusDuration + '\'' +
                ", distanceRemaining='" + distanceRemaining + '\'' +
                ", distanceUnit='" + distanceUnit + '\'' +
                ", isLate=" + isLate +
                ", battery=" + battery +
                ", hasNewSDK=" + hasNewSDK +
                ", speed=" + speed +
                '}';
    }
}
