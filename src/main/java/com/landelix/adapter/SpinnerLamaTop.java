/*
 * Shows LamaTopDB records as spinner rows, each holding one getlamatop string in black at 20sp.
 * The two view overrides share getCustomView, which inflates spinnerlamatop, looks up the lamatop
 * TextView and writes the text of the record at that position.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.LamaTopDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerLamaTop extends ArrayAdapter {

	private ArrayList<LamaTopDB> searchArrayList;
	
	private LayoutInflater mInflater;

	/**
	 * Keeps the list and one LayoutInflater, both used by every getCustomView call.
	 */
	public SpinnerLamaTop(Context context, int textViewResourceId, ArrayList<LamaTopDB> objects) {
		super(context, textViewResourceId, objects);
		searchArrayList = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     // Inflates a new row each time without consulting convertView.
	     View layout = mInflater.inflate(R.layout.spinnerlamatop, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.lamatop);
	     // position is read straight from the stored list, so it must be between 0 and size minus
	     // 1 or ArrayList.get throws.
	     tvLanguage.setText(searchArrayList.get(position).getlamatop());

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
