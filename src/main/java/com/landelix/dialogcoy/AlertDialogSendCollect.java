/*
 * Shows a non-cancelable information dialog with a fixed message, built and displayed from its
 * constructor; the only button, Ok, calls finish() on the MyApp application object. The window
 * drops its title feature, is sized to 80% by 40% of the screen and gets the system alert type
 * before it is shown. checkKonektivity calls finish() when a connection is reported and otherwise
 * calls show().
 */
package com.landelix.dialogcoy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.tracenasional.R;

public class AlertDialogSendCollect extends AlertDialog.Builder {

	/**
	 * Static, so one value is shared by all instances and replaced on each check.
	 */
	static boolean autoCekSocket;
	
	public AlertDialogSendCollect(final Context mContext) {
		
		super(mContext);
		setTitle("Information");
		setIcon(R.drawable.konneksi1);
		setMessage("Tidak Ada Collect yang di SYNC !!");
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



                // Example: a 1080x1920 screen gives an 864 by 768 pixel window.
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
    		
    		// Builder.show() builds and shows a second dialog from the same settings, without the
    		// size or window type applied in the constructor.
    		show();
    		
    	}
        
    }
	
}
