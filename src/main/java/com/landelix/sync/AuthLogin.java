package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.date.DateHelper;
import com.landelix.db.UsersDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;
import com.landelix.tracenasional.ActivityLogin;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthLogin {

	static Calendar cekDate;
	static Date DateSekarang;
	static Date compareToDate;
	static JSONObject jsonResponse;
	static boolean autoCekSocket;
	public static String usrslpcodes;
	static JSONObject jsonobj;
	public static String dataAbsen;
	public static String responseString;
	public static String responseAbsen;
	public static boolean statusLogin;
	public static boolean statusAbsen;
	public static String userid_nya;
	public static String username_nya;
	public static String fullname_nya;
	public static String divisi_nya;
	public static String jabatan_nya;
	public static String email_nya;
	public static String dateNow;
	public static String absenIN;
	static JSONArray myListsAll;
	static JSONArray myListAbsen;
	
	public AuthLogin() {

	}

	public static boolean authLoginUser(final String userName, final String passWord, final String MobileId,final Context Mcontext) {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
		StrictMode.setThreadPolicy(policy);
		statusLogin = false;
		statusAbsen = false;
		responseString = null;

		autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(Mcontext);
		if (!autoCekSocket){
			
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				
				@Override
				public void run() {
					new AlertDialogCoy(Mcontext);
				}
			});
			
		}else{
		
		jsonobj = new JSONObject();
		
		CertSSL certSSL = new CertSSL();
		certSSL.getCertSSL();


		try {
			
			jsonobj.put("username", userName);
			jsonobj.put("password", passWord);
		
			StatusSendByHttp sendOutlet = new StatusSendByHttp();
			responseString = sendOutlet.sendDataLogin(jsonobj.toString());
			
			myListAbsen = new JSONArray(responseString);
			for (int i=0; i<myListAbsen.length(); i++) {
				JSONObject jsonResponse = (JSONObject) myListAbsen.get(i);
				dataAbsen = jsonResponse.optString("masuk");
				
			}
			
			if (dataAbsen.equals("1")) {

				myListsAll = new JSONArray(responseString);
				for (int i=0; i<myListsAll.length(); i++) {
					jsonResponse = (JSONObject) myListsAll.get(i);
					Log.e("FromJSON", jsonResponse.optString("wsusrid") + "" );
					userid_nya = jsonResponse.optString("wsusrid");
					username_nya = jsonResponse.optString("wsusrname");
					fullname_nya = jsonResponse.optString("wsnamalengkap");
					divisi_nya = jsonResponse.optString("wsdivisiondescription");
					jabatan_nya = jsonResponse.optString("wsusrjabatandescription");
					email_nya = jsonResponse.optString("wsusremail");
					usrslpcodes = jsonResponse.optString("wsslpcode");
					
					dateNow = jsonResponse.optString("wstanggalsekarang");
					SessionManager userID = new SessionManager();
					userID.setUserID(userid_nya);
					Log.i("userid_nya", userid_nya);
					Log.i("SlpCodesLogin", usrslpcodes );
					DateHelper ambilTanggalSekarang = new DateHelper();
					Log.i("TanggalLoginservice", dateNow);
					compareToDate = ambilTanggalSekarang.parseDateNyaSync(dateNow);
					DateSekarang = compareToDate;
					cekDate= ambilTanggalSekarang.DateToCalendar(DateSekarang);

					int y = cekDate.get(Calendar.YEAR);
					int m = cekDate.get(Calendar.MONTH);
					int d = cekDate.get(Calendar.DATE);
					String TanggalSekarang = (m + 1) + "/" + (d) + "/"+ y;

					Log.i("TanggalLogin", TanggalSekarang);
					
					String absenINnya = "1";
					String absenOUTnya = "0";
					
										
					DBHandler userNew = new DBHandler(Mcontext);
					userNew.addUsers(new UsersDB("3", ActivityLogin.username, ActivityLogin.password, 
							ActivityLogin.tmDevice,absenINnya,absenOUTnya,usrslpcodes,fullname_nya,jabatan_nya,divisi_nya,userid_nya));
					
					
					DBHandler updateSlpCode = new DBHandler(Mcontext);	
					updateSlpCode.insertSlpCode(usrslpcodes);
					updateSlpCode.insertUseridMobile(userid_nya);
					updateSlpCode.updateSyncOutlet(TanggalSekarang);
					updateSlpCode.updateAbsenIN(TanggalSekarang);
					SessionManager slpCode = new SessionManager();
					slpCode.setslpCode(usrslpcodes);
					
					statusLogin = true;
					statusAbsen = true;
									
				}	
		
			} else {
				
				if (responseString.equals("[]") || responseString != null) {
				
					myListsAll = new JSONArray(responseString);
					for (int i=0; i<myListsAll.length(); i++) {
						jsonResponse = (JSONObject) myListsAll.get(i);
						Log.e("FromJSON", jsonResponse.optString("wsusrid") + "" );
						userid_nya = jsonResponse.optString("wsusrid");
						username_nya = jsonResponse.optString("wsusrname");
						fullname_nya = jsonResponse.optString("wsnamalengkap");
						divisi_nya = jsonResponse.optString("wsdivisiondescription");
						jabatan_nya = jsonResponse.optString("wsusrjabatandescription");
						email_nya = jsonResponse.optString("wsusremail");
						usrslpcodes = jsonResponse.optString("wsslpcode");
						
						dateNow = jsonResponse.optString("wstanggalsekarang");
						SessionManager userID = new SessionManager();
						userID.setUserID(userid_nya);
						Log.i("SlpCodesLogin", usrslpcodes );
						DateHelper ambilTanggalSekarang = new DateHelper();
						Log.i("TanggalLoginservice", dateNow);
						compareToDate = ambilTanggalSekarang.parseDateNyaSync(dateNow);
						DateSekarang = compareToDate;
						cekDate= ambilTanggalSekarang.DateToCalendar(DateSekarang);

						int y = cekDate.get(Calendar.YEAR);
						int m = cekDate.get(Calendar.MONTH);
						int d = cekDate.get(Calendar.DATE);
						String TanggalSekarang = (m + 1) + "/" + (d) + "/"+ y;

						Log.i("TanggalLogin", TanggalSekarang);
						
						String absenINnya = "1";
						String absenOUTnya = "0";
						
											
						DBHandler userNew = new DBHandler(Mcontext);
						userNew.addUsers(new UsersDB("3", ActivityLogin.username, ActivityLogin.password, 
								ActivityLogin.tmDevice,absenINnya,absenOUTnya,usrslpcodes,fullname_nya,jabatan_nya,divisi_nya,userid_nya));
						
						
						DBHandler updateSlpCode = new DBHandler(Mcontext);	
						updateSlpCode.insertSlpCode(usrslpcodes);
						updateSlpCode.insertUseridMobile(userid_nya);
						updateSlpCode.updateSyncOutlet(TanggalSekarang);
						updateSlpCode.updateAbsenIN(TanggalSekarang);
						SessionManager slpCode = new SessionManager();
						slpCode.setslpCode(usrslpcodes);
						
						statusLogin = true;
						statusAbsen = false;
					}
				}

			}
		
			

		} catch (Exception ex) {

			ex.printStackTrace();
		}

		
	

		
		
	}
		return statusAbsen;
		

	}

	
}
