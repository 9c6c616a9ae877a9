/*
 * Displays PropinsiDB records in a spinner, one getpropinsi string per row, black at 20sp. getView
 * and getDropDownView both delegate to getCustomView, which inflates spinnerpropinsi, finds the
 * propinsi TextView and writes the record at the given position.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.PropinsiDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerPropinsi extends ArrayAdapter {

	/**
	 * Typed handle on the list also given to the superclass, read by index when rows are built.
	 */
	private ArrayList<PropinsiDB> listOutletnya;
	
	private LayoutInflater mInflater;

	public SpinnerPropinsi(Context context, int textViewResourceId, ArrayList<PropinsiDB> objects) {
		super(context, textViewResourceId, objects);
		listOutletnya = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     // Inflated without attaching to parent; convertView is ignored, so each row is newly
	     // created.
	     View layout = mInflater.inflate(R.layout.spinnerpropinsi, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.propinsi);
	     tvLanguage.setText(listOutletnya.get(position).getpropinsi());
	     
	     // Style set in code wins over the layout's colour and size for this TextView.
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
