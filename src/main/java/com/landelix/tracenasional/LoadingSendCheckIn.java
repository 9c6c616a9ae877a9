package com.landelix.tracenasional;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.landelix.sync.SendDataCheckIN;

/**
 * Sends today's check-ins that are not sent yet (SOAP synccheckinouts1; SendDataCheckIN marks
 * them sent when the server takes them), then opens MenuUtama. Like LoadingSendCheckInSync, the
 * send runs on this thread.
 */
public class LoadingSendCheckIn extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendcheckin);

        if (SendDataCheckIN.sendDataCheckIn234(LoadingSendCheckIn.this)) {
            Toast.makeText(this, "Sync CheckIN OK : " + SendDataCheckIN.sizeFile, Toast.LENGTH_LONG).show();
        }
        Intent intent = new Intent(LoadingSendCheckIn.this, MenuUtama.class);
        startActivity(intent);
        finish();
    }
}
