/*
 * Builds a non-cancelable information dialog with a fixed message and shows it from the
 * constructor; pressing Ok calls finish() on the MyApp application object. Before showing, the
 * window loses its title feature, is sized to 80% by 40% of the screen and gets the system alert
 * type. checkKonektivity calls finish() when a connection is reported and otherwise calls show().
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

public class AlertDialogSendOutlet extends AlertDialog.Builder {

	/**
	 * Static, so the field is shared by all instances and holds only the last result.
	 */
	static boolean autoCekSocket;
	
	public AlertDialogSendOutlet(final Context mContext) {
		
		super(mContext);
		setTitle("Information");
		setIcon(R.drawable.konneksi1);
		setMessage("Tidak Ada Foto / Outlet yang di SYNC !!");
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

                // Example: a 1440x2560 screen gives 1152.0 by 1024.0, cast to 1152 and 1024
                // pixels.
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
    		
    		// Builder.show() creates and shows a new dialog, which does not carry over the size or
    		// window type set in the constructor.
    		show();
    		
    	}
        
    }
	
}
