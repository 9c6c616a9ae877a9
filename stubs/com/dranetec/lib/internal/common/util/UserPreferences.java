// Stand-in for the location SDK's stored settings, kept in memory for the app's process: the
// places picked lately (each kept a week), the last fix and activity, the user's stop and the
// mock locations to replay.
package com.dranetec.lib.internal.common.util;

import com.dranetec.lib.internal.consumer.models.RecentPlaceWithExpiryTime;
import com.dranetec.lib.internal.transmitter.models.DraneTecStop;
import com.dranetec.lib.internal.transmitter.models.MockLocations;
import com.dranetec.lib.models.DraneTecLocation;
import com.dranetec.lib.models.Place;

import java.util.ArrayList;
import java.util.List;

public class UserPreferences {

    private static final long RECENT_PLACE_LIFE = 7L * 24 * 3600 * 1000;

    private final List<RecentPlaceWithExpiryTime> recentPlaces = new ArrayList<>();
    private boolean mockLocationEnabled;
    private MockLocations mockLocations;
    private DraneTecLocation lastRecordedLocation;
    private String lastRecordedActivity;
    private int lastRecordedActivityConfidence;
    private DraneTecStop userStop;

    /** Newest first; places past their time are dropped. */
    public synchronized List<RecentPlaceWithExpiryTime> getRecentPlaces() {
        long now = System.currentTimeMillis();
        for (int i = recentPlaces.size() - 1; i >= 0; i--) {
            if (recentPlaces.get(i).getExpiryTime() < now) {
                recentPlaces.remove(i);
            }
        }
        return new ArrayList<>(recentPlaces);
    }

    public synchronized void setRecentPlace(Place place) {
        recentPlaces.add(0, new RecentPlaceWithExpiryTime(place, System.currentTimeMillis() + RECENT_PLACE_LIFE));
    }

    public boolean isMockLocationEnabled() {
        return mockLocationEnabled;
    }

    public MockLocations getMockLocations() {
        return mockLocations;
    }

    public void setMockLocations(MockLocations mockLocations) {
        this.mockLocations = mockLocations;
    }

    public void setLastRecordedLocation(DraneTecLocation location) {
        lastRecordedLocation = location;
    }

    public void setLastRecordedActivity(String activity, int confidence) {
        lastRecordedActivity = activity;
        lastRecordedActivityConfidence = confidence;
    }

    public void setUserStop(DraneTecStop userStop) {
        this.userStop = userStop;
    }
}
