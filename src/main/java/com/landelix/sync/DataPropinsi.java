/*
 * Downloads the records of the combopropinsi operation from a SOAP service and inserts those with
 * status "1" into the local database. The constructor that takes a Context does all the work. If
 * either connection check fails, it shows a non-cancelable dialog whose OK button finishes the
 * activity. Otherwise it makes one blocking call and stores the results. A failed call shows the
 * same dialog. Unlike the neighbouring sync classes it shows dialogs directly and publishes no
 * status array.
 */
package com.landelix.sync;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;

import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.PropinsiDB;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.tracenasional.R;

import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataPropinsi {
	// ********** DATA Web Service ********** //
	private static String host = "203.0.113.10";
	private static int port = 443;
	/**
	 * The transport uses host, port and this path, while NAMESPACE here is a plain http value that
	 * only names the operation.
	 */
	private static String file = "/wstracemysql/server_ws_input_location.php?wsdl";
	private static int timeout = 50000;
	private static String NAMESPACE = "http://salesapp.example/";
	private static String URL = "http://salesapp.example/wstrace/server_ws_sync_awal_outlet.php?wsdl";
	private static String SOAP_ACTION = "http://salesapp.example/";
	private static String METHOD_NAME = "combopropinsi";

	// ********** DATA Parameter ********** //
	private static String StatusXML;
	/**
	 * Values of the record being processed. statusAktif is always set to "1".
	 */
	private static String propinsiid;
	private static String propinsiname;
	private static String statusAktif;
	
	/**
	 * Result of the last hasActiveInternetConnection check, shared by every instance.
	 */
	static boolean autoCekSocket;
	
	/**
	 * Creates an instance without touching the network, the database or any dialog.
	 */
	public DataPropinsi(){
	}
	
	/**
	 * Needs an Activity context on a Looper thread, normally the main thread. The dialogs are
	 * shown directly, and the OK handler casts the context to Activity.
	 */
	public DataPropinsi(final Context context){

		// Allows the synchronous network call on the calling thread. The relaxed policy persists
		// on that thread afterwards.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		// Both checks run. The request is sent only when both report a connection.
		boolean isConnected = CekKoneksi.isConnected(context);
		autoCekSocket	= isNetworkAvailable.hasActiveInternetConnection(context);
		if (!autoCekSocket){

			// Theme 0 makes the builder fall back to the context's default alert dialog theme.
			final AlertDialog alertNya = new AlertDialog.Builder(context,
					0).create();

			alertNya.setTitle("Information");

			alertNya.setIcon(R.drawable.konneksi1);

			alertNya.setMessage("Cek Koneksi Internet Anda !!");

			// Not cancelable, so OK is the only way to dismiss it, and OK finishes the activity.
			alertNya.setCancelable(false);
			alertNya.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							((Activity)context).finish();

						}
					});
			alertNya.show();

		}else if (isConnected){


			// ********** PROSES Web Service ********** //
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);


			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

			envelope.implicitTypes = true;
			envelope.dotNet = true;

			CertSSL trustStore = new CertSSL();
			trustStore.getCertSSL();

			envelope.setOutputSoapObject(request);


			// The 50000 ms timeout bounds the blocking call.
			HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);

			try {
				androidHttpTransport.call(SOAP_ACTION, envelope);

				// One record comes back as a SoapObject and several as a Vector, and both are put
				// in res. Any other result leaves res null, and the loop's exception reaches the
				// catch.
				Object response = envelope.getResponse();
				Vector<SoapObject> res = null;
				if (response instanceof SoapObject) {
					res = new Vector<SoapObject>();
					res.add((SoapObject) response);
				} else if (response instanceof Vector) {
					res = (Vector<SoapObject>) response;
				}

				for (SoapObject so : res) {

					DBHandler addData = new DBHandler(context);

					// The status is only compared here, never parsed, so a non-numeric status
					// simply skips that record instead of ending the loop.
					StatusXML = so.getProperty("statusxml").toString();
					propinsiid = so.getProperty("wspropinsiid").toString();
					propinsiname = so.getProperty("wspropinsiname").toString();
                    statusAktif = "1";

                    // For example, records with statuses 1, 0 and 1 insert two rows.
                    if (StatusXML.equals("1")) {
                        //PROSES MASUK DB
                        addData.addPropinsi(new PropinsiDB(propinsiid, propinsiname, statusAktif));

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in the call, property reads or inserts shows the same dialog as a
                // missing connection. Rows inserted before the failure stay in the database.
                final AlertDialog alertGagal = new AlertDialog.Builder(context, 0).create();
                alertGagal.setTitle("Information");
                alertGagal.setIcon(R.drawable.konneksi1);
                alertGagal.setMessage("Cek Koneksi Internet Anda !!");
                alertGagal.setCancelable(false);
                alertGagal.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        ((Activity)context).finish();
                    }
                });
                alertGagal.show();
            }


        } else {

            // Reached when hasActiveInternetConnection succeeded but CekKoneksi reported no
            // connection.
            final AlertDialog alertNya = new AlertDialog.Builder(context,
                    0).create();

            alertNya.setTitle("Information");

            alertNya.setIcon(R.drawable.konneksi1);

            alertNya.setMessage("Cek Koneksi Internet Anda !!");

            alertNya.setCancelable(false);
            alertNya.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    ((Activity)context).finish();

                }
            });
            alertNya.show();

		}

	}

}
