/*
 * Fetches today's attendance dashboard data for the stored SlpCode from a SOAP service over HTTPS.
 * Each reply's wsDataAbsensi value is written through WriteXMLFile under the name
 * dataabsensitoday. Both range parameters, wsminggu and wsbulan, go out empty. Nothing is
 * returned, and failures are only printed.
 */
package com.landelix.sync.syncdashboard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.xml.WriteXMLFile;

import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class GetDataAbsensiToday {

	private static String host = "203.0.113.10";
    private static int port = 443;  
    
	private static String file="/wstracemysql/server_ws_dashboard_data_absensi.php?wsdl";
	private static int timeout=60000;

	private static boolean autoCekSocket;
	private static String StatusXML;
	
	private static String SlpCodeNya;
	private static String monthNya;
	private static String weekNya;
	private static String DataAbsensi;
	
	
	private static String NAMESPACE = "https://203.0.113.10:443/";		
	private static String SOAP_ACTION = "https://203.0.113.10:443/";
	private static String METHOD_NAME = "getdataabsensi";
	
	/**
	 * Ordinary method with a void return type, not a constructor, so it must be called on an
	 * instance. It blocks the calling thread for up to the 60000 ms timeout of the request.
	 */
	public void GetDataAbsensiToday(final Context mContext)
	{
		
		// Lifts StrictMode limits on this thread so the network call below does not raise a
		// StrictMode violation.
		StrictMode.ThreadPolicy policy =
	            new StrictMode.ThreadPolicy.Builder().permitAll().build();
	    StrictMode.setThreadPolicy(policy);
	    
		
	    DBHandler mSQLite = new DBHandler(mContext);
	    
	    // Get SlpCode
	    mSQLite.getSlpCodeNya();
	    // SlpCode is taken from the static DBHandler field after getSlpCodeNya has been called.
	    SlpCodeNya = DBHandler.SlpCode;
	    weekNya = "";
	    // Empty week and month values are what set this request apart from the week and month
	    // variants, which send "1" in wsminggu or wsbulan.
	    monthNya = "";
	    
	    // cek koneksi
		autoCekSocket=isNetworkAvailable.hasActiveInternetConnection(mContext);
		
			if(!autoCekSocket)
			{
				// Offline, the dialog is built on the main thread via a main-Looper Handler and no
				// request is made.
				final Handler handler = new Handler(Looper.getMainLooper());
			    handler.post(new Runnable() {
				     
				     @Override
				     public void run() {
				        AlertDialogCoy alert = new AlertDialogCoy(mContext);
				       
				     }
			    });
			}
			else   
			{
			
				 MyApp myapp = new MyApp();
				 myapp.finish();
				 
				 SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
				 		       
			       PropertyInfo slpcodePI = new PropertyInfo();
			       PropertyInfo mingguPI = new PropertyInfo();
			       PropertyInfo bulanPI = new PropertyInfo();
			       		        			       
			       slpcodePI.setName("wsslpcode");
			       slpcodePI.setValue(SlpCodeNya);
			       slpcodePI.setType(String.class);
			       request.addProperty(slpcodePI);
			       
			       mingguPI.setName("wsminggu");
			       mingguPI.setValue(weekNya);
			       mingguPI.setType(String.class);
			       request.addProperty(mingguPI);
			       
			       
			       
			       bulanPI.setName("wsbulan");
			       bulanPI.setValue(monthNya);
			       bulanPI.setType(String.class);
			       request.addProperty(bulanPI);
			       
			       	       			       
			       SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			       envelope.implicitTypes = true;
			       envelope.dotNet = true;
			       envelope.setOutputSoapObject(request);
			       
			       // getCertSSL runs before the HTTPS transport is built from host, port, file and
			       // timeout.
			       CertSSL certssl = new CertSSL();
			       certssl.getCertSSL();
			       HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);			   	    
			   
			       
			       try{
			    	   
			    	   // The SOAP action is the namespace plus the method name.
			    	   androidHttpTransport.call(SOAP_ACTION + METHOD_NAME, envelope);
			    	    
				    	   Vector<SoapObject> res = new Vector<SoapObject>();
							
				    	   
				    	   Object response = envelope.getResponse();
				    	   
				    	   // One reply object comes back as a SoapObject and several as a Vector;
				    	   // both are gathered into res.
				    	   if (response instanceof SoapObject) {
					            res = new Vector<SoapObject>();
					            res.add((SoapObject) response);
					        } else if (response instanceof Vector) {
					            res = (Vector) response;
					        }
					        
					        for (SoapObject soap : res) 
					        {
					        	 					        	
					        	StatusXML = soap.getProperty("statusxml").toString().trim();
					        	// Trimmed attendance text goes to the writer once per reply entry,
					        	// whatever statusxml holds.
					        	DataAbsensi = soap.getProperty("wsDataAbsensi").toString().trim();
					        	
					        	WriteXMLFile presenceWriteXML = new WriteXMLFile();
					        	presenceWriteXML.writeXMLDataAbsensiToday("dataabsensitoday", DataAbsensi);
					        	
								
					        }
				       
			       }
			       catch(Exception ex)
			        {
			        	// Any failure is printed and swallowed; the caller gets no signal.
			        	ex.printStackTrace();
			        }	
			   }
		
		
	}	
}
