/*
 * Performs the same first outlet sync as DataOutlet but over a JSON HTTP request instead of SOAP.
 * The constructor checks connectivity and shows a dialog when offline. Otherwise it posts
 * {"username": ...} through StatusSendByHttp.sendDataOutlet and parses the reply as a JSON array.
 * Each element is stored with DBHandler.addOutletsSync, followed by deleteOutletNoSlpCode. No
 * per-row status is collected, and the static fields end up holding the last outlet processed.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.OutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;
import com.landelix.tracenasional.ActivityLogin;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataOutlet1 {
	public static String IDImei;
	public static String OutletCardCode;
	public static String OutletName;
	public static String OutletAlamat;
	public static String OutletContact;
	public static String OutletID;
	public static String OutletStatusAktif;
	public static String latitude;
	public static String longitude;
	public static String top;
	public static String CL;
	public static String balance;
	public static String lamaberdiri;
	public static String statusbangunan;
	public static String standOutlet;
	public static String OutletApprove;
	public static String verified;
	static boolean autoCekSocket;
	public static String uuid;
	public static String OutletSlpCode;
	
	public static Integer sizeFile;
	public static Integer a;
	public static String StatusXML;
	public static String[] StatusXML2;
	
	static String UserNamenya;
	static String outletPhone;
	static boolean isConnected = false;
	
	/**
	 * Parsed reply and current element, kept in static fields shared by every instance.
	 */
	static JSONArray myListsAll;
	static JSONObject jsonResponse;
	static String responseString;
	static JSONObject jsonobj;
	
	public DataOutlet1() {}
	
	public DataOutlet1(final String userName, final Context context) {
	    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        UserNamenya = userName;
        
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);
    	
        if (!autoCekSocket) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
            new AlertDialogCoy(context);
            }
            });
        } else {
        new MyApp().finish();
        
        // The request body is a JSON object with one key, "username", set from the constructor
        // argument.
        jsonobj=new JSONObject();
        
        CertSSL cert_ssl = new CertSSL();
	    cert_ssl.getCertSSL();
	    
		try {
		jsonobj.put("username", UserNamenya);
		StatusSendByHttp sendOutlet = new StatusSendByHttp();
		responseString = sendOutlet.sendDataOutlet(jsonobj.toString());
		
		// The reply must be the text of a JSON array; anything else throws a JSONException, which
		// reaches the catch below before any row is stored.
		myListsAll = new JSONArray(responseString);

		for (int i = 0; i < myListsAll.length(); i++)
		{
		// Each element must be a JSON object; any other element type throws a ClassCastException,
		// leaving only the rows before it stored.
		jsonResponse = (JSONObject) myListsAll.get(i);
		// optString returns an empty string for a missing key, so absent fields are stored as ""
		// instead of aborting the row.
		OutletID = jsonResponse.optString("wsoutletid");
		OutletCardCode = jsonResponse.optString("wscardcode");
		OutletName = jsonResponse.optString("wscardname");
		OutletAlamat = jsonResponse.optString("wsaddress");
		outletPhone = jsonResponse.optString("wsphone01");
		OutletStatusAktif =  jsonResponse.optString("wsstatusaktif");
		latitude = jsonResponse.optString("wslatitude");
		longitude = jsonResponse.optString("wslongitude");
		top = jsonResponse.optString("wstop");
		CL = jsonResponse.optString("wscl");
		balance = jsonResponse.optString("wsbalance");
		lamaberdiri = jsonResponse.optString("wslamaberdiiriid");
		statusbangunan = jsonResponse.optString("wsstatusbangunanid");
		OutletContact = jsonResponse.optString("wscontactperson");
		OutletApprove = jsonResponse.optString("wsstatusapprove");
		standOutlet = jsonResponse.optString("wsjenisoutletid");
		verified = jsonResponse.optString("wsstatusapprove");
		OutletSlpCode =  jsonResponse.optString("wsslpcode");
		
		// A new random id is generated for every row, even for outlets already stored, unlike
		// DataOutlet, which reuses a known mobile id.
		UniqueID id = new UniqueID();
    	uuid = id.random_string.trim();
		
		DBHandler addData = new DBHandler(context);
		IDImei = ActivityLogin.tmDevice;
		
		// Falls back to DBHandler.UserID1 after getuserpassmobid() when the session holds no user
		// id. DataOutlet reads UserNamenya1 in the same place.
		String userid = SessionManager.getUserID();
		DBHandler usernya = new DBHandler(context);
		usernya.getuserpassmobid();
		if(userid==null) 
		  {
			userid = DBHandler.UserID1;
		  } else {
			  userid = SessionManager.getUserID();
		  }
		
			String dateStamp = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
			String timeStamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
            // Uses the same positional OutletDB layout as DataOutlet, with the date and time
            // stamps written twice.
            addData.addOutletsSync(new OutletDB(IDImei,"", "",uuid,userid,OutletID, OutletName,"", "",OutletContact,
            OutletAlamat, CL,balance,top,statusbangunan,standOutlet,"","",latitude,longitude,
            "","","1","0",OutletCardCode, OutletStatusAktif, OutletApprove,
            lamaberdiri, dateStamp, timeStamp,"", "", "", "", "", 
            "", "", "", "", "", "", "", 
            "", "", "", verified, "", "", 
            "", "",OutletSlpCode ,"0" ,outletPhone,dateStamp,timeStamp));
            
            addData.deleteOutletNoSlpCode(OutletSlpCode, OutletName, OutletCardCode);
            
		}
		
        Log.i("outletStatusXML1", "" + Arrays.toString(StatusXML2));

		}catch(Exception e){
			e.printStackTrace();
			new Handler(Looper.getMainLooper()).post(new Runnable() {
			    @Override
			    public void run() {
			        new AlertDialogCoy(context);
			    }
			});
			}		
		}
	}
}
