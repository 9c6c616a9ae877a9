/*
 * Fetches distributors for one sales code as JSON over HTTP and stores each one in the local
 * database. DataDistributor234 sends {"wsslpcode": slpCode} through StatusSendByHttp and walks the
 * returned JSON array. The last item's fields go into shared static fields. With no internet, or
 * on any failure while sending or parsing, it queues AlertDialogCoy on the main thread.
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
import com.landelix.sync.http.StatusSendByHttp;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataDistributor1 {
    public static boolean autoCekSocket;


    public static boolean isConnected = false;
    static String
            responseString;
    static JSONObject jsonobj;
    static JSONArray myListsAll;
    static JSONObject jsonResponse;
    static String SlpCodeNya;
    public static Integer sizeFile, statusCode;
    public static String uuid, wscardcodes, wscardnames, wstops, wscls, OutletSlpCode;


    /**
     * Runs synchronously on the calling thread. Only the context and sales code are taken; results
     * go to the database and the static fields.
     */
    public void  DataDistributor234(final String slpCode, final Context context){
        // permitAll disables StrictMode detection for this thread so the blocking HTTP request is
        // not refused on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);


        SlpCodeNya = slpCode;
        // Cleared first so a failed check cannot keep an old true value.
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
                jsonobj = new JSONObject();
                // Invoked before the request is sent, so whatever it sets up applies to that
                // connection.
                new CertSSL().getCertSSL();
                try
                {
                    jsonobj.put("wsslpcode", SlpCodeNya);

                    StatusSendByHttp sendOutlet = new StatusSendByHttp();
                    responseString = sendOutlet.sendDataDistributor(jsonobj.toString());
                    // Throws if the response is not a JSON array. The catch prints the error, shows
                    // the notice and no rows change. An empty array also changes nothing.
                    myListsAll = new JSONArray(responseString);

                    for (int i = 0; i < myListsAll.length(); i++) {
                        // Each element must be a JSON object. Anything else throws
                        // ClassCastException, which stops the loop and shows the dialog.
                        jsonResponse = (JSONObject) myListsAll.get(i);
                        // optString returns an empty string for a missing key, so absent fields
                        // are stored as "" rather than failing. The sales code is read from the
                        // key SlpCode, unlike the lowercase keys here.
                        wscardcodes = jsonResponse.optString("wscardcode");
                        wscardnames = jsonResponse.optString("wscardname");
                        wstops = jsonResponse.optString("wstop");
                        wscls = jsonResponse.optString("wscl");
                        OutletSlpCode = jsonResponse.optString("SlpCode");

                        UniqueID id = new UniqueID();
                            uuid = id.random_string;

                            DBHandler addDistributor = new DBHandler(context);
                            // Each element gets a fresh random uuid. The insert is followed at
                            // once by the delete call with the same sales code, name and card
                            // code.
                            addDistributor.addNewDistributor(new DistributorDB(uuid, wscardcodes, wscardnames, wstops, wscls,OutletSlpCode));
                            addDistributor.deleteDistributorNoSlpCode(OutletSlpCode, wscardnames,wscardcodes);

                    }


                } catch (Exception ex) {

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

            // Reached only by errors outside the inner try, and these are logged without a dialog.
            Log.i("Error", "" + ex.getMessage());
        }

    }

}
