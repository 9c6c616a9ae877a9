/*
 * Adapts StatusOutletDB records for a spinner, each row showing getstatusoutlet in black at 20sp.
 * Both view overrides call getCustomView, which inflates spinnerstatusoutlet and fills the
 * statusoutlets TextView from the stored list; getSelection is a separate helper that reads no
 * adapter state.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.StatusOutletDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerStatusOutlet extends ArrayAdapter {

	/**
	 * Holds the same list the superclass uses, read by position in getCustomView.
	 */
	private ArrayList<StatusOutletDB> listOutletnya;
	
	private LayoutInflater mInflater;

	public SpinnerStatusOutlet(Context context, int textViewResourceId, ArrayList<StatusOutletDB> objects) {
		super(context, textViewResourceId, objects);
		listOutletnya = objects;
		mInflater = LayoutInflater.from(context);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     // A new row is inflated for every call; convertView is not reused.
	     View layout = mInflater.inflate(R.layout.spinnerstatusoutlet, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.statusoutlets);
	     tvLanguage.setText(listOutletnya.get(position).getstatusoutlet());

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
	
	/**
	 * Returns its argument unchanged, for example 3 gives 3; it reads neither the list nor the
	 * spinner's current selection.
	 */
	public int getSelection(int position){
		return position;
	}
	
	
}
