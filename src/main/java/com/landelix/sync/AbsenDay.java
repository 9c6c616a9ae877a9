package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;

import org.json.JSONObject;

public class AbsenDay {

	static boolean autoCekSocket;
	public static String statusxml_nya;
	static String responseString;
	static JSONObject jsonobj;
	public static String wsUserIDr1;
	public static String wsMobileID1;
	public static String wsAbsensiModeID1;
	public static String wsLatitude1;
	public static String wsLongitude1;
	static boolean isConnected;
	

	public AbsenDay(String AbsensiModeIDnya,String Latitudenya,String Longitudenya, final Context Mcontext) {

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
		StrictMode.setThreadPolicy(policy);
		
		 autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(Mcontext);
		 if (autoCekSocket){
		
		 MyApp coyFinish = new MyApp();
		 coyFinish.finish();
		
		 jsonobj = new JSONObject();
		 CertSSL certSSL = new CertSSL();
		 certSSL.getCertSSL();
			
		if (AbsensiModeIDnya == null && Latitudenya == null && Longitudenya == null) {
			return;
		} else {
			
			certSSL = new CertSSL();
			certSSL.getCertSSL();

			try {

				DBHandler absenNya = new DBHandler(Mcontext);
				absenNya.getmobid();
				absenNya.getuserids();
				
				wsUserIDr1 = absenNya.UserID1;
				jsonobj.put("wsuserid", wsUserIDr1);

				wsMobileID1 = absenNya.MOBIDNya1;
				jsonobj.put("wsmobileid", wsMobileID1);

				wsAbsensiModeID1 = AbsensiModeIDnya;
				jsonobj.put("wsmodeabsensi", wsAbsensiModeID1);
				
				wsLatitude1 = Latitudenya;
				jsonobj.put("wslatitude", wsLatitude1);
				
				wsLongitude1 = Longitudenya;
				jsonobj.put("wslongitude", wsLongitude1);
				

				 StatusSendByHttp sendOutlet = new StatusSendByHttp();
				 responseString = sendOutlet.sendDataAbsen(jsonobj.toString());
				 if (responseString != null && !responseString.equals("null")) {
					  Log.i("TransferAbsen", "Absen OK COY");
				  }

				

			} catch (Exception e) {
							e.printStackTrace();
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(Mcontext, "Absen Gagal", Toast.LENGTH_LONG).show();
					}
				});
			}
			
		}
		
	}else{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			
			@Override
			public void run() {
				new AlertDialogCoy(Mcontext);
			}
		});
	
	
	}
	
	}

}
