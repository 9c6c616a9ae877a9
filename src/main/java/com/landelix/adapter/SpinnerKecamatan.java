/*
 * Presents KecamatanDB records in a spinner, one getkecamatan string per row, coloured black and
 * sized 20sp. The selected-item view and each drop-down entry are built by getCustomView from the
 * spinnerkecamatan layout, using the list held by both this class and its superclass.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.KecamatanDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerKecamatan extends ArrayAdapter {

	private ArrayList<KecamatanDB> listOutletnya;
	
	private LayoutInflater mInflater;

	/**
	 * textViewResourceId reaches only the superclass; because both view methods are overridden,
	 * the rows drawn come from the layout chosen in getCustomView.
	 */
	public SpinnerKecamatan(Context context, int textViewResourceId, ArrayList<KecamatanDB> objects) {
		super(context, textViewResourceId, objects);
		listOutletnya = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     // Each call creates a new view tree rather than reusing convertView.
	     View layout = mInflater.inflate(R.layout.spinnerkecamatan, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.kecamatan);
	     // Reads the record at position from the stored list, so the list must not shrink below
	     // the spinner's item count between calls.
	     tvLanguage.setText(listOutletnya.get(position).getkecamatan());
	     
	     tvLanguage.invalidate();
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
