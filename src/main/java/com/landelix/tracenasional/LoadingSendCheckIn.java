package com.landelix.tracenasional;

import android.app.Activity;

/** Sends today's check-ins to the server; here only the form FragmentThree starts. */
public class LoadingSendCheckIn extends Activity {
}
