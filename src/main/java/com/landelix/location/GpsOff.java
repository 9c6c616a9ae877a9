/*
 * Wraps CekKordinat's GPS check. When the check reports false, it builds an AlertDialogGPS with
 * mContext. It returns the check's result, also stored in GpsOnOrOff.
 */
package com.landelix.location;

import android.app.Activity;
import android.content.Context;

import com.landelix.dialogcoy.AlertDialogGPS;

public class GpsOff {
   boolean CekKordinatnya = false;
    boolean GpsOnOrOff = false;
    boolean networkOnOrOff = false;

    public boolean GpsOff234(Activity aktifitas, Context mContext) {
        CekKordinat newKordinat = new CekKordinat() ;
        // The activity is passed both as the activity and as the context.
        CekKordinatnya = newKordinat.CekKordinat234(aktifitas, aktifitas);
        if(CekKordinatnya==false) {

            GpsOnOrOff = false;
            AlertDialogGPS newDialog = new AlertDialogGPS(mContext);
        }
        else GpsOnOrOff = true;

            return GpsOnOrOff;
    }

}
