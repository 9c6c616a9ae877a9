// Stand-in for the company server (part of stubs/server): what the app has sent, kept in memory
// (every received row in arrival order, each stamped with the server's "received" date and
// "receivedtime"), plus the FTP folder the photos land in.
package traceserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Store {
    /** One purchase order: its header fields and its lines (wsitemcode, wsitemquantity, wscatatan). */
    public static class Order {
        public final Map<String, String> head;
        public final List<Map<String, String>> lines;

        Order(Map<String, String> head, List<Map<String, String>> lines) {
            this.head = head;
            this.lines = lines;
        }
    }

    private final List<Map<String, String>> outlets = new ArrayList<>(), checkins = new ArrayList<>(),
            payments = new ArrayList<>(), attendance = new ArrayList<>(), gps = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    final File photoDir;

    Store(File photoDir) {
        this.photoDir = photoDir;
    }

    public synchronized List<Map<String, String>> outlets() { return new ArrayList<>(outlets); }
    public synchronized List<Map<String, String>> checkins() { return new ArrayList<>(checkins); }
    public synchronized List<Order> orders() { return new ArrayList<>(orders); }
    public synchronized List<Map<String, String>> payments() { return new ArrayList<>(payments); }
    public synchronized List<Map<String, String>> attendance() { return new ArrayList<>(attendance); }
    public synchronized List<Map<String, String>> gps() { return new ArrayList<>(gps); }

    /** Names of the files received over FTP in /www/wsadmin/images/, sorted. */
    public List<String> photos() {
        String[] names = photoDir.list();
        List<String> list = new ArrayList<>(names == null ? List.of() : Arrays.asList(names));
        list.sort(null);
        return list;
    }

    /** The folder holding the received photos. */
    public File photoDir() {
        return photoDir;
    }

    synchronized void addOutlet(Map<String, String> row) { outlets.add(row); }
    synchronized void addCheckin(Map<String, String> row) { checkins.add(row); }
    synchronized void addOrder(Order order) { orders.add(order); }
    synchronized void addPayment(Map<String, String> row) { payments.add(row); }
    synchronized void addAttendance(Map<String, String> row) { attendance.add(row); }
    synchronized void addGps(Map<String, String> row) { gps.add(row); }
}
