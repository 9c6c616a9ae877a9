/*
 * Gathers the check-in and check-out rows stored for one date, joins each column across all rows
 * into a single "; "-separated string, and posts those 17 strings as one JSON object over HTTP.
 * Confirmed rows are then marked as synced in the local database. The flow has three branches:
 * with no internet it posts an alert dialog to the main thread, with no rows it shows a toast, and
 * otherwise it builds the payload, sends it and reads the reply. Every column is read from the
 * same list in the same order, so the n-th entry of each string belongs to the same row. All
 * working values are held in static fields that each call overwrites.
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
import com.landelix.stringutils.StringUtils;
import com.landelix.sync.http.StatusSendByHttp;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static-only helper whose whole job runs inside sendDataCheckIn234; its fields keep the values of
 * the last call after it returns.
 */
public class SendDataCheckInSync {
    /**
     * Payload built fresh on each send; each of its 17 keys holds one joined column.
     */
    static JSONObject jsonobj;
    /**
     * Holds whichever element of the reply array is being read when the reply is checked.
     */
    static JSONObject jsonResponse;
    static JSONArray myListsAll;
    /**
     * Raw reply text from the HTTP send, parsed below as a JSON array.
     */
    static String responseString;
    /**
     * Value of the "masuk" key from the current reply element; "1" means the batch was accepted.
     */
    static String masuk;
    /**
     * Joined column strings: each is the per-row array below, flattened to "v1; v2; ..." and then
     * passed through StringUtils.replaced.
     */
    public static String $wsOutletIDx,$wsCardCodex,$wsCardNamex,$wsOutlet_Mob_IDx,
    $wsMobileIDx,$wsSlp_Codex,$wsUsr_IDx,$wsTime_Input_Out_Tracex,
    $wsTanggal_Output_IN_Tracex,$wsStatus_Baterai_Outx,$wsLongtitude_CheckOutx,
    $wsLatitude_CheckOutx,$wsTime_Input_IN_Tracex,$wsTanggal_Input_IN_Tracex,
    $wsStatus_Baterai_INx,$wsLongtitude_CheckINx,$wsLatitude_CheckINx,CardName,CardCodeMobileID,statusxml_nya,TanggalSync;

    /**
     * Per-row arrays, one slot per CheckInDB row, rebuilt with the list's size on every call so
     * their indexes match the row order.
     */
    public static String $wsOutletID [],$wsCardCode[],$wsCardName[],$wsMobileID[],$wsUsr_ID[],$wsSlp_Code[],
    $wsLongtitude_CheckIN[],$wsLatitude_CheckIN[],$wsLatitude_CheckOut[],$wsLongtitude_CheckOut[],
    $wsStatus_Baterai_IN[],$wsStatus_Baterai_Out[],$wsTanggal_Input_IN_Trace[],$wsTime_Input_IN_Trace[],$wsTime_Input_Out_Trace[],
    $wsTanggal_Output_IN_Trace[],$wsOutlet_Mob_ID[];

    /**
     * Kept in a static field so the main-thread Runnable and the failure toasts can reach the
     * caller's context.
     */
    static Context Mcontext;
    /**
     * Returned as the method's result; sendDataCheckIn234 reads it but never assigns it.
     */
    static boolean senddatacheckin=false;
    /**
     * Public results of the two connectivity checks, readable by other code after a call; only
     * autoCekSocket decides which branch runs here.
     */
    public  static boolean autoCekSocket=true,isConnected=false;
    /**
     * Expects a Context able to open the database and show UI, plus the date key used to select
     * rows. Any exception during build, send or parse is caught and printed, and the flag is
     * returned as is.
     */
    public static boolean sendDataCheckIn234(final Context context, final String Datenya){
        Mcontext = context;
        DBHandler outlets = new DBHandler(context);
        // Rows are loaded before the network check, so the database is read even when the send is
        // skipped.
        final ArrayList<CheckInDB> Outletnya = outlets.getAllCheckInSync(Datenya);
        // Only this result decides between showing the dialog and trying to send.
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);
        if (!autoCekSocket){
            // The dialog is created through a main-looper Handler, so this path works even when
            // the method runs on a background thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogCoy(Mcontext);
                }
            });
        }else{
                // An empty list skips the send entirely and ends at the toast in the else branch.
                if (Outletnya.size() > 0 ){
                        // permitAll lifts the StrictMode limits on this thread, so the blocking
                        // HTTP call below can run even when the caller is the main thread.
                        final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                        StrictMode.setThreadPolicy(policy);

                        new MyApp().finish();
                        // A new object on every send, so keys from an earlier call cannot leak
                        // into this payload.
                        jsonobj = new JSONObject();
                        CertSSL ssl = new CertSSL();
                        // Runs before the JSON is built and before the HTTP send further down.
                        ssl.getCertSSL();
                        try {
                            // Each block from here follows the same pattern: fill one slot per
                            // row, rejoin the whole array, and write the result to a fixed key.
                            // Because the put happens inside the loop, the key is overwritten on
                            // every pass and the last pass leaves the full list.
                            $wsOutletID = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                $wsOutletID[rr] = Outletnya.get(rr).getoutletID();
                                // Slots not filled yet print as "null". With two rows A1 and B2,
                                // the first pass gives "A1; null" and the second pass replaces it
                                // with "A1; B2".
                                $wsOutletIDx = Arrays.toString($wsOutletID);
                                // Example of the join used for every field: ids "A1" and "B2" give
                                // Arrays.toString "[A1, B2]", the substring strips the brackets to
                                // "A1, B2", and replaceAll turns it into "A1; B2" before
                                // StringUtils.replaced runs. The space after each ';' stays. A
                                // comma inside a value would also become ';', so the outlet name's
                                // commas are dropped first.
                                $wsOutletIDx = $wsOutletIDx.substring(1, $wsOutletIDx.length() - 1).replaceAll(",", ";");
                                // Runs after the join, so StringUtils.replaced sees the "; "
                                // separators as well as the values.
                                $wsOutletIDx = StringUtils.replaced($wsOutletIDx);
                                Log.i("Path File", "" + $wsOutletIDx);

                                // Key "wsoutletid"; the value is replaced on each pass, and only
                                // the one from the last row reaches the server.
                                jsonobj.put("wsoutletid", $wsOutletIDx);
                            }
                            // Carries getOutletMob for each row. These are the same ids used later
                            // to mark rows as synced.
                            $wsOutlet_Mob_ID = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                $wsOutlet_Mob_ID[rr] = Outletnya.get(rr).getOutletMob();
                                $wsOutlet_Mob_IDx = Arrays.toString($wsOutlet_Mob_ID);
                                $wsOutlet_Mob_IDx = $wsOutlet_Mob_IDx.substring(1, $wsOutlet_Mob_IDx.length() - 1).replaceAll(",", ";");
                                $wsOutlet_Mob_IDx = StringUtils.replaced($wsOutlet_Mob_IDx);
                                Log.i("Path File", "" + $wsOutlet_Mob_IDx);

                                jsonobj.put("wsoutletmobid", $wsOutlet_Mob_IDx);
                            }

                            $wsCardCode = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                // wscardcode is filled from getoutletID, so it holds the same
                                // values as wsoutletid.
                                $wsCardCode[rr] = Outletnya.get(rr).getoutletID();
                                $wsCardCodex = Arrays.toString($wsCardCode);
                                $wsCardCodex = $wsCardCodex.substring(1, $wsCardCodex.length() - 1).replaceAll(",", ";");
                                $wsCardCodex = StringUtils.replaced($wsCardCodex);
                                Log.i("Path File", "" + $wsCardCodex);

                                jsonobj.put("wscardcode", $wsCardCodex);
                            }

                            $wsCardName = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                // String.valueOf turns a null name into the text "null". Commas
                                // are removed so the ',' to ';' step cannot split one name into
                                // two entries.
                                $wsCardName[rr] = String.valueOf(Outletnya.get(rr).getoutletName()).replace(",", "");
                                $wsCardNamex = Arrays.toString($wsCardName);
                                $wsCardNamex = $wsCardNamex.substring(1, $wsCardNamex.length() - 1).replaceAll(",", ";");
                                $wsCardNamex = StringUtils.replaced($wsCardNamex);
                                Log.i("Path File", "" + $wsCardNamex);
                                jsonobj.put("wscardname", $wsCardNamex);
                            }
                            $wsMobileID = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                // Key "wsmobid" is taken from getMOBID, which is a different
                                // getter from the getOutletMob used for wsoutletmobid.
                                $wsMobileID[rr] = Outletnya.get(rr).getMOBID();
                                $wsMobileIDx = Arrays.toString($wsMobileID);
                                $wsMobileIDx = $wsMobileIDx.substring(1, $wsMobileIDx.length() - 1).replaceAll(",", ";");
                                $wsMobileIDx = StringUtils.replaced($wsMobileIDx);
                                Log.i("Path File", "" + $wsMobileIDx);
                                jsonobj.put("wsmobid", $wsMobileIDx);
                            }
                            $wsUsr_ID = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                $wsUsr_ID[rr] = Outletnya.get(rr).getuserID();
                                $wsUsr_IDx = Arrays.toString($wsUsr_ID);
                                $wsUsr_IDx = $wsUsr_IDx.substring(1, $wsUsr_IDx.length() - 1).replaceAll(",", ";");
                                $wsUsr_IDx = StringUtils.replaced($wsUsr_IDx);
                                Log.i("Path File", "" + $wsUsr_IDx);
                                jsonobj.put("wsusrid", $wsUsr_IDx);
                            }
                            $wsSlp_Code = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                $wsSlp_Code[rr] = Outletnya.get(rr).getSlpCode();
                                $wsSlp_Codex = Arrays.toString($wsSlp_Code);
                                $wsSlp_Codex = $wsSlp_Codex.substring(1, $wsSlp_Codex.length() - 1).replaceAll(",", ";");
                                $wsSlp_Codex = StringUtils.replaced($wsSlp_Codex);
                                Log.i("Path File", "" + $wsSlp_Codex);
                                jsonobj.put("wsslpcode", $wsSlp_Codex);
                            }
                            $wsLatitude_CheckIN = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                // Coordinates are sent in whatever string form CheckInDB returns;
                                // no number formatting is applied.
                                $wsLatitude_CheckIN[rr] = Outletnya.get(rr).getlatitudeCheckIN();
                                $wsLatitude_CheckINx = Arrays.toString($wsLatitude_CheckIN);
                                $wsLatitude_CheckINx = $wsLatitude_CheckINx.substring(1, $wsLatitude_CheckINx.length() - 1).replaceAll(",", ";");
                                $wsLatitude_CheckINx = StringUtils.replaced($wsLatitude_CheckINx);
                                Log.i("Path File", "" + $wsLatitude_CheckINx);
                                jsonobj.put("wslatitudecheckin", $wsLatitude_CheckINx);
                            }
                            $wsLongtitude_CheckIN = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                $wsLongtitude_CheckIN[rr] = Outletnya.get(rr).getlongitudeCheckIN();
                                $wsLongtitude_CheckINx = Arrays.toString($wsLongtitude_CheckIN);
                                $wsLongtitude_CheckINx = $wsLongtitude_CheckINx.substring(1, $wsLongtitude_CheckINx.length() - 1).replaceAll(",", ";");
                                $wsLongtitude_CheckINx = StringUtils.replaced($wsLongtitude_CheckINx);
                                Log.i("Path File", "" + $wsLongtitude_CheckINx);
                                jsonobj.put("wslongtitudecheckin", $wsLongtitude_CheckINx);
                            }
                            $wsStatus_Baterai_IN = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                $wsStatus_Baterai_IN[rr] = Outletnya.get(rr).getstatusBateraiCheckIN();
                                $wsStatus_Baterai_INx = Arrays.toString($wsStatus_Baterai_IN);
                                $wsStatus_Baterai_INx = $wsStatus_Baterai_INx.substring(1, $wsStatus_Baterai_INx.length() - 1).replaceAll(",", ";");
                                $wsStatus_Baterai_INx = StringUtils.replaced($wsStatus_Baterai_INx);
                                Log.i("Path File", "" + $wsStatus_Baterai_INx);
                                jsonobj.put("wsstatusbateraiin", $wsStatus_Baterai_INx);
                            }
                            $wsTanggal_Input_IN_Trace = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                // The key "wstanggalinputinntrace" is filled from getinputTime.
                                $wsTanggal_Input_IN_Trace[rr] = Outletnya.get(rr).getinputTime();

                                $wsTanggal_Input_IN_Tracex = Arrays.toString($wsTanggal_Input_IN_Trace);
                                $wsTanggal_Input_IN_Tracex = $wsTanggal_Input_IN_Tracex.substring(1, $wsTanggal_Input_IN_Tracex.length() - 1).replaceAll(",", ";");
                                $wsTanggal_Input_IN_Tracex = StringUtils.replaced($wsTanggal_Input_IN_Tracex);
                                Log.i("Path File", "" + $wsTanggal_Input_IN_Tracex);
                                jsonobj.put("wstanggalinputinntrace", $wsTanggal_Input_IN_Tracex);
                            }
                            $wsTime_Input_IN_Trace = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                // The key "wstimeinputintrace" is filled from getinputDate.
                                $wsTime_Input_IN_Trace[rr] = Outletnya.get(rr).getinputDate();
                                $wsTime_Input_IN_Tracex = Arrays.toString($wsTime_Input_IN_Trace);
                                $wsTime_Input_IN_Tracex = $wsTime_Input_IN_Tracex.substring(1, $wsTime_Input_IN_Tracex.length() - 1).replaceAll(",", ";");
                                $wsTime_Input_IN_Tracex = StringUtils.replaced($wsTime_Input_IN_Tracex);
                                Log.i("Path File", "" + $wsTime_Input_IN_Tracex);
                                jsonobj.put("wstimeinputintrace", $wsTime_Input_IN_Tracex);
                            }
                            $wsLatitude_CheckOut = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                // The check-out columns use the same join as the check-in columns,
                                // so the rows keep their order.
                                $wsLatitude_CheckOut[rr] = Outletnya.get(rr).getlatitudeCheckOUT();
                                $wsLatitude_CheckOutx = Arrays.toString($wsLatitude_CheckOut);
                                $wsLatitude_CheckOutx = $wsLatitude_CheckOutx.substring(1, $wsLatitude_CheckOutx.length() - 1).replaceAll(",", ";");
                                $wsLatitude_CheckOutx = StringUtils.replaced($wsLatitude_CheckOutx);
                                Log.i("Path File", "" + $wsLatitude_CheckOutx);

                                jsonobj.put("wslatitudecheckout", $wsLatitude_CheckOutx);
                            }
                            $wsLongtitude_CheckOut = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                $wsLongtitude_CheckOut[rr] = Outletnya.get(rr).getlongitudeCheckOUT();
                                $wsLongtitude_CheckOutx = Arrays.toString($wsLongtitude_CheckOut);
                                $wsLongtitude_CheckOutx = $wsLongtitude_CheckOutx.substring(1, $wsLongtitude_CheckOutx.length() - 1).replaceAll(",", ";");
                                $wsLongtitude_CheckOutx = StringUtils.replaced($wsLongtitude_CheckOutx);
                                Log.i("Path File", "" + $wsLongtitude_CheckOutx);

                                jsonobj.put("wslongtitudecheckout", $wsLongtitude_CheckOutx);
                            }
                            $wsStatus_Baterai_Out = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                $wsStatus_Baterai_Out[rr] = Outletnya.get(rr).getstatusBateraiCheckOUT();
                                $wsStatus_Baterai_Outx = Arrays.toString($wsStatus_Baterai_Out);
                                $wsStatus_Baterai_Outx = $wsStatus_Baterai_Outx.substring(1, $wsStatus_Baterai_Outx.length() - 1).replaceAll(",", ";");
                                $wsStatus_Baterai_Outx = StringUtils.replaced($wsStatus_Baterai_Outx);
                                Log.i("Path File", "" + $wsStatus_Baterai_Outx);
                                jsonobj.put("wsstatusbateraiout", $wsStatus_Baterai_Outx);
                            }
                            $wsTanggal_Output_IN_Trace = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                // The key "wstanggaloutintrace" is filled from getoutDate, and
                                // "wstimeinputouttrace" below from getoutTime.
                                $wsTanggal_Output_IN_Trace[rr] = Outletnya.get(rr).getoutDate();
                                $wsTanggal_Output_IN_Tracex = Arrays.toString($wsTanggal_Output_IN_Trace);
                                $wsTanggal_Output_IN_Tracex = $wsTanggal_Output_IN_Tracex.substring(1, $wsTanggal_Output_IN_Tracex.length() - 1).replaceAll(",", ";");
                                $wsTanggal_Output_IN_Tracex = StringUtils.replaced($wsTanggal_Output_IN_Tracex);
                                Log.i("Path File", "" + $wsTanggal_Output_IN_Tracex);
                                jsonobj.put("wstanggaloutintrace", $wsTanggal_Output_IN_Tracex);
                            }
                            $wsTime_Input_Out_Trace = new String[Outletnya.size()];
                            for (int rr = 0; rr < Outletnya.size(); rr++) {
                                $wsTime_Input_Out_Trace[rr] = Outletnya.get(rr).getoutTime();
                                $wsTime_Input_Out_Tracex = Arrays.toString($wsTime_Input_Out_Trace);
                                $wsTime_Input_Out_Tracex = $wsTime_Input_Out_Tracex.substring(1, $wsTime_Input_Out_Tracex.length() - 1).replaceAll(",", ";");
                                $wsTime_Input_Out_Tracex = StringUtils.replaced($wsTime_Input_Out_Tracex);
                                Log.i("Path File", "" + $wsTime_Input_Out_Tracex);

                                jsonobj.put("wstimeinputouttrace", $wsTime_Input_Out_Tracex);
                            }

                            //kirim data
                            StatusSendByHttp SendOutlet = new StatusSendByHttp();
                            // Sends the whole payload as a single string in one blocking call. If
                            // it throws, the catch below runs and no row is updated.
                            responseString = SendOutlet.sendDataCheckIN(jsonobj.toString());
                            Log.i("responseString", "" + responseString);
                            // The reply must be a JSON array; a plain object or any other text
                            // throws here and skips every update.
                            myListsAll = new JSONArray(responseString);
                            for (int d = 0; d < myListsAll.length(); d++) {
                                jsonResponse = (JSONObject) myListsAll.get(d);
                                // optString returns "" when the key is missing, so an element
                                // without "masuk" goes to the failure branch.
                                masuk = jsonResponse.optString("masuk");
                                        // A "1" in any element marks the entire batch, so a reply
                                        // with two accepting elements updates each row twice.
                                        if (masuk =="1" || masuk.equals("1") ) {
                                            for (int dp = 0; dp < Outletnya.size(); dp++) {
                                                Log.i("CardCodeMobileID", "" + Outletnya.get(dp).getOutletMob());
                                                // A new DBHandler is opened for each row, and the
                                                // row is selected by its getOutletMob id.
                                                DBHandler syncCheckInOut = new DBHandler(context);
                                                syncCheckInOut.updateSyncCheckINOut(Outletnya.get(dp).getOutletMob());
                                            }
                                        } else {
                                            // One long toast per row, each naming the outlet,
                                            // shown through the stored Mcontext.
                                            for (int dp = 0; dp < Outletnya.size(); dp++) {
                                                Toast.makeText(Mcontext, "NOO NOT CheckIn : " + Outletnya.get(dp).getoutletName(), Toast.LENGTH_LONG).show();
                                            }
                                        }

                            }


                        } catch (Exception ex) {
                            // Covers JSON, network and database errors alike: the trace is
                            // printed, rows whose update already ran stay synced, and the method
                            // still returns the flag.
                            ex.printStackTrace();
                        }

                }else {
                    // Shown on the calling thread when no rows exist for the date; nothing is
                    // sent.
                    Toast.makeText(context, "Data Yang Di Cari Tidak Ada", Toast.LENGTH_LONG).show();
                }
            }
        // The result does not report success; it is the static flag, which this method never
        // changes.
        return senddatacheckin;
    }
}
