package com.landelix.tracenasional;

import android.app.Activity;
import android.app.ProgressDialog;

/** Sends the POs to the server; here only the form its callers need (pDialog, dismissed by the senders). */
public class LoadingSendPO extends Activity {

    public static ProgressDialog pDialog;
}
