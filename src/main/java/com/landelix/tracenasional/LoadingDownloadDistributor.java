/*
 * Runs the distributor download for a sales code in a background task behind a progress dialog,
 * then opens MenuUtama and closes itself. onCreate copies the stored user name, password and
 * mobile ID into static fields and starts UploadTask at once. It keeps a reference to the task so
 * back presses can check its status. The task picks the sales code and hands it to
 * DataDistributor234. The string the task returns is the only failure signal that onPostExecute
 * reads.
 */
package com.landelix.tracenasional;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.sync.DataDistributor1;

import java.util.Arrays;

public class LoadingDownloadDistributor extends Activity {

	ImageView logofinal, logothumbnail;
	/**
	 * Filled from the static results that DBHandler.getuserpassmobid leaves behind, so each new
	 * instance overwrites them for every reader of this class.
	 */
	public static String userNameNya, passwordNya, MobIDNya;
	static int sum = 0, fileSize = 0, fileSizeTotal = 0;
	static String SLpCodeDownload;

	public ProgressDialog pDialog;
	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	private AlertDialog dialog;
	/**
	 * Kept so onBackPressed can tell whether the task has finished; replaced on each
	 * startDownload.
	 */
	private UploadTask uploadTask;

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.donloddata);

		
		logofinal = (ImageView) findViewById(R.id.logofinalcoy);
		logothumbnail = (ImageView) findViewById(R.id.logothumbnhail);

		DBHandler userNya = new DBHandler(this);
		// getuserpassmobid reports through static DBHandler fields, so these reads must follow the
		// call.
		userNya.getuserpassmobid();
		userNameNya = DBHandler.UserNamenya1;
		passwordNya = DBHandler.PasswordNya1;
		MobIDNya = DBHandler.MOBIDNya1;

		Log.i("userNameNya", "" + userNameNya);
		Log.i("MobIDNya", "" + MobIDNya);

		startDownload();

	}

	public void startDownload() {
		uploadTask = new UploadTask();
		uploadTask.execute();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		// The dialog is offset from its centred position by half the screen height, e.g. a 1280 px
		// tall screen gives y = 640.
		case DIALOG_DOWNLOAD_PROGRESS:
			int marginTop;
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			marginTop = metrics.heightPixels;

			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Downloading file. Please wait...");
			pDialog.setIndeterminate(false);
			pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pDialog.setCancelable(true);
			// Touches outside the dialog reach the activity behind it.
			pDialog.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
			pDialog.getWindow().setGravity(Gravity.CENTER);
			WindowManager.LayoutParams wmlp = pDialog.getWindow()
					.getAttributes();
			wmlp.y = marginTop / 2;
			pDialog.getWindow().setAttributes(wmlp);
			pDialog.show();
			return pDialog;
		default:
			return null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (dialog != null)
			dialog.dismiss();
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

	/**
	 * Posts a notification titled with methodName and the last part of the class name, e.g.
	 * "onCreate LoadingDownloadDistributor", with the full class name as its text.
	 */
	@SuppressLint("NewApi")
	private void notify(String methodName) {
		String name = this.getClass().getName();
		String[] strings = name.split("\\.");
		Notification noti = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			noti = new Notification.Builder(this).setContentTitle(methodName + " " + strings[strings.length - 1])
					.setAutoCancel(true).setSmallIcon(R.drawable.ic_launcher).setContentText(name).build();
		}
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// The id is the current time truncated to int, so separate calls normally post separate
		// notifications rather than replacing one.
		notificationManager.notify((int) System.currentTimeMillis(), noti);

	}

	class UploadTask extends AsyncTask<Void, Integer, String> {

		public UploadTask() {

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is shown before doInBackground starts, so the dismissDialog in
			// onPostExecute finds it.
			showDialog(DIALOG_DOWNLOAD_PROGRESS);

		}

		@Override
		protected String doInBackground(Void... unsued) {
			// Set only on a failure, which onPostExecute then shows. The progress bar stays at 0.
			String responseString = null;
			try {
				DBHandler donlodData = new DBHandler(
						LoadingDownloadDistributor.this);
				// getSlpCodeNya reports through the static DBHandler.SlpCode, which is used below
				// only when the session holds no code.
				donlodData.getSlpCodeNya();
				Log.i("SlpCode", "" + DBHandler.SlpCode);
				Log.i("SlpCode1", "" + SessionManager.getslpCode());
				// prefer the session's sales code, fall back to the stored one
				if (SessionManager.getslpCode() == null) {
					SLpCodeDownload = DBHandler.SlpCode;
				} else {
					SLpCodeDownload = SessionManager.getslpCode();
				}
				Log.i("SlpCode2", "" + SLpCodeDownload);

				// No size or status arrays are read after this call; only an exception thrown from
				// it marks failure.
				new DataDistributor1()
						.DataDistributor234(SLpCodeDownload,LoadingDownloadDistributor.this);

			} catch (Exception e) {
				 // A failure is logged and shown; the screen still moves on to MenuUtama.
				 responseString = e.toString();
				 Log.i("Exception", "" + e.getMessage());
			}
			return responseString;
		}

		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			pDialog.setProgress(progress[0]);

		}

		@Override
		protected void onPostExecute(String result) {
			Log.e("Local", "Response from local: " + result);
			new DBHandler(LoadingDownloadDistributor.this);

			super.onPostExecute(result);
			dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
			// A non-null result is produced only by the catch in doInBackground, so it alone
			// triggers the failure toast.
			if (result != null) {
				Toast.makeText(LoadingDownloadDistributor.this, "Download Distributor Gagal", Toast.LENGTH_LONG).show();
			}

			Intent i = new Intent(getBaseContext(), MenuUtama.class);
			startActivity(i);
			finish();

		}

		/**
		 * The type parameter is named String and hides java.lang.String, so this joins arrays of
		 * any reference type, first's elements then second's: [a, b] and [c] give [a, b, c].
		 */
		public <String> String[] concat(String[] first, String[] second) {
			String[] result = Arrays.copyOf(first,
					first.length + second.length);
			System.arraycopy(second, 0, result, first.length, second.length);
			return result;
		}

	}

	@Override
	public void onBackPressed() {
		// Back is ignored while the task is PENDING or RUNNING. Once it is FINISHED,
		// super.onBackPressed ends this instance and a new one is started, which downloads again.
		if (uploadTask != null && uploadTask.getStatus() != AsyncTask.Status.FINISHED) {
			return;
		}
		super.onBackPressed();
		finish();
		Intent intent = new Intent(this, LoadingDownloadDistributor.class);
		startActivity(intent);
		this.finish();
	}

}
