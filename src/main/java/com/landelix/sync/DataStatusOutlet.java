/*
 * Fetches outlet status records from a SOAP service when the constructor runs and saves those
 * marked "1" to the local database. Without an active internet connection it only shows an alert
 * dialog on the main thread. Otherwise it builds a SOAP 1.1 request and makes a blocking HTTPS
 * call on the calling thread. It then publishes the results through static fields that callers
 * read after construction.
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
import com.landelix.db.StatusOutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataStatusOutlet {

    /**
     * Together with port, file and timeout (milliseconds), these build the HTTPS transport that is
     * actually called.
     */
    private static String host="203.0.113.10";
    private static int port=443;
    private static String file="/wstracemysql/server_ws_input_location.php?wsdl";
    private static int timeout=50000;
    private static final String NAMESPACE = "https://www.shop.example:443/";

    private static final  String URL = "https://www.shop.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl";
    private static final String SOAP_ACTION = "https://www.shop.example:443/";
    private static final String METHOD_NAME = "combostatusoutlet";
    private static String StatusXML;
    /**
     * Status code of every record from the last successful response, as strings in response order.
     */
    public static String[] StatusXML4;
    /**
     * Holds the code of the last record processed.
     */
    public static Integer statusCode;
    public static boolean autoCekSocket;

    private static String statusOutletid;
    private static String statusOutletname;

    private static String statusAktif;
    /**
     * Record count of the last response, rewritten on each loop pass.
     */
    public static Integer sizeFile;

    public static boolean isConnected = false;

    @SuppressWarnings("static-access")
    public DataStatusOutlet(final Context context) {
        // Allows the blocking SOAP call on the calling thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // This result alone picks the branch: false shows the dialog and makes no request.
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);

        if (autoCekSocket == false){
            // Posting to the main looper creates the dialog on the UI thread whatever thread runs
            // the constructor.
            new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    new AlertDialogCoy(context);
                }
            });

        } else {

            new MyApp().finish();

            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;
            CertSSL cssl = new CertSSL();
            cssl.getCertSSL();
            envelope.setOutputSoapObject(request);
            // Built from host, port and file, so the URL constant plays no part in the request.
            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);

            try {
                androidHttpTransport.call(SOAP_ACTION, envelope);
                Object response = envelope.getResponse();
                Vector<SoapObject> res = null;

                // A single record arrives as a bare SoapObject, several as a Vector; wrapping the
                // single case lets one loop handle both.
                if (response instanceof SoapObject) {
                    res = new Vector<SoapObject>();
                    res.add((SoapObject) response);

                } else if (response instanceof Vector) {
                    res = (Vector<SoapObject>) response;
                }

                final ArrayList<String> arrayList3 = new ArrayList<String>();
                for (SoapObject userData: res){

                    DBHandler addData = new DBHandler(context);

                    StatusXML = userData.getProperty("statusxml").toString();
                    statusOutletid = userData.getProperty("wsstatusoutletid").toString();
                    statusOutletname = userData.getProperty("wsstatusoutlet").toString();
                    statusAktif = "1";
                    // Only records with statusxml "1" are inserted, always stored as active; for
                    // codes "1" and "0", one row is saved and StatusXML4 becomes ["1", "0"].
                    if (StatusXML.equals("1")){
                        addData.addStatusOutlet(new StatusOutletDB(statusOutletid, statusOutletname, statusAktif));
                    }

                    // A non-numeric code throws here, skipping the remaining records and leaving
                    // StatusXML4 at its earlier value.
                    statusCode = Integer.valueOf(StatusXML);
                    sizeFile = res.size();
                    arrayList3.add(String.valueOf(statusCode));
                }
                // Assigned only after every record parsed, so a failure partway never publishes a
                // partial array.
                StatusXML4 = arrayList3.toArray(new String[arrayList3.size()]);
				Log.i("StatusStatusXML1", ""+Arrays.toString(StatusXML4));
            } catch (Exception e) {e.printStackTrace();}

        } // else

    }

}
