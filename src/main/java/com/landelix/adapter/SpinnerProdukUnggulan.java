/*
 * Maps ProdukUnggulanDB entries to spinner rows showing getprodukunggulan in black at 20sp. Both
 * the collapsed spinner and the drop-down entries come from getCustomView, which inflates
 * spinnerprodukunggulan and fills the produkunggulan TextView from the stored list.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.ProdukUnggulanDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerProdukUnggulan extends ArrayAdapter {

	private ArrayList<ProdukUnggulanDB> listOutletnya;
	
	private LayoutInflater mInflater;

	/**
	 * Passes the list to the superclass and keeps its own typed reference for reading items by
	 * position.
	 */
	public SpinnerProdukUnggulan(Context context, int textViewResourceId, ArrayList<ProdukUnggulanDB> objects) {
		super(context, textViewResourceId, objects);
		listOutletnya = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     // A new row is inflated per call; convertView is not used.
	     View layout = mInflater.inflate(R.layout.spinnerprodukunggulan, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.produkunggulan);
	     // An out-of-range position makes ArrayList.get throw IndexOutOfBoundsException.
	     tvLanguage.setText(listOutletnya.get(position).getprodukunggulan());
	     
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
