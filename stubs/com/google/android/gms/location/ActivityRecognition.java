// Stand-in for Play services' ActivityRecognition: the device has no activity-recognition sensor,
// so requested updates are accepted and none is ever sent.
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;

public class ActivityRecognition {
    public static final ActivityRecognitionApi ActivityRecognitionApi = new ActivityRecognitionApi();

    public static class ActivityRecognitionApi {
        public void requestActivityUpdates(GoogleApiClient client, long detectionIntervalMillis, PendingIntent callbackIntent) {
        }

        public void removeActivityUpdates(GoogleApiClient client, PendingIntent callbackIntent) {
        }
    }
}
