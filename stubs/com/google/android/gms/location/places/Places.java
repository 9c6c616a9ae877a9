// Stand-in for Play services' Places: no places server is at hand, so the device's current place
// is where its newest fix is, named and addressed by Android's Geocoder.
package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Places {
    public static final Api GEO_DATA_API = new Api("Places.GEO_DATA_API");
    public static final Api PLACE_DETECTION_API = new Api("Places.PLACE_DETECTION_API");
    public static final PlaceDetectionApi PlaceDetectionApi = new PlaceDetectionApi();

    public static class PlaceDetectionApi {
        /**
         * Without a client (or a fix) the buffer is empty. The filter (a PlaceFilter in the
         * library) is not used.
         */
        public PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(GoogleApiClient client, Object filter) {
            List<PlaceLikelihood> places = new ArrayList<>();
            Location fix = client == null ? null : LocationServices.lastFix(client.getContext());
            if (fix != null) {
                List<Address> found;
                try {
                    found = new Geocoder(client.getContext()).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                } catch (IOException e) {
                    found = null;
                }
                Address a = found == null || found.isEmpty() ? null : found.get(0);
                places.add(new PlaceLikelihood(place(new LatLng(fix.getLatitude(), fix.getLongitude()),
                        a == null ? null : a.getFeatureName(), a == null ? null : a.getAddressLine(0))));
            }
            return new PendingResult<>(new PlaceLikelihoodBuffer(places));
        }
    }

    private static Place place(final LatLng latLng, final String name, final String address) {
        return new Place() {
            public LatLng getLatLng() { return latLng; }
            public CharSequence getName() { return name; }
            public CharSequence getAddress() { return address; }
            public CharSequence getAttributions() { return null; }
        };
    }
}
