/*
 * Fetches the records of the combosistempembelian operation from a SOAP service and stores those
 * with status "1" in the local database. The constructor that takes a Context does all the work.
 * When there is no working connection it posts a dialog to the main thread and stops. Otherwise it
 * makes one parameterless blocking call and processes each returned record. The status of every
 * record is collected into the public static StatusXML7 for callers to read afterwards.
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
import com.landelix.db.SistimPembelianDB;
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

public class DataSistimPembelian {
    // ********** DATA Web Service ********** //
    private static String host = "203.0.113.10";
    private static int port = 443;
    /**
     * The transport uses host, port and this path, while NAMESPACE and METHOD_NAME identify the
     * operation in the envelope.
     */
    private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";
    private static int timeout = 50000;
    private static String NAMESPACE = "https://www.salesapp.example:443/";
    private static String URL = "https://www.salesapp.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl";
    private static String SOAP_ACTION = "https://www.salesapp.example:443/";
    private static String METHOD_NAME = "combosistempembelian";

    // ********** DATA Parameter ********** //
    private static String StatusXML;
    /**
     * Receive the wssistempembelianid and wssistempembelian values of the record being processed,
     * as the loop below shows.
     */
    private static String frekwensikunjunganid;
    private static String frekwensikunjungan;
    private static String statusAktif;

    /**
     * Overwritten on each construction, and only autoCekSocket decides whether the request is
     * sent.
     */
    public static boolean isConnected=false;
    public static  boolean autoCekSocket;

    /**
     * Results of the last fully processed response: the last parsed status, the record count and
     * one status string per record.
     */
    public static Integer statusCode;
    public static Integer sizeFile;
    public static String[] StatusXML7;

    /**
     * Creates an instance without any network or database work.
     */
    public DataSistimPembelian(){
    }

    /**
     * Blocking: all network, parsing and database work happens on the calling thread before the
     * object is returned.
     */
    public DataSistimPembelian(final Context context){

        // Permits network access on this thread, including the main thread, so the synchronous
        // call is not rejected. The policy stays relaxed afterwards.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        autoCekSocket	= isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);
        if (!autoCekSocket){

            // Posting to the main looper allows the dialog to be created from a background caller.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {

                    // Menampilkan Dialog Jika Koneksi Internet Kurang Bagus
                    AlertDialogCoy alert = new AlertDialogCoy(context);
                }
            });

        }else {

            MyApp ma = new MyApp();
            ma.finish();

            // ********** PROSES Web Service ********** //
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

            envelope.implicitTypes = true;
            envelope.dotNet = true;

            CertSSL trustStore = new CertSSL();
            trustStore.getCertSSL();

            envelope.setOutputSoapObject(request);

            // The 50000 ms timeout bounds how long the blocking call waits.
            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);

            try {
                androidHttpTransport.call(SOAP_ACTION, envelope);

                // One record arrives as a SoapObject and several as a Vector, and both are placed
                // in res. Any other result leaves res null, and the loop throws into the catch.
                Object response = envelope.getResponse();
                Vector<SoapObject> res = null;
                if (response instanceof SoapObject) {
                    res = new Vector<SoapObject>();
                    res.add((SoapObject) response);
                } else if (response instanceof Vector) {
                    res = (Vector<SoapObject>) response;
                }

                List<String> list = new ArrayList<String>();

                for (SoapObject so : res) {

                    DBHandler addData = new DBHandler(context);

                    StatusXML = so.getProperty("statusxml").toString();
                    frekwensikunjunganid = so.getProperty("wssistempembelianid").toString();
                    frekwensikunjungan = so.getProperty("wssistempembelian").toString();
                    statusAktif = "1";

                    // Other statuses are skipped but still listed. For example, statuses 0 and 1
                    // insert one row and give StatusXML7 ["0", "1"] with sizeFile 2.
                    if (StatusXML.equals("1")) {
                        //PROSES MASUK DB
                        addData.addSistimPembelian(new SistimPembelianDB(frekwensikunjunganid, frekwensikunjungan, statusAktif));

                    }

                    // Parsed after the insert check. A non-numeric status inserts nothing, then
                    // throws NumberFormatException, ending the loop before StatusXML7 is assigned.
                    statusCode = Integer.valueOf(StatusXML);

                    sizeFile = res.size();

                    list.add(String.valueOf(statusCode));
                }
                // Assigned only when the loop completes, so a mid-loop failure keeps the previous
                // array.
                StatusXML7 = list.toArray(new String[list.size()]);
                Log.i("PembelianStatusXML1", "" + Arrays.toString(StatusXML7));

            } catch (Exception e) {
                // Errors are only printed, and the constructor still returns normally.
                e.printStackTrace();
            }


        }
    }

}
