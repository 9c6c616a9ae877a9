package com.landelix.tracenasional;

import android.widget.BaseAdapter;

import com.landelix.adapter.SyncUlangOutlets;
import com.landelix.db.OutletDB;

import java.util.ArrayList;

/**
 * Every active outlet, to send one again (LoadingSendOutlet).
 */
public class ListSyncUlangOutlets extends ReportOutlet {

	@Override
	BaseAdapter adapter(ArrayList<OutletDB> outlets) {
		return new SyncUlangOutlets(this, outlets, outlets);
	}
}
