/*
 * Fetches the signed-in salesperson's sales data from a SOAP web service and passes it to an XML
 * writer under the name "datasalestoday". DBHandler supplies the sales code, and a connectivity
 * check picks the path. With no connection, a dialog is posted to the main thread and no request
 * is sent. Otherwise a request goes out over HTTPS, and each returned object is written. Results
 * pass through static fields shared by every instance.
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

public class GetDataSalesToday {
    private static String host = "203.0.113.10";
    private static int port = 443;
    private static String file = "/wstracemysql/server_ws_data_sales.php?wsdl";
    private static int timeout = 60000;
    private static String NAMESPACE = "https://203.0.113.10:443/";
    private static String SOAP_ACTION = "https://203.0.113.10:443/";
    private static String METHOD_NAME = "getdatasalestoday";

    private static String SlpCodeNya, weekNya, monthNya, DataSalesToday, StatusXML;
    private static boolean autoCekSocket;

    public void getDataSalesToday(final Context mContext){

        // A permit-all thread policy stops StrictMode from throwing when the blocking network call
        // below runs on a thread that forbids network access, such as the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);


        DBHandler userNew = new DBHandler(mContext);
        // This fills the handler's SlpCode field, so it must run before SlpCode is read on the
        // next line.
        userNew.getSlpCodeNya();
        SlpCodeNya = userNew.SlpCode;
        weekNya = "";
        monthNya = "";

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(mContext);

        if (autoCekSocket == false) {
            // The dialog is built on the main looper because this method may be called from a
            // background thread, and views must be created on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    new AlertDialogCoy(mContext);
                }
            });

        } else {

            new MyApp().finish();

            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            PropertyInfo slpcodePI = new PropertyInfo();
            slpcodePI.setName("wsslpcode");
            slpcodePI.setValue(SlpCodeNya);
            slpcodePI.setType(String.class);
            request.addProperty(slpcodePI);

            PropertyInfo mingguPI = new PropertyInfo();
            mingguPI.setName("wsminggu");
            mingguPI.setValue(weekNya);
            mingguPI.setType(String.class);
            request.addProperty(mingguPI);

            PropertyInfo bulanPI = new PropertyInfo();
            bulanPI.setName("wsbulan");
            bulanPI.setValue(monthNya);
            bulanPI.setType(String.class);
            request.addProperty(bulanPI);


            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            CertSSL certSSL = new CertSSL();
            certSSL.getCertSSL();

            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);
            try {
                androidHttpTransport.call(SOAP_ACTION, envelope);

                //Get Status XML
                Object response = envelope.getResponse();
                // A single SoapObject is wrapped in a one-element vector, and a Vector is used as
                // it is. Any other result, including null, leaves the vector empty, so the loop
                // writes nothing.
                Vector<SoapObject> res = new Vector<SoapObject>();
                if (response instanceof SoapObject) {
                    res = new Vector<SoapObject>();
                    res.add((SoapObject) response);
                } else if (response instanceof Vector) {
                    res = (Vector<SoapObject>) response;
                }

                for (SoapObject so : res) {

                    // Each element overwrites the static fields and calls the writer again with
                    // the same name, so the fields end up holding the last element.
                    StatusXML = so.getProperty("statusxml").toString().trim();
                    DataSalesToday = so.getProperty("wsDataSalesToday").toString().trim();

                    WriteXMLFile writeXMLFile = new WriteXMLFile();
                    writeXMLFile.writeXMLDataSalesToday("datasalestoday", DataSalesToday);

                }

            } catch (Exception e) {
                // A failure in the call or in reading a property is only printed, and the method
                // returns normally with nothing written.
                e.printStackTrace();
            }
        }

    }
}
