package com.landelix.getversion;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's version name (e.g. "1.0") into versionNames.
 */
public class GetVersion {

    public static String versionNames;

    public GetVersion(Context context) {
        try {
            versionNames = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionNames = "0";
        }
    }
}
