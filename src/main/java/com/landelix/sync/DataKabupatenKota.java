/*
 * Fetches the kabupaten/kota list for one fixed wspropinsiid from a SOAP service over HTTPS and
 * stores each active entry through DBHandler.addKabupatenKota. The constructor runs the whole
 * sync. With no active internet or no connection it shows a blocking dialog whose OK finishes the
 * calling Activity. Otherwise it makes one ksoap2 call and writes every reply row whose statusxml
 * is "1". Dialogs are built and shown directly, so the constructor must run on a thread that can
 * show UI.
 */
package com.landelix.sync;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;

import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.KabupatenDB;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.tracenasional.R;

import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataKabupatenKota {


   /**
    * host, port and file together give the HTTPS endpoint the transport calls. timeout is in
    * milliseconds, so one call may block for up to 50 seconds.
    */
   private static String host = "203.0.113.10";
   private static int port = 443;
   private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";
   private static int timeout = 50000;
   private static String NAMESPACE = "http://sync.example/";
   private static String URL = "http://sync.example/wstrace/server_ws_sync_awal_outlet.php?wsdl";
   private static String SOAP_ACTION = "http://sync.example/";
   private static String METHOD_NAME = "combokabupaten";
   static boolean autoCekSocket;
   private static String StatusXML,kokabname,statusAktif;
   /**
    * Public and static, so after a sync it holds the id of the last reply row read, including a
    * row skipped for a statusxml other than "1".
    */
   public static String kokabid;


    public DataKabupatenKota(){

    }
    public DataKabupatenKota(final Context context){

        // Lets the blocking SOAP call below run on the calling thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        boolean isConnected = CekKoneksi.isConnected(context);

        // Two checks gate the request: the active internet test first, then CekKoneksi. Failing
        // either gives the same finishing dialog.
        if (!autoCekSocket)

        {

            AlertDialog alertNya = new AlertDialog.Builder(context, 0).create();
            alertNya.setTitle("Information");
            alertNya.setIcon(R.drawable.konneksi1);
            alertNya.setMessage("Cek Koneksi Internet Anda !!");
            alertNya.setCancelable(false);

            alertNya.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                    new DialogInterface.OnClickListener() {
                        // The cast requires the context passed in to be an Activity; any other
                        // Context throws here when OK is tapped.
                        public void onClick(DialogInterface dialog, int id) {
                            ((Activity) context).finish();

                        }
                    });
            alertNya.show();


        } else if (isConnected) {

            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            final PropertyInfo unamePI = new PropertyInfo();
            unamePI.setName("wspropinsiid");
            // The province id is fixed, and the same value is written as the parent of every row
            // stored below.
            unamePI.setValue("14086");
            unamePI.setType(String.class);
            request.addProperty(unamePI);
            SoapSerializationEnvelope sse = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // implicitTypes leaves out xsi:type attributes, and dotNet selects ksoap2's .NET-style
            // encoding of the request.
            sse.implicitTypes = true;
            sse.dotNet = true;

            CertSSL sslcert= new CertSSL();
            sslcert.getCertSSL();



            sse.setOutputSoapObject(request);

            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);


            try {
                androidHttpTransport.call(SOAP_ACTION, sse);
                Object response = sse.getResponse();
                Vector<SoapObject> res = null;

                // getResponse yields one SoapObject for a single row and a Vector for several, and
                // both are folded into a Vector. Any other reply type leaves res null, so the loop
                // throws a NullPointerException into the catch.
                if (response instanceof SoapObject) {
                    res = new Vector<SoapObject>();
                    res.add((SoapObject) response);
                } else if (response instanceof Vector) {
                    res = (Vector<SoapObject>) response;
                }

                for (SoapObject so1 : res) {

                    DBHandler addData = new DBHandler(context);


                    // getProperty throws if a field is missing, which abandons the remaining rows
                    // while rows already written stay.
                    StatusXML = so1.getProperty("statusxml")
                            .toString();

                    kokabid = so1.getProperty("wskokabid")
                            .toString();

                    kokabname = so1.getProperty("wskokabname")
                            .toString();

                     statusAktif = "1";


                    // Only rows flagged "1" are stored, and each is marked active with statusAktif
                    // "1".
                    if (StatusXML.equals("1")) {

                        addData.addKabupatenKota(new KabupatenDB(kokabid, "14086", kokabname, statusAktif));

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the connection dialogs, this one is cancelable and its OK only closes it,
                // leaving the Activity open.
                AlertDialog alertNya = new AlertDialog.Builder(context, 0).create();
                alertNya.setTitle("Information");
                alertNya.setIcon(R.drawable.konneksi1);
                alertNya.setMessage("Gagal mengambil data Kabupaten/Kota !!");
                alertNya.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", (DialogInterface.OnClickListener) null);
                alertNya.show();
            }




        }else{

            AlertDialog alertNya = new AlertDialog.Builder(context, 0).create();
            alertNya.setTitle("Information");
            alertNya.setIcon(R.drawable.konneksi1);
            alertNya.setMessage("Cek Koneksi Internet Anda !!");
            alertNya.setCancelable(false);

            alertNya.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ((Activity) context).finish();

                        }
                    });
            alertNya.show();

        }
    }



}
