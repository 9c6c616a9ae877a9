// Stand-in for the company server (part of stubs/server): what each SOAP method and JSON call
// does for the app's callers (com.landelix.sync, com.landelix.tracenasional). Answers are rows of named string fields, "statusxml" "1" on
// success; downloads come from the data files and from what was stored, uploads are split on ';'
// (orders on '|=|' then ';'), aligned by position and stored.
package traceserver;

import java.math.BigDecimal;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Api {
    private static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern YMD = Pattern.compile("(\\d{4})[/-](\\d{1,2})[/-](\\d{1,2})");
    private static final Pattern MDY = Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4})");
    private static final Pattern HM = Pattern.compile("(\\d{1,2}):(\\d{2})");
    /** Combo method -> id field, name field, filter parameter (the kind in combos.tsv = method less "combo"). */
    private static final String[][] COMBOS = {
        {"combopropinsi", "wspropinsiid", "wspropinsiname", null},
        {"combokabupaten", "wskokabid", "wskokabname", "wspropinsiid"},
        {"combokecamatan", "wskecamatanid", "wskecamatanname", "wskokabid"},
        {"combokelurahan", "wskelurahanid", "wskelurahanname", "wskecamatanid"},
        {"combostatusoutlet", "wsstatusoutletid", "wsstatusoutlet", null},
        {"combolokasioutlet", "wslokasioutletid", "wslokasioutlet", null},
        {"combolamaTOP", "wslamatopid", "wslamatop", null},
        {"comboprodukunggulan", "wsprodukunggulanid", "wsprodukunggulan", null},
        {"combosistempembayaranTOP", "wssistempembayaranid", "wssistempembayaran", null},
        {"combosistempembelian", "wssistempembelianid", "wssistempembelian", null},
        {"combofrekwensikunjungan", "wsfrekwensikunjunganid", "wsfrekwensikunjungan", null},
        {"combolamaberdiri", "wslamaberdiriid", "wslamaberdiri", null},
        {"combostatusbangunan", "wsstatusbangunanid", "wsstatusbangunan", null},
    };

    private final Data data;
    private final Store store;
    private final AtomicInteger seq = new AtomicInteger();

    Api(Data data, Store store) {
        this.data = data;
        this.store = store;
    }

    /** A SOAP method's answer rows; null for an unknown method. */
    List<Map<String, String>> soap(String method, Map<String, String> p, String path, String base) {
        switch (method) {
            case "loginuser": return loginSoap(p);
            case "syncawaloutletnasional": return outlets(p.get("username"));
            case "combodistributornasional": return distributors(p.get("wsslpcode"));
            case "bukainvoiceoutlet": return invoices(p.get("wsslpcode"));
            case "syncakhiroutletwsnasional": return putOutlets(p);
            case "synccheckinouts1": return putCheckins(p);
            case "inputcollection": return putPayments(p);
            case "addnewpo20161001": return putOrders(p);
            case "updatestatusphoto": return photoStatus(p);
            case "checkaplikasi": return version(p, base);
            case "getdatanootoday":
                return List.of(ok("wsDataNooToday", "" + noo(slp(p), period(p))));
            case "getdatacheckinouttoday": {
                Predicate<LocalDate> in = period(p);
                return List.of(ok("wsDataJumlahPersen", "" + visitPercent(slp(p), in), "wsDataAvgTime", avgVisit(slp(p), in)));
            }
            case "getdataabsensi":
                return List.of(ok("wsDataAbsensi", "" + attendanceDays(slp(p), period(p))));
            case "getdatasalestoday": {
                String s = slp(p);
                Predicate<LocalDate> in = period(p);
                Map<String, String> row = ok();
                if (!path.contains("_po") && !path.contains("_sales")) {
                    row.put("wsDataCollectToday", plain(collected(s, in)));
                }
                if (!path.contains("_collect") && !path.contains("_sales")) {
                    row.put("wsDataPOERPToday", "" + orders(s, in).size());
                }
                if (!path.contains("_collect") && !path.contains("_po")) {
                    row.put("wsDataSalesToday", plain(sales(s, in)));
                }
                return List.of(row);
            }
            case "getdatascorerangkingnasional": {
                String s = slp(p);
                long score = score(s);
                int rank = 1;
                for (String other : salesCodes()) {
                    rank += score(other) > score ? 1 : 0;
                }
                return List.of(ok("wsDataScore", "" + score, "wsDataRank", "" + rank));
            }
            default:
                for (String[] c : COMBOS) {
                    if (c[0].equals(method)) {
                        return combo(c, p);
                    }
                }
                return null;
        }
    }

    /** A JSON call's answer (name = the file name under /wstracemysql/json/); null if unknown. */
    List<Map<String, String>> json(String name, Map<String, String> p) {
        switch (name) {
            case "login": {
                Map<String, String> u = login(p);
                if (u == null) {
                    return List.of();
                }
                return List.of(ok("masuk", clockedIn(u) ? "1" : "0", "wsusrid", u.get("userid"), "wsusrname", u.get("username"),
                        "wsnamalengkap", u.get("fullname"), "wsdivisiondescription", u.get("division"),
                        "wsusrjabatandescription", u.get("jabatan"), "wsusremail", u.get("email"),
                        "wsslpcode", u.get("slpcode"), "wstanggalsekarang", LocalDate.now().toString()));
            }
            case "absen": {
                Map<String, String> row = received(pick(p, "wsuserid", "wsmobileid", "wsmodeabsensi", "wslatitude", "wslongitude"));
                store.addAttendance(row);
                return List.of(ok("wsuserid", row.get("wsuserid"), "wsmodeabsensi", row.get("wsmodeabsensi"),
                        "wstanggal", row.get("received") + " " + row.get("receivedtime")));
            }
            case "gpstracker": {
                List<Map<String, String>> rows = split(p, ";", "wslatitude", "wstanggallocation");
                rows.forEach(r -> store.addGps(received(r)));
                return List.of(ok("jumlah", "" + rows.size()));
            }
            case "distributor": {
                List<Map<String, String>> rows = distributors(p.get("wsslpcode"));
                rows.forEach(r -> r.put("SlpCode", r.get("wsslpcode")));
                return rows;
            }
            case "item": return items(p);
            case "outlet": return outlets(p.get("username"));
            case "checkin": return summary(putCheckins(p));
            case "outletakhir": return summary(putOutlets(p));
            default: return null;
        }
    }

    // ---- login and downloads

    private Map<String, String> login(Map<String, String> p) {
        Map<String, String> u = data.user(p.getOrDefault("username", ""));
        return u != null && u.get("password").equals(p.get("password")) ? u : null;
    }

    private List<Map<String, String>> loginSoap(Map<String, String> p) {
        Map<String, String> u = login(p);
        if (u == null) {
            return List.of(row("statusxml", "0"));
        }
        String lastIn = "";
        for (Map<String, String> a : store.attendance()) {
            if (sameUser(u, a.get("wsuserid")) && "0".equals(a.get("wsmodeabsensi"))) {
                lastIn = a.get("received");
            }
        }
        return List.of(ok("usrid", u.get("userid"), "usrname", u.get("username"), "usrfullname", u.get("fullname"),
                "usrdivisiondesc", u.get("division"), "usrjabatandesc", u.get("jabatan"), "usremail", u.get("email"),
                "usrmobbrand", "", "usrmobtype", "", "usrmobgsm01", u.get("phone"), "usrabsscandatein", lastIn,
                "usrslpcode", u.get("slpcode"), "wstanggalsekarang", LocalDate.now().toString()));
    }

    private boolean clockedIn(Map<String, String> u) {
        String today = LocalDate.now().toString();
        for (Map<String, String> a : store.attendance()) {
            if (sameUser(u, a.get("wsuserid")) && "0".equals(a.get("wsmodeabsensi")) && today.equals(a.get("received"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's outlets: those of the data file, overlaid by the ones the user uploaded. */
    private List<Map<String, String>> outlets(String username) {
        Map<String, String> u = data.user(username == null ? "" : username);
        if (u == null) {
            return new ArrayList<>();
        }
        Map<String, Map<String, String>> byId = new LinkedHashMap<>();
        for (Map<String, String> o : data.outlets) {
            if (o.get("username").equals(u.get("username"))) {
                byId.put(o.get("outletid"), outletRow(o.get("outletid"), "", o.get("cardcode"), o.get("cardname"),
                        o.get("address"), o.get("phone"), o.get("latitude"), o.get("longitude"), o.get("top"), o.get("cl"),
                        o.get("balance"), o.get("lamaberdiriid"), o.get("statusbangunanid"), o.get("contactperson"), "1",
                        o.get("jenisoutletid"), u.get("slpcode")));
            }
        }
        for (Map<String, String> s : currentOutlets().values()) {
            if (sameUser(u, s.get("wsusrid"))) {
                String id = s.get("outletid");
                Map<String, String> old = byId.getOrDefault(id, Map.of());
                byId.put(id, outletRow(id, s.get("wsoutletidmobile"), or(s.get("wscardcode"), id), s.get("wscardname"),
                        s.get("wsalamatnya"), s.get("wstelp01"), s.get("wslatitude"), s.get("wslongitude"),
                        or(old.get("wstop"), "0"), or(old.get("wscl"), "0"), or(old.get("wsbalance"), "0"),
                        s.get("wslamaberdiriid"), s.get("wsstatusbangunanid"), s.get("wscontactname"),
                        or(old.get("wsstatusapprove"), "0"), s.get("wsjenisoutletid"), u.get("slpcode")));
            }
        }
        return new ArrayList<>(byId.values());
    }

    private static Map<String, String> outletRow(String id, String mobileId, String cardcode, String name, String address,
            String phone, String lat, String lon, String top, String cl, String balance, String lamaberdiri,
            String bangunan, String contact, String approve, String jenis, String slpcode) {
        return ok("wsoutletid", id, "wsoutletidmobile", mobileId, "wscardcode", cardcode, "wscardname", name,
                "wsaddress", address, "wsphone01", phone, "wsstatusaktif", "1", "wslatitude", lat, "wslongitude", lon,
                "wstop", top, "wscl", cl, "wsbalance", balance, "wslamaberdiriid", lamaberdiri,
                "wslamaberdiiriid", lamaberdiri, "wsstatusbangunanid", bangunan, "wscontactperson", contact,
                "wsstatusapprove", approve, "wsjenisoutletid", jenis, "wsstatusactivation", approve, "wsslpcode", slpcode);
    }

    /** Uploaded outlets by server outlet id, each later upload's fields replacing the earlier ones. */
    private Map<String, Map<String, String>> currentOutlets() {
        Map<String, Map<String, String>> current = new LinkedHashMap<>();
        for (Map<String, String> s : store.outlets()) {
            current.computeIfAbsent(s.get("outletid"), k -> new LinkedHashMap<>()).putAll(s);
        }
        return current;
    }

    private List<Map<String, String>> distributors(String slpcode) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> d : data.distributors) {
            if (d.get("slpcode").equals(slpcode)) {
                rows.add(ok("wscardcode", d.get("cardcode"), "wscardname", d.get("cardname"), "wstop", d.get("top"),
                        "wscl", d.get("cl"), "wsslpcode", d.get("slpcode")));
            }
        }
        return rows;
    }

    private List<Map<String, String>> items(Map<String, String> p) {
        List<Map<String, String>> rows = new ArrayList<>();
        String kind = p.getOrDefault("wslokalekspor", "");
        for (Map<String, String> i : data.items) {
            if ((i.get("slpcode").equals("*") || i.get("slpcode").equals(p.get("wsslpcode")))
                    && (kind.isEmpty() || kind.equals(i.get("lokalekspor")))) {
                rows.add(ok("wsItemCode", i.get("itemcode"), "wsItemName", i.get("itemname"),
                        "wsfrgnname", i.get("frgnname"), "wsQtyMax", i.get("qtymax")));
            }
        }
        return rows;
    }

    /** Invoices of the sales code not yet paid in full by the uploaded payments. */
    private List<Map<String, String>> invoices(String slpcode) {
        List<Map<String, String>> rows = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Map<String, String> i : data.invoices) {
            if (i.get("slpcode").equals(slpcode) && paid(i.get("docnum")).compareTo(amount(i.get("doctotal"))) < 0) {
                rows.add(ok("wsdocnum", i.get("docnum"),
                        "wsdocdate", today.plusDays(Long.parseLong(i.get("docdays"))).format(SLASH),
                        "wsdocduedate", today.plusDays(Long.parseLong(i.get("duedays"))).format(SLASH),
                        "wscardcode", i.get("cardcode"), "wscardname", i.get("cardname"), "wsdoctotal", i.get("doctotal")));
            }
        }
        return rows;
    }

    private List<Map<String, String>> combo(String[] c, Map<String, String> p) {
        List<Map<String, String>> rows = new ArrayList<>();
        String kind = c[0].substring("combo".length());
        for (Map<String, String> r : data.combos) {
            if (r.get("kind").equals(kind) && (c[3] == null || r.get("parent").equals(p.get(c[3])))) {
                rows.add(ok(c[1], r.get("id"), c[2], r.get("name")));
            }
        }
        return rows;
    }

    private List<Map<String, String>> version(Map<String, String> p, String base) {
        Map<String, String> app = data.app.get(0);
        String latest = app.get("version");
        boolean newer = compareVersions(latest, p.getOrDefault("wsapkversion", "")) > 0;
        return List.of(ok("wsadaupdate", newer ? "1" : "0", "wsdescription", app.get("description"),
                "wsapkversion", latest, "wsapkurl", base + "/apk/Trace_" + latest + ".apk", "wsapkyangbisadownload", "1"));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(i < x.length ? x[i] : "0"), number(i < y.length ? y[i] : "0"));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // ---- uploads

    private List<Map<String, String>> putOutlets(Map<String, String> p) {
        List<Map<String, String>> answer = new ArrayList<>();
        for (Map<String, String> row : split(p, ";", "wsoutletidmobile", "wscardname")) {
            Map<String, String> known = null;
            for (Map<String, String> s : currentOutlets().values()) {
                if (!row.get("wsoutletidmobile").isEmpty() && row.get("wsoutletidmobile").equals(s.get("wsoutletidmobile"))
                        || !row.get("wsoutletid").isEmpty() && row.get("wsoutletid").equals(s.get("outletid"))) {
                    known = s;
                }
            }
            String given = row.get("wsoutletid");
            boolean seeded = data.outlets.stream().anyMatch(o -> o.get("outletid").equals(given));
            String id = known != null ? known.get("outletid") : seeded ? given : String.format("OTM%04d", seq.incrementAndGet());
            String action = known != null || seeded ? "update" : "insert";
            row.put("outletid", id);
            row.put("action", action);
            store.addOutlet(received(row));
            answer.add(ok("wsstatusinserorupdate", action, "wsoutletid", id, "wstanggalsync", now()));
        }
        return answer;
    }

    private List<Map<String, String>> putCheckins(Map<String, String> p) {
        List<Map<String, String>> answer = new ArrayList<>();
        for (Map<String, String> row : split(p, ";", "wsoutletmobid", "wsoutletid")) {
            store.addCheckin(received(row));
            answer.add(ok("wscardname", row.get("wscardname"), "wstanggalsync", now()));
        }
        return answer;
    }

    /** Payments on known invoices are stored; the docnum and date are echoed as sent. */
    private List<Map<String, String>> putPayments(Map<String, String> p) {
        List<Map<String, String>> answer = new ArrayList<>();
        for (Map<String, String> row : split(p, ";", "wsdocnum")) {
            Map<String, String> invoice = invoice(row.get("wsdocnum"));
            String sales = "";
            for (Map<String, String> u : data.users) {
                if (invoice != null && sales.isEmpty() && u.get("slpcode").equals(invoice.get("slpcode"))) {
                    sales = u.get("fullname");
                }
            }
            if (invoice != null) {
                row.put("slpcode", invoice.get("slpcode"));
                store.addPayment(received(row));
            }
            answer.add(row("statusxml", invoice != null ? "1" : "0", "wsdocnum", row.get("wsdocnum"),
                    "wstanggalcollection", row.get("wstanggalcollection"), "wsnamasales", sales));
        }
        return answer;
    }

    private static final String[] ORDER_HEAD = {"wsslpcode", "wscardcode", "wsdelivery", "wsexpiry", "wsordernote",
        "wsbillto", "wsshipto", "wskendaraan"};

    /** Orders: header fields split on '|=|'; item fields split on '|=|' per order, then on ';' per line. */
    private List<Map<String, String>> putOrders(Map<String, String> p) {
        List<Map<String, String>> answer = new ArrayList<>();
        List<String> codes = list(p.get("wsitemcode"), "|=|"), qtys = list(p.get("wsitemquantity"), "|=|"),
                notes = list(p.get("wscatatan"), "|=|");
        List<Map<String, String>> heads = split(p, "|=|", "wscardcode");
        for (int i = 0; i < heads.size(); i++) {
            Map<String, String> head = new LinkedHashMap<>();
            for (String k : ORDER_HEAD) {
                head.put(k, heads.get(i).get(k));
            }
            Map<String, String> group = Map.of("wsitemcode", at(codes, i), "wsitemquantity", at(qtys, i), "wscatatan", at(notes, i));
            List<Map<String, String>> lines = split(group, ";", "wsitemcode");
            String error = lines.isEmpty() ? "PO tanpa item" : "";
            for (Map<String, String> line : lines) {
                if (data.items.stream().noneMatch(it -> it.get("itemcode").equals(line.get("wsitemcode")))) {
                    error = "Item tidak dikenal: " + line.get("wsitemcode");
                }
            }
            if (!error.isEmpty()) {
                answer.add(row("statusxml", "0", "wspoorderheaderid", "", "wsrsmid", head.get("wsslpcode"),
                        "wsjumlahitem", "" + lines.size(), "wserrormsg", error));
                continue;
            }
            String id = String.format("PO%06d", seq.incrementAndGet());
            head.put("orderid", id);
            store.addOrder(new Store.Order(received(head), lines));
            answer.add(ok("wspoorderheaderid", id, "wsrsmid", head.get("wsslpcode"), "wsjumlahitem", "" + lines.size(),
                    "wserrormsg", "PO " + id + " diterima, " + lines.size() + " item"));
        }
        return answer;
    }

    /** Per outlet (mobile id): whether the photos named in its last upload have arrived over FTP. */
    private List<Map<String, String>> photoStatus(Map<String, String> p) {
        List<Map<String, String>> answer = new ArrayList<>();
        List<String> have = store.photos();
        for (Map<String, String> r : split(p, ";", "wsoutletid")) {
            Map<String, String> outlet = null;
            for (Map<String, String> s : currentOutlets().values()) {
                outlet = r.get("wsoutletid").equals(s.get("wsoutletidmobile")) ? s : outlet;
            }
            int named = 0, arrived = 0;
            for (String k : new String[] {"wsphoto01", "wsphoto02", "wsphoto03"}) {
                String f = outlet == null ? "" : outlet.getOrDefault(k, "");
                named += f.isEmpty() ? 0 : 1;
                arrived += !f.isEmpty() && have.contains(f) ? 1 : 0;
            }
            answer.add(row("statusxml", outlet != null ? "1" : "0", "wsStatusSukses", outlet != null && arrived == named ? "1" : "0",
                    "wsDescriptionSukses", outlet == null ? "Outlet tidak dikenal" : arrived + " dari " + named + " foto diterima"));
        }
        return answer;
    }

    /** The JSON uploads answer one element: masuk "1" when rows were stored. */
    private static List<Map<String, String>> summary(List<Map<String, String>> rows) {
        String done = rows.isEmpty() ? "0" : "1";
        return List.of(row("statusxml", done, "masuk", done, "jumlah", "" + rows.size()));
    }

    // ---- dashboard (per sales code and period)

    private static String slp(Map<String, String> p) {
        return p.getOrDefault("wsslpcode", "");
    }

    /** Today; the current week (Monday first) if wsminggu="1"; the current month if wsbulan="1". */
    private static Predicate<LocalDate> period(Map<String, String> p) {
        return period("1".equals(p.get("wsminggu")) ? "week" : "1".equals(p.get("wsbulan")) ? "month" : "today");
    }

    private static Predicate<LocalDate> period(String which) {
        LocalDate today = LocalDate.now();
        WeekFields w = WeekFields.ISO;
        switch (which) {
            case "week":
                return d -> d.get(w.weekBasedYear()) == today.get(w.weekBasedYear())
                        && d.get(w.weekOfWeekBasedYear()) == today.get(w.weekOfWeekBasedYear());
            case "month":
                return d -> d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
            default:
                return today::equals;
        }
    }

    private boolean ofSlp(String slpcode, String user) {
        Map<String, String> u = data.user(user == null ? "" : user);
        return u != null && u.get("slpcode").equals(slpcode);
    }

    /** New outlets (inserts) of the sales code's users, by their input date. */
    private int noo(String slpcode, Predicate<LocalDate> in) {
        int n = 0;
        for (Map<String, String> s : store.outlets()) {
            n += "insert".equals(s.get("action")) && ofSlp(slpcode, s.get("wsusrid"))
                    && in.test(date(s.get("wstanggalinputintrace"), s)) ? 1 : 0;
        }
        return n;
    }

    private List<Map<String, String>> checkins(String slpcode, Predicate<LocalDate> in) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> c : store.checkins()) {
            boolean mine = slpcode.equals(c.get("wsslpcode")) || ofSlp(slpcode, c.get("wsusrid"));
            if (mine && in.test(date(c.get("wstimeinputintrace") + " " + c.get("wstanggalinputinntrace"), c))) {
                rows.add(c);
            }
        }
        return rows;
    }

    /** Distinct outlets of the sales code (data file plus uploaded) checked in, over all of them, in %.
     *  A visit names its outlet by the device's id for it: an uploaded outlet's mobile id, or, for an
     *  outlet the device downloaded (it gives those ids of its own), the name of the visiting user's
     *  outlet (spaces aside: uploads lose them). A visit to a distributor is no outlet visit. */
    private long visitPercent(String slpcode, Predicate<LocalDate> in) {
        Map<String, String[]> all = new LinkedHashMap<>();   // id -> mobile id, name, user
        for (Map<String, String> o : data.outlets) {
            if (ofSlp(slpcode, o.get("username"))) {
                all.put(o.get("outletid"), new String[] {"", o.get("cardname"), o.get("username")});
            }
        }
        for (Map<String, String> s : currentOutlets().values()) {
            if (ofSlp(slpcode, s.get("wsusrid"))) {
                all.put(s.get("outletid"), new String[] {s.get("wsoutletidmobile"), s.get("wscardname"), s.get("wsusrid")});
            }
        }
        Set<String> visited = new HashSet<>();
        for (Map<String, String> c : checkins(slpcode, in)) {
            String mob = c.get("wsoutletmobid"), name = c.get("wscardname").replace(" ", "");
            for (Map.Entry<String, String[]> o : all.entrySet()) {
                String[] v = o.getValue();
                if (!mob.isEmpty() && mob.equals(v[0]) || data.user(c.get("wsusrid")) == data.user(v[2])
                        && !name.isEmpty() && name.equalsIgnoreCase(v[1].replace(" ", ""))) {
                    visited.add(o.getKey());
                }
            }
        }
        return all.isEmpty() ? 0 : Math.round(visited.size() * 100.0 / all.size());
    }

    /** Mean time between check-in and check-out, HH:mm. */
    private String avgVisit(String slpcode, Predicate<LocalDate> in) {
        long total = 0, n = 0;
        for (Map<String, String> c : checkins(slpcode, in)) {
            LocalTime a = time(c.get("wstanggalinputinntrace") + " " + c.get("wstimeinputintrace"));
            LocalTime b = time(c.get("wstimeinputouttrace") + " " + c.get("wstanggaloutintrace"));
            if (a != null && b != null && !b.isBefore(a)) {
                total += (b.toSecondOfDay() - a.toSecondOfDay()) / 60;
                n++;
            }
        }
        long m = n == 0 ? 0 : Math.round((double) total / n);
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    /** Days with a clock-in (mode 0), counted per user of the sales code. */
    private int attendanceDays(String slpcode, Predicate<LocalDate> in) {
        Set<String> days = new HashSet<>();
        for (Map<String, String> a : store.attendance()) {
            LocalDate d = LocalDate.parse(a.get("received"));
            if ("0".equals(a.get("wsmodeabsensi")) && ofSlp(slpcode, a.get("wsuserid")) && in.test(d)) {
                days.add(data.user(a.get("wsuserid")).get("userid") + "@" + d);
            }
        }
        return days.size();
    }

    private BigDecimal collected(String slpcode, Predicate<LocalDate> in) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, String> r : store.payments()) {
            if (slpcode.equals(r.get("slpcode")) && in.test(date(r.get("wstanggalcollection"), r))) {
                sum = sum.add(amount(r.get("wsjumlahbayar")));
            }
        }
        return sum;
    }

    /** Orders of the sales code received in the period. */
    private List<Store.Order> orders(String slpcode, Predicate<LocalDate> in) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : store.orders()) {
            if (slpcode.equals(o.head.get("wsslpcode")) && in.test(LocalDate.parse(o.head.get("received")))) {
                list.add(o);
            }
        }
        return list;
    }

    /** Value of the orders: quantity times the item's price (items.tsv). */
    private BigDecimal sales(String slpcode, Predicate<LocalDate> in) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.Order o : orders(slpcode, in)) {
            for (Map<String, String> line : o.lines) {
                for (Map<String, String> it : data.items) {
                    if (it.get("itemcode").equals(line.get("wsitemcode"))) {
                        sum = sum.add(amount(line.get("wsitemquantity")).multiply(amount(it.get("price"))));
                    }
                }
            }
        }
        return sum;
    }

    /** This month's score: 10 per new outlet, visit %, 5 per attendance day, 5 per order,
     *  1 per 100,000 of sales and of collections. */
    private long score(String slpcode) {
        Predicate<LocalDate> month = period("month");
        BigDecimal money = sales(slpcode, month).add(collected(slpcode, month));
        return 10L * noo(slpcode, month) + visitPercent(slpcode, month) + 5L * attendanceDays(slpcode, month)
                + 5L * orders(slpcode, month).size() + money.divide(BigDecimal.valueOf(100000)).longValue();
    }

    private Set<String> salesCodes() {
        Set<String> codes = new HashSet<>();
        data.users.forEach(u -> codes.add(u.get("slpcode")));
        return codes;
    }

    // ---- helpers

    /** Rows aligned by position from the ';'-lists (or '|=|') of every parameter; the count is the
     *  longest of the key parameters' lists. */
    private static List<Map<String, String>> split(Map<String, String> p, String sep, String... keys) {
        Map<String, List<String>> lists = new LinkedHashMap<>();
        p.forEach((k, v) -> lists.put(k, list(v, sep)));
        int n = 0;
        for (String k : keys) {
            n = Math.max(n, lists.getOrDefault(k, List.of()).size());
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Map<String, String> row = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : lists.entrySet()) {
                row.put(e.getKey(), at(e.getValue(), i));
            }
            for (String k : keys) {
                row.putIfAbsent(k, "");
            }
            rows.add(row);
        }
        return rows;
    }

    /** Pieces trimmed, "null" read as empty, trailing empty pieces dropped. */
    private static List<String> list(String v, String sep) {
        List<String> out = new ArrayList<>();
        if (v != null) {
            for (String s : v.split(Pattern.quote(sep), -1)) {
                s = s.trim();
                out.add(s.equals("null") ? "" : s);
            }
        }
        while (!out.isEmpty() && out.get(out.size() - 1).isEmpty()) {
            out.remove(out.size() - 1);
        }
        return out;
    }

    private static String at(List<String> list, int i) {
        return i < list.size() ? list.get(i) : "";
    }

    private static Map<String, String> pick(Map<String, String> p, String... keys) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String k : keys) {
            row.put(k, p.getOrDefault(k, "").trim());
        }
        return row;
    }

    private static Map<String, String> received(Map<String, String> row) {
        LocalDateTime t = LocalDateTime.now();
        row.put("received", t.toLocalDate().toString());
        row.put("receivedtime", t.toLocalTime().withNano(0).toString());
        return row;
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private static Map<String, String> row(String... kv) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            row.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return row;
    }

    private static Map<String, String> ok(String... kv) {
        Map<String, String> row = row("statusxml", "1");
        row.putAll(row(kv));
        return row;
    }

    private boolean sameUser(Map<String, String> u, String key) {
        return key != null && (key.equals(u.get("userid")) || key.equalsIgnoreCase(u.get("username")));
    }

    private Map<String, String> invoice(String docnum) {
        for (Map<String, String> i : data.invoices) {
            if (i.get("docnum").equals(docnum)) {
                return i;
            }
        }
        return null;
    }

    private BigDecimal paid(String docnum) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, String> r : store.payments()) {
            sum = docnum.equals(r.get("wsdocnum")) ? sum.add(amount(r.get("wsjumlahbayar"))) : sum;
        }
        return sum;
    }

    /** A date in the text (yyyy/M/d, yyyy-MM-dd or M/d/yyyy), else the day the row was received. */
    private static LocalDate date(String s, Map<String, String> row) {
        Matcher m = YMD.matcher(s == null ? "" : s), n = MDY.matcher(s == null ? "" : s);
        try {
            if (m.find()) {
                return LocalDate.of(number(m.group(1)), number(m.group(2)), number(m.group(3)));
            }
            if (n.find()) {
                return LocalDate.of(number(n.group(3)), number(n.group(1)), number(n.group(2)));
            }
        } catch (DateTimeException e) {
            // not a real date: use the day received
        }
        return LocalDate.parse(row.get("received"));
    }

    private static LocalTime time(String s) {
        Matcher m = HM.matcher(s);
        return m.find() && number(m.group(1)) < 24 && number(m.group(2)) < 60 ? LocalTime.of(number(m.group(1)), number(m.group(2))) : null;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal b) {
        return b.signum() == 0 ? "0" : b.stripTrailingZeros().toPlainString();
    }

    private static String or(String a, String b) {
        return a == null || a.isEmpty() ? b : a;
    }
}
