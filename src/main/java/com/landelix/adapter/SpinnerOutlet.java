/*
 * Renders OutletDB records in a spinner as "card code - outlet name" lines, black at 20sp. It uses
 * the same spinneroutlets layout and checkinCoy TextView as SpinDistributornya, and both of its
 * view overrides route through getCustomView, which builds one row for each requested position.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.OutletDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerOutlet extends ArrayAdapter {

	/**
	 * Shared with the superclass, so the adapter's count matches the records read here.
	 */
	private ArrayList<OutletDB> listOutletnya;
	
	private LayoutInflater mInflater;

	public SpinnerOutlet(Context context, int textViewResourceId, ArrayList<OutletDB> objects) {
		super(context, textViewResourceId, objects);
		listOutletnya = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     View layout = mInflater.inflate(R.layout.spinneroutlets, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.checkinCoy);
	     // Code A12 with name Store gives "A12 - Store"; the record is fetched twice by the same
	     // position, so the position must be in range.
	     tvLanguage.setText(listOutletnya.get(position).getCardCode()+" - "+listOutletnya.get(position).getotname());
	     tvLanguage.setTextColor(Color.BLACK);
	     tvLanguage.setTextSize(20f);
	     return layout;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
	     return getCustomView(position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	return getCustomView(position, convertView, parent);
	}
	
	
}
