/*
 * Collects pending purchase orders from the local database, flattens them into delimited strings,
 * sends them in one SOAP call and marks the orders the server accepted. SendDataPO234 checks
 * connectivity first, and shows a dialog on the main thread when it is offline or when no orders
 * are pending. Order-level fields are joined with "|=|" between orders. Item-level fields are
 * joined with ";" inside an order, each order ends with "|=|", and orders are separated by two
 * spaces. Parsed response values and the status array are kept in public static fields, so each
 * call overwrites what the previous call left and callers read results from there.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.DistributorOrderItemPODB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.dialogcoy.AlertDialogSendPO;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SendDataPO1 {

    static List idORM, cardCodenya,tglDelivery,tglExpired, orderNoteNya, billTonya, shipTonya;
    /**
     * Reassigned once per order in each of the three item passes, so after the call it holds the
     * items of the last order only.
     */
    static ArrayList<DistributorOrderItemPODB> sendDataListItemPO;
    /**
     * Pending orders as read at the start of the call; order index r is matched against server
     * result index r when orders are marked as synced.
     */
    static ArrayList<DistributorOrderItemPODB> sendDataListPO ;
    private static AlertDialog dialog;
    public static boolean isConnected = false;
    public static boolean autoCekSocket = false;
    /**
     * Response state from the latest call stays in these static fields until the next call
     * replaces it.
     */
    public static Object response;
    public static SoapSerializationEnvelope envelope;
    public static HttpTransportSE androidHttpTransport;
    public static Vector<SoapObject> res;
    /**
     * When the server returns several elements, these end up holding the last element's values.
     */
    public static String statusxml_nya = null;
    public static String poorderheaderid = null;
    public static String rsmid = null;
    public static String jumlahitem = null;
    public static String errormsg = null;
    /**
     * Returned by SendDataPO234; each entry is one response element's status.
     */
    public static String [] StatusXML1;
    public static Integer a,sizeFile;
    /**
     * Set true when any response element reports "1". This method never sets it back to false, so
     * it stays true across later calls.
     */
    public static boolean senddatapo = false;
    private static String host = "203.0.113.10";
    private static int port  = 443;
    private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";
    private static int timeout = 50000;
    private static String NAMESPACE = "https://www.orders-service.example:443/";
    private static String URL = "https://www.orders-service.example:443/wstrace/server_ws_purchase_order.php?wsdl";
    private static String SOAP_ACTION = "https://www.orders-service.example:443/";
    private static String METHOD_NAME = "addnewpo20161001";
    /**
     * Each array holds one value per order, and the paired "1" string holds the joined text that
     * was sent; both remain readable after the call.
     */
    public static String [] wsslpcode;
    public static String  wsslpcode1;
    public static String[] wscardcode;
    public static String wscardcode1;
    public static String [] wsdelivery;
    public static String wsdelivery1;
    public static String [] wsexpiry;
    public static String wsexpiry1;
    public static String [] wsordernote;
    public static String  wsordernote1;
    public static String [] wsbillto;
    public static String wsbillto1;
    public static String[] wsshipto;
    public static String wsshipto1;
    public static String[] wskendaraan;
    public static String wskendaraan1;
    public static String[] wsitemcode;
    public static String wsitemcode1;
    public static String [] wsitemquantity;
    public static String  wsitemquantity1;
    public static String [] wscatatan;
    public static String  wscatatan1;


    /**
     * For item fields, each "2" array holds one joined item string per order, and the "3" string
     * holds the final value sent.
     */
    public static String [] wsslpcode2;
    public static String  wsslpcode3;
    public static String[] wscardcode2;
    public static String wscardcode3;
    public static String [] wsdelivery2;
    public static String wsdelivery3;
    public static String [] wsexpiry2;
    public static String wsexpiry3;
    public static String [] wsordernote2;
    public static String  wsordernote3;
    public static String [] wsbillto2;
    public static String wsbillto3;
    public static String[] wsshipto2;
    public static String wsshipto3;
    public static String[] wskendaraan2;
    public static String wskendaraan3;
    public static String[] wsitemcode2;
    public static String wsitemcode3;
    public static String [] wsitemquantity2;
    public static String  wsitemquantity3;
    public static String [] wscatatan2;
    public static String  wscatatan3;

    /**
     * Returns StatusXML1. When offline, when no orders are pending, or when the call fails before
     * the array is built, the field is not assigned, so the value from an earlier call comes back,
     * or null on the first call.
     */
    public static String[] SendDataPO234(final Context context ){

        autoCekSocket = false;
        isConnected = false;

        //ini WARNING TO YOU ADMIN....
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // permitAll lets network and disk work run on the calling thread without StrictMode
        // penalties, which the synchronous SOAP call below needs.
        StrictMode.setThreadPolicy(policy);

        // Only autoCekSocket decides the branch below; isConnected is stored for callers but not
        // tested here.
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);

        isConnected = CekKoneksi.isConnected(context);

        if (autoCekSocket == false) {
            // Dialogs are built on the main looper because this method can run on a background
            // thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogCoy(context);
                }
            });
        }else {

            DBHandler allListDataPO = new DBHandler(context);
            sendDataListPO = allListDataPO.getAllOrderItemsPO();

            idORM = new ArrayList();
            cardCodenya = new ArrayList();
            tglDelivery = new ArrayList();
            tglExpired = new ArrayList();
            orderNoteNya = new ArrayList();
            billTonya = new ArrayList();
            shipTonya = new ArrayList();


            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            PropertyInfo slpCode = new PropertyInfo();
            PropertyInfo cardCode = new PropertyInfo();
            PropertyInfo dateDelivery = new PropertyInfo();
            PropertyInfo dateExpired = new PropertyInfo();
            PropertyInfo orderNote = new PropertyInfo();
            PropertyInfo billTo = new PropertyInfo();
            PropertyInfo shipTO = new PropertyInfo();
            PropertyInfo kendaraanCode = new PropertyInfo();
            PropertyInfo itemCode = new PropertyInfo();
            PropertyInfo itemQuantity = new PropertyInfo();
            PropertyInfo itemCatatan = new PropertyInfo();

            // An empty list goes to the else branch, which shows AlertDialogSendPO instead of
            // sending.
            if (sendDataListPO.size() > 0) {


                new MyApp().finish();

                DBHandler OrderItemPO = new DBHandler(context);

                wsslpcode =new String[sendDataListPO.size()];
                // The session's code wins when present; otherwise DBHandler.SlpCodes is read right
                // after getSlpCodeNya is called. Every order gets the same code.
                for (int i=0; i < sendDataListPO.size();  i++) {

                    DBHandler slpCodenya = new DBHandler(context);
                    slpCodenya.getSlpCodeNya();
                    if (SessionManager.getslpCode() == null) {
                        wsslpcode[i] = DBHandler.SlpCodes;
                    }else{
                        wsslpcode[i] = SessionManager.getslpCode();
                    }

                    wsslpcode1 = Arrays.toString(wsslpcode);
                    // Only the result of the last pass counts. For codes A and B, Arrays.toString
                    // gives "[A, B]", the brackets are stripped, and the comma becomes "|=|",
                    // giving "A|=| B" with the space kept.
                    wsslpcode1 = wsslpcode1.substring(1, wsslpcode1.length() - 1).replaceAll(",", "|=|");
                }
                Log.i("SlpCode",""+wsslpcode1);
                slpCode.setName("wsslpcode");
                slpCode.setValue(wsslpcode1);
                slpCode.setType(String.class);
                request.addProperty(slpCode);



                wscardcode =new String[sendDataListPO.size()];
                for (int i=0; i < sendDataListPO.size();  i++) {
                    // Same join as the salesperson codes; a comma inside a card code would also
                    // become "|=|" and shift the order boundaries.
                    wscardcode[i] = sendDataListPO.get(i).getCardCode();
                    wscardcode1 = Arrays.toString(wscardcode);
                    wscardcode1 = wscardcode1.substring(1, wscardcode1.length() - 1).replaceAll(",","|=|");
                }
                Log.i("CArdCode",""+wscardcode1);
                cardCode.setName("wscardcode");
                cardCode.setValue(wscardcode1);
                cardCode.setType(String.class);
                request.addProperty(cardCode);


                wsdelivery =new String[sendDataListPO.size()];
                for (int i=0; i < sendDataListPO.size();  i++) {
                    wsdelivery[i] = sendDataListPO.get(i).getDeliveryDue();
                    wsdelivery1 = Arrays.toString(wsdelivery);
                    wsdelivery1 = wsdelivery1.substring(1, wsdelivery1.length() - 1).replaceAll(",", "|=|");
                }
                Log.i("Delivery",""+wsdelivery1);
                dateDelivery.setName("wsdelivery");
                dateDelivery.setValue(wsdelivery1);
                dateDelivery.setType(String.class);
                request.addProperty(dateDelivery);

                wsexpiry =new String[sendDataListPO.size()];
                for (int i=0; i < sendDataListPO.size();  i++) {
                    // Filled from getDeliveryDue, so wsexpiry carries the same strings as
                    // wsdelivery.
                    wsexpiry[i] = sendDataListPO.get(i).getDeliveryDue();
                    wsexpiry1 = Arrays.toString(wsexpiry);
                    wsexpiry1 = wsexpiry1.substring(1, wsexpiry1.length() - 1).replaceAll(",", "|=|");
                }
                Log.i("ExpireDate",""+wsexpiry1);
                dateExpired.setName("wsexpiry");
                dateExpired.setValue(wsexpiry1);
                dateExpired.setType(String.class);
                request.addProperty(dateExpired);

                wsordernote =new String[sendDataListPO.size()];
                for (int i=0; i < sendDataListPO.size();  i++) {
                    // A fixed note is sent for every order.
                    wsordernote[i] = "From Mobile";
                    wsordernote1 = Arrays.toString(wsordernote);
                    wsordernote1 = wsordernote1.substring(1, wsordernote1.length() - 1).replaceAll(",", "|=|");
                }
                Log.i("ordernote",""+wsordernote1);
                orderNote.setName("wsordernote");
                orderNote.setValue(wsordernote1);
                orderNote.setType(String.class);
                request.addProperty(orderNote);

                wsbillto =new String[sendDataListPO.size()];
                for (int i=0; i < sendDataListPO.size();  i++) {
                    // Bill-to and ship-to both take the order's card code.
                    wsbillto[i] = sendDataListPO.get(i).getCardCode();
                    wsbillto1 = Arrays.toString(wsbillto);
                    wsbillto1 = wsbillto1.substring(1, wsbillto1.length() - 1).replaceAll(",", "|=|");
                }
                Log.i("billTo",""+wsbillto1);
                billTo.setName("wsbillto");
                billTo.setValue(wsbillto1);
                billTo.setType(String.class);
                request.addProperty(billTo);

                wsshipto =new String[sendDataListPO.size()];
                for (int i=0; i < sendDataListPO.size();  i++) {
                    wsshipto[i] = sendDataListPO.get(i).getCardCode();
                    wsshipto1 = Arrays.toString(wsshipto);
                    wsshipto1 = wsshipto1.substring(1, wsshipto1.length() - 1).replaceAll(",", "|=|");
                }
                Log.i("ShipTo",""+wsshipto1);
                shipTO.setName("wsshipto");
                shipTO.setValue(wsshipto1);
                shipTO.setType(String.class);
                request.addProperty(shipTO);

                wskendaraan =new String[sendDataListPO.size()];
                for (int i=0; i < sendDataListPO.size();  i++) {
                    // Every order gets vehicle code "1".
                    wskendaraan[i] = "1";
                    wskendaraan1 = Arrays.toString(wskendaraan);
                    wskendaraan1 = wskendaraan1.substring(1, wskendaraan1.length() - 1).replaceAll(",", "|=|");
                }
                Log.i("Kendaraan",""+wskendaraan1);
                kendaraanCode.setName("wskendaraan");
                kendaraanCode.setValue(wskendaraan1);
                kendaraanCode.setType(String.class);
                request.addProperty(kendaraanCode);

                wsitemcode2 =new String [sendDataListPO.size()];
                for (int r =0; r < sendDataListPO.size() ; r++) {

                    // Items are looked up by the order's id, and the list is read again for
                    // codes, quantities and notes. Those three reads must return the items in the
                    // same order, or the per-item values would not line up.
                    sendDataListItemPO = OrderItemPO.getOrderItemsPO(sendDataListPO.get(r).getIDORM());

                    wsitemcode = new String[sendDataListItemPO.size()];
                    // Starts as "|=|" so an order with no items still sends an empty slot that
                    // keeps the per-order positions aligned.
                    wsitemcode1 = "|=|";
                    for (int r1 = 0; r1 < sendDataListItemPO.size(); r1++) {
                        wsitemcode[r1] = sendDataListItemPO.get(r1).getItemCode();
                        wsitemcode1 = Arrays.toString(wsitemcode);
                        // Items X and Y give "[X, Y]", then "X; Y", then "X; Y|=|" after the next
                        // line. A comma inside an item code would also become ";".
                        wsitemcode1 = wsitemcode1.substring(1, wsitemcode1.length() - 1).replaceAll(",", ";");
                        wsitemcode1 = wsitemcode1 + "|=|";
                    }
                    wsitemcode2[r] = wsitemcode1;
                }
                wsitemcode3 = Arrays.toString(wsitemcode2);
                // For orders giving "X; Y|=|" and "Z|=|", Arrays.toString yields "[X; Y|=|,
                // Z|=|]". Stripping the brackets and turning the comma into a space gives "X; Y|=|
                // Z|=|", with two spaces between orders.
                wsitemcode3 = wsitemcode3.substring(1, wsitemcode3.length() - 1).replaceAll(",", " ");
                Log.i("ItemCode",""+wsitemcode3);
                itemCode.setName("wsitemcode");
                itemCode.setValue(wsitemcode3);
                itemCode.setType(String.class);
                request.addProperty(itemCode);



                wsitemquantity2 =new String[sendDataListPO.size()];
                for (int r =0; r < sendDataListPO.size() ; r++) {

                    sendDataListItemPO = OrderItemPO.getOrderItemsPO(sendDataListPO.get(r).getIDORM());

                    wsitemquantity = new String[sendDataListItemPO.size()];
                    wsitemquantity1 = "|=|";
                    for (int r1 = 0; r1 < sendDataListItemPO.size(); r1++) {
                        // Quantities are joined exactly like item codes, so the nth quantity lines
                        // up with the nth code.
                        wsitemquantity[r1] = sendDataListItemPO.get(r1).getItemQty();
                        wsitemquantity1 = Arrays.toString(wsitemquantity);
                        wsitemquantity1 = wsitemquantity1.substring(1, wsitemquantity1.length() - 1).replaceAll(",", ";");
                        wsitemquantity1 = wsitemquantity1 + "|=|";
                    }
                    wsitemquantity2[r] = wsitemquantity1;
                }
                wsitemquantity3 = Arrays.toString(wsitemquantity2);
                wsitemquantity3 = wsitemquantity3.substring(1, wsitemquantity3.length() - 1).replaceAll(",", " ");
                Log.i("Item Quanttity",""+wsitemquantity3);
                itemQuantity.setName("wsitemquantity");
                itemQuantity.setValue(wsitemquantity3);
                itemQuantity.setType(String.class);
                request.addProperty(itemQuantity);

                wscatatan2 =new String[sendDataListPO.size()];
                for (int r =0; r < sendDataListPO.size() ; r++) {

                    sendDataListItemPO = OrderItemPO.getOrderItemsPO(sendDataListPO.get(r).getIDORM());

                    wscatatan = new String[sendDataListItemPO.size()];
                    wscatatan1 = "|=|";
                    for (int r1 = 0; r1 < sendDataListItemPO.size(); r1++) {
                        wscatatan[r1] = sendDataListItemPO.get(r1).getCatatanperItem();
                        // TextUtils.join keeps commas inside notes, unlike the replaceAll joins
                        // above, while "; " gives the same separator shape as codes and
                        // quantities.
                        wscatatan1 = TextUtils.join("; ", wscatatan);
                        wscatatan1 = wscatatan1 + "|=|";
                    }
                    wscatatan2[r] = wscatatan1;
                }
                // The two-space separator matches the string that the item-code and quantity joins
                // produce between orders.
                wscatatan3 = TextUtils.join("  ", wscatatan2);
                Log.i("catatanitem",""+wscatatan3);
                itemCatatan.setName("wscatatan");
                itemCatatan.setValue(wscatatan3);
                itemCatatan.setType(String.class);
                request.addProperty(itemCatatan);

                envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.implicitTypes = true;
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                androidHttpTransport = new HttpTransportSE(URL);

                try {
                    // A blocking call on the current thread. Any exception from here to the
                    // marking loop jumps to the catch, so no order is marked as synced.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                    response = envelope.getResponse();
                    if (response instanceof SoapObject) {
                        res = new Vector<SoapObject>();
                        res.add((SoapObject) response);
                    } else if (response instanceof Vector) {
                        res = (Vector<SoapObject>) response;
                    } else {
                        // Any other response type yields an empty vector, so nothing is parsed,
                        // StatusXML1 keeps its earlier value, and no order is marked.
                        res = new Vector<SoapObject>();
                    }

                    for (SoapObject vo : res) {
                        // Each property is converted with toString; the scalar fields end holding
                        // the values of the last element processed.
                        statusxml_nya = vo.getProperty("statusxml").toString();
                        poorderheaderid = vo.getProperty("wspoorderheaderid").toString();
                        rsmid = vo.getProperty("wsrsmid").toString();
                        jumlahitem = vo.getProperty("wsjumlahitem").toString();
                        errormsg = vo.getProperty("wserrormsg").toString();

                        if (statusxml_nya.equals("1")) {
                            Log.i("poorderid", "PO Headernya : " + poorderheaderid);
                            senddatapo = true;
                        }

                        ArrayList<String> arrayList = new ArrayList<String>();
                        // Integer.valueOf throws NumberFormatException on a non-numeric status,
                        // which skips the marking loop through the catch.
                        a = Integer.valueOf(statusxml_nya);
                        // The inner loop rebuilds the whole array for every outer element, so it
                        // produces the same result each time.
                        sizeFile = res.size();

                        // StatusXML1 gets each element's own status. With two elements
                        // reporting "1" then "0", it ends as ["1", "0"].
                        for (int i = 0; i < res.size(); i++) {
                            // The round trip through Integer normalizes the text, so "01" is
                            // stored as "1".
                            arrayList.add(String.valueOf(Integer.valueOf(res.get(i).getProperty("statusxml").toString())));
                        }

                        //HASIL AKHIR

                        StatusXML1 = arrayList.toArray(new String[arrayList.size()]);
                        Log.i("StatusXML1", "" + Arrays.toString(StatusXML1));
                    }

                    // Reached only when the call and every parse succeeded. It then marks each
                    // sent order whose result at the same position reports statusxml "1".
                    DBHandler syncAkhir = new DBHandler(context);
                    for (int r = 0; r < sendDataListPO.size(); r++ ){
                        // With three orders and two results, the third order fails the size check
                        // and stays pending for the next call.
                        if (r < res.size() && res.get(r).getProperty("statusxml").toString().equals("1"))
                            syncAkhir.updateSyncPOAkhir(sendDataListPO.get(r).getIDORM());
                   }

                } catch (Exception e) {
                    // Failures are only printed; no dialog appears, and the orders stay pending.
                    e.printStackTrace();
                }
            }else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialogSendPO(context);
                        if (dialog != null)
                            dialog.dismiss();
                    }
                });
            }
        }
        return StatusXML1;
    }



    /**
     * Formats the calendar's instant as a four-digit year, two-digit month and two-digit day
     * separated by slashes. setCalendar makes the formatter use greg's calendar and time zone. A
     * new formatter is created each call because SimpleDateFormat holds mutable state.
     */
    public static String format(GregorianCalendar greg) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

        sdf.setCalendar(greg);
        String dateFormatted = sdf.format(greg.getTime());
        return dateFormatted;
    }


}
