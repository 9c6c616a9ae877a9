/*
 * Shows the item lines of a purchase order on the edit-order screen, with edit and delete buttons
 * per line. It works like the item list adapter but targets EditItemOrder. The order id is
 * resolved from SessionManager.getPOID(), falling back to getidPODetailItem() when that is null,
 * and kept in the static POID. Delete goes through DBHandler.deleteItemnya, and then refreshEvents
 * rebuilds the adapter on EditItemOrder.listDataItem. Edit copies the chosen line into
 * EditItemOrder's static fields. Those EditItemOrder statics must be set before a button is
 * pressed.
 */
package com.landelix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.landelix.db.ItemORMDB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.tracenasional.EditItemOrder;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class ListItemAdapter1 extends BaseAdapter  {
    Context context;
    /**
     * Holds the caller's list itself; a refresh replaces the adapter rather than changing this
     * list.
     */
    ArrayList<ItemORMDB> ListItemnya;
    public ListItemAdapter1(Context context, ArrayList<ItemORMDB> resultsnya) {
        this.context = context;
        ListItemnya = resultsnya;
    }
    @Override
    public int getCount() {
        return ListItemnya.size();
    }

    @Override
    public Object getItem(int position) {
        return ListItemnya.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the first index indexOf finds for the item at this position, which is position
        // itself unless an earlier element compares equal.
        return ListItemnya.indexOf(getItem(position));
    }
    /**
     * Static, so it is shared across instances and across both click handlers. Each handler sets
     * it again before using it.
     */
    static String POID;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;

        // Only new views are inflated and given a holder; recycled ones bring their holder back
        // through the tag.
        if (convertView == null) {
            // Get the LayoutInflater service to create view objects in this
            // context of specified type

            convertView = mInflater.inflate(R.layout.lsttemplate, null);

            // Create a view holder object
            holder = new ListItemAdapter1.ViewHolder();
            holder.lblproids = (TextView) convertView.findViewById(R.id.lblproid);
            holder.lblpronames = (TextView) convertView.findViewById(R.id.lblproname);
            holder.lblprodescs = (TextView) convertView.findViewById(R.id.lblprodesc);

            holder.btnEdit = (ImageView) convertView
                    .findViewById(R.id.Edit_btn);
            holder.btnDelete = (ImageView) convertView
                    .findViewById(R.id.Delete_btn);
            convertView.setTag(holder);
        }
        else {
            // View already defined, get it from the holder
            holder = (ViewHolder) convertView.getTag();

        }


        ItemORMDB listnya = ListItemnya.get(position);
        holder.lblproids.setText(listnya.getidItemCode() + "");
        holder.lblpronames.setText(listnya.getnamaItem() + "");
        // The quantity fills the description label. A null getter result shows as "null" because
        // of the + "".
        holder.lblprodescs.setText(listnya.getquantityItem() + "");
        // the note view is never looked up in this layout
        if (holder.noteNyas != null) {
            holder.noteNyas.setText(listnya.getnoteNya() + "");
        }


        final ListItemAdapter1.ViewHolder finalHolder1 = holder;
        // Re-registered on every bind, so the handler always reads the item code currently shown
        // in this row's lblproids.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A null getPOID() means the detail-item id is used instead.
                if(SessionManager.getPOID() == null)
                {
                    POID = SessionManager.getidPODetailItem();
                }
                else
                {
                    POID = SessionManager.getPOID();
                }

                String IDnya = finalHolder1.lblproids.getText().toString();
                Log.i("ID",""+IDnya);
                Log.i("ID PO",""+ SessionManager.getPOID());
                DBHandler delete = new DBHandler(context);
                // Removes the line by item code within the resolved order, then reloads the list
                // from the database.
                delete.deleteItemnya(IDnya,POID);
                refreshEvents();

                Toast.makeText(context,"Delete Item Successfuly",Toast.LENGTH_LONG).show();

            }
        });


        final ListItemAdapter1.ViewHolder finalHolder = holder;
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String IDOutlet = finalHolder.lblproids.getText().toString();
                DBHandler editItem = new DBHandler(context);
                // Resolves the order id the same way as the delete handler, so both act on the
                // same order.
                if(SessionManager.getPOID() == null)
                {
                    POID = SessionManager.getidPODetailItem();

                }
                else
                {
                    POID = SessionManager.getPOID();

                }
                Log.i("ID",""+IDOutlet);
                Log.i("getidPODetailItem",""+POID);
                Log.i("getPOID",""+POID);
                ArrayList<ItemORMDB> listnya;
                // Needs at least one matching row; get(0) on an empty list throws
                // IndexOutOfBoundsException. Extra rows are ignored.
                listnya = editItem.editItemnya(POID,IDOutlet);
                EditItemOrder.namaItem.setText(listnya.get(0).getnamaItem());
                EditItemOrder.qtyMax.setText(listnya.get(0).getmaxQty());
                EditItemOrder.ttlQTY.setText(listnya.get(0).getquantityItem());
                EditItemOrder.noteNya.setText(listnya.get(0).getnoteNya());
                // The item code is stored in a static field on EditItemOrder, next to the four
                // text fields filled above.
                EditItemOrder.idItemCode = listnya.get(0).getidItemCode();

            }
        });

        return convertView;
    }
    /**
     * Reads the order's lines again and installs a new ListItemAdapter1 on
     * EditItemOrder.listDataItem. The list then shows the new instance, and notifyDataSetChanged
     * reaches only this older one.
     */
    public void refreshEvents() {

        DBHandler getItemOrderPO = new DBHandler(context);
        // The reload uses the same id as the click: getPOID(), or getidPODetailItem() when that is null.
        String idPO = SessionManager.getPOID() == null ? SessionManager.getidPODetailItem() : SessionManager.getPOID();
        ArrayList<ItemORMDB> getAllitemOrder = getItemOrderPO.getAllitemOrderPO(idPO);
        EditItemOrder.AdapaterDataItem = new ListItemAdapter1(context,getAllitemOrder);
        EditItemOrder.listDataItem.setAdapter(EditItemOrder.AdapaterDataItem);
        notifyDataSetChanged();

    }
    /**
     * Holds the views found once per inflated row, so they are reused when the view is recycled.
     */
    static class ViewHolder {
        TextView lblproids;
        TextView lblpronames;
        TextView lblprodescs;
        TextView noteNyas;
        ImageView btnEdit;
        ImageView btnDelete;
    }
}
