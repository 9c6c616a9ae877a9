/*
 * Supplies StatusBangunanDB entries to a spinner, showing each entry's getStatusbangunan text in
 * black at size 20 in both the selected view and the drop-down list. getView and getDropDownView
 * share getCustomView, so a change to the row's look is made once there.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.StatusBangunanDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerBangunan extends ArrayAdapter {

	private ArrayList<StatusBangunanDB> searchArrayList;
	
	private LayoutInflater mInflater;

	public SpinnerBangunan(Context context, int textViewResourceId, ArrayList<StatusBangunanDB> objects) {
		super(context, textViewResourceId, objects);
		searchArrayList = objects;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Inflates spinner_outlet fresh on each call without reading convertView, so each displayed
	 * row is its own view; with attachToRoot false, parent only supplies layout parameters and the
	 * row is not added to it.
	 */
	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     View layout = mInflater.inflate(R.layout.spinner_outlet, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.statusbangunan);
	     // The position must lie within the list given to the constructor, which is the same list
	     // the superclass counts.
	     tvLanguage.setText(searchArrayList.get(position).getStatusbangunan());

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
