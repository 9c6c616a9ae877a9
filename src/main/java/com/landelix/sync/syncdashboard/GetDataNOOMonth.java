/*
 * Fetches a NOO dashboard figure for the stored SlpCode from a SOAP service, sending wsbulan as
 * "1" and wsminggu empty, and writes it under the "datanoomonth" key. The method reads the code
 * through DBHandler and checks connectivity. With no connection it posts AlertDialogCoy to the
 * main thread. Otherwise it sends getdatanootoday over HTTPS on the calling thread, with the
 * method name appended to the SOAP action, and passes each returned wsDataNooToday value to
 * writeXMLDataNooMonth. Static fields hold the results and are shared across instances.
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

public class GetDataNOOMonth {
    //datanoomonth

    private static String DataNOOToday;
    /**
     * Trimmed statusxml of the last item; DataNOOToday above holds its wsDataNooToday value.
     */
    private static String StatusXML;
    private static String SlpCodeNya;
    /**
     * Set on each call, "" for week and "1" for month, and sent as wsminggu and wsbulan.
     */
    private static String weekNya;
    private static String monthNya;

    private static boolean autoCekSocket;

    private static String host="203.0.113.10";
    private static int port = 443;
    private static String file ="/wstracemysql/server_ws_dashboard_noo.php?wsdl";
    private static int timeout = 60000;
    private static String NAMESPACE = "https://"+host+":"+port+"/";
    private static String SOAP_ACTION = "https://"+host+":"+port+"/";
    private static String METHOD_NAME = "getdatanootoday";


    /**
     * An ordinary void method that blocks the caller for up to 60 seconds and reports only through
     * WriteXMLFile.
     */
    public void getDataNooMonth(Context mContext){

        // Lets network I/O run on the current thread, main thread included, where Android would
        // otherwise throw NetworkOnMainThreadException.
        StrictMode.ThreadPolicy gfgPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

        StrictMode.setThreadPolicy(gfgPolicy);

        DBHandler userNew = new DBHandler(mContext);
        // The SlpCode field is read only after getSlpCodeNya() has run.
        userNew.getSlpCodeNya();
        SlpCodeNya = userNew.SlpCode;


        weekNya="";

        monthNya="1";

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(mContext);
        if (!autoCekSocket) {
            // Builds the alert on the UI thread via the main looper; no request is made in this
            // branch.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogCoy(mContext);
                }
            });
        }
        else if (autoCekSocket) {
            MyApp ps = new MyApp();
            ps.finish();

            // Parameters are added in the order wsslpcode, wsminggu, wsbulan, all as String.
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            //SOAP

            PropertyInfo informationInfo = new PropertyInfo();
            informationInfo.setName("wsslpcode");
            informationInfo.setValue(SlpCodeNya);
            informationInfo.setType(String.class);
            request.addProperty(informationInfo);

            informationInfo = new PropertyInfo();
            informationInfo.setName("wsminggu");
            informationInfo.setValue(weekNya);
            informationInfo.setType(String.class);
            request.addProperty(informationInfo);

            informationInfo = new PropertyInfo();
            informationInfo.setName("wsbulan");
            informationInfo.setValue(monthNya);
            informationInfo.setType(String.class);
            request.addProperty(informationInfo);


            // SOAP 1.1, with implicitTypes omitting xsi:type and dotNet selecting ksoap2's
            // .NET-style encoding.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            CertSSL certSSL = new CertSSL();
            certSSL.getCertSSL();
            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host,port,file,timeout);

            try {
                // The action header is the namespace URL plus the method name, not the bare
                // namespace.
                androidHttpTransport.call(SOAP_ACTION+METHOD_NAME, envelope);
                Vector<SoapObject> res = new Vector<SoapObject>();

                Object response = envelope.getResponse();
                // A lone SoapObject is wrapped into the Vector; any other reply type leaves it
                // empty and nothing is written.
                if (response instanceof SoapObject) {
                    res = new Vector<SoapObject>();
                    res.add((SoapObject) response);
                } else if (response instanceof Vector) {
                    res = (Vector<SoapObject>) response;
                }

                // Each item is written separately, and DataNOOToday retains the last item's value.
                for (SoapObject item : res) {
                    StatusXML = item.getProperty("statusxml").toString().trim();

                    DataNOOToday = item.getProperty("wsDataNooToday").toString().trim();

                    WriteXMLFile xmlFile = new WriteXMLFile();
                    xmlFile.writeXMLDataNooMonth("datanoomonth", DataNOOToday);

                }

            } catch (Exception e) {
                // Any exception is printed and swallowed; the method returns normally and items
                // already written remain.
                e.printStackTrace();
            }

        }

    }


}
