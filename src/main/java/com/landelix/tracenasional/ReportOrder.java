/*
 * Lists the stored purchase orders from DBHandler.getAllOrderPO as table rows and lets the user
 * open one to view it, or to edit it when its status is not "1". onCreate looks up the two tables
 * and the scroll view and puts a Date/Outlet/Status header into tableItemOrder. Then
 * setDisplayItem fills tableItemOrder1 with one row per order and moves the scroll view under
 * tableItemOrder. Row icons call detailPONya or editPONya with that row's order id. Both store the
 * id in SessionManager before starting the next activity, whose intent carries no extras.
 */
package com.landelix.tracenasional;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.db.DistributorOrderPODB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.util.ArrayList;

public class ReportOrder extends Activity {

    /**
     * tableItemOrder holds the header and, after setDisplayItem, the scroll view; tableItemOrder1
     * holds the order rows.
     */
    TableLayout tableItemOrder, tableItemOrder1;
    private AlertDialog dialog;
    Button detailPO, editPO;
    ScrollView sc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reportorder);
        tableItemOrder = (TableLayout) findViewById(R.id.reportOrder);
        tableItemOrder1 = (TableLayout) findViewById(R.id.reportOrder1);
        sc = (ScrollView) findViewById(R.id.scrollreportOrder);
        detailPO = new Button(this);
        editPO = new Button(this);
        setDisplayHeader();
        setDisplayItem();

    }

    /**
     * Builds the three-label header in tableItemOrder. The rows go into the separate
     * tableItemOrder1, so the two tables size their columns independently.
     */
    public void setDisplayHeader() {
        TableRow tr_head = new TableRow(this);
        tr_head.setId(Integer.parseInt("10"));
        tr_head.setBackgroundColor(Color.DKGRAY);
        tr_head.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        tr_head.setGravity(4);

        TextView label_itemCode = new TextView(this);
        label_itemCode.setId(Integer.parseInt("21"));
        label_itemCode.setText("Date");
        label_itemCode.setTextColor(Color.WHITE);
        label_itemCode.setPadding(5, 5, 5, 5);
        if (label_itemCode.getParent() != null) {
            ((ViewGroup) label_itemCode.getParent()).removeView(label_itemCode);
        }
        tr_head.addView(label_itemCode);

        TextView label_namaItem = new TextView(this);
        label_namaItem.setId(Integer.parseInt("22"));
        label_namaItem.setText("Outlet");
        label_namaItem.setTextColor(Color.WHITE);
        label_namaItem.setPadding(5, 5, 5, 5);
        if (label_namaItem.getParent() != null) {
            ((ViewGroup) label_namaItem.getParent()).removeView(label_namaItem);
        }
        tr_head.addView(label_namaItem);


        TextView label_Stat = new TextView(this);
        label_Stat.setId(Integer.parseInt("24"));
        label_Stat.setText("Status");
        label_Stat.setTextColor(Color.WHITE);
        label_Stat.setPadding(5, 5, 5, 5);
        if (label_Stat.getParent() != null) {
            ((ViewGroup) label_Stat.getParent()).removeView(label_Stat);
        }
        tr_head.addView(label_Stat);

        tableItemOrder.addView(tr_head,
                new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each row, in list order, holds eight cells: date, outlet name, PO status text, sync status
     * text, a sync icon, an edit icon, a spacer and a detail icon. Odd-indexed rows are grey.
     * Every view in row i gets id i, so the same id repeats across the cells of one row.
     */
    public void setDisplayItem() {
        DBHandler reportOrdernya = new DBHandler(this);
        ArrayList<DistributorOrderPODB> reportOrdernyaCuy = reportOrdernya.getAllOrderPO();
        for (int i = 0; i < reportOrdernyaCuy.size(); i++) {
            //date
            TableRow tr = new TableRow(this);
            if (i % 2 != 0) {
                tr.setBackgroundColor(Color.GRAY);
            }
            tr.setId(i);
            tr.setLayoutParams(new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
            tr.setGravity(4);

            TextView labelDATE = new TextView(this);
            labelDATE.setId(i);
            // Shows only the first ten characters of the stored date, so getDateInput must return
            // at least ten characters or substring throws StringIndexOutOfBoundsException.
            labelDATE.setText(reportOrdernyaCuy.get(i).getDateInput().substring(0, 10) + "      ");
            labelDATE.setTextSize(10);
            labelDATE.setTextColor(Color.WHITE);
            if (labelDATE.getParent() != null) {
                ((ViewGroup) labelDATE.getParent()).removeView(labelDATE);
            }
            tr.addView(labelDATE);

            //outlet
            TextView labelOUTLET = new TextView(this);
            labelOUTLET.setId(i);
            labelOUTLET.setTextSize(10);
            labelOUTLET.setText("   " + reportOrdernyaCuy.get(i).getCardName() + "   ");
            labelOUTLET.setTextColor(Color.WHITE);
            if (labelOUTLET.getParent() != null) {
                ((ViewGroup) labelOUTLET.getParent()).removeView(labelOUTLET);
            }
            tr.addView(labelOUTLET);

            //Status PO
            TextView labelTTLQTYS = new TextView(this);
            labelTTLQTYS.setId(i);
            Log.i("statPO", i + "");
            labelTTLQTYS.setTextSize(12);
            labelTTLQTYS.setText(reportOrdernyaCuy.get(i).getStatPO() + "  " );
            labelTTLQTYS.setVisibility(View.VISIBLE);
            labelTTLQTYS.setTextColor(Color.WHITE);
            if (labelTTLQTYS.getParent() != null) {
                ((ViewGroup) labelTTLQTYS.getParent()).removeView(labelTTLQTYS);
            }
            tr.addView(labelTTLQTYS);

            // Status PO sync
            TextView labelTTLPRICE = new TextView(this);
            labelTTLPRICE.setId(i);
            labelTTLPRICE.setTextSize(12);
            labelTTLPRICE.setText(reportOrdernyaCuy.get(i).getStatSYNC()+"   ");
            labelTTLPRICE.setVisibility(View.VISIBLE);
            labelTTLPRICE.setTextColor(Color.WHITE);
            if (labelTTLPRICE.getParent() != null) {
                ((ViewGroup) labelTTLPRICE.getParent()).removeView(labelTTLPRICE);
            }
            tr.addView(labelTTLPRICE);

            //IDPO
            final String IdPONya = reportOrdernyaCuy.get(i).getIDPO();

            //status order sync
            ImageView labelStatus = new ImageView(this);
            // matches treats "1" as a pattern that must cover the whole string, so only the exact
            // text "1" counts; " 1" or "10" fail. The icon is set only when both statuses are "1",
            // but the ImageView is added either way, which keeps eight cells per row.
            if (reportOrdernyaCuy.get(i).getStatPO().matches("1") && reportOrdernyaCuy.get(i).getStatSYNC().matches("1")) {
                labelStatus.setId(i);
                labelStatus.setImageResource(R.drawable.syncordernew1);
                labelStatus.setVisibility(View.VISIBLE);
            }
            if (labelStatus.getParent() != null) {
                ((ViewGroup) labelStatus.getParent()).removeView(labelStatus);
            }
            tr.addView(labelStatus);

            //Edit Orderanya
            ImageView labelActions = new ImageView(this);

            // Status "1" leaves the edit icon visible but disabled and without a listener, so
            // tapping it does nothing; any other status sends the tap to editPONya.
            if (reportOrdernyaCuy.get(i).getStatPO().matches("1")) {
                labelActions.setId(i);
                labelActions.setImageResource(R.drawable.editt);
                labelActions.setVisibility(View.VISIBLE);
                labelActions.setEnabled(false);

            } else {
                labelActions.setId(i);
                labelActions.setImageResource(R.drawable.editt);
                labelActions.setVisibility(View.VISIBLE);
                labelActions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editPONya(IdPONya);
                    }
                });
            }

            if (labelActions.getParent() != null) {
                ((ViewGroup) labelActions.getParent()).removeView(labelActions);
            }
            tr.addView(labelActions);

            //Detail Orderan
            TextView labelTTLPRICES = new TextView(this);
            labelTTLPRICES.setId(i);
            labelTTLPRICES.setTextSize(12);
            // Text-only spacer between the edit and detail icons.
            labelTTLPRICES.setText( "   ");
            labelTTLPRICES.setVisibility(View.VISIBLE);
            labelTTLPRICES.setTextColor(Color.WHITE);
            if (labelTTLPRICES.getParent() != null) {
                ((ViewGroup) labelTTLPRICES.getParent()).removeView(labelTTLPRICES);
            }
            tr.addView(labelTTLPRICES);

            ImageView labelActions1 = new ImageView(this);
            labelActions1.setId(i);
            labelActions1.setImageResource(R.drawable.detaill);
            labelActions1.setVisibility(View.VISIBLE);
            labelActions1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailPONya(IdPONya);
                }
            });
            if (labelActions1.getParent() != null) {
                ((ViewGroup) labelActions1.getParent()).removeView(labelActions1);
            }
            tr.addView(labelActions1);
            // Runs after addView because the row then gives the icon TableRow.LayoutParams, which
            // are MarginLayoutParams. Called before that, setMargin would find no such params and
            // do nothing. The call adds 150 dp of right margin.
            setMargin(labelActions1, 0, 0, 150, 0);

            tableItemOrder1.addView(tr, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));

        }
        // addView throws IllegalStateException for a view that still has a parent. So sc is first
        // taken out of the group holding tableItemOrder, which relies on sc being a child of that
        // group.
        if (tableItemOrder.getParent() != null) {
            ((ViewGroup) tableItemOrder.getParent()).removeView(sc);
        }
tableItemOrder.addView(sc);
    }
    /**
     * Converts dp to px with rounding. For example, 150 dp at density 1.5 gives (int)(225.5) = 225
     * px, and at density 2.0 gives 300 px. It only acts when the view already has
     * MarginLayoutParams, and then it sets the margins on those params.
     */
    public void setMargin(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final float scale = view.getResources().getDisplayMetrics().density;
            int pixel_left = (int) (left * scale + 0.5f);
            int pixel_top = (int) (top * scale + 0.5f);
            int pixel_right = (int) (right * scale + 0.5f);
            int pixel_bottom = (int) (bottom * scale + 0.5f);
            final ViewGroup.MarginLayoutParams s = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            s.setMargins(pixel_left, pixel_top, pixel_right, pixel_bottom);
            view.setLayoutParams(s);
        }
    }
    /**
     * The id travels through SessionManager rather than the intent, so it has to be set before
     * startActivity.
     */
    public void detailPONya(String idPONya) {
        SessionManager idPO = new SessionManager();
        idPO.setidPODetailItem(idPONya);
        Intent detailItemPO = new Intent(this, DetailOrder.class);
        startActivity(detailItemPO);
    }
    /**
     * Uses the same hand-off as detailPONya, and also sets POID to an empty string through a
     * second SessionManager before starting EditItemOrder.
     */
    public void editPONya(String idPONya) {
        SessionManager idPO = new SessionManager();
        idPO.setidPODetailItem(idPONya);
        SessionManager setIdPONoSync = new SessionManager();
        setIdPONoSync.setPOID("");
        Intent detailItemPO = new Intent(this, EditItemOrder.class);
        startActivity(detailItemPO);
    }
    @Override
    public void onBackPressed() {
        // If any fragment transaction is on the back stack, Back undoes the top one instead of
        // leaving the activity.
        int count = getFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            super.onBackPressed();
        } else {
            getFragmentManager().popBackStack();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Posts a notification titled with the method name plus this class's simple name, found as the
     * last piece of the dot-split full name. It uses the current millisecond count cast to int as
     * the id, so notifications posted in different milliseconds do not replace each other.
     */
    @SuppressWarnings("deprecation")
    private void notify(String methodName) {
        String name = this.getClass().getName();
        String[] strings = name.split("\\.");
        Notification notification = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = new Notification.Builder(this)
                    .setContentTitle(methodName + " " + strings[strings.length - 1])
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText(name).build();
        }

        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }
}
