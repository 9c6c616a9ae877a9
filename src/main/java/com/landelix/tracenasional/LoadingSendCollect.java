/*
 * Sends collection data in the background while a horizontal progress dialog tracks it, then opens
 * MenuUtama. startDownload stores a main-looper Handler in a static field and runs UploadTask,
 * whose doInBackground calls SendDataCollection234 and turns the StatusXML1 entries into a running
 * percentage of sizeFile. The dialog is a static field shared with the task, and onDestroy clears
 * it only when it belongs to this activity. After the send, a non-empty result from
 * getAllPembayaranPerOutlet123 shows a failure toast before the menu opens.
 */
package com.landelix.tracenasional;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.landelix.handler.DBHandler;
import com.landelix.sync.SendDataCollection;

public class LoadingSendCollect extends Activity {


    /** Progress Dialog Type (0 - for Horizontal progress bar) */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    
   
    /** Progress dialog shown while the collection data is sent. */
    public static ProgressDialog pDialog;
    /**
     * Both are static: sum is reset before each run, so a second run in the same process starts
     * from zero.
     */
    static int fileSize=0; 
    static long sum=0;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whichever thread
     * posts.
     */
    public static Handler UIHandler;
    /**
     * Filled from StatusXML1; each entry must parse as an integer count.
     */
    private String[] Nilai = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendpo);
    
       startDownload();     
     
    }
 
    /**
     * Start executing the background task that sends the collection data.
     */
    public void startDownload() 
    {
    	
    	UIHandler = new Handler(Looper.getMainLooper());
        new UploadTask().execute();
    }
 
     
    @SuppressWarnings("deprecation")
	@Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
        case DIALOG_DOWNLOAD_PROGRESS: // we set this to 0
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int yPos = metrics.heightPixels;
			pDialog = new ProgressDialog(LoadingSendCollect.this);
			pDialog.setMessage("Downloading file. Please wait...");
			pDialog.setIndeterminate(false);
			pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pDialog.setCancelable(true);
			pDialog.getWindow().addFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL );
			pDialog.getWindow().setGravity(Gravity.CENTER);
			WindowManager.LayoutParams wmlp = pDialog.getWindow().getAttributes();
			wmlp.y = yPos/2;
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
		// Drop the static reference to this activity's dialog so it does not outlive the activity.
		if (pDialog != null && pDialog.getOwnerActivity() == this)
		{
			pDialog = null;
		}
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
	

    
     @Override
    public void onBackPressed() 
     {
    	
            int count = getFragmentManager().getBackStackEntryCount();

            if (count == 0) {
                super.onBackPressed();

            } else {
                getFragmentManager().popBackStack();
            }
        }    
  
   
	
	class UploadTask extends AsyncTask<Void, Integer, String>
	{
		@Override
		protected void onPreExecute() {
		super.onPreExecute();
		showDialog(DIALOG_DOWNLOAD_PROGRESS);
		}
		
		@Override
		protected String doInBackground(Void... params) 
		{
			String responseString = null;

			try 
			{  
				new SendDataCollection();
				SendDataCollection.SendDataCollection234(LoadingSendCollect.this);
				Nilai=SendDataCollection.StatusXML1;
				// When sizeFile is 0 or less, fileSize keeps its previous value; with fileSize 0
				// the float division gives infinity, or NaN when sum is 0, which the int cast
				// turns into Integer.MAX_VALUE or 0.
				if(SendDataCollection.sizeFile>0)
				{
					fileSize=(int)SendDataCollection.sizeFile; ;
				}
				sum=0;
				
				
			
				// Each entry adds to sum and publishes the running percentage: with fileSize 200
				// and entries 50 and 150, the dialog gets 25 then 100. A non-numeric entry throws
				// NumberFormatException, which ends the loop.
				for(String str: Nilai) 
			    {
			         sum +=   Integer.valueOf(str);
			       
			        float ValueNilaiNya =Float.valueOf(sum);
			        float ValueTotal =Float.valueOf(fileSize);
			        float total = (ValueNilaiNya / ValueTotal) * 100;
			        
			        publishProgress((int)total);
			        
			    }
 
			}
			catch (Exception ex) 
			{
				// The exception's text becomes the result that onPostExecute logs; null means no
				// exception was thrown.
				responseString=ex.toString();
			}
			return responseString;
		}
      @Override
	protected void onProgressUpdate(Integer... progress) 
		{
			
			super.onProgressUpdate(progress);
			
			
			super.onProgressUpdate(progress);
			
			// The dialog is not shown again here, so a dialog the user cancelled stays closed.
			 // Set progress percentage
            if (pDialog != null)
            {
                pDialog.setProgress(progress[0]);
            }
	       
			
		}

		@Override
		protected void onPostExecute(String result) 
		{
			Log.i("Response from server: ", "" + result);
			super.onPostExecute(result);
			// Payments the send did not mark stay unsent.
			if (!new DBHandler(LoadingSendCollect.this).getAllPembayaranPerOutlet123().isEmpty())
			{
				Toast.makeText(LoadingSendCollect.this, "Sync Collection Gagal", Toast.LENGTH_LONG).show();
			}
			
			// For id 0 the activity reuses the dialog it created in onPreExecute and shows it
			// again rather than calling onCreateDialog anew.
			showDialog(DIALOG_DOWNLOAD_PROGRESS);
			Intent intent = new Intent(LoadingSendCollect.this, MenuUtama.class);
			startActivity(intent);
			
			FragmentManager fm = getFragmentManager();
			
			// With no fragments stacked, the dialog handles back itself, which cancels it because
			// it was made cancelable.
			if (fm.getBackStackEntryCount() == 0) 
			{
			
			    Log.i("MainActivity", "popping backstack");
			    pDialog.onBackPressed();
			   
			    fm.popBackStack();
			} 
		}

		public void onBackPressed() {
       	  
				int count = getFragmentManager().getBackStackEntryCount();

				if (count == 0) {
					getFragmentManager().popBackStack();

				} 
			}
	
		
	}

}
