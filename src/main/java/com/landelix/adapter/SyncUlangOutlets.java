/*
 * Backs an outlet list view with a filterable adapter whose rows come from searchArrayList, a copy
 * of the constructor's list that is replaced whenever filtering publishes results. Queries match
 * against the caller's list itself. Empty queries and queries with no hits show tempData, a
 * snapshot frozen at construction. Tapping a row's edit icon saves that row's outlet ID in the
 * session, passes it to DBHandler and launches LoadingSendOutlet.
 */
package com.landelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelix.db.OutletDB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.tracenasional.LoadingSendOutlet;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class SyncUlangOutlets extends BaseAdapter implements Filterable {

    Context context;
    /**
     * This is a reference to the caller's list rather than a copy, so later additions or removals
     * there are seen by the filter.
     */
    ArrayList<OutletDB> mStringFilterList;
    /**
     * Holds the rows currently shown: getCount, getItem and getView read it, and publishResults
     * replaces it.
     */
    ArrayList<OutletDB> searchArrayList;
    /**
     * A construction-time copy shown for empty queries and zero-match results; it never picks up
     * later changes to the caller's list.
     */
    ArrayList<OutletDB> tempData;
    ValueFilter valueFilter;

    public SyncUlangOutlets(Context context, ArrayList<OutletDB> resultsnya, final ArrayList<OutletDB> temp) {
        this.context = context;
        mStringFilterList = resultsnya;
        tempData = new ArrayList<OutletDB>(resultsnya);
        searchArrayList = new ArrayList<OutletDB>(resultsnya);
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
       // Yields the first index of an equal outlet, which equals position unless a duplicate comes
       // earlier.
       return searchArrayList.indexOf(getItem(position));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Uses MyCustomBaseAdapter's holder type, so the getTag cast for recycled rows must use
        // that same type.
        final MyCustomBaseAdapter.ViewHolder holder;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflation and listener wiring happen once per new row; recycled rows reuse the holder
        // kept in their tag.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.listoutletsync, null);

            holder = new MyCustomBaseAdapter.ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.nameOutlet);
            holder.txtCityState = (TextView) convertView.findViewById(R.id.alamatOutlet);
            holder.btnEdit = (ImageView) convertView.findViewById(R.id.Edit_btn);
            holder.txtIDOutlet = (TextView) convertView.findViewById(R.id.idOutlet);
            holder.CardCode = (TextView) convertView.findViewById(R.id.cardCode);
            holder.imgVerified = (ImageView) convertView.findViewById(R.id.imgVerified);
            final MyCustomBaseAdapter.ViewHolder holderRef = holder;
            holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The ID is taken from the bound text when clicked, because this single
                    // listener stays on a row that gets rebound to different outlets further down.
                    String IDOutlet = holderRef.txtIDOutlet.getText().toString();
                    SessionManager oks = new SessionManager();
                    oks.setidOutlet(IDOutlet);

                    DBHandler editData = new DBHandler(context);
                    editData.getuserpassmobid();
                    editData.getSlpCodeNya();

                    editData.updateOutlets(IDOutlet);

                    // LoadingSendOutlet is launched from the adapter's context once the DBHandler
                    // calls finish.
                    Intent i = new Intent(context, LoadingSendOutlet.class);
                    context.startActivity(i);
                }
            });

            convertView.setTag(holder);
        } else {

            holder = (MyCustomBaseAdapter.ViewHolder) convertView.getTag();
        }


        final OutletDB outlets = searchArrayList.get(position);

        holder.txtCityState.setText(outlets.getotaddresst());
        // This text is what the edit click handler reads as the outlet ID.
        holder.txtIDOutlet.setText(outlets.getid_OTMO());
        int itemNumber = position+1;
        // For example, position 2 with card code "K9" and name "Maju" displays "3. K9 - Maju".
        holder.CardCode.setText(itemNumber+ ". "+  outlets.getCardCode()+ " - " + outlets.getotname());
        // For example, "1" makes the icon visible, while null or "0" hides it; setting both states
        // clears leftovers on recycled rows.
        if(outlets.getverified() != null && !outlets.getverified().equals("0")){
            holder.imgVerified.setVisibility(View.VISIBLE);
        }else{
            holder.imgVerified.setVisibility(View.GONE);
        }


        return convertView;
    }

    static class ViewHolder {
        TextView txtName;
        TextView txtCityState, txtIDOutlet, CardCode;
        ImageView btnEdit, btnDelete, imgVerified;

    }

    @Override
    public Filter getFilter() {
        // Built on first request and reused on every call after that.
        if(valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterresult = new FilterResults();
            // With a null or empty query the loop is skipped and the frozen snapshot is returned.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<OutletDB> filterList = new ArrayList<OutletDB>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    OutletDB si = mStringFilterList.get(i);
                    // Each outlet is tested for a case-insensitive prefix on the name, then on the
                    // card code, and is added at most once. For example, "to" matches name "Toko"
                    // or card code "TO01".
                    if (si.getotname().toUpperCase().startsWith(constraint.toString().toUpperCase()))
                    {
                        filterList.add(si);
                    }

                    else if(si.getCardCode().toUpperCase().startsWith(constraint.toString().toUpperCase()))
                        filterList.add(si);
                }
                filterresult.values = filterList;
                filterresult.count = filterList.size();
            } else {
                synchronized(this) {
                    filterresult.values = tempData;
                    filterresult.count = tempData.size();
                }
            }
            return filterresult;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterresult) {
            // Replacing the list before notifying lets the redraw see the new count.
            searchArrayList = (ArrayList<OutletDB>) filterresult.values;

            // When the snapshot is empty too, the fallback still leaves the list with no rows.
            if(filterresult.count > 0) {
                notifyDataSetChanged();
            } else {
                // No match: fall back to the full list
                filterresult.values = tempData;
                filterresult.count = tempData.size();
                searchArrayList = (ArrayList<OutletDB>) filterresult.values;
                notifyDataSetChanged();
            }
        }
    }

}
