/*
 * Reports the photo status of pending outlets to a SOAP service and, when the service answers with
 * statusxml "1", marks locally stored outlets as synced. UpdateStatusFoto234 reads the pending
 * entries and shows a dialog on the main thread when there are none or when no internet connection
 * is found. Otherwise it sends outlet ids and sequence numbers as ";"-joined strings over HTTPS.
 * Its return value is the connectivity flag, not the outcome of the call.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.OutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.dialogcoy.AlertDialogSendOutlet;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class UpdateStatusFoto {

	/**
	 * Each array holds one value per pending entry, and the paired "1" string holds the joined
	 * text that was sent.
	 */
	public static String[] wsoutletidarr;
	public static String wsoutletidarr1;
    public static String [] nourutarr;
    public static String nourutarr1;
    /**
     * These hold the values of the last response element processed.
     */
    public static String statusxmlnya;
	public static String StatusSukses;
	public static String DescriptionSukses;
	public static ArrayList<OutletDB> sendDataList;
    /**
     * Assigned only when pending entries exist, so a call with an empty list returns whatever an
     * earlier call left.
     */
    public static boolean autoCekSocket = false;

	private static String host = "203.0.113.10";
	private static int port  = 443;
	private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";
	private static int timeout = 50000;
	private static String NAMESPACE = "https://www.orders-service.example:443/";
	private static String URL = "https://www.orders-service.example:443/wstracenasional/server_ws_sync_akhir_outlet_20160820.php?wsdl";
	private static String SOAP_ACTION = "https://www.orders-service.example:443/";
	private static String METHOD_NAME = "updatestatusphoto";

	
	/**
	 * Returns true whenever a connection was found, even if the call failed or the server did not
	 * report "1". Returns false when offline.
	 */
	public static boolean UpdateStatusFoto234(final Context context){
		
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		// permitAll lets the blocking HTTPS call below run on the calling thread without
		// StrictMode penalties.
		StrictMode.setThreadPolicy(policy);
		
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		PropertyInfo OutletID = new PropertyInfo();
        PropertyInfo NoUrut = new PropertyInfo();


        DBHandler outlets = new DBHandler(context);
		// This list drives both the empty check and the values placed in the request.
		sendDataList = outlets.getStatusFoto();

        if (sendDataList.size() == 0){

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogSendOutlet(context);
                }
            });

        }else {

            autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);

            if (autoCekSocket == false) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialogCoy(context);
                    }
                });
            }else {

                new MyApp().finish();

                wsoutletidarr = new String[sendDataList.size()];
                for (int r = 0; r < sendDataList.size(); r++) {
                    wsoutletidarr[r] = sendDataList.get(r).getid_OTMO();
                    Log.i("idotmo", "" + sendDataList.get(r).getid_OTMO());
                    wsoutletidarr1 = Arrays.toString(wsoutletidarr);
                    wsoutletidarr1 = wsoutletidarr1.substring(1, wsoutletidarr1.length() - 1).replaceAll(",", ";");
                    // For ids 12 and 34, "[12, 34]" becomes "12; 34" and then "12;34". Spaces
                    // inside the values are removed too.
                    wsoutletidarr1 = wsoutletidarr1.trim().replaceAll(" ", "");
                }
                OutletID.setName("wsoutletid");
                OutletID.setValue(wsoutletidarr1);
                OutletID.setType(String.class);
                request.addProperty(OutletID);


                nourutarr = new String[sendDataList.size()];
                for (int r = 0; r < sendDataList.size(); r++) {
                    nourutarr[r] = sendDataList.get(r).getnourut();
                    nourutarr1 = Arrays.toString(nourutarr);
                    nourutarr1 = nourutarr1.substring(1, nourutarr1.length() - 1).replaceAll(",", ";");
                    // Sequence numbers use the same join, so the nth sequence number lines up with
                    // the nth outlet id.
                    nourutarr1 = nourutarr1.trim().replaceAll(" ", "");
                }
                Log.i("nourutarr1", "" + nourutarr1);
                NoUrut.setName("wsnourut");
                NoUrut.setValue(nourutarr1);
                NoUrut.setType(String.class);
                request.addProperty(NoUrut);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.implicitTypes = true;
                envelope.dotNet = true;
                // Called before the HTTPS transport is created.
                new CertSSL().getCertSSL();
                envelope.setOutputSoapObject(request);
                // Connects with the host, port, file and timeout fields; ksoap2 reads the timeout
                // in milliseconds, so the call waits up to 50 seconds.
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);

                try {
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                    Object response = envelope.getResponse();
                    Vector<SoapObject> res = null;
                    if (response instanceof SoapObject) {
                        res = new Vector<SoapObject>();
                        res.add((SoapObject) response);
                    } else if (response instanceof Vector) {
                        res = (Vector<SoapObject>) response;
                    }

                    for (SoapObject vo : res) {
                        statusxmlnya = vo.getProperty("statusxml").toString();
                        StatusSukses = vo.getProperty("wsStatusSukses").toString();
                        DescriptionSukses = vo.getProperty("wsDescriptionSukses").toString();

                        if (statusxmlnya.equals("1")) {
                            Log.i("Sync OK", "Berhasil SYnc2");
                            DBHandler syncFoto = new DBHandler(context);

                            // On success, a separate query replaces sendDataList, and both updates
                            // are applied to every outlet it returns. If several elements report
                            // "1", this repeats for each of them.
                            sendDataList = syncFoto.getAllOutletsPastSYNC();
                            for (int r = 0; r < sendDataList.size(); r++) {
                                syncFoto.updateSyncFoto(sendDataList.get(r).getid_OTMO());
                                syncFoto.updateOutSYNCAKHIRPastSync(sendDataList.get(r).getid_OTMO());
                            }
                        }
                    }

                } catch (Exception e) {
                    // Errors are only printed; the method still returns true because a connection
                    // was found.
                    e.printStackTrace();
                }
            }
        }
		return autoCekSocket;
    }
	
	
}
