/*
 * Uploads the day's stored check-ins to a server and marks them as synced when the server accepts
 * them. sendDataCheckIn234 loads the check-ins for the date DBHandler holds after
 * getDateFromServer and checks for internet. If rows exist, it packs each column of every row into
 * one semicolon-joined string under its own JSON key. The JSON is posted through StatusSendByHttp
 * and the reply is read as an array of objects. A "masuk" value of "1" makes it flag every sent
 * row through DBHandler.updateSyncCheckINOut. All working data lives in static fields that each
 * call overwrites, and the boolean result is kept in senddatacheckin.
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

public class SendDataCheckIN1 {
	
	/**
	 * jsonobj is the request body, built fresh on each call; jsonResponse holds the reply element
	 * being examined in the response loop.
	 */
	static JSONObject jsonobj, jsonResponse;
	/**
	 * Each array and its "x" partner work as a pair. The array holds one value per check-in, in
	 * the order getAllCheckIn returned them, and the "x" string holds the joined text last put
	 * into the JSON.
	 */
	public static String $wsOutletID[];
	public static String $wsOutletIDx;
	public static String $wsOutlet_Mob_ID[];
	public static String $wsOutlet_Mob_IDx;
	public static String $wsCardCode[];
	public static String $wsCardCodex;
	public static String $wsCardName[];
	public static String $wsCardNamex;
	public static String $wsMobileID[];
	public static String $wsMobileIDx;
	public static String CardCodeMobileID;
	public static String CardName;
	public static String $wsUsr_ID[];
	public static String $wsUsr_IDx;
	public static String $wsSlp_Code[];
	public static String $wsSlp_Codex;
	public static String $wsLatitude_CheckIN[];
	public static String $wsLatitude_CheckINx;
	public static String $wsLongtitude_CheckIN[];
	public static String $wsLongtitude_CheckINx;
	public static String $wsStatus_Baterai_IN[];
	public static String $wsStatus_Baterai_INx;
	public static String $wsTanggal_Input_IN_Trace[];
	public static String $wsTanggal_Input_IN_Tracex;
	public static String $wsTime_Input_IN_Trace[];
	public static String $wsTime_Input_IN_Tracex;
	public static String $wsLatitude_CheckOut[];
	public static String $wsLatitude_CheckOutx;
	public static String $wsLongtitude_CheckOut[];
	public static String $wsLongtitude_CheckOutx;
	public static String $wsStatus_Baterai_Out[];
	public static String $wsStatus_Baterai_Outx;
	public static String $wsTanggal_Output_IN_Trace[];
	public static String $wsTanggal_Output_IN_Tracex;
	public static String $wsTime_Input_Out_Trace[];
	public static String $wsTime_Input_Out_Tracex;
	public static String statusxml_nya;
	static String responseString;
	static String masuk;
	static JSONArray myListsAll;
	public static String TanggalSync;
	/**
	 * Result flag returned by sendDataCheckIn234; it is reset to false at the start of every call,
	 * so a previous success never carries over.
	 */
	static boolean senddatacheckin=false;
	/**
	 * Overwritten on each call by the internet check; of the two connectivity flags, only this one
	 * decides whether anything is sent.
	 */
	public static boolean autoCekSocket = true;
	public static boolean isConnected = false;
	/**
	 * Kept static so the posted Runnable and the toasts can reach the caller's context after the
	 * method's locals are out of reach.
	 */
	static Context Mcontext;

	/**
	 * Returns true only after a server reply marked the rows as synced. It returns false when
	 * offline, when no check-ins exist for the date, or when any step throws. The check-ins are
	 * read before connectivity is tested, so the database is queried even when offline.
	 */
	public static boolean sendDataCheckIn234(final Context con) {
		senddatacheckin = false;
		
		Mcontext=con;
		final DBHandler outlets = new DBHandler(con);
		// Must run before getAllCheckIn, because the query below reads DBHandler.tanggalSekarang
		// and this call comes first in the sequence.
		outlets.getDateFromServer();
  		Log.e("getDateFromServer", ""+DBHandler.tanggalSekarang);
  		// Getting all check-ins for the server date
  		ArrayList<CheckInDB> Outletnya = outlets.getAllCheckIn(DBHandler.tanggalSekarang);
		
		autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(con);
		isConnected = CekKoneksi.isConnected(con);
		
		// Offline path: nothing is sent, no rows are touched, and the method falls through to
		// return false.
		if (autoCekSocket == false) {
			
			// No internet: show the connection dialog on the main thread
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
			    public void run() {

			    			new AlertDialogCoy(Mcontext);
			    }
			});
			
		} else {

			// An empty list skips the whole upload and only shows a toast, so the server is never
			// called with empty strings.
			if (Outletnya.size() > 0) {
				// permitAll lifts the StrictMode thread checks for the calling thread, so the
				// blocking HTTP call below is not flagged even if this runs on the main thread.
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
				MyApp finish = new MyApp();
				finish.finish();
				
				// A new object per call, so keys from an earlier upload cannot leak into this one.
				jsonobj = new JSONObject();
				new CertSSL().getCertSSL();
				
				// Each field is sent as a semicolon-separated list over all check-ins
				try {

					// Each pass rebuilds the joined string from the partly filled array and
					// overwrites the same key, so only the last pass leaves the full list. With
					// values "A" and "B": Arrays.toString gives "[A, B]", substring drops the
					// brackets to "A, B", and replaceAll gives "A; B". The space after each
					// separator stays unless StringUtils.replaced changes it. A comma inside a
					// value would also become ';', so the outlet name's commas are dropped first.
					$wsOutletID = new String[Outletnya.size()];
					// Arrays.toString writes a null entry as the text "null", so a missing value
					// is sent as that word rather than left out. Every other loop below follows
					// the same pattern with its own getter and key.
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsOutletID[i] = Outletnya.get(i).getoutletID();
						$wsOutletIDx = Arrays.toString($wsOutletID);
						$wsOutletIDx = $wsOutletIDx.substring(1,
								$wsOutletIDx.length() - 1)
								.replaceAll(",", ";");
						$wsOutletIDx = StringUtils.replaced($wsOutletIDx);
						Log.i("Path File", "" + $wsOutletIDx);
						jsonobj.put("wsoutletid", $wsOutletIDx);
					}

					$wsOutlet_Mob_ID = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsOutlet_Mob_ID[i] = Outletnya.get(i).getOutletMob();
						$wsOutlet_Mob_IDx = Arrays.toString($wsOutlet_Mob_ID);
						$wsOutlet_Mob_IDx = $wsOutlet_Mob_IDx.substring(1,
								$wsOutlet_Mob_IDx.length() - 1).replaceAll(",",
								";");
						$wsOutlet_Mob_IDx = StringUtils.replaced($wsOutlet_Mob_IDx);
						Log.i("Path File", "" + $wsOutlet_Mob_IDx);
						jsonobj.put("wsoutletmobid", $wsOutlet_Mob_IDx);
					}

					$wsCardCode = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsCardCode[i] = Outletnya.get(i).getoutletID();
						$wsCardCodex = Arrays.toString($wsCardCode);
						$wsCardCodex = $wsCardCodex.substring(1,
								$wsCardCodex.length() - 1).replaceAll(",", ";");
						$wsCardCodex = StringUtils.replaced($wsCardCodex);
						Log.i("Path File", "" + $wsCardCodex);
						jsonobj.put("wscardcode", $wsCardCodex);
					}

					$wsCardName = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						// String.valueOf also turns a null name into "null". Commas are stripped
						// before joining, so "Toko A, B" becomes "Toko A B" and stays one entry
						// instead of splitting into two.
						$wsCardName[i] = String.valueOf(Outletnya.get(i).getoutletName()).replace(",", "");
						$wsCardNamex = Arrays.toString($wsCardName);
						$wsCardNamex = $wsCardNamex.substring(1,
								$wsCardNamex.length() - 1).replaceAll(",", ";");
						$wsCardNamex = StringUtils.replaced($wsCardNamex);
						Log.i("Path File", "" + $wsCardNamex);
						jsonobj.put("wscardname", $wsCardNamex);
					}

					$wsMobileID = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsMobileID[i] = Outletnya.get(i).getMOBID();
						$wsMobileIDx = Arrays.toString($wsMobileID);
						$wsMobileIDx = $wsMobileIDx.substring(1,
								$wsMobileIDx.length() - 1).replaceAll(",", ";");
						$wsMobileIDx = StringUtils.replaced($wsMobileIDx);
						Log.i("Path File", "" + $wsMobileIDx);
						jsonobj.put("wsmobid", $wsMobileIDx);
					}

					$wsUsr_ID = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsUsr_ID[i] = Outletnya.get(i).getuserID();
						$wsUsr_IDx = Arrays.toString($wsUsr_ID);
						$wsUsr_IDx = $wsUsr_IDx.substring(1,
								$wsUsr_IDx.length() - 1).replaceAll(",", ";");
						$wsUsr_IDx = StringUtils.replaced($wsUsr_IDx);
						Log.i("Path File", "" + $wsUsr_IDx);
						jsonobj.put("wsusrid", $wsUsr_IDx);
					}

					$wsSlp_Code = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsSlp_Code[i] = Outletnya.get(i).getSlpCode();
						$wsSlp_Codex = Arrays.toString($wsSlp_Code);
						$wsSlp_Codex = $wsSlp_Codex.substring(1,
								$wsSlp_Codex.length() - 1).replaceAll(",", ";");
						$wsSlp_Codex = StringUtils.replaced($wsSlp_Codex);
						Log.i("Path File", "" + $wsSlp_Codex);
						jsonobj.put("wsslpcode", $wsSlp_Codex);
					}

					$wsLatitude_CheckIN = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsLatitude_CheckIN[i] = Outletnya.get(i)
								.getlatitudeCheckIN();
						$wsLatitude_CheckINx = Arrays
								.toString($wsLatitude_CheckIN);
						$wsLatitude_CheckINx = $wsLatitude_CheckINx.substring(
								1, $wsLatitude_CheckINx.length() - 1)
								.replaceAll(",", ";");
						$wsLatitude_CheckINx = StringUtils.replaced($wsLatitude_CheckINx);
						Log.i("Path File", "" + $wsLatitude_CheckINx);
						jsonobj.put("wslatitudecheckin", $wsLatitude_CheckINx);
					}

					$wsLongtitude_CheckIN = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsLongtitude_CheckIN[i] = Outletnya.get(i)
								.getlongitudeCheckIN();
						$wsLongtitude_CheckINx = Arrays
								.toString($wsLongtitude_CheckIN);
						$wsLongtitude_CheckINx = $wsLongtitude_CheckINx
								.substring(1,
										$wsLongtitude_CheckINx.length() - 1)
								.replaceAll(",", ";");
						$wsLongtitude_CheckINx = StringUtils.replaced($wsLongtitude_CheckINx);
						Log.i("Path File", "" + $wsLongtitude_CheckINx);
						jsonobj.put("wslongtitudecheckin",
								$wsLongtitude_CheckINx);
					}

					$wsStatus_Baterai_IN = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsStatus_Baterai_IN[i] = Outletnya.get(i)
								.getstatusBateraiCheckIN();
						$wsStatus_Baterai_INx = Arrays
								.toString($wsStatus_Baterai_IN);
						$wsStatus_Baterai_INx = $wsStatus_Baterai_INx
								.substring(1,
										$wsStatus_Baterai_INx.length() - 1)
								.replaceAll(",", ";");
						$wsStatus_Baterai_INx = StringUtils.replaced($wsStatus_Baterai_INx);
						Log.i("Path File", "" + $wsStatus_Baterai_INx);
						jsonobj.put("wsstatusbateraiin", $wsStatus_Baterai_INx);
					}

					// The key for this field is filled from getinputTime, while the next block
					// fills wstimeinputintrace from getinputDate; the server receives whatever
					// these getters return under these exact keys.
					$wsTanggal_Input_IN_Trace = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsTanggal_Input_IN_Trace[i] = Outletnya.get(i)
								.getinputTime();
						$wsTanggal_Input_IN_Tracex = Arrays
								.toString($wsTanggal_Input_IN_Trace);
						$wsTanggal_Input_IN_Tracex = $wsTanggal_Input_IN_Tracex
								.substring(1,
										$wsTanggal_Input_IN_Tracex.length() - 1)
								.replaceAll(",", ";");
						$wsTanggal_Input_IN_Tracex = StringUtils.replaced($wsTanggal_Input_IN_Tracex);
						Log.i("Path File", "" + $wsTanggal_Input_IN_Tracex);
						jsonobj.put("wstanggalinputinntrace",
								$wsTanggal_Input_IN_Tracex);
					}

					$wsTime_Input_IN_Trace = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsTime_Input_IN_Trace[i] = Outletnya.get(i)
								.getinputDate();
						$wsTime_Input_IN_Tracex = Arrays
								.toString($wsTime_Input_IN_Trace);
						$wsTime_Input_IN_Tracex = $wsTime_Input_IN_Tracex
								.substring(1,
										$wsTime_Input_IN_Tracex.length() - 1)
								.replaceAll(",", ";");
						$wsTime_Input_IN_Tracex = StringUtils.replaced($wsTime_Input_IN_Tracex);
						Log.i("Path File", "" + $wsTime_Input_IN_Tracex);
						jsonobj.put("wstimeinputintrace",
								$wsTime_Input_IN_Tracex);
					}

					$wsLatitude_CheckOut = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsLatitude_CheckOut[i] = Outletnya.get(i)
								.getlatitudeCheckOUT();
						$wsLatitude_CheckOutx = Arrays
								.toString($wsLatitude_CheckOut);
						$wsLatitude_CheckOutx = $wsLatitude_CheckOutx
								.substring(1,
										$wsLatitude_CheckOutx.length() - 1)
								.replaceAll(",", ";");
						$wsLatitude_CheckOutx = StringUtils.replaced($wsLatitude_CheckOutx);
						Log.i("Path File", "" + $wsLatitude_CheckOutx);
						jsonobj.put("wslatitudecheckout",
								$wsLatitude_CheckOutx);
					}

					$wsLongtitude_CheckOut = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsLongtitude_CheckOut[i] = Outletnya.get(i)
								.getlongitudeCheckOUT();
						$wsLongtitude_CheckOutx = Arrays
								.toString($wsLongtitude_CheckOut);
						$wsLongtitude_CheckOutx = $wsLongtitude_CheckOutx
								.substring(1,
										$wsLongtitude_CheckOutx.length() - 1)
								.replaceAll(",", ";");
						$wsLongtitude_CheckOutx = StringUtils.replaced($wsLongtitude_CheckOutx);
						Log.i("Path File", "" + $wsLongtitude_CheckOutx);
						jsonobj.put("wslongtitudecheckout",
								$wsLongtitude_CheckOutx);
					}

					$wsStatus_Baterai_Out = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsStatus_Baterai_Out[i] = Outletnya.get(i)
								.getstatusBateraiCheckOUT();
						$wsStatus_Baterai_Outx = Arrays
								.toString($wsStatus_Baterai_Out);
						$wsStatus_Baterai_Outx = $wsStatus_Baterai_Outx
								.substring(1,
										$wsStatus_Baterai_Outx.length() - 1)
								.replaceAll(",", ";");
						$wsStatus_Baterai_Outx = StringUtils.replaced($wsStatus_Baterai_Outx);
						Log.i("Path File", "" + $wsStatus_Baterai_Outx);
						jsonobj.put("wsstatusbateraiout", $wsStatus_Baterai_Outx);
					}

					// Check-out fields follow the same pattern, keyed per column, and each joined
					// string has one entry per check-in in the same order as the others. Entries
					// line up by position across all keys.
					$wsTanggal_Output_IN_Trace = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsTanggal_Output_IN_Trace[i] = Outletnya.get(i)
								.getoutDate();
						$wsTanggal_Output_IN_Tracex = Arrays
								.toString($wsTanggal_Output_IN_Trace);
						$wsTanggal_Output_IN_Tracex = $wsTanggal_Output_IN_Tracex
								.substring(
										1,
										$wsTanggal_Output_IN_Tracex.length() - 1)
								.replaceAll(",", ";");
						$wsTanggal_Output_IN_Tracex = StringUtils.replaced($wsTanggal_Output_IN_Tracex);
						Log.i("Path File", "" + $wsTanggal_Output_IN_Tracex);
						jsonobj.put("wstanggaloutintrace",
								$wsTanggal_Output_IN_Tracex);
					}

					$wsTime_Input_Out_Trace = new String[Outletnya.size()];
					for (int i = 0; i < Outletnya.size(); i++) {
						$wsTime_Input_Out_Trace[i] = Outletnya.get(i)
								.getoutTime();
						$wsTime_Input_Out_Tracex = Arrays
								.toString($wsTime_Input_Out_Trace);
						$wsTime_Input_Out_Tracex = $wsTime_Input_Out_Tracex
								.substring(1,
										$wsTime_Input_Out_Tracex.length() - 1)
								.replaceAll(",", ";");
						$wsTime_Input_Out_Tracex = StringUtils.replaced($wsTime_Input_Out_Tracex);
						Log.i("Path File", "" + $wsTime_Input_Out_Tracex);
						jsonobj.put("wstimeinputouttrace",
								$wsTime_Input_Out_Tracex);
					}

												
					// The whole JSON object is sent as one string. The reply text is logged and
					// parsed next, so a null or non-array reply throws and lands in the catch.
					StatusSendByHttp sendOutlet = new StatusSendByHttp();

					responseString = sendOutlet.sendDataCheckIN(jsonobj.toString());

					Log.i("responseString", "" + responseString);

					// The reply must be a JSON array; a lone object or plain text throws
					// JSONException, and the method returns false.
					myListsAll = new JSONArray(responseString);

					for (int j = 0; j < myListsAll.length(); j++) {
						// Each element is cast to JSONObject; any other element type throws
						// ClassCastException, which the catch below also absorbs.
						jsonResponse = (JSONObject) myListsAll.get(j);

						// optString yields an empty string when "masuk" is absent, so a missing
						// key is handled like a rejection.
						masuk = jsonResponse.optString("masuk");

						// Every element is checked, not just the first. With a reply of two
						// elements, "1" then "0", the rows are marked, toasts are still shown for
						// each check-in, and the method returns true.
						if (masuk == "1" || masuk.equals("1")) {
							senddatacheckin = true;
							for (int i = 0; i < Outletnya.size(); i++) {
								Log.i("CardCodeMobileID", ""
										+ Outletnya.get(i).getOutletMob());

								// A new DBHandler per row; rows are matched by the outlet mobile
								// ID, so two check-ins sharing that ID are both covered by the
								// same update.
								final DBHandler syncCheckInOut = new DBHandler(
										con);
								syncCheckInOut.updateSyncCheckINOut(Outletnya.get(i)
										.getOutletMob());

							}
						} else {
							// One long toast per check-in for every rejecting element. With three
							// check-ins and two rejecting elements, six toasts are queued.
							for (int i = 0; i < Outletnya.size(); i++) {
								Toast.makeText(
										Mcontext,
										"NOO NOT CheckIn : "
												+ Outletnya.get(i)
														.getoutletName(),
										Toast.LENGTH_LONG).show();
							}
						}

					}

				} catch (Exception e) {
					// Any failure in building, sending, parsing or updating ends here and is
					// printed. Rows already marked stay marked, and the method returns false
					// unless some were marked.
					e.printStackTrace();
				}
			} else {
				// Shown when getAllCheckIn returned no rows for the date; the method then returns
				// false.
				Toast.makeText(con, "Data Yang Di Cari Tidak Ada",
						Toast.LENGTH_LONG).show();
			}
		
		}
		// True only when the server answered "masuk" = "1" and the check-ins were marked.
		return senddatacheckin;
	}

	
}
