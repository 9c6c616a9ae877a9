/*
 * Feeds a ListView of collection rows. Each row shows a numbered card code and name, a paid
 * marker, and two image buttons: one opens the payment screen and the other opens the per-outlet
 * detail screen. Rows come from searchArrayList, which starts as a copy of the given list and is
 * swapped by ValueFilter each time the filter from getFilter() runs with new text. Both buttons
 * read the outlet id and doc number from hidden text views in the row, hand them to
 * SessionManager, and then start the next activity with an Intent that carries no extras.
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

import com.landelix.db.CollectionListDB;
import com.landelix.session.SessionManager;
import com.landelix.tracenasional.CollectionDetailPerOutlet;
import com.landelix.tracenasional.CollectionPembayaran;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class CollectionAdapter extends BaseAdapter implements Filterable {
    /**
     * Serves two jobs: it supplies the LayoutInflater and it starts activities from the row
     * buttons.
     */
    Context context;
    ValueFilter valueFilter;
    /**
     * Holds the caller's list itself, not a copy. performFiltering scans it, so later changes the
     * caller makes show up in the next search but not in the rows on screen.
     */
    ArrayList<CollectionListDB> mStringFilterList;
    /**
     * Rows currently on screen. getCount, getItem and getView all read this list, and
     * publishResults replaces it with the filter's result list.
     */
    ArrayList<CollectionListDB> searchArrayList;
    /**
     * Snapshot of the initial rows. It is the result for empty search text and the fallback when a
     * search matches nothing.
     */
    ArrayList<CollectionListDB> tempData;

    /**
     * Takes two separate copies, so replacing searchArrayList during filtering never changes the
     * snapshot held in tempData.
     */
    public CollectionAdapter(Context context, ArrayList<CollectionListDB> resultsnya, ArrayList<CollectionListDB> temp) {
        this.context = context;
        this.mStringFilterList = resultsnya;
        this.tempData = new ArrayList<CollectionListDB>(resultsnya);
        this.searchArrayList = new ArrayList<CollectionListDB>(resultsnya);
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
        // Uses indexOf on the shown list, so the id matches position unless an earlier element
        // compares equal; ids also renumber after each filter.
        return searchArrayList.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;

        // Listeners are attached only when a row view is first inflated. A reused view keeps its
        // listeners, which read txtIDOutlet and txtDocnum at click time, so they act on the row
        // that view shows now.
        if (convertView == null) {
            // Get the LayoutInflater service to create view objects in this
            // context of specified type

            convertView = mInflater.inflate(R.layout.detailcollect, null);

            // Create a view holder object
            holder = new ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.nameOutlet);
            holder.txtCityState = (TextView) convertView.findViewById(R.id.alamatOutlet);
            holder.btnDetailCollection = (ImageView) convertView
                    .findViewById(R.id.Edit_btn);
            holder.btnPembayaran = (ImageView) convertView
                    .findViewById(R.id.Delete_btn);
            holder.txtIDOutlet = (TextView) convertView.findViewById(R.id.idOutlet);
            holder.CardCode = (TextView) convertView.findViewById(R.id.cardCode);
            holder.imgVerified = convertView.findViewById(R.id.imgVerified);
            holder.txtDocnum = convertView.findViewById(R.id.docnum);

            final ViewHolder finalHolder = holder;
            holder.btnPembayaran.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The values come from the row's text views, which getView filled with
                    // getidcoll() + "" and getdocnum() + "". A null from either getter therefore
                    // arrives here as the text "null".
                    String IDOutlet = finalHolder.txtIDOutlet.getText().toString();
                    SessionManager oks = new SessionManager();
                    // Both ids are stored before startActivity, so they are set when the payment
                    // screen is launched.
                    oks.setidOutletCollecion(IDOutlet);
                    oks.setdocnum(finalHolder.txtDocnum.getText().toString());
                    Intent i = new Intent(CollectionAdapter.this.context,
                            CollectionPembayaran.class);
                    CollectionAdapter.this.context.startActivity(i);
                }
            });

            holder.btnDetailCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String IDOutlet = finalHolder.txtIDOutlet.getText().toString();
                    String DocNum = finalHolder.txtDocnum.getText().toString();


                    SessionManager oks = new SessionManager();
                    // Same hand-off as the payment button, but the target is the per-outlet detail
                    // screen.
                    oks.setidOutletCollecion(IDOutlet);

                    oks.setdocnum(DocNum);
                    Intent i = new Intent(CollectionAdapter.this.context,
                            CollectionDetailPerOutlet.class);
                    CollectionAdapter.this.context.startActivity(i);

                }
            });
            convertView.setTag(holder);
        }
        else {
            // View already defined, get it from the holder
            holder = (ViewHolder) convertView.getTag();

        }


        // Binding runs on every call, for both new and recycled views, so the fields always match
        // this position.
        CollectionListDB outlets = searchArrayList.get(position);
        holder.txtIDOutlet.setText(outlets.getidcoll() + "");
        holder.txtDocnum.setText(outlets.getdocnum() +"");
        // Numbering is 1-based from the position in the filtered list. For example, position 0
        // with card code C01 and name Toko shows "1. C01 - Toko", and the numbers restart after
        // each search.
        holder.CardCode.setText((position+1)+". "+outlets.getcardcode() + " - "+ outlets.getcardname());

        // Any non-null getlunas() shows the paid icon, even an empty one; only null hides it. Both
        // branches are needed because a recycled view keeps the visibility from its last row.
        if(outlets.getlunas() == null )
            holder.imgVerified.setVisibility(View.GONE);
        else
            holder.imgVerified.setVisibility(View.VISIBLE);

        return convertView;
    }

    @Override
    public Filter getFilter() {
        // One filter instance is created lazily and reused for every search.
        if(valueFilter==null) {

            valueFilter=new ValueFilter();
        }
        return valueFilter;
    }
    static class ViewHolder {
        TextView CardCode;
        TextView txtName;
        TextView txtCityState;
        TextView txtIDOutlet;
        TextView txtDocnum;
        ImageView btnDetailCollection;
        ImageView btnPembayaran;
        ImageView imgVerified;
    }
    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterresult=new FilterResults();
            // Null or empty text skips matching and returns the tempData snapshot.
            if(constraint!=null && constraint.length()>0){
                ArrayList<CollectionListDB> filterList=new ArrayList<CollectionListDB>();
                for(int i=0;i<mStringFilterList.size();i++){
                    CollectionListDB si = mStringFilterList.get(i);
                    // Case-insensitive prefix match on card name first, then on card code. The
                    // else-if adds a row once even when both fields match; for example, "to"
                    // matches the name "Toko".
                    if(si.getcardname().toUpperCase().startsWith(constraint.toString().toUpperCase()))  {
                        filterList.add(si);
                    }
                    else if(si.getcardcode().toUpperCase().startsWith(constraint.toString().toUpperCase()))  {
                        filterList.add(si);
                    }
                }
                filterresult.values=filterList;
                filterresult.count=filterList.size();
            }else{
                // Locks on the ValueFilter instance while the snapshot is read into the result.
                synchronized (this) {

                    filterresult.values= tempData;
                    filterresult.count= tempData.size();
                }
            }
            return filterresult;
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterresult) {
            // Runs on the UI thread after performFiltering. A search with zero hits swaps in
            // tempData, so the user sees every row instead of an empty list.
            searchArrayList= (ArrayList<CollectionListDB>) filterresult.values;
            if(filterresult.count >0){
                notifyDataSetChanged();
            } else {
                filterresult.values= tempData;
                filterresult.count= tempData.size();
                searchArrayList= (ArrayList<CollectionListDB>) filterresult.values;
                notifyDataSetChanged();
            }
        }
    }
}
