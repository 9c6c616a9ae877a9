/*
 * Runs a screen of image buttons for data maintenance. Four of them each start their own loading
 * activity for outlets, distributors, items or collections. One passes the app's database path to
 * DBHandler.importDB, and one builds a DBHandlerLoadData and then opens this screen again. Two
 * more methods show a horizontal progress dialog driven by a background thread: donlodOutletnya
 * advances as DataOutlet reports a status, while donlodDistributornya just counts up on a timer.
 * Back always returns to MenuUtama.
 */
package com.landelix.tracenasional;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.Toast;

import com.landelix.handler.DBHandler;
import com.landelix.handler.DBHandlerLoadData;
import com.landelix.sync.DataOutlet;

public class OtherActivity extends Activity {
	ImageView DonlodOutlet, DonlodDistributorr, DonlodItemnya, DonlodCollect,
			exportDB, restoreDB, loadData;
	static String userNameNya;
	private AlertDialog dialog;
	/**
	 * The database file name, which getDatabasePath turns into a full path when the export button
	 * is tapped.
	 */
	private static final String DATABASE_NAME = "TBS_MOBILE_DB_NASIONAL.db";

	private static String DB_PATH = "/data/data/com.landelix.tracenasional/databases/";
	private static String DB_PATH1 = "/data/data/com.landelix.tracenasional/databases/";
	final String pathNya = DB_PATH + "TBS_MOBILE_DB_NASIONAL.db";
	final String pathNya1 = DB_PATH1 + "TBS_MOBILE_DB_NASIONAL.db";

	private ProgressDialog progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.otheractivity);
		DonlodOutlet = (ImageView) findViewById(R.id.btnupdateoutlet);
		DonlodDistributorr = (ImageView) findViewById(R.id.btnupdatedistributor);
		DonlodItemnya = (ImageView) findViewById(R.id.btnupdateitem);
		DonlodCollect = (ImageView) findViewById(R.id.btnupdatecolect);
		exportDB = (ImageView) findViewById(R.id.btnbackup1);
		loadData = (ImageView) findViewById(R.id.btnLoadData);

		eventRegister();
	}

	public void eventRegister() {
		DonlodOutlet.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				donlodOutletnya1();
			}
		});
		DonlodDistributorr.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				donlodDistributornya1();
			}
		});
		
		DonlodItemnya.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				donlodItemnya();
			}
		});
		DonlodCollect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				donlodCollectnya();
			}
		});

		exportDB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// getDatabasePath resolves the name inside the app's own database directory, so
				// the path follows the install and not a fixed string.
				DBHandler.importDB(getBaseContext(), getDatabasePath(DATABASE_NAME).getPath());
			}
		});
		
		loadData.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				loadDatanya();
			}
		});
		

	}
	
	
	public void loadDatanya(){
		// Building DBHandlerLoadData is all the work done here. A new OtherActivity is then
		// started on top, and this instance is not finished.
		DBHandlerLoadData loadDB = new DBHandlerLoadData(getBaseContext());
		Intent intent1 = new Intent(getBaseContext(), OtherActivity.class);
		startActivity(intent1);
	}

	public void donlodOutletnya1() {
		Intent intent1 = new Intent(getBaseContext(), LoadingDownloadOutlet.class);
		startActivity(intent1);
	}
	
	public void donlodDistributornya1() {
		Intent intent1 = new Intent(getBaseContext(), LoadingDownloadDistributor.class);
		startActivity(intent1);
	}

	public void donlodItemnya() {
		Intent intent1 = new Intent(getBaseContext(), LoadingDownloadItem.class);
		startActivity(intent1);
	}

	public void donlodCollectnya() {
		Intent intent1 = new Intent(getBaseContext(), LoadingDownloadCollect.class);
		startActivity(intent1);
	}
	
	public void donlodOutletnya() {
		// The dialog cannot be cancelled by Back or by an outside tap. FLAG_NOT_TOUCH_MODAL lets
		// touches outside its window pass to the windows behind it.
		progress = new ProgressDialog(this);
		progress.setMessage("Sync Data Outlet...");
		progress.setMax(100);
		progress.setCanceledOnTouchOutside(false);
		progress.setCancelable(false);
		progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progress.getWindow().addFlags(LayoutParams.FLAG_NOT_TOUCH_MODAL);
		progress.show();

		Thread t = new Thread() {
			@Override
			public void run() {

				// Each pass sleeps 200 ms and builds a DataOutlet, then adds 1 when StatusXML is
				// non-null and 0 when it is null. So a status on every pass ends the loop after
				// 100 passes, and a status that stays null keeps the loop going with jumpTime at
				// 0.
				int jumpTime = 0;

				while (jumpTime < 100) {
					try {
						sleep(200);

						// a thread may prepare its Looper only once
						if (Looper.myLooper() == null) {
							Looper.prepare();
						}

							DBHandler userNameNyaCoy = new DBHandler(OtherActivity.this);
							userNameNyaCoy.getUserName();
							// ActivityLogin.username is used when it is set and non-empty;
							// otherwise the name DBHandler.UserNameNya holds after getUserName.
							if (ActivityLogin.username != null
									&& !ActivityLogin.username.isEmpty()) {
								userNameNya = ActivityLogin.username;
							} else {
								userNameNya = DBHandler.UserNameNya;
							}

							DataOutlet outletnya = new DataOutlet(userNameNya,
									OtherActivity.this);
							String nilai = DataOutlet.StatusXML;
							if (nilai == null) {
								nilai = "0";
							} else {
								nilai = "1";
							}

						jumpTime += Integer.valueOf(nilai);

						progress.setProgress(jumpTime);

					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
				// After a 2-second pause it dismisses the dialog and shows the toast. The toast
				// works on this background thread only because its Looper was prepared inside the
				// loop.
				if (jumpTime >= 100) {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					progress.dismiss();
					Log.i("Transfer Data Out1", "Data / Data Ok");
					Toast.makeText(OtherActivity.this, "Transfer DAta Sukses",
							Toast.LENGTH_LONG).show();

				}
				// Looper.loop blocks until the looper is quit, so this thread stays alive after
				// the toast.
				Looper.loop();
			}
		};
		t.start();
	}

	/**
	 * Takes a fixed 100 steps of 200 ms, about 20 seconds, and does no data work while the bar
	 * fills.
	 */
	public void donlodDistributornya() {
		progress = new ProgressDialog(this);
		progress.setMessage("Sync Data Distributor");
		progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progress.show();

		Thread t = new Thread() {
			@Override
			public void run() {

				int jumpTime = 0;

				while (jumpTime < 100) {
					try {
						sleep(200);

						jumpTime += 1;
						progress.setProgress(jumpTime);

					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
				if (jumpTime >= 100) {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					progress.dismiss();
					Log.i("Transfer Data Out1", "Data / Data Ok");
					// This thread has not prepared a Looper before, so one call to prepare is
					// allowed here, and the Toast needs it because it is off the UI thread.
					Looper.prepare();
					Toast.makeText(OtherActivity.this, "Transfer DAta Sukses",
							Toast.LENGTH_LONG).show();
					Looper.loop();
				}
			}
		};

		t.start();
	}

	@Override
	public void onBackPressed() {
		// Finishes and opens MenuUtama, so Back leads to the main menu whatever was below.
		this.finish();
		Intent intent = new Intent(this, MenuUtama.class);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("unused")
	private void notify(String methodName) {
		String name = this.getClass().getName();
		String[] strings = name.split("\\.");
		Notification noti = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			noti = new Notification.Builder(this)
					.setContentTitle(
							methodName + " " + strings[strings.length - 1])
					.setAutoCancel(true).setSmallIcon(R.drawable.ic_launcher)
					.setContentText(name).build();
		}
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notificationManager.notify((int) System.currentTimeMillis(), noti);
	}

}
