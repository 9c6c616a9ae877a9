/*
 * Pulls the item list for one CardCode from a web service and saves each item locally. The
 * constructor does all the work. It checks connectivity, sends a JSON request with today's date
 * through StatusSendByHttp, parses the reply as a JSON array, and adds one ItemOrderDB row per
 * element through DBHandler. Any failure ends in an AlertDialogCoy posted to the main thread.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.ItemOrderDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataItem {

  public static String[] StatusXML12;
  /**
   * These fields are static, so every call shares them. Each loop pass overwrites them, so
   * afterwards they hold the last element's values.
   */
  public static String StatusXML,
          wsitemcodes, wsitemnames,wsitemqtymaxs,wsitemqtyquotas,
          uuid,wsFrgnName;


  public static Integer itemCount,sizeFile;
  static String responseString;
  static JSONArray myListsAll;
  static JSONObject jsonResponse,jsonobj;



  public static boolean autoCekSocket;
  public static boolean isConnected = false;
  public DataItem(){

  }
  public DataItem(String LokalorEkspor,String CardCode,final Context context){

    // Permits network I/O on whatever thread runs the constructor, so the blocking sendDataItem
    // call below can run even on the main thread.
    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    StrictMode.setThreadPolicy(policy);

    autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
    DataItem.isConnected = CekKoneksi.isConnected(context);

    if (!autoCekSocket)

    {

      // Posting through the main looper lets the dialog appear even when the constructor runs on a
      // background thread.
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(new Runnable() {
        public void run() {
          new AlertDialogCoy(context);
        }
      });

    } else {

      MyApp myApp = new MyApp();
      myApp.finish();


      jsonobj = new JSONObject();

      Calendar today = Calendar.getInstance();
      int year = today.get(Calendar.YEAR);
      int month = today.get(Calendar.MONTH);
      int date = today.get(Calendar.DATE);

      // Calendar.MONTH counts from 0, hence the +1. Fields are not zero-padded, so the fifth of
      // January comes out as year/1/5.
      String datehariinis = year +"/"+(month + 1)+"/"+date;

      CertSSL sslcert= new CertSSL();
      sslcert.getCertSSL();




      try {

        jsonobj.put("wslokalekspor",LokalorEkspor);
        jsonobj.put("wsslpcode",CardCode);
        jsonobj.put("wstanggaldelivery",datehariinis);



        StatusSendByHttp sendOutlet = new StatusSendByHttp();

        responseString = sendOutlet.sendDataItem(jsonobj.toString());



        // A reply that is not a JSON array, or an element that is not a JSON object, throws and
        // lands in the catch below.
        myListsAll = new JSONArray(responseString);

        for (int i = 0; i < myListsAll.length(); i++) {
          jsonResponse = (JSONObject) myListsAll.get(i);

          wsitemcodes = jsonResponse.optString("wsItemCode");
          wsitemnames = jsonResponse.optString("wsItemName");
          wsFrgnName = jsonResponse.optString("wsfrgnname");
          wsitemqtymaxs = jsonResponse.optString("wsQtyMax");


          UniqueID id = new UniqueID();
          uuid = id.random_string;

          DBHandler addItem = new DBHandler(context);
          // Each item gets a fresh UniqueID string as its key, and its fifth column starts at "0".
          addItem.addNewItemPO(new ItemOrderDB(uuid, wsitemcodes, wsitemnames,wsitemqtymaxs,
                  "0",wsFrgnName));



        }
      } catch (Exception e) {
        // Rows inserted before the failure stay in the database, because each insert happens on
        // its own as the loop goes.
        e.printStackTrace();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          public void run() {
            new AlertDialogCoy(context);
          }
        });
      }




    }


  }

}
