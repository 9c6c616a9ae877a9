/*
 * Lists check-ins for one date in a two-column table and lets the user pick another date, search
 * for it, or send that date's check-ins. On creation it builds the views, fills the date field and
 * table from the server date DBHandler reports, then wires the click handlers and the date picker.
 * Search and sync both read the date field's text and drop its first character when that is 0
 * before passing it to getAllCheckInSync or sendDataCheckIn234. Each search rebuilds the table:
 * all rows are removed and the header added back before the data rows.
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
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.db.CheckInDB;
import com.landelix.handler.DBHandler;
import com.landelix.sync.SendDataCheckInSync;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class LoadingSendCheckInSync extends Activity implements
		View.OnClickListener {
    /**
     * Holds one header row followed by one row per check-in.
     */
    TableLayout tableItemOutlet;
    EditText dateSearch;
    Button btSearch,btnSyncnya;
    private DatePickerDialog fromDatePickerDialog;
	private SimpleDateFormat dateFormatter;
	private AlertDialog dialog;
	public static String userNameNya;
    public static String passwordNya;
    public static String MobIDNya;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.synccheckin);
		initialControls();
		setDisplayHeader();
		setDisplayItem();
		eventRegisters();
	}

	public void initialControls(){
		tableItemOutlet = (TableLayout)findViewById(R.id.reportCheckINnya);
		btSearch    = (Button) findViewById(R.id.btnSearch);
		btnSyncnya  = (Button) findViewById(R.id.btnSync);
		dateSearch = (EditText)findViewById(R.id.etxtTanggal);
		// TYPE_NULL keeps the soft keyboard closed, so the date is entered through the picker
		// opened by onClick.
		dateSearch.setInputType(InputType.TYPE_NULL);
		// Unpadded month/day/year, as the check-ins are stored; the leading-zero strip in search
		// and sync then finds nothing to strip.
		dateFormatter = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());
	}
	
	/**
	 * setDateTimeField must run before the field can be clicked, since onClick shows the picker it
	 * creates.
	 */
	public void eventRegisters(){
		btSearch.setOnClickListener(this);
		dateSearch.setOnClickListener(this);
		btnSyncnya.setOnClickListener(this);
		setDateTimeField();
	}
	
	// Header row of the check-in table
	public void setDisplayHeader(){
		TableRow tr_head = new TableRow(this);
		tr_head.setId(Integer.parseInt("10"));
		tr_head.setBackgroundColor(Color.DKGRAY);
		tr_head.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		tr_head.setGravity(4);
		
		TextView label_itemCode = new TextView(this);
		label_itemCode.setId(Integer.parseInt("21"));
		label_itemCode.setText("Tanggal");
		label_itemCode.setTextColor(Color.WHITE);
		label_itemCode.setPadding(5, 5, 5, 5);
		// addView throws if the child already has a parent, so any existing parent is detached
		// first.
		if(label_itemCode.getParent()!=null)
			((ViewGroup)label_itemCode.getParent()).removeView(label_itemCode);
		tr_head.addView(label_itemCode);
		
		TextView label_namaItem = new TextView(this);
		label_namaItem.setId(Integer.parseInt("22"));
		label_namaItem.setText("Outlet");
		label_namaItem.setTextColor(Color.WHITE);
		label_namaItem.setPadding(5, 5, 5, 5);
		if(label_namaItem.getParent()!=null)
			((ViewGroup)label_namaItem.getParent()).removeView(label_namaItem);
		tr_head.addView(label_namaItem);
		
		
		tableItemOutlet.addView(tr_head, new TableLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		
	}
    
	// Rows of the check-in table for the server's current date
    public void setDisplayItem(){
    	DBHandler outlets = new DBHandler(LoadingSendCheckInSync.this);
        // The static tanggalSekarang is read after getDateFromServer; the same text fills the
        // field and is used unchanged as the lookup key, without the zero strip that search
        // applies.
        outlets.getDateFromServer();
        Log.e("getDateFromServer", DBHandler.tanggalSekarang+"");
        dateSearch.setText(DBHandler.tanggalSekarang);
        String dateNya1 = DBHandler.tanggalSekarang;
		Log.i("date", dateNya1);
    	
    		DBHandler reportCheckInNya = new DBHandler(LoadingSendCheckInSync.this);
    
    		ArrayList<CheckInDB> reportCheckInNyaCuy = reportCheckInNya.getAllCheckInSync(dateNya1);
    		for( int index = 0; index < reportCheckInNyaCuy.size(); index++ )
    		{
    								
    			TableRow tr = new TableRow(this);
    			// Odd-indexed rows get grey, so rows 1, 3, 5 alternate with the default
    			// background.
    			if(index%2!=0) tr.setBackgroundColor(Color.GRAY);
    			tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
    					LayoutParams.WRAP_CONTENT));			
    			tr.setGravity(4);

    			TextView labelTanggal = new TextView(this);
    			// Ids are offset per column: row 3 gets 103 for its date label and 203 for its
    			// outlet label.
    			labelTanggal.setId(index + 100);
    			labelTanggal.setText(reportCheckInNyaCuy.get(index).getinputDate());
    			labelTanggal.setTextSize(12);
    			labelTanggal.setTextColor(Color.WHITE);
    			if(labelTanggal.getParent()!=null)
    				((ViewGroup)labelTanggal.getParent()).removeView(labelTanggal);
    			tr.addView(labelTanggal);

    			TextView labelOutlet = new TextView(this);
    			labelOutlet.setId(index + 200);
    			labelOutlet.setTextSize(12);
    			// The leading space separates the outlet name from the date column.
    			labelOutlet.setText(" "+reportCheckInNyaCuy.get(index).getoutletName());
    			labelOutlet.setTextColor(Color.WHITE);
    			if(labelOutlet.getParent()!=null)
    				((ViewGroup)labelOutlet.getParent()).removeView(labelOutlet);
    			tr.addView(labelOutlet);

    			tableItemOutlet.addView(tr, new TableLayout.LayoutParams(
    					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

    		}
    	}
       
        
	/**
	 * The picker opens on today; monthOfYear is zero-based while the M pattern prints it
	 * one-based, so month index 2 and day 5 are written as 3/5 followed by the year.
	 */
	private void setDateTimeField() {
		Calendar newCalendar = Calendar.getInstance();
		fromDatePickerDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						Calendar newDate = Calendar.getInstance();
						newDate.set(year, monthOfYear, dayOfMonth);
						dateSearch.setText(dateFormatter.format(newDate
								.getTime()));
					}
				}, newCalendar.get(Calendar.YEAR),
				newCalendar.get(Calendar.MONTH),
				newCalendar.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onClick(View view) {
		// The switch handles only the two buttons; the date field is matched by reference after
		// it.
		switch (view.getId()) {
		
		case R.id.btnSearch:
			searchCheckIN();
			break;
		case R.id.btnSync:
			sinkronDataNya();
			break;
		default:
			break;
		}

		if (view == dateSearch) {
			fromDatePickerDialog.show();
		}

	}
	
	public void sinkronDataNya()
	{
		 // The field must hold at least one character, as substring(0, 1) throws
		 // StringIndexOutOfBoundsException on empty text; only the log sees a trimmed value, the
		 // untrimmed text is what gets sent.
		 String TanggalNya = dateSearch.getText().toString();
	     Log.i("date1", TanggalNya.trim());
	     String angkaAwal=TanggalNya.substring(0, 1);
	     Log.i("angkaAwal", angkaAwal);
		
		// a leading zero of the month is dropped before the lookup
		if(angkaAwal=="0" || angkaAwal.equals("0"))
		  {
				// A new sender is made per tap and given this activity as context along with the
				// date without its leading 0.
				SendDataCheckInSync sendDataCheckINSync12 = new SendDataCheckInSync();
				sendDataCheckINSync12.sendDataCheckIn234(LoadingSendCheckInSync.this,TanggalNya.substring(1));
			
		  }
		else
		{
			SendDataCheckInSync sendDataCheckINSync1 = new SendDataCheckInSync();
			sendDataCheckINSync1.sendDataCheckIn234(LoadingSendCheckInSync.this,TanggalNya);
		}
		
		
	}
	
	public void searchCheckIN()
	{
	 String TanggalNya = dateSearch.getText().toString();
     Log.i("date1", TanggalNya.trim());
     String angkaAwal=TanggalNya.substring(0, 1);
     Log.i("angkaAwal", angkaAwal);
	 // Same rule as sinkronDataNya, decided by equals: text starting 07/ is looked up as 7/, while
	 // 7/ passes unchanged.
	 if(angkaAwal=="0" || angkaAwal.equals("0"))
	  {
		  // Clearing also removes the header, which is why setDisplayHeader is called again after
		  // the query.
		  tableItemOutlet.removeAllViews();
		  DBHandler reportCheckInNya = new DBHandler(LoadingSendCheckInSync.this);
		  ArrayList<CheckInDB> reportCheckInNyaCuy = reportCheckInNya.getAllCheckInSync(TanggalNya.substring(1));
		  setDisplayHeader();
		  	for( int index = 0; index < reportCheckInNyaCuy.size(); index++ )
			{
				
				
				TableRow tr = new TableRow(this);
				if(index%2!=0) tr.setBackgroundColor(Color.GRAY);
				tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT));			
				tr.setGravity(4);

				TextView labelTanggal = new TextView(this);
				labelTanggal.setId(index + 100);
				labelTanggal.setText(reportCheckInNyaCuy.get(index).getinputDate());
				labelTanggal.setTextSize(12);
				labelTanggal.setTextColor(Color.WHITE);
				if(labelTanggal.getParent()!=null)
					((ViewGroup)labelTanggal.getParent()).removeView(labelTanggal);
				tr.addView(labelTanggal);

				TextView labelOutlet = new TextView(this);
				labelOutlet.setId(index + 200);
				labelOutlet.setTextSize(12);
				labelOutlet.setText(" "+reportCheckInNyaCuy.get(index).getoutletName());
				labelOutlet.setTextColor(Color.WHITE);
				if(labelOutlet.getParent()!=null)
					((ViewGroup)labelOutlet.getParent()).removeView(labelOutlet);
				tr.addView(labelOutlet);

				tableItemOutlet.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

			}
		 
	  }
	 else {
		  // Text not starting with 0 is used as the key as typed.
		  tableItemOutlet.removeAllViews();
		  DBHandler reportCheckInNya = new DBHandler(LoadingSendCheckInSync.this);
		  ArrayList<CheckInDB> reportCheckInNyaCuy = reportCheckInNya.getAllCheckInSync(TanggalNya);
		  setDisplayHeader();
		  for( int index = 0; index < reportCheckInNyaCuy.size(); index++ )
			{
								
				TableRow tr = new TableRow(this);
				if(index%2!=0) tr.setBackgroundColor(Color.GRAY);
				tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT));			
				tr.setGravity(4);

				TextView labelTanggal = new TextView(this);
				labelTanggal.setId(index + 100);
				labelTanggal.setText(reportCheckInNyaCuy.get(index).getinputDate());
				labelTanggal.setTextSize(12);
				labelTanggal.setTextColor(Color.WHITE);
				if(labelTanggal.getParent()!=null)
					((ViewGroup)labelTanggal.getParent()).removeView(labelTanggal);
				tr.addView(labelTanggal);

				TextView labelOutlet = new TextView(this);
				labelOutlet.setId(index + 200);
				labelOutlet.setTextSize(12);
				labelOutlet.setText(" "+reportCheckInNyaCuy.get(index).getoutletName());
				labelOutlet.setTextColor(Color.WHITE);
				if(labelOutlet.getParent()!=null)
					((ViewGroup)labelOutlet.getParent()).removeView(labelOutlet);
				tr.addView(labelOutlet);

				tableItemOutlet.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

			}
	  }
		 
	}
	
	 /**
	  * Returns the string without its first character, like removeFirstChar: "07" gives "7", and
	  * an empty string throws.
	  */
	 public String subStringIndex(String str)
	 {
		 return str.substring(1);
	 }
	 
	 public String removeFirstChar(String s) 
	    {
	    	
	    	
	    	return (s.substring(1));
	    	
	    	
	    	 
	    }
	    
	    /**
	     * Formats as year/month/day with zero padding, using the given calendar's time zone and
	     * rules, so month index 0 and day 9 end in /01/09.
	     */
	    public static String format(GregorianCalendar calendar)
	    {
	       SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd");
	       fmt.setCalendar(calendar);
	       String dateFormatted = fmt.format(calendar.getTime());
	       return dateFormatted;
	    }
	    

	 @Override
		public void onBackPressed() {
		  
			// With fragments stacked, back pops one entry; only with an empty stack does the
			// activity close.
			int count = getFragmentManager().getBackStackEntryCount();
			if (count == 0) {
				super.onBackPressed();
			} else {
				getFragmentManager().popBackStack();
			}
	   }   
	 
	 /**
	  * Turns day-month-year with dashes into month/day/year with slashes, both padded; input in
	  * any other layout makes parse throw ParseException.
	  */
	 private String modifyDateLayout(String inputDate) throws ParseException{
		    Date date = new SimpleDateFormat("dd-MM-yyyy").parse(inputDate);
		    return new SimpleDateFormat("MM/dd/yyyy").format(date);
		}
	 
	 @Override
		protected void onPause() {
			super.onPause();
			
			
		}

		@Override
		protected void onResume() {
			super.onResume();
			if (dialog != null)
			{
				dialog.dismiss();
			}

			
		}
		
		
		@Override
		protected void onStop() 
		{
			super.onStop();
		}

		@Override
		protected void onDestroy() 
		{
			super.onDestroy();
		}
		
		@Override
	    protected void onRestoreInstanceState(Bundle savedInstanceState) 
	    {
	        super.onRestoreInstanceState(savedInstanceState);
	    }
	 
		@Override
	    protected void onSaveInstanceState(Bundle outState) 
		{
	        super.onSaveInstanceState(outState);
	    }
		/**
		 * Posts a notification titled with the given text plus the simple class name; the id is
		 * the current time cast to int, and below Jelly Bean no notification is built.
		 */
		private void notify(String methodName) 
	    {
	        String name = this.getClass().getName();
	        String[] strings = name.split("\\.");
	        Notification noti = null;
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
	        {
	        	noti = new Notification.Builder(this)
	            .setContentTitle(methodName + " " + strings[strings.length - 1])
	            .setAutoCancel(true)
	            .setSmallIcon(R.drawable.ic_launcher)
	            .setContentText(name).build();
	        }
	       
	        
	        NotificationManager notificationManager = 
	          (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	        
	       notificationManager.notify((int) System.currentTimeMillis(), noti);
	    }
}
