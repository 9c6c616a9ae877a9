/*
 * Fetches the check-in/out dashboard figures for the SlpCode stored through DBHandler from a SOAP
 * service and writes them through WriteXMLFile under the "datavisittoday" key. Its one method
 * reads the code and checks connectivity. With no connection it shows AlertDialogCoy on the main
 * thread. Otherwise it builds a SOAP 1.1 request with the code and empty week and month fields,
 * sends it over HTTPS on the calling thread, and writes the percentage and average-time values of
 * each returned item. Results sit in static fields, so every instance shares them and each call
 * overwrites them.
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

public class GetDataCheckInOutToday {
    //datavisittoday

    private static String DataJumlahPersen;
    /**
     * Together with DataJumlahPersen above, holds the trimmed values of the last item processed,
     * because a later item or call replaces them.
     */
    private static String DataAvgTime;
    private static String StatusXML;
    private static String SlpCodeNya;
    /**
     * weekNya and monthNya are reset at the start of every call, both to "" here, and are sent as
     * wsminggu and wsbulan.
     */
    private static String weekNya;
    private static String monthNya;

    /**
     * Result of the connectivity check; when false no request is built.
     */
    private static boolean autoCekSocket;

    private static String host="203.0.113.10";
    private static int port = 443;
    private static String file ="/wstracemysql/server_ws_dashboard_checkinout.php?wsdl";
    private static int timeout = 60000;
    private static String NAMESPACE = "https://"+host+":"+port+"/";
    private static String SOAP_ACTION = "https://"+host+":"+port+"/";
    private static String METHOD_NAME = "getdatacheckinouttoday";


    /**
     * The void return makes this an ordinary method, not a constructor, so a new instance does
     * nothing until this is called; it blocks the calling thread for up to the 60000 ms timeout
     * and returns nothing.
     */
    public void GetDataCheckInOutToday(Context mContext){

        // A permitAll policy lets network I/O run on the current thread, even the main thread,
        // where Android would otherwise throw NetworkOnMainThreadException; the policy stays on
        // that thread after the call.
        StrictMode.ThreadPolicy gfgPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

        StrictMode.setThreadPolicy(gfgPolicy);

        DBHandler userNew = new DBHandler(mContext);
        // SlpCode is read only after getSlpCodeNya() has run on the same handler.
        userNew.getSlpCodeNya();
        SlpCodeNya = userNew.SlpCode;


        weekNya="";

        monthNya="";

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(mContext);
        if (!autoCekSocket) {
            // Posting to the main looper builds the dialog on the UI thread even when this method
            // runs on a worker thread; the post returns at once and the method ends.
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

            // Parameters are appended in the order wsslpcode, wsminggu, wsbulan, all typed as
            // String.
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


            // implicitTypes leaves xsi:type attributes off the parameters, and dotNet switches
            // ksoap2 to its .NET-style encoding.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            CertSSL certSSL = new CertSSL();
            certSSL.getCertSSL();
            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host,port,file,timeout);

            try {
                androidHttpTransport.call(SOAP_ACTION, envelope);
                // Starts as an empty Vector, so when the response is neither a SoapObject nor a
                // Vector the loop below runs zero times and nothing is written.
                Vector<SoapObject> res = new Vector<SoapObject>();

                Object response = envelope.getResponse();
                // A single record arrives as one SoapObject and is wrapped, so one returned row
                // means one pass of the loop.
                if (response instanceof SoapObject) {
                    res = new Vector<SoapObject>();
                    res.add((SoapObject) response);
                } else if (response instanceof Vector) {
                    res = (Vector<SoapObject>) response;
                }

                // Each item is written separately, and the static fields end up holding only the
                // last item's values.
                for (SoapObject item : res) {
                    StatusXML = item.getProperty("statusxml").toString().trim();

                    DataJumlahPersen = item.getProperty("wsDataJumlahPersen").toString().trim();
                    DataAvgTime = item.getProperty("wsDataAvgTime").toString().trim();

                    WriteXMLFile xmlFile = new WriteXMLFile();
                    xmlFile.writeXMLDataCheckINOUTToday("datavisittoday", DataJumlahPersen, DataAvgTime);

                }

            } catch (Exception e) {
                // Any exception from the call or from reading a property is printed and swallowed;
                // items written before it stay written, and the caller sees a normal return.
                e.printStackTrace();
            }

        }

    }


}
