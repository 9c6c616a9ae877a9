/*
 * Runs a one-shot download screen. On creation it copies the user name, password and mobile ID
 * from DBHandler's static fields into this class's statics, then starts a task that shows a
 * horizontal progress dialog and builds a DataOutlet1 with the user name off the UI thread. When
 * the task finishes it settles the salesperson code and opens MenuUtama. The task reads the user
 * name through the static field, so onCreate must fill it before startDownload runs. Back presses
 * are ignored, so the screen only leaves through the task's completion.
 */
package com.landelix.tracenasional;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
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
import com.landelix.sync.DataOutlet1;

import java.util.Arrays;

/**
 * Activity that starts and displays progress of file download
 * using AsynkTask
 *
 */
public class LoadingDownloadOutlet extends Activity {

	/** Progress Dialog Type (0 - for Horizontal progress bar) */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    
    /** Progress dialog shown while the download runs. */
    public ProgressDialog pDialog;
    private AlertDialog dialog;
    /**
     * Static, so the values set in onCreate are visible to the inner task and outlive this
     * instance within the process.
     */
    public static String userNameNya;
    public static String passwordNya;
    public static String MobIDNya;
    
    /**
     * Set in onPostExecute to the session's code when there is one, else to DBHandler's SlpCode;
     * static, so it outlives this activity.
     */
    static  String SLpCodeDownload;
    static int fileSize1=0;
    static int fileSizeTotal;
    
    ImageView logofinal;
    ImageView logothumbnail;
    static int sum=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // layout adjustment
        setContentView(R.layout.donloddata);
        logofinal=(ImageView)findViewById(R.id.logofinalcoy);
        logothumbnail=(ImageView)findViewById(R.id.logothumbnhail);
        // getuserpassmobid is called first and DBHandler's static fields are read straight after
        // it; of the three values only the user name goes on to the task.
        DBHandler userNya = new DBHandler(LoadingDownloadOutlet.this);
    	userNya.getuserpassmobid();
    	userNameNya=DBHandler.UserNamenya1;
    	passwordNya=DBHandler.PasswordNya1;
    	MobIDNya=DBHandler.MOBIDNya1;
    	// Appending an empty string turns a null into the text null, so the log call always gets a
    	// string.
    	Log.i("userNameNya", userNameNya+"");
    	Log.i("passwordNya", passwordNya+"");
    	Log.i("MobIDNya", MobIDNya+"");
    	startDownload(); 

   }

    /**
     * Start executing the background task for download outlet.
     */
    public void startDownload() 
    {
    	// A fresh task each time, since an AsyncTask instance can only be executed once.
    	new UploadTask().execute();
    }
    
    /**
     * Define the display look of progress dialog
     */
    @SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id) {
        // Only id 0 builds a dialog; any other id returns null, and the dialog is already shown
        // here before showDialog returns.
        switch (id) {
        case DIALOG_DOWNLOAD_PROGRESS: // we set this to 0
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int yPos = metrics.heightPixels;
			pDialog = new ProgressDialog(LoadingDownloadOutlet.this);
			pDialog.setMessage("Downloading file. Please wait...");
			pDialog.setIndeterminate(false);
			pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pDialog.setCancelable(true);
			// FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it.
			pDialog.getWindow().addFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL );
			pDialog.getWindow().setGravity(Gravity.CENTER);
			WindowManager.LayoutParams wmlp = pDialog.getWindow().getAttributes();
			// Moves the dialog down from the centre by half the screen height, e.g. 960 pixels on
			// a 1920-pixel-high screen.
			wmlp.y = yPos/2;
			pDialog.getWindow().setAttributes(wmlp);
			pDialog.show();
			
            return pDialog;
        default:
            return null;
        }
    }

    protected void onPause() {
		super.onPause();
		
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (dialog != null)
		{
			dialog.dismiss();
		}

		
	}
	
	
	@Override
	protected void onStop() 
	{
		super.onStop();
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}
	
	@Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) 
    {
        super.onRestoreInstanceState(savedInstanceState);
    }
 
	@Override
    protected void onSaveInstanceState(Bundle outState) 
	{
        super.onSaveInstanceState(outState);
    }
	/**
	 * Posts a notification titled with the given text plus the simple class name, with the full
	 * class name as its text; the id is the current time cast to int, so close calls rarely
	 * replace each other. Below Jelly Bean no notification is built.
	 */
	private void notify(String methodName) 
    {
        String name = this.getClass().getName();
        // Splitting on an escaped dot yields the package parts; the last element is the simple
        // class name.
        String[] strings = name.split("\\.");
        Notification noti = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
        	noti = new Notification.Builder(this)
            .setContentTitle(methodName + " " + strings[strings.length - 1])
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentText(name).build();
        }
       
        
        NotificationManager notificationManager = 
          (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        
       notificationManager.notify((int) System.currentTimeMillis(), noti);
    }
    
    /**
     * For block user for go back into previous layout
     */
     @Override
    public void onBackPressed() 
     {
    	// Returning without calling super is what stops the system from finishing the activity.
    	return;
       
     }
     
	class UploadTask extends AsyncTask<Void, Integer, String>
	{
		@Override
		protected void onPreExecute() {
		super.onPreExecute();
		// Runs on the UI thread before doInBackground, so the dialog exists before the work
		// starts.
		showDialog(DIALOG_DOWNLOAD_PROGRESS);
		}
		
		@Override
		protected String doInBackground(Void... params) 
		{
			String responseString = null;

			try 
			{  
				// Only the constructor is called and the instance is not kept; responseString is
				// never assigned, so onPostExecute always receives null.
				DataOutlet1 downloadNya = new DataOutlet1(userNameNya,LoadingDownloadOutlet.this);	
			}
			catch (Exception ex) 
			{
				// Exceptions are only logged; the task still completes and goes on to the menu.
				Log.i("Exception", ex.getMessage()+"");
			}
			return responseString;
		}


		protected void onProgressUpdate(Integer... progress) 
		{
			super.onProgressUpdate(progress);
			pDialog.setProgress(progress[0]);
			
		}

		@Override
		protected void onPostExecute(String result) 
		{
			
			Log.e("Local", "Response from local: " + result);
			super.onPostExecute(result);
			DBHandler deleteNya = new DBHandler(LoadingDownloadOutlet.this);
		 	deleteNya.getSlpCodeNya();
		 	 // A non-null session code wins; otherwise DBHandler's static SlpCode, read after
		 	 // getSlpCodeNya, is used.
		 	 if (SessionManager.getslpCode()==null)
		        {
		        	SLpCodeDownload=DBHandler.SlpCode;
		        	
		         }
		         else
		         {
		         	SLpCodeDownload=SessionManager.getslpCode();
		         	
		       	 
		 		 }
			
			// Dismissed before finish so the dialog window is not left attached to the finishing
			// activity.
			dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
			Intent i = new Intent(getBaseContext(), MenuUtama.class);
			startActivity(i);
			// finish removes this screen, so back from the menu does not return to it.
			finish();
		}
		
			
		
		/**
		 * The type parameter named String shadows java.lang.String, so this joins any two
		 * reference arrays: lengths 2 and 3 give a length-5 array with the second's items at
		 * indices 2 to 4.
		 */
		public <String> String [] concat(String [] first, String [] second)
		{
				String [] result = Arrays.copyOf(first, first.length + second.length);
			    System.arraycopy(second, 0, result, first.length, second.length);
			    return result;
		}
	}
	
}
