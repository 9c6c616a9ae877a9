/*
 * Animates a map marker, moving it or rotating it over a given duration, and in the move case
 * extends a polyline trail as it goes. Both static methods work the same way: they record a start
 * time and start value, then post a Runnable that computes the fraction of elapsed time, sets an
 * interpolated value on the marker, and re-posts itself every 16 ms until the fraction reaches 1.
 */
package com.dranetec.lib.internal.consumer.view;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.dranetec.lib.DraneTecMapFragment;

import java.util.List;

/**
 * Util class for animating a marker.
 *
 */
public class MarkerAnimation {

    /**
     * Shared by every animateMarker call to blend startPosition and finalPosition at fraction v.
     */
    private static LatLngInterpolator latLngInterpolator = new LatLngInterpolator();

    public MarkerAnimation() {
    }

    /***
     * Animates currentMarker on Google Map for every change in location
     *
     */
    public static void animateMarker(final DraneTecMapFragment draneTecMapFragment, final Handler handler, final Marker marker,
                                     final Polyline polyline, final List<LatLng> latLngList, final LatLng finalPosition, final float durationInMs) {
        final LatLng startPosition = marker.getPosition();

        final long start = SystemClock.uptimeMillis();
        final DecelerateInterpolator interpolator = new DecelerateInterpolator();
        handler.post(new Runnable() {
            long elapsed;
            float t;
            float v;

            @Override
            public void run() {
                // Calculate progress using interpolator
                elapsed = SystemClock.uptimeMillis() - start;
                // Time fraction, clamped to 1 so the last frame lands exactly on finalPosition;
                // e.g. 500 ms into a 1000 ms run gives t = 0.5, which DecelerateInterpolator's
                // default curve 1-(1-t)^2 turns into v = 0.75.
                t = Math.min(1f, elapsed / durationInMs);
                v = interpolator.getInterpolation(t);

                LatLng latLng = latLngInterpolator.interpolate(v, startPosition, finalPosition);
                marker.setPosition(latLng);
                if (polyline != null) {
                    // Each frame appends a point to the caller's latLngList, so the trail grows by
                    // one point per frame and the polyline is redrawn from the whole list.
                    draneTecMapFragment.updateCurrentLatLngList(latLng);
                    latLngList.add(latLng);
                    polyline.setPoints(latLngList);
                }

                if (t < 1f) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    public static void rotateMarker(final Marker marker, final float toRotation) {
        // Bound to the calling thread's Looper, so this method must be called from a thread that
        // has one, such as the main thread.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final float startRotation = marker.getRotation();
        final long duration = 1555;

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed/duration));

                // Linear blend of the two angles; e.g. from 0 to 90 at t = 0.5 gives 45.
                float rot = t * toRotation + (1 - t) * startRotation;

                // When rot is below -180 the value applied is halved, e.g. -200 is set as -100.
                marker.setRotation(-rot > 180 ? rot / 2 : rot);
                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

}
