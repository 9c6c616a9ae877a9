/*
 * Sends locally stored collection payments to a SOAP web service and marks the confirmed ones as
 * synced. It reads every payment record through DBHandler and, if the list is empty, posts a
 * dialog and returns false. Otherwise, when the connection check passes, it joins document
 * numbers, amounts and dates into three semicolon-separated strings and sends them as one
 * "inputcollection" request over HTTPS. Each returned item whose statusxml is "1" has its date and
 * document number passed to updateSYNCNya. All intermediate values live in static fields, so each
 * call overwrites what the previous call left there.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.CollectionPembayaranOutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.dialogcoy.AlertDialogSendCollect;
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

public class SendDataCollection {
    /**
     * Assigned on every call to SendDataCollection234 just before the request is built, so it
     * carries no value until the first call.
     */
    private static String SOAP_ACTION;
    private static String METHOD_NAME;


    private static String NAMESPACE = "https://www.sweetbread.example:443/";
    private static String URL = "https://www.sweetbread.example:443/wstrace/server_ws_collection.php?wsdl";
    private static String host = "203.0.113.10";
    private static int port = 443;
    private static String file= "/wstracemysql/server_ws_input_location.php?wsdl";
    private static int timeout = 50*1000;

    /**
     * Holds the result of the last connection check; it decides between sending and showing the
     * offline dialog.
     */
    public static boolean autoCekSocket;
    public static long sizeFile;
    public static final int length = 0;
    public static String statusxml_nya;
    public static String[] wsdocnumxs;
    public static String[] StatusXML1;
    public static String[] wsjumlahbayarxs;
    public static String[] wstanggalcollectionxs;
    public static String wsdocnumxs1;
    public static String wsjumlahbayarxs1;
    public static String wstanggalcollectionxs1;

    public static String wsdocnumxc;
    public static String wstanggalcollectionxc;
    public static String wsnamasalesx;
    /**
     * Return value of SendDataCollection234; it becomes true once any returned item reports
     * statusxml "1".
     */
    static boolean senddatacollect = false;



    public static boolean SendDataCollection234(final Context context) {
        // Permits network access on the calling thread, because the SOAP call below is made
        // synchronously on whatever thread invokes this method.
        StrictMode.ThreadPolicy gfgPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(gfgPolicy);
        // The flag is static, so a true left by an earlier run must be cleared or it would be
        // returned again.
        senddatacollect = false;
        DBHandler getPembayaranCollect = new DBHandler(context);
        ArrayList<CollectionPembayaranOutletDB> getAllPembayaranCollect = getPembayaranCollect.getAllPembayaranPerOutlet123();
        DBHandler UpdateSync = new DBHandler(context);

        METHOD_NAME = "inputcollection";
        SOAP_ACTION = NAMESPACE;

        final SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        final PropertyInfo wsdocnumx = new PropertyInfo();
        final PropertyInfo wsjumlahbayarx = new PropertyInfo();
        final PropertyInfo wstanggalcollectionx = new PropertyInfo();

        // With nothing stored there is nothing to send: the dialog is posted to the main looper
        // because this method may run off the UI thread, and the method returns false.
        if (getAllPembayaranCollect.size()==0){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogSendCollect(context);
                    senddatacollect=false;
                }
            });
        }else {
            autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
            if (autoCekSocket) {
                new MyApp().finish();
                // The three arrays are filled from the same list in the same order, so the nth
                // entry of each joined string belongs to the same record.
                wsdocnumxs = new String[getAllPembayaranCollect.size()];
                for (int i =0; i < getAllPembayaranCollect.size() ; i++){
                    wsdocnumxs[i] = getAllPembayaranCollect.get(i).getdocnumcol();
                    wsdocnumxs1 = Arrays.toString(wsdocnumxs);
                    // Turns the array into a joined string, e.g. docs "A-1" and "A-2":
                    // Arrays.toString gives "[A-1, A-2]", substring drops the brackets, the commas
                    // become ";" giving "A-1; A-2", and the next line strips spaces to "A-1;A-2".
                    // The string is rebuilt on every pass, but only the last pass's result is
                    // sent.
                    wsdocnumxs1 = wsdocnumxs1.substring(1, wsdocnumxs1.length() - 1).replaceAll(",",";").trim();
                    // Removes every space, including spaces inside a value, and a null field
                    // appears as the text "null".
                    wsdocnumxs1 = wsdocnumxs1.trim().replaceAll(" ", "");
                }

                wsdocnumx.setName("wsdocnum");
                wsdocnumx.setValue(wsdocnumxs1);
                wsdocnumx.setType(String.class);
                request.addProperty(wsdocnumx);

                wsjumlahbayarxs = new String[getAllPembayaranCollect.size()];
                for (int i =0; i < getAllPembayaranCollect.size() ; i++){
                    wsjumlahbayarxs[i] = getAllPembayaranCollect.get(i).getcicilpembayaran();
                    wsjumlahbayarxs1 = Arrays.toString(wsjumlahbayarxs);
                    wsjumlahbayarxs1 = wsjumlahbayarxs1.substring(1, wsjumlahbayarxs1.length() - 1).replaceAll(",",";").trim();
                    wsjumlahbayarxs1 = wsjumlahbayarxs1.trim().replaceAll(" ", "");
                }

                wsjumlahbayarx.setName("wsjumlahbayar");
                wsjumlahbayarx.setValue(wsjumlahbayarxs1);
                wsjumlahbayarx.setType(String.class);
                request.addProperty(wsjumlahbayarx);

                wstanggalcollectionxs = new String[getAllPembayaranCollect.size()];
                for (int i =0; i < getAllPembayaranCollect.size() ; i++){
                    wstanggalcollectionxs[i] = getAllPembayaranCollect.get(i).getdatepcol();
                    wstanggalcollectionxs1 = Arrays.toString(wstanggalcollectionxs);
                    wstanggalcollectionxs1 = wstanggalcollectionxs1.substring(1, wstanggalcollectionxs1.length() - 1).replaceAll(",",";").trim();
                    wstanggalcollectionxs1 = wstanggalcollectionxs1.trim().replaceAll(" ", "");

                }

                wstanggalcollectionx.setName("wstanggalcollection");
                wstanggalcollectionx.setValue(wstanggalcollectionxs1);
                wstanggalcollectionx.setType(String.class);
                request.addProperty(wstanggalcollectionx);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // Configures the envelope for SOAP 1.1 with implicit types and the dotNet flag
                // before the request is attached.
                envelope.implicitTypes = true;
                envelope.dotNet = true;
                CertSSL certSSL = new CertSSL();
                certSSL.getCertSSL();
                envelope.setOutputSoapObject(request);
                // The transport is built from host, port, file and a 50 s timeout (50*1000 ms).
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host ,port, file,timeout);

                try
                {
                    // Any exception from the call or from parsing the reply is caught below, and
                    // the method then returns whatever the flag held at that point.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                    Object response = envelope.getResponse();
                    Vector<SoapObject> res = null; //here we put SOAPObject elements into
                    //the Vector when it is sent from the web-service as Vector

                    if(response instanceof SoapObject) {
                        // A single result arrives as one SoapObject, while several arrive as a
                        // Vector; wrapping the single case lets one loop handle both shapes.
                        res = new Vector<SoapObject>();
                        res.add((SoapObject)response);
                    }

                    else if (response instanceof Vector<?>) {
                        res = (Vector<SoapObject>) response;
                    }

                    sizeFile = res.size();
                    StatusXML1 = new String[res.size()];
                    for (SoapObject so : res) {
                        // Get a property by name and assign it to a string
                        statusxml_nya = so.getProperty("statusxml").toString();
                        wsdocnumxc = so.getProperty("wsdocnum").toString();
                        wstanggalcollectionxc = so.getProperty("wstanggalcollection").toString();
                        wsnamasalesx = so.getProperty("wsnamasales").toString();
                        // indexOf returns the first equal element, so the status is stored at that
                        // element's position in the reply.
                        StatusXML1[res.indexOf(so)] = statusxml_nya;

                        // Only the status "1" marks a record as synced. Other statuses leave the
                        // stored record untouched, and one success among many replies is enough to
                        // return true.
                        if (statusxml_nya.equals("1")) {
                            UpdateSync.updateSYNCNya(wstanggalcollectionxc, wsdocnumxc);
                            Log.i("Sync OK", "Berhasil SYnc");
                            senddatacollect = true;
                        }
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialogCoy(context);
                    }
                });
            }
        }
        // Returns false on an empty list, a failed connection check, or when no reply item
        // reported "1".
        return  senddatacollect;
    }




}
