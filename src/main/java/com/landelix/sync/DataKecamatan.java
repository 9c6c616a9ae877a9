/*
 * Fetches kecamatan rows for every kokabid already in the local database, one SOAP call per id,
 * and stores the active ones through DBHandler.addKecamatan with that kokabid as parent. The ids
 * come from getAllkokabid as KabupatenDB objects, the type DataKabupatenKota stores. A failed call
 * is logged and flagged while the loop moves on to the next id, and a single summary dialog
 * follows the loop. Connection failures end in a dialog whose OK finishes the calling Activity.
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
import com.landelix.db.KecamatanDB;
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

public class DataKecamatan {

    private static String host = "203.0.113.10";
    private static int port = 443;
    private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";
    private static int timeout = 50000;
    private static String NAMESPACE = "http://sync.example/";
    private static String URL = "http://sync.example/wstrace/server_ws_sync_awal_outlet.php?wsdl";
    private static String SOAP_ACTION = "http://sync.example/";
    private static String METHOD_NAME = "combokecamatan";
    private static String StatusXML,kecamatanid,kecamatanname,statusAktif;
    /**
     * Static and overwritten on each pass; it is the parent id written with every row of the
     * current reply.
     */
    static String kokabidnya;

    static boolean autoCekSocket;

    public DataKecamatan(){

    }
    public DataKecamatan(final Context context){


        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        boolean isConnected = CekKoneksi.isConnected(context);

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

            DBHandler x = new DBHandler(context);

            // An empty list sends no request and shows no dialog, so the constructor returns
            // without any sign.
            ArrayList<KabupatenDB> allkokabid = x.getAllkokabid(); //Querykota/kabupaten
            // Stays false unless some id fails; while false, no summary dialog appears.
            boolean adaGagal = false;

            // Calls run one after another and each may block up to the 50-second timeout, so 20
            // ids can hold the thread for up to 1000 seconds.
            for (int i = 0; i < allkokabid.size(); i++) {

                kokabidnya = allkokabid.get(i).getid();


                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
                final PropertyInfo unamePI = new PropertyInfo();
                unamePI.setName("wskokabid");
                unamePI.setValue(kokabidnya);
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

                    // Uses the same single-or-Vector handling as the kabupaten sync. An unexpected
                    // reply type leaves res null, and the resulting NullPointerException is caught
                    // below as a failure for this id only.
                    if (response instanceof SoapObject) {
                        res = new Vector<SoapObject>();
                        res.add((SoapObject) response);
                    } else if (response instanceof Vector) {
                        res = (Vector<SoapObject>) response;
                    }

                    for (SoapObject so1 : res) {

                        DBHandler addData = new DBHandler(context);


                        // A missing field throws partway through a reply. Rows already stored for
                        // this id stay, and the rest of its rows are skipped.
                        StatusXML = so1.getProperty("statusxml")
                                .toString();

                        kecamatanid = so1.getProperty("wskecamatanid")
                                .toString();

                        kecamatanname = so1.getProperty("wskecamatanname")
                                .toString();

                        statusAktif = "1";


                        // Rows with a statusxml other than "1" are skipped, and stored rows always
                        // get statusAktif "1".
                        if (StatusXML.equals("1")) {


                            addData.addKecamatan(new KecamatanDB(kecamatanid, kokabidnya, kecamatanname, statusAktif));


                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Records the failure without leaving the loop, so the remaining ids are still
                    // synced.
                    adaGagal = true;
                }

            }

            // One dialog covers all failures. It does not say which ids failed, and OK only
            // dismisses it.
            if (adaGagal) {
                AlertDialog alertGagal = new AlertDialog.Builder(context, 0).create();
                alertGagal.setTitle("Information");
                alertGagal.setIcon(R.drawable.konneksi1);
                alertGagal.setMessage("Sebagian data kecamatan gagal disinkronkan !!");
                alertGagal.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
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
