/*
 * Downloads the outlet location list from a SOAP service and stores the rows marked active in the
 * local database, all inside the constructor. Construction checks connectivity first and only
 * shows a dialog when there is no internet. Otherwise it makes the blocking call, normalises the
 * response into a list of rows, writes the qualifying rows through DBHandler and publishes each
 * row's status in StatusXML3 and sizeFile. These static fields are shared by all instances and
 * replaced by each successful run. A failed run keeps the earlier values.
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
import com.landelix.db.LokasiOutletDB;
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

public class DataLokasiOutlet {
	private static String lokasiOutletid;
	private static String lokasiOutletname;
	/**
	 * Outcome of the internet check in the last construction; when false no request is made and
	 * the result fields keep their earlier values.
	 */
	public static boolean autoCekSocket;
	private static String statusAktif;
	
	public static Integer sizeFile;
	/**
	 * Status code of each row from the last successful response, in response order; read by
	 * callers after construction.
	 */
	public static String[] StatusXML3;
	public static Integer a;
	private static String StatusXML;
	
	private static String host="203.0.113.10";
	private static int port = 443;
	private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";
	private static int timeout= 50000;
	private static String NAMESPACE = "https://www.company.example:443/" ;
	private static String URL="https://www.company.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl";
	private static String SOAP_ACTION = "https://www.company.example:443/";
	private static String METHOD_NAME="combolokasioutlet";
	
	public static boolean isConnected = false;
	
	public DataLokasiOutlet(final Context context) {
	    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // Relaxes StrictMode so the network call below does not fail when this object is built on
        // a thread that forbids network access.
        StrictMode.setThreadPolicy(policy);

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);
    	
        if (!autoCekSocket) {
        // The dialog needs the UI thread, so it is posted to the main looper instead of being
        // built here.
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
			lokasiOutletid = so1.getProperty("wslokasioutletid").toString();
			lokasiOutletname = so1.getProperty("wslokasioutlet").toString();
			statusAktif = "1";
			
			// A row is written only when its statusxml equals "1". Any other value is skipped, but
			// it still gets an entry in the status array.
			if(StatusXML.equals("1")) {
			addData.addLokasiOutlet(new LokasiOutletDB(lokasiOutletid, lokasiOutletname, statusAktif));
			}
		
	        // Parsed before being recorded; a non-numeric status throws into the catch, after any
	        // earlier rows in the loop have been stored.
	        a = Integer.valueOf(StatusXML);
	        // Identical on every pass, so an empty response leaves the earlier count in place.
	        sizeFile = res.size();
	        // Adds one entry per row with that row's status. For example, two rows with
	        // statuses 0 and 1 give [0, 1].
	        paramStatus2.add(String.valueOf(a));
		}
		StatusXML3 = paramStatus2.toArray(new String[paramStatus2.size()]);
        
        Log.i("LokasiStatusXML1", "" + Arrays.toString(StatusXML3));
        
		}catch(Exception e){
			e.printStackTrace();
			// Unlike DataLamaTop, a failure only shows the dialog: StatusXML3 and sizeFile are not
			// reset and still hold the previous run's values.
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
