// Stand-in for the location SDK's ExpandedUser: a User with its id.
package com.dranetec.lib.models;

import com.google.gson.annotations.SerializedName;

public class ExpandedUser extends User {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
