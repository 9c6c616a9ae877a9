package com.landelix.cekkoneksi;

import android.util.Log;

/**
 * Watchdog for SimpleClient: once started, logs a timeout when neither reset() nor stop() comes
 * within the given time.
 */
public class Timer {
    private final int ms;
    private java.util.Timer watch;

    public Timer(int ms) {
        this.ms = ms;
    }

    public synchronized void start() {
        stop();
        watch = new java.util.Timer(true);
        watch.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                Log.i("Timer", "Timed out after " + ms + " ms.");
            }
        }, ms);
    }

    public void reset() {
        start();
    }

    public synchronized void stop() {
        if (watch != null) watch.cancel();
        watch = null;
    }
}
