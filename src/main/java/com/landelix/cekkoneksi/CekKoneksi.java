/*
 * Broadcast receiver that, when the active network reports connecting, available and connected,
 * passes a fresh isConnected result to a listener held in a static field. isConnected applies the
 * same four checks and can also be called on its own.
 */
package com.landelix.cekkoneksi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class CekKoneksi extends BroadcastReceiver {
    /**
     * Must be assigned before a connected broadcast arrives, because onReceive calls it without a
     * null check.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;
    private static boolean konek1 = false;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null) {
            if (activeNetwork.isConnectedOrConnecting() &&
                    activeNetwork.isAvailable() &&
                    activeNetwork.isConnected()) {
                // The value passed is recomputed by isConnected rather than reused from the checks
                // just above.
                connectivityReceiverListener.onNetworkConnectionChanged(isConnected(context));

                Log.i("konekinternet4", "conek");
            }
        }
    }

    /**
     * True only when an active network exists and passes all four checks; no active network gives
     * false.
     */
    public static boolean isConnected(Context Mcontext) {
        konek1 = false;
        ConnectivityManager cm =
                (ConnectivityManager)Mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting() &&
                activeNetwork.isAvailable() &&
                activeNetwork.isConnected()) {
            Log.i("konekinternet3", "conek");
            konek1 = true;
        } else {
            konek1 = false;
        }

        return konek1;
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

}
