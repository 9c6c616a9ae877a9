package com.landelix.tracenasional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TableLayout;
import android.widget.TextView;

import com.landelix.handler.DBHandler;
import com.landelix.sync.AuthLogin;
import com.landelix.sync.DataDistributor1;
import com.landelix.sync.DataOutlet1;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CheckInTest extends TraceTestBase {

    /** Logged in as andi (as ActivityLogin does), with distributors and outlets downloaded (as LoadingDownloadData does). */
    @Before
    public void loggedIn() {
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ActivityLogin.username = "andi";
        ActivityLogin.password = "andi123";
        ActivityLogin.tmDevice = "358240051111110";
        AuthLogin.authLoginUser("andi", "andi123", ActivityLogin.tmDevice, app);
        new DataDistributor1().DataDistributor234("58", app);
        new DataOutlet1("andi", app);
    }

    @Test
    public void checkInThenCheckOutWritesOneVisitWithBothFixes() throws Exception {
        String outlet = visit("Toko Melati", -6.2383, 106.9756, -6.2391, 106.9760);

        List<String[]> rows = checkins();
        assertEquals(1, rows.size());
        String[] r = rows.get(0);
        assertEquals(outlet, r[0]);
        assertEquals(" Toko Melati", r[1]);
        assertEquals("-6.2383|106.9756|-6.2391|106.976", r[2] + "|" + r[3] + "|" + r[4] + "|" + r[5]);
        assertEquals(String.valueOf(AutoRuns.level), r[6]);
        assertEquals(datesync(), r[7]);
        assertEquals("1|0", r[8] + "|" + r[9]);
    }

    @Test
    public void checkOutClosesOnlyTheOpenVisitToAnOutlet() throws Exception {
        visit("Toko Melati", -6.1, 106.1, -6.2, 106.2);
        visit("Toko Melati", -6.3, 106.3, -6.4, 106.4);

        List<String[]> rows = checkins();
        assertEquals(2, rows.size());
        assertEquals("-6.2|-6.4", rows.get(0)[4] + "|" + rows.get(1)[4]);
    }

    @Test
    public void aCheckInWithNoOutletChosenIsAVisitToTheDistributor() throws Exception {
        gps(-6.2, 106.8);
        CheckIn checkIn = open(new Intent(app, CheckIn.class));
        choose(checkIn, R.id.list_item, "Distributor Satu");
        checkIn.findViewById(R.id.btnsaveCheckIN).performClick();

        assertEquals(MenuUtama.class.getName(), nextStarted(2000).getComponent().getClassName());
        String[] r = checkins().get(0);
        assertEquals("D0001 | Distributor Satu|0", r[0] + "|" + r[1] + "|" + r[8]);
    }

    @Test
    public void aCheckInWithOnlyAnOutletChosenIsSavedAndTextOffTheListIsRefused() throws Exception {
        gps(-6.2, 106.8);
        CheckIn checkIn = open(new Intent(app, CheckIn.class));
        ((AutoCompleteTextView) checkIn.findViewById(R.id.list_item1)).setText("Toko");
        checkIn.findViewById(R.id.btnsaveCheckIN).performClick();
        assertEquals("Pilih outlet dari daftar", ShadowToast.getTextOfLatestToast());
        assertEquals(0, checkins().size());

        choose(checkIn, R.id.list_item1, "Toko Melati");
        checkIn.findViewById(R.id.btnsaveCheckIN).performClick();
        assertEquals(MenuUtama.class.getName(), nextStarted(2000).getComponent().getClassName());
        assertEquals(" Toko Melati", checkins().get(0)[1]);
    }

    @Test
    public void sendingMarksTodaysVisitsSentAndTheServerHoldsThem() throws Exception {
        new DBHandler(app).getWritableDatabase().execSQL("UPDATE outlets SET otname = ? WHERE otname = ?",
                new Object[]{"Warung Kenanga, Bu Sri", "Warung Kenanga"});          // a comma, the lists' separator
        String outlet = visit("Warung Kenanga", -6.2410, 106.9921, -6.2412, 106.9925);

        open(new Intent(app, LoadingSendCheckIn.class));
        assertEquals(MenuUtama.class.getName(), nextStarted(2000).getComponent().getClassName());
        assertEquals("Sync CheckIN OK : 1", ShadowToast.getTextOfLatestToast());
        assertEquals("1", checkins().get(0)[9]);
        Map<String, String> held = held(outlet).get(0);
        assertEquals("Warung Kenanga Bu Sri|-6.241|-6.2412|101", held.get("wscardname") + "|" + held.get("wslatitudecheckin")
                + "|" + held.get("wslatitudecheckout") + "|" + held.get("wsusrid"));

        open(new Intent(app, LoadingSendCheckIn.class));
        assertEquals("Data Yang Di Cari Tidak Ada", ShadowToast.getTextOfLatestToast());
        assertEquals(1, held(outlet).size());
    }

    @Test
    public void resendingAChosenDateSendsItsVisitsAgain() throws Exception {
        new DBHandler(app).getWritableDatabase().execSQL("UPDATE outlets SET otname = ? WHERE otname = ?",
                new Object[]{"Toko Anggrek, Pasar", "Toko Anggrek"});
        String outlet = visit("Toko Anggrek", -6.25, 106.95, -6.26, 106.96);
        open(new Intent(app, LoadingSendCheckIn.class));

        LoadingSendCheckInSync sync = open(new Intent(app, LoadingSendCheckInSync.class));
        sync.findViewById(R.id.etxtTanggal).performClick();
        pickToday();
        sync.findViewById(R.id.btnSearch).performClick();
        assertEquals(2, ((TableLayout) sync.findViewById(R.id.reportCheckINnya)).getChildCount());
        sync.findViewById(R.id.btnSync).performClick();

        assertEquals(2, held(outlet).size());
        assertEquals("Toko Anggrek Pasar", held(outlet).get(1).get("wscardname"));
    }

    @Test
    public void theReportListsTheDaysVisitsAndFindsThemByDate() throws Exception {
        visit("Toko Melati", -6.2383, 106.9756, -6.2391, 106.9760);

        ReportCheckIn report = open(new Intent(app, ReportCheckIn.class));
        TableLayout table = report.findViewById(R.id.reportCheckINnya);
        assertEquals(2, table.getChildCount());
        ((TextView) report.findViewById(R.id.etxtTanggal)).setText("01/02/2020");
        report.findViewById(R.id.btnSearch).performClick();
        assertEquals(1, table.getChildCount());
        report.findViewById(R.id.etxtTanggal).performClick();
        pickToday();
        report.findViewById(R.id.btnSearch).performClick();
        assertEquals(2, table.getChildCount());
    }

    /** Checks in at the outlet (entry containing its name) at one fix, then out at another; returns the visit's outlet id. */
    private String visit(String outletName, double latIn, double lonIn, double latOut, double lonOut) throws Exception {
        gps(latIn, lonIn);
        CheckIn checkIn = open(new Intent(app, CheckIn.class));
        choose(checkIn, R.id.list_item, "Distributor Satu");
        String outlet = choose(checkIn, R.id.list_item1, outletName).split(" - ")[0] + " ";
        checkIn.findViewById(R.id.btnsaveCheckIN).performClick();
        assertEquals("Data saved", ShadowToast.getTextOfLatestToast());
        assertEquals(MenuUtama.class.getName(), nextStarted(2000).getComponent().getClassName());

        gps(latOut, lonOut);
        open(new Intent(app, CheckIn.class));
        CheckOut checkOut = open(nextStarted(2000));
        checkOut.findViewById(R.id.btnsaveCheckOUT).performClick();
        assertEquals(MenuUtama.class.getName(), nextStarted(2000).getComponent().getClassName());
        return outlet;
    }

    /** Picks the dropdown entry containing the text, as a user would; returns it. */
    private static String choose(CheckIn checkIn, int id, String text) {
        AutoCompleteTextView field = checkIn.findViewById(id);
        ListAdapter entries = field.getAdapter();
        for (int i = 0; i < entries.getCount(); i++) {
            String entry = entries.getItem(i).toString();
            if (entry.contains(text)) {
                field.setText(entry, false);
                return entry;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /** Accepts the date picker the date field opened (on today). */
    private static void pickToday() {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String datesync() {
        Cursor c = new DBHandler(app).getReadableDatabase().rawQuery("SELECT datesync FROM users", null);
        c.moveToFirst();
        String date = c.getString(0);
        c.close();
        return date;
    }

    /** The checkin rows, oldest first: outletmobid, outletname, fixes in and out, battery in, dateinput, statuses. */
    private List<String[]> checkins() {
        Cursor c = new DBHandler(app).getReadableDatabase().rawQuery("SELECT outletmobid, outletname, latitudein, longitudein,"
                + " latitudeout, longitudeout, statusbateraiin, dateinput, statuscheckinout, statusync FROM checkin ORDER BY rowid", null);
        List<String[]> rows = new ArrayList<>();
        while (c.moveToNext()) {
            String[] row = new String[c.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = c.getString(i);
            }
            rows.add(row);
        }
        c.close();
        return rows;
    }

    /** The visits the server holds for the outlet id. */
    private static List<Map<String, String>> held(String outlet) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : server.store().checkins()) {
            if (row.get("wsoutletmobid").equals(outlet.trim())) {
                rows.add(row);
            }
        }
        return rows;
    }
}
