/*
 * Downloads item data for a sales code in a background task while a horizontal progress dialog
 * shows percentages, then opens MenuUtama and closes itself. onCreate copies the stored user name,
 * password and mobile ID into static fields and starts UploadTask, keeping a reference for
 * onBackPressed. The task picks the sales code and constructs DataItem with it. It then adds up
 * the sizes in DataItem.StatusXML12 and compares them with DataItem.sizeFile to drive the dialog.
 * Failures are only logged: no flag or toast reports them, and the screen moves on just as after a
 * success.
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

import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.sync.DataItem;

import java.util.ArrayList;
import java.util.Arrays;

public class LoadingDownloadItem extends Activity {

	ImageView logofinal, logothumbnail;
	/**
	 * Filled from the static results that DBHandler.getuserpassmobid leaves behind, so each new
	 * instance overwrites them for every reader of this class.
	 */
	public static String userNameNya, passwordNya, MobIDNya;
	/**
	 * Static, so these outlive this activity; sum is reset at the start of each download.
	 */
	static int sum = 0, fileSize = 0, fileSizeTotal = 0;
	/**
	 * The sales code chosen in doInBackground; being static, it keeps the last value after the
	 * activity ends.
	 */
	static String SLpCodeDownload;

	public ProgressDialog pDialog;
	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	private AlertDialog dialog;
	/**
	 * Kept so onBackPressed can cancel the task.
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
		case DIALOG_DOWNLOAD_PROGRESS:
			int marginTop;
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			// The dialog is offset from its centred position by half the screen height, e.g. a
			// 1920 px tall screen gives y = 960.
			marginTop = metrics.heightPixels;

			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Downloading file. Please wait...");
			pDialog.setIndeterminate(false);
			pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pDialog.setCancelable(true);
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
		notificationManager.notify((int) System.currentTimeMillis(), noti);

	}

	class UploadTask extends AsyncTask<Void, Integer, String> {

		public UploadTask() {

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is shown before doInBackground starts, so pDialog exists when
			// onProgressUpdate first runs.
			showDialog(DIALOG_DOWNLOAD_PROGRESS);

		}

		@Override
		protected String doInBackground(Void... unsued) {
			String responseString = null;
			try {
				DBHandler donlodData = new DBHandler(LoadingDownloadItem.this);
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

				// The work runs in the DataItem constructor, with a fixed first argument of "1".
				// The instance is not kept, and the static DataItem.sizeFile and StatusXML12 are
				// read after it returns.
				new DataItem("1", SLpCodeDownload, LoadingDownloadItem.this);

				fileSize = DataItem.sizeFile;
				Log.i("fileSizeDistributor", "" + fileSize);
				fileSizeTotal = fileSize;
				Log.i("fileSizeTotal", "" + String.valueOf(fileSizeTotal));

				// A null StatusXML12 throws here, and a non-numeric entry throws in
				// Integer.valueOf below; both end in the catch.
				ArrayList<String> temp = new ArrayList<>();
				temp.addAll(Arrays.asList(DataItem.StatusXML12));
				final String[] both = temp.toArray(new String[DataItem.StatusXML12.length]);
				Log.i("both", "" + Arrays.toString(both));

				// Each step sets total to the running sum. With size 100
				// and entries "10","20": total 10 gives 10%, then 30 gives 30%.
				sum = 0;
				long total = 0;
				for (String str : both) {
					sum += Integer.valueOf(str);

					Log.i("sum", "" + sum);
					Log.i("fileSizeTotal", "" + String.valueOf(fileSizeTotal));
					total = sum;
					// Float division is truncated to int: a size of 3 and a running total of 2
					// give 66.67, so 66. A size of 0 gives Integer.MAX_VALUE for a positive total
					// and 0 for a zero total, because the float result is infinite or NaN.
					publishProgress((int) ((float) total / fileSizeTotal * 100));
					// After the loop this holds the last percentage, or stays null when
					// StatusXML12 is empty.
					responseString = String
							.valueOf((int) ((float) total / fileSizeTotal * 100));

				}
				Log.i("sum1", "" + sum);
				Log.i("fileSize1", "" + fileSizeTotal);

			} catch (Exception e) {
				// The exception message becomes the result, which onPostExecute only writes to the
				// log.
				responseString = e.getMessage();
				Log.i("Exception", "" + e.getMessage());
			}
			return responseString;
		}

		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			// Runs on the UI thread, between the dialog shown in onPreExecute and its dismissal in
			// onPostExecute.
			pDialog.setProgress(progress[0]);

		}

		@Override
		protected void onPostExecute(String result) {
			Log.e("Local", "Response from local: " + result);
			super.onPostExecute(result);
			// This runs only if the task was not cancelled. After a back press AsyncTask calls
			// onCancelled instead, so the old task never opens MenuUtama.
			dismissDialog(DIALOG_DOWNLOAD_PROGRESS);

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
		// Back is never ignored here. cancel(false) does not interrupt doInBackground; it only
		// makes the task end in onCancelled instead of onPostExecute. super.onBackPressed then
		// ends this instance and a fresh one starts its own download. With the default serial
		// executor, that new download waits until the old doInBackground returns.
		if (uploadTask != null)
			uploadTask.cancel(false);
		super.onBackPressed();
		finish();
		Intent intent = new Intent(this, LoadingDownloadItem.class);
		startActivity(intent);
		this.finish();
	}

}
