package com.landelix.dranetec.model;

public class AppDeepLink {
    // ID for the action.
    public int id;

    // UUID of the entity which created the deep-link.
    public String uuid;

    // Lookup ID for the action.
    public String lookupId;

    // ID for the task if deep-link is about an action created through task.
    public String taskID;

    // Short-code for shared tracking URLs.
    public String shortCode;

    // Latitude at which the action is to be performed.
    public Double lat;

    // Longitude at which the action is to be performed.
    public Double lng;

    // Address at which the action is to be performed.
    public String address;

    /**
     * The constructor sets mId only; id stays 0 and lat and lng stay null until assigned.
     */
    public int mId;

    public AppDeepLink(int id){
        this.mId = id;
    }
}
