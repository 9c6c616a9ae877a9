// Stand-in for the location SDK's entry point. Its maker's server and sign-in can't be had here:
// getOrCreateUser answers success with the user it was given, who is from then on the SDK's user.
package com.dranetec.lib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.dranetec.lib.callbacks.DraneTecCallback;
import com.dranetec.lib.internal.consumer.ConsumerClient;
import com.dranetec.lib.models.SuccessResponse;

public class DraneTec {

    private static final ConsumerClient consumerClient = new ConsumerClient();
    private static String userId;

    public static void getOrCreateUser(String userName, String password, String deviceId, DraneTecCallback callback) {
        userId = userName;
        callback.onSuccess(new SuccessResponse(userName));
    }

    /** The user signed in through getOrCreateUser, or null. */
    public static String getUserId() {
        return userId;
    }

    public static ConsumerClient getConsumerClient() {
        return consumerClient;
    }

    public static boolean checkLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
