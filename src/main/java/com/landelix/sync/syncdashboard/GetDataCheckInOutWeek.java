/*
 * Fetches check-in/out dashboard figures for the stored SlpCode from a SOAP service, sending
 * wsminggu as "1" and wsbulan empty, and writes them under the "datavisitweek" key. The method
 * reads the code through DBHandler and checks connectivity. With no connection it posts
 * AlertDialogCoy to the main thread. Otherwise it sends the getdatacheckinouttoday request over
 * HTTPS on the calling thread and passes the percentage and average-time values of each item to
 * writeXMLDataCheckINOUTWeek. The static fields are shared by every instance and overwritten on
 * each call.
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

public class GetDataCheckInOutWeek {
    //datavisitweek

    private static String DataJumlahPersen;
    /**
     * With DataJumlahPersen above, holds the trimmed values of the last item processed.
     */
    private static String DataAvgTime;
    private static String StatusXML;
    private static String SlpCodeNya;
    /**
     * weekNya and monthNya are set at the start of each call, "1" and "" here, and are sent as
     * wsminggu and wsbulan.
     */
    private static String weekNya;
    private static String monthNya;

    private static boolean autoCekSocket;

    private static String host="203.0.113.10";
    private static int port = 443;
    private static String file ="/wstracemysql/server_ws_dashboard_checkinout.php?wsdl";
    private static int timeout = 60000;
    private static String NAMESPACE = "https://"+host+":"+port+"/";
    private static String SOAP_ACTION = "https://"+host+":"+port+"/";
    private static String METHOD_NAME = "getdatacheckinouttoday";


    /**
     * An ordinary void method rather than a constructor; it blocks the caller for up to 60 seconds
     * and reports only through WriteXMLFile.
     */
    public void GetDataCheckInOutWeek(Context mContext){

        // Allows network calls on the current thread, including the main thread, where Android
        // would otherwise throw NetworkOnMainThreadException.
        StrictMode.ThreadPolicy gfgPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

        StrictMode.setThreadPolicy(gfgPolicy);

        DBHandler userNew = new DBHandler(mContext);
        // getSlpCodeNya() runs before SlpCode is read from the same handler.
        userNew.getSlpCodeNya();
        SlpCodeNya = userNew.SlpCode;


        // The "1" in wsminggu is the only request value that differs from an empty-week call.
        weekNya="1";

        monthNya="";

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(mContext);
        if (!autoCekSocket) {
            // The alert is built on the main looper so it works when called from a background
            // thread; no request is made in this branch.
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


            // SOAP 1.1 envelope without xsi:type attributes, in ksoap2's .NET-style encoding.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            CertSSL certSSL = new CertSSL();
            certSSL.getCertSSL();
            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host,port,file,timeout);

            try {
                androidHttpTransport.call(SOAP_ACTION, envelope);
                // Stays empty unless the response is a SoapObject or a Vector, in which case
                // nothing is written.
                Vector<SoapObject> res = new Vector<SoapObject>();

                Object response = envelope.getResponse();
                // A lone SoapObject is wrapped into a one-element Vector so both shapes share the
                // loop.
                if (response instanceof SoapObject) {
                    res = new Vector<SoapObject>();
                    res.add((SoapObject) response);
                } else if (response instanceof Vector) {
                    res = (Vector<SoapObject>) response;
                }

                // Every item triggers its own write; the static fields keep only the last.
                for (SoapObject item : res) {
                    StatusXML = item.getProperty("statusxml").toString().trim();

                    DataJumlahPersen = item.getProperty("wsDataJumlahPersen").toString().trim();
                    DataAvgTime = item.getProperty("wsDataAvgTime").toString().trim();

                    WriteXMLFile xmlFile = new WriteXMLFile();
                    xmlFile.writeXMLDataCheckINOUTWeek("datavisitweek", DataJumlahPersen, DataAvgTime);

                }

            } catch (Exception e) {
                // Failures in the call or in property lookups are printed and swallowed, and
                // earlier items stay written.
                e.printStackTrace();
            }

        }

    }


}
