/*
 * Lists LamaBerdiriDB records in a spinner, each shown as its getlamaberdiri text in black at
 * 20sp. getView and getDropDownView both call getCustomView, which inflates the spinnerlamaberdiri
 * row and fills its lamaberdiri TextView from the record at the requested position.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.LamaBerdiriDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerLamaBerdiri extends ArrayAdapter {

	private ArrayList<LamaBerdiriDB> searchArrayList;
	
	private LayoutInflater mInflater;

	/**
	 * The list passed in becomes both the superclass's backing data and searchArrayList.
	 */
	public SpinnerLamaBerdiri(Context context, int textViewResourceId, ArrayList<LamaBerdiriDB> objects) {
		super(context, textViewResourceId, objects);
		searchArrayList = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     // A fresh row per call, so convertView is never reused.
	     View layout = mInflater.inflate(R.layout.spinnerlamaberdiri, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.lamaberdiri);
	     tvLanguage.setText(searchArrayList.get(position).getlamaberdiri());

	     // setTextSize with a bare float uses scaled pixels, so 20 follows the user's font-size
	     // setting.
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
