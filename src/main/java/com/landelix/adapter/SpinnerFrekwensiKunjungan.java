/*
 * Binds FrewkwensiPenjualanDB items to a spinner, turning each into one TextView filled from
 * getfrekwensipenjualan and styled black at 20sp. The collapsed spinner and its drop-down rows
 * both come from getCustomView, reached through the two overrides.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.FrewkwensiPenjualanDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerFrekwensiKunjungan extends ArrayAdapter {

	/**
	 * Typed reference to the constructor's list; the raw ArrayAdapter parent would hand items back
	 * only as Object.
	 */
	private ArrayList<FrewkwensiPenjualanDB> searchArrayList;
	
	private LayoutInflater mInflater;

	public SpinnerFrekwensiKunjungan(Context context, int textViewResourceId, ArrayList<FrewkwensiPenjualanDB> objects) {
		super(context, textViewResourceId, objects);
		searchArrayList = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     View layout = mInflater.inflate(R.layout.spinnerfrekwensikunjungan, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.frekwensikunjungan);
	     tvLanguage.setText(searchArrayList.get(position).getfrekwensipenjualan());

	     // Colour and size are set in code after inflation, so they take precedence over whatever
	     // the spinnerfrekwensikunjungan layout declares for that TextView.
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
