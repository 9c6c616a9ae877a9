/*
 * Shows a read-only table of the payments stored for the outlet whose id the session holds, under
 * that outlet's code, name and invoice total. onCreate runs the outlet lookup, which leaves its
 * results in static DBHandler fields that are read right after. It then stores the outlet id in
 * POID before building the table. setTable adds a header row to itemsTable, then setDetail fills
 * itemsTable1 with one row per payment and puts the scroll view back inside itemsTable. The
 * tables, labels and scroll view all come from the layout, so setContentView must run before any
 * of this.
 */
package com.landelix.tracenasional;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.db.CollectionPembayaranOutletDB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.util.ArrayList;

public class CollectionDetailPerOutlet extends Activity {
    TextView txtNamaOutlet,txtTotalInvoice;
    ScrollView sc;
    TableLayout itemsTable,itemsTable1;
    /**
     * Static, so it is shared by every instance of this screen. setDetail picks which outlet's
     * payments to list by it, so it must be set before setTable runs.
     */
    static String POID;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collectiondetailperoutlet);
        sc = (ScrollView)findViewById(R.id.scrollItemData);
        itemsTable1 = (TableLayout)findViewById(R.id.tableDataItem1);
        itemsTable = (TableLayout)this.findViewById(R.id.tableDataItem);
        txtNamaOutlet = (TextView)findViewById(R.id.txtNamaOutlet);
        txtTotalInvoice = (TextView)findViewById(R.id.txtTotalInvoice);
        DBHandler outletnya = new DBHandler(this);
        // The outlet's code, name and invoice total are read back from static DBHandler fields
        // that this lookup fills, so those reads must come after this call.
        outletnya.getOutlet(SessionManager.getidOutletCollecion());
        txtNamaOutlet.setText(DBHandler.CardCodeCol + " - " + DBHandler.CardNameCol);
        // The total is parsed as a double and shown with six decimals in the default locale, so
        // "1500" becomes "1500.000000". A null or non-numeric total throws here and the screen
        // fails to open.
        txtTotalInvoice.setText(""+String.format("%.6f",Double.valueOf(DBHandler.totalInvoice)));
        // Set before setTable because setDetail reads it to query the payments.
        POID = SessionManager.getidOutletCollecion();
        setTable();
    }

    public void setTable(){
        setHeader();
        setDetail();

    }
    public void setHeader(){
        TableRow tr_head = new TableRow(this);
        tr_head.setId(Integer.parseInt("10"));
        tr_head.setBackgroundColor(Color.DKGRAY);
        tr_head.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        tr_head.setGravity(4);
        TextView label_itemCode = new TextView(this);
        label_itemCode.setId(Integer.parseInt("21"));
        label_itemCode.setText("No.");
        label_itemCode.setTextColor(Color.WHITE);
        label_itemCode.setPadding(5, 5, 5, 5);
        if(label_itemCode.getParent() !=null)
            ((ViewGroup)label_itemCode.getParent()).removeView(label_itemCode);
        tr_head.addView(label_itemCode);

        TextView label_namaItem = new TextView(this);
        label_namaItem.setId(Integer.parseInt("22"));
        label_namaItem.setText(" Tanggal");
        label_namaItem.setTextColor(Color.WHITE);
        label_namaItem.setPadding(5, 5, 5, 5);
        if(label_namaItem.getParent() !=null)
            ((ViewGroup)label_namaItem.getParent()).removeView(label_namaItem);
        tr_head.addView(label_namaItem);

        TextView label_QTY = new TextView(this);
        label_QTY.setId(Integer.parseInt("23"));
        label_QTY.setText("Pembayaran");
        label_QTY.setTextColor(Color.WHITE);
        label_QTY.setPadding(5, 5, 5, 5);
        if(label_QTY.getParent() !=null)
            ((ViewGroup)label_QTY.getParent()).removeView(label_QTY);
        tr_head.addView(label_QTY);

        TextView label_QTY1 = new TextView(this);
        label_QTY1.setId(Integer.parseInt("23"));
        label_QTY1.setText("Sisa");
        label_QTY1.setTextColor(Color.WHITE);
        label_QTY1.setPadding(5, 5, 5, 5);
        if(label_QTY1.getParent() !=null)
            ((ViewGroup)label_QTY1.getParent()).removeView(label_QTY1);
        tr_head.addView(label_QTY1);

        // The header sits in itemsTable, apart from itemsTable1, so setDetail can clear the data
        // rows without losing the header.
        this.itemsTable.addView(tr_head,new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

    }

    public void setDetail() {
        // Clears earlier rows so a repeated call does not list the payments twice.
        itemsTable1.removeAllViews();
        DBHandler getpembayaranoutlet = new DBHandler(this);
        final ArrayList<CollectionPembayaranOutletDB> getAllPembayaranCollect  = getpembayaranoutlet.getAllPembayaranPerOutlet(POID);
        // One row per payment
        int no = 1;
        for(int i=0;i<getAllPembayaranCollect.size();i++){
            final TableRow tr = new TableRow(this);
            tr.removeAllViews();
            // Odd indexes get a gray background, so the 2nd, 4th and later even-numbered rows are
            // shaded.
            if (i%2!=0) tr.setBackgroundColor(Color.GRAY);

            tr.setId(i);
            tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            tr.setGravity(4);
            /* Create a TextView to be the row-content. */
            TextView labelNo = new TextView(this);
            labelNo.setId(i);
            // The shown number counts from 1 apart from the index, so index 0 shows "1".
            labelNo.setText(""+no++);
            labelNo.setTextSize(10);
            labelNo.setTextColor(Color.WHITE);
            if(labelNo.getParent() !=null)
                ((ViewGroup)labelNo.getParent()).removeView(labelNo);
            tr.addView(labelNo);

            TextView labelDATE = new TextView(this);
            labelDATE.setId(i);
            labelDATE.setText(""+getAllPembayaranCollect.get(i).getdatepcol());
            labelDATE.setTextSize(10);
            labelDATE.setTextColor(Color.WHITE);
            if(labelDATE.getParent() !=null)
                ((ViewGroup)labelDATE.getParent()).removeView(labelDATE);
            tr.addView(labelDATE);

            TextView labelTTLQTYS = new TextView(this);
            labelTTLQTYS.setId(i);
            labelTTLQTYS.setTextSize(10);
            labelTTLQTYS.setText(""+getAllPembayaranCollect.get(i).getcicilpembayaran());
            labelTTLQTYS.setTextColor(Color.BLUE);
            if(labelTTLQTYS.getParent() !=null)
                ((ViewGroup)labelTTLQTYS.getParent()).removeView(labelTTLQTYS);
            tr.addView(labelTTLQTYS);

            TextView labelOUTLET = new TextView(this);
            labelOUTLET.setId(i);
            labelOUTLET.setTextSize(10);
            // Both stored values are parsed as floats. Text that is not a number throws
            // NumberFormatException and stops the table build.
            float BayarInvoice = Float.valueOf(getAllPembayaranCollect.get(i).getcicilpembayaran());
            float totalInvoice = Float.valueOf(getAllPembayaranCollect.get(i).getsisavalue());
            float PembayaranTOtal = totalInvoice - BayarInvoice;
            // The last cell shows the stored remainder text as it is, after a leading space.
            labelOUTLET.setText(" "+getAllPembayaranCollect.get(i).getsisavalue());
            labelOUTLET.setTextColor(Color.WHITE);
            if(labelOUTLET.getParent() !=null)
                ((ViewGroup)labelOUTLET.getParent()).removeView(labelOUTLET);
            tr.addView(labelOUTLET);

            itemsTable1.addView(tr, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

        }
        // addView throws if the view already has a parent, so the scroll view is removed from
        // itemsTable and from itemsTable's parent before it is added to itemsTable.
        itemsTable.removeView(sc);
        if(itemsTable.getParent() !=null)
            ((ViewGroup)itemsTable.getParent()).removeView(sc);
        itemsTable.addView(sc);

    }
}
