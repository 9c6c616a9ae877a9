package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.CollectionListDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataCollection {



    /**
     * Status of the most recently processed item, not of the whole batch.
     */
    static public Integer statusCode;
    static public Integer sizeFile;
    static public String[] StatusXML12;
    /**
     * Reused for each response item, so after the loop they hold the last item's values.
     */
    static String
            wsdocnum,
            wsdocdate,
            wsdocduedate,
            wscardcode,
            wscardname,
            wsdoctotal,
            uuid,
            StatusXML;

    private static String
            host = "203.0.113.10",
            file = "/wstracemysql/server_ws_input_location.php?wsdl",
            NAMESPACE = "https://www.sync-server.example:443/",
            URL = "https://www.sync-server.example:443/wstrace/server_ws_collection.php?wsdl",
            SOAP_ACTION = "https://www.sync-server.example:443/",
            METHOD_NAME = "bukainvoiceoutlet";

    /**
     * Passed with host and file to HttpsTransportSE. The timeout is in milliseconds, 50 000 ms
     * being 50 seconds.
     */
    private static int port = 443;
    private static int timeout = 50 * 1000;
    public static boolean autoCekSocket;


    /**
     * slpCode and docStatus are sent as the string parameters wsslpcode and wsdocstatus. Nothing
     * is returned; results go to the database and the static fields.
     */
    public void DataCollection123(String slpCode, final String docStatus, final Context context){


                // permitAll disables StrictMode detection for this thread, letting the blocking
                // HTTPS call run even on the main thread.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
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
                        slpCodePI.setValue(slpCode);
                        slpCodePI.setType(String.class);
                        request.addProperty(slpCodePI);

                        PropertyInfo docStatusNya = new PropertyInfo();
                        docStatusNya.setName("wsdocstatus");
                        docStatusNya.setValue(docStatus);
                        docStatusNya.setType(String.class);
                        request.addProperty(docStatusNya);

                        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                                SoapEnvelope.VER11);
                        envelope.implicitTypes = true;
                        envelope.dotNet = true;

                        // Called before the transport is built, so whatever it configures is in
                        // place for the HTTPS connection.
                        new CertSSL().getCertSSL();
                        envelope.setOutputSoapObject(request);
                        // The endpoint comes from host, port and file, not from the URL field.
                        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);
                        try {
                            androidHttpTransport.call(SOAP_ACTION, envelope);
                            Object response = envelope.getResponse();
                            Vector<SoapObject> res = null;
                            // A single SoapObject means one item and a Vector means several. Both
                            // become a Vector so the loop below handles them the same way.
                            if(response instanceof SoapObject){
                                res = new Vector<SoapObject>();
                                res.add((SoapObject)response);
                            }else if(response instanceof Vector){
                                res = (Vector<SoapObject>)response;
                            }
                            // A response of any other type leaves res null, which throws here and
                            // is caught by the inner catch. No rows are stored in that case.
                            for(SoapObject so1 : res){
                                wsdocnum = so1.getProperty("wsdocnum").toString();
                                wsdocdate = so1.getProperty("wsdocdate").toString();
                                wsdocduedate = so1.getProperty("wsdocduedate").toString();
                                wscardcode = so1.getProperty("wscardcode").toString();
                                wscardname = so1.getProperty("wscardname").toString();
                                wsdoctotal = so1.getProperty("wsdoctotal").toString();
                                StatusXML = so1.getProperty("statusxml").toString();

                                // A new list is created for every item and filled with res.size()
                                // copies of the current status. After the loop StatusXML12
                                // therefore has one entry per item, each equal to the last item's
                                // status; items with statuses 0, 0, 1 end as [1, 1, 1].
                                ArrayList<String> arrayList1 = new ArrayList<String>();
                                statusCode = Integer.valueOf(StatusXML);
                                sizeFile = res.size();
                                for(int i1= 0; i1 < res.size(); i1++)
                                {
                                    // One copy of the status per response item
                                    arrayList1.add(String.valueOf(statusCode));
                                }
                                StatusXML12 = arrayList1.toArray(new String[arrayList1.size()]);
                                //sync collection
                                UniqueID id = new UniqueID();
                                // Each item gets its own random id, read from the new UniqueID's
                                // random_string field.
                                uuid = id.random_string;


                                    // This stamps the sync day, not the invoice day, using the
                                    // device's default locale, in year/month/day form with
                                    // slashes.
                                    String NEW_DATE_FORMAT = "yyyy/MM/dd";
                                    SimpleDateFormat sdf = new SimpleDateFormat(NEW_DATE_FORMAT, Locale.getDefault());
                                    Date currentTime = new Date();
                                    String dateStamp = sdf.format(currentTime);

                                            String
                                                    statusOpenCollection = "1";
                                            DBHandler addUserID = new DBHandler(context);
                                            // These two calls come before the static
                                            // DBHandler.UserID1, SlpCode and MOBIDNya1 are read in
                                            // the row below. Moving them after would store stale
                                            // or empty values.
                                            addUserID.getuserpassmobid();
                                            addUserID.getSlpCodeNya();
                                            DBHandler addCollection = new DBHandler(context);
                                            // wsdoctotal fills two columns. The row is opened with
                                            // status "1", a fresh uuid and an empty last field.
                                            addCollection.addNewCollection(new CollectionListDB(wsdocnum, wsdocdate, wsdocduedate, wscardcode, wscardname, wsdoctotal, DBHandler.UserID1, DBHandler.SlpCode, DBHandler.MOBIDNya1, dateStamp, statusOpenCollection, uuid, wsdoctotal, ""));

                            }
                            Log.i("StatusCollection","" +Arrays.toString(StatusXML12));
                        } catch (Exception ex) {

                             // This catch prints the error but shows no dialog. Rows already added
                             // stay in the database.
                             ex.printStackTrace();
                        }

                    }
                } catch (Exception ex) {

                    // Catches errors thrown outside the request block, such as from the
                    // connectivity check branch or the dialog posting.
                    Log.i("Error", "" + ex.getMessage());
                }

    }
}
