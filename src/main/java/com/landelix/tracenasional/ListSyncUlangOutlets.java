package com.landelix.tracenasional;

import android.app.Activity;

/** Lists the outlets to send again; here only the form FragmentThree starts. */
public class ListSyncUlangOutlets extends Activity {
}
