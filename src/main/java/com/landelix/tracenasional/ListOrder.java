/*
 * Lists stored orders as a table. onCreate finds the TableLayout, adds a gray header row of six
 * labels, then adds one row per AnoaDB record returned by DBHandler.getAllAnoa. Rows are built in
 * code rather than from layout XML, and they are appended in the order the list returns them.
 * Pressing back finishes this screen and starts MenuUtama. A private helper can post a
 * notification that names a method and this class.
 */
package com.landelix.tracenasional;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.db.AnoaDB;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;

public class ListOrder extends Activity {
	
    /**
     * Dismissed in onResume whenever it is set.
     */
    private AlertDialog dialog;
    /**
     * Both row builders append to this container, so it must be found before setDisplayHeader
     * runs.
     */
    TableLayout tableListOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.listorder);

        tableListOrder = (TableLayout) findViewById(R.id.listOrder);

        // The header is added first so it stays above the item rows.
        setDisplayHeader();
        setDisplayItem();

    }

    public void setDisplayHeader(){
        final TableRow tr_head = new TableRow(this);
        // The header row and its labels get fixed ids: 10 for the row and 20 to 25 for the labels,
        // parsed from strings.
        tr_head.setId(Integer.parseInt("10"));
        tr_head.setBackgroundColor(Color.GRAY);
        tr_head.setLayoutParams(new TableLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT));

        // Membuat TextView Untuk No
        TextView label_no = new TextView(this);
        label_no.setId(Integer.parseInt("20"));
        label_no.setText("No");
        label_no.setTextColor(Color.WHITE);
        label_no.setPadding(5, 5, 5, 5);

        // A view can have only one parent, and adding a view that already has one throws
        // IllegalStateException. Any existing parent is therefore detached before the label is
        // added.
        if (label_no.getParent() != null)
            ((ViewGroup)label_no.getParent()).removeView(label_no);
        tr_head.addView(label_no); // add the column to the table row here

        TextView label_date = new TextView(this);
        label_date.setId(Integer.parseInt("21"));
        label_date.setText("Tanggal");
        label_date.setTextColor(Color.WHITE);
        label_date.setPadding(5, 5, 5, 5);
        if (label_date.getParent() != null)
            ((ViewGroup)label_date.getParent()).removeView(label_date);
        tr_head.addView(label_date); // add the column to the table row here

        TextView label_outlet = new TextView(this);
        label_outlet.setId(Integer.parseInt("22"));
        label_outlet.setText("Nama Outlet");
        label_outlet.setTextColor(Color.WHITE);
        label_outlet.setPadding(5, 5, 5, 5);
        if (label_outlet.getParent() != null)
            ((ViewGroup)label_outlet.getParent()).removeView(label_outlet);
        tr_head.addView(label_outlet); // add the column to the table row here

        TextView label_ttlQuantity = new TextView(this);
        label_ttlQuantity.setId(Integer.parseInt("23"));
        label_ttlQuantity.setText("Total Quantity");
        label_ttlQuantity.setTextColor(Color.WHITE);
        label_ttlQuantity.setPadding(5, 5, 5, 5);
        if (label_ttlQuantity.getParent() != null)
            ((ViewGroup)label_ttlQuantity.getParent()).removeView(label_ttlQuantity);
        tr_head.addView(label_ttlQuantity); // add the column to the table row here

        TextView label_ttlHarga = new TextView(this);
        label_ttlHarga.setId(Integer.parseInt("24"));
        label_ttlHarga.setText("Total Harga");
        label_ttlHarga.setTextColor(Color.WHITE);
        label_ttlHarga.setPadding(5, 5, 5, 5);
        if (label_ttlHarga.getParent() != null)
            ((ViewGroup)label_ttlHarga.getParent()).removeView(label_ttlHarga);
        tr_head.addView(label_ttlHarga); // add the column to the table row here

        TextView label_detail = new TextView(this);
        label_detail.setId(Integer.parseInt("25"));
        // The sixth header column has empty text.
        label_detail.setText("");
        label_detail.setTextColor(Color.WHITE);
        label_detail.setPadding(5, 5, 5, 5);
        if (label_detail.getParent() != null)
            ((ViewGroup)label_detail.getParent()).removeView(label_detail);
        tr_head.addView(label_detail); // add the column to the table row here

        // The header row fills the table width and wraps its height.
        tableListOrder.addView(tr_head, new TableLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    public void setDisplayItem(){

        DBHandler listAnoa = new DBHandler(this);
        // Every record is loaded at once. An empty list leaves only the header.
        ArrayList<AnoaDB> listAnoanya = listAnoa.getAllAnoa();

        // Row numbers run from 1 to size inclusive, so each record is read at i - 1. With three
        // records, rows 1, 2 and 3 show records 0, 1 and 2.
        for (int i = 1; i <= listAnoanya.size(); i++) {

            final TableRow tr = new TableRow(this);
            // Odd rows get gray and even rows keep the default background; for example, rows 1 and
            // 3 are gray and row 2 is not.
            if (i % 2 != 0) {
                tr.setBackgroundColor(Color.GRAY);
            }
            // The row and every label in it share the id i.
            tr.setId(i);
            tr.setLayoutParams(new TableLayout.LayoutParams(
                    LayoutParams.FILL_PARENT,
                    LayoutParams.WRAP_CONTENT));

            // Labea untuk No
            TextView labelNO = new TextView(this);
            labelNO.setId(i);
            // The number column shows the 1-based position, not a value from the record.
            labelNO.setText(String.valueOf(i));
            labelNO.setTextColor(Color.WHITE);
            tr.addView(labelNO); // add the column to the table row here

            // Labea untuk Tanggal
            TextView labelDATE = new TextView(this);
            labelDATE.setId(i);
            labelDATE.setText(listAnoanya.get(i - 1).getdateInputPO());
            // Only the date label has padding: 2 on the left and 5 on the right.
            labelDATE.setPadding(2, 0, 5, 0);
            labelDATE.setTextColor(Color.WHITE);

            if (labelDATE.getParent() != null)
                ((ViewGroup)labelDATE.getParent()).removeView(labelDATE);
            tr.addView(labelDATE); // add the column to the table row here


            // Labea untuk Nama OUTLET
            TextView labelOUTLET = new TextView(this);
            labelOUTLET.setId(i);
            labelOUTLET.setText(listAnoanya.get(i - 1).getoutletName());
            labelOUTLET.setTextColor(Color.WHITE);

            if (labelOUTLET.getParent() != null)
                ((ViewGroup)labelOUTLET.getParent()).removeView(labelOUTLET);
            tr.addView(labelOUTLET); // add the column to the table row here

            // Labea untuk Total Quantity
            TextView labelTTLQTY = new TextView(this);
            labelTTLQTY.setId(i);
            labelTTLQTY.setText(listAnoanya.get(i - 1).gettotalQTY());
            labelTTLQTY.setTextColor(Color.WHITE);

            if (labelTTLQTY.getParent() != null)
                ((ViewGroup)labelTTLQTY.getParent()).removeView(labelTTLQTY);
            tr.addView(labelTTLQTY); // add the column to the table row here

            // Labea untuk Total Harga
            TextView labelTTLPRICE = new TextView(this);
            labelTTLPRICE.setId(i);
            labelTTLPRICE.setText(listAnoanya.get(i - 1).gettotalPRICE());
            labelTTLPRICE.setTextColor(Color.WHITE);

            if (labelTTLPRICE.getParent() != null)
                ((ViewGroup)labelTTLPRICE.getParent()).removeView(labelTTLPRICE);
            tr.addView(labelTTLPRICE); // add the column to the table row here

            TextView labelDETAIL = new TextView(this);
            labelDETAIL.setId(i);
            // The sixth column, under the empty header, gets the record's total price text.
            labelDETAIL.setText(listAnoanya.get(i - 1).gettotalPRICE());
            labelDETAIL.setTextColor(Color.WHITE);

            if (labelDETAIL.getParent() != null)
                ((ViewGroup)labelDETAIL.getParent()).removeView(labelDETAIL);
            tr.addView(labelDETAIL); // add the column to the table row here



            tableListOrder.addView(tr, new TableLayout.LayoutParams(
                    LayoutParams.FILL_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen, then starts a new MenuUtama instance with a plain intent.
        finish();
        Intent intent = new Intent(this, MenuUtama.class);
        startActivity(intent);

    }

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
        super.onResume();

        // Any dialog held in the field is dismissed each time the screen resumes.
        if (dialog != null) {
            dialog.dismiss();
        }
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

	@SuppressLint("NewApi")
	private void notify(String methodName) {
        String name = this.getClass().getName();
        // split takes a regex, so the dot is escaped. For example,
        // com.landelix.tracenasional.ListOrder gives ListOrder as the last part, which is used in
        // the title.
        String[] strings = name.split("\\.");
        Notification noti = null;
        
        // The notification is built only on API 16 and above; below that, noti stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            noti = new Notification.Builder(this).setContentTitle(methodName + " " + strings[strings.length - 1])
				    .setAutoCancel(true)
				    .setSmallIcon(R.drawable.ic_launcher)
				    .setContentText(name).build();
        }
         
		NotificationManager notificationManager =
		  (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		
		// The id is the current time cast to int, which keeps its low 32 bits. Calls at different
		// milliseconds therefore usually post separate notifications instead of replacing one
		// another.
		notificationManager.notify((int) System.currentTimeMillis(), noti);

    }

}
