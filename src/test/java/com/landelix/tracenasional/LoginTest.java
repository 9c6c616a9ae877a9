package com.landelix.tracenasional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.landelix.handler.DBHandler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import traceserver.Data;

public class LoginTest extends TraceTestBase {

    @Test
    public void goodLoginStartsTheDayAndReachesTheMainMenu() throws Exception {
        gps(-6.2, 106.8);
        String rep = newRep();
        login(rep, rep + "123");
        Intent next = nextStarted(5000);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());

        StartActivity start = open(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Latitude : -6.2", text(start, R.id.txtLatitude));
        assertEquals("358240051111110", text(start, R.id.txtImei).trim());
        assertTrue(text(start, R.id.txtWelcome).contains("Andi Pratama"));
        start.findViewById(R.id.buttonMenu).performClick();

        open(nextStarted(1000));
        Intent menu = nextStarted(20000);
        assertEquals(MenuUtama.class.getName(), menu.getComponent().getClassName());
        MenuUtama main = open(menu);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.btnsaveCheckIN).isShown());

        assertEquals(3, count("SELECT COUNT(*) FROM distributor"));
        assertEquals(3, count("SELECT COUNT(*) FROM outlets"));
        boolean in = false;
        for (Map<String, String> a : server.store().attendance()) {
            in |= "0".equals(a.get("wsmodeabsensi")) && users(rep).get("userid").equals(a.get("wsuserid"));
        }
        assertTrue(in);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        gps(-6.2, 106.8);
        login("andi", "salah");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Cek Koneksi Internet Anda !!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, count("SELECT COUNT(*) FROM users"));
    }

    @Test
    public void relaunchTheSameDayGoesToTheMainMenu() throws Exception {
        gps(-6.2, 106.8);
        login("citra", "citra123");
        assertNotNull(nextStarted(5000));
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent again = nextStarted(10000);
        assertEquals(MenuUtama.class.getName(), again.getComponent().getClassName());
    }

    /** Types the user and password on the login screen and presses Login. */
    private void login(String user, String password) {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.input_username)).setText(user);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** A sales rep the server knows but who has not started the day (the server is shared by all
     *  tests, and a rep already clocked in today goes straight to the menu): a copy of andi and of
     *  his outlets under their own ids. */
    private String newRep() {
        Data data = server.data();
        String name = "rep" + data.users.size();
        Map<String, String> rep = new LinkedHashMap<>(users("andi"));
        rep.put("username", name);
        rep.put("password", name + "123");
        rep.put("userid", "9" + data.users.size());
        for (Map<String, String> o : new ArrayList<>(data.outlets)) {
            if (o.get("username").equals("andi")) {
                Map<String, String> copy = new LinkedHashMap<>(o);
                copy.put("username", name);
                copy.put("outletid", name + o.get("outletid"));
                copy.put("cardcode", name + o.get("cardcode"));
                data.outlets.add(copy);
            }
        }
        data.users.add(rep);
        return name;
    }

    private Map<String, String> users(String name) {
        for (Map<String, String> u : server.data().users) {
            if (u.get("username").equals(name)) {
                return u;
            }
        }
        return null;
    }

    private int count(String sql) {
        SQLiteDatabase db = new DBHandler(app).getReadableDatabase();
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
