// Stand-in for the location SDK's places search answer: {"results": [places]}.
package com.dranetec.lib.internal.consumer.models;

import com.dranetec.lib.models.Place;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceListResponse {

    @SerializedName("results")
    private List<Place> results;

    public List<Place> getResults() {
        return results;
    }
}
