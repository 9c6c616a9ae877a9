/*
 * Turns LokasiOutletDB records into spinner rows that show getlokasioutlet in black 20sp text. The
 * closed spinner and its drop-down both go through getCustomView, which inflates
 * spinnerlokasioutlet and fills the lokasioutlet TextView from the list the constructor stored.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.LokasiOutletDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerLokasiOutlet extends ArrayAdapter {

	/**
	 * Same list object as the superclass's data, read by index in getCustomView.
	 */
	private ArrayList<LokasiOutletDB> searchArrayList;
	
	private LayoutInflater mInflater;

	public SpinnerLokasiOutlet(Context context, int textViewResourceId, ArrayList<LokasiOutletDB> objects) {
		super(context, textViewResourceId, objects);
		searchArrayList = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     // Creates a fresh row per call; convertView is left unread.
	     View layout = mInflater.inflate(R.layout.spinnerlokasioutlet, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.lokasioutlet);
	     tvLanguage.setText(searchArrayList.get(position).getlokasioutlet());

	     // Black colour and 20sp size are applied in code, so they override the layout's own
	     // values for this TextView.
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
