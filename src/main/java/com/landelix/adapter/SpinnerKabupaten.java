/*
 * Feeds KabupatenDB records into a spinner, rendering each as its getkabupaten text in black at
 * 20sp. The display view and the drop-down view follow one path: an override calls getCustomView,
 * which inflates spinnerkabupaten and writes the text of the record at that position.
 */
package com.landelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landelix.db.KabupatenDB;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SpinnerKabupaten extends ArrayAdapter {

	private ArrayList<KabupatenDB> listOutletnya;
	
	/**
	 * Built once from the constructor's context and reused for every row inflation.
	 */
	private LayoutInflater mInflater;

	public SpinnerKabupaten(Context context, int textViewResourceId, ArrayList<KabupatenDB> objects) {
		super(context, textViewResourceId, objects);
		listOutletnya = objects;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * A new row is inflated per call and convertView is not read; a position past the list's end
	 * raises IndexOutOfBoundsException from ArrayList.get.
	 */
	public View getCustomView(int position, View convertView, ViewGroup parent) {

	     View layout = mInflater.inflate(R.layout.spinnerkabupaten, parent, false);
	     
	     TextView tvLanguage = (TextView)layout.findViewById(R.id.kabupaten);
	     tvLanguage.setText(listOutletnya.get(position).getkabupaten());
	     
	     tvLanguage.invalidate();
	     tvLanguage.setTextColor(Color.BLACK);
	     tvLanguage.setTextSize(20f);
	     return layout;
	}

	/**
	 * The drop-down list uses the same single-line row as the closed spinner, so both look the
	 * same.
	 */
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
	     return getCustomView(position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	return getCustomView(position, convertView, parent);
	}
	
	
}
