/*
 * Adapts a list of DistributorDB records for an Android spinner, showing each record as one black
 * 20sp line in both the closed spinner and its drop-down. Both overridden view methods delegate to
 * getCustomView, which inflates the spinneroutlets row and fills it from the record at the given
 * position.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.DistributorDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinDistributornya  extends ArrayAdapter {

	/**
	 * The same list object is handed to the superclass, so the item count the adapter reports and
	 * the items read here come from one list.
	 */
	private ArrayList<DistributorDB> searchArrayList;
	
	private LayoutInflater mInflater;

	public SpinDistributornya(Context context, int textViewResourceId, ArrayList<DistributorDB> objects) {
		super(context, textViewResourceId, objects);
		searchArrayList = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {
		View layout = mInflater.inflate(R.layout.spinneroutlets, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.checkinCoy);
	     // Joins card code and card name with " - ", so code A12 and name Store give "A12 -
	     // Store"; a position outside the list makes ArrayList.get throw
	     // IndexOutOfBoundsException.
	     tvLanguage.setText(searchArrayList.get(position).getCardCode()+" - "+searchArrayList.get(position).getCardName());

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
