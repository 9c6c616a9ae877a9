/*
 * Runs the screen where a new order is started: the user picks a distributor from an autocomplete
 * list and a delivery date from a picker, then taps Next. onCreate fills the list from
 * DBHandler.getAllDistributor and wires the picker and button. clickNext first calls
 * cekDataUserPassMob to set the reference date, then checks that the delivery date is not earlier
 * and that a distributor is chosen. If both pass, it saves a NewOrderDB row under a new POID and
 * opens ItemOrder. The chosen date, card code and reference date live in static fields, so the
 * order of these calls matters.
 */
package com.landelix.tracenasional;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.landelix.db.DistributorDB;
import com.landelix.db.NewOrderDB;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.readwritefile.ReadWriteFile;
import com.landelix.session.SessionManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class NewOrder extends Activity implements OnClickListener {
	static String TAG = NewOrder.class.getSimpleName();
	public static AutoCompleteTextView acTextView;
	static ArrayAdapter<String> adapter;
	public static String[] namaItemnya;
	public static String userNameNya, passwordNya, MobIDNya;
	private EditText txtSearchnya,fromDateEtxt;
	private Button ButtonNext;
	private SimpleDateFormat dateFormatter,dateResminya;
	private DatePickerDialog fromDatePickerDialog;
	private DatePickerDialog toDatePickerDialog;
	private AlertDialog dialog;
	static Date todays;
	/**
	 * deliveryNya holds the picked delivery date as yyyy/MM/dd, and null means no date has been
	 * picked; clickNext tests this before anything else.
	 */
	static String deliveryNya,compareToDates;
	
    String cekUserInFile;
    String[] line;
    public String POID;
    /**
     * CardCode is the first five characters of the chosen distributor text, compareDateDelivery is
     * the reference date in M/d/yyyy, and POexpiredNya is set only by toDatePickerDialog.
     */
    static String POexpiredNya, CardCode,compareDateDelivery;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addneworder);
		// dateFormatter gives the dd-MM-yyyy text shown in the field, while dateResminya gives the
		// yyyy/MM/dd form that is stored and that clickNext parses back with the same pattern.
		dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
		dateResminya = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
		 
		ButtonNext = (Button) findViewById(R.id.btnNext);
		
		acTextView = (AutoCompleteTextView) findViewById(R.id.list_item);
		txtSearchnya = (EditText) findViewById(R.id.textSearch);
		fromDateEtxt = (EditText) findViewById(R.id.etxt_fromdate);
		// With no input type the soft keyboard stays closed, so the field is filled only by the
		// picker that onClick opens.
		fromDateEtxt.setInputType(InputType.TYPE_NULL);
		
		DBHandler getOutlets = new DBHandler(this);
		// The filter is whatever txtSearchnya holds at creation, and the list is built once here
		// and not rebuilt as it changes.
		ArrayList<DistributorDB> outletnya = getOutlets.getAllDistributor(txtSearchnya.getText().toString());
		namaItemnya = new String[outletnya.size()];
		// Each entry reads "CardCode - CardName". clickNext cuts the first five characters back
		// out as the card code, so that step yields the code alone only when codes are five
		// characters long.
		for (int i = 0; i < outletnya.size(); i++) {
			namaItemnya[i] = ( outletnya.get(i).getCardCode()
					+ " - " + outletnya.get(i).getCardName());
		}
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_single_choice, namaItemnya);
		acTextView.setAdapter(adapter);
		acTextView.setThreshold(0);
		acTextView.requestFocus();
		acTextView.setFocusable(true);
		InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    // Forces the keyboard open so the user can type into the focused distributor field at
	    // once.
	    input.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		findViewsById();
		// setDateTimeField must run before any click, because onClick and clickNext both show
		// fromDatePickerDialog.
		setDateTimeField();
		initialControls();

	}
	
	private void findViewsById() {

	}
	
	private void initialControls() {
		// clickNext disables the button just before it saves, so a second tap cannot add a second
		// order while ItemOrder is starting.
		ButtonNext.setEnabled(true);
		ButtonNext.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					clickNext();
				}
				
			});
	}
	
	private void setDateTimeField() {
		// The activity itself is the listener, and onClick reacts only when the view is this date
		// field.
		fromDateEtxt.setOnClickListener(this);

		Calendar newCalendar = Calendar.getInstance();
		// The picker's month is zero-based, and Calendar.set takes the same zero-based month, so
		// no adjustment is needed. deliveryNya is cleared here, so a date picked in an earlier
		// instance does not count.
		deliveryNya = null;
		fromDatePickerDialog = new DatePickerDialog(this, new OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);
				fromDateEtxt.setText(dateFormatter.format(newDate.getTime()));
				deliveryNya = dateResminya.format(newDate.getTime());
			}

		},newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

		// This picker writes only POexpiredNya in yyyy/MM/dd and does not touch the shown field.
		toDatePickerDialog = new DatePickerDialog(this, new OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);
				POexpiredNya = dateResminya.format(newDate.getTime());
			}

		},newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
		
	}
	
	@Override
	public void onClick(View view) {
		if(view == fromDateEtxt) {
			fromDatePickerDialog.show();
		}
	}
	
	/**
	 * Sets compareDateDelivery, the reference date for the past-date check. With a stored file,
	 * the value comes from DBHandler.tanggalHariIni after dateNow. Without one, it is the device
	 * date in M/d/yyyy.
	 */
	public void cekDataUserPassMob(){
    	
		cekUserInFile = ReadWriteFile.ReadFile(NewOrder.this);
 		Log.d(TAG + " Fileline", "" +cekUserInFile);

		 if( cekUserInFile != null && cekUserInFile.length() > 0){
				// The stored text must hold at least three colon-separated parts (user, password,
				// mobile id); with fewer, the reads of line[1] or line[2] throw.
				line = cekUserInFile.trim().split(":");
				Log.d(TAG + " Fileline1", "" +line[1].trim());

				userNameNya = line[0].trim();
				passwordNya = line[1].trim();
				MobIDNya = line[2].trim();
		    	DBHandler userNew = new DBHandler(NewOrder.this);
		    	 userNew.dateNow(userNameNya, passwordNya, MobIDNya);
					
					compareDateDelivery = DBHandler.tanggalHariIni; 							

		}else{
 			Log.d(TAG + " Fileline", "" +cekUserInFile);

	    	Calendar c = Calendar.getInstance();
	    	todays = c.getTime(); 
	    		// Must match the M/d/yyyy pattern of users.datenow, which clickNext parses.
	    		SimpleDateFormat format1 = new SimpleDateFormat("M/d/yyyy");
	    		compareToDates = format1.format(todays);

	    	
	    	compareDateDelivery = compareToDates;
	    	Log.d(TAG + " compareDateDelivery: ", "" +compareDateDelivery);
		}
         
    }
	
	public void clickNext() {
    	// Runs first so that compareDateDelivery holds a fresh reference date before it is parsed
    	// below.
    	cekDataUserPassMob();

		// no delivery date picked yet
		if (deliveryNya == null) {
			Toast.makeText(getBaseContext(), "Tolong Masukan Tanggal Delivery", Toast.LENGTH_LONG).show();
			fromDatePickerDialog.show();
			return;
		}
    	
		DateFormat df1 = new SimpleDateFormat("yyyy/MM/dd");
		try {
			// Today is M/d/yyyy, the delivery date yyyy/MM/dd. If either does not parse, the
			// ParseException below is only printed, and no order is saved.
			Date dateDeliverySQL = new SimpleDateFormat("M/d/yyyy").parse(compareDateDelivery);
			Date deliveryForm = df1.parse(deliveryNya);
			// Both dates become Calendars so that their year and day-of-year fields can be
			// compared.
			Calendar compareTodateDeliverySQL = DateToCalendar(dateDeliverySQL);
			Calendar compareTodeliveryForm = DateToCalendar(deliveryForm);
			
    		Log.i("Today", ""+compareTodateDeliverySQL);
    		Log.i("DateCompareTo", ""+compareTodeliveryForm);

    		// the delivery date must not lie before today
    		if ((compareTodeliveryForm.get(Calendar.YEAR) > compareTodateDeliverySQL.get(Calendar.YEAR)) || ((compareTodeliveryForm.get(Calendar.YEAR) == compareTodateDeliverySQL.get(Calendar.YEAR)) && (compareTodeliveryForm.get(Calendar.DAY_OF_YEAR) >= compareTodateDeliverySQL.get(Calendar.DAY_OF_YEAR))))
    			if (fromDateEtxt != null && deliveryNya != null && acTextView != null && acTextView.getText().length() >= 5)
    			{
    				ButtonNext.setEnabled(false);
    				    
		    		DBHandler savePO = new DBHandler(NewOrder.this);
        			UniqueID idnya = new UniqueID();
        			// The same POID goes to SessionManager and into the saved order row.
        			POID = idnya.random_string.toString();
        			
        	        SessionManager idPOnya = new SessionManager();
        	        idPOnya.setPOID(POID);
        			CardCode = acTextView.getText().toString().substring(0, 5);
        			GregorianCalendar datenya = (GregorianCalendar) GregorianCalendar.getInstance();
        			// The date here uses US yyyy/MM/dd and the time below uses HH:mm:ss, which
        			// gives a creation stamp of the form yyyy/MM/dd HH:mm:ss.
        			String dateNow = NewOrder.format(datenya);
					 String timeStamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                     .format(new Date());
        			
        			Log.i("TanggalnyaDelivery", "" + deliveryNya.toString());
        			Log.i("CardCode", "" + acTextView.getText().toString().substring(0, 5));
        			Log.i("CardCode", "" + dateNow);
        			
        			// The row joins the card code, the delivery date, the device value from
        			// ActivityLogin, the user id from DBHandler, the POID and the creation stamp.
        			savePO.addNewOrder(new NewOrderDB(CardCode, deliveryNya.toString(), "", ActivityLogin.tmDevice, DBHandler.UserID1, POID, dateNow + " "+ timeStamp, "0", "0"));
        			
        			Intent itemOrderIntent= new Intent(this,ItemOrder.class);
        			startActivity(itemOrderIntent);
        			// Finishing removes this form from the back stack once the order is saved.
        			finish();
                
    			}else
    			{
    				// Reached when the distributor text is shorter than five characters, and the
    				// focus goes back to that field.
    				Toast.makeText(getBaseContext(), "Tolong Masukan Distributor", Toast.LENGTH_LONG).show();
    				acTextView.requestFocus();
    			}
    		else
    		{
				Toast.makeText(getBaseContext(), "Tidak Boleh Tanggal Yang Lalu", Toast.LENGTH_LONG ).show();
				fromDatePickerDialog.show();
    		}
			
		} catch (ParseException e) {
			// A parse failure is only printed, and the button stays enabled so the user can try
			// again.
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Formats as yyyy/MM/dd with the US locale, and setCalendar makes the formatter use the given
	 * calendar's time zone and system.
	 */
	public static String format(GregorianCalendar calendar){
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        fmt.setCalendar(calendar);
        String dateFormatted = fmt.format(calendar.getTime());
        return dateFormatted;
    }
	
	public static Calendar DateToCalendar(Date date){ 
	  Calendar cal = Calendar.getInstance();
	  cal.setTime(date);
	  return cal;
	}  


	@Override
	public void onBackPressed() {
		// Finishes and then starts MenuUtama, so Back always lands on the main menu and not on
		// whatever screen lay below.
		this.finish();
		Intent intent=new Intent(this, MenuUtama.class);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (dialog != null) {
			dialog.dismiss();
		}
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

	@SuppressLint("NewApi")
	@SuppressWarnings("unused")
	private void notify(String methodName) {
		String name = this.getClass().getName();
		String[] strings = name.split("\\.");
		Notification noti = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			noti = new Notification.Builder(this)
					.setContentTitle(methodName + " " + strings[strings.length - 1]).setAutoCancel(true)
					.setSmallIcon(R.drawable.ic_launcher).setContentText(name).build();
		}
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notificationManager.notify((int) System.currentTimeMillis(), noti);
	}

}
