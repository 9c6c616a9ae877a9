// Stand-in for the location SDK's tracking manager: keeps the user's newest fix and activity in
// the SDK's settings (sending them to the maker's server can't be done here).
package com.dranetec.lib;

import android.location.Location;

import com.dranetec.lib.internal.common.util.UserPreferences;
import com.dranetec.lib.models.DraneTecLocation;

public class DraneTecServiceManager {

    private final UserPreferences userPreferences;

    public DraneTecServiceManager(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    public void onLocationChanged(Location location, String provider, String recordedAt) {
        userPreferences.setLastRecordedLocation(new DraneTecLocation(location));
    }

    public void onUserActivityChanged(String activity, int confidence) {
        userPreferences.setLastRecordedActivity(activity, confidence);
    }
}
