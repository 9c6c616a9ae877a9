package com.landelix.aplikasi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application: keeps track of the screen in front. finish() closes that screen; on an
 * instance that is not the running application nothing is tracked, so it does nothing.
 */
public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {

    private static MyApp instance;
    private Activity activeActivity;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    public Activity getActiveActivity() {
        return activeActivity;
    }

    public void finish() {
        if (activeActivity != null) {
            activeActivity.finish();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activeActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activeActivity == activity) {
            activeActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
