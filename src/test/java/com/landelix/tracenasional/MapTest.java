package com.landelix.tracenasional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dranetec.lib.internal.consumer.view.SelectExpectedPlaceActivity;
import com.dranetec.lib.models.Place;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.landelix.marker.CustomMakerOutlets;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.DataOutlet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapTest extends TraceTestBase {

    @Test
    public void outletMapClustersTheOutletsWithCoordinates() throws Exception {
        new CertSSL().getCertSSL(); // the trust set-up the login makes
        new DataOutlet("andi", app); // Toko Melati and Warung Kenanga have coordinates, Toko Anggrek none
        CustomMakerOutlets map = Robolectric.buildActivity(CustomMakerOutlets.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap googleMap = map.getMap();
        assertEquals(1, googleMap.getMarkers().size()); // near each other: one cluster at the first zoom

        assertTrue(googleMap.clickMarker(googleMap.getMarkers().get(0)));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" (including Toko Melati)"));
        shadowOf(Looper.getMainLooper()).idle(); // zoomed in to the cluster: one marker per outlet
        List<String> titles = new ArrayList<>();
        for (Marker m : googleMap.getMarkers()) {
            titles.add(m.getTitle() + " " + m.getPosition().latitude + "," + m.getPosition().longitude);
        }
        assertTrue(titles.toString(), titles.contains("Toko Melati -6.2383,106.9756") && titles.contains("Warung Kenanga -6.241,106.9921"));
        assertFalse(titles.toString().contains("Toko Anggrek"));  // outlets sent by other tests may be there too
    }

    @Test
    @Config(shadows = Gazetteer.class)
    public void placeSearchTypedIntoSelectExpectedPlaceIsPicked() {
        gps(-6.2, 106.8);
        SelectExpectedPlaceActivity screen = Robolectric.buildActivity(SelectExpectedPlaceActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.search_text)).setText("monumen");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the typing pause
        RecyclerView results = screen.findViewById(R.id.search_results);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Monumen Nasional", ((TextView) results.getChildAt(0).findViewById(R.id.item_place_title)).getText().toString());

        results.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Place place = (Place) shadowOf(screen).getResultIntent().getSerializableExtra("com.dranetec:DestinationPlace");
        assertEquals("Jl. Medan Merdeka, Jakarta", place.getAddress());
        assertEquals(106.8272, place.getLocation().getLatLng().longitude, 1e-9);
    }

    /** The device's geocoder: knows one place and finds it by part of its name. */
    @Implements(Geocoder.class)
    public static class Gazetteer {
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            Address monas = new Address(Locale.US);
            monas.setFeatureName("Monumen Nasional");
            monas.setAddressLine(0, "Jl. Medan Merdeka, Jakarta");
            monas.setLatitude(-6.1754);
            monas.setLongitude(106.8272);
            List<Address> found = new ArrayList<>();
            if (monas.getFeatureName().toLowerCase(Locale.US).contains(name.toLowerCase(Locale.US))) {
                found.add(monas);
            }
            listener.onGeocode(found);
        }
    }
}
