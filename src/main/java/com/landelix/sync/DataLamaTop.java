/*
 * Pulls the lama TOP option list from a SOAP service and copies the active rows into the local
 * database, all inside the constructor. Building the object checks connectivity. Without internet
 * it only shows a dialog. Otherwise it runs the blocking call, stores rows through DBHandler and
 * publishes each row's status code in static fields. Callers read StatusXML9 and sizeFile after
 * construction, and every new instance overwrites them.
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
import com.landelix.db.LamaTopDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataLamaTop {
	/**
	 * Result of the internet check from the last construction; false means no request was sent.
	 */
	public static boolean autoCekSocket;
	/**
	 * Row count of the last response; set to 0 on failure, and left as it was when the response
	 * has no rows.
	 */
	public static Integer sizeFile;
	public static String[] StatusXML9;
	public static Integer a;
	private static String statusAktif;
	private static String frekwensikunjungan;
	private static String frekwensikunjunganid;
	private static String StatusXML;
	
	private static String host="203.0.113.10";
	private static int port = 443;
	private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";
	private static int timeout= 50000;
	private static String NAMESPACE = "https://www.company.example:443/" ;
	private static String URL="https://www.company.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl";
	private static String SOAP_ACTION = "https://www.company.example:443/";
	private static String METHOD_NAME="combolamaTOP";
	
	public static boolean isConnected = false;
	
	public DataLamaTop() {}
	
	public DataLamaTop(final Context context) {
	    // Lets the blocking HTTPS call below run on whichever thread constructs this object
	    // without StrictMode rejecting it as network work.
	    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);
    	
        if (!autoCekSocket) {
        // Posted to the main looper because the dialog must be built on the UI thread, while this
        // constructor may run elsewhere.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
            new AlertDialogCoy(context);
            }
            });
        } else {
        new MyApp().finish();
		SoapObject request=new SoapObject(NAMESPACE, METHOD_NAME);
		SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// implicitTypes drops xsi:type attributes and dotNet turns on ksoap2's .NET-style
		// serialization; the request itself carries no parameters.
		envelope.implicitTypes=true;
		envelope.dotNet = true;
		
		
		CertSSL cert_ssl = new CertSSL();
	    cert_ssl.getCertSSL();
	    
		envelope.setOutputSoapObject(request);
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
			StatusXML = so1.getProperty("statusxml").toString();
			frekwensikunjunganid = so1.getProperty("wslamatopid").toString();
			frekwensikunjungan = so1.getProperty("wslamatop").toString();
			statusAktif = "1";
			
			// Only rows with a statusxml of exactly "1" are stored. The status array below still
			// gets an entry for every row.
			if(StatusXML.equals("1")) {
			addData.addLamaTOP(new LamaTopDB(frekwensikunjunganid, frekwensikunjungan, statusAktif));
			}
		
	        // Integer.valueOf throws on a non-numeric status, and the catch below then resets the
	        // results, but rows already stored earlier in the loop stay in the database.
	        a = Integer.valueOf(StatusXML);
	        sizeFile = res.size();
	        // The array gets one entry per returned row, each equal to that row's status.
	        // For example, three rows with statuses 1, 0, 1 give [1, 0, 1].
	        paramStatus2.add(String.valueOf(a));
		}
		StatusXML9 = paramStatus2.toArray(new String[paramStatus2.size()]);
        
        Log.i("TopStatusXML1", "" + Arrays.toString(StatusXML9));
        
		}catch(Exception e){
			Log.e("TopStatusXML1", "combolamaTOP sync failed", e);
			// Any failure, such as a network error or an unexpected response shape, leaves callers
			// with no statuses and a size of 0 rather than values from an earlier sync.
			StatusXML9 = new String[0];
			sizeFile = 0;
			}		
		}
	}
}
