/*
 * Shows a non-cancelable dialog with a fixed message as soon as it is constructed; its only
 * button, Ok, calls finish() on the MyApp application object. The window is untitled, sized to 80%
 * by 40% of the screen and given the system alert type before show(). No network check is made
 * here.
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

public class AlertDialogSendOutlet2 extends AlertDialog.Builder {

	public AlertDialogSendOutlet2(final Context mContext) {
		
		super(mContext);
		setTitle("Information");
		setIcon(R.drawable.konneksi1);
		setMessage("File has been uploaded successfully !!!");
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



                // Example: a 720x1280 screen gives 576.0 by 512.0, cast to 576 and 512 pixels.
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
		// Creates and shows another dialog from the builder settings, without the constructor's
		// sizing or window type.
		return super.show();
	}
	
}
