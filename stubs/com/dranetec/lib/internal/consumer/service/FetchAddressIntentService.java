// Stand-in for the location SDK's address lookup service: names the point it is sent with
// Android's Geocoder and answers the receiver with code 0 and the address and place name, or
// code 1 and the reason.
package com.dranetec.lib.internal.consumer.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class FetchAddressIntentService extends IntentService {

    private static final String ADDRESS = "io.dranetec.meta.RESULT_DATA_ADDRESS_KEY";
    private static final String NAME = "io.dranetec.meta.RESULT_DATA_NAME_KEY";

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ResultReceiver receiver = intent.getParcelableExtra("io.dranetec.meta.RECEIVER");
        LatLng point = intent.getParcelableExtra("io.dranetec.meta.LOCATION_DATA_EXTRA");
        Bundle answer = new Bundle();
        List<Address> found = null;
        try {
            found = new Geocoder(this).getFromLocation(point.latitude, point.longitude, 1);
        } catch (Exception e) {
            answer.putString(ADDRESS, e.getMessage());
        }
        if (found == null || found.isEmpty()) {
            if (!answer.containsKey(ADDRESS)) {
                answer.putString(ADDRESS, "No address found");
            }
            receiver.send(1, answer);
            return;
        }
        Address a = found.get(0);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            lines.add(a.getAddressLine(i));
        }
        answer.putString(ADDRESS, TextUtils.join(", ", lines));
        answer.putString(NAME, a.getFeatureName());
        receiver.send(0, answer);
    }
}
