/*
 * Downloads the records of the combodistributornasional operation for one sales code from a SOAP
 * service and copies them into the local outlet table. DataOutletFriends234 first asks
 * isNetworkAvailable whether there is a working connection. Without one it only posts a dialog to
 * the main thread. Otherwise it makes one blocking call, walks every returned record, inserts it
 * as an outlet row and then calls deleteOutletNoSlpCode with that record's sales code, name and
 * card code. Results are left in public static fields for callers to read after the call, so each
 * call replaces the previous call's values.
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
import com.landelix.db.OutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.tracenasional.ActivityLogin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataOutletFriends {
    // ********** DATA Web Service ********** //
    private static String host = "203.0.113.10";
    private static int port = 443;
    /**
     * The transport below is built from host, port and this path, while NAMESPACE and METHOD_NAME
     * name the operation inside the envelope.
     */
    private static String file = "/wstracemysql/server_ws_sync_awal_outlet.php?wsdl";
    private static int timeout = 50000;
    private static String NAMESPACE = "https://www.salesapp.example:443/";
    private static String URL = "https://www.salesapp.example:443/wstrace/server_ws_purchase_order.php?wsdl";
    private static String SOAP_ACTION = "https://www.salesapp.example:443/";
    private static String METHOD_NAME = "combodistributornasional";

    // ********** DATA Parameter ********** //
    public static String StatusXML = "0";
    /**
     * Values of the record being processed. After the loop they hold the last record's values, or
     * keep earlier values when the response has no records.
     */
    public static String wscardcodes;
    public static String wscardnames;
    public static String wstops;
    public static String wscls;
    public static String OutletSlpCode;
    /**
     * Copied from the argument and sent to the service as the wsslpcode parameter.
     */
    static String SlpCodeNya;

    /**
     * Taken from a new UniqueID instance's random_string for every record and stored in that
     * record's outlet row.
     */
    public static String uuid;
    /**
     * Written on every call, but only autoCekSocket decides below whether the request is sent.
     */
    public static boolean isConnected;
    public static boolean autoCekSocket;

    /**
     * One status string per record of the last fully processed response, in response order.
     * sizeFile holds the record count and statusCode the last record's parsed status.
     */
    public static String[] StatusXML1;
    public static Integer statusCode;
    public static Integer sizeFile;


    /**
     * Blocking: the connection check, SOAP call and database writes all run on the calling thread,
     * and the method returns only when they finish or the 50000 ms timeout ends the call.
     */
    public void DataOutletFriends234(final String slpCode, final Context context) {

        // Permits network access on the calling thread, so the call is not rejected with
        // NetworkOnMainThreadException if it runs on the main thread. The relaxed policy stays in
        // force on that thread after the method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        SlpCodeNya = slpCode;

        isConnected = false;
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);
        try {

            // Posting to the main looper lets the dialog be built from whatever thread calls this
            // method, since dialogs need a Looper thread.
            if (!autoCekSocket) {

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {

                        // ********** Menampilkan Dialog Jika Koneksi Internet Kurang Bagus ********** //
                        AlertDialogCoy alert = new AlertDialogCoy(context);
                    }
                });


            } else {

                MyApp ma = new MyApp();
                ma.finish();

                // ********** PROSES Web Service ********** //
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

                // Pembuatan Parameter WebService
                PropertyInfo SlpCodePI = new PropertyInfo();
                SlpCodePI.setName("wsslpcode");
                SlpCodePI.setValue(SlpCodeNya);
                SlpCodePI.setType(String.class);
                request.addProperty(SlpCodePI);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

                // implicitTypes leaves xsi:type attributes off the serialized values, and dotNet
                // switches ksoap2 to its .NET-style encoding of the request body.
                envelope.implicitTypes = true;
                envelope.dotNet = true;

                envelope.setOutputSoapObject(request);


                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);

                try {
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                    // ksoap2 returns a lone SoapObject for one record and a Vector for several,
                    // and both are turned into res. Any other result leaves res null, so the loop
                    // throws and the catch below prints it.
                    Object response = envelope.getResponse();
                    Vector<SoapObject> res = null;
                    if (response instanceof SoapObject) {
                        res = new Vector<SoapObject>();
                        res.add((SoapObject) response);
                    } else if (response instanceof Vector) {
                        res = (Vector<SoapObject>) response;
                    }

                    List<String> list = new ArrayList<String>();

                    for (SoapObject so1 : res) {

                        // If any property read or the status parse throws, the loop stops there.
                        // Rows already written for earlier records remain in the database.
                        StatusXML = so1.getProperty("statusxml").toString();
                        wscardcodes = so1.getProperty("wscardcode").toString();
                        wscardnames = so1.getProperty("wscardname").toString();
                        wstops = so1.getProperty("wstop").toString();
                        wscls = so1.getProperty("wscl").toString();
                        OutletSlpCode = so1.getProperty("wsslpcode").toString();

                        // Parsed before the insert, so a non-numeric status throws
                        // NumberFormatException before this record is stored, and StatusXML1 is
                        // not assigned.
                        statusCode = Integer.valueOf(StatusXML);

                        // Has the same value on every pass: the total record count, for example 3
                        // for a three-element Vector.
                        sizeFile = res.size();

                        list.add(String.valueOf(statusCode));


                        UniqueID nUniqueID = new UniqueID();
                        uuid = nUniqueID.random_string;

                        // Every record with a numeric status is inserted, whatever that status is.
                        // The delete then runs with the same record's sales code, name and card
                        // code, always after its insert.
                        DBHandler distFriendsDB = new DBHandler(context);

                        //ADD DATA OUTLET KE DB
                        distFriendsDB.addOutletsSync(new OutletDB(ActivityLogin.tmDevice, wscardcodes, wscardnames,
                                uuid, "1", wscardcodes, wscardnames,
                                "1", "1", "1", "", wscls, "1",
                                wstops, "1", "1","1",
                                "1", "1", "1", "1",
                                "1", "1","0", wscardcodes,
                                "1", "1", "1", "1",
                                "1", "1", "", "", "", "", "1", "5", "1",
                                "", "", "", "", "", "","","","","","","",
                                OutletSlpCode, "0", "", "", ""));

                        // ********** MENGHAPUS DATA OLD AGAR SINKRON ********** //
                        distFriendsDB.deleteOutletNoSlpCode(OutletSlpCode, wscardnames, wscardcodes);
                    }
                    // Reached only when every record was processed. For example, two records with
                    // status 1 give ["1", "1"].
                    StatusXML1 = list.toArray(new String[list.size()]);
                    Log.i("DistributorStatusXML1", "" + Arrays.toString(StatusXML1));

                } catch (Exception e) {
                    // Transport, parsing and database failures end here and are only printed. The
                    // caller gets no exception, and the static fields keep whatever was assigned
                    // before the failure.
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            // Catches failures outside the SOAP exchange, such as building the request or the
            // transport, and logs only the message.
            Log.i("Error", "" + e.getMessage());
        }
    }

}
