package com.landelix.tracenasional;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.landelix.sync.SendDataPO;

/**
 * Sends the submitted purchase orders (SendDataPO) behind a progress dialog, then opens MenuUtama.
 * With nothing to send, or no connection, SendDataPO shows its own dialog instead, whose Ok closes
 * this screen.
 */
public class LoadingSendPO extends Activity {

    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /** Dismissed by SendDataPO and AlertDialogSendPO when there is nothing to send. */
    public static ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendpo);
        new UploadTask().execute();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id != DIALOG_DOWNLOAD_PROGRESS) {
            return null;
        }
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sync Order....");
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setCancelable(false);
        return pDialog;
    }

    class UploadTask extends AsyncTask<Void, Integer, Boolean> {
        @SuppressWarnings("deprecation")
        @Override
        protected void onPreExecute() {
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            SendDataPO.errormsg = null;
            boolean sent = SendDataPO.SendDataPO234(LoadingSendPO.this);
            if (sent) {
                int sum = 0;
                for (String status : SendDataPO.StatusXML1) {
                    sum += Integer.valueOf(status);
                    publishProgress(sum * 100 / SendDataPO.sizeFile);
                }
            }
            return sent;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            pDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(Boolean sent) {
            pDialog.dismiss();
            // the server's own message: the PO number received, or why it was refused
            if (SendDataPO.errormsg != null) {
                Toast.makeText(LoadingSendPO.this, SendDataPO.errormsg, Toast.LENGTH_LONG).show();
            }
            if (sent) {
                startActivity(new Intent(LoadingSendPO.this, MenuUtama.class));
                finish();
            }
        }
    }
}
