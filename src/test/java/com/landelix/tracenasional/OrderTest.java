package com.landelix.tracenasional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.sync.AuthLogin;
import com.landelix.sync.DataDistributor1;
import com.landelix.sync.DataItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import traceserver.Store;

public class OrderTest extends TraceTestBase {

    static final String ITEM1 = "ITM00000001", ITEM2 = "ITM00000002";

    /** The login and the first download, as the app does them: a user row, distributors, items. */
    void loggedIn() {
        ActivityLogin.username = "andi";
        ActivityLogin.password = "andi123";
        ActivityLogin.tmDevice = "358240051111110";
        AuthLogin.authLoginUser("andi", "andi123", ActivityLogin.tmDevice, app);
        new DataDistributor1().DataDistributor234(AuthLogin.usrslpcodes, app);
        new DataItem("1", AuthLogin.usrslpcodes, app);
    }

    /** The rows of a query, each as its columns joined by "|". */
    List<String> rows(String sql, String... args) {
        List<String> rows = new ArrayList<>();
        Cursor c = new DBHandler(app).getReadableDatabase().rawQuery(sql, args);
        while (c.moveToNext()) {
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < c.getColumnCount(); i++) {
                row.append(i == 0 ? "" : "|").append(c.getString(i));
            }
            rows.add(row.toString());
        }
        c.close();
        return rows;
    }

    void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** NewOrder: a distributor, a delivery date days from today, Next; returns ItemOrder. */
    Activity newOrder(String distributor, int days) throws Exception {
        NewOrder form = Robolectric.buildActivity(NewOrder.class).setup().get();
        ((AutoCompleteTextView) form.findViewById(R.id.list_item)).setText(distributor);
        click(form, R.id.etxt_fromdate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, days);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.btnNext);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    /** A line as the user adds it: the item picked from the suggestions, search, quantity, add. */
    void addLine(Activity screen, String item, String qty, String note) {
        AutoCompleteTextView search = screen.findViewById(R.id.list_item);
        ListAdapter items = search.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i).toString().startsWith(item + " - ")) {
                search.showDropDown();
                shadowOf(Looper.getMainLooper()).idle();
                ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(i);
            }
        }
        click(screen, R.id.btnSearch);
        ((EditText) screen.findViewById(R.id.txtQuantity)).setText(qty);
        ((EditText) screen.findViewById(R.id.txtNote)).setText(note);
        click(screen, R.id.btnSaveItem);
    }

    /** Taps cell `cell` of line `line` in the item table (2 = edit, 4 = delete). */
    void tapLine(Activity screen, int line, int cell) {
        TableLayout lines = screen.findViewById(R.id.tableDataItem1);
        ((TableRow) lines.getChildAt(line)).getChildAt(cell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String day(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy/MM/dd").format(date.getTime());
    }

    @Test
    public void poWithTwoLinesIsSavedAndSubmitted() throws Exception {
        loggedIn();
        Activity lines = newOrder("D0001 - Distributor Satu", 1);
        String po = SessionManager.getPOID();
        addLine(lines, ITEM2, "7", "pagi");
        addLine(lines, ITEM1, "10", "siang");
        addLine(lines, "ITM00000003", "4", "");
        tapLine(lines, 1, 2);                         // edit ITEM2: 7 -> 15
        ((EditText) lines.findViewById(R.id.txtQuantity)).setText("15");
        click(lines, R.id.btnSaveItem);
        tapLine(lines, 2, 4);                         // delete ITM00000003
        assertEquals(List.of("D0001|" + day(1) + "|101|0|0"),
                rows("SELECT id_otcode, id_deldue, userid, statpo, statsync FROM anoa WHERE id_ormo = ?", po));

        click(lines, R.id.btnSubmitPO);
        assertEquals("Submit Item Order Success", ShadowToast.getTextOfLatestToast());
        assertEquals(MenuUtama.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("1"), rows("SELECT statpo FROM anoa WHERE id_ormo = ?", po));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "BackupData/TBS_MOBILE_DB_NASIONAL.db").length() > 0);     // the backup at submit
        assertEquals(List.of(ITEM1 + "|10|siang", ITEM2 + "|15|pagi"),
                rows("SELECT itemcode, itemqtymax, note FROM itemorm WHERE idpoorm = ? ORDER BY itemcode", po));
    }

    @Test
    public void quantityOverTheMaximumIsRefused() throws Exception {
        loggedIn();
        Activity lines = newOrder("D0001 - Distributor Satu", 0);
        addLine(lines, ITEM1, "101", "");             // its maximum is 100
        assertEquals("Jumlah Quantity Tidak Boleh Lebih Besar Dari Quantity MAX", ShadowToast.getTextOfLatestToast());
        addLine(lines, ITEM1, "100", "");
        assertEquals(List.of("100"), rows("SELECT itemqtymax FROM itemorm WHERE idpoorm = ?", SessionManager.getPOID()));
    }

    @Test
    public void aRejectedEditEndsTheEditSoTheNextAddAddsALine() throws Exception {
        loggedIn();
        Activity lines = newOrder("D0001 - Distributor Satu", 1);
        addLine(lines, ITEM1, "13", "pagi");
        tapLine(lines, 0, 2);                                         // edit ITEM1, over its maximum of 100
        ((EditText) lines.findViewById(R.id.txtQuantity)).setText("500");
        click(lines, R.id.btnSaveItem);
        addLine(lines, ITEM2, "4", "");
        assertEquals(List.of(ITEM1 + "|13|pagi", ITEM2 + "|4|"),
                rows("SELECT itemcode, itemqtymax, note FROM itemorm WHERE idpoorm = ? ORDER BY itemcode", SessionManager.getPOID()));
    }

    @Test
    public void deliveryBeforeTodayNoDateOrNoDistributorIsRefused() throws Exception {
        loggedIn();
        assertNull(newOrder("", 1));
        assertEquals("Tolong Masukan Distributor", ShadowToast.getTextOfLatestToast());
        assertNull(newOrder("D0001 - Distributor Satu", -1));
        assertEquals("Tidak Boleh Tanggal Yang Lalu", ShadowToast.getTextOfLatestToast());
        NewOrder again = Robolectric.buildActivity(NewOrder.class).setup().get();      // no date picked on this visit
        ((AutoCompleteTextView) again.findViewById(R.id.list_item)).setText("D0001 - Distributor Satu");
        click(again, R.id.btnNext);
        assertEquals("Tolong Masukan Tanggal Delivery", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(List.of(), rows("SELECT * FROM anoa"));
    }

    @Test
    public void reportDetailAndEditOfADraft() throws Exception {
        loggedIn();
        Activity lines = newOrder("D0002 - Distributor Dua", 2);
        String po = SessionManager.getPOID();
        addLine(lines, ITEM1, "3", "");
        click(lines, R.id.btnSavePO);
        assertEquals("Save Item Order Success", ShadowToast.getTextOfLatestToast());
        shadowOf(app).clearNextStartedActivities();

        ReportOrder report = Robolectric.buildActivity(ReportOrder.class).setup().get();
        TableRow row = (TableRow) ((TableLayout) report.findViewById(R.id.reportOrder1)).getChildAt(0);
        assertEquals("Distributor Dua", ((TextView) row.getChildAt(1)).getText().toString().trim());
        assertEquals("0", ((TextView) row.getChildAt(2)).getText().toString().trim());   // a draft
        row.getChildAt(7).performClick();                                               // detail
        DetailOrder detail = open(shadowOf(app).getNextStartedActivity());
        assertEquals(day(2), ((TextView) detail.findViewById(R.id.txtMaxQuota)).getText().toString());
        TableRow line = (TableRow) ((TableLayout) detail.findViewById(R.id.reportDetailItem)).getChildAt(1);
        assertEquals(ITEM1 + " Roti Tawar 3", ((TextView) line.getChildAt(0)).getText().toString()
                + ((TextView) line.getChildAt(1)).getText() + ((TextView) line.getChildAt(2)).getText().toString().trim());

        row.getChildAt(5).performClick();                                               // edit
        EditItemOrder edit = open(shadowOf(app).getNextStartedActivity());
        assertEquals("D0002 - Distributor Dua", ((TextView) edit.findViewById(R.id.txtViewNamaOutlet)).getText().toString());
        tapLine(edit, 0, 2);                                                            // an edit over the maximum
        ((EditText) edit.findViewById(R.id.txtQuantity)).setText("999");
        click(edit, R.id.btnSaveItem);
        addLine(edit, ITEM2, "8", "");
        click(edit, R.id.btnSubmitPO);
        assertEquals(List.of("1"), rows("SELECT statpo FROM anoa WHERE id_ormo = ?", po));
        assertEquals(List.of(ITEM1 + "|3", ITEM2 + "|8"),
                rows("SELECT itemcode, itemqtymax FROM itemorm WHERE idpoorm = ? ORDER BY itemcode", po));

        shadowOf(app).clearNextStartedActivities();
        MenuUtama menu = open(new Intent(app, MenuUtama.class));
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.btndroporder).performClick();                           // Drop Order
        ListOrder list = open(shadowOf(app).getNextStartedActivity());
        TableRow listed = (TableRow) ((TableLayout) list.findViewById(R.id.listOrder)).getChildAt(1);
        assertEquals("Distributor Dua", ((TextView) listed.getChildAt(2)).getText().toString());
        assertEquals("11", ((TextView) listed.getChildAt(3)).getText().toString());
    }

    @Test
    public void sendingPutsExactlyItsLinesOnTheServerAndMarksItSent() throws Exception {
        loggedIn();
        Activity first = newOrder("D0001 - Distributor Satu", 1);
        addLine(first, ITEM1, "10", "pagi");
        addLine(first, ITEM2, "20", "");
        click(first, R.id.btnSubmitPO);
        Activity second = newOrder("D0001 - Distributor Satu", 3);    // same distributor
        addLine(second, ITEM2, "5", "sore");
        click(second, R.id.btnSubmitPO);
        click(newOrder("D0001 - Distributor Satu", 5), R.id.btnSubmitPO);   // no lines: the server refuses it
        shadowOf(app).clearNextStartedActivities();
        int before = server.store().orders().size();

        Robolectric.buildActivity(LoadingSendPO.class).setup();
        assertEquals(MenuUtama.class.getName(), nextStarted(20000).getComponent().getClassName());
        Map<String, List<Map<String, String>>> sent = new HashMap<>();
        for (Store.Order order : server.store().orders().subList(before, server.store().orders().size())) {
            assertEquals("D0001", order.head.get("wscardcode"));
            sent.put(order.head.get("wsdelivery"), order.lines);
        }
        assertEquals(Map.of(day(1), List.of(Map.of("wsitemcode", ITEM1, "wsitemquantity", "10", "wscatatan", "pagi"),
                        Map.of("wsitemcode", ITEM2, "wsitemquantity", "20", "wscatatan", "")),
                day(3), List.of(Map.of("wsitemcode", ITEM2, "wsitemquantity", "5", "wscatatan", "sore"))), sent);
        assertEquals(List.of("1|1", "1|1", "1|0"), rows("SELECT statpo, statsync FROM anoa"));
    }

    @Test
    public void nothingToSendShowsItsDialog() throws Exception {
        loggedIn();
        LoadingSendPO screen = Robolectric.buildActivity(LoadingSendPO.class).setup().get();
        long end = System.currentTimeMillis() + 20000;
        while (!ShadowDialog.getLatestDialog().getClass().getName().contains("AlertDialog") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Tidak Ada Data PO Yang Di Syncron !!", message.getText().toString());
        assertFalse(LoadingSendPO.pDialog.isShowing());
        assertFalse(screen.isFinishing());
    }
}
