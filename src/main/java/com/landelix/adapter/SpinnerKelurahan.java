/*
 * Shows KeluarahanDB records in a spinner, one getkelurahan value per row, in black text at 20sp.
 * Both overrides route through getCustomView, which inflates spinnerkelurahan, finds the kelurahan
 * TextView and fills it from the list passed to the constructor.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.KeluarahanDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerKelurahan extends ArrayAdapter {

	/**
	 * Holds the constructor's list, shared with the superclass, so additions made through the
	 * adapter's own methods also show up in getCustomView.
	 */
	private ArrayList<KeluarahanDB> listOutletnya;
	
	private LayoutInflater mInflater;

	public SpinnerKelurahan(Context context, int textViewResourceId, ArrayList<KeluarahanDB> objects) {
		super(context, textViewResourceId, objects);
		listOutletnya = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     // Inflated against parent with attachToRoot false: parent gives layout parameters, and
	     // the spinner attaches the returned row itself.
	     View layout = mInflater.inflate(R.layout.spinnerkelurahan, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.kelurahan);
	     tvLanguage.setText(listOutletnya.get(position).getkelurahan());
	     
	     tvLanguage.invalidate();
	     tvLanguage.setTextColor(Color.BLACK);
	     tvLanguage.setTextSize(20f);
	     return layout;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
	     // Drop-down rows reuse getCustomView, so they match the closed spinner's look.
	     return getCustomView(position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	return getCustomView(position, convertView, parent);
	}
	
	
}
