/*
 * Performs the first outlet sync for one user over SOAP and writes every returned outlet into the
 * local outlet table. The constructor takes the username and a Context, checks connectivity and
 * shows a dialog on the main thread if there is no internet. Otherwise it sends the username to
 * the service and stores each returned row through DBHandler.addOutletsSync. The stored row
 * carries the device id, the resolved user id, local date and time stamps and a mobile outlet id.
 * Afterwards deleteOutletNoSlpCode is run for that outlet. Fields of the last row processed and
 * the per-row status codes remain in shared static fields.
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
import com.landelix.tracenasional.ActivityLogin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataOutlet {
	/**
	 * Copied from ActivityLogin.tmDevice for each row, so it holds whatever that field held when
	 * the loop ran.
	 */
	public static String IDImei;
	public static String OutletCardCode;
	public static String OutletName;
	public static String OutletAlamat;
	public static String OutletContact;
	public static String OutletID;
	public static String OutletIDMobile;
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
	/**
	 * Mobile id written with the outlet; reused from the response when the outlet is already known
	 * locally, otherwise freshly generated.
	 */
	public static String uuid;
	public static String OutletSlpCode;
	
	public static Integer sizeFile;
	public static Integer a;
	public static String StatusXML;
	/**
	 * Status code of each returned row in response order; unlike the other sync classes, rows are
	 * stored whatever their status.
	 */
	public static String[] StatusXML2;
	
	private static String host="203.0.113.10";
	private static int port = 443;
	private static String file = "/wstracemysql/server_ws_sync_awal_outlet.php?wsdl";
	private static int timeout= 50000;
	private static String NAMESPACE = "http://203.0.113.10/" ;
	private static String URL="http://203.0.113.10/wstracemysql/server_ws_sync_awal_outlet.php?wsdl";
	private static String SOAP_ACTION = "http://203.0.113.10/";
	private static String METHOD_NAME="syncawaloutletnasional";
	
	static String UserNamenya;
	static String outletPhone;
	static boolean isConnected = false;
	
	public DataOutlet() {}
	
	public DataOutlet(final String userName, final Context context) {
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
		SoapObject request=new SoapObject(NAMESPACE, METHOD_NAME);
		// The service is queried per user: the username goes out as a string property named
		// "username".
		PropertyInfo unamePI=new PropertyInfo();
		unamePI.setName("username");
		unamePI.setValue(UserNamenya);
		unamePI.setType(String.class);
		request.addProperty(unamePI);

		SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes=true;
		envelope.dotNet = true;
		
		envelope.setOutputSoapObject(request);
		// Unlike the sibling classes, no CertSSL setup runs before this transport is built.
		HttpsTransportSE androidHttpTransport=new HttpsTransportSE(host,port,file,timeout);
		try{
		androidHttpTransport.call(SOAP_ACTION,envelope);
		Object response = envelope.getResponse();
		// a single row comes back as a SoapObject, several rows as a Vector
		Vector<SoapObject> res = null;
		if (response instanceof SoapObject) {
			res = new Vector<SoapObject>();
			res.add((SoapObject) response);
		} else if (response instanceof Vector) {
			res = (Vector) response;
		}
		List<String> paramStatus2 = new ArrayList<String>();
		for (SoapObject so1 : res) {
			DBHandler addData = new DBHandler(context);
			IDImei = ActivityLogin.tmDevice;
			// Ids, codes and numbers are trimmed before storage, while the outlet name and address
			// below are kept exactly as received.
			StatusXML = so1.getProperty("statusxml").toString().trim();
			OutletID = so1.getProperty("wsoutletid").toString().trim();
			OutletIDMobile = so1.getProperty("wsoutletidmobile").toString().trim();
			OutletCardCode = so1.getProperty("wscardcode").toString().trim();
			OutletName = so1.getProperty("wscardname").toString();
			OutletAlamat = so1.getProperty("wsaddress").toString();
			outletPhone = so1.getProperty("wsphone01").toString().trim();
			
			OutletStatusAktif = so1.getProperty("wsstatusaktif").toString().trim();
			latitude = so1.getProperty("wslatitude").toString().trim();
			longitude = so1.getProperty("wslongitude").toString().trim();
			top = so1.getProperty("wstop").toString().trim();
			CL =  so1.getProperty("wscl").toString().trim();
			balance = so1.getProperty("wsbalance").toString().trim();
			lamaberdiri = so1.getProperty("wslamaberdiriid").toString().trim();
			statusbangunan = so1.getProperty("wsstatusbangunanid").toString().trim();
			OutletContact = so1.getProperty("wscontactperson").toString().trim();
			OutletApprove = so1.getProperty("wsstatusapprove").toString().trim();
			standOutlet = so1.getProperty("wsjenisoutletid").toString().trim();
			verified = so1.getProperty("wsstatusactivation").toString().trim();
			OutletSlpCode = so1.getProperty("wsslpcode").toString().trim();
			
            // Parsed before the row is stored, so a non-numeric status aborts the loop at this
            // row; rows stored in earlier passes remain.
            a = Integer.valueOf(StatusXML);
            sizeFile = res.size();
            // One entry per returned row, equal to that row's status. For example, three rows
            // with statuses 1, 0, 1 give [1, 0, 1].
            paramStatus2.add(String.valueOf(a));
		
			// The session user id is preferred. When it is null, getuserpassmobid() is called
			// first and then DBHandler.UserNamenya1 is read as the fallback. The else branch reads
			// the same session value again.
			String userid = SessionManager.getUserID();
			DBHandler usernya = new DBHandler(context);
			usernya.getuserpassmobid();
			if(userid==null) 
			  {
				userid = DBHandler.UserNamenya1;
			  } else {
				  userid = SessionManager.getUserID();
			  }
			
			String dateStamp;
			String timeStamp;
			
			// Both stamps come from the device clock in its default locale, as a slash-separated
			// year/month/day date and a 24-hour time. They are written twice into the record, in
			// the created and last-changed positions.
			dateStamp = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
            timeStamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
            
            // keep the mobile id of an outlet already stored, else generate a new one
            if(addData.idOtmo(OutletIDMobile)){
                uuid = "";
                uuid = OutletIDMobile;
            } else {
            	uuid = "";
                UniqueID id = new UniqueID();
            	uuid = id.random_string.trim();
            }
            
            Log.i("IDOTMO/UUID", "" + uuid);
            
	            // OutletDB takes its values by position, so the order here must match its
	            // constructor. The blanks are columns not filled by this sync, and the literal "1"
	            // and "0" are fixed flags for every synced outlet.
	            addData.addOutletsSync(new OutletDB(IDImei,"", "",uuid,userid,OutletID, OutletName,"", "",OutletContact,
	            OutletAlamat, CL,balance,top,statusbangunan,standOutlet,"","",latitude,longitude,
	            "","","1","0",OutletCardCode, OutletStatusAktif, OutletApprove,
	            lamaberdiri, dateStamp, timeStamp,"", "", "", "", "", 
	            "", "", "", "", "", "", "", 
	            "", "", "", verified, "", "", 
	            "", "",OutletSlpCode ,"0" ,outletPhone,dateStamp,timeStamp));
	            
	            // Runs after each insert with the outlet's sales code, name and card code, so the
	            // cleanup can see the row just added.
	            addData.deleteOutletNoSlpCode(OutletSlpCode, OutletName, OutletCardCode);
	            
		}
		StatusXML2 = paramStatus2.toArray(new String[paramStatus2.size()]);
		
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
