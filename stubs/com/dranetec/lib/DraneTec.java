// Stand-in for the location SDK's entry point. Its maker's server and sign-in can't be had here:
// getOrCreateUser answers success with the user it was given.
package com.dranetec.lib;

import com.dranetec.lib.callbacks.DraneTecCallback;
import com.dranetec.lib.models.SuccessResponse;

public class DraneTec {

    public static void getOrCreateUser(String userName, String password, String deviceId, DraneTecCallback callback) {
        callback.onSuccess(new SuccessResponse(userName));
    }
}
