package com.landelix.sync.http;

import com.landelix.ssl.ConvertStreamToString;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a JSON object to one of the server's JSON pages and returns the answer body, a JSON array.
 */
public class StatusSendByHttp {

    private static String
            hostPort = "203.0.113.10:443",
            path = "/wstracemysql/json/";

    public StatusSendByHttp() {
    }

    public String sendDataLogin(String json) throws IOException {
        return send("login", json);
    }

    public String sendDataAbsen(String json) throws IOException {
        return send("absen", json);
    }

    public String sendDataAutoGPSTracker(String json) throws IOException {
        return send("gpstracker", json);
    }

    public String sendDataDistributor(String json) throws IOException {
        return send("distributor", json);
    }

    public String sendDataItem(String json) throws IOException {
        return send("item", json);
    }

    public String sendDataOutlet(String json) throws IOException {
        return send("outlet", json);
    }

    public String sendDataCheckIN(String json) throws IOException {
        return send("checkin", json);
    }

    public String sendDataOutletAkhir(String json) throws IOException {
        return send("outletakhir", json);
    }

    /** POSTs json to the page and returns the body as sent (callers compare it with "[]");
     *  trace.server (host:port), when set, replaces the server's host:port. */
    private String send(String page, String json) throws IOException {
        String server = System.getProperty("trace.server", hostPort);
        HttpURLConnection con = (HttpURLConnection) new URL("https://" + server + path + page + ".php").openConnection();
        try {
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = con.getOutputStream();
            out.write(json.getBytes("UTF-8"));
            out.close();
            return new ConvertStreamToString(con.getInputStream()).getConvertedString().trim();
        } finally {
            con.disconnect();
        }
    }
}
