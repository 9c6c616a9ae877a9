/*
 * Shows a two-column table of check-ins (input date and outlet name) for one date, read through
 * DBHandler. onCreate finds the views, adds the header row, fills rows for the sync date DBHandler
 * reports, then wires the clicks. That order matters because setDisplayItem writes into dateSearch
 * and tableItemOutlet, which initialControls must set first. Tapping the date field opens a date
 * picker that writes MM/dd/yyyy into it. The search button then rebuilds the table for that date,
 * after converting it to the M/d/yyyy text passed to getAllCheckIn.
 */
package com.landelix.tracenasional;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.db.CheckInDB;
import com.landelix.handler.DBHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ReportCheckIn extends Activity implements View.OnClickListener {

    /**
     * Holds the header row followed by one row per check-in; searchCheckIN clears it and rebuilds
     * both.
     */
    TableLayout tableItemOutlet;
    Button btSearch;
    /**
     * Built once in setDateTimeField and shown again on each tap of dateSearch.
     */
    private DatePickerDialog fromDatePickerDialog;
    EditText dateSearch;
    /**
     * Uses the same pattern modifyDateLayout parses, so text written by the picker is what
     * searchCheckIN expects.
     */
    private SimpleDateFormat dateFormatter;
    private AlertDialog dialog;

    /**
     * Static, so the values read from DBHandler in setDisplayItem are shared by every instance of
     * this activity and stay set while the process lives.
     */
    public static String userNameNya, passwordNya, MobIDNya;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reportcheckin);
        initialControls();
        setDisplayHeader();
        setDisplayItem();
        eventRegisters();
    }

    public void initialControls() {
        tableItemOutlet = (TableLayout) findViewById(R.id.reportCheckINnya);
        btSearch = (Button) findViewById(R.id.btnSearch);
        dateSearch = (EditText) findViewById(R.id.etxtTanggal);
        // TYPE_NULL keeps the soft keyboard from opening, so the field is filled by the date
        // picker or by setDisplayItem rather than typed in.
        dateSearch.setInputType(InputType.TYPE_NULL);
        dateFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

    }

    public void eventRegisters(){
        btSearch.setOnClickListener(this);
        dateSearch.setOnClickListener(this);
        // The picker is created here, after initialControls, because its callback writes into
        // dateSearch using dateFormatter.
        setDateTimeField();

    }

    /**
     * Adds the header row (Tanggal, Outlet) to tableItemOutlet; call it on an empty table, or
     * right after removeAllViews, so the header ends up as the first row.
     */
    public void setDisplayHeader() {
        TableRow tr_head = new TableRow(this);
        tr_head.setId(Integer.parseInt("10"));
        tr_head.setBackgroundColor(Color.DKGRAY);
        tr_head.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        tr_head.setGravity(4);

        TextView label_itemCode = new TextView(this);
        label_itemCode.setId(Integer.parseInt("21"));
        label_itemCode.setText("Tanggal");
        label_itemCode.setTextColor(Color.WHITE);
        label_itemCode.setPadding(5, 5, 5, 5);
        if (label_itemCode.getParent() != null) {
            ((ViewGroup) label_itemCode.getParent()).removeView(label_itemCode);
        }
        tr_head.addView(label_itemCode);

        TextView label_namaItem = new TextView(this);
        label_namaItem.setId(Integer.parseInt("22"));
        label_namaItem.setText("Outlet");
        label_namaItem.setTextColor(Color.WHITE);
        label_namaItem.setPadding(5, 5, 5, 5);
        if (label_namaItem.getParent() != null) {
            ((ViewGroup) label_namaItem.getParent()).removeView(label_namaItem);
        }
        tr_head.addView(label_namaItem);

        tableItemOutlet.addView(tr_head,
                new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Loads the first rows: fetches the stored credentials, asks DBHandler for the sync date with
     * them, shows that date in the search field and lists the check-ins stored for it.
     */
    public void setDisplayItem() {

        DBHandler dateNow = new DBHandler(this);
        // The credentials are read from DBHandler's static fields right after this call, and
        // dateSync1 right after getDateSync, so each call has to stay before the reads that follow
        // it.
        dateNow.getuserpassmobid();
        userNameNya = DBHandler.UserNamenya1;
        passwordNya = DBHandler.PasswordNya1;
        MobIDNya = DBHandler.MOBIDNya1;

        dateNow.getDateSync(userNameNya, passwordNya, MobIDNya);
        // The field starts with the date text as DBHandler holds it, and that text goes to
        // getAllCheckIn as is, without the M/d/yyyy conversion searchCheckIN applies.
        dateSearch.setText(DBHandler.dateSync1);
        String dateNya1 = DBHandler.dateSync1;
        Log.i("date", dateNya1);

        DBHandler reportCheckInNya = new DBHandler(this);
        ArrayList<CheckInDB> reportCheckInNyaCuy = reportCheckInNya.getAllCheckIn(dateNya1);
        // One row per record, in list order; rows 1, 3, 5 and so on get a grey background, and
        // even rows keep the default.
        for (int i = 0; i < reportCheckInNyaCuy.size(); i++) {
            //row
            TableRow tr = new TableRow(this);
            if (i % 2 != 0) {
                tr.setBackgroundColor(Color.GRAY);
            }
            tr.setLayoutParams(new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
            tr.setGravity(4);

            //input date
            TextView labelTanggal = new TextView(this);
            // Date cells get ids 100+i and outlet cells 200+i, so row 0 uses 100 and 200 and row 1
            // uses 101 and 201.
            labelTanggal.setId(100 + i);
            labelTanggal.setText(reportCheckInNyaCuy.get(i).getinputDate());
            labelTanggal.setTextSize(12);
            labelTanggal.setTextColor(Color.WHITE);
            if (labelTanggal.getParent() != null) {
                ((ViewGroup) labelTanggal.getParent()).removeView(labelTanggal);
            }
            tr.addView(labelTanggal);

            //Outlet name
            TextView labelOutlet = new TextView(this);
            labelOutlet.setId(200 + i);
            labelOutlet.setTextSize(12);
            labelOutlet.setText(" " + reportCheckInNyaCuy.get(i).getoutletName());
            labelOutlet.setTextColor(Color.WHITE);
            if (labelOutlet.getParent() != null) {
                ((ViewGroup) labelOutlet.getParent()).removeView(labelOutlet);
            }
            tr.addView(labelOutlet);

            tableItemOutlet.addView(tr, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));

        }
    }

    /**
     * The dialog opens on today's date. Calendar months are 0-based, like the month the picker
     * returns, so monthOfYear goes straight into newDate.set.
     */
    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // newDate keeps the current time of day, but dateFormatter prints only month, day
                // and year.
                dateSearch.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onClick(View v) {
        // The button is matched by id and the date field by reference; the two checks are
        // independent.
        if (v.getId() == R.id.btnSearch) {
            searchCheckIN();
        }
        if (v == dateSearch) {
            fromDatePickerDialog.show();
        }
    }

    /**
     * Rebuilds the table for the date in dateSearch: it removes every row including the header,
     * re-adds the header, then adds one row per check-in for the converted date. If the text does
     * not parse, ParseException is caught before the table is cleared, so the current rows stay.
     */
    public void searchCheckIN() {
        try {
                final String TanggalNya = dateSearch.getText().toString() + "";
                Log.i("date1", TanggalNya.trim());
                modifyDateLayout(TanggalNya.trim());
                String dateNya1 = modifyDateLayout(TanggalNya.trim());
                Log.i("date1", dateNya1);

                // Clearing removes the header too, which is why setDisplayHeader runs again before
                // the rows are added.
                tableItemOutlet.removeAllViews();

                DBHandler reportCheckInNya = new DBHandler(this);
                ArrayList<CheckInDB> reportCheckInNyaCuy = reportCheckInNya.getAllCheckIn(dateNya1);
                setDisplayHeader();
                for (int i = 0; i < reportCheckInNyaCuy.size(); i++) {
                    //row
                    TableRow tr = new TableRow(this);
                    if (i % 2 != 0) {
                        tr.setBackgroundColor(Color.GRAY);
                    }
                    tr.setLayoutParams(new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT,
                            TableLayout.LayoutParams.WRAP_CONTENT));
                    tr.setGravity(4);

                    //input date
                    TextView labelTanggal = new TextView(this);
                    labelTanggal.setId(100 + i);
                    labelTanggal.setText(reportCheckInNyaCuy.get(i).getinputDate());
                    labelTanggal.setTextSize(12);
                    labelTanggal.setTextColor(Color.WHITE);
                    if (labelTanggal.getParent() != null) {
                        ((ViewGroup) labelTanggal.getParent()).removeView(labelTanggal);
                    }
                    tr.addView(labelTanggal);

                    //Outlet name
                    TextView labelOutlet = new TextView(this);
                    labelOutlet.setId(200 + i);
                    labelOutlet.setTextSize(12);
                    labelOutlet.setText(" " + reportCheckInNyaCuy.get(i).getoutletName());
                    labelOutlet.setTextColor(Color.WHITE);
                    if (labelOutlet.getParent() != null) {
                        ((ViewGroup) labelOutlet.getParent()).removeView(labelOutlet);
                    }
                    tr.addView(labelOutlet);

                    tableItemOutlet.addView(tr, new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT,
                            TableLayout.LayoutParams.WRAP_CONTENT));

                }


        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    /**
     * Formats the calendar's moment as yyyy/MM/dd. setCalendar makes the formatter use that
     * calendar's time zone, so the printed day is the day in the calendar's own zone.
     */
    public static String format(GregorianCalendar date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        format.setCalendar(date);
        String formatted = format.format(date.getTime());
        return formatted;
    }

    @Override
    public void onBackPressed() {
        // While fragments sit on the back stack, Back pops the top one; only with an empty stack
        // does the default Back handling of the activity run.
        int count = getFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            super.onBackPressed();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Converts the field's month/day/year (the picker's "03/05/" or the stored "3/5/" plus the
     * year) into the unpadded M/d/yyyy the check-ins are stored with. SimpleDateFormat is lenient
     * by default, so day 32 rolls into the next month instead of failing. Text that does not match
     * the pattern throws ParseException.
     */
    private String modifyDateLayout(String date)throws ParseException{
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("M/d/yyyy");
        Date parsed = inputFormat.parse(date);
        String outputText = outputFormat.format(parsed);
        return outputText;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Posts a notification titled with the method name and the class's simple name, which is the
     * last piece after splitting the full name on dots. The id is the current time in milliseconds
     * cast to int, so calls made in different milliseconds post separate notifications rather than
     * replacing one.
     */
    @SuppressWarnings("deprecation")
    private void notify(String methodName) {
        String name = this.getClass().getName();
        String[] strings = name.split("\\.");
        Notification notification = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = new Notification.Builder(this)
                    .setContentTitle(methodName + " " + strings[strings.length - 1])
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText(name).build();
        }

        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }
}
