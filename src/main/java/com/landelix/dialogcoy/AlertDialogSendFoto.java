/*
 * Shows a non-cancelable information dialog with a fixed message as soon as it is constructed; its
 * Ok button calls finish() on the MyApp application object. The dialog's window is untitled, sized
 * to 80% of the screen width and 40% of its height, and set to the system alert type before
 * show(). checkKonektivity either calls finish() when a connection is reported or shows the dialog
 * again through show().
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

public class AlertDialogSendFoto extends AlertDialog.Builder {

	/**
	 * Static, so every instance sees the result of the latest check.
	 */
	static boolean autoCekSocket;
	
	public AlertDialogSendFoto(final Context mContext) {
		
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



                // Example: on a 800x1280 screen this gives 640.0 by 512.0, cast to 640 and 512.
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
    		
    		// Runs through AlertDialog.Builder.show(), which creates a fresh dialog from the
    		// builder settings, so this one keeps the default size and window type.
    		show();
    		
    	}
        
    }
	
}
