/*
 * Logs a user in against a SOAP web service over HTTPS and, on success, caches the user's profile
 * locally. invokeLoginWS first checks connectivity and posts an alert instead of calling when
 * there is none. Otherwise it sends the username, password and mobile ID as the loginuser
 * operation and copies each reply field into public static fields. On status "1" it writes the
 * sales code, a user row and the server's current date through DBHandler and SessionManager. The
 * outcome is both returned and kept in the static loginStatus.
 */
package com.landelix.soap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.date.DateHelper;
import com.landelix.db.UsersDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.ssl.CertSSL;
import com.landelix.tracenasional.ActivityLogin;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class LoginService {


	static Calendar cekDate;
	static Date compareToDate;
	static Date DateSekarang;
	private static String host = "203.0.113.10";
    private static int port = 443;
	private static String file ="/wstracemysql/server_ws_login_user.php?wsdl";
	private static int timeout = 60000; // determines how long to wait for the call to a WebService to complete.
	private static String NAMESPACE = "http://"+host+"/";
	private static String URL = "http://"+host+file;
	private static String SOAP_ACTION = "http://"+host+"/";
	private static String METHOD_NAME ="loginuser";
	
	// Variable untuk hasil xml
	public static String statusxml_nya;
	/**
	 * These fields are overwritten element by element. They keep the previous login's values when
	 * a call fails before parsing, and can be partly updated when a property read fails midway.
	 */
	public static String userid_nya,username_nya,fullname_nya,divisi_nya,jabatan_nya,email_nya,
	brandmobile_nya,typemobile_nya,gsm01_nya,absenIN,usrslpcodes,dateNow,hasilnyae;
	
	
	// APAKAH SESSION LOGIN
	public static boolean loginStatus = false;
	private static boolean autoCekSocket; 
	
	/**
	 * Returns true only when some reply element has statusxml equal to "1" and no exception
	 * follows. No connection, a status other than "1", or any exception gives false.
	 */
	public static boolean invokeLoginWS(String userName, String passWord, final String MobileId,final Context Mcontext, Activity mContext) {
		// Permitting all thread operations lets the network call run even on the main thread,
		// where it then blocks for up to the 60-second timeout.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		loginStatus = false;

		autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(Mcontext);
		
			CekKoneksi.isConnected(Mcontext);
			if (!autoCekSocket){


				  // The alert is posted to the main looper because dialogs must be built on the UI
				  // thread. loginStatus is still false, so the method returns false without
				  // waiting for the dialog.
				  new Handler(Looper.getMainLooper()).post(new Runnable() {
							   
					   @Override
					   public void run() {
						   
							new AlertDialogCoy(Mcontext); 
							
						}
				   }); 
			}else{
		
			// create request
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			
			    // Set SOAP parameters to send
			PropertyInfo unamePI = new PropertyInfo();
			PropertyInfo passPI = new PropertyInfo();
			PropertyInfo mobPI = new PropertyInfo();
			
		    
		
			// Set Username
			unamePI.setName("username");
			// Set Value
			unamePI.setValue(userName);
			// Set dataType
			unamePI.setType(String.class);
			// Add the property to request object
			request.addProperty(unamePI);
		
			// Set Password
			passPI.setName("password");
			// Set dataType
			passPI.setType(String.class);
			passPI.setValue(passWord);
			request.addProperty(passPI);
			
			// Set mobile id
			mobPI.setName("mobileid");
			mobPI.setValue(MobileId);
			mobPI.setType(String.class);
			request.addProperty(mobPI);
				
			   // Create envelope
			int version = SoapSerializationEnvelope.VER11;
			    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(version);
			    envelope.implicitTypes = true;
		     	envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
		
		
		
			new CertSSL().getCertSSL();
		
			HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);
		
		
		
			  Vector<SoapObject> resultsRequestSOAP = null;
		
			try {
				androidHttpTransport.call(SOAP_ACTION + METHOD_NAME, envelope);
				Object response = envelope.getResponse();
				  Vector<SoapObject> ns1 = null;
			         // The service may answer with one element or with a list, and both are turned
			         // into a Vector so the loop handles them alike. Any other type leaves ns1
			         // null, and the loop's NullPointerException is caught as a failed login.
			         if (response instanceof SoapObject) {
			             ns1 = new Vector<SoapObject>();
			             ns1.add((SoapObject)response);
			         } else if (response instanceof Vector) {
			             ns1 = (Vector<SoapObject>)response;
			         }
			         resultsRequestSOAP = ns1;
			        
			
				for(SoapObject so1 : resultsRequestSOAP){
					// Every property is read before the status is checked, so even a rejected
					// reply has to carry all of them; a null value makes toString throw, which
					// ends in false.
					statusxml_nya = so1.getProperty("statusxml").toString();
					userid_nya = so1.getProperty("usrid").toString();
					SessionManager passUserID = new SessionManager();
	            	passUserID.setUserID(userid_nya);
	            	username_nya = so1.getProperty("usrname").toString();
	            	fullname_nya   = so1.getProperty("usrfullname").toString();
	            	divisi_nya   = so1.getProperty("usrdivisiondesc").toString();
	            	jabatan_nya   = so1.getProperty("usrjabatandesc").toString();
	            	email_nya  = so1.getProperty("usremail").toString();
	            	brandmobile_nya  = so1.getProperty("usrmobbrand").toString();
	            	typemobile_nya   = so1.getProperty("usrmobtype").toString();
	            	gsm01_nya   = so1.getProperty("usrmobgsm01").toString();
	            	absenIN   = so1.getProperty("usrabsscandatein").toString();
	            	usrslpcodes   = so1.getProperty("usrslpcode").toString();
	            	dateNow  = so1.getProperty("wstanggalsekarang").toString();
	            	// Only this branch sets loginStatus to true, and nothing in the loop resets
	            	// it, so with several elements one status of "1" is enough.
	            	if(statusxml_nya.equals("1")){
	            		loginStatus = true;
	            		Log.i("SlpCodesLoginservice",usrslpcodes); 
	            		
	            		
	            		// Update Slpcode
	            		DBHandler updateSlpCode = new DBHandler(Mcontext);
	            		updateSlpCode.insertSlpCode(usrslpcodes);
	            		updateSlpCode.insertUseridMobile(userid_nya);
	                    
	                    DateHelper convertDateLogin = new DateHelper();
	            		
	            		Log.i("TanggalLoginservice",dateNow); 
	            		Log.i("TanggalLoginservice",dateNow); 
	            		compareToDate =  convertDateLogin.parseDateNyaSync(dateNow);
	            		DateSekarang = compareToDate;
	            		cekDate = convertDateLogin.DateToCalendar(DateSekarang);
               	    	int years = cekDate.get(Calendar.YEAR);
	       		        int months = cekDate.get(Calendar.MONTH);
	       		        int dates = cekDate.get(Calendar.DATE);
	       		        // Calendar.MONTH is zero-based, so 1 is added: the first month, reported
	       		        // as 0, is written as 1. The string takes the unpadded month/day/year form
	       		        // that both updates below receive.
	       		        String data = (months+1)+"/"+dates+"/"+years;
	       		        
	       		        Log.i("TanggalLoginservice",data); 
	            		
	            		// ******************************************************************************
	            		// insert user
	            		// ******************************************************************************
	            		String absenOUTnya = "0";
	            		String idMobile= "3";
	            		String absenINnya = "1";
	            		DBHandler userNew = new DBHandler(Mcontext);
	            		
	            		// This runs before the UsersDB is built, which reads DBHandler.UserID1.
	            		// The stored username, password and device come from ActivityLogin's
	            		// static fields, not from this method's parameters.
	            		userNew.getuserids();
	                    userNew.addUsers(new UsersDB(idMobile, ActivityLogin.username, ActivityLogin.password, ActivityLogin.tmDevice,
	                    		absenINnya, absenOUTnya, usrslpcodes, fullname_nya, jabatan_nya, divisi_nya, DBHandler.UserID1));
	       		        
	       		     // ******************************************************************************
	            		// insert date
	            		// ******************************************************************************
	            		
	            		updateSlpCode.updateSyncOutlet(data);
	            		
	            		// ******************************************************************************
	            		// update date Absen IN
	            		// ******************************************************************************
	            		
	            		updateSlpCode.updateAbsenIN(data);
	            		
	            		SessionManager slpCode = new SessionManager();
	            		slpCode.setslpCode(usrslpcodes);
	            		
	            	}
	               
				}
		       
			} catch (final Exception e) {
			 		// Failures in the call, in response handling or in the local writes all land
			 		// here. DBHandler writes made before the failure are not rolled back.
			 		e.printStackTrace();
			 		loginStatus = false;
			}
		}
			
			return loginStatus;
	}
	
	/**
	 * Wraps a Date in a Calendar using the default time zone and locale; a null date makes setTime
	 * throw a NullPointerException.
	 */
	public static Calendar DateToCalendar(Date date){ 
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
	}
	
}
