/*
 * Collects the outlet records that DBHandler reports as still waiting for sync, packs their fields
 * into one JSON object, posts it through StatusSendByHttp and marks the records as synced when the
 * server accepts them. SendDataOutlet234 is the single entry point. It loads the list, checks
 * connectivity, builds the object key by key, sends it and reads the reply. Almost every JSON
 * value is a ';'-separated list with one slot per outlet in list order, so values under different
 * keys line up by position. All working state sits in static fields that each call overwrites, and
 * dialogs and Toasts are posted to the main looper so the network work can stay on the calling
 * thread.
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
import com.landelix.db.OutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.dialogcoy.AlertDialogSendOutlet;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.stringutils.StringUtils;
import com.landelix.sync.http.StatusSendByHttp;

import it.sauronsoftware.ftp4j.FTPClient;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static-only helper. Nothing here is per instance, and every static field below is reassigned by
 * the next call to SendDataOutlet234.
 */
public class SendDataOutlet2 {
    public static final int length = 0;
    /**
     * Raw reply text from sendDataOutletAkhir. It is parsed as a JSON array of objects, so a reply
     * of any other shape throws during parsing and ends in the catch block.
     */
    static String responseString = null;
    /**
     * Outlet rows loaded at the start of each call. The index into this list is the slot index in
     * every ';' list, and the same order is used when the rows are marked as synced after an
     * accepting reply.
     */
    public static ArrayList<OutletDB> sendDataList;
    //FTP
    public static FTPClient client;

    public static long sizeFile;
    public static String[] datetrace;
    public static String[] timetrace;
    public static String datetrace1;
    public static String timetrace1;
    //AutoCek Socket
    public static boolean autoCekSocket;
    /**
     * Set from CekKoneksi.isConnected on every attempt that has pending outlets. The decision to
     * send rests on autoCekSocket, not on this value.
     */
    public static boolean isConnected = false;

    /**
     * Result of the current call. It is reset to false at entry and set to true only when a reply
     * element reports "masuk" as "1".
     */
    static boolean senddataout ;
    /**
     * Context from the latest call. The Toast runnables read it when they run on the main thread,
     * not when they are posted, so a newer call can replace it in between.
     */
    static Context Mcontext;
    /**
     * Each String[] below holds one value per outlet at the same index as sendDataList. Its
     * companion String holds the joined ';' text that is put into jsonobj.
     */
    public static String[] wsoutletidarr;
    public static String wsoutletidarr1;
    public static String[] wsalamatnyaarr;
    public static String wsalamatnyaarr1;
    public static String[] wsuseridarr;
    public static String wsuseridarr1;
    public static String[] wscardcodearr;
    public static String wscardcodearr1;
    public static String[] wscardnamearr;
    public static String wscardnamearr1;
    public static String[] wsmobileidarr;
    public static String wsmobileidarr1;

    public static String[] wslatitudearr;
    public static String wslatitudearr1;
    public static String[] wslongitudearr;
    public static String wslongitudearr1;
    public static String[] wslokasioutletarr;
    public static String wslokasioutletarr1;
    public static String[] wsstatusoutletarr;
    public static String wsstatusoutletarr1;
    public static String[] wsfrekwensikunjunganarr;
    public static String wsfrekwensikunjunganarr1;
    public static String[] wssistempembelianarr;
    public static String wssistempembelianarr1;
    public static String[] wssistempembayarantoparr;
    public static String wssistempembayarantoparr1;
    public static String[] wslamatoparrs;
    public static String wslamatoparr1;
    public static String wskecamatanidarr1;
    public static String[] wskecamatanidarr;
    public static String wskelurahanidarr1;
    public static String[] wskelurahanidarr;
    public static String wspropinsiidarr1;
    public static String[] wspropinsiidarr;
    public static String wsfaxarr1;
    public static String wsemail01arr1;
    public static String wsemail02arr1;


    public static String wsphoto01a;
    public static String[] wsphoto01;
    public static String wsphoto02a;
    public static String[] wsphoto02;
    public static String wsphoto03a;
    public static String[] wsphoto03;
    public static String wsphoto04a;
    public static String wsphoto05a;
    public static String wsprodukunggulanrrs1;
    public static String[] wsprodukunggulanrrs;



    public static String wsbankidarr1;
    public static String wslimitpengajuanarr1;
    public static String[] wskokabidarr;
    public static String wskokabidarr1;
    public static String wskodeposarr1;
    public static String wscaption01a;
    public static String wscaption02a;
    public static String wscaption03a;
    public static String wscaption04a;
    public static String wscaption05a;
    public static String wsnomorrekeningarr1;
    public static String wsbankatasnamaarr1;
    public static String wsownernamearr1;
    public static String wsownerphonearr1;
    public static String wsowneremailarr1;
    public static String[] wsownernamearr;
    public static String wscontactnamearr1;
    public static String wscontactphonearr1;
    public static String wscontactemailarr1;
    public static String wsketeranganlainarr1;
    public static String wstelp01arr1;
    public static String wstelp02arr1;
    public static String wstelp03arr1;
    public static String[] wstelp02arr;
    public static String[] wstelp03arr;
    public static String[] wstelp01arr;
    public static String[] wscontactnamearr;
    public static String[] wsjadwalkunjunganarrs;
    public static String[] wsoutletidmobilearr;
    public static String wsoutletidmobilearr1;


    public static String wstipeoutletidarr1;
    public static String[] wsstatusbangunanidarr;
    public static String wsstatusbangunanidarr1;
    public static String[] wslamaberdiriidarr;
    public static String wslamaberdiriidarr1;
    public static String wsnamedistributor1;
    public static String[] wsnamedistributorarr;

    public static String wsjenisoutletidarr1;
    public static String wsjadwalkunjunganarrs1;
    public static String[] wscardcodedistributorarr;
    public static String wscardcodedistributor;
    /**
     * Parsed reply. The reply loop casts each element to JSONObject, so any other element type
     * throws a ClassCastException that ends in the catch block.
     */
    static JSONArray myListsAll;

    /**
     * Value of "masuk" in the reply element being checked. optString yields an empty string when
     * the key is absent, and that does not count as acceptance.
     */
    static String masuk;
    /**
     * jsonobj is created empty for every send attempt that reaches the build step. jsonResponse is
     * the reply element currently being checked.
     */
    static JSONObject jsonobj,jsonResponse ;

    /**
     * Returns true only if the reply holds at least one element with "masuk" equal to "1". It
     * returns false when no outlets are pending, when hasActiveInternetConnection reports no
     * connection, or when building, sending or parsing throws before an accepting element is seen.
     */
    public static boolean SendDataOutlet234(final Context context) {
        // A permit-all StrictMode policy lets the blocking connectivity check and the HTTP send
        // run on the calling thread even if that is the main thread. The policy stays on that
        // thread after this method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Reset before any early path, so an empty list or a missing connection returns false.
        senddataout =false;
        Mcontext =context;
        final DBHandler outlets = new DBHandler(context);
        // Rows still waiting for sync, as getAllOutletsPastSYNC reports them. Their count decides
        // whether anything is sent at all.
        sendDataList = outlets.getAllOutletsPastSYNC();
        // With nothing pending, no request is made and the method returns false. The dialog is
        // posted to run later on the main thread.
        if (sendDataList.size()==0) {
            new Handler(Looper.getMainLooper()).post(new Runnable(){
                @Override
                public void run(){
                    // The dialog is built inside the posted runnable because dialogs need the UI
                    // thread. Posting works whichever thread called this method.
                    new AlertDialogSendOutlet(context);
                    senddataout =false;
                }
            });
        }else {
            //Auto Cek Socket Ketika Send
            autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
            // Recorded for other code to read. Only autoCekSocket gates the send below.
            isConnected = CekKoneksi.isConnected(context);
            // When the active-connection check fails, a dialog is posted and nothing is sent.
            // senddataout is still false from the reset at entry.
            if (!autoCekSocket) {
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        new AlertDialogCoy(context);
                    }
                });
            }else {
                final com.landelix.aplikasi.MyApp myApp = new MyApp();
                myApp.finish();
                // A fresh object for this send. When a key is put again on a later loop pass, the
                // later value replaces the earlier one, so each key ends up with its last-pass
                // text.
                jsonobj = new JSONObject();
                CertSSL certSSL = new CertSSL();
                // Runs before any request is built or sent, so whatever it sets up is in place by
                // the time sendDataOutletAkhir is called.
                certSSL.getCertSSL();
                try {
                    wsoutletidarr = new String[sendDataList.size()];
                    // Each field loop rebuilds the joined text from the whole array on every pass,
                    // so only the last pass gives the final value. On earlier passes the unfilled
                    // slots print as "null". With two outlets, pass 0 puts "A1; null;" and pass 1
                    // overwrites it with "A1; B2;".
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsoutletidarr[i] = sendDataList.get(i).getotcode();
                        wsoutletidarr1 = Arrays.toString(wsoutletidarr);
                        // Example with codes "A1" and "B2": Arrays.toString gives "[A1, B2]". The
                        // substring drops the brackets, the comma becomes ';' giving "A1; B2", and
                        // the appended ';' makes "A1; B2;". The space after each ';' stays because
                        // trim only touches the ends. A comma inside a value would also become
                        // ';', so the typed texts (name, owner, address, schedule) lose theirs
                        // first, and a null value appears as the text "null".
                        wsoutletidarr1 = wsoutletidarr1.substring(1, wsoutletidarr1.length()-1).replaceAll(",",";").trim();
                        wsoutletidarr1 = wsoutletidarr1+";";
                        // For this key StringUtils.replaced runs after the trailing ';' is added.
                        // Most of the later fields call it before adding the ';'.
                        wsoutletidarr1 = StringUtils.replaced(wsoutletidarr1);
                        jsonobj.put("wsoutletid", wsoutletidarr1);
                    }

                    wsoutletidmobilearr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // Mobile-side row ids. The same getid_OTMO values are used after an
                        // accepting reply to mark the rows as synced, so this list and those
                        // updates refer to the same rows.
                        wsoutletidmobilearr[i] = sendDataList.get(i).getid_OTMO();
                        wsoutletidmobilearr1 = Arrays.toString(wsoutletidmobilearr);
                        wsoutletidmobilearr1 = wsoutletidmobilearr1.substring(1, wsoutletidmobilearr1.length()-1).replaceAll(",",";").trim();
                        wsoutletidmobilearr1 = wsoutletidmobilearr1+";";
                        wsoutletidmobilearr1 = StringUtils.replaced(wsoutletidmobilearr1);
                        jsonobj.put("wsoutletidmobile", wsoutletidmobilearr1);
                    }

                    wscardcodearr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wscardcodearr[i] = sendDataList.get(i).getCardCode();
                        wscardcodearr1 = Arrays.toString(wscardcodearr);
                        wscardcodearr1 = wscardcodearr1.substring(1, wscardcodearr1.length()-1).replaceAll(",",";").trim();
                        // Here replaced runs on the joined text before the trailing ';' is
                        // appended, so that last ';' never passes through it.
                        wscardcodearr1 = StringUtils.replaced(wscardcodearr1);
                        wscardcodearr1 = wscardcodearr1+";";
                        jsonobj.put("wscardcode", wscardcodearr1);
                    }

                    wscardnamearr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // String.valueOf turns a missing name into the text "null" before commas
                        // are removed, so the replace call never receives null.
                        wscardnamearr[i] = String.valueOf(sendDataList.get(i).getotname()).replace(",", "");
                        wscardnamearr1 = Arrays.toString(wscardnamearr);
                        wscardnamearr1 = wscardnamearr1.substring(1, wscardnamearr1.length()-1).replaceAll(",",";").trim();
                        wscardnamearr1 = StringUtils.replaced(wscardnamearr1);
                        wscardnamearr1 = wscardnamearr1+";";
                        jsonobj.put("wscardname", wscardnamearr1);
                    }

                    wsuseridarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsuseridarr[i] = sendDataList.get(i).getuserid();
                        wsuseridarr1 = Arrays.toString(wsuseridarr);
                        // User ids get no StringUtils.replaced pass, unlike most other fields, and
                        // the joined list is also logged under the tag "wsusrid" on every pass.
                        wsuseridarr1 = wsuseridarr1.substring(1, wsuseridarr1.length()-1).replaceAll(",",";").trim();
                        wsuseridarr1 = wsuseridarr1+";";
                        jsonobj.put("wsusrid", wsuseridarr1);
                        Log.i("wsusrid", ""+wsuseridarr1);
                    }

                    wsalamatnyaarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // Address, rt and rw are joined with single spaces, and any comma becomes
                        // a space. For example "A, 5", "01" and "02" give the slot "A  5 01 02",
                        // which keeps the text in one slot after the comma-to-';' step.
                        wsalamatnyaarr[i] = (sendDataList.get(i).getotaddresst()+" "+sendDataList.get(i).getrt()+" "+sendDataList.get(i).getrw()).replace(",", " ");
                        wsalamatnyaarr1 = Arrays.toString(wsalamatnyaarr);
                        wsalamatnyaarr1 = wsalamatnyaarr1.substring(1, wsalamatnyaarr1.length()-1).replaceAll(",",";").trim();
                        wsalamatnyaarr1 = StringUtils.replaced(wsalamatnyaarr1);
                        wsalamatnyaarr1 = wsalamatnyaarr1+";";
                        jsonobj.put("wsalamatnya", wsalamatnyaarr1);
                    }

                    // This key holds no per-outlet value. The fixed text "17116" gains one ';' per
                    // outlet, so two outlets give "17116;;" and only the first slot holds the
                    // text.
                    wskodeposarr1 = "17116";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wskodeposarr1 = wskodeposarr1+";";
                        jsonobj.put("wskodepos", wskodeposarr1);
                    }

                    wspropinsiidarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // Province, kabupaten, kecamatan and kelurahan values all follow this
                        // pattern: replaced runs on the joined text, then a trailing ';' is
                        // appended.
                        wspropinsiidarr[i] = sendDataList.get(i).getPropinsi();
                        wspropinsiidarr1 = Arrays.toString(wspropinsiidarr);
                        wspropinsiidarr1 = wspropinsiidarr1.substring(1, wspropinsiidarr1.length()-1).replaceAll(",",";").trim();
                        wspropinsiidarr1 = StringUtils.replaced(wspropinsiidarr1);
                        wspropinsiidarr1 = wspropinsiidarr1+";";
                        jsonobj.put("wspropinsiid", wspropinsiidarr1);
                    }
                    //OptionKotaa
                    wskokabidarr= new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wskokabidarr[i] = sendDataList.get(i).getKabupaten();
                        wskokabidarr1 = Arrays.toString(wskokabidarr);
                        wskokabidarr1 = wskokabidarr1.substring(1, wskokabidarr1.length()-1).replaceAll(",",";").trim();
                        wskokabidarr1 = StringUtils.replaced(wskokabidarr1);
                        wskokabidarr1 = wskokabidarr1+";";
                        jsonobj.put("wskokabid", wskokabidarr1);
                    }
                    wskecamatanidarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wskecamatanidarr[i] = sendDataList.get(i).getKecamatan();
                        wskecamatanidarr1 = Arrays.toString(wskecamatanidarr);
                        wskecamatanidarr1 = wskecamatanidarr1.substring(1, wskecamatanidarr1.length()-1).replaceAll(",",";").trim();
                        wskecamatanidarr1 = StringUtils.replaced(wskecamatanidarr1);
                        wskecamatanidarr1 = wskecamatanidarr1+";";
                        jsonobj.put("wskecamatanid", wskecamatanidarr1);
                    }
                    wskelurahanidarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wskelurahanidarr[i] = sendDataList.get(i).getKelurahan();
                        wskelurahanidarr1 = Arrays.toString(wskelurahanidarr);
                        wskelurahanidarr1 = wskelurahanidarr1.substring(1, wskelurahanidarr1.length()-1).replaceAll(",",";").trim();
                        wskelurahanidarr1 = StringUtils.replaced(wskelurahanidarr1);
                        wskelurahanidarr1 = wskelurahanidarr1+";";
                        jsonobj.put("wskelurahanid", wskelurahanidarr1);
                    }

                    wstelp01arr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // All three phone keys, wstelp01, wstelp02 and wstelp03, are filled from
                        // getotcontact, so they carry identical lists.
                        wstelp01arr[i] = sendDataList.get(i).getotcontact();
                        wstelp01arr1 = Arrays.toString(wstelp01arr);
                        wstelp01arr1 = wstelp01arr1.substring(1, wstelp01arr1.length()-1).replaceAll(",",";").trim();
                        wstelp01arr1 = StringUtils.replaced(wstelp01arr1);
                        wstelp01arr1 = wstelp01arr1+";";
                        jsonobj.put("wstelp01", wstelp01arr1);
                    }
                    wstelp02arr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wstelp02arr[i] = sendDataList.get(i).getotcontact();
                        wstelp02arr1 = Arrays.toString(wstelp02arr);
                        wstelp02arr1 = wstelp02arr1.substring(1, wstelp02arr1.length()-1).replaceAll(",",";").trim();
                        wstelp02arr1 = StringUtils.replaced(wstelp02arr1);
                        wstelp02arr1 = wstelp02arr1+";";
                        jsonobj.put("wstelp02", wstelp02arr1);
                    }
                    wstelp03arr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wstelp03arr[i] = sendDataList.get(i).getotcontact();
                        wstelp03arr1 = Arrays.toString(wstelp03arr);
                        wstelp03arr1 = wstelp03arr1.substring(1, wstelp03arr1.length()-1).replaceAll(",",";").trim();
                        wstelp03arr1 = StringUtils.replaced(wstelp03arr1);
                        wstelp03arr1 = wstelp03arr1+";";
                        jsonobj.put("wstelp03", wstelp03arr1);
                    }
                    // Fixed-value keys like this one start from "1" and gain one ';' per outlet,
                    // with replaced applied after each append. With two outlets the text is "1;;"
                    // before replaced, so the "1" fills only the first slot.
                    wsfaxarr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsfaxarr1 = wsfaxarr1+";";
                        wsfaxarr1 = StringUtils.replaced(wsfaxarr1);
                        jsonobj.put("wsfax", wsfaxarr1);
                    }
                    wsemail01arr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsemail01arr1 = wsemail01arr1+";";
                        wsemail01arr1 = StringUtils.replaced(wsemail01arr1);
                        jsonobj.put("wsemail01", wsemail01arr1);
                    }
                    wsemail02arr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsemail02arr1 = wsemail02arr1+";";
                        wsemail02arr1 = StringUtils.replaced(wsemail02arr1);
                        jsonobj.put("wsemail02", wsemail02arr1);
                    }

                    // Optional fields sent with a fixed value "1" per outlet
                    wsjenisoutletidarr1 = "1";
                    // This loop builds the same shape as the fax key: the "1" is written once and
                    // each pass adds only a ';', so three outlets give "1;;;".
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsjenisoutletidarr1 = wsjenisoutletidarr1+";";
                        wsjenisoutletidarr1 = StringUtils.replaced(wsjenisoutletidarr1);
                        jsonobj.put("wsjenisoutletid", wsjenisoutletidarr1);
                    }

                    wstipeoutletidarr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wstipeoutletidarr1 = wstipeoutletidarr1+";";
                        wstipeoutletidarr1 = StringUtils.replaced(wstipeoutletidarr1);
                        jsonobj.put("wstipeoutletid", wstipeoutletidarr1);
                    }
                    wsstatusbangunanidarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // Slots come straight from getstat_building with no comma stripping, so a
                        // comma inside a stored value would split it into two slots.
                        wsstatusbangunanidarr[i] = sendDataList.get(i).getstat_building();
                        wsstatusbangunanidarr1 = Arrays.toString(wsstatusbangunanidarr);
                        wsstatusbangunanidarr1 = wsstatusbangunanidarr1.substring(1, wsstatusbangunanidarr1.length()-1).replaceAll(",",";").trim();
                        wsstatusbangunanidarr1 = StringUtils.replaced(wsstatusbangunanidarr1);
                        wsstatusbangunanidarr1 = wsstatusbangunanidarr1+";";
                        jsonobj.put("wsstatusbangunanid", wsstatusbangunanidarr1);
                    }
                    wslamaberdiriidarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wslamaberdiriidarr[i] = sendDataList.get(i).getLamaberdiri();
                        wslamaberdiriidarr1 = Arrays.toString(wslamaberdiriidarr);
                        wslamaberdiriidarr1 = wslamaberdiriidarr1.substring(1, wslamaberdiriidarr1.length()-1).replaceAll(",",";").trim();
                        wslamaberdiriidarr1 = StringUtils.replaced(wslamaberdiriidarr1);
                        wslamaberdiriidarr1 = wslamaberdiriidarr1+";";
                        jsonobj.put("wslamaberdiriid", wslamaberdiriidarr1);
                    }
                    wslimitpengajuanarr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wslimitpengajuanarr1 = wslimitpengajuanarr1+";";
                        wslimitpengajuanarr1 = StringUtils.replaced(wslimitpengajuanarr1);
                        jsonobj.put("wslimitpengajuan", wslimitpengajuanarr1);
                    }
                    wsbankidarr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsbankidarr1 = wsbankidarr1+";";
                        wsbankidarr1 = StringUtils.replaced(wsbankidarr1);
                        jsonobj.put("wsbankid", wsbankidarr1);
                    }
                    wsnomorrekeningarr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsnomorrekeningarr1 = wsnomorrekeningarr1+";";
                        wsnomorrekeningarr1 = StringUtils.replaced(wsnomorrekeningarr1);
                        jsonobj.put("wsnomorrekening", wsnomorrekeningarr1);
                    }
                    wsbankatasnamaarr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsbankatasnamaarr1 = wsbankatasnamaarr1+";";
                        wsbankatasnamaarr1 = StringUtils.replaced(wsbankatasnamaarr1);
                        jsonobj.put("wsbankatasnama", wsbankatasnamaarr1);
                    }
                    wsownernamearr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // Commas are removed from the owner text before the join, so each owner
                        // stays in one slot once the separators are turned into ';'.
                        wsownernamearr[i] = String.valueOf(sendDataList.get(i).getotowner()).replace(",", "");
                        wsownernamearr1 = Arrays.toString(wsownernamearr);
                        wsownernamearr1 = wsownernamearr1.substring(1, wsownernamearr1.length()-1).replaceAll(",",";").trim();
                        wsownernamearr1 = StringUtils.replaced(wsownernamearr1);
                        wsownernamearr1 = wsownernamearr1+";";
                        jsonobj.put("wsownername", wsownernamearr1);
                    }
                    wsownerphonearr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsownerphonearr1 = wsownerphonearr1+";";
                        wsownerphonearr1 = StringUtils.replaced(wsownerphonearr1);
                        jsonobj.put("wsownerphone", wsownerphonearr1);
                    }
                    wsowneremailarr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsowneremailarr1 = wsowneremailarr1+";";
                        wsowneremailarr1 = StringUtils.replaced(wsowneremailarr1);
                        jsonobj.put("wsowneremail", wsowneremailarr1);
                    }
                    wscontactnamearr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // The contact-name list is built from getotowner, the same source as
                        // wsownername, so both keys carry identical text.
                        wscontactnamearr[i] = String.valueOf(sendDataList.get(i).getotowner()).replace(",", "");
                        wscontactnamearr1 = Arrays.toString(wscontactnamearr);
                        wscontactnamearr1 = wscontactnamearr1.substring(1, wscontactnamearr1.length()-1).replaceAll(",",";").trim();
                        wscontactnamearr1 = StringUtils.replaced(wscontactnamearr1);
                        wscontactnamearr1 = wscontactnamearr1+";";
                        jsonobj.put("wscontactname", wscontactnamearr1);
                    }
                    wscontactphonearr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wscontactphonearr1 = wscontactphonearr1+";";
                        wscontactphonearr1 = StringUtils.replaced(wscontactphonearr1);
                        jsonobj.put("wscontactphone", wscontactphonearr1);
                    }
                    wscontactemailarr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wscontactemailarr1 = wscontactemailarr1+";";
                        wscontactemailarr1 = StringUtils.replaced(wscontactemailarr1);
                    }
                    // Unlike the neighbouring keys, wscontactemail is put once after its loop
                    // ends. The value equals what the last pass would have put.
                    jsonobj.put("wscontactemail", wscontactemailarr1);
                    wsketeranganlainarr1 = "1";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsketeranganlainarr1 = wsketeranganlainarr1+";";
                        wsketeranganlainarr1 = StringUtils.replaced(wsketeranganlainarr1);
                        jsonobj.put("wsketeranganlain", wsketeranganlainarr1);
                    }
                    wslatitudearr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // Coordinates are sent as the stored strings. A value written with a
                        // decimal comma would be split into two slots by the comma-to-';' step.
                        wslatitudearr[i] = sendDataList.get(i).getlatitude();
                        wslatitudearr1 = Arrays.toString(wslatitudearr);
                        wslatitudearr1 = wslatitudearr1.substring(1, wslatitudearr1.length()-1).replaceAll(",",";").trim();
                        wslatitudearr1 = StringUtils.replaced(wslatitudearr1);
                        wslatitudearr1 = wslatitudearr1+";";
                        jsonobj.put("wslatitude", wslatitudearr1);
                    }wslongitudearr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wslongitudearr[i] = sendDataList.get(i).getlongtitude();
                        wslongitudearr1 = Arrays.toString(wslongitudearr);
                        wslongitudearr1 = wslongitudearr1.substring(1, wslongitudearr1.length()-1).replaceAll(",",";").trim();
                        wslongitudearr1 = StringUtils.replaced(wslongitudearr1);
                        wslongitudearr1 = wslongitudearr1+";";
                        jsonobj.put("wslongitude", wslongitudearr1);
                    }
                    wsmobileidarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsmobileidarr[i] = sendDataList.get(i).getMid();
                        wsmobileidarr1 = Arrays.toString(wsmobileidarr);
                        wsmobileidarr1 = wsmobileidarr1.substring(1, wsmobileidarr1.length()-1).replaceAll(",",";").trim();
                        wsmobileidarr1 = StringUtils.replaced(wsmobileidarr1);
                        wsmobileidarr1 = wsmobileidarr1+";";
                        jsonobj.put("wsmobileid", wsmobileidarr1);
                    }

                    wslokasioutletarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // Location, status, frequency, purchase and payment values below all use
                        // the same join, replaced, then trailing ';' steps as the region fields.
                        wslokasioutletarr[i] = sendDataList.get(i).getlokasioutlet();
                        wslokasioutletarr1 = Arrays.toString(wslokasioutletarr);
                        wslokasioutletarr1 = wslokasioutletarr1.substring(1, wslokasioutletarr1.length()-1).replaceAll(",",";").trim();
                        wslokasioutletarr1 = StringUtils.replaced(wslokasioutletarr1);
                        wslokasioutletarr1 = wslokasioutletarr1+";";
                        jsonobj.put("wslokasioutletid", wslokasioutletarr1);
                    }
                    wsstatusoutletarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsstatusoutletarr[i] = sendDataList.get(i).getstatusOutlet();
                        wsstatusoutletarr1 = Arrays.toString(wsstatusoutletarr);
                        wsstatusoutletarr1 = wsstatusoutletarr1.substring(1, wsstatusoutletarr1.length()-1).replaceAll(",",";").trim();
                        wsstatusoutletarr1 = StringUtils.replaced(wsstatusoutletarr1);
                        wsstatusoutletarr1 = wsstatusoutletarr1+";";
                        jsonobj.put("wsstatusoutletid", wsstatusoutletarr1);
                    }
                    wsfrekwensikunjunganarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsfrekwensikunjunganarr[i] = sendDataList.get(i).getfrekwensikunjungan();
                        wsfrekwensikunjunganarr1 = Arrays.toString(wsfrekwensikunjunganarr);
                        wsfrekwensikunjunganarr1 = wsfrekwensikunjunganarr1.substring(1, wsfrekwensikunjunganarr1.length()-1).replaceAll(",",";").trim();
                        wsfrekwensikunjunganarr1 = StringUtils.replaced(wsfrekwensikunjunganarr1);
                        wsfrekwensikunjunganarr1 = wsfrekwensikunjunganarr1+";";
                        jsonobj.put("wsfrekwensikunjunganid", wsfrekwensikunjunganarr1);
                    }
                    wssistempembelianarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wssistempembelianarr[i] = sendDataList.get(i).getsistimpembelian();
                        wssistempembelianarr1 = Arrays.toString(wssistempembelianarr);
                        wssistempembelianarr1 = wssistempembelianarr1.substring(1, wssistempembelianarr1.length()-1).replaceAll(",",";").trim();
                        wssistempembelianarr1 = StringUtils.replaced(wssistempembelianarr1);
                        wssistempembelianarr1 = wssistempembelianarr1+";";
                        jsonobj.put("wssistempembelianid", wssistempembelianarr1);
                    }
                    wssistempembayarantoparr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wssistempembayarantoparr[i] = sendDataList.get(i).getsistimpembayaran();
                        wssistempembayarantoparr1 = Arrays.toString(wssistempembayarantoparr);
                        wssistempembayarantoparr1 = wssistempembayarantoparr1.substring(1, wssistempembayarantoparr1.length()-1).replaceAll(",",";").trim();
                        wssistempembayarantoparr1 = StringUtils.replaced(wssistempembayarantoparr1);
                        wssistempembayarantoparr1 = wssistempembayarantoparr1+";";
                        jsonobj.put("wssistempembayarantopid", wssistempembayarantoparr1);
                    }

                    wslamatoparrs = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wslamatoparrs[i] = sendDataList.get(i).getlamatop();
                        wslamatoparr1 = Arrays.toString(wslamatoparrs);
                        wslamatoparr1 = wslamatoparr1.substring(1, wslamatoparr1.length()-1).replaceAll(",",";").trim();
                        wslamatoparr1 = StringUtils.replaced(wslamatoparr1);
                        wslamatoparr1 = wslamatoparr1+";";
                        jsonobj.put("wslamatopid", wslamatoparr1);
                    }
                    ////1
                    wscaption01a = "Foto KTP";
                    // Captions are fixed texts with one ';' per outlet. With two outlets "Foto
                    // KTP" becomes "Foto KTP;;", so the caption appears only in the first slot.
                    for (int i=0; i<sendDataList.size(); i++) {
                        wscaption01a = wscaption01a+";";
                        wscaption01a = StringUtils.replaced(wscaption01a);
                        jsonobj.put("wscaptionphoto01", wscaption01a);
                    }
                    wsphoto01 = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // An outlet without a path leaves its slot null and sets wsphoto01a to
                        // null, but jsonobj keeps whatever an earlier pass put there. If no outlet
                        // has a path, the wsphoto01 key is never added. Paths P1, none and P3 join
                        // as "P1; null; P3" before replaced and the trailing ';'.
                        if(sendDataList.get(i).getimg_outlet() == null){
                            wsphoto01a = null;
                        }else {
                            wsphoto01[i] = sendDataList.get(i).getimg_outlet();
                            // Each path goes through StringUtils.replacedPhoto before the join.
                            // The log line reads the array slot, which is non-null in this branch.
                            wsphoto01[i] = StringUtils.replacedPhoto(wsphoto01[i]);
                            Log.i("Path1", "" + wsphoto01[i].toString());
                            wsphoto01a = Arrays.toString(wsphoto01);
                            wsphoto01a = wsphoto01a.substring(1, wsphoto01a.length() - 1).replaceAll(",", ";").trim();
                            wsphoto01a = StringUtils.replaced(wsphoto01a);
                            wsphoto01a = wsphoto01a + ";";
                            jsonobj.put("wsphoto01", wsphoto01a);
                        }
                    }
                    ////2
                    wscaption02a = "Foto Outlet";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wscaption02a = wscaption02a+";";
                        wscaption02a = StringUtils.replaced(wscaption02a);
                        jsonobj.put("wscaptionphoto02", wscaption02a);
                    }
                    wsphoto02 = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // The second photo list takes getimg_ID and follows the same null handling
                        // as the first. The key is only put on passes where the current outlet has
                        // a path.
                        if(sendDataList.get(i).getimg_ID() == null){
                            wsphoto02a = null;
                        }else {
                            wsphoto02[i] = sendDataList.get(i).getimg_ID();
                            wsphoto02[i] = StringUtils.replacedPhoto(wsphoto02[i]);
                            Log.i("Path2", "" + wsphoto02[i].toString());
                            wsphoto02a = Arrays.toString(wsphoto02);
                            wsphoto02a = wsphoto02a.substring(1, wsphoto02a.length() - 1).replaceAll(",", ";").trim();
                            wsphoto02a = StringUtils.replaced(wsphoto02a);
                            wsphoto02a = wsphoto02a + ";";
                            jsonobj.put("wsphoto02", wsphoto02a);
                        }
                    }
                    ////3
                    wscaption03a = "Foto Pemilik";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wscaption03a = wscaption03a+";";
                        wscaption03a = StringUtils.replaced(wscaption03a);
                        jsonobj.put("wscaptionphoto03", wscaption03a);
                    }
                    wsphoto03 = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // The third photo list takes getfotoHumans with the caption "Foto
                        // Pemilik". A null path behaves as in the first list: the slot prints
                        // "null" or the key stays absent.
                        if(sendDataList.get(i).getfotoHumans() == null){
                            wsphoto03a = null;
                        }else {
                            wsphoto03[i] = sendDataList.get(i).getfotoHumans();
                            wsphoto03[i] = StringUtils.replacedPhoto(wsphoto03[i]);
                            Log.i("Path3", "" + wsphoto03[i].toString());
                            wsphoto03a = Arrays.toString(wsphoto03);
                            wsphoto03a = wsphoto03a.substring(1, wsphoto03a.length() - 1).replaceAll(",", ";").trim();
                            wsphoto03a = StringUtils.replaced(wsphoto03a);
                            wsphoto03a = wsphoto03a + ";";
                            jsonobj.put("wsphoto03", wsphoto03a);
                        }
                    }
                    ////4
                    wscaption04a = "4";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wscaption04a = wscaption04a+";";
                        wscaption04a = StringUtils.replaced(wscaption04a);
                        jsonobj.put("wscaptionphoto04", wscaption04a);
                    }
                    // Slots 4 and 5 carry no paths. The text starts as a single space and gains
                    // one ';' per outlet, giving " ;;" for two outlets before replaced, while
                    // their captions become "4;;" and "5;;".
                    wsphoto04a = " ";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsphoto04a = wsphoto04a+";";
                        wsphoto04a = StringUtils.replaced(wsphoto04a);
                        jsonobj.put("wsphoto04", wsphoto04a);
                    }
                    ////5
                    wscaption05a = "5";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wscaption05a = wscaption05a+";";
                        wscaption05a = StringUtils.replaced(wscaption05a);
                        jsonobj.put("wscaptionphoto05", wscaption05a);
                    }
                    wsphoto05a = " ";
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsphoto05a = wsphoto05a+";";
                        wsphoto05a = StringUtils.replaced(wsphoto05a);
                        jsonobj.put("wsphoto05", wsphoto05a);
                    }

                    wsjadwalkunjunganarrs = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // String.valueOf makes a missing value the text "null", and its commas are
                        // removed so the entry stays in one slot.
                        wsjadwalkunjunganarrs[i] = String.valueOf(sendDataList.get(i).getjadwalkunjungan()).replace(",", "");
                        wsjadwalkunjunganarrs1 = Arrays.toString(wsjadwalkunjunganarrs);
                        wsjadwalkunjunganarrs1 = wsjadwalkunjunganarrs1.substring(1, wsjadwalkunjunganarrs1.length()-1).replaceAll(",",";").trim();
                        wsjadwalkunjunganarrs1 = StringUtils.replaced(wsjadwalkunjunganarrs1);
                        wsjadwalkunjunganarrs1 = wsjadwalkunjunganarrs1+";";
                        jsonobj.put("wsjadwalkunjungan", wsjadwalkunjunganarrs1);
                    }
                    wsprodukunggulanrrs = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        // No commas are stripped here, so a comma inside a stored value would
                        // become an extra slot.
                        wsprodukunggulanrrs[i] = sendDataList.get(i).getprodukUnggulan();
                        wsprodukunggulanrrs1 = Arrays.toString(wsprodukunggulanrrs);
                        wsprodukunggulanrrs1 = wsprodukunggulanrrs1.substring(1, wsprodukunggulanrrs1.length()-1).replaceAll(",",";").trim();
                        wsprodukunggulanrrs1 = StringUtils.replaced(wsprodukunggulanrrs1);
                        wsprodukunggulanrrs1 = wsprodukunggulanrrs1+";";
                        jsonobj.put("wsprodukunggulan", wsprodukunggulanrrs1);
                    }
                    // Date Trace
                    datetrace = new String[sendDataList.size()];
                    // Date and time lists differ from the fields above. Every space is removed, no
                    // trailing ';' is added and replaced is not applied, so values X and Y give
                    // "X;Y".
                    for (int i=0; i<sendDataList.size(); i++) {
                        datetrace[i] = sendDataList.get(i).getdate_input();
                        datetrace1 = Arrays.toString(datetrace);
                        datetrace1 = datetrace1.substring(1, datetrace1.length()-1).replaceAll(",",";").trim();
                        datetrace1 = datetrace1.trim().replaceAll(" ", "");
                        Log.i("Path File",""+datetrace1);
                        jsonobj.put("wstanggalinputintrace", datetrace1);
                    }
                    // Time Trace
                    timetrace = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        timetrace[i] = sendDataList.get(i).gettime_input();
                        timetrace1 = Arrays.toString(timetrace);
                        timetrace1 = timetrace1.substring(1, timetrace1.length()-1).replaceAll(",",";").trim();
                        timetrace1 = timetrace1.trim().replaceAll(" ", "");
                        Log.i("Path File",""+timetrace1);
                        jsonobj.put("wstimeinputintrace", timetrace1);
                    }
                    // Distributor code
                    wscardcodedistributorarr = new String[sendDataList.size()];
                    // Distributor codes use the same form as the date and time lists: no spaces
                    // and no trailing ';'.
                    for (int i=0; i<sendDataList.size(); i++) {
                        wscardcodedistributorarr[i] = sendDataList.get(i).getcodedistributor();
                        wscardcodedistributor = Arrays.toString(wscardcodedistributorarr);
                        wscardcodedistributor = wscardcodedistributor.substring(1, wscardcodedistributor.length()-1).replaceAll(",",";").trim();
                        wscardcodedistributor = wscardcodedistributor.trim().replaceAll(" ", "");
                        Log.i("Path File",""+wscardcodedistributor);
                        jsonobj.put("wsiddistributor", wscardcodedistributor);
                    }
                    // Distributor name
                    wsnamedistributorarr = new String[sendDataList.size()];
                    for (int i=0; i<sendDataList.size(); i++) {
                        wsnamedistributorarr[i] = sendDataList.get(i).getnamedistributor();
                        // Spaces inside each name become '_' before the join, so the only spaces
                        // left are the ones after each ';'. For example, "A B" and "C" give "A_B;
                        // C" with no trailing ';'. A null name is left as it is and joins as
                        // "null".
                        if (wsnamedistributorarr[i] != null) {
                            // The null check keeps replaceAll from being called on a missing name.
                            // Such a slot still joins as "null".
                            wsnamedistributorarr[i] = wsnamedistributorarr[i].replaceAll(" ","_");
                        }
                        wsnamedistributor1 = Arrays.toString(wsnamedistributorarr);
                        // No replaced call and no trailing ';' here, unlike most keys above, so
                        // the last slot ends the text.
                        wsnamedistributor1 = wsnamedistributor1.substring(1, wsnamedistributor1.length()-1).replaceAll(",",";").trim();

                        Log.i("Path File",""+wsnamedistributor1);
                        jsonobj.put("wsnamedistributor", wsnamedistributor1);
                    }

                    // Sending JSON TO WebService
                    StatusSendByHttp sendOutlet = new StatusSendByHttp();
                    // The whole object is sent as one JSON string. The call blocks until
                    // sendDataOutletAkhir returns the reply text, which is logged next.
                    responseString = sendOutlet.sendDataOutletAkhir(jsonobj.toString());
                    Log.e("responseFromServer ", "Responsenya: " + responseString);
                    // The reply must be JSON array text. Anything else throws here, skips every
                    // sync update and leaves the result false.
                    myListsAll = new JSONArray(responseString);
                    // Each element is judged on its own. If two elements report "1", the updates
                    // below run twice for every outlet, and every rejecting element repeats its
                    // Toasts.
                    for (int i = 0; i < myListsAll.length(); i++) {
                        jsonResponse = (JSONObject) myListsAll.get(i);
                        masuk = jsonResponse.optString("masuk");
                        // Acceptance covers the whole batch: every loaded outlet is marked, not
                        // only the ones linked to this element.
                        if (masuk == "1" || masuk.equals("1")) {
                            for (int a = 0; a < sendDataList.size(); a++) {
                                Log.i("CardCodeMobileID", "" + sendDataList.get(a).getid_OTMO());
                                // A new DBHandler is made for each outlet. updateSyncFoto runs
                                // before updateOutSYNCAKHIRPastSync, and both use the getid_OTMO
                                // value that was also sent under wsoutletidmobile.
                                DBHandler syncFoto = new DBHandler(context);
                                syncFoto.updateSyncFoto(sendDataList.get(a).getid_OTMO());
                                syncFoto.updateOutSYNCAKHIRPastSync(sendDataList.get(a).getid_OTMO());
                            }
                            // Once set, the flag stays true for this call, even if a later element
                            // is rejected or a later step throws.
                            senddataout = true;
                        } else {
                            // A non-accepting element shows one long Toast per outlet. The Toast
                            // is posted to the main looper like the dialogs above.
                            for (int a = 0; a < sendDataList.size(); a++) {
                                // The name is copied into a final local so the runnable, which
                                // runs later on the main thread, shows this outlet's name.
                                final String otname = sendDataList.get(a).getotname();
                                new Handler(Looper.getMainLooper()).post(new Runnable(){
                                    @Override
                                    public void run(){
                                        // Toast also needs the main looper. String concatenation
                                        // shows "null" when the outlet has no name.
                                        Toast.makeText(Mcontext, "NOO NOT Sinkron : " + otname, Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }
                    }


                } catch (Exception e) {
                    // Exceptions are only printed; the method returns false unless an element already reported "1".
                    e.printStackTrace();
                }
            }
        }
        // In the empty-list and no-connection paths the posted dialogs may not have run yet when
        // this value is returned.
        return senddataout;
    }
}
