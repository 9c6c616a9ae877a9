/*
 * Fetches the list of building statuses from a SOAP service and stores each one in the local
 * database, all inside the constructor that takes a context. The call runs synchronously on the
 * calling thread. Results are left in public static fields for callers to read afterwards:
 * statusCode, sizeFile and StatusXML11. With no internet it only queues AlertDialogCoy on the main
 * thread and makes no request, so those fields keep whatever an earlier run left.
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
import com.landelix.db.StatusBangunanDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ComboStatusBangunan {


    public static Integer statusCode;
    public static Integer sizeFile;
    public static String[] StatusXML11;

    private static String
            host = "203.0.113.10",
            file = "/wstracemysql/server_ws_input_location.php?wsdl";

    /**
     * Instance fields, so they are set before the constructor body runs and the request below can
     * use them.
     */
    String
            NAMESPACES = "https://www.sync-server.example:443/",
            URLS = "https://www.sync-server.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl",
            SOAP_ACTIONS = "https://www.sync-server.example:443/",
            METHOD_NAMES = "combostatusbangunan";

    private static int port = 443;
    private static int timeout = 50 * 1000;
    public static boolean autoCekSocket;
    public static boolean isConnected = false;

    /**
     * Does nothing, so the static result fields are not touched.
     */
    public ComboStatusBangunan(){

    }

    public ComboStatusBangunan(final Context context){

        // permitAll turns off StrictMode checks for this thread, so the blocking network call
        // below is not rejected when it runs on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);
        // The dialog must be built on the main looper because this constructor may run on a worker
        // thread.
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
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                    SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;
            // The request carries no parameters, only the method name, so the server returns the
            // full list.
            SoapObject request = new SoapObject(NAMESPACES, METHOD_NAMES);
            envelope.setOutputSoapObject(request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URLS);
            try {
                androidHttpTransport.call(SOAP_ACTIONS, envelope);
                Object response = envelope.getResponse();
                Vector<SoapObject> res = null;
                // ksoap2 returns a single SoapObject for one item and a Vector for several. Both
                // are turned into one Vector so the loop handles them alike. Any other type leaves
                // res null; the loop then throws, and the catch prints the trace without updating
                // StatusXML11.
                if(response instanceof SoapObject){
                    res = new Vector<SoapObject>();
                    res.add((SoapObject)response);
                }else if(response instanceof Vector){
                    res = (Vector<SoapObject>)response;
                }
                ArrayList<String> arrayList1 = new ArrayList<String>();
                for(SoapObject so1 : res){
                    DBHandler addData = new DBHandler(context);
                    String
                            StatusXML = so1.getProperty("statusxml").toString(),
                            StatusBangunanID = so1.getProperty("wsstatusbangunanid").toString(),
                            StatusBangunan = so1.getProperty("wsstatusbangunan").toString();
                    // Each row is stored with active flag "1" whatever its statusxml says. Rows
                    // saved before a later failure stay in the database.
                    addData.addStatusBangunan(new StatusBangunanDB(StatusBangunanID, StatusBangunan,  "1"));
                    // A non-numeric statusxml throws NumberFormatException here, after that item's
                    // row has already been added. The catch skips the rest.
                    statusCode = Integer.valueOf(StatusXML);
                    sizeFile = res.size();
                    // One entry per item with that item's status, so after the loop StatusXML11
                    // holds e.g. [1, 0, 1] for three items. With no items it becomes empty.
                    arrayList1.add(String.valueOf(statusCode));
                }
                // Sized from the list, so three items give a length-three array.
                StatusXML11 = arrayList1.toArray(new String[arrayList1.size()]);
                Log.i("BangunanStatusXML1", "" +Arrays.toString(StatusXML11));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


}
