// Stand-in for the company server (part of stubs/server): the master data, read from the
// tab-separated files in stubs/server/data (first line = column names, '#' lines are comments).
package traceserver;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Data {
    public final List<Map<String, String>> users, distributors, outlets, items, invoices, combos, app;

    Data(File dir) throws IOException {
        users = read(dir, "users.tsv");
        distributors = read(dir, "distributors.tsv");
        outlets = read(dir, "outlets.tsv");
        items = read(dir, "items.tsv");
        invoices = read(dir, "invoices.tsv");
        combos = read(dir, "combos.tsv");
        app = read(dir, "app.tsv");
    }

    /** The data folder: system property trace.data, else stubs/server/data below the working
     *  directory or above the compiled classes (target/test-classes). */
    static File locate() {
        String set = System.getProperty("trace.data");
        if (set != null) {
            return new File(set);
        }
        File here = new File("stubs/server/data");
        if (here.isDirectory()) {
            return here;
        }
        try {
            File d = new File(Data.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; d != null; d = d.getParentFile()) {
                File f = new File(d, "stubs/server/data");
                if (f.isDirectory()) {
                    return f;
                }
            }
        } catch (URISyntaxException | SecurityException e) {
            // fall through
        }
        return here;
    }

    private static List<Map<String, String>> read(File dir, String name) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        String[] head = null;
        for (String line : Files.readAllLines(new File(dir, name).toPath(), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split("\t", -1);
            if (head == null) {
                head = cells;
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < head.length; i++) {
                row.put(head[i].trim(), i < cells.length ? cells[i].trim() : "");
            }
            rows.add(row);
        }
        return rows;
    }

    Map<String, String> user(String key) {
        for (Map<String, String> u : users) {
            if (u.get("username").equalsIgnoreCase(key) || u.get("userid").equals(key)) {
                return u;
            }
        }
        return null;
    }
}
