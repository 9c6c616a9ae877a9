/*
 * Opens a TCP connection to a fixed host on port 80 and returns the text of the PrintStream
 * wrapped around its output, or null when an IOException is thrown. The result and the socket live
 * in static fields, so concurrent calls share them.
 */
package com.landelix.cekkoneksi;

import android.util.Log;

import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;

public class SimpleClient {
    static String tester;
    static Socket socket;

    public static String SimpleClient234 (String URL){

        Timer timer = null;
        try {
            Log.i("Timer", "Starting timer.");
            timer = new Timer(3000);
            timer.start();

            String URLS = "bakery-server.example";
            // Blocks until connected; a failure here goes to the catch below.
            socket = new Socket(URLS, 80);

            Log.i("Status", "Connected");
            timer.reset();

            PrintStream pout = new PrintStream ( socket.getOutputStream () );

            Log.i("pout", "Hello "+pout.toString());
            // Nothing is written or read here. If an IOException occurs, the method returns null.
            tester = ""+pout.toString();

            socket.close();
            timer.stop();

        } catch (IOException e) {
            e.printStackTrace();
            tester = null;
            if (timer != null) timer.stop();
            // Closes whatever socket the static field holds, ignoring a second failure.
            if (socket != null) {
                try { socket.close(); } catch (IOException ignored) { }
            }
        }
        return tester;
    }

}
