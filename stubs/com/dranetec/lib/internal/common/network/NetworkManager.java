// Stand-in for the location SDK's network manager. Its maker's server can't be had, so requests
// are answered on the device: a places search ("places/search/?q=") from Android's Geocoder, as
// the JSON the server would send ({"results": [places]}); any other request fails as unreachable.
// Answers come on the main looper, unless the request was cancelled by its tag first.
package com.dranetec.lib.internal.common.network;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class NetworkManager {

    private static final int MAX_PLACES = 10;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<DraneTecGetRequest<?>> pending = new ArrayList<>();

    public synchronized void cancel(String tag) {
        for (int i = pending.size() - 1; i >= 0; i--) {
            if (pending.get(i).tag.equals(tag)) {
                pending.remove(i);
            }
        }
    }

    public void execute(Context context, final DraneTecGetRequest<?> request) {
        synchronized (this) {
            pending.add(request);
        }
        Uri uri = Uri.parse(request.url);
        String query = uri.getQueryParameter("q");
        if (!uri.getPath().endsWith("/places/search/") || query == null) {
            answer(request, null, "No server for " + request.url);
            return;
        }
        new Geocoder(context).getFromLocationName(query, MAX_PLACES, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                answer(request, places(addresses), null);
            }

            @Override
            public void onError(String errorMessage) {
                answer(request, null, String.valueOf(errorMessage));
            }
        });
    }

    private static String places(List<Address> addresses) {
        JsonArray results = new JsonArray();
        for (Address a : addresses) {
            JsonObject location = new JsonObject();
            location.addProperty("type", "Point");
            JsonArray coordinates = new JsonArray();
            coordinates.add(a.getLongitude());
            coordinates.add(a.getLatitude());
            location.add("coordinates", coordinates);
            JsonObject place = new JsonObject();
            place.addProperty("name", a.getFeatureName());
            place.addProperty("address", a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
            place.add("location", location);
            results.add(place);
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        return body.toString();
    }

    private void answer(final DraneTecGetRequest<?> request, final String json, final String error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                synchronized (NetworkManager.this) {
                    if (!pending.remove(request)) {
                        return;
                    }
                }
                if (json != null) {
                    deliver(request, json);
                } else {
                    request.errorListener.onErrorResponse(new VolleyError(error), new Exception(error));
                }
            }
        });
    }

    private static <T> void deliver(DraneTecGetRequest<T> request, String json) {
        request.listener.onResponse(new Gson().fromJson(json, request.responseClass));
    }
}
