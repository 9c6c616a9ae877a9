/*
 * Runs a screen for building the item lines of one purchase order, all kept in the local database
 * through DBHandler. onCreate resolves the order id (POID) from SessionManager and loads every
 * item as a "code - name" autocomplete suggestion. Picking a suggestion stores its code in
 * starttext. The search button then looks the item up, shows its name and maximum quantity, and
 * records its code in SessionManager. The add button checks the quantity against that maximum,
 * then inserts or updates a line and redraws the table; edit and delete icons on each row feed
 * back into the same form. State is shared through static fields and the "Add"/"Update" label of
 * AddItems, which selects insert or update.
 */
package com.landelix.tracenasional;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

import com.landelix.adapter.ListItemAdapter;
import com.landelix.db.ItemORMDB;
import com.landelix.db.SearchItemDB;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.util.ArrayList;

/**
 * Most widgets and values are static, so they outlive this instance and are shared with any other
 * class reading them.
 */
public class ItemOrder extends Activity {

	private static final String DATABASE_NAME = "TBS_MOBILE_DB_NASIONAL.db";
	private static String DB_PATH = "/data/data/com.landelix.trace/databases/";
	static ArrayAdapter<String> adapter;
	static AutoCompleteTextView acTextView;
	/**
	 * Suggestion strings for acTextView, one per item returned in onCreate, each formatted as
	 * "code - name".
	 */
	public static String[] namaItemnya;
	/**
	 * Code of the last chosen suggestion; clickSearchItem refuses to search while it is null or
	 * empty, and refreshView resets it to "".
	 */
	public static String starttext;
	/**
	 * Code of the line being edited; set by editOrder and used by the update branch of
	 * clickAddItem.
	 */
	public static String idItemCode;
	/**
	 * Order id that every read, insert, update, delete and submit in this class is keyed on.
	 */
	static String POID;
	public static EditText ttlQTY;
	public static EditText noteNya;
	public static TextView namaCodeOutlet;

	public static Button AddItems;
	public static ImageView AddItem;
	public ImageView savePO;
	public ImageView submitPO;
	public ImageView btnsSearch;

	ScrollView sc;
	TableLayout tableItemOrder;
	TableLayout tableItemOrder1;

	public static ListView listDataItem;
	public static ListItemAdapter AdapaterDataItem;
	public static TextView qtyMax;
	public EditText txtSearchnya;
	DBHandler searchItem;
	ArrayList<SearchItemDB> searchItemnya;
	public static TextView namaItem;

	private static String DB_PATH1 = "/data/data/com.landelix.trace/databases/";
	final String pathNya =  DB_PATH + DATABASE_NAME;

	private AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.itemorder);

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
		namaCodeOutlet  = (TextView) findViewById(R.id.txtViewNamaOutlet);
		noteNya  = (EditText) findViewById(R.id.txtNote);

		// An empty session PO id falls back to the detail-item id; editOrder repeats this same
		// choice before loading a line.
		if ("".equals(SessionManager.getPOID())) {
			POID = SessionManager.getidPODetailItem();
		} else {
			POID = SessionManager.getPOID();
		}

		namaCodeOutlet.setGravity(Gravity.CENTER_HORIZONTAL);
		// Copies the outlet text from NewOrder's static acTextView, so that field must already be
		// set when this screen opens.
		namaCodeOutlet.setText("" + NewOrder.acTextView.getText().toString());

		// The item table and action buttons start hidden; clickSearchItem reveals AddItem and the
		// table, and a successful add or update reveals save and submit. AddItems itself stays
		// hidden, and only its label is used as the mode flag.
		tableItemOrder.setVisibility(View.GONE);
		AddItems.setVisibility(View.GONE);
		AddItem.setVisibility(View.GONE);
		savePO.setVisibility(View.GONE);
		submitPO.setVisibility(View.GONE);

		searchItem = new DBHandler(this);
		// A local list that shadows the field of the same name; the field is filled later by
		// clickSearchItem.
		ArrayList<SearchItemDB> searchItemnya = searchItem
				.getAllitemsPO(txtSearchnya.getText().toString());

		acTextView.requestFocus();
		acTextView.setFocusable(true);

		// For example, an item with code "A1" and foreign name "Widget" becomes the suggestion "A1
		// - Widget".
		namaItemnya = new String[searchItemnya.size()];
		for (int i = 0; i < searchItemnya.size(); i++) {
			namaItemnya[i] = searchItemnya.get(i).getidItemCode() + " - "
					+ searchItemnya.get(i).getfrgnName();
		}

		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_single_choice, namaItemnya);

		// Suggestions start showing after the first typed character.
		acTextView.setThreshold(1);
		acTextView.setAdapter(adapter);
		// Numeric input with a decimal point, which matches the Double.parseDouble checks in
		// clickAddItem.
		ttlQTY.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

		setDisplayHeader();
		initialControls();
	}

	/**
	 * Builds the single dark grey header row (Code, Nama Item, Quantity) on tableItemOrder;
	 * onCreate calls it once.
	 */
	public void setDisplayHeader() {

		TableRow tr_head = new TableRow(this);
		tr_head.setId(Integer.parseInt("10"));
		tr_head.setBackgroundColor(Color.DKGRAY);

		tr_head.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		tr_head.setGravity(4);

		TextView label_itemCode = new TextView(this);
		label_itemCode.setId(Integer.parseInt("21"));
		label_itemCode.setText("   Code");
		label_itemCode.setTextColor(Color.WHITE);
		label_itemCode.setPadding(5, 5, 5, 5);
		if (label_itemCode.getParent() != null) {
			((ViewGroup) label_itemCode.getParent()).removeView(label_itemCode);
		}
		tr_head.addView(label_itemCode);

		TextView label_namaItem = new TextView(this);
		label_namaItem.setId(Integer.parseInt("22"));
		label_namaItem.setText("         Nama Item");
		label_namaItem.setTextColor(Color.WHITE);
		label_namaItem.setPadding(5, 5, 5, 5);
		if (label_namaItem.getParent() != null) {
			((ViewGroup) label_namaItem.getParent()).removeView(label_namaItem);
		}
		tr_head.addView(label_namaItem);

		TextView label_QTY = new TextView(this);
		label_QTY.setId(Integer.parseInt("24"));
		label_QTY.setText("                      Quantity");
		label_QTY.setTextColor(Color.WHITE);
		label_QTY.setPadding(5, 5, 5, 5);
		if (label_QTY.getParent() != null) {
			((ViewGroup) label_QTY.getParent()).removeView(label_QTY);
		}
		tr_head.addView(label_QTY);

		tableItemOrder.addView(tr_head, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Rebuilds the line table from the database on each call. It clears tableItemOrder1, loads
	 * every line of POID, and adds one row per line holding the "code - name" label, the quantity,
	 * an edit icon, a spacer and a delete icon.
	 */
	public void setDisplayItem() {

		tableItemOrder1.removeAllViews();

		DBHandler getItemOrderPO = new DBHandler(this);
		final ArrayList<ItemORMDB> getAllitemOrder = getItemOrderPO
				.getAllitemOrderPO(POID);

		// The start index is size minus size, so the loop runs from zero over every loaded line.
		for (int i = getAllitemOrder.size() - getAllitemOrder.size(); i < getAllitemOrder
				.size(); i++) {
			TableRow tr = new TableRow(this);
			tr.removeAllViews();
			// Odd rows get a grey background; for example, rows 1 and 3 are grey while 0 and 2
			// keep the default.
			if (i % 2 != 0)
				tr.setBackgroundColor(Color.GRAY);
			// Every view in a row receives the same id i as the row itself.
			tr.setId(i);
			tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT));
			tr.setGravity(4);

			final TextView labelDATE = new TextView(this);
			labelDATE.setId(i);
			labelDATE.setText(getAllitemOrder.get(i).getidItemCode() + " - "
					+ getAllitemOrder.get(i).getnamaItem() + " ");
			labelDATE.setTextSize(10);
			labelDATE.setTextColor(Color.WHITE);
			if (labelDATE.getParent() != null) {
				((ViewGroup) labelDATE.getParent()).removeView(labelDATE);
			}
			tr.addView(labelDATE);

			final TextView labelTTLQTYS = new TextView(this);
			labelTTLQTYS.setId(i);
			labelTTLQTYS.setTextSize(10);
			labelTTLQTYS.setText(getAllitemOrder.get(i).getquantityItem()
					+ "  ");
			labelTTLQTYS.setTextColor(Color.BLUE);
			if (labelTTLQTYS.getParent() != null) {
				((ViewGroup) labelTTLQTYS.getParent())
						.removeView(labelTTLQTYS);
			}
			tr.addView(labelTTLQTYS);

			ImageView labelActions = new ImageView(this);
			labelActions.setId(i);
			labelActions.setImageResource(R.drawable.editt);
			labelActions.setVisibility(View.VISIBLE);
			labelActions.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Log.i("Delete", "Edit From ImageView");
					// The item code is the row label "code - name " up to its " - ".
					final String CardCode = labelDATE.getText().toString().split(" - ")[0];
					editOrder(CardCode);
				}
			});
			if (labelActions.getParent() != null) {
				((ViewGroup) labelActions.getParent())
						.removeView(labelActions);
			}
			tr.addView(labelActions);

			final TextView labelTTLPRICES = new TextView(this);
			labelTTLPRICES.setId(i);
			labelTTLPRICES.setTextSize(12);
			labelTTLPRICES.setText("   ");
			labelTTLPRICES.setVisibility(View.VISIBLE);
			labelTTLPRICES.setTextColor(Color.WHITE);
			if (labelTTLPRICES.getParent() != null) {
				((ViewGroup) labelTTLPRICES.getParent())
						.removeView(labelTTLPRICES);
			}
			tr.addView(labelTTLPRICES);

			ImageView labelActions1 = new ImageView(this);
			labelActions1.setId(i);
			labelActions1.setImageResource(R.drawable.delete);
			labelActions1.setVisibility(View.VISIBLE);
			// A copy of the index for the listener; the delete click reads the line at this index
			// from the list loaded in this call.
			final int finalI = i;
			labelActions1.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Log.i("Delete", "Delete From ImageView");
					final String CardCode = getAllitemOrder.get(finalI).getidItemCode();
					deleteOrder(CardCode);
				}
			});
			if (labelActions1.getParent() != null) {
				((ViewGroup) labelActions1.getParent())
						.removeView(labelActions1);
			}
			tr.addView(labelActions1);

			tableItemOrder1.addView(tr, new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		}

		// addView needs sc to have no parent, so sc is detached from tableItemOrder and from
		// tableItemOrder's parent before being added back.
		tableItemOrder.removeView(sc);
		if (tableItemOrder.getParent() != null) {
			((ViewGroup) tableItemOrder.getParent()).removeView(sc);
		}
		tableItemOrder.addView(sc);
	}

	/**
	 * Removes the line matching this item code within POID, then redraws the table before showing
	 * the toast.
	 */
	public void deleteOrder(String CardCode) {
		DBHandler delete = new DBHandler(this);
		delete.deleteItemnya(CardCode, POID);
		refreshEvents();
		Toast.makeText(ItemOrder.this, "Delete Item Successfuly",
				Toast.LENGTH_LONG).show();
	}

	/**
	 * Loads one line into the form for editing and switches the form to update mode by relabelling
	 * AddItems "Update". It reads element 0 of the result, so an empty result throws
	 * IndexOutOfBoundsException.
	 */
	public void editOrder(String CardCode) {
		DBHandler editItem = new DBHandler(this);
		if ("".equals(SessionManager.getPOID())) {
			POID = SessionManager.getidPODetailItem();
		} else {
			POID = SessionManager.getPOID();
		}
		ArrayList<ItemORMDB> listnya = editItem.editItemnya(POID, CardCode);
		namaItem.setText(listnya.get(0).getnamaItem());
		qtyMax.setText(listnya.get(0).getmaxQty());
		ttlQTY.setText(listnya.get(0).getquantityItem());
		idItemCode = listnya.get(0).getidItemCode();
		noteNya.setText(listnya.get(0).getnoteNya());
		AddItems.setText("Update");
	}

	public void refreshEvents() {
		setDisplayItem();
	}

	/**
	 * Attaches the click handlers; onCreate calls it only after every view field has been looked
	 * up.
	 */
	public void initialControls() {
		savePO.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				clickSavePO();
			}
		});

		submitPO.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				clickSubmitPO();
			}
		});

		btnsSearch.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				clickSearchItem();
			}
		});

		acTextView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("SELECTED TEXT WAS", parent.getItemAtPosition(position)
						.toString());

				// The item code: the chosen suggestion up to its " - ". clickSearchItem looks
				// items up by this value.
				starttext = parent.getItemAtPosition(position).toString()
						.split(" - ")[0];
			}

		});

		AddItem.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				clickAddItem();
			}
		});
	}

	/**
	 * The first check requires both the quantity and maximum texts to be non-empty. A quantity
	 * above the maximum is rejected: with a maximum of "10", "12.5" gives 12.5 > 10 and only a
	 * warning toast, while "10" is accepted.
	 */
	public void clickAddItem() {
		if (qtyMax != null && !qtyMax.getText().toString().isEmpty()
				&& ttlQTY != null && !ttlQTY.getText().toString().matches("")
				&& !ttlQTY.getText().toString().equals("")) {
			if (Double.parseDouble(ttlQTY.getText().toString()) > Double.parseDouble(qtyMax.getText().toString())) {
				Toast.makeText(this, "Jumlah Quantity Tidak Boleh Lebih Besar Dari Quantity MAX", Toast.LENGTH_LONG).show();
			} else {
				// The new line's id comes from random_string of a fresh UniqueID; only the insert
				// branch uses it.
				UniqueID idnya = new UniqueID();
				String idItem = idnya.random_string.toString();

				// The "Update" label set by editOrder selects an update of idItemCode; any other
				// label inserts a new line.
				if (AddItems.getText().toString().equals("Update")) {
					DBHandler updateNya = new DBHandler(this);
					updateNya.updateItemnya(POID, idItemCode, ttlQTY.getText().toString(), noteNya.getText().toString());
					setDisplayItem();
					AddItem.setVisibility(View.VISIBLE);
					savePO.setVisibility(View.VISIBLE);
					submitPO.setVisibility(View.VISIBLE);
					AddItems.setText("Add");
					Toast.makeText(ItemOrder.this, "Data Item Update", Toast.LENGTH_LONG).show();
				} else {
					DBHandler addItemOrderPO = new DBHandler(this);

					// The insert takes its item code from SessionManager, as stored by
					// clickSearchItem, not from idItemCode. The sixth constructor argument is
					// passed empty.
					addItemOrderPO.addNewItemORM(new ItemORMDB(idItem,
							POID, SessionManager
							.getItemCodePO(), namaItem.getText()
							.toString(), ttlQTY.getText().toString(), "", noteNya.getText().toString()), ItemOrder.this);

					setDisplayItem();
					AddItem.setVisibility(View.VISIBLE);
					savePO.setVisibility(View.VISIBLE);
					submitPO.setVisibility(View.VISIBLE);
				}
			}
		} else {
			Toast.makeText(this, "Quantity Tidak Boleh Kosong", Toast.LENGTH_LONG).show();
		}
		// Runs on every path, including rejected input, so the form is cleared and the mode
		// returns to "Add" even after a warning.
		refreshView();
	}

	/**
	 * Resets every input, clears starttext so the next search needs a fresh selection, and puts
	 * focus back on the item field.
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
		acTextView.requestFocus();
		acTextView.setFocusable(true);
	}

	/**
	 * The search needs a chosen suggestion (starttext) and non-empty autocomplete text; otherwise
	 * it shows a toast and changes nothing.
	 */
	public void clickSearchItem() {
		if (starttext != null && !starttext.isEmpty()
				&& acTextView != null && !acTextView.getText().toString().isEmpty()
				&& txtSearchnya != null && txtSearchnya.toString() != "") {
			ttlQTY.requestFocus();
			ttlQTY.setFocusable(true);
			ttlQTY.setTextColor(Color.BLUE);
			ttlQTY.setVisibility(View.VISIBLE);
			AddItem.setVisibility(View.VISIBLE);
			tableItemOrder.setVisibility(View.VISIBLE);
			// Looks the item up by the chosen code and uses element 0, so an empty result throws
			// IndexOutOfBoundsException.
			searchItemnya = searchItem.getitemsPO(starttext);
			// Stores the item code through a new SessionManager instance; clickAddItem's insert
			// reads it back with getItemCodePO.
			SessionManager itemCode = new SessionManager();
			itemCode.setItemCodePO(searchItemnya.get(0).getidItemCode());
			namaItem.setText(searchItemnya.get(0).getnamaItem());
			// This maximum is the limit the quantity is compared against in clickAddItem.
			qtyMax.setText(searchItemnya.get(0).getquantityMaxItem());
		} else {
			Toast.makeText(this, "Item Yang Di Cari Tidak Boleh Kosong",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Writes nothing, since lines are already stored as they are added; it only opens MenuUtama
	 * and confirms.
	 */
	public void clickSavePO() {
		Intent i = new Intent(this, MenuUtama.class);
		startActivity(i);
		Toast.makeText(this, "Save Item Order Success", Toast.LENGTH_LONG)
				.show();
	}

	public void clickSubmitPO() {
		DBHandler submit = new DBHandler(this);
		// The order is submitted before the database file is handed to importDB. Only then does
		// control return to the menu.
		submit.submitPO(POID);
		// Passes the path Android reports for DATABASE_NAME, not DB_PATH.
		DBHandler.importDB(getBaseContext(), getDatabasePath(DATABASE_NAME).getPath());
		Intent i = new Intent(this, MenuUtama.class);
		startActivity(i);
		Toast.makeText(this, "Submit Item Order Success", Toast.LENGTH_LONG)
				.show();
	}

	@Override
	public void onBackPressed() {
		// Pops a fragment back-stack entry if one exists; only when the stack is empty does the
		// default back action run.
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
		// Closes the dialog held in the field if one is set when the activity resumes.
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

	@SuppressWarnings("unused")
	@SuppressLint("NewApi")
	private void notify(String methodName) {
		String name = this.getClass().getName();
		String[] strings = name.split("\\.");
		Notification noti = null;
		// The builder is used only on Jelly Bean and later.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			noti = new Notification.Builder(this)
					.setContentTitle(methodName + " "
							+ strings[strings.length - 1]).setAutoCancel(true)
					.setSmallIcon(R.drawable.ic_launcher)
					.setContentText(name).build();

		}
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// The id is the current time in milliseconds cast to int, so separate calls usually get
		// separate notifications.
		notificationManager.notify((int) System.currentTimeMillis(), noti);

	}
}
