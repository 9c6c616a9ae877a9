/*
 * Shows a non-cancelable information dialog with a fixed message as soon as it is constructed,
 * with a single Ok button that calls finish() on the MyApp application object. The window drops
 * its title feature, is sized to 80% of the screen width and 40% of its height, and gets the
 * system alert type before show(). No network check is made here.
 */
package com.landelix.dialogcoy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;

import com.landelix.aplikasi.MyApp;
import com.landelix.tracenasional.R;

public class AlertDialogSendOutlet1 extends AlertDialog.Builder {

	public AlertDialogSendOutlet1(final Context mContext) {
		
		super(mContext);
		setTitle("Information");
		setIcon(R.drawable.konneksi1);
		setMessage("Periksa Directory FTP / File Fotonya !!");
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



                // Example: a 1080x1920 screen gives 864.0 by 768.0; the casts below truncate to
                // whole pixels.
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
		// Builder.show() creates and shows another dialog without the size or window type set in
		// the constructor.
		return super.show();
	}
	
}
