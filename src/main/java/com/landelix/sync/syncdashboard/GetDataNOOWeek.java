/*
 * Fetches NOO dashboard data from the same SOAP endpoint and web method as GetDataNOOToday, with
 * wsminggu set to "1". It stores the returned string through WriteXMLFile under the name
 * "datanooweek". getDataNooWeek reads the code from DBHandler and checks connectivity. It then
 * either shows an alert dialog on the main thread or makes a blocking HTTPS call and writes each
 * result object. State is held in static fields shared by every instance.
 */
package com.landelix.sync.syncdashboard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.xml.WriteXMLFile;

import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class GetDataNOOWeek {

    /**
     * These fields are static and overwritten on each call. DataNOOToday holds this class's week
     * result despite its name.
     */
    private static String StatusXML;
    private static String SlpCodeNya;
    private static String weekNya;
    private static String monthNya;
    private static String DataNOOToday;

    private static boolean autoCekSocket = false;

    private static String host = "203.0.113.10";
    private static int port = 443; //port
    private static String file = "/wstracemysql/server_ws_dashboard_noo.php?wsdl"; //namafilewebphp + ?wsdl
    private static int timeout = 60000;

    /**
     * Here the namespace is only the prefix of the SOAPAction, because the call below appends
     * METHOD_NAME.
     */
    private static String NAMESPACE =   "https://"+host+":"+port+"/"; //namespace
    private static String SOAP_ACTION = NAMESPACE;
    private static String METHOD_NAME = "getdatanootoday"; //namawebmethod

    public void getDataNooWeek(final Context mContext){

        //setup thread koneksi ssldatacoy
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // Allows the network call below to run on whatever thread invokes this method without a
        // StrictMode violation.
        StrictMode.setThreadPolicy(policy);

        DBHandler userNew = new DBHandler(mContext);
        userNew.getSlpCodeNya();
        // Set from DBHandler's static field after getSlpCodeNya() runs, and sent as wsslpcode.
        SlpCodeNya = DBHandler.SlpCode;



        // wsminggu = "1" with an empty wsbulan is the only request difference from
        // GetDataNOOToday, apart from the SOAPAction.
        weekNya = "1";
        monthNya = "";

        autoCekSocket = isNetworkAvailable
                .hasActiveInternetConnection(mContext);
        // No connection means no request. An alert dialog is built on the main thread and nothing
        // is written.
        if (!autoCekSocket) {
            //fungsi void tidak bs langsung di panggil ui thread di gunakan handler
            Handler myhandler = new Handler(Looper.getMainLooper());
            myhandler.post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogCoy(mContext);
                }
            });
        } else {
            MyApp beforeFinish = new MyApp();
            beforeFinish.finish();

            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            PropertyInfo pi;

            pi = new PropertyInfo();
            pi.setName("wsslpcode");
            pi.setValue(SlpCodeNya);
            pi.setType(String.class);
            request.addProperty(pi); // post data wsslpcode

            pi = new PropertyInfo();
            pi.setName("wsminggu");
            pi.setValue(weekNya);
            pi.setType(String.class);
            request.addProperty(pi); // post data wsminggu


            pi = new PropertyInfo();
            pi.setName("wsbulan");
            pi.setValue(monthNya);
            pi.setType(String.class);
            request.addProperty(pi); // post data wsbulan

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                    SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            CertSSL certSSL = new CertSSL();
            certSSL.getCertSSL();
            HttpsTransportSE androidHttpTransport =
                    new HttpsTransportSE(host, port, file, timeout);
            try {
                // The SOAPAction sent is NAMESPACE + "getdatanootoday", so it is the full URL
                // prefix followed by the method name.
                androidHttpTransport.call(SOAP_ACTION + METHOD_NAME, envelope);
                Object result = envelope.getResponse();
                Vector<SoapObject> res = new Vector<SoapObject>();
                // A single SoapObject is wrapped into res and a Vector is used as is. Any other
                // response type leaves res empty.
                if (result instanceof SoapObject) {
                    res = new Vector<SoapObject>();
                    res.add((SoapObject) result);
                } else if (result instanceof Vector<?>) {
                    res = (Vector<SoapObject>) result;
                }
                // Each object is written under "datanooweek" in turn, so with several objects the
                // fields keep the last one.
                for (SoapObject s1 : res) {
                    StatusXML = s1.getProperty("statusxml").toString().trim();
                    DataNOOToday = s1.getProperty("wsDataNooToday").toString().trim();


                    WriteXMLFile writeModulCoy = new WriteXMLFile();
                    writeModulCoy.writeXMLDataNooWeek("datanooweek", DataNOOToday);
                }
            } catch (Exception e) {
                // Exceptions from the call, a missing "statusxml" or "wsDataNooToday" property, or
                // a null value are printed only. The method then returns normally.
                e.printStackTrace();
            }
        }
    }
}
