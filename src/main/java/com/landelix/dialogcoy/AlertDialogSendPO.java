/*
 * First dismisses the progress dialog held by LoadingSendPO, then builds and shows from the
 * constructor a non-cancelable information dialog with a fixed message, whose Ok button calls
 * finish() on the MyApp application object. The window drops its title feature, is sized to 80% of
 * the screen width and 40% of its height, and gets the system alert type before show().
 * checkKonektivity calls finish() when a connection is reported and otherwise calls show().
 */
package com.landelix.dialogcoy;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.tracenasional.LoadingSendPO;
import com.landelix.tracenasional.R;

public class AlertDialogSendPO extends AlertDialog.Builder {

	/**
	 * Static, so all instances share the result of the most recent check.
	 */
	static boolean autoCekSocket;
	public static ProgressDialog pDialog;
	
	public AlertDialogSendPO(final Context mContext) {
		
		super(mContext);
		
		// Runs straight after super() and before any dialog settings; LoadingSendPO.pDialog must
		// already be assigned, or this line throws NullPointerException.
		LoadingSendPO.pDialog.dismiss();
		
		
		setTitle("Information");
		setIcon(R.drawable.konneksi1);
		setMessage("Tidak Ada Data PO Yang Di Syncron !!");
		setCancelable(false);
		setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

                ((MyApp) mContext.getApplicationContext()).finish();

			}

		});
		// Creating dialog box
		
				Dialog dialog = create();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

				WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                int height = mContext.getResources().getDisplayMetrics().heightPixels;



                // Example: a 1080x1920 screen gives 864.0 by 768.0, truncated by the casts below.
                float w = width*0.8F;
                float h = height*0.4F;

                wmlp.width = (int) w;
                wmlp.height = (int) h;
				dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
				
				dialog.getWindow().setAttributes(wmlp);
				dialog.show();
				
	}

	@Override
	public AlertDialog show() {
		return super.show();
	}
	
	public void checkKonektivity(Context mContext)
    {
        
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(mContext);
        if(autoCekSocket == true) 
    	{
    		((MyApp) mContext.getApplicationContext()).finish();
    		
    	} else 
    	{
    		
    		// Builder.show() creates a new dialog that does not get the constructor's size or
    		// window type.
    		show();
    		
    	}
        
    }
	
}
