/*
 * Fetches kelurahan rows for every kecamatan id in the local database, one SOAP call per id, and
 * stores the active ones through DBHandler.addKelurahan with that kecamatan id as parent. The ids
 * come from getAllKecamatanID as KecamatanDB objects, the type DataKecamatan stores. Per-id
 * failures are flagged and the loop continues, with one summary dialog afterwards. Without
 * connectivity a non-cancelable dialog appears whose OK finishes the calling Activity, so the
 * context must be an Activity.
 */
package com.landelix.sync;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;

import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.KecamatanDB;
import com.landelix.db.KeluarahanDB;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.tracenasional.R;

import java.util.ArrayList;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataKelurahan {

    private static String host = "203.0.113.10";
    private static int port = 443;
    private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";
    private static int timeout = 50000;
    private static String NAMESPACE = "http://sync.example/";
    private static String URL = "http://sync.example/wstrace/server_ws_sync_awal_outlet.php?wsdl";
    private static String SOAP_ACTION = "http://sync.example/";
    private static String METHOD_NAME = "combokelurahan";
    static boolean autoCekSocket;
    private static String StatusXML,kelurahanid,kelurahanname,statusAktif;
   /**
    * Static parent id for the current request; it is written into each KeluarahanDB row of that
    * reply.
    */
   static String kecamatanidnya;


    public DataKelurahan(final Context context) {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Both checks run before the branch, so their order here has no effect on which branch is
        // taken.
        boolean isConnected = CekKoneksi.isConnected(context);

        DataKelurahan.autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);

        if (!autoCekSocket)

        {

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


        } else if (isConnected) {

            DBHandler x = new DBHandler(context); //Query semua kecamatan di database SQLLITE

            // An empty list means no calls and no dialog.
            ArrayList<KecamatanDB> allKecamatanID = x.getAllKecamatanID();
            // Becomes true on any failed id and is never reset inside the loop.
            boolean gagalSync = false;

            // Calls are sequential at up to 50 seconds each, so 30 ids can block the calling
            // thread for up to 1500 seconds.
            for (int i = 0; i < allKecamatanID.size(); i++) {

                kecamatanidnya = allKecamatanID.get(i).getid();


                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
                final PropertyInfo unamePI = new PropertyInfo();
                unamePI.setName("wskecamatanid");
                unamePI.setValue(kecamatanidnya);
                unamePI.setType(String.class);
                request.addProperty(unamePI);
                SoapSerializationEnvelope sse = new SoapSerializationEnvelope(SoapEnvelope.VER11);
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

                    // A single row arrives as a SoapObject and several as a Vector. Any other type
                    // leaves res null, and the loop's NullPointerException counts as a failure for
                    // this id.
                    if (response instanceof SoapObject) {
                        res = new Vector<SoapObject>();
                        res.add((SoapObject) response);
                    } else if (response instanceof Vector) {
                        res = (Vector<SoapObject>) response;
                    }

                    for (SoapObject so1 : res) {

                        DBHandler addData = new DBHandler(context);


                        StatusXML = so1.getProperty("statusxml")
                                .toString();

                        // A missing field throws here, skipping the rest of this id's rows but
                        // keeping those already stored.
                        kelurahanid = so1.getProperty("wskelurahanid")
                                .toString();

                        kelurahanname = so1.getProperty("wskelurahanname")
                                .toString();

                        statusAktif = "1";


                        // Only rows flagged "1" are stored, each with statusAktif "1" and the
                        // current kecamatanidnya as parent.
                        if (StatusXML.equals("1")) {



                            addData.addKelurahan(new KeluarahanDB(kelurahanid, kecamatanidnya, kelurahanname, statusAktif));


                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Marks the failure and lets the loop go on to the next kecamatan id.
                    gagalSync = true;
                }






            }
            // This summary dialog has no icon and is left cancelable, and its OK only closes it.
            if (gagalSync) {
                AlertDialog alertGagal = new AlertDialog.Builder(context, 0).create();
                alertGagal.setTitle("Information");
                alertGagal.setMessage("Sebagian data kelurahan gagal disinkronkan !!");
                alertGagal.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", (DialogInterface.OnClickListener) null);
                alertGagal.show();
            }
        }else{

            // Reached when the internet check passes but CekKoneksi reports no connection.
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
