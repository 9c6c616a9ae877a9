/*
 * Shows a horizontal progress dialog while a background task fetches collection data for a sales
 * code, then opens MenuUtama and closes itself. onCreate copies the stored user name, password and
 * mobile ID into static fields and starts UploadTask at once. The task picks the sales code and
 * runs DataCollection123 with it. It then adds up the per-entry sizes left in
 * DataCollection.StatusXML12 and compares them with DataCollection.sizeFile to publish percentages
 * to the dialog. The downloading and gagal flags set by the task decide whether back presses are
 * ignored and whether a failure toast is shown.
 */
package com.landelix.tracenasional;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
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
import com.landelix.sync.DataCollection;

import java.util.ArrayList;
import java.util.Arrays;

public class LoadingDownloadCollect extends Activity {

	ImageView logofinal, logothumbnail;
	/**
	 * Filled from the static results that DBHandler.getuserpassmobid leaves behind, so each new
	 * instance overwrites them for every reader of this class.
	 */
	public static String userNameNya, passwordNya, MobIDNya;
	/**
	 * These counters are static, so they outlive this activity; sum is reset at the start of each
	 * download.
	 */
	static int sum = 0, fileSize = 0, fileSizeTotal = 0;
	/**
	 * The sales code chosen in doInBackground; being static, it keeps the last chosen value after
	 * the activity ends.
	 */
	static String SLpCodeDownload;
	/**
	 * True from onPreExecute until onPostExecute; onBackPressed ignores back presses while it is
	 * set.
	 */
	private boolean downloading;
	/** Set when the download or its parsing failed. */
	private boolean gagal;

	public ProgressDialog pDialog;
	/**
	 * Dialog id passed to showDialog and dismissDialog; onCreateDialog builds the progress dialog
	 * only for this id and returns null for any other.
	 */
	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	private AlertDialog dialog;

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.donloddata);

		logofinal = (ImageView) findViewById(R.id.logofinalcoy);
		logothumbnail = (ImageView) findViewById(R.id.logothumbnhail);

		// getuserpassmobid reports through static DBHandler fields rather than a return value, so
		// the three reads below must come after this call.
		DBHandler userNya = new DBHandler(this);
		userNya.getuserpassmobid();
		userNameNya = DBHandler.UserNamenya1;
		passwordNya = DBHandler.PasswordNya1;
		MobIDNya = DBHandler.MOBIDNya1;

		Log.i("userNameNya", "" + userNameNya);
		Log.i("MobIDNya", "" + MobIDNya);

		// The download starts on every onCreate, so each time the activity is created it starts a
		// fresh task.
		startDownload();

	}

	public void startDownload() {
		new UploadTask().execute();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DIALOG_DOWNLOAD_PROGRESS:
			// The dialog is offset from its centred position by half the screen height, e.g. a
			// 1920 px tall screen gives y = 960.
			int marginTop;
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			marginTop = metrics.heightPixels;

			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Downloading file. Please wait...");
			pDialog.setIndeterminate(false);
			pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pDialog.setCancelable(true);
			// Touches outside the dialog reach the activity behind it.
			pDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
			pDialog.getWindow().setGravity(Gravity.CENTER);
			WindowManager.LayoutParams wmlp = pDialog.getWindow().getAttributes();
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

	class UploadTask extends AsyncTask<Void, Integer, String> {

		public UploadTask() {

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Set before the dialog shows, so a back press is ignored for the whole run of the
			// task.
			downloading = true;
			showDialog(DIALOG_DOWNLOAD_PROGRESS);

		}

		@Override
		protected String doInBackground(Void... unsued) {
			String responseString = null;
			try {
				DBHandler donlodData = new DBHandler(LoadingDownloadCollect.this);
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

				// The same code is passed as both arguments; the code below reads the static
				// DataCollection.sizeFile and StatusXML12 after this call returns.
				new DataCollection().DataCollection123(SLpCodeDownload, SLpCodeDownload, LoadingDownloadCollect.this);

				fileSize = DataCollection.sizeFile;
				Log.i("fileSizeDistributor", "" + fileSize);
				fileSizeTotal = fileSize;
				Log.i("fileSizeTotal", "" + String.valueOf(fileSizeTotal));

				// A null StatusXML12 throws here, and a non-numeric entry throws in
				// Integer.valueOf below; both land in the catch and set gagal.
				ArrayList<String> temp = new ArrayList<>();
				temp.addAll(Arrays.asList(DataCollection.StatusXML12));
				final String[] both = temp.toArray(new String[DataCollection.StatusXML12.length]);
				Log.i("both", "" + Arrays.toString(both));

				// Each step sets total to the running sum. With a size of
				// 100 and entries "10","20": total 10 gives 10%, then 30 gives 30%.
				long total = 0;
				sum = 0;
				for (String str : both) {
					sum += Integer.valueOf(str);

					Log.i("sum", "" + sum);
					Log.i("fileSizeTotal", "" + String.valueOf(fileSizeTotal));
					total = sum;
					// Float division is truncated to int: a size of 3 and a running total of 1
					// give 33.33, so 33. A size of 0 gives Integer.MAX_VALUE for a positive total
					// and 0 for a zero total, because the float result is infinite or NaN.
					publishProgress((int) ((float) total / fileSizeTotal * 100));
					// After the loop this holds the last percentage, or stays null when
					// StatusXML12 is empty; onPostExecute only logs it.
					responseString = String.valueOf((int) ((float) total / fileSizeTotal * 100));

				}
				Log.i("sum1", "" + sum);
				Log.i("fileSize1", "" + fileSizeTotal);

			} catch (Exception e) {
				// On any exception the message replaces the percentage, and gagal makes
				// onPostExecute show the failure toast.
				responseString = e.getMessage();
				gagal = true;
				Log.i("Exception", "" + e.getMessage());
			}
			return responseString;
		}

		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			// Runs on the UI thread; pDialog already exists because onPreExecute showed the dialog
			// before the background work began.
			pDialog.setProgress(progress[0]);

		}

		@Override
		protected void onPostExecute(String result) {
			Log.e("Local", "Response from local: " + result);
			super.onPostExecute(result);
			downloading = false;
			// The dialog is cleared before leaving, and MenuUtama opens whether or not the
			// download failed.
			dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
			if (gagal) {
				Toast.makeText(LoadingDownloadCollect.this, "Download Collection Gagal", Toast.LENGTH_LONG).show();
			}

			Intent i = new Intent(getBaseContext(), MenuUtama.class);
			startActivity(i);
			finish();

		}

		/**
		 * The type parameter is named String and hides java.lang.String, so this joins arrays of
		 * any reference type: first's elements, then second's. For example, [a, b] and [c] give
		 * [a, b, c].
		 */
		public <String> String[] concat(String[] first, String[] second) {
			String[] result = Arrays.copyOf(first, first.length + second.length);
			System.arraycopy(second, 0, result, first.length, second.length);
			return result;
		}

	}

	@Override
	public void onBackPressed() {
		// Back is ignored while the task runs. Afterwards super.onBackPressed ends this instance
		// and a new one is started, which runs the download again.
		if (downloading)
			return;
		super.onBackPressed();
		finish();
		Intent intent = new Intent(this, LoadingDownloadCollect.class);
		startActivity(intent);
		this.finish();
	}

}
