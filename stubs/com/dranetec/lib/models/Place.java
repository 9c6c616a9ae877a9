// Stand-in for the location SDK's Place: a named, addressed point; it travels in Intents.
package com.dranetec.lib.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Place implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("location")
    private GeoJSONLocation location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** The text a list shows under the name: the address. */
    public String getDisplayString() {
        return address;
    }

    public GeoJSONLocation getLocation() {
        return location;
    }

    public void setLocation(GeoJSONLocation location) {
        this.location = location;
    }

    public void setLocation(double latitude, double longitude) {
        this.location = new GeoJSONLocation(latitude, longitude);
    }
}
