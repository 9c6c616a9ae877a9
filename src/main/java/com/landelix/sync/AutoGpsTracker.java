package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.AutoTenDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.stringutils.StringUtils;
import com.landelix.sync.http.StatusSendByHttp;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class AutoGpsTracker {

	static DBHandler idStartAuto;
	public static String[] wsLatitude;
	public static String wsLatitude1;
	public static String[] wsLongitude;
	public static String wsLongitude1;
	public static String[] wsTanggalLocation;
	public static String wsTanggalLocation1;
	public static String[] wsStatusBaterai;
	public static String wsstatusbaterai1; 
	public static String wsUserIDr1;
	public static String wsMobileID1;
	public static boolean isConnected;
	public static String statusxml;
	static JSONObject jsonobj;
	static ArrayList<AutoTenDB> sendGpsTrackerList;
	static boolean sendTracker;
	public static boolean autoCekSocket;
	static String responseString;
	
	public void AutoGpsTracker(){
		
		
		
		
	}

	public static boolean AutoGpsTracker234(final Context context) {

		isConnected = false;

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		
		sendTracker = false;
		
		isConnected = CekKoneksi.isConnected(context);
		autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
		if (!autoCekSocket){
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				
				@Override
				public void run() {
					new AlertDialogCoy(context);
				}
			});
		}else{
			
			MyApp coyFinish = new MyApp();
			 coyFinish.finish();
			
			jsonobj = new JSONObject();
			
			DBHandler autoTen = new DBHandler(context);
			sendGpsTrackerList = autoTen.getAllAutoTen();
			idStartAuto = new DBHandler(context);
			
			CertSSL certSSL = new CertSSL();
			certSSL.getCertSSL();

			try {
				
				DBHandler userNya = new DBHandler(context);
				userNya.getuserpassmobid();
				
				wsUserIDr1 = userNya.UserID1;
				jsonobj.put("wsuserid", wsUserIDr1);
				
				wsMobileID1 = userNya.MOBIDNya1;
				jsonobj.put("wsmobileid", wsMobileID1);

				// GPS

				wsLatitude = new String[sendGpsTrackerList.size()];
				for (int i = 0; i < sendGpsTrackerList.size(); i++) {

					wsLatitude[i] = sendGpsTrackerList.get(i).getlatitude();
					wsLatitude1 = Arrays.toString(wsLatitude);
					wsLatitude1 = wsLatitude1
							.substring(1, wsLatitude1.length() - 1)
							.replaceAll(",", ";");

					wsLatitude1 = StringUtils.replaced(wsLatitude1);
					jsonobj.put("wslatitude", wsLatitude1);

				}

				wsLongitude = new String[sendGpsTrackerList.size()];
				for (int i = 0; i < sendGpsTrackerList.size(); i++) {

					wsLongitude[i] = sendGpsTrackerList.get(i).getlongitude();
					wsLongitude1 = Arrays.toString(wsLongitude);
					wsLongitude1 = wsLongitude1.substring(1,
							wsLongitude1.length() - 1).replaceAll(",", ";");

					wsLongitude1 = StringUtils.replaced(wsLongitude1);
					jsonobj.put("wslongitude", wsLongitude1);

				}

				wsTanggalLocation = new String[sendGpsTrackerList.size()];
				for (int i = 0; i < sendGpsTrackerList.size(); i++) {

					wsTanggalLocation[i] = sendGpsTrackerList.get(i).gettimes();
					wsTanggalLocation1 = Arrays.toString(wsTanggalLocation);
					wsTanggalLocation1 = wsTanggalLocation1.substring(1,
							wsTanggalLocation1.length() - 1).replaceAll(",",
							";");

					wsTanggalLocation1 = StringUtils
							.replaced(wsTanggalLocation1);
					jsonobj.put("wstanggallocation", wsTanggalLocation1);

				}
				
				
				wsStatusBaterai = new String[sendGpsTrackerList.size()];
				for (int i = 0; i < sendGpsTrackerList.size(); i++) {

					wsStatusBaterai[i] = sendGpsTrackerList.get(i).getStatusnya();
					wsstatusbaterai1 = Arrays.toString(wsStatusBaterai);
					wsstatusbaterai1 = wsstatusbaterai1.substring(1,
							wsstatusbaterai1.length() - 1).replaceAll(",",
							";");

					wsstatusbaterai1 = StringUtils
							.replaced(wsstatusbaterai1);
					jsonobj.put("wsstatusbaterai", wsstatusbaterai1);

				}
				
				StatusSendByHttp sendOutlet = new StatusSendByHttp();
				 responseString = sendOutlet.sendDataAutoGPSTracker(jsonobj.toString());
				  if (responseString != null && !responseString.equals("null")) {
					  sendTracker = true;
					  Log.i("TransferGPS", "OK COY");
				  }

				

			} catch (Exception e) {
				
				e.printStackTrace();
			}

		}
		
		
		return sendTracker;

	}

}
