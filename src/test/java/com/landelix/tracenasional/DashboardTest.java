package com.landelix.tracenasional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.landelix.marker.CustomMakerOutlets;
import com.landelix.sync.AbsenDay;
import com.landelix.sync.AuthLogin;
import com.landelix.sync.DataDistributor1;
import com.landelix.sync.DataItem;
import com.landelix.sync.DataOutlet1;
import com.landelix.tracenasional.dashboard.DashboardUser;
import com.landelix.xml.ReadXMLFile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import br.liveo.model.HelpItem;
import traceserver.Data;

public class DashboardTest extends TraceTestBase {

    @Before
    public void locationOn() {
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @Test
    public void theDashboardCountsThePoThePaymentAndTheVisitSent() throws Exception {
        loggedIn(newRep());
        new AbsenDay("0", "-6.2", "106.8", app);                           // the day's clock-in

        OrderTest order = new OrderTest();                                 // a PO: 10 x ITM00000001 at 12000
        order.app = app;
        Activity lines = order.newOrder("D0001 - Distributor Satu", 1);
        order.addLine(lines, OrderTest.ITEM1, "10", "");
        order.click(lines, R.id.btnSubmitPO);
        loading(LoadingSendPO.class);

        loading(LoadingDownloadCollect.class);                             // a payment of 300000
        DetailCollectionFragment invoices = Robolectric.buildActivity(DetailCollectionFragment.class).setup().get();
        ListView rows = invoices.findViewById(R.id.lstOutlet);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.Delete_btn).performClick();
        CollectionPembayaran pay = open(nextStarted(2000));
        ((EditText) pay.findViewById(R.id.editTextInvoice)).setText("300000");
        pay.findViewById(R.id.btnSubmitInvoice).performClick();
        loading(LoadingSendCollect.class);

        visit("Toko Melati");                                              // a visit to 1 of his 3 outlets,
        visit(null);                                                       // and one to a distributor: no outlet
        open(new Intent(app, LoadingSendCheckIn.class));

        ViewPager pages = dashboard(fromTheMenu());
        assertEquals("Sales\nToday: 120000\nWeek: 120000\nMonth: 120000\n\nPO\nToday: 1\nWeek: 1\nMonth: 1", page(pages, 0));
        assertEquals("New outlets\nToday: 0\nWeek: 0\nMonth: 0", page(pages, 1));
        assertEquals("Collection\nToday: 300000\nWeek: 300000\nMonth: 300000", page(pages, 2));
        assertEquals("Outlets visited (%)\nToday: 33\nWeek: 33\nMonth: 33\n\nAverage visit (hh:mm)\nToday: 00:00\nWeek: 00:00"
                + "\nMonth: 00:00\n\nAttendance (days)\nToday: 1\nWeek: 1\nMonth: 1", page(pages, 3));
        // 33 (visits) + 5 (a day) + 5 (a PO) + 4 (420000 of sales and collection)
        assertTrue(page(pages, 4), page(pages, 4).matches("Score \\(this month\\): 47\nNational rank: [1-9]\\d*"));
    }

    @Test
    public void theProfilePageWritesTheFileTheDrawerHeaderShows() throws Exception {
        loggedIn("andi");
        gps(-6.25, 106.9);
        DashboardUser dashboard = Robolectric.buildActivity(DashboardUser.class).setup().get();
        dashboard(dashboard);
        ListView drawer = find(dashboard.getWindow().getDecorView(), ListView.class);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            items.add(((HelpItem) drawer.getAdapter().getItem(i)).getName());
        }
        assertEquals(List.of("Menu Utama", "Dashboard", "", "Profile", "", "Location", "Tracking", ""), items);

        drawer.performItemClick(null, 5, 5);                               // Location: the fix kept as home
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.btnHomeLocation).performClick();
        assertEquals("Lokasi : -6.25,106.9\nRumah : -6.25,106.9\nKerja : ",
                ((TextView) dashboard.findViewById(R.id.txtLocation)).getText().toString());
        dashboard.findViewById(R.id.btnOutletMap).performClick();             // the outlet map opens from here
        assertEquals(CustomMakerOutlets.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        drawer.performItemClick(null, 3, 3);                               // Profile
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dashboard.findViewById(R.id.profileName)).setText("Andi P.");
        ((EditText) dashboard.findViewById(R.id.profilePhone)).setText("0812");
        dashboard.findViewById(R.id.btnSaveProfile).performClick();
        ReadXMLFile file = new ReadXMLFile();
        assertEquals("Andi P.|0812|-6.25,106.9|358240051111110", file.ReadXMLValue("ProfileTabFragment", "name") + "|"
                + file.ReadXMLValue("ProfileTabFragment", "telp") + "|" + file.ReadXMLValue("ProfileTabFragment", "home_loc")
                + "|" + file.ReadXMLValue("ProfileTabFragment", "deviceid"));

        assertEquals("Andi P.", dashboard.userName.getText().toString());

        shadowOf(app).clearNextStartedActivities();
        for (int i = 0; i < 5 && !dashboard.isFinishing(); i++) {          // Back steps through the pages, then leaves
            dashboard.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dashboard.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        DashboardUser again = Robolectric.buildActivity(DashboardUser.class).setup().get();   // opened afresh: from the file
        assertEquals("Andi P.", again.userName.getText().toString());
        dashboard(again);
    }

    /** A sales rep with a sales code of his own, so that the figures are his alone (the server is
     *  shared by all tests): a copy of andi, of his outlets, of a distributor and of an invoice. */
    private String newRep() {
        Data data = server.data();
        int n = data.users.size();
        String name = "dash" + n, slp = "7" + n;
        data.users.add(with(data.users.get(0), "username", name, "password", name, "userid", "8" + n, "slpcode", slp));
        for (Map<String, String> o : new ArrayList<>(data.outlets)) {
            if (o.get("username").equals("andi")) {
                data.outlets.add(with(o, "username", name, "outletid", name + o.get("outletid")));
            }
        }
        data.distributors.add(with(data.distributors.get(0), "slpcode", slp));
        data.invoices.add(with(data.invoices.get(0), "docnum", "INV" + slp, "slpcode", slp));
        return name;
    }

    private static Map<String, String> with(Map<String, String> row, String... kv) {
        Map<String, String> copy = new LinkedHashMap<>(row);
        for (int i = 0; i < kv.length; i += 2) {
            copy.put(kv[i], kv[i + 1]);
        }
        return copy;
    }

    /** The login and the first download, as the app does them. */
    private void loggedIn(String user) {
        String password = user.equals("andi") ? "andi123" : user;
        ActivityLogin.username = user;
        ActivityLogin.password = password;
        ActivityLogin.tmDevice = "358240051111110";
        AuthLogin.authLoginUser(user, password, ActivityLogin.tmDevice, app);
        new DataDistributor1().DataDistributor234(AuthLogin.usrslpcodes, app);
        new DataOutlet1(user, app);
        new DataItem("1", AuthLogin.usrslpcodes, app);
    }

    /** Checks in at Distributor Satu and at the outlet of that name (none: at the distributor alone), then out. */
    private void visit(String outlet) throws Exception {
        gps(-6.2383, 106.9756);
        CheckIn checkIn = open(new Intent(app, CheckIn.class));
        choose(checkIn.findViewById(R.id.list_item), "Distributor Satu");
        if (outlet != null) {
            choose(checkIn.findViewById(R.id.list_item1), outlet);
        }
        checkIn.findViewById(R.id.btnsaveCheckIN).performClick();
        nextStarted(2000);
        open(new Intent(app, CheckIn.class));                              // an open visit: CheckIn hands on to CheckOut
        ((CheckOut) open(nextStarted(2000))).findViewById(R.id.btnsaveCheckOUT).performClick();
        nextStarted(2000);
    }

    private static void choose(AutoCompleteTextView field, String text) {
        ListAdapter entries = field.getAdapter();
        for (int i = 0; i < entries.getCount(); i++) {
            if (entries.getItem(i).toString().contains(text)) {
                field.setText(entries.getItem(i).toString(), false);
            }
        }
    }

    /** Runs a loading screen until it hands on to the main menu. */
    private void loading(Class<? extends Activity> screen) throws InterruptedException {
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(screen).setup();
        assertEquals(MenuUtama.class.getName(), nextStarted(20000).getComponent().getClassName());
    }

    /** The main menu's dashboard button, as the user taps it. */
    private DashboardUser fromTheMenu() throws Exception {
        MenuUtama menu = open(new Intent(app, MenuUtama.class));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        menu.findViewById(R.id.btnreport).performClick();
        return open(nextStarted(2000));
    }

    /** Waits for the dashboard's figures to be fetched; returns its pages. */
    private static ViewPager dashboard(DashboardUser dashboard) throws InterruptedException {
        ViewPager pages = dashboard.findViewById(R.id.viewPager);
        for (int i = 0; i < 600 && pages.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return pages;
    }

    private static String page(ViewPager pages, int i) {
        View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(i).getView();
        return ((TextView) page.findViewById(R.id.description)).getText().toString();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
