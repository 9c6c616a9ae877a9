package com.landelix.tracenasional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.landelix.db.DistributorDB;
import com.landelix.handler.DBHandler;
import com.landelix.sync.AuthLogin;
import com.landelix.sync.DataDistributor1;
import com.landelix.sync.DataItem;
import com.landelix.sync.DataOutlet1;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

public class OutletTest extends TraceTestBase {

    /** Login as the app does it: the server checks the user, the users row is stored. */
    void login() {
        ActivityLogin.username = "andi";
        ActivityLogin.password = "andi123";
        ActivityLogin.tmDevice = "358240051111110";
        assertTrue(AuthLogin.authLoginUser("andi", "andi123", ActivityLogin.tmDevice, app) || AuthLogin.statusLogin);
    }

    /** The user row and the start-of-day downloads. */
    void startOfDay() {
        login();
        new DataDistributor1().DataDistributor234("58", app);
        new DataOutlet1("andi", app);
    }

    String[] row(String sql, String... args) {
        Cursor c = new DBHandler(app).getReadableDatabase().rawQuery(sql, args);
        String[] row = null;
        if (c.moveToFirst()) {
            row = new String[c.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = c.getType(i) == Cursor.FIELD_TYPE_BLOB ? "" + c.getBlob(i).length : c.getString(i);
            }
        }
        c.close();
        return row;
    }

    int count(String table) {
        return Integer.parseInt(row("SELECT COUNT(*) FROM " + table)[0]);
    }

    Intent intent(String name) {
        return new Intent().setClassName("com.landelix.tracenasional", "com.landelix.tracenasional." + name);
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(Spinner spinner, String id) {
        AddOutletPilihDistributor.select(spinner, id);
    }

    /** The camera answers the capture request the last button started. */
    static void camera(Activity activity, int result) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        if (result == Activity.RESULT_OK) {
            Uri uri = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(uri.getPath())) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        shadowOf(activity).receiveResult(request.intent, result, null);
    }

    /** A new outlet through the NOO screen, with its lookups and three photos; returns its mobile id. */
    String newOutlet(String name) throws Exception {
        gps(-6.25, 106.99);
        AddOutletPilihDistributor form = open(intent("AddOutletPilihDistributor"));
        idle();
        for (int i = 0; i < form.spinDistributor.getCount(); i++) {
            if (((DistributorDB) form.spinDistributor.getItemAtPosition(i)).getCardCode().equals("D0001")) {
                form.spinDistributor.setSelection(i);
            }
        }
        pick(form.spinPropinsi, "32");
        idle();
        pick(form.spinKabupaten, "3275");                        // Kota Bekasi
        idle();
        pick(form.spinKecamatan, "3275041");                     // Rawalumbu: its four villages are seeded
        idle();
        assertEquals(4, form.spinKelurahan.getCount());
        pick(form.spinKelurahan, "3275041004");                  // Pengasinan
        pick(form.spinStatusBangunan, "2");
        pick(form.spinLamaTop, "3");
        form.txtNama.setText(name);
        form.txtPemilik.setText("Pak Budi");
        form.txtTelepon.setText("0811111");
        form.txtAlamat.setText("Jl. Baru 5");
        for (int button : new int[] {R.id.btnFotoOutlet, R.id.btnFotoKTP, R.id.btnFotoPemilik}) {
            form.findViewById(button).performClick();
            camera(form, Activity.RESULT_OK);
        }
        form.findViewById(R.id.btnSaveOutlet).performClick();
        assertEquals(MenuUtama.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        return row("SELECT id_OTMO FROM outlets WHERE otname = ?", name)[0];
    }

    /** The list screen's row showing the outlet. */
    static View rowOf(ReportOutlet screen, String name) {
        ListView list = screen.listOutlet;
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.cardCode)).getText().toString().endsWith(" - " + name)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void downloadsFillTheTablesFromTheServerAndBackupCopiesTheDatabase() throws Exception {
        login();
        OtherActivity other = open(intent("OtherActivity"));
        int[] buttons = {R.id.btnupdateoutlet, R.id.btnupdatedistributor, R.id.btnupdateitem};
        for (int button : buttons) {
            other.findViewById(button).performClick();
            open(shadowOf(other).getNextStartedActivity());
            assertEquals(MenuUtama.class.getName(), nextStarted(20000).getComponent().getClassName());
        }
        for (Map<String, String> o : server.data().outlets) {
            assertEquals(o.get("username").equals("andi"),
                    row("SELECT otname FROM outlets WHERE otcode = ? AND statusaktif = '1'", o.get("outletid")) != null);
        }
        for (Map<String, String> d : server.data().distributors) {
            String[] stored = row("SELECT cardnamem FROM distributor WHERE cardcodem = ?", d.get("cardcode"));
            assertEquals(d.get("slpcode").equals("58"), stored != null && stored[0].equals(d.get("cardname")));
        }
        assertTrue(count("itempo") > 0);
        assertNotNull(row("SELECT itemname FROM itempo WHERE itemcode = ?", server.data().items.get(0).get("itemcode")));

        other.findViewById(R.id.btnbackup1).performClick();
        File backup = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "BackupData/TBS_MOBILE_DB_NASIONAL.db");
        assertEquals(app.getDatabasePath("TBS_MOBILE_DB_NASIONAL.db").length(), backup.length());
        assertEquals("Backup Successful!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOutletDownloadKeepsTheOutletsAddedOnTheDevice() throws Exception {
        startOfDay();
        String one = newOutlet("Toko Lokal Satu"), two = newOutlet("Toko Lokal Dua");
        new DataOutlet1("andi", app);
        assertEquals("Toko Lokal Satu", row("SELECT otname FROM outlets WHERE id_OTMO = ?", one)[0]);
        assertEquals("Toko Lokal Dua", row("SELECT otname FROM outlets WHERE id_OTMO = ?", two)[0]);
        assertTrue(row("SELECT time_input FROM outlets WHERE otcode = 'OT001'")[0].matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void aNewOutletIsSavedWithItsLookupsPhotosAndFix() throws Exception {
        startOfDay();
        String id = newOutlet("Toko Baru Satu");
        String[] o = row("SELECT codedistributor, namedistributor, otowner, otcontact, otaddress, propinsi, kabupaten, kecamatan,"
                + " stat_building, lamanyatop, latitude, longtitude, img_outlet, img_ID, fotohumans, statsadd, syncbroken, userid,"
                + " outletslpcode, kelurahan FROM outlets WHERE id_OTMO = ?", id);
        assertEquals("D0001|Distributor Satu", o[0] + "|" + o[1]);
        assertEquals("Pak Budi|0811111|Jl. Baru 5|32|3275|3275041|3275041004", String.join("|", o[2], o[3], o[4], o[5], o[6], o[7], o[19]));
        assertEquals("2|3|-6.25|106.99", String.join("|", o[8], o[9], o[10], o[11]));
        for (int i = 12; i < 15; i++) {
            assertTrue(o[i], o[i].contains("/Trace/Images/Outlet/") && new File(o[i]).length() > 0);
        }
        assertEquals("1|1|" + row("SELECT idusermobile, slpcode FROM users")[0] + "|58", String.join("|", o[15], o[16], o[17], o[18]));
        String[] image = row("SELECT outletname, nameimage, dataimageoutlet, dataimagektp, dataimagepemilik FROM outletimage"
                + " WHERE outletmobid = ?", id);
        assertEquals("Toko Baru Satu", image[0]);
        assertEquals(new File(o[12]).getName(), image[1]);
        assertEquals("" + new File(o[13]).length(), image[3]);
    }

    @Test
    public void aCancelledPhotoIsNotKeptAndANameIsRequired() throws Exception {
        startOfDay();
        AddOutletPilihDistributor form = open(intent("AddOutletPilihDistributor"));
        form.findViewById(R.id.btnSaveOutlet).performClick();
        assertEquals("Pilih distributor dan isi nama outlet", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.btnFotoKTP).performClick();
        camera(form, Activity.RESULT_CANCELED);
        form.txtNama.setText("Toko Tanpa Foto");
        form.findViewById(R.id.btnSaveOutlet).performClick();
        assertNull(row("SELECT img_ID FROM outlets WHERE otname = 'Toko Tanpa Foto'")[0]);
    }

    @Test
    public void theReportEditsSearchesAndDeletesOutlets() throws Exception {
        startOfDay();
        String id = newOutlet("Toko Edit");
        String[] photos = row("SELECT img_outlet, img_ID, fotohumans FROM outlets WHERE id_OTMO = ?", id);
        ReportOutlet report = open(intent("ReportOutlet"));
        rowOf(report, "Toko Edit").findViewById(R.id.Edit_btn).performClick();
        EditOutlet edit = open(shadowOf(report).getNextStartedActivity());
        idle();
        assertEquals("Toko Edit", edit.txtNama.getText().toString());
        assertEquals("3275|3275041004", AddOutletPilihDistributor.id(edit.spinKabupaten.getSelectedItem()) + "|"
                + AddOutletPilihDistributor.id(edit.spinKelurahan.getSelectedItem()));
        assertEquals("2", AddOutletPilihDistributor.id(edit.spinStatusBangunan.getSelectedItem()));
        edit.txtNama.setText("Toko Edit Baru");
        pick(edit.spinStatusBangunan, "3");
        Thread.sleep(1000); // photo names are stamped to the second
        edit.findViewById(R.id.btnFotoOutlet).performClick();
        camera(edit, Activity.RESULT_OK);
        edit.findViewById(R.id.btnSaveOutlet).performClick();
        String[] o = row("SELECT otname, stat_building, kabupaten, img_outlet, img_ID, fotohumans, statsupdate FROM outlets"
                + " WHERE id_OTMO = ?", id);
        assertEquals("Toko Edit Baru|3|3275", String.join("|", o[0], o[1], o[2]));
        assertFalse(o[3].equals(photos[0]));
        assertEquals(photos[1] + "|" + photos[2] + "|1", String.join("|", o[4], o[5], o[6]));

        report = open(intent("ReportOutlet"));
        int all = report.listOutlet.getCount();
        ((EditText) report.findViewById(R.id.textSearch)).setText("toko edit");
        idle();
        assertEquals(1, report.listOutlet.getCount());
        ((EditText) report.findViewById(R.id.textSearch)).setText("zzz");
        idle();
        assertEquals(all, report.listOutlet.getCount());

        rowOf(report, "Toko Edit Baru").findViewById(R.id.Delete_btn).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertEquals("0", row("SELECT statusaktif FROM outlets WHERE id_OTMO = ?", id)[0]);
        assertNull(rowOf(open(intent("ReportOutlet")), "Toko Edit Baru"));
        assertNull(rowOf(open(intent("ListSyncOutlets")), "Toko Edit Baru"));
    }

    @Test
    public void sendingPutsTheOutletAndItsPhotosOnTheServerAndMarksItSent() throws Exception {
        startOfDay();
        String id = newOutlet("Toko Kirim, Jaya");
        String[] photos = row("SELECT img_outlet, img_ID, fotohumans FROM outlets WHERE id_OTMO = ?", id);
        ListSyncOutlets list = open(intent("ListSyncOutlets"));
        rowOf(list, "Toko Kirim, Jaya").findViewById(R.id.Edit_btn).performClick();
        open(shadowOf(list).getNextStartedActivity());
        assertEquals(MenuUtama.class.getName(), nextStarted(20000).getComponent().getClassName());

        Map<String, String> sent = null;
        for (Map<String, String> s : server.store().outlets()) {
            sent = id.equals(s.get("wsoutletidmobile")) ? s : sent;
        }
        assertEquals("insert|TokoKirimJaya|D0001|32|3275|3275041004|2", String.join("|", sent.get("action"), sent.get("wscardname").replace(" ", ""),
                sent.get("wsiddistributor"), sent.get("wspropinsiid"), sent.get("wskokabid"), sent.get("wskelurahanid"), sent.get("wsstatusbangunanid")));
        for (String photo : photos) {
            String name = new File(photo).getName();
            assertTrue(sent.toString(), sent.get("wsphoto01").equals(name) || sent.get("wsphoto02").equals(name)
                    || sent.get("wsphoto03").equals(name));
            assertEquals(new File(photo).length(), new File(server.store().photoDir(), name).length());
        }
        assertEquals("Sync Outlet Sukses", ShadowToast.getTextOfLatestToast());
        assertEquals("1|0|0|0", String.join("|", row("SELECT statsyncawal, statsadd, statsimgupload, syncbroken FROM outlets"
                + " WHERE id_OTMO = ?", id)));
        assertNull(rowOf(open(intent("ListSyncOutlets")), "Toko Kirim, Jaya"));
        assertNotNull(rowOf(open(intent("ListSyncUlangOutlets")), "Toko Kirim, Jaya"));
    }
}
