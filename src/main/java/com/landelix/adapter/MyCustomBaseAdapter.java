/*
 * Backs a searchable outlet list in which each row shows a numbered card code and outlet name, the
 * address, a verified marker, and edit and delete buttons. The rows on screen are searchArrayList,
 * a copy of the given list that ValueFilter replaces after each search, while tempData keeps the
 * starting rows. The delete button passes the row's outlet id to AlertDialogDeleteOutlet. The edit
 * button stores the id through SessionManager, calls DBHandler.getOutletEdit with it, and then
 * opens EditOutlet. Both buttons read the id from a hidden text view in the row when clicked.
 */
package com.landelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelix.db.OutletDB;
import com.landelix.dialogcoy.AlertDialogDeleteOutlet;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.tracenasional.EditOutlet;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class MyCustomBaseAdapter extends BaseAdapter implements Filterable {
    /**
     * Used to inflate rows, build the delete dialog, create DBHandler and start EditOutlet.
     */
    Context context;
    ValueFilter valueFilter;
    /**
     * Holds the caller's list, not a copy. Every search scans this list.
     */
    ArrayList<OutletDB> mStringFilterList;
    /**
     * Rows currently displayed. getCount, getItem, getItemId and getView all read it, and
     * publishResults assigns it.
     */
    ArrayList<OutletDB> searchArrayList;
    /**
     * Copy of the starting rows, returned for empty search text and used when a search finds
     * nothing.
     */
    ArrayList<OutletDB> tempData;

    /**
     * Two independent copies are taken, so filtering can swap searchArrayList without touching
     * tempData.
     */
    public MyCustomBaseAdapter(Context context, ArrayList<OutletDB> resultsnya, ArrayList<OutletDB> temp) {
        this.context = context;
        this.mStringFilterList = resultsnya;
        this.tempData = new ArrayList<OutletDB>(resultsnya);
        this.searchArrayList = new ArrayList<OutletDB>(resultsnya);
    }

    @Override
    public int getCount() {
        return searchArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return searchArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the index of the first element that indexOf finds equal to this item; after a
        // search it is an index within the filtered list.
        return searchArrayList.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;

        // Click listeners are only attached when a view is inflated. Because they read txtIDOutlet
        // at click time, a recycled view's buttons act on whatever outlet it shows now.
        if (convertView == null) {
            // Get the LayoutInflater service to create view objects in this
            // context of specified type

            convertView = mInflater.inflate(R.layout.listoutlet, null);

            // Create a view holder object
            holder = new ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.nameOutlet);
            holder.txtCityState = (TextView) convertView.findViewById(R.id.alamatOutlet);
            holder.btnEdit = (ImageView) convertView
                    .findViewById(R.id.Edit_btn);
            holder.btnDelete = (ImageView) convertView
                    .findViewById(R.id.Delete_btn);
            holder.txtIDOutlet = (TextView) convertView.findViewById(R.id.idOutlet);
            holder.CardCode = (TextView) convertView.findViewById(R.id.cardCode);
            holder.imgVerified = (ImageView) convertView.findViewById(R.id.imgVerified);

            final ViewHolder finalHolder = holder;
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // onClick already runs on the UI thread. Posting to the main Looper runs the
                    // dialog code after the current click dispatch finishes.
                    Handler h = new Handler(Looper.getMainLooper());
                    h.post(new Runnable() {
                        public void run() {

                            String IDnya = finalHolder.txtIDOutlet.getText().toString();
                            Log.i("ID", "" + IDnya);

                            // Hands the row's outlet id to AlertDialogDeleteOutlet, built on the
                            // adapter's context.
                            AlertDialogDeleteOutlet deleteOutletDB = new AlertDialogDeleteOutlet(MyCustomBaseAdapter.this.context,IDnya);

                        }
                    });

                }
            });


            holder.btnEdit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String IDOutlet = finalHolder.txtIDOutlet.getText().toString();
                    SessionManager oks = new SessionManager();
                    // The id is stored and the outlet is loaded through DBHandler before
                    // EditOutlet starts; the Intent carries no extras.
                    oks.setidOutlet(IDOutlet);
                    DBHandler editData = new DBHandler(MyCustomBaseAdapter.this.context);
                    editData.getOutletEdit(IDOutlet);


                    Intent i = new Intent(MyCustomBaseAdapter.this.context,
                            EditOutlet.class);
                    MyCustomBaseAdapter.this.context.startActivity(i);

                }
            });

            convertView.setTag(holder);
        } else {
            // View already defined, get it from the holder
            holder = (ViewHolder) convertView.getTag();

        }

        // Binding runs for both new and recycled views, so every field reflects this position.
        OutletDB outlets = searchArrayList.get(position);
        holder.txtCityState.setText(outlets.getotaddresst());
        holder.txtIDOutlet.setText(outlets.getid_OTMO());
        // For example, position 2 with card code C07 and outlet name Maju shows "3. C07 - Maju".
        // Numbering follows the filtered list.
        holder.CardCode.setText((position+1)+". "+outlets.getCardCode() + " - "+ outlets.getotname());
        // Only a non-null value other than "0" shows the verified icon, so "1" shows it. Both
        // branches set visibility because recycled views keep their previous state.
        if(outlets.getverified() == null || outlets.getverified().equals("0") )
            holder.imgVerified.setVisibility(View.GONE);
        else
            holder.imgVerified.setVisibility(View.VISIBLE);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and returned on every later call.
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    static class ViewHolder {
        TextView CardCode;
        TextView txtName;
        TextView txtCityState;
        TextView txtIDOutlet;
        ImageView btnEdit;
        ImageView btnDelete;
        ImageView imgVerified;
    }

    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterresult = new FilterResults();
            // Text that is null or has length zero returns the tempData snapshot without matching.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<OutletDB> filterList = new ArrayList<OutletDB>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    OutletDB si = mStringFilterList.get(i);
                    // Prefix match on outlet name, ignoring case through toUpperCase, with card
                    // code tried only when the name fails. The else-if means a row matching on
                    // both fields is added only once.
                    if (si.getotname().toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                        filterList.add(si);
                    }
                    else if (si.getCardCode().toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                        filterList.add(si);
                    }
                }
                filterresult.values = filterList;
                filterresult.count = filterList.size();
            } else {
                // The lock is the ValueFilter instance, held while the snapshot is placed in the
                // result.
                synchronized (this) {

                    filterresult.values = tempData;
                    filterresult.count = tempData.size();
                }
            }
            return filterresult;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterresult) {
            // Called on the UI thread with the worker's result. When count is zero the adapter
            // shows tempData again, so an unmatched search shows all outlets rather than none.
            searchArrayList = (ArrayList<OutletDB>) filterresult.values;
            if (filterresult.count > 0) {
                notifyDataSetChanged();
            } else {
                filterresult.values = tempData;
                filterresult.count = tempData.size();
                searchArrayList = (ArrayList<OutletDB>) filterresult.values;
                notifyDataSetChanged();
            }
        }
    }
}
