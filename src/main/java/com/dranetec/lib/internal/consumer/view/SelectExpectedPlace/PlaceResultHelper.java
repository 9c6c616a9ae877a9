/*
 * Supplies place results for choosing a place from two sources: recent places kept in user
 * preferences, and a remote search over HTTP. getHistory runs synchronously and flags each entry
 * as history. find runs asynchronously: it builds a search URL from the trimmed, percent-encoded
 * query and an optional location. It then cancels earlier requests under the same fixed tag that
 * the new request is built with, and reports either a list of PlaceResult or an error through the
 * given callback. Both paths yield PlaceResult lists, the type the result adapter displays.
 */
package com.dranetec.lib.internal.consumer.view.SelectExpectedPlace;

import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.dranetec.lib.DraneTec;
import com.dranetec.lib.callbacks.DraneTecCallback;
import com.dranetec.lib.internal.common.network.HTNetworkResponse;
import com.dranetec.lib.internal.common.network.DraneTecGetRequest;
import com.dranetec.lib.internal.common.network.DraneTecNetworkRequest;
import com.dranetec.lib.internal.common.util.UserPreferences;
import com.dranetec.lib.internal.consumer.models.PlaceListResponse;
import com.dranetec.lib.internal.consumer.models.RecentPlaceWithExpiryTime;
import com.dranetec.lib.models.ErrorResponse;
import com.dranetec.lib.models.Place;
import com.dranetec.lib.models.SuccessResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PlaceResultHelper {

    private static final String TAG = "DATAHELPER";

    /**
     * The newest recent places, at most limit, flagged as history. If nothing is stored, the list
     * is empty.
     */
    public static ArrayList<PlaceResult> getHistory(int limit) {
        ArrayList<PlaceResult> mPlaceResults = new ArrayList<>();

        UserPreferences userPreferences = DraneTec.getConsumerClient().getUserPreferences();
        List<RecentPlaceWithExpiryTime> places = userPreferences.getRecentPlaces();
        if (places != null && places.size() > 0) {
            // Math.min keeps subList inside bounds; for example, with limit 5 and 3 stored places
            // it takes indices 0 to 3, which is all three.
            for (RecentPlaceWithExpiryTime place : places.subList(0, Math.min(limit, places.size()))) {
                PlaceResult mPlaceResult = new PlaceResult(place.getPlace());
                mPlaceResult.setHistory(true);
                mPlaceResults.add(mPlaceResult);
            }
        }
        return mPlaceResults;
    }

    public static void find(final Context mContext, String query, final DraneTecCallback listener, final LatLng location) {
        // A null or whitespace-only query returns without calling the listener and without
        // cancelling an earlier search.
        if (query == null || query.trim().isEmpty())
            return;

        String searchQuery = "com.dranetec:Place";
        // The lat and lon parameters are added only when a location is given. For example, the
        // query "a b&c" becomes q=a%20b%26c.
        final String url = "https://api.dranetec.com/api/v1/places/search/?q="
                + encodeQuery(query.trim())
                + (location != null ? "&lat=" + location.latitude + "&lon=" + location.longitude : "");
        Log.d(TAG, "find: " + url);
        // Cancelling first means a slower, older search cannot deliver its results after a newer
        // one.
        DraneTec.getConsumerClient().getNetworkManager().cancel(searchQuery);
        DraneTecGetRequest<PlaceListResponse> getNetworkRequest =
                new DraneTecGetRequest<PlaceListResponse>(searchQuery, mContext,
                        url, DraneTecNetworkRequest.HTNetworkClient.HT_NETWORK_CLIENT_HTTP,
                        PlaceListResponse.class,
                        new HTNetworkResponse.Listener<PlaceListResponse>() {
                            @Override
                            public void onResponse(PlaceListResponse response) {
                                if (response != null) {
                                    Log.d(TAG, "onResponse: " + response.getResults());
                                    // Any exception while converting, including a null results
                                    // list in the for-each loop, is reported as onError with an
                                    // empty ErrorResponse.
                                    try {
                                        List<PlaceResult> results = new ArrayList<>();
                                        for (Place place : response.getResults()) {
                                            results.add(new PlaceResult(place));
                                        }
                                        if (listener != null)
                                            listener.onSuccess(new SuccessResponse(results));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        if (listener != null)
                                            listener.onError(new ErrorResponse());
                                    }
                                }

                            }
                        },
                        new HTNetworkResponse.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error, Exception exception) {
                                error.printStackTrace();
                                exception.printStackTrace();
                                // Network failures reach the callback as an ErrorResponse built
                                // from the VolleyError.
                                if (listener != null)
                                    listener.onError(new ErrorResponse(error));
                            }
                        });

        DraneTec.getConsumerClient().getNetworkManager().execute(mContext, getNetworkRequest);

    }

    // Percent-encodes the search text so characters like '&' or '#' stay part of the query value
    private static String encodeQuery(String query) {
        try {
            // URLEncoder uses form encoding, where a space becomes '+', so "new york" gives
            // "new+york" and then "new%20york". A literal '+' in the input is already "%2B" and is
            // not touched.
            return URLEncoder.encode(query, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run. If it
            // does, it only replaces spaces.
            return query.replaceAll(" ", "%20");
        }
    }
}
