/*
 * Feeds SistimPembayaranDB entries to a spinner, each shown as its getsistimpembayaran text, black
 * at 20sp. The selected view and every drop-down entry are built by getCustomView from the
 * spinnersistimpembayaran layout, reached through the two overrides.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.SistimPembayaranDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerSistimPembayaran extends ArrayAdapter {

	private ArrayList<SistimPembayaranDB> searchArrayList;
	
	private LayoutInflater mInflater;

	/**
	 * textViewResourceId only reaches the superclass; the rows shown come from getCustomView's own
	 * layout.
	 */
	public SpinnerSistimPembayaran(Context context, int textViewResourceId, ArrayList<SistimPembayaranDB> objects) {
		super(context, textViewResourceId, objects);
		searchArrayList = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     // A fresh view tree per call; convertView is not read.
	     View layout = mInflater.inflate(R.layout.spinnersistimpembayaran, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.sistimpembayaran);
	     // position must index an existing record in searchArrayList, or ArrayList.get throws
	     // IndexOutOfBoundsException.
	     tvLanguage.setText(searchArrayList.get(position).getsistimpembayaran());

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
