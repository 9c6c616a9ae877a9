/*
 * Logs whether AppRoot.AppRoot1234 reports true and, if so, whether the app may write system
 * settings.
 */
package com.landelix.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.landelix.root.AppRoot;

public class GpsOn {

    static int beforeEnable;
    static boolean writeThis = true;
    static GpsTracker newSearchGPS;
    static  GpsLokasi newSearchGPS1;
    static boolean rootingNya = false;
    /**
     * Settings.System.canWrite needs API 23, which the lint suppression hides. GpsOn1234 returns
     * false on every path. Its results go only to logs and static fields, and any exception is
     * swallowed.
     */
    @SuppressLint("NewApi")
    public static boolean GpsOn1234(Context context)   {
        boolean EnbledGPS = false;
        try {
            rootingNya = AppRoot.AppRoot1234(context);

            if (!rootingNya) {
                Log.i("Rooted", "gps FALSE");
            } else {
                Log.i("Rooted", "TRUE");
                writeThis = Settings.System.canWrite(context);
                if (writeThis) {
                    Log.i("Write ", " Write");
                    Log.i("Rooted", "TRUE");
                } else {
                    Log.i("Write ", " No Write");
                }
            }
        }
        catch (Exception e) {
        }
        return EnbledGPS;
    }

}
