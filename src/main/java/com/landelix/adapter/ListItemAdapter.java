/*
 * Lists the item lines of one purchase order, showing code, name and quantity, with edit and
 * delete buttons on each line. The order id comes from SessionManager.getPOID(), or from
 * getidPODetailItem() when that is null, and is kept in the static POID. Delete removes the line
 * through DBHandler, and then refreshEvents reloads the order and installs a new adapter on
 * ItemOrder's list. Edit loads the line and copies its fields into ItemOrder's static input views
 * and idItemCode. Those ItemOrder statics must already be set before either button is pressed.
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
import com.landelix.tracenasional.ItemOrder;
import com.landelix.tracenasional.R;

import java.util.ArrayList;

public class ListItemAdapter extends BaseAdapter  {
    Context context;
    /**
     * Holds the caller's list itself. refreshEvents never edits it; it replaces the whole adapter
     * instead.
     */
    ArrayList<ItemORMDB> ListItemnya;
    public ListItemAdapter(Context context,ArrayList<ItemORMDB> resultsnya) {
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
        // Returns the index of the first element indexOf matches, which equals position unless an
        // earlier element compares equal.
        return ListItemnya.indexOf(getItem(position));
    }
    /**
     * Shared by every instance of this adapter. Each click reassigns it before use, so its value
     * only matters within one handler run.
     */
    static String POID;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;

        // Inflates only when no recycled view is given; the holder is then stored as the view's
        // tag for reuse.
        if (convertView == null) {
            // Get the LayoutInflater service to create view objects in this
            // context of specified type

            convertView = mInflater.inflate(R.layout.lsttemplate, null);

            // Create a view holder object
            holder = new ViewHolder();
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
        // The quantity goes into the description label; + "" turns a null getter result into the
        // text "null".
        holder.lblprodescs.setText(listnya.getquantityItem() + "");
        // the note view is never looked up in this layout
        if (holder.noteNyas != null) {
            holder.noteNyas.setText(listnya.getnoteNya() + "");
        }


        final ViewHolder finalHolder1 = holder;
        // Listeners are set on every getView call, replacing the earlier ones. They read lblproids
        // when clicked, so they use the item code the row shows at that moment.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Prefers the current order id and falls back to the detail-item id only when
                // getPOID() returns null.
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
                // The delete uses the item code and the order id together. refreshEvents then
                // reloads from the database instead of removing the row from ListItemnya.
                delete.deleteItemnya(IDnya,POID);
                refreshEvents();

                Toast.makeText(context,"Delete Item Successfuly",Toast.LENGTH_LONG).show();

            }
        });


        final ViewHolder finalHolder = holder;
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String IDOutlet = finalHolder.lblproids.getText().toString();
                DBHandler editItem = new DBHandler(context);
                if(SessionManager.getPOID() == null)
                {
                    POID = SessionManager.getidPODetailItem();
                }
                else
                {
                    POID = SessionManager.getPOID();
                }
                Log.i("ID",""+IDOutlet);
                Log.i("ID PO",""+POID);
                Log.i("ID POI",""+POID);
                ArrayList<ItemORMDB> listnya;
                // Expects at least one row for this order and item code; get(0) on an empty result
                // throws IndexOutOfBoundsException. Only the first row is used.
                listnya = editItem.editItemnya(POID,IDOutlet);
                ItemOrder.namaItem.setText(listnya.get(0).getnamaItem());
                ItemOrder.qtyMax.setText(listnya.get(0).getmaxQty());
                ItemOrder.ttlQTY.setText(listnya.get(0).getquantityItem());
                ItemOrder.noteNya.setText(listnya.get(0).getnoteNya());
                // The item code is passed through a static field on ItemOrder, next to the four
                // text fields filled above.
                ItemOrder.idItemCode = listnya.get(0).getidItemCode();

            }
        });

        return convertView;
    }
    /**
     * Builds a fresh adapter from the database and sets it on ItemOrder.listDataItem, so the list
     * switches to the new instance. The following notifyDataSetChanged acts only on this older
     * adapter.
     */
    public void refreshEvents() {

        DBHandler getItemOrderPO = new DBHandler(context);
        // The reload uses getPOID(), or getidPODetailItem() when it is null, as the click does.
        ArrayList<ItemORMDB> getAllitemOrder = getItemOrderPO.getAllitemOrderPO(SessionManager.getPOID() != null ? SessionManager.getPOID() : SessionManager.getidPODetailItem());
        ItemOrder.AdapaterDataItem = new ListItemAdapter(context,getAllitemOrder);
        ItemOrder.listDataItem.setAdapter(ItemOrder.AdapaterDataItem);
        notifyDataSetChanged();

    }
    /**
     * Caches the views looked up once per inflated row, so recycled rows skip findViewById.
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
