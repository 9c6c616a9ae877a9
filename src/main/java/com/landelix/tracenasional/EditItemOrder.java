/*
 * Edits the items of one purchase order. onCreate fixes the order id POID from the session, loads
 * every item as an autocomplete suggestion, draws the item table and wires the buttons. The user
 * picks a suggestion (its code goes to starttext), searches it (clickSearchItem fills the name and
 * maximum quantity), enters a quantity and adds it. The edit icon on a row puts the form into
 * "Update" mode instead. Each insert, update or delete rebuilds the table through refreshEvents,
 * and submit marks the order in DBHandler and returns to MenuUtama. The static fields POID,
 * starttext and idItemCode carry state between these handlers.
 */
package com.landelix.tracenasional;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.landelix.adapter.ListItemAdapter1;
import com.landelix.db.ItemORMDB;
import com.landelix.db.SearchItemDB;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.util.ArrayList;

public class EditItemOrder extends Activity {
	private AlertDialog dialog;
	public static TextView namaCodeOutlet;
	public static TextView qtyMax;
	public static TextView namaItem;
	public static EditText ttlQTY;
	public ImageView btnsSearch;
	public ImageView savePO;
	public ImageView submitPO;
	public static Button AddItems;
	/**
	 * The add control that triggers clickAddItem. The invisible AddItems button is used only for
	 * its label, which records whether the form is in Add or Update mode.
	 */
	public static ImageView AddItem;
	/**
	 * Item code of the last chosen suggestion, taken from the text before " - ". clickSearchItem
	 * looks the item up by it, and refreshView clears it.
	 */
	public static String starttext;
	/**
	 * Code of the row loaded by editOrder; the update branch of clickAddItem writes to this item.
	 */
	public static String idItemCode;
	public EditText txtSearchnya;
	TableLayout tableItemOrder;
	TableLayout tableItemOrder1;
	public static ListView listDataItem;
	static AutoCompleteTextView acTextView;
	public static ListItemAdapter1 AdapaterDataItem;
	ArrayList<SearchItemDB> searchItemnya;
	static ArrayAdapter<String> adapter;
	DBHandler searchItem;
	public static EditText noteNya;
	/**
	 * Order being edited. It is set in onCreate and again in editOrder: the session's POID when
	 * that is non-empty, otherwise the detail item id.
	 */
	static String POID;
	/**
	 * File name that clickSubmitPO resolves through getDatabasePath before passing it to
	 * DBHandler.importDB.
	 */
	private static final String DATABASE_NAME = "TBS_MOBILE_DB_NASIONAL.db";
	private static String DB_PATH = "/data/data/com.landelix.trace/databases/";
	private static String DB_PATH1 = "/data/data/com.landelix.trace/databases/";
	/**
	 * Suggestion strings in the form "code - foreign name", one per item returned in onCreate.
	 */
	public static String[] namaItemnya;
	ScrollView sc;
	final String pathNya = DB_PATH + DATABASE_NAME;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_item_order);
		sc = (ScrollView) findViewById(R.id.scrollItemData);
		tableItemOrder1 = (TableLayout) findViewById(R.id.tableDataItem1);
		tableItemOrder = (TableLayout) findViewById(R.id.tableDataItem);
		AddItems = (Button) findViewById(R.id.btnSaveItems);
		AddItem = (ImageView) findViewById(R.id.btnSaveItem);
		savePO = (ImageView) findViewById(R.id.btnSavePO);
		submitPO = (ImageView) findViewById(R.id.btnSubmitPO);
		btnsSearch = (ImageView) findViewById(R.id.btnSearch);
		ttlQTY = (EditText) findViewById(R.id.txtQuantity);
		txtSearchnya = (EditText) findViewById(R.id.textSearch);
		namaItem = (TextView) findViewById(R.id.txtName);
		qtyMax = (TextView) findViewById(R.id.txtMaxQuota);
		acTextView = (AutoCompleteTextView) findViewById(R.id.list_item);
		namaCodeOutlet = (TextView) findViewById(R.id.txtViewNamaOutlet);
		noteNya = (EditText) findViewById(R.id.txtNote);
		AddItems.setVisibility(View.INVISIBLE);
		ttlQTY.requestFocus();
		ttlQTY.setFocusable(true);
		ttlQTY.setTextColor(Color.BLUE);
		ttlQTY.setVisibility(View.VISIBLE);
		acTextView.setFocusable(true);

		searchItem = new DBHandler(EditItemOrder.this);
		// This local list, not the field of the same name, feeds the suggestions. The field is
		// filled later by clickSearchItem.
		ArrayList<SearchItemDB> searchItemnya = searchItem
				.getAllitemsPO(txtSearchnya.getText().toString());
		AddItem.setVisibility(View.VISIBLE);
		savePO.setVisibility(View.VISIBLE);
		submitPO.setVisibility(View.VISIBLE);
		namaItemnya = new String[searchItemnya.size()];
		for (int i = 0; i < searchItemnya.size(); i++) {
			namaItemnya[i] = searchItemnya.get(i).getidItemCode() + " - "
					+ searchItemnya.get(i).getfrgnName();
		}
		adapter = new ArrayAdapter<String>(EditItemOrder.this,
				android.R.layout.simple_list_item_single_choice, namaItemnya);

		// Suggestions appear after the first typed character.
		acTextView.setThreshold(1);
		acTextView.setAdapter(adapter);

		// An empty session POID falls back to the detail item id. For example, "" with a detail id
		// of "PO7" gives POID "PO7".
		if ("".equals(SessionManager.getPOID())) {
			POID = SessionManager.getidPODetailItem();
		} else {
			POID = SessionManager.getPOID();
		}

		acTextView.requestFocus();
		acTextView.setFocusableInTouchMode(true);
		ttlQTY.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		DBHandler getOtNameCode = new DBHandler(EditItemOrder.this);
		// The lookup runs for POID first; the outlet code is then read from the static
		// DBHandler.OtCode. Prefixing "" turns it into text.
		getOtNameCode.getNameOutletOrder(POID);
		namaCodeOutlet.setText("" + DBHandler.OtCode);

		// The header goes into tableItemOrder, while the item rows go into tableItemOrder1, so
		// later rebuilds of the items leave the header alone.
		setDisplayHeader();
		setDisplayItem();
		initialControls();
	}

	public void setDisplayHeader() {

		TableRow tr_head = new TableRow(this);
		tr_head.setId(Integer.parseInt("10"));
		tr_head.setBackgroundColor(Color.DKGRAY);
		tr_head.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		tr_head.setGravity(4);

		TextView label_namaItem = new TextView(this);
		label_namaItem.setId(Integer.parseInt("22"));
		label_namaItem.setText("             Nama Item");
		label_namaItem.setTextColor(Color.WHITE);
		label_namaItem.setPadding(5, 5, 5, 5);
		if (label_namaItem.getParent() != null)
			((ViewGroup) label_namaItem.getParent()).removeView(label_namaItem);
		tr_head.addView(label_namaItem);

		TextView label_QTY = new TextView(this);
		label_QTY.setId(Integer.parseInt("23"));
		label_QTY.setText("                                               Qty");
		label_QTY.setTextColor(Color.WHITE);
		label_QTY.setPadding(5, 5, 5, 5);
		if (label_QTY.getParent() != null)
			((ViewGroup) label_QTY.getParent()).removeView(label_QTY);
		tr_head.addView(label_QTY);

		tableItemOrder.addView(tr_head, new TableLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Rebuilds the item table for POID. Each row holds the "code - name" label, the quantity in
	 * blue, an edit icon, a blank spacer and a delete icon.
	 */
	public void setDisplayItem() {
		// Clears the previous rows first; refreshEvents calls this after every change, and without
		// the clear each call would append a second copy of every row.
		tableItemOrder1.removeAllViews();
		DBHandler getItemOrderPO = new DBHandler(EditItemOrder.this);
		final ArrayList<ItemORMDB> getAllitemOrder = getItemOrderPO
				.getAllitemOrderPO(POID);
		for (int i = 0; i <= getAllitemOrder.size() - 1; i++) {
			TableRow tr = new TableRow(this);
			tr.removeAllViews(); 
			// Odd rows (1, 3, ...) get a gray background, which stripes the table.
			if (i % 2 != 0)
				tr.setBackgroundColor(Color.GRAY);

			tr.setId(i);
			tr.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
			tr.setGravity(4);

			final TextView labelDATE = new TextView(this);
			labelDATE.setId(i);
			labelDATE.setText(getAllitemOrder.get(i).getidItemCode() + " - "
					+ getAllitemOrder.get(i).getnamaItem() + " ");
			labelDATE.setTextSize(10.0f);
			labelDATE.setTextColor(Color.WHITE);
			if (labelDATE.getParent() != null)
				((ViewGroup) labelDATE.getParent()).removeView(labelDATE);
			tr.addView(labelDATE);

			final TextView labelTTLQTYS = new TextView(this);
			labelTTLQTYS.setId(i);
			labelTTLQTYS.setTextSize(10.0f);
			labelTTLQTYS.setText(getAllitemOrder.get(i).getquantityItem()
					+ "  ");
			labelTTLQTYS.setTextColor(Color.BLUE);
			if (labelTTLQTYS.getParent() != null)
				((ViewGroup) labelTTLQTYS.getParent())
						.removeView(labelTTLQTYS);
			tr.addView(labelTTLQTYS);

			final ImageView labelActions = new ImageView(this);
			labelActions.setId(i);
			labelActions.setImageResource(R.drawable.editt);
			labelActions.setVisibility(View.VISIBLE);
			// The edit handler reads the code back from the row label, so that label's "code -
			// name" format has to stay in step with the split below.
			labelActions.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					Log.i("Delete", "Edit From ImageView");
					// item code is the row label "code - name " up to its " - "
					String CardCode = labelDATE.getText().toString().split(" - ")[0];
						editOrder(CardCode);
				}
			});
			if (labelActions.getParent() != null)
				((ViewGroup) labelActions.getParent()).removeView(labelActions);
			tr.addView(labelActions);

			final TextView labelTTLPRICES = new TextView(this);
			labelTTLPRICES.setId(i);
			labelTTLPRICES.setTextSize(12.0f);
			labelTTLPRICES.setText("   ");
			labelTTLPRICES.setVisibility(View.VISIBLE);
			labelTTLPRICES.setTextColor(Color.WHITE);
			if (labelTTLPRICES.getParent() != null)
				((ViewGroup) labelTTLPRICES.getParent())
						.removeView(labelTTLPRICES);
			tr.addView(labelTTLPRICES);

			final ImageView labelActions1 = new ImageView(this);
			labelActions1.setId(i);
			labelActions1.setImageResource(R.drawable.delete);
			labelActions1.setVisibility(View.VISIBLE);
			// Copies the index into a final variable so the delete handler can look up its own
			// list entry when clicked.
			final int finalI = i;
			labelActions1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					Log.i("Delete", "Delete From ImageView");
					String CardCode = getAllitemOrder.get(finalI)
							.getidItemCode();
					deleteOrder(CardCode);
				}
			});
			if (labelActions1.getParent() != null)
				((ViewGroup) labelActions1.getParent()).removeView(labelActions1);
			tr.addView(labelActions1);

			tableItemOrder1.addView(tr, new TableLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		
		// addView needs the scroll view to have no parent, so it is detached from tableItemOrder
		// and from tableItemOrder's parent before being added back as the last child.
		tableItemOrder.removeView(sc);
		if(tableItemOrder.getParent() != null)
			((ViewGroup) tableItemOrder.getParent()).removeView(sc);
		tableItemOrder.addView(sc);
	}

	public void refreshEvents() {
		setDisplayItem();
	}

	/**
	 * Puts the order's items into listDataItem through a ListItemAdapter1 on a white background.
	 */
	public void openData() {
		DBHandler getItemOrderPO = new DBHandler(EditItemOrder.this);
		ArrayList<ItemORMDB> getAllitemOrder = getItemOrderPO
				.getAllitemOrderPO(POID);
		AdapaterDataItem = new ListItemAdapter1(EditItemOrder.this,
				getAllitemOrder);
		listDataItem.setAdapter(AdapaterDataItem);
		listDataItem.setBackgroundColor(Color.WHITE);

	}

	public void initialControls() {
		savePO.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				clickSavePO();
			}
		});

		submitPO.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				clickSubmitPO();
			}
		});

		btnsSearch.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				clickSearchItem();
			}
		});

		// A chosen suggestion only records the item code. The item's details are loaded when the
		// search button is pressed.
		acTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// position click print to Logcat

				Log.i("SELECTED TEXT WAS",
						arg0.getItemAtPosition(arg2).toString());
				// The item code: the chosen suggestion up to its " - ". clickSearchItem looks the
				// item up by this value.
				starttext = arg0.getItemAtPosition(arg2).toString()
						.split(" - ")[0];
			}
		});

		AddItem.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				clickAddItem();
			}

		});

	}

	/**
	 * Rejects an empty quantity, then a quantity above the shown maximum, comparing both as
	 * doubles (e.g. "12" against "10.5" is rejected). Otherwise it updates or inserts. An empty
	 * maximum field is rejected with a prompt to search an item first; other text that does not
	 * parse as a number makes parseDouble throw NumberFormatException.
	 */
	public void clickAddItem() {
		Log.i("POID", POID);
		if (ttlQTY == null || ttlQTY.getText().toString().matches("")
				|| ttlQTY.getText().toString().equals("")) {

			Toast.makeText(EditItemOrder.this,
					"Quantity Tidak Boleh Kosong", Toast.LENGTH_LONG)
					.show();
		} else if (qtyMax.getText().toString().equals("")) {
			Toast.makeText(EditItemOrder.this,
					"Item Yang Di Cari Tidak Boleh Kosong",
					Toast.LENGTH_LONG).show();
		} else {
			if (Double.parseDouble(ttlQTY.getText().toString()) > Double
					.parseDouble(qtyMax.getText().toString())) {
				Toast.makeText(EditItemOrder.this,
						"Jumlah Quantity Tidak Boleh Lebih Besar Dari Quantity MAX",
						Toast.LENGTH_LONG).show();

			} else {// add Items
				// A fresh id for the new item row; only the insert branch uses it.
				UniqueID idnya = new UniqueID();
				String idItem = idnya.random_string.toString();

				// The mode comes from the button label: editOrder sets it to "Update", and
				// refreshView and a finished update set it back to "Add".
				if (AddItems.getText().toString().equals("Update")) {

					DBHandler updateNya = new DBHandler(
							EditItemOrder.this);
					// An update targets idItemCode from editOrder, while an insert takes the code
					// that clickSearchItem stored through SessionManager.
					updateNya.updateItemnya(POID, idItemCode, ttlQTY.getText()
							.toString(), noteNya.getText().toString());
					refreshEvents();
					AddItems.setText("Add");
					Toast.makeText(EditItemOrder.this,
							"Data Item Update", Toast.LENGTH_LONG).show();
				} else {

					DBHandler addItemOrderPO = new DBHandler(
							EditItemOrder.this);

					addItemOrderPO.addNewItemORM(new ItemORMDB(idItem, POID,
							SessionManager.getItemCodePO(), namaItem.getText()
									.toString(), ttlQTY.getText().toString(),
							"", noteNya.getText().toString()),
							EditItemOrder.this);
					refreshEvents();
				}
			}
		}
		// Runs on every path, rejected input included. A failed check therefore still clears the
		// form and puts it back into Add mode.
		refreshView();
	}

	/**
	 * Removes the item with this code from POID, then rebuilds the table.
	 */
	public void deleteOrder(String CardCode) {
		DBHandler delete = new DBHandler(EditItemOrder.this);
		delete.deleteItemnya(CardCode, POID);
		refreshEvents();
		Toast.makeText(EditItemOrder.this, "Delete Item Successfuly", Toast.LENGTH_LONG).show();

	}

	/**
	 * Loads the item with this code in the current order into the form and switches to Update
	 * mode, so the next add press updates it rather than inserting a new item. The lookup must
	 * return at least one record, since get(0) throws on an empty list.
	 */
	public void editOrder(String CardCode) {
		DBHandler editItem = new DBHandler(EditItemOrder.this);
		if("".equals(SessionManager.getPOID())){
			POID = SessionManager.getidPODetailItem();
		}else{
			POID = SessionManager.getPOID();
		}
		ArrayList<ItemORMDB> listnya = editItem.editItemnya(POID, CardCode);
		namaItem.setText(listnya.get(0).getnamaItem());
		// Filling the maximum quantity lets clickAddItem run its limit check against it.
		qtyMax.setText(listnya.get(0).getmaxQty());
		ttlQTY.setText(listnya.get(0).getquantityItem());
		idItemCode = listnya.get(0).getidItemCode();
		noteNya.setText(listnya.get(0).getnoteNya());
		AddItems.setText("Update");
	}

	/**
	 * Returns the form to its empty Add state, including the chosen suggestion code, so a new item
	 * has to be chosen and searched again.
	 */
	public void refreshView() {
		ttlQTY.setText("");
		txtSearchnya.setText("");
		namaItem.setText("");
		qtyMax.setText("");
		acTextView.setText("");
		starttext = "";
		noteNya.setText("");
		AddItems.setText("Add");
	}

	/**
	 * Requires a chosen suggestion and non-empty autocomplete text. It then loads the first match
	 * for starttext and fills the name and the maximum quantity, which clickAddItem checks
	 * against.
	 */
	public void clickSearchItem() {

		if (starttext == null || starttext.toString() == ""
				|| acTextView == null
				|| "".equals(acTextView.getText().toString())
				|| txtSearchnya == null || txtSearchnya.toString() == "") {
			Toast.makeText(EditItemOrder.this,
					"Item Yang Di Cari Tidak Boleh Kosong",
					Toast.LENGTH_LONG).show();
		} else {

			searchItemnya = searchItem.getitemsPO(starttext);
			SessionManager itemCode = new SessionManager();
			// The code stored here is what the insert branch of clickAddItem reads back through
			// SessionManager.getItemCodePO().
			itemCode.setItemCodePO(searchItemnya.get(0).getidItemCode());
			namaItem.setText(searchItemnya.get(0).getnamaItem());
			qtyMax.setText(searchItemnya.get(0).getquantityMaxItem());

		}
	}

	/**
	 * Writes nothing itself; it only opens MenuUtama and shows a success toast.
	 */
	public void clickSavePO() {
		Intent i = new Intent(EditItemOrder.this, MenuUtama.class);
		startActivity(i);
		Toast.makeText(EditItemOrder.this, "Save Item Order Success",
				Toast.LENGTH_LONG).show();
	}

	/**
	 * Marks POID as submitted through DBHandler, then passes the app database's own path to
	 * importDB, and finally returns to MenuUtama.
	 */
	public void clickSubmitPO() {
		DBHandler submit = new DBHandler(EditItemOrder.this);
		submit.submitPO(POID);

		// The path comes from getDatabasePath(DATABASE_NAME), not from the fixed DB_PATH strings.
		DBHandler.importDB(getBaseContext(), getDatabasePath(DATABASE_NAME).getPath());

		Intent i = new Intent(EditItemOrder.this, MenuUtama.class);
		startActivity(i);
		Toast.makeText(EditItemOrder.this, "Submit Item Order Success",
				Toast.LENGTH_LONG).show();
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
		// Closes a dialog still held when the activity resumes.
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
		String[] strings = name.split("\\.");
		Notification noti = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			noti = new Notification.Builder(this)
					.setContentTitle(
							methodName + " " + strings[strings.length - 1])
					.setAutoCancel(true).setSmallIcon(R.drawable.ic_launcher)
					.setContentText(name).build();
		}
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// The millisecond clock, truncated to int, is the notification id, so calls made at
		// different times each post a separate notification.
		notificationManager.notify((int) System.currentTimeMillis(), noti);

	}
}
