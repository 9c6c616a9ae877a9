/*
 * Fetches the list of visit frequencies from a SOAP service and stores the entries whose status is
 * "1" in the local database, all inside the constructor that takes a context. The request runs
 * synchronously on the calling thread. Results are exposed through the public static statusCode,
 * sizeFile and StatusXML6. With no internet it only queues AlertDialogCoy on the main thread and
 * sends nothing.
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
import com.landelix.db.FrewkwensiPenjualanDB;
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

public class DataFrekwensiKunjungan {

    public static Integer statusCode;
    public static Integer sizeFile;
    public static String[] StatusXML6;
    /**
     * Per-item scratch values shared by all instances. After the loop they hold the last item's
     * values.
     */
    private static String StatusXML,frekwensikunjunganid,frekwensikunjungan,statusAktif;

    private static String
            host = "203.0.113.10",
            file = "/wstracemysql/server_ws_input_location.php?wsdl",
            NAMESPACE = "https://www.sync-server.example:443/",
            URL = "https://www.sync-server.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl",
            SOAP_ACTION = "https://www.sync-server.example:443/",
            METHOD_NAME = "combofrekwensikunjungan";

    /**
     * Used with host and file to build the HTTPS transport. The timeout is in milliseconds, 50 000
     * ms being 50 seconds.
     */
    private static int port = 443;
    private static int timeout = 50 * 1000;
    public static boolean autoCekSocket;
    public static boolean isConnected = false;



    /**
     * Leaves the static results unchanged.
     */
    public DataFrekwensiKunjungan(){
    }

    public DataFrekwensiKunjungan(final Context context){

                // permitAll turns off StrictMode checks for this thread, allowing the blocking
                // network call below.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                isConnected = CekKoneksi.isConnected(context);
                autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
                if (autoCekSocket == false) {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        Runnable myRunnable = new Runnable() {
                            @Override
                            public void run() {
                                new AlertDialogCoy(context);
                            }
                        };
                        mainHandler.post(myRunnable);
                }
                else {
                            new MyApp().finish();
                            // No parameters are added, so the request asks for the whole list.
                            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                                    SoapEnvelope.VER11);
                            envelope.implicitTypes = true;
                            envelope.dotNet = true;

                            // Called before the transport is created, so its setup is in place for
                            // the connection.
                            new CertSSL().getCertSSL();
                            envelope.setOutputSoapObject(request);
                            // The endpoint is built from host, port and file rather than the URL
                            // field.
                            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);
                            try {
                                androidHttpTransport.call(SOAP_ACTION, envelope);
                                Object response = envelope.getResponse();
                                Vector<SoapObject> res = null;
                                // One item arrives as a SoapObject and several as a Vector. Both
                                // become a Vector. Any other type leaves res null, and the loop's
                                // exception is caught below with no rows stored.
                                if(response instanceof SoapObject){
                                    res = new Vector<SoapObject>();
                                    res.add((SoapObject)response);
                                }else if(response instanceof Vector){
                                    res = (Vector<SoapObject>)response;
                                }
                                ArrayList<String> arrayList1 = new ArrayList<String>();
                                for(SoapObject so1 : res){
                                    DBHandler addData = new DBHandler(context);
                                        StatusXML = so1.getProperty("statusxml").toString();
                                        frekwensikunjunganid = so1.getProperty("wsfrekwensikunjunganid").toString();
                                        frekwensikunjungan = so1.getProperty("wsfrekwensikunjungan").toString();
                                        statusAktif =  "1";
                                    // Items whose status is not exactly "1" are skipped for
                                    // storage but still counted in StatusXML6. Every stored row is
                                    // marked active with "1".
                                    if (StatusXML.equals("1")) {
                                        addData.addFrekwensiKunjungan(new FrewkwensiPenjualanDB(frekwensikunjunganid, frekwensikunjungan, statusAktif));
                                     }


                                    // A non-numeric status throws here, after any insert for that
                                    // item. The catch ends processing and leaves StatusXML6 as it
                                    // was.
                                    statusCode = Integer.valueOf(StatusXML);
                                    sizeFile = res.size();
                                    // One entry per item with that item's status: two items with
                                    // statuses 0 and 1 give [0, 1].
                                    arrayList1.add(String.valueOf(statusCode));
                                }
                                StatusXML6 = arrayList1.toArray(new String[arrayList1.size()]);
                                Log.i("FrekwensiStatusXML1","" +Arrays.toString(StatusXML6));
                            } catch (Exception ex) {

                                // Only the trace is printed and no dialog is shown. Rows inserted
                                // before the failure remain.
                                ex.printStackTrace();
                            }

                        }

    }


}
