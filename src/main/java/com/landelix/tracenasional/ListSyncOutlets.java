package com.landelix.tracenasional;

import android.widget.BaseAdapter;

import com.landelix.adapter.SyncOutletAdapter;
import com.landelix.db.OutletDB;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;

/**
 * The outlets added or changed on this device and not yet sent; a row's button sends it
 * (LoadingSendOutlet).
 */
public class ListSyncOutlets extends ReportOutlet {

	@Override
	ArrayList<OutletDB> outlets(DBHandler db) {
		return db.getOutletsForSync();
	}

	@Override
	BaseAdapter adapter(ArrayList<OutletDB> outlets) {
		return new SyncOutletAdapter(this, outlets, outlets);
	}
}
