/*
 * Shows SistimPembelianDB records in a spinner, one getsistimpembelian value per row, in black at
 * 20sp. Both overrides hand off to getCustomView, which inflates spinnersistimpembelian and fills
 * its sistimpembelian TextView from the list given to the constructor.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.SistimPembelianDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerSistimPembelian extends ArrayAdapter {

	/**
	 * The constructor's list, shared with the superclass so counts and reads agree.
	 */
	private ArrayList<SistimPembelianDB> searchArrayList;
	
	private LayoutInflater mInflater;

	public SpinnerSistimPembelian(Context context, int textViewResourceId, ArrayList<SistimPembelianDB> objects) {
		super(context, textViewResourceId, objects);
		searchArrayList = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     // Creates a new row for every call instead of reusing convertView; parent only supplies
	     // layout parameters.
	     View layout = mInflater.inflate(R.layout.spinnersistimpembelian, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.sistimpembelian);
	     tvLanguage.setText(searchArrayList.get(position).getsistimpembelian());

	     // Colour and 20sp size are set after inflation and override the layout's values.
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
