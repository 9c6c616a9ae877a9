package com.landelix.tracenasional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.landelix.handler.DBHandler;
import com.landelix.sync.AuthLogin;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

public class EodTest extends TraceTestBase {

    static volatile Integer exited;
    final TimeZone zone = TimeZone.getDefault();
    String userid;

    /** Logged in as budi (as ActivityLogin does); System.exit is recorded and refused. */
    @Before
    public void loggedIn() {
        gps(-6.2, 106.8);
        ActivityLogin.username = "budi";
        ActivityLogin.password = "budi123";
        ActivityLogin.tmDevice = "358240051111110";
        AuthLogin.authLoginUser("budi", "budi123", ActivityLogin.tmDevice, app);
        userid = server.data().users.stream().filter(u -> u.get("username").equals("budi")).findFirst().get().get("userid");
        exited = null;
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited = status;
                throw new SecurityException("exit " + status);
            }
        });
    }

    @After
    public void restore() {
        System.setSecurityManager(null);
        TimeZone.setDefault(zone);
    }

    @Test
    public void endOfDayClearsTheUserSendsAttendanceOutAndEndsTheApp() throws Exception {
        int outs = outs();
        MenuUtama menu = Robolectric.buildActivity(MenuUtama.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.btnEOD).performClick();

        assertEquals(0, users());
        assertTrue(outs() > outs);
        Intent eod = nextStarted(2000);
        assertEquals(LauncherEod.class.getName(), eod.getComponent().getClassName());
        open(eod);
        Intent exit = nextStarted(10000);
        assertEquals(LauncherExit.class.getName(), exit.getComponent().getClassName());
        open(exit);
        waitForExit();
        assertEquals(Integer.valueOf(1), exited);

        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(ActivityLogin.class.getName(), nextStarted(10000).getComponent().getClassName());
    }

    @Test
    public void anAttendanceOutThatCannotBeSentSaysSo() throws Exception {
        MenuUtama menu = Robolectric.buildActivity(MenuUtama.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String reachable = System.getProperty("trace.server");
        ServerSocket closing = new ServerSocket(0);                                // takes each call and hangs up
        new Thread(() -> {
            try {
                while (true) closing.accept().close();
            } catch (IOException e) {
                // closed below
            }
        }).start();
        System.setProperty("trace.server", "127.0.0.1:" + closing.getLocalPort());
        try {
            menu.findViewById(R.id.btnEOD).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setProperty("trace.server", reachable);
            closing.close();
        }
        assertEquals("Absen Gagal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSyncDateOfYesterdayRoutesTheLaunchToEndOfDay() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        new DBHandler(app).getWritableDatabase().execSQL("UPDATE users SET datesync = ?",
                new Object[]{new SimpleDateFormat("M/d/yyyy").format(yesterday.getTime())});
        int outs = outs();

        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent eod = nextStarted(10000);
        assertEquals(LauncherEod.class.getName(), eod.getComponent().getClassName());
        assertEquals(0, users());
        open(eod);
        Intent exit = nextStarted(10000);
        assertEquals(LauncherExit.class.getName(), exit.getComponent().getClassName());
        open(exit);
        waitForExit();
        assertEquals(Integer.valueOf(1), exited);
        assertEquals(outs + 1, outs());
    }

    @Test
    public void theAlarmStartsTheServiceWhichStoresAndSendsAGpsRowInItsWindow() throws Exception {
        clockAt(14);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 76));
        new BootComplete().setAlarm(app);
        ServiceController<AutoRuns> service = Robolectric.buildService(AutoRuns.class, alarm()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-6.2|106.8|76|0", gpsRows().get(gpsRows().size() - 1));

        int sent = server.store().gps().size();
        service.startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        List<Map<String, String>> gps = server.store().gps();
        assertEquals(sent + 1, gps.size());
        Map<String, String> row = gps.get(sent);
        assertEquals("-6.2|106.8|76|" + userid, row.get("wslatitude") + "|" + row.get("wslongitude") + "|"
                + row.get("wsstatusbaterai") + "|" + row.get("wsuserid"));
        assertTrue(gpsRows().contains("-6.2|106.8|76|1"));
        assertNull(exited);
    }

    @Test
    public void outsideItsWindowTheServiceRunsTheEndOfDay() throws Exception {
        clockAt(22);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 76));
        int outs = outs();
        ServiceController<AutoRuns> service = Robolectric.buildService(AutoRuns.class).create();
        try {
            service.startCommand(0, 1);
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals(Integer.valueOf(0), exited);
        }
        assertEquals(0, users());
        assertEquals(outs + 1, outs());
    }

    @Test
    public void theVersionCheckReportsANewerVersionOnlyWhenTheServerHasOne() throws Exception {
        MenuUtama menu = Robolectric.buildActivity(MenuUtama.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.btnUpdateVersion).performClick();
        assertEquals("APK FIle Di Terima", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        File apk = new File(install.getData().getPath());
        assertEquals("DownloadTraceApp/Trace_" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".apk",
                apk.getParentFile().getName() + "/" + apk.getName());
        assertTrue(apk.length() > 0);

        Map<String, String> latest = server.data().app.get(0);
        String version = latest.get("version");
        latest.put("version", "1.0");
        try {
            menu.findViewById(R.id.btnUpdateVersion).performClick();
        } finally {
            latest.put("version", version);
        }
        assertEquals("Version Trace Anda :1.0", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Sets the default time zone so that the device's clock now reads hour:30. */
    static void clockAt(int hour) {
        long day = 24 * 3600_000L, now = System.currentTimeMillis();
        long m = Math.floorMod(hour * 3600_000L + 1800_000L - now % day, day) / 60_000;
        m = m > 720 ? m - 1440 : m;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", m < 0 ? "-" : "+", Math.abs(m) / 60, Math.abs(m) % 60)));
    }

    /** The intent BootComplete's alarm brings to AutoRuns: the alarm the launch sets, fired. */
    Intent alarm() throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertEquals(10 * 60 * 1000, next.getIntervalMs());
        next.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AutoRuns.class.getName(), start.getComponent().getClassName());
        return start;
    }

    void waitForExit() throws InterruptedException {
        for (int i = 0; i < 200 && exited == null; i++) {
            Thread.sleep(50);
        }
    }

    int outs() {
        int n = 0;
        for (Map<String, String> a : server.store().attendance()) {
            n += "1".equals(a.get("wsmodeabsensi")) && userid.equals(a.get("wsuserid")) ? 1 : 0;
        }
        return n;
    }

    int users() {
        try (Cursor c = new DBHandler(app).getReadableDatabase().rawQuery("SELECT COUNT(*) FROM users", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    List<String> gpsRows() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = new DBHandler(app).getReadableDatabase().rawQuery(
                "SELECT startlatitude, startlongitude, statbattery, statsync FROM startautoten ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3));
            }
        }
        return rows;
    }
}
