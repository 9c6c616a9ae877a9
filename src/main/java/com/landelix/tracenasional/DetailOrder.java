/*
 * Shows one purchase order read-only: a header with the distributor name and delivery due date,
 * then a table with one row per ordered item. onCreate binds the views and then calls
 * setDisplayHeader and setDisplayItem in that order, so the column header row is added to the
 * table before any item row. Both methods query DBHandler with the same key,
 * SessionManager.getidPODetailItem(), so the header and the rows describe the same order.
 */
package com.landelix.tracenasional;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.db.DistributorOrderItemPODB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.util.ArrayList;

public class DetailOrder extends Activity {
	/**
	 * Dismissed in onResume when it holds a dialog.
	 */
	private AlertDialog dialog;
	TableLayout tableItemOrder;
	TextView namaDIstribbutor;
	TextView tanggalInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_item_order);
		tableItemOrder = (TableLayout) findViewById(R.id.reportDetailItem);
		namaDIstribbutor = (TextView) findViewById(R.id.txtName);
		tanggalInput = (TextView) findViewById(R.id.txtMaxQuota);
		
		// Order matters: TableLayout shows rows in the order they are added, so the header row
		// must go in before the item rows.
		setDisplayHeader();
		setDisplayItem();
	}
	
	/**
	 * Fills the name and date fields from the first record returned for the session's order id,
	 * then adds a dark-gray header row with the columns Kode, Nama and Qty. An empty result makes
	 * get(0) throw, so at least one record must exist for the id.
	 */
	public void setDisplayHeader() {
		DBHandler detail = new DBHandler(
				DetailOrder.this);
		ArrayList<DistributorOrderItemPODB> detailnya = detail.getdateName(
				 SessionManager.getidPODetailItem());
		// Only the first record is used; any further records for the same id are ignored here.
		namaDIstribbutor.setText(detailnya.get(0).getCardName());
		tanggalInput.setText(detailnya.get(0).getDeliveryDue());
		TableRow tr_head = new TableRow(this);
		tr_head.setId(Integer.parseInt("10"));
		tr_head.setBackgroundColor(Color.DKGRAY);
		tr_head.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		tr_head.setGravity(4);

		TextView label_itemCode = new TextView(this);
		label_itemCode.setId(Integer.parseInt("21"));
		label_itemCode.setText("Kode");
		label_itemCode.setTextColor(Color.WHITE);
		label_itemCode.setPadding(5, 5, 5, 5);
		// A view can have only one parent and addView throws if it already has one, so any parent
		// is detached first.
		if (label_itemCode.getParent() != null)
			((ViewGroup) label_itemCode.getParent())
					.removeView(label_itemCode);
		tr_head.addView(label_itemCode);

		TextView label_namaItem = new TextView(this);
		label_namaItem.setId(Integer.parseInt("22"));
		label_namaItem.setText("Nama ");
		label_namaItem.setTextColor(Color.WHITE);
		label_namaItem.setPadding(5, 5, 5, 5);
		if (label_namaItem.getParent() != null)
			((ViewGroup) label_namaItem.getParent()).removeView(label_namaItem);
		tr_head.addView(label_namaItem);

		TextView label_Stat = new TextView(this);
		label_Stat.setId(Integer.parseInt("24"));
		label_Stat.setText("Qty");
		label_Stat.setTextColor(Color.WHITE);
		label_Stat.setPadding(5, 5, 5, 5);
		if (label_Stat.getParent() != null)
			((ViewGroup) label_Stat.getParent()).removeView(label_Stat);
		tr_head.addView(label_Stat);


		tableItemOrder.addView(tr_head, new TableLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Adds one table row per item returned by getAllItemsPO for the session's order id, showing
	 * card code, card name and quantity in small black text.
	 */
	public void setDisplayItem() {
		DBHandler reportDetailOrdernya = new DBHandler(
				DetailOrder.this);
		ArrayList<DistributorOrderItemPODB> reportOrdernyaCuy = reportDetailOrdernya.getAllItemsPO(SessionManager.getidPODetailItem());
		// Runs for indices 0 to size-1; an empty list adds no rows and leaves only the header.
		for (int i = 0; i <= reportOrdernyaCuy.size() - 1; i++) {
			TableRow tr = new TableRow(this);
			// Stripes the table: rows 1, 3, 5 get a gray background, while rows 0, 2, 4 keep the
			// default.
			if (i % 2 != 0)
				tr.setBackgroundColor(Color.GRAY);

			// The row and its three cells all take the loop index as id, so ids repeat within a
			// row.
			tr.setId(i);
			tr.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
			tr.setGravity(4);

			TextView labelDATE = new TextView(this);
			labelDATE.setId(i);
			// The trailing space keeps adjacent cells from running into each other.
			labelDATE.setText(reportOrdernyaCuy.get(i).getCardCode()
					+ " ");
			labelDATE.setTextSize(8.0f);
			labelDATE.setTextColor(Color.BLACK);
			if (labelDATE.getParent() != null)
				((ViewGroup) labelDATE.getParent()).removeView(labelDATE);
			tr.addView(labelDATE);

			TextView labelOUTLET = new TextView(this);
			labelOUTLET.setId(i);
			labelOUTLET.setTextSize(8.0f);
			labelOUTLET.setText(reportOrdernyaCuy.get(i).getCardName()
					+ " ");
			labelOUTLET.setTextColor(Color.BLACK);
			if (labelOUTLET.getParent() != null)
				((ViewGroup) labelOUTLET.getParent()).removeView(labelOUTLET);
			tr.addView(labelOUTLET);

			TextView labelTTLQTY = new TextView(this);
			labelTTLQTY.setId(i);
			labelTTLQTY.setTextSize(8.0f);
			labelTTLQTY.setText(reportOrdernyaCuy.get(i).getItemQty()
					+ " ");
			labelTTLQTY.setTextColor(Color.BLACK);
			if (labelTTLQTY.getParent() != null)
				((ViewGroup) labelTTLQTY.getParent()).removeView(labelTTLQTY);
			tr.addView(labelTTLQTY);


			tableItemOrder.addView(tr, new TableLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}
	
	@Override
	public void onBackPressed() { // Same of opress 'back' on navigator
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
		// Closes a dialog still held when the activity comes back to the foreground.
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

	@SuppressLint("NewApi")
	private void notify(String methodName) {
		String name = this.getClass().getName();
		// For "com.landelix.tracenasional.DetailOrder" the last piece is "DetailOrder", giving a
		// title such as "onCreate DetailOrder".
		String[] strings = name.split("\\.");
		Notification noti = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			noti = new Notification.Builder(this)
					.setContentTitle(methodName + " " + strings[strings.length - 1])
					.setAutoCancel(true).setSmallIcon(R.drawable.ic_launcher)
					.setContentText(name).build();
		}
		NotificationManager notificationManager = (NotificationManager) 
				getSystemService(Context.NOTIFICATION_SERVICE);
		// The current time, truncated to int, serves as the notification id, so calls made at
		// different milliseconds post separate notifications instead of replacing one another.
		notificationManager.notify((int) System.currentTimeMillis(), noti);

	}

}
