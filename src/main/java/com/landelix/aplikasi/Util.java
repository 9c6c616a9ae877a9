/*
 * Static helpers. One walks a context's wrapper chain to find the Activity behind it, and the
 * others gate permission checks and requests on the platform version.
 */
package com.landelix.aplikasi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.landelix.tracenasional.MenuUtama;

public class Util {

    /**
     * Unwraps ContextWrapper base contexts recursively until an Activity is found. It logs and
     * returns null for a null context or for a chain ending in a context that is neither an
     * Activity nor a wrapper.
     */
    public static Activity scanForActivity(Context context) {
        Activity activity = null;
        if (context == null) {
            Log.i(MenuUtama.TAG, "scanForActivity: context is null!");
            return activity;
        }
        if (context instanceof Activity)
        {
            activity = (Activity)context;
        }
        else if (context instanceof ContextWrapper)
        {
            return scanForActivity(((ContextWrapper)context).getBaseContext());
        }
        else
        {
            Log.i(MenuUtama.TAG, "scanForActivity: context is null!");
            return activity;
        }
        return activity;
    }


    public static boolean useRunTimePermissions()
    {
        // True from API 22 upward.
        return  Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean hasPermission(Context activity ,String permission)
    {
        if (useRunTimePermissions())
        {
            // On API 22, res stays 0, which equals PERMISSION_GRANTED, so the check reports
            // granted. Below API 22 the method returns true without checking.
            int res=0;
            // checkSelfPermission only exists from API 23; below that permissions are granted at install
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                res=activity.checkSelfPermission(permission);
            }
            return (res == PackageManager.PERMISSION_GRANTED);
        }
        else
        {
            return true;
        }
    }


    public static void requestPermissions(Activity activity ,String[] permission ,int requestCode)
    {
        // Nothing happens below API 23, so callers get no permission result callback there.
        if (useRunTimePermissions() && Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            activity.requestPermissions(permission,requestCode);
        }
    }
}
