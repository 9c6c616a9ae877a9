/*
 * Records installment payments against the invoice of the outlet held in the session and lists
 * them with edit and delete actions. onCreate loads the outlet through DBHandler's static fields,
 * shows the invoice total and the current remainder, hooks the save button and builds the table.
 * The remainder label txtSisaDiBayar is the working state. clickSaveInvoice checks input against
 * it and subtracts from it, editOrder adds an edited amount back to it, and every setDetail
 * rebuild resets it from the stored payments. An edit becomes a delete of the old payment followed
 * by an insert at the next save, tracked by uuidedit.
 */
package com.landelix.tracenasional;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.landelix.db.CollectionPembayaranOutletDB;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CollectionPembayaran extends Activity {

    TextView txtNamaOutlet,txtTotalInvoice,txtSisaDiBayar;
    EditText edtInvoice;
    TableLayout itemsTable;
    TableLayout itemsTable1;
    ImageView btnInvoice;
    /**
     * Static, so these values are shared across instances and outlive the screen. ttlInvoice holds
     * the invoice total text from the outlet lookup. x and y hold the remainder and payment text
     * of the last save. uuid is the id of the last saved payment and uuiddelete the id of the last
     * deleted one.
     */
    static String POID,x,y,ttlInvoice,uuid,uuiddelete;
    /** The payment loaded by edit, which the next save replaces. */
    private String uuidedit;
    /**
     * Float copies of the last save's remainder, payment and new remainder, written by
     * clickSaveInvoice.
     */
    static float totalInvoice,bayarInvoice,Totalnya;
    ScrollView sc;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collectionpembayaran);
        txtNamaOutlet = (TextView)findViewById(R.id.txtViewSetNamaOutletNya);
        edtInvoice = (EditText)findViewById(R.id.editTextInvoice);
        btnInvoice = (ImageView)findViewById(R.id.btnSubmitInvoice);
        txtTotalInvoice = (TextView)findViewById(R.id.txtTotalInvoice);
        itemsTable1 = (TableLayout)findViewById(R.id.tableDataItem1);
        itemsTable = (TableLayout)this.findViewById(R.id.tableDataItem);
        sc = (ScrollView)findViewById(R.id.scrollItemData);
        txtSisaDiBayar = (TextView)findViewById(R.id.txtSisaDibayar);

        DBHandler outlet = new DBHandler(this);
        outlet.getOutlet(SessionManager.getidOutletCollecion());
        txtNamaOutlet.setText(DBHandler.CardCodeCol+" - "+DBHandler.CardNameCol);
        // Copied right after getOutlet, since the static totalInvoice field holds whatever the
        // last lookup loaded.
        ttlInvoice = DBHandler.totalInvoice;
        POID = SessionManager.getidOutletCollecion();
        // Double.toString output is what clickSaveInvoice later parses. "1500" shows as "1500.0",
        // and values of 10^7 or more switch to exponent form, such as "1.25E7".
        txtTotalInvoice.setText(""+Double.valueOf(ttlInvoice));
        DBHandler getpembayaranoutlet = new DBHandler(this);
        final ArrayList<CollectionPembayaranOutletDB> getAllPembayaranCollect  = getpembayaranoutlet.getAllPembayaranPerOutlet(POID);
        // The remainder starts at the full invoice total when no payment is stored, and otherwise
        // at the first listed payment's stored remainder. setDetail later applies the same rule.
        if (getAllPembayaranCollect.size()<0){
            txtSisaDiBayar.setText(""+Double.valueOf(ttlInvoice));
        }else if(getAllPembayaranCollect == null){
            txtSisaDiBayar.setText(""+Double.valueOf(ttlInvoice));
        }else if(getAllPembayaranCollect.size() == 0){
            txtSisaDiBayar.setText(""+Double.valueOf(ttlInvoice));
        }else{
            txtSisaDiBayar.setText(""+getAllPembayaranCollect.get(0).getsisavalue());
        }

        eventRegister();
        setTable();
    }

    public void eventRegister(){
        // The save icon is an ImageView, and a tap on it runs clickSaveInvoice.
        btnInvoice.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                clickSaveInvoice();
            }
        });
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

        // The header row goes to itemsTable while payment rows go to itemsTable1, so rebuilding
        // the rows keeps the header.
        this.itemsTable.addView(tr_head,new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

    }

    /**
     * Rebuilds the payment rows from the database. Save, edit and delete all call it through
     * refreshEvents, so it clears the old rows first and ends by resetting the remainder label.
     */
    public void setDetail() {
        itemsTable1.removeAllViews();
        DBHandler getpembayaranoutlet = new DBHandler(this);
        final ArrayList<CollectionPembayaranOutletDB> getAllPembayaranCollect  = getpembayaranoutlet.getAllPembayaranPerOutlet(POID);
        // One row per payment, with edit and delete actions
        int no = 1;
        for(int i=0;i<getAllPembayaranCollect.size();i++){
            final TableRow tr = new TableRow(this);
            tr.removeAllViews();
            // Odd indexes get a gray background, striping every second row.
            if (i%2!=0) tr.setBackgroundColor(Color.GRAY);

            tr.setId(i);
            tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            tr.setGravity(4);
            /* Create a TextView to be the row-content. */
            TextView labelNo = new TextView(this);
            labelNo.setId(i);
            // Numbering starts at 1 apart from the index, so index 0 shows "1".
            labelNo.setText(""+no++);
            labelNo.setTextSize(10);
            labelNo.setTextColor(Color.BLACK);
            if(labelNo.getParent() !=null)
                ((ViewGroup)labelNo.getParent()).removeView(labelNo);
            tr.addView(labelNo);

            TextView labelDATE = new TextView(this);
            labelDATE.setId(i);
            labelDATE.setText(""+getAllPembayaranCollect.get(i).getdatepcol());
            labelDATE.setTextSize(10);
            labelDATE.setTextColor(Color.BLACK);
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
            // Parsing both stored values as float throws NumberFormatException if either is not
            // numeric, which aborts the rebuild.
            float cicilPembayaran = Float.valueOf(getAllPembayaranCollect.get(i).getcicilpembayaran());
            float totalInvoice = Float.valueOf(getAllPembayaranCollect.get(i).getsisavalue());
            float PembayaranTOtal = totalInvoice - cicilPembayaran;
            labelOUTLET.setText(""+getAllPembayaranCollect.get(i).getsisavalue());
            labelOUTLET.setTextColor(Color.BLACK);
            if(labelOUTLET.getParent() !=null)
                ((ViewGroup)labelOUTLET.getParent()).removeView(labelOUTLET);
            tr.addView(labelOUTLET);

            // Each listener captures its row index and the list from this build, so a tap acts on
            // the payment the row showed when it was built.
            final int finalI = i;
            final ImageView labelActions = new ImageView(this);
            labelActions.setId(i);
            labelActions.setImageResource(R.drawable.editt);
            labelActions.setVisibility(View.VISIBLE);
            labelActions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("Delete", "Edit From ImageView");
                    // Passes the payment's getdatepcol value as CardCode to editOrder, together
                    // with its doc number and id.
                    String idPembayaran = getAllPembayaranCollect.get(finalI).getidpembayaran();
                    String CardCode = getAllPembayaranCollect.get(finalI).getdatepcol();
                    String docnumnya = getAllPembayaranCollect.get(finalI).getdocnumcol();
                    editOrder(CardCode, docnumnya, idPembayaran);
                }

            });
            if(labelActions.getParent() !=null)
                ((ViewGroup)labelActions.getParent()).removeView(labelActions);
            tr.addView(labelActions);

            TextView labelTTLPRICES = new TextView(this);
            labelTTLPRICES.setId(i);
            labelTTLPRICES.setTextSize(12);
            // A blank three-space cell separates the edit and delete icons.
            labelTTLPRICES.setText("   ");
            labelTTLPRICES.setVisibility(View.VISIBLE);
            labelTTLPRICES.setTextColor(Color.WHITE);
            if(labelTTLPRICES.getParent() !=null)
                ((ViewGroup)labelTTLPRICES.getParent()).removeView(labelTTLPRICES);
            tr.addView(labelTTLPRICES);

            final int final1I = i;
            final ImageView labelActions1 = new ImageView(this);
            labelActions1.setId(i);
            labelActions1.setImageResource(R.drawable.delete);
            labelActions1.setVisibility(View.VISIBLE);
            labelActions1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("Delete", "Delete From ImageView");
                    // The same three values as the edit action, handed to deleteOrder.
                    String idPembayaran = getAllPembayaranCollect.get(final1I).getidpembayaran();
                    String docnumnya = getAllPembayaranCollect.get(final1I).getdocnumcol();
                    String CardCode = getAllPembayaranCollect.get(final1I).getdatepcol();
                    deleteOrder(CardCode,docnumnya,idPembayaran);
                }
            });
            if(labelActions1.getParent() !=null)
                ((ViewGroup)labelActions1.getParent()).removeView(labelActions1);
            tr.addView(labelActions1);

            itemsTable1.addView(tr, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

        }
        // Resets the remainder from the stored payments on each rebuild. With none stored it shows
        // the invoice total in Double form, so "1500" becomes "1500.0". Otherwise it shows the
        // first listed payment's remainder. Any amount editOrder added before this runs is
        // replaced.
        txtSisaDiBayar.setText(getAllPembayaranCollect.isEmpty() ? ""+Double.valueOf(ttlInvoice) : getAllPembayaranCollect.get(0).getsisavalue());
        // addView throws if the scroll view already has a parent, so it is removed from itemsTable
        // and from itemsTable's parent before being added back.
        itemsTable.removeView(sc);
        if(itemsTable.getParent() !=null)
            ((ViewGroup)itemsTable.getParent()).removeView(sc);
        itemsTable.addView(sc);

    }

    public void deleteOrder(String DateNyaCuy, String Docnumnya, String idPembayaran) {
        DBHandler delete = new DBHandler(this);
        // POID is reread from the session before the delete. The delete call gets it together with
        // the getdatepcol value, the doc number and the payment id twice.
        POID = SessionManager.getidOutletCollecion();
        uuiddelete = idPembayaran;
        Log.i("UUID",""+uuiddelete);
        delete.deleteitemcollect(DateNyaCuy,POID,Docnumnya,idPembayaran,uuiddelete);
        // Rebuilds the rows and resets the remainder label so the deleted payment disappears from
        // both.
        refreshEvents();
        Toast.makeText(CollectionPembayaran.this, "Delete Item Successfuly", Toast.LENGTH_LONG).show();
    }

    public void refreshEvents() {
        setDetail();
    }

    /**
     * Loads the chosen payment's amount into the input field through the static
     * DBHandler.BayarInvoice set by the lookup. The remainder shown then counts that amount again.
     */
    public void editOrder(String CardCode, String Docnumnya, String idPembayaran){
        DBHandler editItem = new DBHandler(this);
        POID = SessionManager.getidOutletCollecion();
        // The lookup's result comes back in the static DBHandler.BayarInvoice string, which the
        // next lines read.
        editItem.getAllPembayaranPerOutletNya(POID,CardCode,Docnumnya,idPembayaran);
        edtInvoice.setText(""+DBHandler.BayarInvoice);
        // The refresh must run before the remainder is raised below, because setDetail resets the
        // label and would drop the added amount.
        refreshEvents();
        // Marks the edit as pending. The next save that passes validation deletes this payment
        // before inserting the new one.
        uuidedit = idPembayaran;
        // For example, a label of "1000.0" and a loaded amount of "500" give "1500.0". Both texts
        // must parse as doubles or this throws.
        txtSisaDiBayar.setText(String.valueOf(Double.parseDouble(txtSisaDiBayar.getText().toString()) + Double.parseDouble(DBHandler.BayarInvoice)));


    }

    public void clickSaveInvoice(){
        // Rejects empty input. Any other text must parse as a number.
        if ((edtInvoice == null)||(edtInvoice.getText().toString().matches(""))||(edtInvoice.getText().toString().equals(""))){
            Toast.makeText(this,"Pembayaran Invoice Tidak Boleh Kosong",Toast.LENGTH_LONG).show();
        }
        else if (!isNumber(edtInvoice.getText().toString())) {
            Toast.makeText(this,"Pembayaran Invoice Harus Berupa Angka",Toast.LENGTH_LONG).show();
        }
        else if ((Double.parseDouble(edtInvoice.getText().toString())>Double.parseDouble(txtSisaDiBayar.getText().toString()))) {
            Toast.makeText(this, "Jumlah Pembayaran Invoice Tidak Boleh Lebih Besar Dari Invoice!!", Toast.LENGTH_LONG).show();
            edtInvoice.setText("" + txtSisaDiBayar.getText().toString());
        }
        else{
            if (uuidedit != null) {
                // Deletes the payment loaded by edit by its id alone, then clears the marker so
                // later saves only insert. The refresh resets the remainder label from the
                // payments still stored, so x below is read after the deletion.
                new DBHandler(this).deleteitemcollect(null, null, null, uuidedit, uuidedit);
                uuidedit = null;
                refreshEvents();
            }
            // The date text takes a four-digit year, then month and day, all separated by slashes,
            // from the device clock.
            String dateStamp = new SimpleDateFormat("yyyy/MM/dd",Locale.getDefault()).format(new Date());
            x = txtSisaDiBayar.getText().toString();
            y = edtInvoice.getText().toString();
            // Float copies go to the static fields, while the stored remainder uses the double
            // computation below.
            totalInvoice = Float.valueOf(x);
            bayarInvoice = Float.valueOf(y);
            // The new remainder is the shown remainder minus the payment. For example, 1500.0 -
            // 500 gives 1000.0, stored as "1000.0". It is computed in double so large amounts
            // keep their whole units.
            double sisa = Double.parseDouble(x) - Double.parseDouble(y);
            Totalnya = (float) sisa;
            UniqueID id = new UniqueID();
            // The generated id names the new payment and is also kept in the session through
            // setuuidCollect.
            uuid = id.random_string;
            SessionManager uuidnya = new SessionManager();
            uuidnya.setuuidCollect(uuid);
            DBHandler add = new DBHandler(this);
            // The new record carries the session outlet id, the new id, the session doc number,
            // the raw input text as the amount, the date stamp, two empty strings and the new
            // remainder as text.
            add.addbayarcollection(new CollectionPembayaranOutletDB(SessionManager.getidOutletCollecion(),
                    uuid,
                    SessionManager.getdocnum(),
                    edtInvoice.getText().toString(),
                    dateStamp,
                    "",
                    "",
                    String.valueOf(sisa)));
            // The rebuild shows the new row and sets the remainder label from the stored payments,
            // and only then is the input cleared.
            refreshEvents();
            edtInvoice.setText("");
        }
    }

    /**
     * Accepts any text Double.parseDouble accepts, including exponent forms such as "1e3" and
     * leading or trailing spaces, which it trims.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
