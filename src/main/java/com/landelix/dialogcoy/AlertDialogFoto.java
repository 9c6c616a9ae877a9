/*
 * Shows a non-cancelable information dialog with a fixed message, built and displayed from the
 * constructor; its single Ok button calls finish() on the MyApp application object. Before it is
 * shown, the window drops its title feature, is sized to 80% of the screen width and 40% of its
 * height, and gets the system alert type. checkKonektivity calls finish() when a connection is
 * reported and otherwise calls show().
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

public class AlertDialogFoto extends AlertDialog.Builder {

    /**
     * Static, so it holds only the most recent check result for all instances.
     */
    static boolean autoCekSocket;

    public AlertDialogFoto(final Context mContext) {

        super(mContext);
        setTitle("Information");
        setIcon(R.drawable.konneksi1);
        setMessage("Tidak Ada Foto yang di SYNC !!");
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



        // Example: a 720x1280 screen gives a 576 by 512 pixel window.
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

    public void checkKonektivity(Context mContext) {

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(mContext);
        if (autoCekSocket == true) {
            ((MyApp) mContext.getApplicationContext()).finish();

        } else {

            // Goes through AlertDialog.Builder.show(), which creates and shows a new dialog from
            // the builder settings; that new dialog does not get the size or window type set in
            // the constructor.
            show();

        }

    }

}
