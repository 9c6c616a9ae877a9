/*
 * Asks a SOAP service whether a newer build of the app exists and, if so, downloads the package
 * into the public Downloads folder. SendDataSoftware first checks connectivity, then sends the
 * device id and the installed version name. It copies the reply fields into public static fields
 * and uses compareVersion to choose between DownloadFile and a toast showing the current version.
 * The static fields keep the last reply for later reads, and the returned flag reports whether a
 * reply with status "1" was handled.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.getversion.GetVersion;
import com.landelix.tracenasional.ActivityLogin;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UpdateVersion   {
	
	private static String host = "203.0.113.10";
    private static int port = 443;  
    
	private static String file="/wstracemysql/server_ws_input_location.php?wsdl";
	private static int timeout=50000;
	
	public static String statusxml_nya;
	public static String wsadaupdate;
	/**
	 * Result of the internet check at the start of each SendDataSoftware call; false means no
	 * request is sent.
	 */
	public static boolean autoCekSocket;
	/**
	 * Reset to false at the start of each call and set to true once an entry with statusxml "1" is
	 * handled; this is the method's return value.
	 */
	public static boolean senddatapo;
	public static String wsmobileIDx;
	public static boolean isConnected = false;
	
	
	/**
	 * Transport, envelope and raw reply of the most recent call, kept in static fields and
	 * replaced on every call that goes online.
	 */
	public static HttpTransportSE androidHttpTransport;
	public static SoapSerializationEnvelope envelope;
	public static Object response;
	
	private static String wsapkversionx;
	private static String wsapkyangbisadownloadx;
	
	public static String wsapkversion;
	public static String wsapkurl;
	public static String wsapkyangbisadownload;
	
	public static String wsdescription;
	
	private static String NAMESPACE = "https://www.trace-server.example:443/";
	private static String URL ="https://www.trace-server.example:443/wstrace/server_ws_update_aplikasi.php?wsdl";
	private static String SOAP_ACTION = "https://www.trace-server.example:443/";
	private static String METHOD_NAME = "checkaplikasi";
	
	/**
	 * If a reply is neither a SoapObject nor a Vector, res keeps the previous call's value, or
	 * stays null on the first call so the loop throws into the catch.
	 */
	public static Vector<SoapObject> res;
	
		
	/**
	 * Runs the whole check on the calling thread and returns true only if some reply entry had
	 * statusxml "1". Being offline, or an exception raised before such an entry, gives false.
	 */
	public static boolean SendDataSoftware(final Context context)
	 {		
	    	 
			// Permits every operation, network access included, on the current thread so the
			// blocking SOAP call below does not trip a StrictMode network check.
			StrictMode.ThreadPolicy policy =
			            new StrictMode.ThreadPolicy.Builder().permitAll().build();
			    StrictMode.setThreadPolicy(policy);
		
			    
			    
			   	senddatapo = false;
			   	// Only autoCekSocket decides the branch below.
			   	autoCekSocket=isNetworkAvailable.hasActiveInternetConnection(context);
		    	isConnected=CekKoneksi.isConnected(context);
		    	
				if(!autoCekSocket)
					{
						// With no internet, the dialog is built on the main thread through a
						// Handler on the main Looper, because this method may run on another
						// thread; no request is sent.
						final Handler handler = new Handler(Looper.getMainLooper());
					    handler.post(new Runnable() {
					     
					     @Override
					     public void run() {
					        AlertDialogCoy alert = new AlertDialogCoy(context);
					       
					     }
					    });
					}
				else   
					{
					
					 MyApp myapp = new MyApp();
					 myapp.finish();
					 
					 SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
					 		       
					 
				       PropertyInfo wsmobileid = new PropertyInfo();
				       PropertyInfo apkVersion = new PropertyInfo();
				       PropertyInfo apkYgBisaDiDonlod = new PropertyInfo();
				       			      		     
				       // The request carries three string parameters: the device id held in
				       // ActivityLogin.tmDevice, the installed version name, and a fixed "0" for
				       // wsapkyangbisadownload.
				       wsmobileIDx=ActivityLogin.tmDevice;
				       wsmobileid.setName("wsmobileid");
				       wsmobileid.setValue(wsmobileIDx);
				       wsmobileid.setType(String.class);
				       request.addProperty(wsmobileid);
				        
				       GetVersion CekVersion = new GetVersion(context);
				       wsapkversionx=CekVersion.versionNames;
				       apkVersion.setName("wsapkversion");
				       apkVersion.setValue(wsapkversionx);
				       apkVersion.setType(String.class);
				       request.addProperty(apkVersion);
				        
				       wsapkyangbisadownloadx = "0" ; 						       	       	       
				       							      
				       apkYgBisaDiDonlod.setName("wsapkyangbisadownload");				      
				       apkYgBisaDiDonlod.setValue(wsapkyangbisadownloadx);
				       apkYgBisaDiDonlod.setType(String.class);
				       request.addProperty(apkYgBisaDiDonlod);
				      
				       // SOAP 1.1 envelope in .NET style with implicit types, posted by a plain
				       // HttpTransportSE to the endpoint in URL.
				       envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				       envelope.implicitTypes = true;
				       envelope.dotNet = true;
				       envelope.setOutputSoapObject(request);
				       androidHttpTransport = new HttpTransportSE(URL);			   	    
			   
				       
				       try{
				    	   
				    	   // Blocking call; any failure here or while reading the reply goes to
				    	   // the catch below.
				    	   androidHttpTransport.call(SOAP_ACTION, envelope);
											 			    	   
				    	   response = envelope.getResponse();
				    	   
				    	   // One reply object arrives as a SoapObject and several as a Vector, so
				    	   // both are put into res before looping.
				    	   if (response instanceof SoapObject) {
					            res = new Vector<SoapObject>();
					            res.add((SoapObject) response);
					        } else if (response instanceof Vector) {
					            res = (Vector<SoapObject>) response;
					        }
					        
					        for (SoapObject soap : res) 
					        {
					        	
					        	// Each entry overwrites the public fields, so after the loop they
					        	// hold the last entry's values.
					        	statusxml_nya = soap.getProperty("statusxml").toString();
					            wsadaupdate = soap.getProperty("wsadaupdate").toString();
					            wsdescription = soap.getProperty("wsdescription").toString();
					            wsapkversion = soap.getProperty("wsapkversion").toString();
					            wsapkurl = soap.getProperty("wsapkurl").toString();
					            wsapkyangbisadownload = soap.getProperty("wsapkyangbisadownload").toString();	
					              					              
					              GetVersion CUD = new GetVersion(context);
					              Log.i("versionhp", ""+CUD.versionNames);
					              Log.i("version1", ""+wsapkversion);
					              
					              GetVersion CekUpdateAPK = new GetVersion(context);
					              String VersionHP =CekUpdateAPK.versionNames.replaceAll("\\.", "");			
					                
					              String VersiServer= wsapkversion.replaceAll("\\.", "");
					              
					              
					              
					              // The code acts only when statusxml is "1". If wsadaupdate is
					              // also "1" and the installed version is lower, the package is
					              // downloaded; otherwise a toast shows the current version.
					              // Example: installed 1.2.9 against server 1.2.10 downloads,
					              // while installed 1.3 against 1.2.10 shows the toast.
					              if(statusxml_nya.equals("1"))
									{
										if(wsadaupdate.equals("1"))
										{
											if(compareVersion(CekUpdateAPK.versionNames, wsapkversion) < 0)
											 {
													DownloadFile(wsapkurl);												
													senddatapo = true;
											 }
											else
											{
												
												GetVersion CUDT = new GetVersion(context);
              								    Toast.makeText(context, "Version Trace Anda :"+CUDT.versionNames, Toast.LENGTH_LONG).show();

												senddatapo = true;
											}
										}
										else
										{
											
											GetVersion CUDT = new GetVersion(context);
										    Toast.makeText(context, "Version Trace Anda :"+CUDT.versionNames, Toast.LENGTH_LONG).show();

											senddatapo=true;
										}
									    senddatapo = true;
									}
					        }
				       
				       }
				       catch(Exception ex)
				        {
				        	ex.printStackTrace();
				        }	
				}
			
		return senddatapo;
		 
	 }
	
	
		 
	 /**
	  * Compares dotted numeric versions segment by segment and returns -1, 0 or 1. Missing
	  * segments count as 0, so "1.2" equals "1.2.0". For "1.2.10" against "1.2.9", the third
	  * segment decides: 10 > 9 gives 1. A non-numeric or empty segment makes Integer.parseInt
	  * throw NumberFormatException.
	  */
	 public static int compareVersion(String a, String b) {
		 String[] pa = a.split("\\.");
		 String[] pb = b.split("\\.");
		 for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			 int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
			 int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
			 if (x != y) return x < y ? -1 : 1;
		 }
		 return 0;
	 }
	 
	 /**
	  * Saves mTargetFile as Downloads/DownloadTraceApp/Trace_ followed by the yyyyMMdd date and
	  * .apk. A second download on the same day therefore replaces the first. Every exception is
	  * caught and logged, so the caller gets no sign of failure.
	  */
	 public static void DownloadFile(String mTargetFile) {
		 
	        int downloadedSize = 0;
	        String FOLDER_DOWNLOAD = "DownloadTraceApp";
	        String fileTrace = "Trace_";
	        
		            try {
	        // Buat FOLDER_DOWNLOAD di folder Download
	        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FOLDER_DOWNLOAD);		        
	        if(!mediaStorageDir.exists()){
	            // A failed mkdirs is only logged; opening the output file later then throws and is
	            // caught by the outer handler.
	            if(!mediaStorageDir.mkdirs()){
	                Log.d(FOLDER_DOWNLOAD, "Oops! Failed create " + FOLDER_DOWNLOAD + " directory");		                
	            }
	        }
	        
		                URL url = new URL(mTargetFile);
		                HttpURLConnection conection = (HttpURLConnection) url.openConnection();
		                DataInputStream input = null;
		                FileOutputStream output = null;
		                try {
		                int responseCode = conection.getResponseCode();
		                // Only HTTP 200 leads to a download; any other code is logged and no file
		                // is written.
		                if(responseCode == HttpURLConnection.HTTP_OK){
		                    //Connect
		                    conection.connect();

		                    //Setup
		                    conection.getContentLength();
		                    input = new DataInputStream(url.openStream());                    
		                
		                 SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyyMMdd", Locale.getDefault());
		         	     String timeStamp = simpleDateFormat.format(new Date());                   
					     
			              //Create fileNew
			              output = new FileOutputStream(mediaStorageDir.getPath() + File.separator + fileTrace + timeStamp+".apk");
	              
		                    byte data[] = new byte[1024];
		                    long total = 0;
		                    // Copies in chunks of up to 1024 bytes until read returns -1 at end of
		                    // stream.
		                    while ((downloadedSize = input.read(data)) != -1) {
		                        total += downloadedSize;
		                        output.write(data, 0, downloadedSize);
		                    }

		                    output.flush();
		                    output.close();
		                    input.close();                    
		                }
		                else
		                {
		                    Log.e("HTTP code: ", String.valueOf(responseCode));
		                }
		                } finally {
		                    // Runs on every path, including when the copy throws; the IOException
		                    // from a second close is ignored.
		                    if (output != null) try { output.close(); } catch (IOException ignored) {}
		                    if (input != null) try { input.close(); } catch (IOException ignored) {}
		                    conection.disconnect();
		                }
	            }catch (Exception e){
	                Log.e("Error: ", e.getMessage());
	            }

	        }
	
}
