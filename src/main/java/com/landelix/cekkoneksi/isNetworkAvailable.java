/*
 * Two separate connectivity checks. hasActiveInternetConnection pings a fixed address through the
 * networktools Ping library and blocks until a result is known, while the constructor reads
 * ConnectivityManager state for the mobile, active and WiFi networks into konek1. connectGoogle
 * does one synchronous ping whose result is not used, then on API 19 and up waits for a five-ping
 * run and reports true only when no packet was lost.
 */
package com.landelix.cekkoneksi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class isNetworkAvailable {

    public static String TAG = "Network Available";

    /**
     * Volatile because it can be written from the ping listener callback and read by the calling
     * thread.
     */
    private static volatile boolean konek2 = false;
    private static boolean konek1 = false;
    private static boolean konek3 = false;

    public isNetworkAvailable() {
    }

    /**
     * If the first round fails, connectGoogle runs a second full round and that answer is returned
     * directly, so a failed check can block for two rounds, each a single ping plus five more on
     * API 19 and up.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        if (connectGoogle()) {
            konek3 = true;
            Log.i("konekinternet1", "conek");
            return konek3;
        } else {
            konek3 = false;
        }

        return connectGoogle();
    }


    public isNetworkAvailable(Context ct){
        ConnectivityManager connectivityManager = (ConnectivityManager)ct.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        NetworkInfo WiFiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);


        // Any one of the three sources is enough; the WiFi test omits isConnected, so a WiFi
        // network that is still connecting also counts.
        if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting() &&
                mobileInfo.isAvailable() && mobileInfo.isConnected()) ||

                (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() &&
                activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) ||

                (WiFiInfo != null && WiFiInfo.isConnectedOrConnecting() &&
                WiFiInfo.isAvailable())) {
            konek1 = true;
        } else {
            konek1 = false;
        }
    }

    // NETWORK TOOLS
    private static boolean connectGoogle() {
        try {
            Ping.onAddress("203.0.113.10").setTimeOutMillis(1000).doPing();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Five pings with a 1000 ms timeout each, run asynchronously. This thread waits
                // for onFinished and returns the result of this run.
                // Below API 19, only an exception changes konek2.
                final CountDownLatch selesai = new CountDownLatch(1);
                final AtomicBoolean hasil = new AtomicBoolean(false);
                Ping.onAddress("203.0.113.10").setTimeOutMillis(1000).setTimes(5).doPing(new Ping.PingListener() {
                    @Override
                    public void onResult(PingResult pingResult) {
                        Log.i("pingResults", String.format("%.2f ms", pingResult.getTimeTaken()));
                    }

                    @Override
                    public void onFinished(PingStats pingStats) {
                        Log.i("pingResults", String.format("Pings: %d, Packets lost: %d", pingStats.getNoPings(), pingStats.getPacketsLost()));
                        Log.i("pingResults", String.format("Min/Avg/Max Time: %.2f/%.2f/%.2f ms", pingStats.getMinTimeTaken(), pingStats.getAverageTimeTaken(), pingStats.getMaxTimeTaken()));

                        // For example, 5 pings with 0 lost give true, while 1 lost gives false.
                        boolean lancar = pingStats.getPacketsLost() <= 0;
                        konek2 = lancar;
                        hasil.set(lancar);
                        selesai.countDown();
                    }
                });
                // await has no timeout, so the return waits on the library calling onFinished.
                selesai.await();
                return hasil.get();
            }
        } catch (IOException e) {
            Log.i(" in connectGoogle", ""+e.toString());
            konek2 = false;
        } catch (InterruptedException e) {
            Log.i(" in connectGoogle", ""+e.toString());
            // Restores the interrupt flag for callers before reporting false.
            Thread.currentThread().interrupt();
            return false;
        }
        // Below API 19 this is whatever an earlier run or the catch left, starting from false.
        return konek2;
    }

}
