package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.LamaBerdiriDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ComboLamaBerdiri {
	String NAMESPACES = "https://www.trace-sync.example:443/";
	String URLS = "https://www.trace-sync.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl";
	String SOAP_ACTIONS = "https://www.trace-sync.example:443/";
	String METHOD_NAMES = "combolamaberdiri";
	public static Integer a;
	public static Integer sizeFile;
	public static String[] StatusXML10;
	private static String host = "203.0.113.10";
	private static int port = 443;
	private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";

	public static boolean autoCekSocket;

	private static int timeout = 50000;
	
	public static boolean isConnected = false;

	public ComboLamaBerdiri() {

	}

	public ComboLamaBerdiri(final Context context) {

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
		isConnected = CekKoneksi.isConnected(context);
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
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					110);

			envelope.implicitTypes = true;
			envelope.dotNet = true;
			SoapObject request = new SoapObject(NAMESPACES, METHOD_NAMES);

			envelope.setOutputSoapObject(request);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(URLS);

			try {
				androidHttpTransport.call(SOAP_ACTIONS, envelope);

				Object response = envelope.getResponse();

				Vector<SoapObject> res = null;
				if (response instanceof SoapObject) {
					res = new Vector<SoapObject>();

					res.add((SoapObject) response);

				} else if (response instanceof Vector)
					res = (Vector<SoapObject>) response;

				ArrayList<String> listStatusXMLSukses = new ArrayList<String>();
				for (SoapObject so1 : res) {

					DBHandler comboLamaBerdiri = new DBHandler(context);
					String StatusXML = so1.getProperty("statusxml").toString();
					String LamaBerdiriID = so1.getProperty("wslamaberdiriid").toString();
					String LamaBerdiri = so1.getProperty("wslamaberdiri").toString();
					
					a = Integer.valueOf(StatusXML);
					sizeFile = res.size();
						listStatusXMLSukses.add(String.valueOf(a));
						
						comboLamaBerdiri.addLamaBerdiri(new LamaBerdiriDB(LamaBerdiriID, LamaBerdiri, "1")); 


				}
				StatusXML10 = listStatusXMLSukses.toArray(new String[listStatusXMLSukses.size()]);
				Log.i("BerdiriStatusXML1", "" +  Arrays.toString(StatusXML10));
			} catch (Exception e) {
				a = null;
				sizeFile = null;
				StatusXML10 = null;
				Log.e("BerdiriStatusXML1", "Sync combolamaberdiri gagal", e);
				e.printStackTrace();
			}
		}

	}
}
