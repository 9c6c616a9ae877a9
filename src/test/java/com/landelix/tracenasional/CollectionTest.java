package com.landelix.tracenasional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.landelix.db.CollectionListDB;
import com.landelix.handler.DBHandler;
import com.landelix.sync.AuthLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionTest extends TraceTestBase {

    /** Logs the user in (the login writes the user row), then runs the "other" menu's invoice download. */
    private void loginAndDownload(String user, String password) throws Exception {
        ActivityLogin.username = user;
        ActivityLogin.password = password;
        ActivityLogin.tmDevice = "358240051111110";
        AuthLogin.authLoginUser(user, password, ActivityLogin.tmDevice, app);
        Robolectric.buildActivity(LoadingDownloadCollect.class).setup();
        assertEquals(MenuUtama.class.getName(), nextStarted(20000).getComponent().getClassName());
    }

    /** The invoice list, and the screen one of its shown row's buttons opens for that invoice. */
    private Intent fromList(String docnum, int button) throws Exception {
        DetailCollectionFragment list = Robolectric.buildActivity(DetailCollectionFragment.class).setup().get();
        ListView rows = list.findViewById(R.id.lstOutlet);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (docnum.equals(((CollectionListDB) rows.getAdapter().getItem(i)).getdocnum())) {
                rows.getChildAt(i - rows.getFirstVisiblePosition()).findViewById(button).performClick();
            }
        }
        return nextStarted(2000);
    }

    private void pay(CollectionPembayaran screen, String amount) {
        ((EditText) screen.findViewById(R.id.editTextInvoice)).setText(amount);
        screen.findViewById(R.id.btnSubmitInvoice).performClick();
    }

    private String remainder(CollectionPembayaran screen) {
        return ((TextView) screen.findViewById(R.id.txtSisaDibayar)).getText().toString();
    }

    @Test
    public void downloadListsOpenInvoicesOfTheUsersSalesCodeWithSearch() throws Exception {
        loginAndDownload("budi", "budi123");
        List<String> docnums = new ArrayList<>();
        for (CollectionListDB c : new DBHandler(app).getAllCollection()) {
            docnums.add(c.getdocnum());
        }
        assertEquals(List.of("INV0004", "INV0005"), docnums.stream().sorted().toList());

        DetailCollectionFragment list = Robolectric.buildActivity(DetailCollectionFragment.class).setup().get();
        ListView rows = list.findViewById(R.id.lstOutlet);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals(2, rows.getChildCount());                    // both rows shown, their buttons within reach
        ((SearchView) list.findViewById(R.id.search_view)).setQuery("toko a", true);
        for (int i = 0; i < 40 && rows.getAdapter().getCount() != 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Toko Asoka", ((CollectionListDB) rows.getAdapter().getItem(0)).getcardname());
        ((SearchView) list.findViewById(R.id.search_view)).setQuery("zzz", true);   // no match: the whole list again
        for (int i = 0; i < 40 && rows.getAdapter().getCount() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(2, rows.getCount());                          // the list was told, and shows both again
    }

    @Test
    public void twoPaymentsLeaveTheRightRemainderAndShowInTheHistory() throws Exception {
        loginAndDownload("andi", "andi123");
        CollectionPembayaran screen = open(fromList("INV0001", R.id.Delete_btn));
        assertEquals("1250000.0", remainder(screen));
        pay(screen, "300000");
        pay(screen, "200000");
        assertEquals("750000.0", remainder(screen));
        assertEquals("750000.0", remainder(open(fromList("INV0001", R.id.Delete_btn))));

        CollectionDetailPerOutlet history = open(fromList("INV0001", R.id.Edit_btn));
        TableLayout table = history.findViewById(R.id.tableDataItem1);
        assertEquals(2, table.getChildCount());
        assertEquals("200000", ((TextView) ((android.view.ViewGroup) table.getChildAt(0)).getChildAt(2)).getText().toString());
        assertEquals("300000", ((TextView) ((android.view.ViewGroup) table.getChildAt(1)).getChildAt(2)).getText().toString());

        // Deleting the last payment gives its amount back.
        TableLayout payments = screen.findViewById(R.id.tableDataItem1);
        ((android.view.ViewGroup) payments.getChildAt(0)).getChildAt(6).performClick();
        assertEquals("950000.0", remainder(screen));
        assertEquals(1, payments.getChildCount());
    }

    @Test
    public void deletingAnEarlierPaymentOrEditingOneKeepsTheRemainderRight() throws Exception {
        loginAndDownload("andi", "andi123");
        CollectionPembayaran screen = open(fromList("INV0001", R.id.Delete_btn));
        pay(screen, "300000");
        pay(screen, "200000");
        TableLayout payments = screen.findViewById(R.id.tableDataItem1);
        ((android.view.ViewGroup) payments.getChildAt(1)).getChildAt(6).performClick();   // delete the 300000
        assertEquals("1050000.0", remainder(screen));

        ((android.view.ViewGroup) payments.getChildAt(0)).getChildAt(4).performClick();   // edit the 200000
        assertEquals("200000", ((EditText) screen.findViewById(R.id.editTextInvoice)).getText().toString());
        assertEquals("1250000.0", remainder(screen));
        pay(screen, "100000");
        assertEquals("1150000.0", remainder(screen));
        assertEquals(1, payments.getChildCount());
    }

    @Test
    public void paymentOverTheRemainderIsRefused() throws Exception {
        loginAndDownload("andi", "andi123");
        CollectionPembayaran screen = open(fromList("INV0002", R.id.Delete_btn));
        pay(screen, "400000");
        pay(screen, "50001");
        assertEquals("Jumlah Pembayaran Invoice Tidak Boleh Lebih Besar Dari Invoice!!", ShadowToast.getTextOfLatestToast());
        assertEquals("50000.0", remainder(screen));
        assertEquals(1, ((TableLayout) screen.findViewById(R.id.tableDataItem1)).getChildCount());
    }

    @Test
    public void sendingPutsBothPaymentsOnTheServerAndMarksThemSent() throws Exception {
        loginAndDownload("andi", "andi123");
        pay(open(fromList("INV0003", R.id.Delete_btn)), "1111");
        pay(open(fromList("INV0002", R.id.Delete_btn)), "2222");
        int before = server.store().payments().size();

        Robolectric.buildActivity(LoadingSendCollect.class).setup();
        assertEquals(MenuUtama.class.getName(), nextStarted(20000).getComponent().getClassName());
        List<Map<String, String>> sent = server.store().payments().subList(before, server.store().payments().size());
        assertEquals(2, sent.size());
        assertEquals("INV0002", sent.get(0).get("wsdocnum"));
        assertEquals("2222", sent.get(0).get("wsjumlahbayar"));
        assertEquals("INV0003", sent.get(1).get("wsdocnum"));
        assertEquals("1111", sent.get(1).get("wsjumlahbayar"));
        try (Cursor c = new DBHandler(app).getReadableDatabase().rawQuery("SELECT sync FROM pembayarancol", null)) {
            while (c.moveToNext()) {
                assertEquals("1", c.getString(0));
            }
            assertEquals(2, c.getCount());
        }

        // Nothing is left to send: the app says so and the server gets nothing again.
        Robolectric.buildActivity(LoadingSendCollect.class).setup();
        nextStarted(20000);
        boolean told = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            told |= message != null && message.getText().toString().equals("Tidak Ada Collect yang di SYNC !!");
        }
        assertTrue(told);
        assertEquals(before + 2, server.store().payments().size());
    }

    @Test
    public void aSendThatFailsSaysSoAndLeavesThePaymentUnsent() throws Exception {
        loginAndDownload("andi", "andi123");
        pay(open(fromList("INV0003", R.id.Delete_btn)), "1111");
        String reachable = System.getProperty("trace.server");
        System.setProperty("trace.server", "127.0.0.1:1");                          // nothing listens there
        try {
            Robolectric.buildActivity(LoadingSendCollect.class).setup();
            nextStarted(20000);
        } finally {
            System.setProperty("trace.server", reachable);
        }
        assertEquals("Sync Collection Gagal", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new DBHandler(app).getAllPembayaranPerOutlet123().size());
    }
}
