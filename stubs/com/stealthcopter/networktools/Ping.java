// Stand-in for the networktools Ping: a reachability check of an address. With `trace.server`
// (host:port) set, it checks that host:port accepts a TCP connection instead. doPing(listener)
// runs the pings before it returns and calls the listener on the caller's thread.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class Ping {

    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);
    }

    private final String address;
    private int timeOutMillis = 1000;
    private int times = 1;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public Ping setTimes(int times) {
        this.times = times;
        return this;
    }

    public PingResult doPing() throws IOException {
        String server = System.getProperty("trace.server");
        long start = System.nanoTime();
        boolean reachable;
        if (server == null) {
            reachable = InetAddress.getByName(address).isReachable(timeOutMillis);
        } else {
            int colon = server.lastIndexOf(':');
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(server.substring(0, colon),
                        Integer.parseInt(server.substring(colon + 1))), timeOutMillis);
                reachable = true;
            } catch (IOException e) {
                reachable = false;
            }
        }
        return new PingResult(reachable, (System.nanoTime() - start) / 1e6f);
    }

    public Ping doPing(PingListener listener) throws IOException {
        long lost = 0;
        float min = 0, max = 0, sum = 0;
        for (int i = 0; i < times; i++) {
            PingResult result = doPing();
            listener.onResult(result);
            if (!result.isReachable()) {
                lost++;
                continue;
            }
            float t = result.getTimeTaken();
            min = i == lost ? t : Math.min(min, t);
            max = Math.max(max, t);
            sum += t;
        }
        listener.onFinished(new PingStats(times, lost, min, times > lost ? sum / (times - lost) : 0, max));
        return this;
    }
}
