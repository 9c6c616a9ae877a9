// Stand-in for the location SDK's place search row: a place, and whether it comes from the
// places picked lately.
package com.dranetec.lib.internal.consumer.view.SelectExpectedPlace;

import com.dranetec.lib.models.Place;

public class PlaceResult {

    private final Place place;
    private boolean history;

    public PlaceResult(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }
}
