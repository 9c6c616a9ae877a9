// Stand-in for Play services' ActivityRecognitionResult: one activity detection.
package com.google.android.gms.location;

public class ActivityRecognitionResult {
    private final DetectedActivity mostProbable;

    public ActivityRecognitionResult(DetectedActivity mostProbable) {
        this.mostProbable = mostProbable;
    }

    public DetectedActivity getMostProbableActivity() {
        return mostProbable;
    }
}
