package com.landelix.tracenasional;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.landelix.db.OutletDB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.sync.SendDataOutletSync;
import com.landelix.upload.FTPUtility;

import java.io.File;

import it.sauronsoftware.ftp4j.FTPClient;

/**
 * Sends the outlet SessionManager.idOutlet names (SendDataOutletSync, which marks it sent), then
 * uploads its outlet, ID card and owner photos by FTP, and goes back to the menu. Like the other
 * send screens, the work runs on the calling (main) thread.
 */
public class LoadingSendOutlet extends Activity {

	public static final String IP_ADDRESS = "203.0.113.10";
	public static final String DIRECTORY_NAME = "/www/wsadmin/images/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendoutlet);
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				kirim();
			}
		});
	}

	void kirim() {
		if (SendDataOutletSync.SendDataOutlet234(this)) {
			boolean fotoTerkirim = true;
			for (OutletDB foto : new DBHandler(this).getFotoOutletsPastSyncUlang(SessionManager.getidOutlet())) {
				for (String path : new String[] {foto.getimg_outlet(), foto.getimg_ID(), foto.getfotoHumans()}) {
					fotoTerkirim &= path == null || upload(new File(path));
				}
			}
			Toast.makeText(this, fotoTerkirim ? "Sync Outlet Sukses" : "Sync Outlet Sukses, Foto Gagal Di Upload",
					Toast.LENGTH_LONG).show();
		}
		startActivity(new Intent(this, MenuUtama.class));
		finish();
	}

	boolean upload(File source) {
		FTPClient client = new FTPClient();
		try {
			client.connect(IP_ADDRESS, 21);
			client.login("FTP_USER", "FTP_PASSWORD");
			client.setType(FTPClient.TYPE_BINARY);
			client.changeDirectory(DIRECTORY_NAME);
			client.upload(source, new FTPUtility(this));
			client.disconnect(true);
			return true;
		} catch (Exception e) {
			Log.i("Upload Foto", "" + e.getMessage());
			try {
				client.disconnect(true);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			return false;
		}
	}
}
