/*
 * Fetches the national distributor list for one sales code from a SOAP service and writes each
 * distributor into the local database. DataDistributor234 does this synchronously on the calling
 * thread. The last item's fields, the status code and a status array go into public static fields
 * shared by all instances. It shows AlertDialogCoy on the main thread both when there is no
 * internet and when the request or parsing fails.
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
import com.landelix.db.DistributorDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.function.UniqueID;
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

public class DataDistributor {

    /**
     * SOAP_ACTION reuses NAMESPACE, so changing the namespace also changes the action header. The
     * transport is built from host, port and file.
     */
    private static String
            host = "203.0.113.10",
            file = "/wstracemysql/server_ws_distributor.php?wsdl",
            NAMESPACE = "http://203.0.113.10/",
            URL = "http://203.0.113.10/wstracemysql/server_ws_distributor.php?wsdl",
            SOAP_ACTION = NAMESPACE,
            METHOD_NAME = "combodistributornasional";

    /**
     * The timeout is in milliseconds, 50 000 ms being 50 seconds.
     */
    private static int port = 443,timeout = 50 * 1000;
    public static boolean isConnected = false, autoCekSocket;
    static String SlpCodeNya;
    public static Integer statusCode, sizeFile;
    public static String
            uuid,
            StatusXML = "0", OutletSlpCode,
            wscardcodes,
            wscardnames,
            wstops,
            wscls;
    public static String[] StatusXML1;

    /**
     * slpCode is sent as the string parameter wsslpcode. It is also copied to the static
     * SlpCodeNya, so it is shared with any other call.
     */
    public void DataDistributor234(final String slpCode, final Context context){
        // permitAll disables StrictMode checks for this thread, so the blocking network call is
        // allowed wherever this method is called.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);


        SlpCodeNya = slpCode;
        // Reset before the check, so a failing check cannot leave an earlier true value in place.
        isConnected = false;
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);


        try {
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
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
                PropertyInfo slpCodePI = new PropertyInfo();
                slpCodePI.setName("wsslpcode");
                slpCodePI.setValue(SlpCodeNya);
                slpCodePI.setType(String.class);
                request.addProperty(slpCodePI);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
                envelope.implicitTypes = true;
                envelope.dotNet = true;
                new CertSSL().getCertSSL();
                envelope.setOutputSoapObject(request);
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);
                try {
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                    Object response = envelope.getResponse();
                    Vector<SoapObject> res = null;
                    // One item comes back as a SoapObject and several as a Vector. Both are
                    // normalised to a Vector. Any other type leaves res null, so the loop throws
                    // and the error dialog is shown.
                    if(response instanceof SoapObject){
                        res = new Vector<SoapObject>();
                        res.add((SoapObject)response);
                    }else if(response instanceof Vector){
                        res = (Vector<SoapObject>)response;
                    }
                    for(SoapObject so1 : res) {

                          StatusXML = so1.getProperty("statusxml").toString();
                          wscardcodes = so1.getProperty("wscardcode").toString();
                          wscardnames = so1.getProperty("wscardname").toString();
                        wstops = so1.getProperty("wstop").toString();
                          wscls = so1.getProperty("wscl").toString();
                          OutletSlpCode = so1.getProperty("wsslpcode").toString();

                        // Rebuilt on every item with res.size() copies of the current status.
                        // After the loop StatusXML1 has one entry per item, all equal to the last
                        // item's status; two items with statuses 0 then 1 give [1, 1].
                        ArrayList<String> arrayList1 = new ArrayList<String>();
                        statusCode = Integer.valueOf(StatusXML);
                        sizeFile = res.size();
                        for(int i1= 0; i1 < res.size(); i1++)
                        {
                            // One copy of the status per response item
                            arrayList1.add(String.valueOf(statusCode));
                        }
                        StatusXML1 = arrayList1.toArray(new String[arrayList1.size()]);
                        //sync distributor

                        UniqueID id = new UniqueID();
                        uuid = id.random_string;

                            DBHandler addDistributor = new DBHandler(context);
                            // Each distributor row gets a fresh random uuid and the item's own
                            // wsslpcode.
                            addDistributor.addNewDistributor(new DistributorDB(uuid, wscardcodes, wscardnames, wstops, wscls,OutletSlpCode));
                            // Runs right after each insert, with that item's sales code, name and
                            // card code, so the order add-then-delete repeats for every item.
                            addDistributor.deleteDistributorNoSlpCode(OutletSlpCode, wscardnames,wscardcodes);

                    }

                    Log.i("DistributorStatusXML1", "" +Arrays.toString(StatusXML1));

                } catch (Exception ex) {

                    // Unlike the no-internet branch, a failure here both prints the trace and
                    // queues the dialog. Rows stored before the failure remain.
                    ex.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialogCoy(context);
                        }
                    });
                }

            }
        } catch (Exception ex) {
            // Only errors from outside the request block reach here, and these are logged without
            // a dialog.
            Log.i("Error", "" + ex.getMessage());
        }




    }

}
