/*
 * Rx Func1 that maps an ActivityRecognitionResult to its most probable DetectedActivity, for use
 * with map on activity recognition streams.
 */
package com.landelix.location.utils;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import rx.functions.Func1;

public class ToMostProbableActivity implements Func1<ActivityRecognitionResult, DetectedActivity> {
    @Override
    public DetectedActivity call(ActivityRecognitionResult activityRecognitionResult) {
        return activityRecognitionResult.getMostProbableActivity();
    }
}
