/*
 * Places markers and a route line on a GoogleMap. The constructor starts a current-place query
 * through a GoogleApiHelper client, and addMarker attaches a callback that marks every likely
 * place in azure. addMarker1 marks a given point and redraws a polyline through all points
 * collected so far. addMarkerOutlets adds orange markers that stay out of that line. The cluster
 * listener methods do nothing beyond returning false or returning nothing.
 */
package com.landelix.marker;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceLikelihood;
import com.google.android.gms.location.places.PlaceLikelihoodBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.landelix.google.GoogleApiHelper;
import com.landelix.marker.model.OutletsModel;

import java.util.ArrayList;

public class CustomMaker implements ClusterManager.OnClusterClickListener<OutletsModel>,
        ClusterManager.OnClusterInfoWindowClickListener<OutletsModel>,
        ClusterManager.OnClusterItemClickListener<OutletsModel>,
        ClusterManager.OnClusterItemInfoWindowClickListener<OutletsModel> {
    AppCompatActivity mContext;
    GoogleMap gmMaps;
    PendingResult<PlaceLikelihoodBuffer> result;
    GoogleApiClient gaClient;
    /**
     * Route points in insertion order, shared by addMarker and addMarker1; the polyline is drawn
     * from this list.
     */
    public ArrayList<LatLng> arrayPoints = new ArrayList<>();
    public GoogleApiHelper googleApiHelper;
    LatLng posisi, kordinat;
    String Tittle, Snippet;

    public CustomMaker(AppCompatActivity context, GoogleMap mMaps, Context activity) {
        mContext = context;
        gmMaps = mMaps;
        googleApiHelper = new GoogleApiHelper(mContext);
        gaClient = googleApiHelper.getGoogleApiClient();
        // The query is issued here, but its result is only consumed once addMarker sets a
        // callback.
        result = Places.PlaceDetectionApi.getCurrentPlace(gaClient, null);


    }

    public void addMarker() {
        result.setResultCallback(new ResultCallback<PlaceLikelihoodBuffer>() {
            @Override
            public void onResult(@NonNull PlaceLikelihoodBuffer likelyPlaces) {
                // Each likely place gives one marker and one route point. The snippet is the
                // address plus, when present, the attributions on a new line.
                for (PlaceLikelihood placeLikelihood : likelyPlaces) {
                    String StreetAddress = (String) placeLikelihood.getPlace().getAttributions();
                    String test = (String) placeLikelihood.getPlace().getAddress();
                    if (StreetAddress != null) {
                        test += "\n" + StreetAddress;
                    }
                    arrayPoints.add(placeLikelihood.getPlace().getLatLng());
                    // The setSnippet call on the returned marker sets the same address and
                    // attributions text.
                    gmMaps.addMarker(new MarkerOptions()
                            .position(placeLikelihood.getPlace().getLatLng())
                            .title((String) placeLikelihood.getPlace().getName())
                            .snippet(test)
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                            .anchor(0.5f, 1)).setSnippet(test);
                }
                // The buffer must be released after iteration to free its underlying data; places
                // are not read after this point.
                likelyPlaces.release();

            }

        });

    }

    public void addMarker1(LatLng posisix, String Tittles, String Snippets) {
        posisi = posisix;
        Tittle = Tittles;
        Snippet = Snippets;
        arrayPoints.add(posisi);
        // anchor(0.5f, 1) pins the bottom centre of the icon to the position.
        gmMaps.addMarker(new MarkerOptions()
                .position(posisi)
                .title(Tittle)
                .snippet(Snippet)
                .draggable(true)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .anchor(0.5f, 1)).setSnippet(Snippet);
        // Each call adds a fresh polyline over the whole list. After three calls the map holds
        // three lines with one, two and three points, and the longest covers the shorter ones.
        gmMaps.addPolyline(new PolylineOptions()
                .addAll(arrayPoints)
                .width(25)
                .color(Color.GREEN)
                .geodesic(true));
        // The camera jumps to the new point without animation and keeps its zoom.
        gmMaps.moveCamera(CameraUpdateFactory.newLatLng(posisi));
    }

    public void addMarkerOutlets(LatLng kordinats, String Tittles, String Snippets) {
        kordinat = kordinats;
        Tittle = Tittles;
        Snippet = Snippets;
        // Orange sets outlets apart from the azure place markers. The point is not added to
        // arrayPoints, so the route ignores it.
        gmMaps.addMarker(new MarkerOptions()
                .position(kordinat)
                .title(Tittle)
                .snippet(Snippet)
                .draggable(true)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))
                .anchor(0.5f, 1)).setSnippet(Snippet);
        gmMaps.moveCamera(CameraUpdateFactory.newLatLng(kordinat));
    }

    @Override
    public boolean onClusterClick(Cluster<OutletsModel> cluster) {
        // Returning false leaves the click unconsumed, so the cluster manager's default handling
        // runs.
        return false;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<OutletsModel> cluster) {

    }

    @Override
    public boolean onClusterItemClick(OutletsModel outletsModel) {
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(OutletsModel outletsModel) {

    }
}
