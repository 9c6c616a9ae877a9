/*
 * Builds a non-cancelable dialog on the framework AlertDialog.Builder, keeps the created Dialog in
 * a field and shows it from the constructor at 80% of the screen width and 40% of its height. Its
 * Ok button calls AppRoot.AppRoot1234, calls SettingsScreen.showGPSScreens if that returns true,
 * and then calls onTerminate on MyApp.getInstance() before ending the process with System.exit(0).
 * The overridden show() and the added dismiss() both act on the stored dialog, not on a newly
 * built one.
 */
package com.landelix.dialogcoy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import com.landelix.aplikasi.MyApp;
import com.landelix.root.AppRoot;
import com.landelix.screen.SettingsScreen;
import com.landelix.tracenasional.R;

public class AlertDialogGPS extends AlertDialog.Builder {

    boolean rootGPS = false;
    /**
     * Set once in the constructor, before show() or dismiss() first use it.
     */
    Dialog dialog;

    public AlertDialogGPS(final Context mContext) {

        super(mContext);
        setTitle("Information");
        setIcon(R.drawable.konneksi1);
        setMessage("Check GPS Anda !!");
        setCancelable(false);
        setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {

                // The result is stored in the field, so it outlives this click.
                rootGPS = AppRoot.AppRoot1234(mContext);

                if ( rootGPS == true) {
                    SettingsScreen.showGPSScreens();
                }
                // System.exit(0) follows unconditionally, so no code after this handler runs in
                // the process.
                MyApp.getInstance().onTerminate();
                System.exit(0);

            }

        });
        // Creating dialog box

        dialog = create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        int height = mContext.getResources().getDisplayMetrics().heightPixels;



        float w = width*0.8F;
        // Example: a 1080x2340 screen gives w = 864.0 and h = 936.0.
        float h = height*0.4F;

        wmlp.width = (int) w;
        wmlp.height = (int) h;
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        dialog.getWindow().setAttributes(wmlp);

        // Right after create() the dialog has not been shown yet, so the else branch is the one
        // taken here; both branches end in show().
        if (dialog.isShowing()) {
            dismiss();
            show();
        } else {
            show();
        }

    }

    @Override
    public AlertDialog show() {
        // Shows the stored, resized dialog and returns null rather than an AlertDialog, so callers
        // must not rely on the return value.
        dialog.show();
        return null;
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
