// Stand-in for the location SDK's tracking controls: how often (seconds) and after how far a move
// (meters) a fix is taken.
package com.dranetec.lib.internal.transmitter.controls;

import com.google.gson.annotations.SerializedName;

public class SDKControls {

    @SerializedName("minimum_duration")
    private int minimumDuration;

    @SerializedName("minimum_displacement")
    private float minimumDisplacement;

    public int getMinimumDuration() {
        return minimumDuration;
    }

    public float getMinimumDisplacement() {
        return minimumDisplacement;
    }
}
