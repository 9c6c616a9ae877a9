package com.landelix.tracenasional;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.lang.ref.WeakReference;

/**
 * A screen holding a map. MContext refers to the screen; getMap() is null until the map is ready,
 * then onMapReady() runs, where a subclass puts its markers on it.
 */
public class MapsCurrentPlaces extends AppCompatActivity implements OnMapReadyCallback {

    protected WeakReference<Context> MContext;
    private GoogleMap map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MContext = new WeakReference<Context>(this);
        setContentView(R.layout.maps_current_places);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        onMapReady();
    }

    public GoogleMap getMap() {
        return map;
    }

    public void onMapReady() {
    }
}
