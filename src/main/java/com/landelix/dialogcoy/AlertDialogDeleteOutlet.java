/*
 * Builds a non-cancelable dialog that asks to confirm deleting the single outlet whose ID is
 * passed to the constructor, and shows it from the constructor itself, sized to 80% of the screen
 * width and 40% of its height. Ok deletes that outlet through DBHandler, starts MenuUtama, shows a
 * toast and calls finish() on the MyApp application object. Cancel only calls finish().
 * checkKonektivity is a separate entry point that calls finish() when a connection is reported.
 */
package com.landelix.dialogcoy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.handler.DBHandler;
import com.landelix.tracenasional.MenuUtama;
import com.landelix.tracenasional.R;

public class AlertDialogDeleteOutlet extends AlertDialog.Builder {

    static boolean autoCekSocket;

    public AlertDialogDeleteOutlet(final Context mContext, final String IDNya) {

        // Every setter below has to run before create(), because create() builds the dialog from
        // the builder's settings at that moment.
        super(mContext);
        setTitle("Information");
        setIcon(R.drawable.konneksi1);
        setMessage("Apa anda ingin menghapus outlet ini ?");
        setCancelable(false);
        setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {

                // The outlet ID comes from the constructor argument. On each Ok press the delete,
                // the activity start, the toast and finish() run in that order.
                DBHandler delete = new DBHandler(mContext);
                delete.deleteOutletOne(IDNya);
                Intent i = new Intent(mContext, MenuUtama.class);
                mContext.startActivity(i);
                Toast.makeText(mContext, "Delete Outlet Successfuly", Toast.LENGTH_LONG).show();

                ((MyApp) mContext.getApplicationContext()).finish();
            }

        });

        setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {

                ((MyApp) mContext.getApplicationContext()).finish();

            }

        });
        // Creating dialog box

        Dialog dialog = create();
        // Has to come before show(), because window features must be requested before the dialog
        // installs its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        int height = mContext.getResources().getDisplayMetrics().heightPixels;



        // Example: a 1080x1920 screen gives w = 864.0 and h = 768.0; the int casts below drop any
        // fraction.
        float w = width*0.8F;
        float h = height*0.4F;

        wmlp.width = (int) w;
        wmlp.height = (int) h;
        // Gives the window the system alert type, so it is not placed as an ordinary window of the
        // calling activity.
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
        // There is no else branch here, so an offline result leaves everything as it is.
        if (autoCekSocket == true) {
            ((MyApp) mContext.getApplicationContext()).finish();

        }

    }

}
