/*
 * Checks whether GPS is on and records the last location handed to it. CekKordinat234 builds a
 * GpsLokasi bound to the caller's activity and a GpsTracker, reads the tracker's isGPSEnabled
 * flag, shows a matching toast and returns that flag. handleNewLocation stores coordinates in
 * static fields shared by all instances.
 */
package com.landelix.location;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

public class CekKordinat implements GpsLokasi.LocationCallback{
    GpsLokasi gps;
    GpsTracker gps1;
    static boolean titikKordinat =false;
    static double currentLatitude;
    static double currentLongitude;
    public static  String latitude ;
    public static String longitude ;
    /**
     * aktifitas must implement GpsLokasi.LocationCallback, or the cast throws ClassCastException.
     * The result is also kept in the static titikKordinat.
     */
    public boolean CekKordinat234(final Activity aktifitas, Context mContext) {
        gps = new GpsLokasi(mContext, (GpsLokasi.LocationCallback) aktifitas);
        gps1 = new GpsTracker(aktifitas, mContext);
        if (gps1.isGPSEnabled==false) {
            Toast.makeText(mContext, "GPS is disabled!", Toast.LENGTH_LONG).show();
            titikKordinat=false;
        } else {
            Toast.makeText(mContext, "GPS is enabled!", Toast.LENGTH_LONG).show();
            titikKordinat=true;

        }
        return titikKordinat;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent, int position) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void handleNewLocation(android.location.Location location) {
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
    }

}
