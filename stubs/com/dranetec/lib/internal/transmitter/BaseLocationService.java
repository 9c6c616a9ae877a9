// Stand-in for the location SDK's base of its location sources: what each one works with, and
// starting and stopping its updates.
package com.dranetec.lib.internal.transmitter;

import android.content.Context;

import com.dranetec.lib.DraneTecServiceManager;
import com.dranetec.lib.internal.common.util.UserPreferences;
import com.dranetec.lib.internal.transmitter.controls.SDKControls;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseLocationService {

    protected Context context;
    protected UserPreferences userPreferences;
    protected GoogleApiClient mGoogleApiClient;
    protected DraneTecServiceManager draneTecServiceManager;
    protected SDKControls sdkControls;

    protected BaseLocationService(Context context, UserPreferences userPreferences, GoogleApiClient googleApiClient,
                                  DraneTecServiceManager draneTecServiceManager, SDKControls sdkControls) {
        this.context = context;
        this.userPreferences = userPreferences;
        this.mGoogleApiClient = googleApiClient;
        this.draneTecServiceManager = draneTecServiceManager;
        this.sdkControls = sdkControls;
    }

    public abstract void startUpdates();

    public abstract void stopUpdates();
}
