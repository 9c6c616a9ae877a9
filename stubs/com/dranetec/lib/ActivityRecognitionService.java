// Stand-in for the location SDK's activity recognition receiver: the device has no activity
// sensor (the Play services stand-in sends no detections), so the intents it would get carry none.
package com.dranetec.lib;

import android.app.IntentService;
import android.content.Intent;

public class ActivityRecognitionService extends IntentService {

    public ActivityRecognitionService() {
        super("ActivityRecognitionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
