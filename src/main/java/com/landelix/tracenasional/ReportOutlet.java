package com.landelix.tracenasional;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListView;

import com.landelix.adapter.MyCustomBaseAdapter;
import com.landelix.db.OutletDB;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;

/**
 * The outlet report: the active outlets (MyCustomBaseAdapter: edit opens EditOutlet, delete asks
 * first), searched by name or card code as the user types. ListSyncOutlets and ListSyncUlangOutlets
 * show other outlets through other adapters on the same screen.
 */
public class ReportOutlet extends Activity {

	ListView listOutlet;
	EditText search;
	BaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listoutletreport);
		listOutlet = (ListView) findViewById(R.id.lstOutlet);
		search = (EditText) findViewById(R.id.textSearch);
		search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				((Filterable) adapter).getFilter().filter(s.toString());
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		adapter = adapter(outlets(new DBHandler(this)));
		listOutlet.setAdapter(adapter);
		((Filterable) adapter).getFilter().filter(search.getText().toString());
	}

	ArrayList<OutletDB> outlets(DBHandler db) {
		return db.getNameAlamatOutlets();
	}

	BaseAdapter adapter(ArrayList<OutletDB> outlets) {
		return new MyCustomBaseAdapter(this, outlets, outlets);
	}
}
