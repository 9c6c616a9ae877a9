package com.landelix.tracenasional;

import android.app.Activity;

/** Lists the new and edited outlets to send; here only the form FragmentThree starts. */
public class ListSyncOutlets extends Activity {
}
