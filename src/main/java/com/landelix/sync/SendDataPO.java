/*
 * Uploads locally stored purchase orders to a SOAP web service in one request and marks the orders
 * the server accepts. SendDataPO234 reads pending orders and their items through DBHandler,
 * flattens each column into one string with |=| between orders and ";" between items of an order,
 * and sends them as string properties. It then parses the response rows. Status, header id, error
 * text and per-row statuses are kept in public static fields that each call overwrites, so callers
 * read them after the call returns. Network work runs on the calling thread, while the no-orders
 * and no-internet dialogs are posted to the main looper.
 */
package com.landelix.sync;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.DistributorOrderItemPODB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.dialogcoy.AlertDialogSendPO;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.tracenasional.LoadingSendPO;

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

public class SendDataPO {
	
	/**
	 * senddatapo is the result of the last SendDataPO234 call; autoCekSocket holds that call's
	 * internet check and decides whether anything is sent.
	 */
	public static boolean autoCekSocket, senddatapo = false;
	public static boolean isConnected = false;
	private static AlertDialog dialog;


	private static String host = "203.0.113.10";
	private static int port = 443;
	private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";


	private static int timeout = 50000;

	/**
	 * NAMESPACE and METHOD_NAME name the request element, SOAP_ACTION is passed with the call, and
	 * URL is the endpoint the transport posts to.
	 */
	private static String NAMESPACE = "https://www.orders.example:443/";
	private static String URL = "https://www.orders.example:443/wstrace/server_ws_purchase_order.php?wsdl";
	private static String SOAP_ACTION = "https://www.orders.example:443/";
	private static String METHOD_NAME = "addnewpo20161001";

	/**
	 * Transport, envelope and raw response of the most recent call, kept static so they stay
	 * readable after it returns.
	 */
	public static HttpTransportSE androidHttpTransport;
	public static SoapSerializationEnvelope envelope;

	/**
	 * res always holds the response as a list of rows: a single SoapObject is wrapped, a vector is
	 * used as is, and anything else becomes empty.
	 */
	public static Vector<SoapObject> res;
	public static Object response = null;


	/**
	 * Values copied from the response rows; with several rows each ends up holding the last row's
	 * value.
	 */
	public static String statusxml_nya,rsmid,poorderheaderid,errormsg,jumlahitem;
	public static Integer statusCode;

	/**
	 * Finished request strings, one value per order joined by |=|.
	 */
	public static String wsslpcode1,wscardcode1,wsdelivery1,wsexpiry1,wsordernote1,wsbillto1,wsshipto1,wskendaraan1,wsitemcode1,wsitemquantity1,wscatatan1;
	/**
	 * Finished item-level strings that concatenate every order's item group.
	 */
	public static String wsslpcode3,wscardcode3,wsdelivery3,wsexpiry3,wsordernote3,wsbillto3,wsshipto3,wskendaraan3,wsitemcode3,wsitemquantity3,wscatatan3;
	/**
	 * One item group per order, such as "A1; B2|=|", before concatenation.
	 */
	public static String wsslpcode2[],wscardcode2[],wsdelivery2[],wsexpiry2[],wsordernote2[],wsbillto2[],wsshipto2[],wskendaraan2[],wsitemcode2[],wsitemquantity2[],wscatatan2[];
	/**
	 * Scratch arrays filled per column; the item arrays are reallocated for each order.
	 */
	public static String wsslpcode[],wscardcode[],wsdelivery[],wsexpiry[],wsordernote[],wsbillto[],wsshipto[],wskendaraan[],wsitemcode[],wsitemquantity[],wscatatan[];

	/**
	 * One normalised status per response row, in row order; sizeFile holds the row count.
	 */
	public static String[] StatusXML1;
	public static Integer sizeFile;

	/**
	 * The orders loaded for the current call, and the items of whichever order was queried last.
	 */
	static ArrayList<DistributorOrderItemPODB> sendDataListPO;
	static ArrayList<DistributorOrderItemPODB> sendDataListItemPO;

	static List idORM,cardCodenya,tglDelivery,tglExpired,orderNoteNya,billTonya,shipTonya;

	public static ProgressDialog pDialog;



	/**
	 * Sends every order returned by getAllOrderItemsPOPastSYNC in one SOAP call and returns
	 * senddatapo: whether the server accepted an order in this call.
	 */
	public static boolean SendDataPO234(final Context context) {
		// Reset first so that every path not reaching a "1" row returns false, including the empty
		// and offline branches.
		senddatapo = false;

		// Allows network and disk access on whatever thread calls this, so the blocking SOAP call
		// below is not rejected by a strict policy.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		// Only autoCekSocket decides the branch below; isConnected is stored for other code and
		// not checked here.
		autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
		isConnected = CekKoneksi.isConnected(context);

		DBHandler allListDataPO = new DBHandler(context);
		// Each returned row stands for one order, and its position is reused later to match
		// response rows.
		sendDataListPO = allListDataPO.getAllOrderItemsPOPastSYNC();

		idORM = new  ArrayList();
		cardCodenya = new  ArrayList();
		tglDelivery = new  ArrayList();
		tglExpired = new  ArrayList();
		orderNoteNya = new  ArrayList();
		billTonya = new  ArrayList();
		shipTonya = new  ArrayList();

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

		// No pending orders: nothing is sent and the method returns false.
		if (sendDataListPO.size() <= 0) {

			// Dialogs must be touched on the main thread, so the dismissal and the info dialog are
			// posted to the main looper and may run after this method has returned.
			final Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {

				@Override
				public void run() {
					// this is the main looper/UI thread (never run long tasks
					// here)
					LoadingSendPO.pDialog.dismiss();
					AlertDialogSendPO infosendPO = new AlertDialogSendPO(context);
				}
			});

		}else if (autoCekSocket == true){


			DBHandler OrderItemPO = new DBHandler(context);

			// Every order gets the same sales code: the session value when present, otherwise the
			// SlpCode field that getSlpCodeNya fills on a fresh DBHandler.
			wsslpcode = new String[sendDataListPO.size()];
			for (int i = 0; i < sendDataListPO.size(); i++) {
				DBHandler slpCodenya = new DBHandler(context);
				slpCodenya.getSlpCodeNya();

				if (SessionManager.getslpCode() == null){
					wsslpcode[i] =slpCodenya.SlpCode;

				}else{
					wsslpcode[i] =  SessionManager.getslpCode();
				}

				// Arrays.toString gives "[a, b]", the substring drops the brackets, commas become
				// |=|, and every space is then removed, so ["S1","S2"] ends as "S1|=|S2". Spaces
				// and commas inside a value are changed as well. The string is rebuilt on each
				// pass, and only the last pass's value is sent; every other column uses the same
				// method.
				wsslpcode1 = Arrays.toString(wsslpcode);
				wsslpcode1 = wsslpcode1.substring(1, wsslpcode1.length() - 1)
						.replaceAll(",", "|=|").trim();

				wsslpcode1 = wsslpcode1.trim().replaceAll(" ", "");


			}
			Log.i("SlpCode", ""+wsslpcode1);

			slpCode.name="wsslpcode";
			slpCode.setValue(wsslpcode1);
			slpCode.setType(String.class);
			request.addProperty(slpCode);

			wscardcode = new String[sendDataListPO.size()];
			for (int i = 0; i < sendDataListPO.size(); i++) {
				wscardcode[i] = sendDataListPO.get(i).getCardCode();
				wscardcode1 = Arrays.toString(wscardcode);
				wscardcode1 = wscardcode1.substring(1, wscardcode1.length() - 1)
						.replaceAll(",", "|=|").trim();

				wscardcode1 = wscardcode1.trim().replaceAll(" ", "");


			}
			Log.i("CArdCode", ""+wscardcode1);

			cardCode.name="wscardcode";
			cardCode.setValue(wscardcode1);
			cardCode.setType(String.class);
			request.addProperty(cardCode);

			wsdelivery = new String[sendDataListPO.size()];
			for (int i = 0; i < sendDataListPO.size(); i++) {
				wsdelivery[i] = sendDataListPO.get(i).getDeliveryDue();
				wsdelivery1 = Arrays.toString(wsdelivery);
				wsdelivery1 = wsdelivery1.substring(1, wsdelivery1.length() - 1)
						.replaceAll(",", "|=|").trim();

				wsdelivery1 = wsdelivery1.trim().replaceAll(" ", "");


			}
			Log.i("Delivery", ""+wsdelivery1);
			dateDelivery.name="wsdelivery";
			dateDelivery.setValue(wsdelivery1);
			dateDelivery.setType(String.class);
			request.addProperty(dateDelivery);

			wsexpiry = new String[sendDataListPO.size()];
			for (int i = 0; i < sendDataListPO.size(); i++) {
				// Expiry is filled from getDeliveryDue, so it carries the same values as
				// wsdelivery.
				wsexpiry[i] = sendDataListPO.get(i).getDeliveryDue();
				wsexpiry1 = Arrays.toString(wsexpiry);
				wsexpiry1 = wsexpiry1.substring(1, wsexpiry1.length() - 1)
						.replaceAll(",", "|=|").trim();

				wsexpiry1 = wsexpiry1.trim().replaceAll(" ", "");


			}
			Log.i("ExpireDate", ""+wsexpiry1);
			dateExpired.name="wsexpiry";
			dateExpired.setValue(wsexpiry1);
			dateExpired.setType(String.class);
			request.addProperty(dateExpired);

			wsordernote = new String[sendDataListPO.size()];
			for (int i = 0; i < sendDataListPO.size(); i++) {
				// Constant note; the space removal turns it into "FromMobile", so two orders give
				// "FromMobile|=|FromMobile".
				wsordernote[i] = "From Mobile";
				wsordernote1 = Arrays.toString(wsordernote);
				wsordernote1 = wsordernote1.substring(1, wsordernote1.length() - 1)
						.replaceAll(",", "|=|").trim();

				wsordernote1 = wsordernote1.trim().replaceAll(" ", "");


			}
			Log.i("ordernote", ""+wsordernote1);

			orderNote.name="wsordernote";
			orderNote.setValue(wsordernote1);
			orderNote.setType(String.class);
			request.addProperty(orderNote);

			wsbillto = new String[sendDataListPO.size()];
			for (int i = 0; i < sendDataListPO.size(); i++) {
				// Bill-to and ship-to both repeat the order's card code.
				wsbillto[i] = sendDataListPO.get(i).getCardCode();
				wsbillto1 = Arrays.toString(wsbillto);
				wsbillto1 = wsbillto1.substring(1, wsbillto1.length() - 1)
						.replaceAll(",", "|=|").trim();

				wsbillto1 = wsbillto1.trim().replaceAll(" ", "");


			}
			Log.i("billTo", ""+wsbillto1);

			billTo.name="wsbillto";
			billTo.setValue(wsbillto1);
			billTo.setType(String.class);
			request.addProperty(billTo);

			wsshipto = new String[sendDataListPO.size()];
			for (int i = 0; i < sendDataListPO.size(); i++) {
				wsshipto[i] = sendDataListPO.get(i).getCardCode();
				wsshipto1 = Arrays.toString(wsshipto);
				wsshipto1 = wsshipto1.substring(1, wsshipto1.length() - 1)
						.replaceAll(",", "|=|").trim();

				wsshipto1 = wsshipto1.trim().replaceAll(" ", "");


			}
			Log.i("ShipTo", ""+wsshipto1);

			shipTO.name="wsshipto";
			shipTO.setValue(wsshipto1);
			shipTO.setType(String.class);
			request.addProperty(shipTO);

			wskendaraan = new String[sendDataListPO.size()];
			for (int i = 0; i < sendDataListPO.size(); i++) {
				// Constant vehicle code per order, giving "1|=|1" for two orders.
				wskendaraan[i] = "1";
				wskendaraan1 = Arrays.toString(wskendaraan);
				wskendaraan1 = wskendaraan1.substring(1, wskendaraan1.length() - 1)
						.replaceAll(",", "|=|").trim();

				wskendaraan1 = wskendaraan1.trim().replaceAll(" ", "");


			}
			Log.i("Kendaraan", ""+wskendaraan1);

			kendaraanCode.name="wskendaraan";
			kendaraanCode.setValue(wskendaraan1);
			kendaraanCode.setType(String.class);
			request.addProperty(kendaraanCode);

			wsitemcode2 = new String[sendDataListPO.size()];
			for (int i = 0; i < sendDataListPO.size(); i++) {
				// Items are queried per order by its IDORM; the same query runs again for
				// quantities and for notes.
				sendDataListItemPO = OrderItemPO.getOrderItemsPO(sendDataListPO.get(i).getIDORM());

				wsitemcode = new String[sendDataListItemPO.size()];
				// An order with no items keeps just |=| as its group, leaving an empty slot
				// between separators.
				wsitemcode1 = "|=|";
				for (int j = 0; j < sendDataListItemPO.size(); j++) {
					wsitemcode[j] = sendDataListItemPO.get(j).getItemCode();
					wsitemcode1 = Arrays.toString(wsitemcode);
					// Items of one order are joined with ";" and the group closes with |=|, so
					// ["A1","B2"] gives "A1; B2|=|".
					wsitemcode1 = wsitemcode1.substring(1, wsitemcode1.length() - 1)
							.replaceAll(",", ";").trim();
					wsitemcode1 = wsitemcode1+"|=|";

				}
				wsitemcode2[i] = wsitemcode1;

			}

			// Concatenates the groups: "[A1; B2|=|, C3|=|]" loses its brackets, commas and spaces
			// to give "A1;B2|=|C3|=|"; with an empty middle order it would be "A1;B2|=||=|C3|=|".
			wsitemcode3 = Arrays.toString(wsitemcode2);
			wsitemcode3 = wsitemcode3.substring(1, wsitemcode3.length() - 1)
					.replaceAll(",", "").trim();

			wsitemcode3 = wsitemcode3.trim().replaceAll(" ", "");

			Log.i("ItemCode", ""+wsitemcode3);


			itemCode.name="wsitemcode";
			itemCode.setValue(wsitemcode3);
			itemCode.setType(String.class);
			request.addProperty(itemCode);

			// Same layout as the item codes, so quantities and notes line up with codes position
			// by position.
			wsitemquantity2 = new String[sendDataListPO.size()];
			for (int i = 0; i < sendDataListPO.size(); i++) {
				sendDataListItemPO = OrderItemPO.getOrderItemsPO(sendDataListPO.get(i).getIDORM());

				wsitemquantity = new String[sendDataListItemPO.size()];
				wsitemquantity1 = "|=|";
				for (int j = 0; j < sendDataListItemPO.size(); j++) {
					wsitemquantity[j] = sendDataListItemPO.get(j).getItemQty();
					wsitemquantity1 = Arrays.toString(wsitemquantity);
					wsitemquantity1 = wsitemquantity1.substring(1, wsitemquantity1.length() - 1)
							.replaceAll(",", ";").trim();
					wsitemquantity1 = wsitemquantity1+"|=|";

				}
				wsitemquantity2[i] = wsitemquantity1;

			}

			wsitemquantity3 = Arrays.toString(wsitemquantity2);
			wsitemquantity3 = wsitemquantity3.substring(1, wsitemquantity3.length() - 1)
					.replaceAll(",", "").trim();

			wsitemquantity3 = wsitemquantity3.trim().replaceAll(" ", "");

			Log.i("Item Quanttity", ""+wsitemquantity3);


			itemQuantity.name="wsitemquantity";
			itemQuantity.setValue(wsitemquantity3);
			itemQuantity.setType(String.class);
			request.addProperty(itemQuantity);


			wscatatan2 = new String[sendDataListPO.size()];
			for (int i = 0; i < sendDataListPO.size(); i++) {
				sendDataListItemPO = OrderItemPO.getOrderItemsPO(sendDataListPO.get(i).getIDORM());

				wscatatan = new String[sendDataListItemPO.size()];
				wscatatan1 = "|=|";
				for (int j = 0; j < sendDataListItemPO.size(); j++) {
					wscatatan[j] = sendDataListItemPO.get(j).getCatatanperItem();
					wscatatan1 = Arrays.toString(wscatatan);
					wscatatan1 = wscatatan1.substring(1, wscatatan1.length() - 1)
							.replaceAll(",", ";").trim();
					wscatatan1 = wscatatan1+"|=|";

				}
				wscatatan2[i] = wscatatan1;

			}

			wscatatan3 = Arrays.toString(wscatatan2);
			wscatatan3 = wscatatan3.substring(1, wscatatan3.length() - 1)
					.replaceAll(",", "").trim();

			wscatatan3 = wscatatan3.trim().replaceAll(" ", "");

			Log.i("catatanitem", ""+wscatatan3);


			itemCatatan.name="wscatatan";
			itemCatatan.setValue(wscatatan3);
			itemCatatan.setType(String.class);
			request.addProperty(itemCatatan);


			// SOAP 1.1 envelope; implicitTypes leaves out type attributes and dotNet selects
			// ksoap2's .NET-compatible serialization.
			envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes = true;
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			androidHttpTransport = new HttpTransportSE(URL);
			try {
				// Blocking network call on the current thread; any transport, fault or parsing
				// exception jumps to the catch and leaves every order unmarked.
				androidHttpTransport.call(SOAP_ACTION, envelope);
				response = envelope.getResponse();


				if (response instanceof SoapObject) {
					res = new Vector<SoapObject>();
					res.add((SoapObject) response);

				} else if (response instanceof Vector<?>) {
					res = (Vector<SoapObject>) response;
				} else {
					res = new Vector<SoapObject>();
				}

				// The scalar fields are overwritten for each row, so after the loop they describe
				// the last row, while senddatapo turns true if any row reports "1".
				for (SoapObject so1 : res) {

					statusxml_nya = so1.getProperty("statusxml").toString();
					poorderheaderid = so1.getProperty("wspoorderheaderid").toString();
					rsmid = so1.getProperty("wsrsmid").toString();
					jumlahitem = so1.getProperty("wsjumlahitem").toString();
					errormsg = so1.getProperty("wserrormsg").toString();

					if(statusxml_nya.equals("1")){

						Log.i("poorderid", "PO Headernya : "+poorderheaderid);
						senddatapo = true;

					}

				}

				ArrayList<String> arrayList = new ArrayList<>();

				// Uses the last row's status. With no rows, statusxml_nya keeps an earlier call's
				// value, or null on the first call, where Integer.valueOf throws and control
				// reaches the catch before any order is marked.
				statusCode = Integer.valueOf(statusxml_nya);
				sizeFile = res.size();

				for (int i = 0; i < res.size(); i++) {
					// Parsing and reprinting normalise the text, so "01" is stored as "1";
					// non-numeric text throws.
					arrayList.add(String.valueOf(Integer.valueOf(res.get(i).getProperty("statusxml").toString())));

				}

				// Each entry is that row's own status. For example, rows reporting "1" then "0"
				// give ["1","0"].
				StatusXML1 = arrayList.toArray(new String[arrayList.size()]);
				Log.i("StatusXML1", ""+ Arrays.toString(StatusXML1));

				// Orders are marked only after the call and the parsing have finished without an
				// exception, each only if the row at its position reports statusxml "1".
				DBHandler syncAkhir = new DBHandler(context);
				// Rows are matched to orders by position, so the server has to answer in the order
				// the values were sent; orders past the last row stay unmarked.
				for(int i = 0; i < sendDataListPO.size(); i++){
					if (i < res.size() && res.get(i).getProperty("statusxml").toString().equals("1"))
						syncAkhir.updateSyncPOAkhir(sendDataListPO.get(i).getIDORM());
				}

			} catch (Exception e) {
				// Errors are only printed; senddatapo keeps whatever the row loop set, so it can
				// be true even when a later step threw before marking.
				e.printStackTrace();
			}

		}else{

			// No internet: an info dialog is posted to the main thread and nothing is sent.
			final Handler handler1 = new Handler(Looper.getMainLooper());
			handler1.post(new Runnable() {

				@Override
				public void run() {
					// this is the main looper/UI thread (never run long tasks
					// here)

					AlertDialogCoy infosendfinal = new AlertDialogCoy(context);
					// This runs after the post, usually after the return, so the value returned is
					// the false set at the top.
					senddatapo = false;
				}
			});
		}
		return senddatapo;

	}

	/**
	 * Formats with the zero-padded pattern yyyy/MM/dd on the given calendar, so its time zone and
	 * calendar system apply; month 3, day 5 prints as "03/05" after the four-digit year, and a new
	 * formatter is built on every call.
	 */
	public static String format(GregorianCalendar calendar){
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd");
		fmt.setCalendar(calendar);
		String dateFormatted = fmt.format(calendar.getTime());
		return dateFormatted;
	}




}
