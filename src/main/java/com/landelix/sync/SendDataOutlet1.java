/*
 * Collects the outlet records the local database returns as pending sync and flattens each field
 * across all of them into one semicolon-separated string. It sends them together as one SOAP
 * request, and the reply decides the boolean result. A second path reads outlet photo paths from
 * the database and pushes each photo file to an FTP server, opening one connection per file, with
 * a transfer listener that shows toasts and a progress dialog. All working data sits in static
 * fields, so the strings, arrays and response values of the last call stay readable by other
 * classes afterwards. The listener builds its progress dialog from the Context that
 * SendDataOutlet234 stores, so that method must have run before any upload. Both paths lift the
 * StrictMode thread policy so network work can run on whichever thread calls them.
 */
package com.landelix.sync;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.OutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.dialogcoy.AlertDialogSendOutlet;
import com.landelix.fragment.FragmentThree;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.upload.FTPUploadImages;

import it.sauronsoftware.ftp4j.FTPClient;
import it.sauronsoftware.ftp4j.FTPDataTransferListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

/**
 * Every member is static, so all callers share one set of request strings, arrays, response values
 * and FTP state; two overlapping calls would write into the same fields.
 */
public class SendDataOutlet1 {

    private static final String IMAGE_DIRECTORY_NAME = "Landelix";

    //SERVER SYNC NASIONAL
    private static String host = "203.0.113.1";
    /**
     * Together with host, port, file and timeout are the values handed to HttpsTransportSE when
     * the request is sent: the port, the path of the service description on that host, and a
     * timeout in milliseconds (50000 is 50 seconds).
     */
    private static int port = 443;
    private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";
    private static int timeout = 50000;
    /**
     * Namespace of the SoapObject that wraps the request, built by putting the http scheme in
     * front of host and a slash after it.
     */
    private static String NAMESPACE = "http://" + host + "/";
    private static String URL = "http://203.0.113.1/wstracemysql/server_ws_sync_akhir_outlet_20160820.php?wsdl";
    /**
     * SOAP_ACTION goes to androidHttpTransport.call, and METHOD_NAME is the element name of the
     * remote operation that the request object carries.
     */
    private static String SOAP_ACTION = "http://203.0.113.1/";
    private static String METHOD_NAME = "syncakhiroutletwsnasional";

    /**
     * These four are filled from the server reply in SendDataOutlet234. When the reply holds
     * several objects, each loop pass overwrites them, so they end with the last object's values.
     * If the call fails before the loop, they keep the values of an earlier call.
     */
    public static String statusxml_nya;
    public static String InsertorUpdateResponse;
    public static String OutletIDResponse;
    public static String TanggalSyncResponse;
    /**
     * The pending outlets of the last SendDataOutlet234 call. Every per-field array below is sized
     * to this list and filled in its order, so slot i of every joined string belongs to the same
     * outlet.
     */
    public static ArrayList<OutletDB> sendDataList;
    /**
     * Set at the start of each SendDataOutlet234 call. MyTransferListener builds its
     * ProgressDialog and several toasts from it, which makes that call a precondition for uploads.
     */
    static Context Mcontext;
    /**
     * Result of the reachability check in SendDataOutlet234; when false, a dialog is shown and
     * nothing is sent.
     */
    public static boolean autoCekSocket;

    public static final String IP_ADDRESS = "203.0.113.2";
    public static final int length = 0;
    public static final String DIRECTORY_NAME = "/www/wsadmin/images/";
    /**
     * Replaced by a new FTPClient at each upload call, so after a run it refers to the most recent
     * connection.
     */
    public static FTPClient client;

    /**
     * Each scalar ws...1 field holds the final semicolon-separated string for one request
     * property, and the matching ws...arr array holds the per-outlet values it was joined from.
     */
    public static String wsoutletidarr1;
    public static String wsoutletidmobilearr1;
    public static String wscardcodearr1;
    public static String wscardnamearr1;
    public static String wsuseridarr1;
    public static String wsalamatnyaarr1;

    /**
     * Holds the postal-code property, built from a fixed literal plus one separator per outlet
     * rather than from outlet data.
     */
    public static String wskodeposarr1;

    public static String wspropinsiidarr1;
    public static String wskokabidarr1;
    public static String wskecamatanidarr1;
    public static String wskelurahanidarr1;

    public static String wstelp01arr1;
    public static String wstelp02arr1;
    public static String wstelp03arr1;
    public static String wsfaxarr1;
    public static String wsemail01arr1;
    public static String wsemail02arr1;

    public static String wsjenisoutletidarr1;
    public static String wstipeoutletidarr1;
    public static String wsstatusbangunanidarr1;
    public static String wslamaberdiriidarr1;
    public static String wslimitpengajuanarr1;

    public static String wsbankidarr1;
    public static String wsnomorrekeningarr1;
    public static String wsbankatasnamaarr1;

    public static String wsownernamearr1;
    public static String wsownerphonearr1;
    public static String wsowneremailarr1;
    public static String wscontactnamearr1;
    public static String wscontactphonearr1;
    public static String wscontactemailarr1;

    public static String wsketeranganlainarr1;

    public static String wslatitudearr1;
    public static String wslongitudearr1;
    public static String wsmobileidarr1;

    public static String wsphoto01a, wsphoto02a, wsphoto03a,wsphoto04a,wsphoto05a;
    public static String wscaption01a,wscaption02a,wscaption03a,wscaption04a,wscaption05a;

   /**
    * Joined input dates and times of each outlet record, sent as the trace date and trace time
    * properties.
    */
   public static String datetrace1;
    public static String[] datetrace;

    public static String timetrace1;
    public static String[] timetrace;

    /**
     * Joined location, status, schedule, frequency, purchase, payment, payment-term and product
     * values, one slot per outlet.
     */
    public static String wslokasioutletarr1;
    public static String wsstatusoutletarr1;

    public static String wsjadwalkunjunganarrs1;
    public static String wsfrekwensikunjunganarr1;
    public static String wssistempembelianarr1;
    public static String wssistempembayarantoparr1;
    public static String wslamatoparr1;
    public static String wsprodukunggulanrrs1;

    /**
     * Joined distributor code and name strings; unlike the other scalars, these names carry no
     * arr1 suffix.
     */
    public static String wscardcodedistributor;
    public static String wsnamedistributor;

    /**
     * Per-outlet source arrays, reallocated to the outlet count on every send so no slot survives
     * from an earlier call with a different list size.
     */
    public static String[] wsoutletidarr;
    public static String[] wsoutletidmobilearr;
    public static String[] wscardcodearr;
    public static String[] wscardnamearr;
    public static String[] wsuseridarr;
    public static String[] wsalamatnyaarr;

    public static String[] wspropinsiidarr;
    public static String[] wskokabidarr;
    public static String[] wskecamatanidarr;
    public static String[] wskelurahanidarr;

    public static String[] wstelp01arr;
    public static String[] wstelp02arr;
    public static String[] wstelp03arr;

    public static String[] wsstatusbangunanidarr;
    public static String[] wslamaberdiriidarr;

    public static String[] wsownernamearr;
    public static String[] wscontactnamearr;


    public static String[] wslatitudearr;
    public static String[] wslongitudearr;
    public static String[] wsmobileidarr;

    /**
     * File names left after path stripping, one per outlet, with an empty string for an outlet
     * that has no photo of that kind.
     */
    public static String[] wsphoto01;
    public static String[] wsphoto02;
    public static String[] wsphoto03;

    public static String[] wslokasioutletarr;
    public static String[] wsstatusoutletarr;

    public static String[] wsjadwalkunjunganarrs;
    public static String[] wsfrekwensikunjunganarr;
    public static String[] wssistempembelianarr;
    public static String[] wssistempembayarantoparr;
    public static String[] wslamatoparrs;
    public static String[] wsprodukunggulanrrs;


    public static String wsnamedistributorarr[];
    public static String wscardcodedistributorarr[];


    //Ftp
    public static long sizeFile;
    /**
     * The File most recently passed to upload, stored after its transfer call returns.
     */
    static File sourceFile;
    /**
     * Upload progress as a whole percentage, recomputed in MyTransferListener.transferred from the
     * shared byte counter and sizeFile.
     */
    private static int percentCompleted;
    /**
     * Text of the last exception caught in FTPUploadImages234, kept here and written to the log.
     */
    static String responseString = null;
    /**
     * Result flag of SendDataOutlet234: reset to false at the start of each call and set to true
     * only by a reply object whose statusxml is "1".
     */
    static boolean senddataout;
    public static ArrayList<File> fileList = new ArrayList<File>();
    public static boolean sendImage = false;
    /**
     * Set from CekKoneksi.isConnected on each send attempt; only autoCekSocket decides whether the
     * request goes out.
     */
    public static boolean isConnected = false;

    /**
     * Returns true only when the SOAP call completes and at least one returned object has
     * statusxml equal to "1". An empty pending list, a failed reachability check or an exception
     * during the call gives false. The request carries one property per field, each a semicolon
     * list with one slot per outlet, and the server receives all pending outlets in a single call.
     */
    public static boolean SendDataOutlet234(final Context context) {
        // permitAll lets this thread do disk and network work, including the main thread, where
        // Android would otherwise throw NetworkOnMainThreadException for the blocking HTTPS call
        // below.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Clears the result of any earlier call, because the flag is static and would otherwise
        // carry a stale true.
        senddataout = false;
        Mcontext = context;
        DBHandler outlets = new DBHandler(context);
        // This list is the single source for every property below, and its order fixes the slot
        // order in every joined string.
        ArrayList<OutletDB> Outletnya = outlets.getAllOutletsPastSYNC();
        sendDataList = Outletnya;

        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        // All PropertyInfo objects are created up front, but each is named, filled and added only
        // in the sending branch. The order of the addProperty calls below is therefore the order
        // of elements in the request.
        PropertyInfo OutletID = new PropertyInfo();
        PropertyInfo OutletIDMobilenya = new PropertyInfo();
        PropertyInfo CardCodeDistributor = new PropertyInfo();
        PropertyInfo NameDistributor = new PropertyInfo();
        PropertyInfo CardCode = new PropertyInfo();
        PropertyInfo CardName = new PropertyInfo();
        PropertyInfo UsrName = new PropertyInfo();
        PropertyInfo Alamat = new PropertyInfo();

        PropertyInfo KodePOS = new PropertyInfo();

        PropertyInfo PropinsiID = new PropertyInfo();
        PropertyInfo KokabID = new PropertyInfo();
        PropertyInfo KecamatanID = new PropertyInfo();
        PropertyInfo KelurahanID = new PropertyInfo();

        PropertyInfo Telp01 = new PropertyInfo();
        PropertyInfo Telp02 = new PropertyInfo();
        PropertyInfo Telp03 = new PropertyInfo();
        PropertyInfo Fax = new PropertyInfo();
        PropertyInfo Email01 = new PropertyInfo();
        PropertyInfo Email02 = new PropertyInfo();

        PropertyInfo JenisOutletID = new PropertyInfo();
        PropertyInfo TipeOutletID = new PropertyInfo();
        PropertyInfo StatusBangunanOutletID = new PropertyInfo();
        PropertyInfo LamaBerdiriID = new PropertyInfo();
        PropertyInfo LimitPengajuan = new PropertyInfo();

        PropertyInfo BankID = new PropertyInfo();
        PropertyInfo BankRekening = new PropertyInfo();
        PropertyInfo BankAtasNama = new PropertyInfo();

        PropertyInfo OwnerOutlet = new PropertyInfo();
        PropertyInfo OwnerPhone = new PropertyInfo();
        PropertyInfo OwnerEmail = new PropertyInfo();
        PropertyInfo contactname = new PropertyInfo();
        PropertyInfo contactphone = new PropertyInfo();
        PropertyInfo contactemail = new PropertyInfo();

        PropertyInfo KeteranganLain = new PropertyInfo();

        PropertyInfo Latitude = new PropertyInfo();
        PropertyInfo Longitude = new PropertyInfo();
        PropertyInfo MobileID = new PropertyInfo();

        PropertyInfo Photo01 = new PropertyInfo();
        PropertyInfo Photo02 = new PropertyInfo();
        PropertyInfo Photo03 = new PropertyInfo();
        PropertyInfo Photo04 = new PropertyInfo();
        PropertyInfo Photo05 = new PropertyInfo();

        PropertyInfo Caption01 = new PropertyInfo();
        PropertyInfo Caption02 = new PropertyInfo();
        PropertyInfo Caption03 = new PropertyInfo();
        PropertyInfo Caption04 = new PropertyInfo();
        PropertyInfo Caption05 = new PropertyInfo();

        PropertyInfo LokasiOutlet = new PropertyInfo();
        PropertyInfo StatusOutlet = new PropertyInfo();
        PropertyInfo Fkunjungan = new PropertyInfo();
        PropertyInfo Spembelian = new PropertyInfo();
        PropertyInfo Spembayaran = new PropertyInfo();
        PropertyInfo LamaTOP = new PropertyInfo();
        PropertyInfo JKunjungan = new PropertyInfo();
        PropertyInfo Punggulan = new PropertyInfo();
        //Trace Info
        PropertyInfo TimeTRC = new PropertyInfo();
        PropertyInfo DateTRC = new PropertyInfo();


        // With no pending outlets there is nothing to send. The dialog is posted to the main
        // looper because this method may run off the main thread, and the result stays false.
        if (sendDataList.size() == 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogSendOutlet(context);
                    senddataout = false;
                }
            });
        } else {

            // Only hasActiveInternetConnection chooses the branch. When it reports false, an alert
            // is posted to the main thread and the method returns false without building the
            // request.
            autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
            isConnected = CekKoneksi.isConnected(context);
            if (autoCekSocket == false) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialogCoy(context);
                    }
                });
            } else {
                new MyApp().finish();

                // TextUtils.join keeps spaces inside values: for ids "A 1" and "B2" the property
                // becomes "A 1;B2". The join is recomputed on every pass, and only the value after
                // the last pass is sent.
                wsoutletidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsoutletidarr[i] = sendDataList.get(i).getotcode();
                    wsoutletidarr1 = TextUtils.join(";", wsoutletidarr);
                }
                OutletID.setName("wsoutletid");
                OutletID.setValue(wsoutletidarr1);
                OutletID.setType(String.class);
                request.addProperty(OutletID);

                // Arrays.toString idiom: ["M1","M2"] gives "[M1, M2]"; substring drops the
                // brackets, giving "M1, M2"; commas turn into ";", giving "M1; M2"; and all spaces
                // are removed, leaving "M1;M2". A comma inside a value becomes an extra separator,
                // any space inside a value is closed up, and a null element appears as the text
                // null.
                wsoutletidmobilearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsoutletidmobilearr[i] = sendDataList.get(i).getid_OTMO();
                    wsoutletidmobilearr1 = Arrays.toString(wsoutletidmobilearr);
                    wsoutletidmobilearr1 = wsoutletidmobilearr1.substring(1, wsoutletidmobilearr1.length() - 1).replaceAll(",", ";").trim();
                    wsoutletidmobilearr1 = wsoutletidmobilearr1.trim().replaceAll(" ", "");
                }
                OutletIDMobilenya.setName("wsoutletidmobile");
                OutletIDMobilenya.setValue(wsoutletidmobilearr1);
                OutletIDMobilenya.setType(String.class);
                request.addProperty(OutletIDMobilenya);

                // Card codes go through the same bracket-strip, comma-to-semicolon, remove-spaces
                // sequence, so a code that contains a space is sent with the space removed.
                wscardcodearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscardcodearr[i] = sendDataList.get(i).getCardCode();
                    wscardcodearr1 = Arrays.toString(wscardcodearr);
                    wscardcodearr1 = wscardcodearr1.substring(1, wscardcodearr1.length() - 1).replaceAll(",", ";").trim();
                    wscardcodearr1 = wscardcodearr1.trim().replaceAll(" ", "");
                }
                CardCode.setName("wscardcode");
                CardCode.setValue(wscardcodearr1);
                CardCode.setType(String.class);
                request.addProperty(CardCode);


                // Outlet names use TextUtils.join, so a name such as "Toko A" keeps its inner
                // space.
                wscardnamearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscardnamearr[i] = sendDataList.get(i).getotname();
                    wscardnamearr1 = TextUtils.join(";", wscardnamearr);
                }
                CardName.setName("wscardname");
                CardName.setValue(wscardnamearr1);
                CardName.setType(String.class);
                request.addProperty(CardName);

                // User ids of each record, taken from the record rather than from a current login,
                // so records entered by different users keep their own id in their slot.
                wsuseridarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsuseridarr[i] = sendDataList.get(i).getuserid();//user id login
                    wsuseridarr1 = Arrays.toString(wsuseridarr);
                    wsuseridarr1 = wsuseridarr1.substring(1, wsuseridarr1.length() - 1).replaceAll(",", ";").trim();
                    wsuseridarr1 = wsuseridarr1.trim().replaceAll(" ", "");
                }
                Log.i("usrid",""+wsuseridarr1);
                UsrName.setName("wsusrid");
                UsrName.setValue(wsuseridarr1);
                UsrName.setType(String.class);
                request.addProperty(UsrName);

                // Each address slot is the street text, rt and rw joined by single spaces.
                // TextUtils.join keeps those spaces, so "Jl X", "01", "02" gives "Jl X 01 02".
                wsalamatnyaarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsalamatnyaarr[i] = sendDataList.get(i).getotaddresst()+" "+sendDataList.get(i).getrt() +" "+ sendDataList.get(i).getrw();
                    wsalamatnyaarr1 = TextUtils.join(";", wsalamatnyaarr);
                }
                Alamat.setName("wsalamatnya");
                Alamat.setValue(wsalamatnyaarr1);
                Alamat.setType(String.class);
                request.addProperty(Alamat);

                // Fixed literal followed by one ";" per outlet, so 2 outlets give "17116;;" and
                // only the first slot carries the literal.
                wskodeposarr1 = "17116";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wskodeposarr1 = wskodeposarr1 + ";";
                }
                KodePOS.setName("wskodepos");
                KodePOS.setValue(wskodeposarr1);
                KodePOS.setType(String.class);
                request.addProperty(KodePOS);


                // Province, city/regency, district and village ids all use the Arrays.toString
                // idiom, each read from its own getter in list order.
                wspropinsiidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wspropinsiidarr[i] = sendDataList.get(i).getPropinsi();
                    wspropinsiidarr1 = Arrays.toString(wspropinsiidarr);
                    wspropinsiidarr1 = wspropinsiidarr1.substring(1, wspropinsiidarr1.length() - 1).replaceAll(",", ";").trim();
                    wspropinsiidarr1 = wspropinsiidarr1.trim().replaceAll(" ", "");
                }
                PropinsiID.setName("wspropinsiid");
                PropinsiID.setValue(wspropinsiidarr1);
                PropinsiID.setType(String.class);
                request.addProperty(PropinsiID);

                wskokabidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wskokabidarr[i] = sendDataList.get(i).getKabupaten();
                    wskokabidarr1 = Arrays.toString(wskokabidarr);
                    wskokabidarr1 = wskokabidarr1.substring(1, wskokabidarr1.length() - 1).replaceAll(",", ";").trim();
                    wskokabidarr1 = wskokabidarr1.trim().replaceAll(" ", "");
                }
                KokabID.setName("wskokabid");
                KokabID.setValue(wskokabidarr1);
                KokabID.setType(String.class);
                request.addProperty(KokabID);

                wskecamatanidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wskecamatanidarr[i] = sendDataList.get(i).getKecamatan();
                    wskecamatanidarr1 = Arrays.toString(wskecamatanidarr);
                    wskecamatanidarr1 = wskecamatanidarr1.substring(1, wskecamatanidarr1.length() - 1).replaceAll(",", ";").trim();
                    wskecamatanidarr1 = wskecamatanidarr1.trim().replaceAll(" ", "");
                }
                KecamatanID.setName("wskecamatanid");
                KecamatanID.setValue(wskecamatanidarr1);
                KecamatanID.setType(String.class);
                request.addProperty(KecamatanID);

                wskelurahanidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wskelurahanidarr[i] = sendDataList.get(i).getKelurahan();
                    wskelurahanidarr1 = Arrays.toString(wskelurahanidarr);
                    wskelurahanidarr1 = wskelurahanidarr1.substring(1, wskelurahanidarr1.length() - 1).replaceAll(",", ";").trim();
                    wskelurahanidarr1 = wskelurahanidarr1.trim().replaceAll(" ", "");
                }
                KelurahanID.setName("wskelurahanid");
                KelurahanID.setValue(wskelurahanidarr1);
                KelurahanID.setType(String.class);
                request.addProperty(KelurahanID);

                // The three phone properties are each filled from getotcontact, so all three carry
                // the same joined contact string.
                wstelp01arr = new String[sendDataList.size()];
                 for (int i = 0; i < sendDataList.size(); i++) {
                     wstelp01arr[i] = sendDataList.get(i).getotcontact();
                     wstelp01arr1 = Arrays.toString(wstelp01arr);
                     wstelp01arr1 = wstelp01arr1.substring(1, wstelp01arr1.length() - 1).replaceAll(",", ";").trim();
                     wstelp01arr1 = wstelp01arr1.trim().replaceAll(" ", "");
                }
                Telp01.setName("wstelp01");
                Telp01.setValue(wstelp01arr1);
                Telp01.setType(String.class);
                request.addProperty(Telp01);

                wstelp02arr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wstelp02arr[i] = sendDataList.get(i).getotcontact();
                    wstelp02arr1 = Arrays.toString(wstelp02arr);
                    wstelp02arr1 = wstelp02arr1.substring(1, wstelp02arr1.length() - 1).replaceAll(",", ";").trim();
                    wstelp02arr1 = wstelp02arr1.trim().replaceAll(" ", "");
                }
                Telp02.setName("wstelp02");
                Telp02.setValue(wstelp02arr1);
                Telp02.setType(String.class);
                request.addProperty(Telp02);

                wstelp03arr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wstelp03arr[i] = sendDataList.get(i).getotcontact();
                    wstelp03arr1 = Arrays.toString(wstelp03arr);
                    wstelp03arr1 = wstelp03arr1.substring(1, wstelp03arr1.length() - 1).replaceAll(",", ";").trim();
                    wstelp03arr1 = wstelp03arr1.trim().replaceAll(" ", "");
                }
                Telp03.setName("wstelp03");
                Telp03.setValue(wstelp03arr1);
                Telp03.setType(String.class);
                request.addProperty(Telp03);

                // Starts from "1" and appends one ";" per outlet, so 3 outlets give "1;;;". The
                // trim and space removal find nothing to strip here. The email, account, owner,
                // contact and note properties below use the same shape.
                wsfaxarr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsfaxarr1 = wsfaxarr1 + ";";
                    wsfaxarr1 = wsfaxarr1.trim().replaceAll(" ", "");
                }
                Fax.setName("wsfax");
                Fax.setValue(wsfaxarr1);
                Fax.setType(String.class);
                request.addProperty(Fax);

                wsemail01arr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsemail01arr1 = wsemail01arr1 + ";";
                    wsemail01arr1 = wsemail01arr1.trim().replaceAll(" ", "");
                }
                Email01.setName("wsemail01");
                Email01.setValue(wsemail01arr1);
                Email01.setType(String.class);
                request.addProperty(Email01);

                wsemail02arr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsemail02arr1 = wsemail02arr1+ ";";
                    wsemail02arr1 = wsemail02arr1.trim().replaceAll(" ", "");
                }
                Email02.setName("wsemail02");
                Email02.setValue(wsemail02arr1);
                Email02.setType(String.class);
                request.addProperty(Email02);


                    // Starts empty and appends "1;" per outlet, so 3 outlets give "1;1;1;". Unlike
                    // the fax pattern, every slot carries the value and the string ends with a
                    // separator. The outlet type and bank id properties follow the same shape.
                    wsjenisoutletidarr1 = "";
                    for (int i = 0; i < sendDataList.size(); i++) {
                        wsjenisoutletidarr1 = wsjenisoutletidarr1 + "1"+";";
                        wsjenisoutletidarr1 = wsjenisoutletidarr1.trim().replaceAll(" ", "");
                    }
                    JenisOutletID.setName("wsjenisoutletid");
                    JenisOutletID.setValue(wsjenisoutletidarr1);
                    JenisOutletID.setType(String.class);
                    request.addProperty(JenisOutletID);

                    wstipeoutletidarr1 = "";
                    for (int i = 0; i < sendDataList.size(); i++) {
                        wstipeoutletidarr1 = wstipeoutletidarr1 + "1"+";";
                        wstipeoutletidarr1 = wstipeoutletidarr1.trim().replaceAll(" ", "");
                    }
                    TipeOutletID.setName("wstipeoutletid");
                    TipeOutletID.setValue(wstipeoutletidarr1);
                    TipeOutletID.setType(String.class);
                    request.addProperty(TipeOutletID);

                // Building status and years-standing values come straight from each record through
                // the Arrays.toString idiom.
                wsstatusbangunanidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsstatusbangunanidarr[i] = sendDataList.get(i).getstat_building();
                    wsstatusbangunanidarr1 = Arrays.toString(wsstatusbangunanidarr);
                    wsstatusbangunanidarr1 = wsstatusbangunanidarr1.substring(1, wsstatusbangunanidarr1.length() - 1).replaceAll(",", ";").trim();
                    wsstatusbangunanidarr1 = wsstatusbangunanidarr1.trim().replaceAll(" ", "");
                }
                StatusBangunanOutletID.setName("wsstatusbangunanid");
                StatusBangunanOutletID.setValue(wsstatusbangunanidarr1);
                StatusBangunanOutletID.setType(String.class);
                request.addProperty(StatusBangunanOutletID);

                wslamaberdiriidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wslamaberdiriidarr[i] = sendDataList.get(i).getLamaberdiri();
                    wslamaberdiriidarr1 = Arrays.toString(wslamaberdiriidarr);
                    wslamaberdiriidarr1 = wslamaberdiriidarr1.substring(1, wslamaberdiriidarr1.length() - 1).replaceAll(",", ";").trim();
                    wslamaberdiriidarr1 = wslamaberdiriidarr1.trim().replaceAll(" ", "");
                }
                LamaBerdiriID.setName("wslamaberdiriid");
                LamaBerdiriID.setValue(wslamaberdiriidarr1);
                LamaBerdiriID.setType(String.class);
                request.addProperty(LamaBerdiriID);

                // Appends "0;" per outlet, so 2 outlets give "0;0;". The string concatenation
                // turns the int 0 into its text before the separator is added.
                wslimitpengajuanarr1 = "";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wslimitpengajuanarr1 = wslimitpengajuanarr1 + 0+";";
                    wslimitpengajuanarr1 = wslimitpengajuanarr1.trim().replaceAll(" ", "");
                }
                LimitPengajuan.setName("wslimitpengajuan");
                LimitPengajuan.setValue(wslimitpengajuanarr1);
                LimitPengajuan.setType(String.class);
                request.addProperty(LimitPengajuan);

                // Same "1;" per outlet shape as the outlet type property, so each outlet gets a
                // bank id slot of 1.
                wsbankidarr1 = "";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsbankidarr1 = wsbankidarr1 + "1"+";";
                    wsbankidarr1 = wsbankidarr1.trim().replaceAll(" ", "");
                }
                BankID.setName("wsbankid");
                BankID.setValue(wsbankidarr1);
                BankID.setType(String.class);
                request.addProperty(BankID);

                // Account number and account holder name both start from "1" and gain one ";" per
                // outlet, like the fax property.
                wsnomorrekeningarr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsnomorrekeningarr1 = wsnomorrekeningarr1 + ";";
                    wsnomorrekeningarr1 = wsnomorrekeningarr1.trim().replaceAll(" ", "");
                }
                BankRekening.setName("wsnomorrekening");
                BankRekening.setValue(wsnomorrekeningarr1);
                BankRekening.setType(String.class);
                request.addProperty(BankRekening);

                wsbankatasnamaarr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsbankatasnamaarr1 = wsbankatasnamaarr1 + ";";
                    wsbankatasnamaarr1 = wsbankatasnamaarr1.trim().replaceAll(" ", "");
                }
                BankAtasNama.setName("wsbankatasnama");
                BankAtasNama.setValue(wsbankatasnamaarr1);
                BankAtasNama.setType(String.class);
                request.addProperty(BankAtasNama);

                // Owner names use TextUtils.join and keep their inner spaces. The contact name
                // property further below reads the same getotowner value.
                wsownernamearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsownernamearr[i] = sendDataList.get(i).getotowner();
                    wsownernamearr1 = TextUtils.join(";", wsownernamearr);
                }
                OwnerOutlet.setName("wsownername");
                OwnerOutlet.setValue(wsownernamearr1);
                OwnerOutlet.setType(String.class);
                request.addProperty(OwnerOutlet);

                // Owner phone and owner email both follow the "1" plus one ";" per outlet shape.
                wsownerphonearr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                wsownerphonearr1 = wsownerphonearr1 + ";";
                wsownerphonearr1 = wsownerphonearr1.trim().replaceAll(" ", "");
                }
                OwnerPhone.setName("wsownerphone");
                OwnerPhone.setValue(wsownerphonearr1);
                OwnerPhone.setType(String.class);
                request.addProperty(OwnerPhone);

                wsowneremailarr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                wsowneremailarr1 = wsowneremailarr1 + ";";
                wsowneremailarr1 = wsowneremailarr1.trim().replaceAll(" ", "");
                }
                OwnerEmail.setName("wsowneremail");
                OwnerEmail.setValue(wsowneremailarr1);
                OwnerEmail.setType(String.class);
                request.addProperty(OwnerEmail);

                // Contact names are taken from getotowner, so each slot repeats the owner name of
                // the same outlet.
                wscontactnamearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscontactnamearr[i] = sendDataList.get(i).getotowner();
                    wscontactnamearr1 = TextUtils.join(";", wscontactnamearr);
                }
                contactname.setName("wscontactname");
                contactname.setValue(wscontactnamearr1);
                contactname.setType(String.class);
                request.addProperty(contactname);

                // Contact phone, contact email and the note property all use the "1" plus one ";"
                // per outlet shape.
                wscontactphonearr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscontactphonearr1 = wscontactphonearr1 + ";";
                    wscontactphonearr1 = wscontactphonearr1.trim().replaceAll(" ", "");
                }
                contactphone.setName("wscontactphone");
                contactphone.setValue(wscontactphonearr1);
                contactphone.setType(String.class);
                request.addProperty(contactphone);

                wscontactemailarr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscontactemailarr1 = wscontactemailarr1 + ";";
                    wscontactemailarr1 = wscontactemailarr1.trim().replaceAll(" ", "");
                }
                contactemail.setName("wscontactemail");
                contactemail.setValue(wscontactemailarr1);
                contactemail.setType(String.class);
                request.addProperty(contactemail);

                wsketeranganlainarr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsketeranganlainarr1 = wsketeranganlainarr1 + ";";
                    wsketeranganlainarr1 = wsketeranganlainarr1.trim().replaceAll(" ", "");
                }
                KeteranganLain.setName("wsketeranganlain");
                KeteranganLain.setValue(wsketeranganlainarr1);
                KeteranganLain.setType(String.class);
                request.addProperty(KeteranganLain);

                // Coordinates use the Arrays.toString idiom: "-6.2" and "106.8" become
                // "-6.2;106.8". Decimal points are kept because only commas and spaces are
                // touched.
                wslatitudearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wslatitudearr[i] = sendDataList.get(i).getlatitude();
                    wslatitudearr1 = Arrays.toString(wslatitudearr);
                    wslatitudearr1 = wslatitudearr1.substring(1, wslatitudearr1.length() - 1).replaceAll(",", ";").trim();
                    wslatitudearr1 = wslatitudearr1.trim().replaceAll(" ", "");
                }
                Latitude.setName("wslatitude");
                Latitude.setValue(wslatitudearr1);
                Latitude.setType(String.class);
                request.addProperty(Latitude);

                wslongitudearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wslongitudearr[i] = sendDataList.get(i).getlongtitude();
                    wslongitudearr1 = Arrays.toString(wslongitudearr);
                    wslongitudearr1 = wslongitudearr1.substring(1, wslongitudearr1.length() - 1).replaceAll(",", ";").trim();
                    wslongitudearr1 = wslongitudearr1.trim().replaceAll(" ", "");
                }
                Longitude.setName("wslongitude");
                Longitude.setValue(wslongitudearr1);
                Longitude.setType(String.class);
                request.addProperty(Longitude);

                // Mobile ids of each record, in the same slot order as the outlet ids above.
                wsmobileidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsmobileidarr[i] = sendDataList.get(i).getMid();
                    wsmobileidarr1 = Arrays.toString(wsmobileidarr);
                    wsmobileidarr1 = wsmobileidarr1.substring(1, wsmobileidarr1.length() - 1).replaceAll(",", ";").trim();
                    wsmobileidarr1 = wsmobileidarr1.trim().replaceAll(" ", "");
                }
                MobileID.setName("wsmobileid");
                MobileID.setValue(wsmobileidarr1);
                MobileID.setType(String.class);
                request.addProperty(MobileID);

                // Location, status, visit frequency, purchase system, payment system and payment
                // term values all follow the Arrays.toString idiom, each taken directly from its
                // record getter.
                wslokasioutletarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wslokasioutletarr[i] = sendDataList.get(i).getlokasioutlet();
                    wslokasioutletarr1 = Arrays.toString(wslokasioutletarr);
                    wslokasioutletarr1 = wslokasioutletarr1.substring(1, wslokasioutletarr1.length() - 1).replaceAll(",", ";").trim();
                    wslokasioutletarr1 = wslokasioutletarr1.trim().replaceAll(" ", "");
                }
                LokasiOutlet.setName("wslokasioutletid");
                LokasiOutlet.setValue(wslokasioutletarr1);
                LokasiOutlet.setType(String.class);
                request.addProperty(LokasiOutlet);

                wsstatusoutletarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsstatusoutletarr[i] = sendDataList.get(i).getstatusOutlet();
                    wsstatusoutletarr1 = Arrays.toString(wsstatusoutletarr);
                    wsstatusoutletarr1 = wsstatusoutletarr1.substring(1, wsstatusoutletarr1.length() - 1).replaceAll(",", ";").trim();
                    wsstatusoutletarr1 = wsstatusoutletarr1.trim().replaceAll(" ", "");
                }
                StatusOutlet.setName("wsstatusoutletid");
                StatusOutlet.setValue(wsstatusoutletarr1);
                StatusOutlet.setType(String.class);
                request.addProperty(StatusOutlet);

                wsfrekwensikunjunganarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsfrekwensikunjunganarr[i] = sendDataList.get(i).getfrekwensikunjungan();
                    wsfrekwensikunjunganarr1 = Arrays.toString(wsfrekwensikunjunganarr);
                    wsfrekwensikunjunganarr1 = wsfrekwensikunjunganarr1.substring(1, wsfrekwensikunjunganarr1.length() - 1).replaceAll(",", ";").trim();
                    wsfrekwensikunjunganarr1 = wsfrekwensikunjunganarr1.trim().replaceAll(" ", "");
                }
                Fkunjungan.setName("wsfrekwensikunjunganid");
                Fkunjungan.setValue(wsfrekwensikunjunganarr1);
                Fkunjungan.setType(String.class);
                request.addProperty(Fkunjungan);

                wssistempembelianarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wssistempembelianarr[i] = sendDataList.get(i).getsistimpembelian();
                    wssistempembelianarr1 = Arrays.toString(wssistempembelianarr);
                    wssistempembelianarr1 = wssistempembelianarr1.substring(1, wssistempembelianarr1.length() - 1).replaceAll(",", ";").trim();
                    wssistempembelianarr1 = wssistempembelianarr1.trim().replaceAll(" ", "");
                }
                Spembelian.setName("wssistempembelianid");
                Spembelian.setValue(wssistempembelianarr1);
                Spembelian.setType(String.class);
                request.addProperty(Spembelian);

                wssistempembayarantoparr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wssistempembayarantoparr[i] = sendDataList.get(i).getsistimpembayaran();
                    wssistempembayarantoparr1 = Arrays.toString(wssistempembayarantoparr);
                    wssistempembayarantoparr1 = wssistempembayarantoparr1.substring(1, wssistempembayarantoparr1.length() - 1).replaceAll(",", ";").trim();
                    wssistempembayarantoparr1 = wssistempembayarantoparr1.trim().replaceAll(" ", "");
                }
                Spembayaran.setName("wssistempembayarantopid");
                Spembayaran.setValue(wssistempembayarantoparr1);
                Spembayaran.setType(String.class);
                request.addProperty(Spembayaran);

                wslamatoparrs = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wslamatoparrs[i] = sendDataList.get(i).getlamatop();
                    wslamatoparr1 = Arrays.toString(wslamatoparrs);
                    wslamatoparr1 = wslamatoparr1.substring(1, wslamatoparr1.length() - 1).replaceAll(",", ";").trim();
                    wslamatoparr1 = wslamatoparr1.trim().replaceAll(" ", "");
                }
                LamaTOP.setName("wslamatopid");
                LamaTOP.setValue(wslamatoparr1);
                LamaTOP.setType(String.class);
                request.addProperty(LamaTOP);

                wsjadwalkunjunganarrs = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    // String.valueOf turns the schedule into text (null becomes "null"), and any
                    // comma inside it is removed first so it cannot split into extra slots:
                    // "Mon,Wed" becomes "MonWed".
                    wsjadwalkunjunganarrs[i] = String.valueOf(sendDataList.get(i).getjadwalkunjungan()).replace(",", "");
                    wsjadwalkunjunganarrs1 = Arrays.toString(wsjadwalkunjunganarrs);
                    wsjadwalkunjunganarrs1 = wsjadwalkunjunganarrs1.substring(1, wsjadwalkunjunganarrs1.length() - 1).replaceAll(",", ";").trim();
                    wsjadwalkunjunganarrs1 = wsjadwalkunjunganarrs1.trim().replaceAll(" ", "");
                }
                JKunjungan.setName("wsjadwalkunjungan");
                JKunjungan.setValue(wsjadwalkunjunganarrs1);
                JKunjungan.setType(String.class);
                request.addProperty(JKunjungan);

                // The caption text gets one ";" per outlet, and each pass also strips spaces, so 2
                // outlets give "FotoKTP;;": the caption loses its inner space.
                wscaption01a = "Foto KTP";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscaption01a = wscaption01a + ";";
                    wscaption01a = wscaption01a.trim().replaceAll(" ", "");
                }
                Caption01.setName("wscaptionphoto01");
                Caption01.setValue(wscaption01a);
                Caption01.setType(String.class);
                request.addProperty(Caption01);

                // Photo 1 comes from getimg_outlet. A null path becomes an empty slot so the slot
                // order still matches the outlet order.
                wsphoto01 = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    if (sendDataList.get(i).getimg_outlet() == null){
                        wsphoto01[i] = "";
                        // With an empty slot the join leaves a leading separator: ["",
                        // "IMG_1.jpg"] gives "[, IMG_1.jpg]", then ", IMG_1.jpg", then ";
                        // IMG_1.jpg", and finally ";IMG_1.jpg".
                        wsphoto01a = Arrays.toString(wsphoto01);
                        wsphoto01a = wsphoto01a.substring(1, wsphoto01a.length() - 1).replaceAll(",", ";").trim();
                        wsphoto01a = wsphoto01a.trim().replaceAll(" ", "");
                    }
                    else {
                        wsphoto01[i] = sendDataList.get(i).getimg_outlet();
                    // Parentheses and commas are removed first so the later join cannot split a
                    // name. Then "file//" and each listed directory prefix are removed, leaving
                    // only the bare file name. The FTP upload places files under their local
                    // names, so this name matches the uploaded file.
                    wsphoto01[i] = wsphoto01[i].replaceAll("\\(","");
                    wsphoto01[i] = wsphoto01[i].replaceAll("\\)","");
                    wsphoto01[i] = wsphoto01[i].replaceAll(",","");
                    wsphoto01[i] = wsphoto01[i].replaceAll("file//","");
                    wsphoto01[i] = wsphoto01[i].replaceAll("/storage/emulated/0/Pictures/Taysbakers/","");
                  wsphoto01[i] = wsphoto01[i].replaceAll("/mnt/sdcard0/Pictures/Taysbakers/", "");
                    wsphoto01[i] = wsphoto01[i].replaceAll("/storage/sdcard0/Pictures/Taysbakers/", "");
                    wsphoto01[i] = wsphoto01[i].replaceAll("/storage/sdcard/Pictures/Landelix/", "");
                    wsphoto01[i] = wsphoto01[i].replaceAll("/storage/emulated/0/Pictures/Taysbakers/", "");
                        // Logs the stripped name; for a path under one of the listed prefixes this
                        // is just the file name, such as IMG_1.jpg.
                        Log.i("Path1",""+wsphoto01[i].toString());
                        // The join runs again after each photo slot is filled, and only the string
                        // from the last pass is sent.
                        wsphoto01a = Arrays.toString(wsphoto01);
                        wsphoto01a = wsphoto01a.substring(1, wsphoto01a.length() - 1).replaceAll(",", ";").trim();
                        wsphoto01a = wsphoto01a.trim().replaceAll(" ", "");
                    }
                }
                Photo01.setName("wsphoto01");
                Photo01.setValue(wsphoto01a);
                Photo01.setType(String.class);
                request.addProperty(Photo01);

                // Second caption, sent as "FotoOutlet" followed by one ";" per outlet after the
                // space removal.
                wscaption02a = "Foto Outlet";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscaption02a = wscaption02a + ";";
                    wscaption02a = wscaption02a.trim().replaceAll(" ", "");
                }
                Caption02.setName("wscaptionphoto02");
                Caption02.setValue(wscaption02a);
                Caption02.setType(String.class);
                request.addProperty(Caption02);

                // Photo 2 comes from getimg_ID, while photo 1 takes getimg_outlet. Null handling
                // and prefix stripping are the same as for photo 1.
                wsphoto02 = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    if (sendDataList.get(i).getimg_ID() == null){
                        wsphoto02[i] = "";
                        wsphoto02a = Arrays.toString(wsphoto02);
                        wsphoto02a = wsphoto02a.substring(1, wsphoto02a.length() - 1).replaceAll(",", ";").trim();
                        wsphoto02a = wsphoto02a.trim().replaceAll(" ", "");
                    }
                   else {
                        wsphoto02[i] = sendDataList.get(i).getimg_ID();

                        // The same parenthesis, comma, scheme and prefix removals as for photo 1,
                        // so both properties carry file names in the same form.
                        wsphoto02[i] = wsphoto02[i].replaceAll("\\(","");
                        wsphoto02[i] = wsphoto02[i].replaceAll("\\)","");
                        wsphoto02[i] = wsphoto02[i].replaceAll(",","");
                        wsphoto02[i] = wsphoto02[i].replaceAll("file//","");
                        wsphoto02[i] = wsphoto02[i].replaceAll("/storage/emulated/0/Pictures/Taysbakers/", "");
                        wsphoto02[i] = wsphoto02[i].replaceAll("/mnt/sdcard0/Pictures/Taysbakers/", "");
                        wsphoto02[i] = wsphoto02[i].replaceAll("/storage/sdcard0/Pictures/Taysbakers/", "");
                        wsphoto02[i] = wsphoto02[i].replaceAll("/storage/sdcard/Pictures/Landelix/", "");
                        wsphoto02[i] = wsphoto02[i].replaceAll("/storage/emulated/0/Pictures/Taysbakers/", "");
                        Log.i("Path2",""+wsphoto02[i].toString());
                        wsphoto02a = Arrays.toString(wsphoto02);
                        wsphoto02a = wsphoto02a.substring(1, wsphoto02a.length() - 1).replaceAll(",", ";").trim();
                        wsphoto02a = wsphoto02a.trim().replaceAll(" ", "");
                    }
                }
                Photo02.setName("wsphoto02");
                Photo02.setValue(wsphoto02a);
                Photo02.setType(String.class);
                request.addProperty(Photo02);

                // Third caption, sent as "FotoPemilik" followed by one ";" per outlet.
                wscaption03a = "Foto Pemilik";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscaption03a = wscaption03a + ";";
                    wscaption03a = wscaption03a.trim().replaceAll(" ", "");
                }
                Caption03.setName("wscaptionphoto03");
                Caption03.setValue(wscaption03a);
                Caption03.setType(String.class);
                request.addProperty(Caption03);

                // Photo 3 comes from getfotoHumans and follows the same empty-slot and
                // prefix-stripping rules as the first two photos.
                wsphoto03 = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    if (sendDataList.get(i).getfotoHumans() == null){
                        wsphoto03[i] = "";
                        wsphoto03a = Arrays.toString(wsphoto03);
                        wsphoto03a = wsphoto03a.substring(1, wsphoto03a.length() - 1).replaceAll(",", ";").trim();
                        wsphoto03a = wsphoto03a.trim().replaceAll(" ", "");
                    }
                    else {
                        wsphoto03[i] = sendDataList.get(i).getfotoHumans();

                        // A path under a directory that is not in this list keeps its directory
                        // part, so the server would receive the full path for that slot.
                        wsphoto03[i] = wsphoto03[i].replaceAll("\\(","");
                        wsphoto03[i] = wsphoto03[i].replaceAll("\\)","");
                        wsphoto03[i] = wsphoto03[i].replaceAll(",","");
                        wsphoto03[i] = wsphoto03[i].replaceAll("file//","");
                        wsphoto03[i] = wsphoto03[i].replaceAll("/storage/emulated/0/Pictures/Taysbakers/", "");
                        wsphoto03[i] = wsphoto03[i].replaceAll("/mnt/sdcard0/Pictures/Taysbakers/", "");
                        wsphoto03[i] = wsphoto03[i].replaceAll("/storage/sdcard0/Pictures/Taysbakers/", "");
                        wsphoto03[i] = wsphoto03[i].replaceAll("/storage/sdcard/Pictures/Landelix/", "");
                        wsphoto03[i] = wsphoto03[i].replaceAll("/storage/emulated/0/Pictures/Taysbakers/", "");
                        Log.i("Path3",""+wsphoto03[i].toString());
                        wsphoto03a = Arrays.toString(wsphoto03);
                        wsphoto03a = wsphoto03a.substring(1, wsphoto03a.length() - 1).replaceAll(",", ";").trim();
                        wsphoto03a = wsphoto03a.trim().replaceAll(" ", "");
                    }
                }
                Photo03.setName("wsphoto03");
                Photo03.setValue(wsphoto03a);
                Photo03.setType(String.class);
                request.addProperty(Photo03);


                // Caption 4 is the literal "4" followed by one ";" per outlet, such as "4;;" for 2
                // outlets.
                wscaption04a = "4";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscaption04a = wscaption04a + ";";
                    wscaption04a = wscaption04a.trim().replaceAll(" ", "");
                }
                Caption04.setName("wscaptionphoto04");
                Caption04.setValue(wscaption04a);
                Caption04.setType(String.class);
                request.addProperty(Caption04);

                // Starts as a single space; the first pass gives " ;", which trim turns into ";",
                // so 2 outlets give ";;" with every slot empty.
                wsphoto04a = " ";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsphoto04a = wsphoto04a + ";";
                    wsphoto04a = wsphoto04a.trim().replaceAll(" ", "");
                }
                Photo04.setName("wsphoto04");
                Photo04.setValue(wsphoto04a);
                Photo04.setType(String.class);
                request.addProperty(Photo04);

                // Caption 5 and photo 5 repeat the caption 4 and photo 4 patterns with the literal
                // "5".
                wscaption05a = "5";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscaption05a = wscaption05a + ";";
                    wscaption05a = wscaption05a.trim().replaceAll(" ", "");
                }
                Caption05.setName("wscaptionphoto05");
                Caption05.setValue(wscaption05a);
                Caption05.setType(String.class);
                request.addProperty(Caption05);

                wsphoto05a = " ";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsphoto05a = wsphoto05a + ";";
                    wsphoto05a = wsphoto05a.trim().replaceAll(" ", "");
                }
                Photo05.setName("wsphoto05");
                Photo05.setValue(wsphoto05a);
                Photo05.setType(String.class);
                request.addProperty(Photo05);

                // Featured-product values use the Arrays.toString idiom, so a product list stored
                // with commas would spread over extra slots.
                wsprodukunggulanrrs = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsprodukunggulanrrs[i] = sendDataList.get(i).getprodukUnggulan();
                    wsprodukunggulanrrs1 = Arrays.toString(wsprodukunggulanrrs);
                    wsprodukunggulanrrs1 = wsprodukunggulanrrs1.substring(1, wsprodukunggulanrrs1.length() - 1).replaceAll(",", ";").trim();
                    wsprodukunggulanrrs1 = wsprodukunggulanrrs1.trim().replaceAll(" ", "");
                }
                Punggulan.setName("wsprodukunggulan");
                Punggulan.setValue(wsprodukunggulanrrs1);
                Punggulan.setType(String.class);
                request.addProperty(Punggulan);

                // Input dates are taken as stored; any space inside one is closed up by the space
                // removal.
                datetrace = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    datetrace[i] = sendDataList.get(i).getdate_input();
                    datetrace1 = Arrays.toString(datetrace);
                    datetrace1 = datetrace1.substring(1, datetrace1.length() - 1).replaceAll(",", ";").trim();
                    datetrace1 = datetrace1.trim().replaceAll(" ", "");
                }
                DateTRC.setName("wstanggalinputintrace");
                DateTRC.setValue(datetrace1);
                DateTRC.setType(String.class);
                request.addProperty(DateTRC);

                // Input times follow the same idiom, so a stored value with a space would reach
                // the server without it.
                timetrace = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    timetrace[i] = sendDataList.get(i).gettime_input();
                    timetrace1 = Arrays.toString(timetrace);
                    timetrace1 = timetrace1.substring(1, timetrace1.length() - 1).replaceAll(",", ";").trim();
                    timetrace1 = timetrace1.trim().replaceAll(" ", "");
                }
                TimeTRC.setName("wstimeinputintrace");
                TimeTRC.setValue(timetrace1);
                TimeTRC.setType(String.class);
                request.addProperty(TimeTRC);

                // Distributor codes, one slot per outlet, sent under the property name
                // wsiddistributor.
                wscardcodedistributorarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscardcodedistributorarr[i] = sendDataList.get(i).getcodedistributor();
                    wscardcodedistributor = Arrays.toString(wscardcodedistributorarr);
                    wscardcodedistributor = wscardcodedistributor.substring(1, wscardcodedistributor.length() - 1).replaceAll(",", ";").trim();
                    wscardcodedistributor = wscardcodedistributor.trim().replaceAll(" ", "");
                }
                CardCodeDistributor.setName("wsiddistributor");
                CardCodeDistributor.setValue(wscardcodedistributor);
                CardCodeDistributor.setType(String.class);
                request.addProperty(CardCodeDistributor);

                // Distributor names use the Arrays.toString idiom, so their inner spaces are
                // removed, unlike owner and outlet names, which use TextUtils.join.
                wsnamedistributorarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsnamedistributorarr[i] = sendDataList.get(i).getnamedistributor();
                    wsnamedistributor = Arrays.toString(wsnamedistributorarr);
                    wsnamedistributor = wsnamedistributor.substring(1, wsnamedistributor.length() - 1).replaceAll(",", ";").trim();
                    wsnamedistributor = wsnamedistributor.trim().replaceAll(" ", "");
                }
                NameDistributor.setName("wsnamedistributor");
                NameDistributor.setValue(wsnamedistributor);
                NameDistributor.setType(String.class);
                request.addProperty(NameDistributor);

                // SOAP 1.1 envelope. implicitTypes leaves type attributes off the properties, and
                // dotNet selects ksoap2's .NET-compatible serialization.
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.implicitTypes = true;
                envelope.dotNet = true;

                // getCertSSL runs before the transport is created and the call is made, so
                // whatever it prepares is in place for the HTTPS connection.
                CertSSL certSSL = new CertSSL();
                certSSL.getCertSSL();
                envelope.setOutputSoapObject(request);
                // The transport is built from host, port, file and timeout; the call blocks the
                // calling thread until a reply arrives or the timeout ends.
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);

                try {
                    // Any transport, parsing or server fault thrown here goes to the catch below,
                    // and the result stays false.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                    Vector<SoapObject> res = null;
                    // getResponse yields either one SoapObject or a Vector of them, and both are
                    // put into a Vector so one loop handles them. Any other type leaves res null;
                    // the loop then throws, the catch below handles it, and the result stays
                    // false.
                    Object response = envelope.getResponse();
                    if (response instanceof SoapObject) {
                        res = new Vector<SoapObject>();
                        res.add((SoapObject) response);
                    } else if (response instanceof Vector) {
                        res = (Vector<SoapObject>) response;
                    }
                    // Reads four properties from each returned object. ksoap2 throws when a named
                    // property is missing, which also ends in the catch.
                    for (SoapObject so1 : res) {
                        statusxml_nya = so1.getProperty("statusxml").toString();
                        InsertorUpdateResponse = so1.getProperty("wsstatusinserorupdate").toString();
                        OutletIDResponse = so1.getProperty("wsoutletid").toString();
                        TanggalSyncResponse = so1.getProperty("wstanggalsync").toString();

                        // Any object with statusxml "1" sets the result to true, and a later
                        // object with another status does not set it back to false.
                        if (statusxml_nya.equals("1")) {
                            Log.i("Sync OK", "Berhasil SYnc");
                            senddataout = true;
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are only printed. If one occurs after an object with "1" was
                    // read, the method still returns true.
                    e.printStackTrace();
                }
            }
        }
        // Returns false for an empty list, a failed reachability check or no successful status,
        // and true once a "1" was seen.
        return senddataout;
    }

    //ftp Upload IMages

    public static void FTPUploadImages234(){
        // Uploads every photo file named in the outlet records returned by getFotoOutlets, up to
        // three per record, over FTP. It reads the database through FragmentThree.context, which
        // must be set before the call. Each file gets its own connection through upload, one after
        // another on the calling thread.
        try {
            DBHandler Pathnya = new DBHandler(FragmentThree.context);
            ArrayList<OutletDB> PathImageOutlet = Pathnya.getFotoOutlets();
            Log.i("Size",""+PathImageOutlet.size());

            // With no records, a toast tells the user there are no photos and nothing is uploaded.
            if (PathImageOutlet.size() == 0){
                Toast.makeText(FragmentThree.context, "Maaf Tidak Ada Foto Untuk Di Upload", Toast.LENGTH_LONG).show();
            }
            else{

                // The three arrays are sized to the record count and kept in static fields, so
                // after the call they hold the File objects of the last run, with null where a
                // record had no path.
                listFilenya = new File[PathImageOutlet.size()];
                listFilenya1 = new File[PathImageOutlet.size()];
                listFilenya2 = new File[PathImageOutlet.size()];

                for (int i = 0;i <PathImageOutlet.size();i++){
                    // A null path leaves a null slot, which skips both the upload and the log line
                    // for that photo. Otherwise the File is built from the stored path as it is,
                    // without the prefix stripping used in the SOAP request.
                    listFilenya[i] = PathImageOutlet.get(i).getimg_outlet() == null ? null : new File(PathImageOutlet.get(i).getimg_outlet());
                    listFilenya1[i] = PathImageOutlet.get(i).getimg_ID() == null ? null : new File(PathImageOutlet.get(i).getimg_ID());
                    listFilenya2[i] = PathImageOutlet.get(i).getfotoHumans() == null ? null : new File(PathImageOutlet.get(i).getfotoHumans());


                    // Order per record is outlet photo, ID photo, then the third photo. Each call
                    // blocks until its transfer ends, so total time grows with the number of
                    // files.
                    if (listFilenya[i] != null) upload(IP_ADDRESS, "FTP_USER", "FTP_PASSWORD", DIRECTORY_NAME, listFilenya[i]);
                    if (listFilenya1[i] != null) upload(IP_ADDRESS, "FTP_USER", "FTP_PASSWORD", DIRECTORY_NAME, listFilenya1[i]);
                    if (listFilenya2[i] != null) upload(IP_ADDRESS, "FTP_USER", "FTP_PASSWORD", DIRECTORY_NAME, listFilenya2[i]);

                    // Logs each non-null path after its upload has returned, so the log order
                    // follows the upload order.
                    if (listFilenya[i] != null) Log.i("Path File", listFilenya[i].getPath().toString());
                    if (listFilenya1[i] != null) Log.i("Path File1", listFilenya1[i].getPath().toString());
                    if (listFilenya2[i] != null) Log.i("Path File2", listFilenya2[i].getPath().toString());
                }



            }


        }catch (Exception e) {
            // upload catches every Exception inside its own try, so what reaches here comes from
            // the database read, the toast or the loop itself. It stops the remaining uploads, and
            // its text is kept in responseString.
            responseString = e.toString();
            Log.i("Error File", responseString);
        }
    }

    /**
     * Static so the last run's File arrays stay reachable after FTPUploadImages234 returns.
     */
    static File[] listFilenya,listFilenya2,listFilenya1;

    /**
     * fileName is the remote directory to change into, not a file name. ftp4j stores the file
     * under its local name there, which is why the SOAP request sends bare file names.
     */
    public static void upload(String ftpServer, String user, String password,
                              String fileName, File source) throws IOException {

        // Repeated here because upload is public and may be called without going through
        // SendDataOutlet234 first.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Each upload gets a fresh client, and the static field is overwritten, so it refers to
        // the most recent connection.
        client = new FTPClient();
        try {

            // Plain FTP on port 21. Binary mode is set before the transfer so image bytes are not
            // altered by ASCII line-ending conversion.
            client.connect(ftpServer, 21);
            client.login(user, password);
            client.setType(FTPClient.TYPE_BINARY);
            // A failure to enter the directory throws before any transfer starts, and the catch
            // below then disconnects.
            client.changeDirectory(fileName);

            // Blocks until the transfer ends. The new listener reports start, progress and the
            // final outcome through the callbacks of MyTransferListener.
            client.upload(source, new MyTransferListener());

            // sizeFile gets the character count of the path string, assigned after the transfer
            // call has returned. A path like "/a/IMG_1.jpg" gives 12, and the listener divides by
            // whatever value sizeFile holds when it runs.
            sizeFile = source.getPath().length();
            sourceFile = source;
            // Passing true sends QUIT to the server before closing, rather than dropping the
            // socket.
            client.disconnect(true);


        } catch (Exception e) {
            // After any failure the connection is closed. Disconnecting a client that never
            // connected throws as well, which the inner catch absorbs so upload does not throw.
            e.printStackTrace();
            try {
                client.disconnect(true);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
    /**
     * Drives user feedback for one upload: toasts on each event and a horizontal progress dialog
     * that the transferred callback shows and the end callbacks dismiss.
     */
    public static class MyTransferListener implements FTPDataTransferListener {

        /**
         * Created when the listener is constructed, at each upload call, from Mcontext. That
         * context must already have been set by SendDataOutlet234.
         */
        final ProgressDialog pDialog = new ProgressDialog(Mcontext);
        /**
         * Uses FragmentThree.context for the toast, while the completed, aborted and failed
         * callbacks use Mcontext.
         */
        public void started() {
            Toast.makeText(FragmentThree.context, "Upload file. Please wait...", Toast.LENGTH_LONG).show();
            Log.i("File", " transferred ...");
            //Transfer started
        }

        /**
         * Called for each chunk, with length being the bytes sent since the previous call. Each
         * call updates the shared counter, configures and shows the dialog, and starts a new
         * animation thread.
         */
        public void transferred(int length) {
            // Yet other length bytes has been transferred since the last time this
            // method was called
            Log.i("File", " Transferred ..."+String.valueOf(length));

            // The guard prevents division by zero while sizeFile is still 0, as it is during the
            // first upload before any path length has been stored.
            if (sizeFile > 0) {
                Toast.makeText(FragmentThree.context,"Transferred..", Toast.LENGTH_LONG).show();
                // The counter lives in FTPUploadImages and accumulates across chunks and files;
                // nothing in this file resets it.
                FTPUploadImages.totalBytesRead += length;
                // Percentage of accumulated bytes against sizeFile: with 20 bytes counted and
                // sizeFile 40 it is 20*100/40 = 50.
                percentCompleted = (int) (FTPUploadImages.totalBytesRead * 100 / sizeFile);

            }
            // The dialog is set up on every chunk but shown only once, since isShowing stops
            // repeated show calls.
            pDialog.setMessage("Upload file. Please wait...");
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            if (!pDialog.isShowing()) pDialog.show();

            //Create thread
            Thread t = new Thread() {

                // Raises the bar in steps every 200 milliseconds until it reaches 100, independent
                // of later chunks. Each transferred callback starts one such thread.
                public void run() {
                    int i = 0;
                    while (i < 100) {
                        try {
                            sleep(200);
                            // Step size is the chunk's share of sizeFile in percent, truncated:
                            // length 10 with sizeFile 40 gives 25, so the bar reaches 100 after
                            // four steps, about 800 milliseconds.
                            i += (int)((float)length / sizeFile * 100);
                            //Update the progress bar
                            pDialog.setProgress(i);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            //Start the thread
            t.start();
        }

        /**
         * Successful end of one file: toast and dismiss the dialog that transferred may have
         * shown.
         */
        public void completed() {
            Toast.makeText(Mcontext, "Completed", Toast.LENGTH_LONG).show();
            Log.i("File", " Completed ...");
            pDialog.dismiss();
            //Transfer completed

        }

        /**
         * The server or client stopped the transfer before it finished; the user is asked to retry
         * and the dialog is closed.
         */
        public void aborted() {
            Toast.makeText(Mcontext, "transfer aborted please try again...", Toast.LENGTH_LONG).show();
            Log.i("File", " transfer aborted please try again..."   );
            pDialog.dismiss();
            //Transfer aborted
        }

        /**
         * Transfer error: a toast and a log line, then the dialog is closed so it does not stay on
         * screen.
         */
        public void failed() {
            Toast.makeText(Mcontext, "Failed", Toast.LENGTH_LONG).show();
            Log.i("File", "Failed");
            pDialog.dismiss();
            //Transfer failed
        }
    }

}
