/*
 * Wraps a Context to either call finish() on the MyApp application object or show a bare
 * AlertDialog, depending on a network check made by checkKonektivity.
 */
package com.landelix.dialogcoy;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;

public class AlertDialogCoy {

    /**
     * Static, so the last check result is shared by every instance of this class and overwritten
     * on each call.
     */
    static boolean autoCekSocket;

    private final Context mContext;

    public AlertDialogCoy(final Context mContext) {
        this.mContext = mContext;
    }

    public AlertDialog show() {
        // Nothing is set on the builder, so the dialog has no title, message or buttons.
        return new AlertDialog.Builder(mContext).show();
    }

    public void checkKonektivity(Context mContext) {

        // Uses the Context passed in, which hides the mContext field of the same name.
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(mContext);
        if (autoCekSocket == true) {
            ((MyApp) mContext.getApplicationContext()).finish();

        } else {

            show();

        }

    }

}
