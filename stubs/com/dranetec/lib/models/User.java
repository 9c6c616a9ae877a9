// Stand-in for the location SDK's User: a tracked person as the SDK shows them.
package com.dranetec.lib.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class User implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("photo")
    private String photo;

    @SerializedName("last_heartbeat_at")
    private Date lastHeartbeatAt;

    @SerializedName("last_location")
    private DraneTecLocation lastLocation;

    @SerializedName("display")
    private Display display;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /** The photo's URL. */
    public String getPhoto() {
        return photo;
    }

    public Date getLastHeartbeatAt() {
        return lastHeartbeatAt;
    }

    public DraneTecLocation getLastLocation() {
        return lastLocation;
    }

    public Display getDisplay() {
        return display;
    }
}
