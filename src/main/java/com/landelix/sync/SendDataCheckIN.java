/*
 * Uploads the current day's check-in/check-out rows from the local database to a SOAP web service
 * in one request. When a reply object carries status "1", it marks every sent row as synced.
 * sendDataCheckIn234 first loads the rows through DBHandler. It then joins each of seventeen
 * columns into one semicolon-separated string, adds each string as a request property, posts the
 * envelope over HttpsTransportSE and walks the reply objects. All inputs, intermediate strings and
 * results live in public static fields, so each call overwrites the previous call's values and
 * concurrent calls share them. The network exchange runs on the calling thread.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.CheckInDB;
import com.landelix.dialogcoy.AlertDialogCoy;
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

/**
 * Holds no instance state; callers use the static method and read the static fields it fills.
 */
public class SendDataCheckIN {

    /**
     * The x-suffixed strings hold the joined value sent for each property. statusxml_nya, CardName
     * and TanggalSync hold the fields of the last reply object read.
     */
    public static String statusxml_nya, TanggalSync,
            $wsOutletIDx, $wsOutlet_Mob_IDx, $wsCardCodex, $wsCardNamex, $wsMobileIDx, $wsUsr_IDx, $wsSlp_Codex, $wsLatitude_CheckINx,
            $wsLongtitude_CheckINx, $wsStatus_Baterai_INx, $wsTanggal_Input_IN_Tracex, $wsTime_Input_IN_Tracex,
            $wsLatitude_CheckOutx, $wsLongtitude_CheckOutx, $wsStatus_Baterai_Outx, $wsTanggal_Output_IN_Tracex, $wsTime_Input_Out_Tracex, CardName, CardCodeMobileID;

    /**
     * The per-row arrays are rebuilt on every send with one slot per local row. StatusXML1 holds
     * one "1" per reply object after a successful reply.
     */
    public static String[]  StatusXML1, $wsOutlet_Mob_ID, $wsCardCode, $wsCardName, $wsMobileID, $wsUsr_ID, $wsSlp_Code, $wsLatitude_CheckIN, $wsLongtitude_CheckIN, $wsStatus_Baterai_IN,
            $wsTanggal_Input_IN_Trace, $wsTime_Input_IN_Trace,
            $wsLatitude_CheckOut, $wsLongtitude_CheckOut, $wsStatus_Baterai_Out, $wsTanggal_Output_IN_Trace, $wsTime_Input_Out_Trace;

    public static String[] $wsOutletID;

    /**
     * The transport is built from host, port and file, so these three and timeout decide where and
     * how long the request goes.
     */
    private static String host = "203.0.113.10";
    private static int port = 443;                   // https
    private static String file = "/wstracemysql/server_ws_sync_check_in_out.php?wsdl";
    /**
     * Milliseconds, so the transport waits up to 50 seconds before the call fails into the catch
     * block.
     */
    private static int timeout = 50000; // 50 sec		    //timeout for service call
    /**
     * NAMESPACE and METHOD_NAME name the request element, and SOAP_ACTION is passed with the call.
     * The full URL string is not read by sendDataCheckIn234.
     */
    private static String NAMESPACE = "http://203.0.113.10/";
    private static String URL = "http://203.0.113.10/wstracemysql/server_ws_sync_check_in_out.php?wsdl";
    private static String SOAP_ACTION = "http://203.0.113.10/";
    private static String METHOD_NAME = "synccheckinouts1";

    /**
     * Set only when a reply reports status "1"; otherwise they keep whatever an earlier call left.
     */
    public static Integer statusCode;
    public static Integer sizeFile;
    /**
     * Result flag returned by sendDataCheckIn234. It is reset at the start of every call so that a
     * failure does not return an earlier success.
     */
    static boolean senddatacheckin = false;
    /**
     * Kept statically so the Runnable posted to the main thread can build the socket dialog after
     * the method has returned.
     */
    static Context Mcontext;
    //Cek Network Connection
    public static boolean autoCekSocket = false;
    /**
     * Only autoCekSocket decides the branch in sendDataCheckIn234; isConnected is recorded
     * alongside it.
     */
    public static boolean isConnected = false;

    /**
     * Returns true only after a reply object with status "1" has been processed. It returns false
     * for no connection, no rows for today, a non-"1" status, or an exception raised before
     * success. The Toast in the empty case is made on the calling thread, so that thread needs a
     * Looper.
     */
    public static boolean sendDataCheckIn234(final Context context) {
        Mcontext = context;
        senddatacheckin = false;
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        // using PropertyInfo class for creating object in SOAP Envelope
        PropertyInfo wsOutletIDx1 = new PropertyInfo();
        PropertyInfo wsOutlet_Mob_IDx1 = new PropertyInfo();
        PropertyInfo wsCardCodex1 = new PropertyInfo();
        PropertyInfo wsCardNamex1 = new PropertyInfo();
        PropertyInfo wsMobileIDx1 = new PropertyInfo();
        PropertyInfo wsUsr_IDx1 = new PropertyInfo();
        PropertyInfo wsSlp_Codex1 = new PropertyInfo();
        PropertyInfo wsLatitude_CheckINx1 = new PropertyInfo();
        PropertyInfo wsLongtitude_CheckINx1 = new PropertyInfo();
        PropertyInfo wsStatus_Baterai_INx1 = new PropertyInfo();
        PropertyInfo wsTanggal_Input_IN_Tracex1 = new PropertyInfo();
        PropertyInfo wsTime_Input_IN_Tracex1 = new PropertyInfo();
        PropertyInfo wsLatitude_CheckOutx1 = new PropertyInfo();
        PropertyInfo wsLongtitude_CheckOutx1 = new PropertyInfo();
        PropertyInfo wsStatus_Baterai_Outx1 = new PropertyInfo();
        PropertyInfo wsTanggal_Output_IN_Tracex1 = new PropertyInfo();
        PropertyInfo wsTime_Input_Out_Tracex1 = new PropertyInfo();

        //Memanggil Tanggal Hari Ini
        DBHandler outlets = new DBHandler(context);
        // Runs before the query because getAllCheckIn filters by DBHandler.tanggalSekarang.
        outlets.getDateFromServer(); // Get Tanggal Hari Ini Dari Server
        ArrayList<CheckInDB> Outletnya = outlets.getAllCheckIn(DBHandler.tanggalSekarang);

        //Cek Network Connection
        autoCekSocket        =   isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);
        if(autoCekSocket) {
            // An empty list sends nothing, shows a Toast and returns false.
            if (Outletnya.size() > 0) {

                //Allow network calls on this thread
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                MyApp myapp = new MyApp();
                myapp.finish();

                //Property 1
                $wsOutletID = new String[Outletnya.size()];
                // Each pass rebuilds the joined string, so only the last pass counts. For example,
                // IDs A1 and B2 give "[A1, B2]", then "A1, B2" after the brackets are cut, then
                // "A1; B2". The space after each separator stays, and a null value becomes the
                // text null.
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsOutletID[i] = Outletnya.get(i).getoutletID();
                    $wsOutletIDx = Arrays.toString($wsOutletID);
                    // Any comma inside a value also becomes a separator, which would shift the
                    // server-side split; only the card name has its commas removed first.
                    $wsOutletIDx = $wsOutletIDx.substring(1, $wsOutletIDx.length() - 1).replaceAll(",", ";");
                }
                Log.i("Path File", "" + $wsOutletIDx);
                wsOutletIDx1.setName("wsoutletid");
                wsOutletIDx1.setValue($wsOutletIDx);
                wsOutletIDx1.setType(String.class);
                request.addProperty(wsOutletIDx1); //Add Property

                //Property 2
                $wsOutlet_Mob_ID = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsOutlet_Mob_ID[i] = Outletnya.get(i).getOutletMob();
                    $wsOutlet_Mob_IDx = Arrays.toString($wsOutlet_Mob_ID);
                    $wsOutlet_Mob_IDx = $wsOutlet_Mob_IDx.substring(1, $wsOutlet_Mob_IDx.length() - 1).replaceAll(",", ";");
                }
                wsOutlet_Mob_IDx1.setName("wsoutletmobid");
                wsOutlet_Mob_IDx1.setValue($wsOutlet_Mob_IDx);
                wsOutlet_Mob_IDx1.setType(String.class);
                request.addProperty(wsOutlet_Mob_IDx1); //Add Property

                //Property 3
                $wsCardCode = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    // Filled from getoutletID, so wscardcode carries the same values as
                    // wsoutletid.
                    $wsCardCode[i] = Outletnya.get(i).getoutletID();
                    $wsCardCodex = Arrays.toString($wsCardCode);
                    $wsCardCodex = $wsCardCodex.substring(1, $wsCardCodex.length() - 1).replaceAll(",", ";");
                }
                wsCardCodex1.setName("wscardcode");
                wsCardCodex1.setValue($wsCardCodex);
                wsCardCodex1.setType(String.class);
                request.addProperty(wsCardCodex1); //Add Property

                //Property 4
                $wsCardName = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    // Commas are dropped from each name before joining so that a name like "Toko
                    // A, Cabang" stays one field instead of adding a separator. String.valueOf
                    // turns a null name into the text null.
                    $wsCardName[i] = String.valueOf(Outletnya.get(i).getoutletName()).replace(",", "");
                    $wsCardNamex = Arrays.toString($wsCardName);
                    $wsCardNamex = $wsCardNamex.substring(1, $wsCardNamex.length() - 1).replaceAll(",", ";");
                }
                wsCardNamex1.setName("wscardname");
                wsCardNamex1.setValue($wsCardNamex);
                wsCardNamex1.setType(String.class);
                request.addProperty(wsCardNamex1); //Add Property

                //Property 5
                $wsMobileID = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsMobileID[i] = Outletnya.get(i).getMOBID();
                    $wsMobileIDx = Arrays.toString($wsMobileID);
                    $wsMobileIDx = $wsMobileIDx.substring(1, $wsMobileIDx.length() - 1).replaceAll(",", ";");
                }
                wsMobileIDx1.setName("wsmobid");
                wsMobileIDx1.setValue($wsMobileIDx);
                wsMobileIDx1.setType(String.class);
                request.addProperty(wsMobileIDx1); //Add Property

                //Property 6
                $wsUsr_ID = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsUsr_ID[i] = Outletnya.get(i).getuserID();
                    $wsUsr_IDx = Arrays.toString($wsUsr_ID);
                    $wsUsr_IDx = $wsUsr_IDx.substring(1, $wsUsr_IDx.length() - 1).replaceAll(",", ";");
                }
                wsUsr_IDx1.setName("wsusrid");
                wsUsr_IDx1.setValue($wsUsr_IDx);
                wsUsr_IDx1.setType(String.class);
                request.addProperty(wsUsr_IDx1); //Add Property

                //Property 7
                $wsSlp_Code = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsSlp_Code[i] = Outletnya.get(i).getSlpCode();
                    $wsSlp_Codex = Arrays.toString($wsSlp_Code);
                    $wsSlp_Codex = $wsSlp_Codex.substring(1, $wsSlp_Codex.length() - 1).replaceAll(",", ";");
                }
                wsSlp_Codex1.setName("wsslpcode");
                wsSlp_Codex1.setValue($wsSlp_Codex);
                wsSlp_Codex1.setType(String.class);
                request.addProperty(wsSlp_Codex1); //Add Property

                //Property 8
                $wsLatitude_CheckIN = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsLatitude_CheckIN[i] = Outletnya.get(i).getlatitudeCheckIN();
                    $wsLatitude_CheckINx = Arrays.toString($wsLatitude_CheckIN);
                    $wsLatitude_CheckINx = $wsLatitude_CheckINx.substring(1, $wsLatitude_CheckINx.length() - 1).replaceAll(",", ";");
                }
                wsLatitude_CheckINx1.setName("wslatitudecheckin");
                wsLatitude_CheckINx1.setValue($wsLatitude_CheckINx);
                wsLatitude_CheckINx1.setType(String.class);
                request.addProperty(wsLatitude_CheckINx1); //Add Property

                //Property 9
                $wsLongtitude_CheckIN = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsLongtitude_CheckIN[i] = Outletnya.get(i).getlongitudeCheckIN();
                    $wsLongtitude_CheckINx = Arrays.toString($wsLongtitude_CheckIN);
                    $wsLongtitude_CheckINx = $wsLongtitude_CheckINx.substring(1, $wsLongtitude_CheckINx.length() - 1).replaceAll(",", ";");
                }
                wsLongtitude_CheckINx1.setName("wslongtitudecheckin");
                wsLongtitude_CheckINx1.setValue($wsLongtitude_CheckINx);
                wsLongtitude_CheckINx1.setType(String.class);
                request.addProperty(wsLongtitude_CheckINx1); //Add Property

                //Property 10
                $wsStatus_Baterai_IN = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsStatus_Baterai_IN[i] = Outletnya.get(i).getstatusBateraiCheckIN();
                    $wsStatus_Baterai_INx = Arrays.toString($wsStatus_Baterai_IN);
                    $wsStatus_Baterai_INx = $wsStatus_Baterai_INx.substring(1, $wsStatus_Baterai_INx.length() - 1).replaceAll(",", ";");
                }
                wsStatus_Baterai_INx1.setName("wsstatusbateraiin");
                wsStatus_Baterai_INx1.setValue($wsStatus_Baterai_INx);
                wsStatus_Baterai_INx1.setType(String.class);
                request.addProperty(wsStatus_Baterai_INx1); //Add Property

                //Property 11
                $wsTanggal_Input_IN_Trace = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    // The value sent as wstanggalinputinntrace comes from getinputTime, and the
                    // next property takes getinputDate.
                    $wsTanggal_Input_IN_Trace[i] = Outletnya.get(i).getinputTime();
                    $wsTanggal_Input_IN_Tracex = Arrays.toString($wsTanggal_Input_IN_Trace);
                    $wsTanggal_Input_IN_Tracex = $wsTanggal_Input_IN_Tracex.substring(1, $wsTanggal_Input_IN_Tracex.length() - 1).replaceAll(",", ";");
                }
                wsTanggal_Input_IN_Tracex1.setName("wstanggalinputinntrace");
                wsTanggal_Input_IN_Tracex1.setValue($wsTanggal_Input_IN_Tracex);
                wsTanggal_Input_IN_Tracex1.setType(String.class);
                request.addProperty(wsTanggal_Input_IN_Tracex1); //Add Property

                //Property 12
                $wsTime_Input_IN_Trace = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsTime_Input_IN_Trace[i] = Outletnya.get(i).getinputDate();
                    $wsTime_Input_IN_Tracex = Arrays.toString($wsTime_Input_IN_Trace);
                    $wsTime_Input_IN_Tracex = $wsTime_Input_IN_Tracex.substring(1, $wsTime_Input_IN_Tracex.length() - 1).replaceAll(",", ";");
                }
                wsTime_Input_IN_Tracex1.setName("wstimeinputintrace");
                wsTime_Input_IN_Tracex1.setValue($wsTime_Input_IN_Tracex);
                wsTime_Input_IN_Tracex1.setType(String.class);
                request.addProperty(wsTime_Input_IN_Tracex1); //Add Property

                //Property 13
                $wsLatitude_CheckOut = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsLatitude_CheckOut[i] = Outletnya.get(i).getlatitudeCheckOUT();
                    $wsLatitude_CheckOutx = Arrays.toString($wsLatitude_CheckOut);
                    $wsLatitude_CheckOutx = $wsLatitude_CheckOutx.substring(1, $wsLatitude_CheckOutx.length() - 1).replaceAll(",", ";");
                }
                wsLatitude_CheckOutx1.setName("wslatitudecheckout");
                wsLatitude_CheckOutx1.setValue($wsLatitude_CheckOutx);
                wsLatitude_CheckOutx1.setType(String.class);
                request.addProperty(wsLatitude_CheckOutx1); //Add Property

                //Property 14
                $wsLongtitude_CheckOut = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsLongtitude_CheckOut[i] = Outletnya.get(i).getlongitudeCheckOUT();
                    $wsLongtitude_CheckOutx = Arrays.toString($wsLongtitude_CheckOut);
                    $wsLongtitude_CheckOutx = $wsLongtitude_CheckOutx.substring(1, $wsLongtitude_CheckOutx.length() - 1).replaceAll(",", ";");
                }
                wsLongtitude_CheckOutx1.setName("wslongtitudecheckout");
                wsLongtitude_CheckOutx1.setValue($wsLongtitude_CheckOutx);
                wsLongtitude_CheckOutx1.setType(String.class);
                request.addProperty(wsLongtitude_CheckOutx1); //Add Property

                //Property 15
                $wsStatus_Baterai_Out = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsStatus_Baterai_Out[i] = Outletnya.get(i).getstatusBateraiCheckOUT();
                    $wsStatus_Baterai_Outx = Arrays.toString($wsStatus_Baterai_Out);
                    $wsStatus_Baterai_Outx = $wsStatus_Baterai_Outx.substring(1, $wsStatus_Baterai_Outx.length() - 1).replaceAll(",", ";");
                }
                wsStatus_Baterai_Outx1.setName("wsstatusbateraiout");
                wsStatus_Baterai_Outx1.setValue($wsStatus_Baterai_Outx);
                wsStatus_Baterai_Outx1.setType(String.class);
                request.addProperty(wsStatus_Baterai_Outx1); //Add Property

                //Property 16
                $wsTanggal_Output_IN_Trace = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsTanggal_Output_IN_Trace[i] = Outletnya.get(i).getoutDate();
                    $wsTanggal_Output_IN_Tracex = Arrays.toString($wsTanggal_Output_IN_Trace);
                    $wsTanggal_Output_IN_Tracex = $wsTanggal_Output_IN_Tracex.substring(1, $wsTanggal_Output_IN_Tracex.length() - 1).replaceAll(",", ";");
                }
                wsTanggal_Output_IN_Tracex1.setName("wstanggaloutintrace");
                wsTanggal_Output_IN_Tracex1.setValue($wsTanggal_Output_IN_Tracex);
                wsTanggal_Output_IN_Tracex1.setType(String.class);
                request.addProperty(wsTanggal_Output_IN_Tracex1); //Add Property

                //Property 17
                $wsTime_Input_Out_Trace = new String[Outletnya.size()];
                for (int i = 0; i < Outletnya.size(); i++) {
                    $wsTime_Input_Out_Trace[i] = Outletnya.get(i).getoutTime();
                    $wsTime_Input_Out_Tracex = Arrays.toString($wsTime_Input_Out_Trace);
                    $wsTime_Input_Out_Tracex = $wsTime_Input_Out_Tracex.substring(1, $wsTime_Input_Out_Tracex.length() - 1).replaceAll(",", ";");
                }
                wsTime_Input_Out_Tracex1.setName("wstimeinputouttrace");
                wsTime_Input_Out_Tracex1.setValue($wsTime_Input_Out_Tracex);
                wsTime_Input_Out_Tracex1.setType(String.class);
                request.addProperty(wsTime_Input_Out_Tracex1); //Add Property

                // Uses SOAP 1.1. implicitTypes leaves type attributes off the property elements,
                // and dotNet switches ksoap2 to its .NET-compatible serialization.
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.implicitTypes = true;
                envelope.dotNet = true;

                //Start Cert SSL Auth
                CertSSL cert = new CertSSL();
                cert.getCertSSL();
                //End Cert SSL Auth

                envelope.setOutputSoapObject(request);
                // Connects to host on port 443 and requests file, with the 50-second timeout.
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);
                try {
                    // Blocks until the reply arrives or the timeout expires; any failure skips to
                    // the catch block and leaves the result false.
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                    Object response = null;
                    // ksoap2 returns a single SoapObject for one result and a Vector for several,
                    // so both cases are turned into one Vector. Any other reply type leaves
                    // resultsRequestSOAP null, and the loop below then throws into the catch
                    // block.
                    response = envelope.getResponse();
                    Vector<SoapObject> resultsRequestSOAP = null;
                    if (response instanceof SoapObject) {
                        resultsRequestSOAP = new Vector<SoapObject>();
                        SoapObject j = (SoapObject) response;
                        resultsRequestSOAP.add(j);
                    } else if (response instanceof Vector) {
                        @SuppressWarnings("unchecked")
                        Vector<SoapObject> j = (Vector<SoapObject>) response;
                        resultsRequestSOAP = j;
                    }

                    for (SoapObject soapObject : resultsRequestSOAP) {
                        // Each reply object must carry statusxml, wscardname and wstanggalsync. A
                        // missing property raises an exception that ends processing in the catch
                        // block. The fields keep only the last object's values.
                        statusxml_nya = soapObject.getProperty("statusxml").toString();
                        CardName = soapObject.getProperty("wscardname").toString();
                        TanggalSync = soapObject.getProperty("wstanggalsync").toString();

                        // Only the exact string "1" counts as success; any other status leaves the
                        // rows unsynced and the flag unchanged.
                        if (statusxml_nya.equals("1")) {
                            ArrayList<String> Status_XML = new ArrayList<String>();
                            statusCode = Integer.valueOf(statusxml_nya);
                            // sizeFile becomes the number of reply objects, and StatusXML1 repeats
                            // "1" that many times. For example, two reply objects give sizeFile 2
                            // and ["1", "1"].
                            if (resultsRequestSOAP.size() != 0)
                                sizeFile = resultsRequestSOAP.size();
                            for (int i = 0; i < resultsRequestSOAP.size(); i++) {
                                Status_XML.add(String.valueOf(statusCode));
                            }
                            StatusXML1 = Status_XML.toArray(new String[Status_XML.size()]);
                            Log.i("Sync OK", "Berhasil SYnc CheckIN");
                            // The flag is set before the local updates, so an exception while
                            // marking rows still returns true.
                            senddatacheckin = true;

                                // Marks every row that was sent, keyed by its OutletMob value,
                                // using a new DBHandler per row. With several successful reply
                                // objects, the same rows are marked once per object.
                                for(int i=0;i<Outletnya.size();i++){
                                    Log.i("CardCodeMobileID", "" + Outletnya.get(i).getOutletMob());
                                    DBHandler syncCheckInOut = new DBHandler(context);
                                    syncCheckInOut.updateSyncCheckINOut(Outletnya.get(i).getOutletMob());

                            }
                        }
                    }
                } catch (final Exception e) {
                    // Catches network, timeout, parsing and database errors alike. It only prints
                    // the trace, so the caller learns of a failure through a false return.
                    e.printStackTrace();
                }
            } else {
                // Reached only when connected but today's query returned no rows.
                Toast.makeText(context, "Data Yang Di Cari Tidak Ada", Toast.LENGTH_LONG).show();
            }
        }else{  //Cek Socket
            // Posting to the main Looper lets the dialog be built even when this method runs on a
            // background thread. It uses the context stored in Mcontext.
            Handler handler = new Handler(Looper.getMainLooper());
             handler.post(new Runnable() {
                 @Override
                  public void run() {
                     AlertDialogCoy showSocket = new AlertDialogCoy(Mcontext);
                 }
            });
        }
        // Reports true only if a status "1" reply was reached; it does not say whether every local
        // update succeeded.
        return senddatacheckin;
        }
    }
