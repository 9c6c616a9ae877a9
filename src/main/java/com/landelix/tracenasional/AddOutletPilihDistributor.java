package com.landelix.tracenasional;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.landelix.adapter.SpinDistributornya;
import com.landelix.adapter.SpinnerBangunan;
import com.landelix.adapter.SpinnerFrekwensiKunjungan;
import com.landelix.adapter.SpinnerKabupaten;
import com.landelix.adapter.SpinnerKecamatan;
import com.landelix.adapter.SpinnerKelurahan;
import com.landelix.adapter.SpinnerLamaBerdiri;
import com.landelix.adapter.SpinnerLamaTop;
import com.landelix.adapter.SpinnerLokasiOutlet;
import com.landelix.adapter.SpinnerProdukUnggulan;
import com.landelix.adapter.SpinnerPropinsi;
import com.landelix.adapter.SpinnerSistimPembayaran;
import com.landelix.adapter.SpinnerSistimPembelian;
import com.landelix.adapter.SpinnerStatusOutlet;
import com.landelix.db.DistributorDB;
import com.landelix.db.OutletDB;
import com.landelix.directory.CreateDirectory;
import com.landelix.directory.CreateFile;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.session.SessionManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * New outlet (NOO): the distributor, the outlet's fields with the lookup spinners, and the outlet,
 * ID card and owner photos (SessionManager.FotoOutlet, FotoKTP, FotoHumans) taken with the camera.
 * Saved with the device's fix through addOutlets and insertImageTo. EditOutlet uses the same form.
 */
public class AddOutletPilihDistributor extends Activity {

	Spinner spinDistributor, spinPropinsi, spinKabupaten, spinKecamatan, spinKelurahan, spinStatusBangunan,
			spinLamaBerdiri, spinLokasiOutlet, spinStatusOutlet, spinProdukUnggulan, spinFrekwensi, spinPembelian,
			spinPembayaran, spinLamaTop;
	EditText txtNama, txtPemilik, txtTelepon, txtAlamat, txtRT, txtRW, txtJadwal;
	ImageView[] imgFoto;
	/** Stored photo paths (EditOutlet), kept when no new photo is taken. */
	String[] fotoLama = new String[3];
	/** The photo paths before the camera was started, restored when it is cancelled. */
	Uri[] fotoSebelum = new Uri[3];
	/** Stored kabupaten, kecamatan and kelurahan ids (EditOutlet), selected once their list loads. */
	String kabupaten, kecamatan, kelurahan;
	DBHandler db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addoutlet);
		db = new DBHandler(this);
		if (savedInstanceState == null) {
			for (int i = 0; i < 3; i++) {
				setFoto(i, null);
			}
		}
		spinDistributor = (Spinner) findViewById(R.id.spinDistributor);
		spinPropinsi = (Spinner) findViewById(R.id.spinPropinsi);
		spinKabupaten = (Spinner) findViewById(R.id.spinKabupaten);
		spinKecamatan = (Spinner) findViewById(R.id.spinKecamatan);
		spinKelurahan = (Spinner) findViewById(R.id.spinKelurahan);
		spinStatusBangunan = (Spinner) findViewById(R.id.spinStatusBangunan);
		spinLamaBerdiri = (Spinner) findViewById(R.id.spinLamaBerdiri);
		spinLokasiOutlet = (Spinner) findViewById(R.id.spinLokasiOutlet);
		spinStatusOutlet = (Spinner) findViewById(R.id.spinStatusOutlet);
		spinProdukUnggulan = (Spinner) findViewById(R.id.spinProdukUnggulan);
		spinFrekwensi = (Spinner) findViewById(R.id.spinFrekwensi);
		spinPembelian = (Spinner) findViewById(R.id.spinPembelian);
		spinPembayaran = (Spinner) findViewById(R.id.spinPembayaran);
		spinLamaTop = (Spinner) findViewById(R.id.spinLamaTop);
		txtNama = (EditText) findViewById(R.id.txtNamaOutlet);
		txtPemilik = (EditText) findViewById(R.id.txtPemilik);
		txtTelepon = (EditText) findViewById(R.id.txtTelepon);
		txtAlamat = (EditText) findViewById(R.id.txtAlamat);
		txtRT = (EditText) findViewById(R.id.txtRT);
		txtRW = (EditText) findViewById(R.id.txtRW);
		txtJadwal = (EditText) findViewById(R.id.txtJadwal);
		imgFoto = new ImageView[] {(ImageView) findViewById(R.id.imgFotoOutlet), (ImageView) findViewById(R.id.imgFotoKTP),
				(ImageView) findViewById(R.id.imgFotoPemilik)};

		spinDistributor.setAdapter(new SpinDistributornya(this, R.layout.spinneroutlets, db.getAllDistributor("")));
		spinPropinsi.setAdapter(new SpinnerPropinsi(this, R.layout.spinnerpropinsi, db.getAllPropinsi()));
		spinStatusBangunan.setAdapter(new SpinnerBangunan(this, R.layout.spinner_outlet, db.getAllStatusbangunan()));
		spinLamaBerdiri.setAdapter(new SpinnerLamaBerdiri(this, R.layout.spinnerlamaberdiri, db.getAllLamaBerdiri()));
		spinLokasiOutlet.setAdapter(new SpinnerLokasiOutlet(this, R.layout.spinnerlokasioutlet, db.getAllLokasiOutlet()));
		spinStatusOutlet.setAdapter(new SpinnerStatusOutlet(this, R.layout.spinnerstatusoutlet, db.getAllStatusOutlet()));
		spinProdukUnggulan.setAdapter(new SpinnerProdukUnggulan(this, R.layout.spinnerprodukunggulan, db.getAllProdukUnggulan()));
		spinFrekwensi.setAdapter(new SpinnerFrekwensiKunjungan(this, R.layout.spinnerfrekwensikunjungan, db.getAllFrekwensiKunjungan()));
		spinPembelian.setAdapter(new SpinnerSistimPembelian(this, R.layout.spinnersistimpembelian, db.getAllSistimPembelian()));
		spinPembayaran.setAdapter(new SpinnerSistimPembayaran(this, R.layout.spinnersistimpembayaran, db.getAllSistimPembayaran()));
		spinLamaTop.setAdapter(new SpinnerLamaTop(this, R.layout.spinnerlamatop, db.getAllLamaTop()));

		// The region lists follow their parent: propinsi -> kabupaten -> kecamatan -> kelurahan.
		AdapterView.OnItemSelectedListener wilayah = new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
				String id = id(parent.getSelectedItem());
				if (parent == spinPropinsi) {
					spinKabupaten.setAdapter(new SpinnerKabupaten(AddOutletPilihDistributor.this, R.layout.spinnerkabupaten, db.getAllKabupaten(id)));
					select(spinKabupaten, kabupaten);
				} else if (parent == spinKabupaten) {
					spinKecamatan.setAdapter(new SpinnerKecamatan(AddOutletPilihDistributor.this, R.layout.spinnerkecamatan, db.getAllKecamatan(id)));
					select(spinKecamatan, kecamatan);
				} else {
					spinKelurahan.setAdapter(new SpinnerKelurahan(AddOutletPilihDistributor.this, R.layout.spinnerkelurahan, db.getAllKelurahan(id)));
					select(spinKelurahan, kelurahan);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				onItemSelected(parent, null, -1, -1);
			}
		};
		spinPropinsi.setOnItemSelectedListener(wilayah);
		spinKabupaten.setOnItemSelectedListener(wilayah);
		spinKecamatan.setOnItemSelectedListener(wilayah);

		int[] tombolFoto = {R.id.btnFotoOutlet, R.id.btnFotoKTP, R.id.btnFotoPemilik};
		for (int i = 0; i < 3; i++) {
			final int foto = i;
			findViewById(tombolFoto[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ambilFoto(foto);
				}
			});
		}
		findViewById(R.id.btnSaveOutlet).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				simpan();
			}
		});
	}

	/** Starts the camera; the picture goes to a new file under Trace/Images/Outlet/. */
	void ambilFoto(int foto) {
		File file = new CreateFile().createFilePhoto(this, new CreateDirectory().directoryImagesOutlet(),
				new String[] {"Outlet", "KTP", "Pemilik"}[foto]);
		Uri uri = Uri.fromFile(file);
		fotoSebelum[foto] = foto(foto);
		setFoto(foto, uri);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		startActivityForResult(intent, foto);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode < 0 || requestCode > 2) {
			return;
		}
		if (resultCode == RESULT_OK) {
			tampil(imgFoto[requestCode], foto(requestCode).getPath());
		} else {
			setFoto(requestCode, fotoSebelum[requestCode]);
		}
	}

	/** Shows a photo file, scaled down (camera pictures are large). */
	static void tampil(ImageView view, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 8;
		view.setImageBitmap(BitmapFactory.decodeFile(path, options));
	}

	static Uri foto(int foto) {
		return foto == 0 ? SessionManager.getFotoOutlet() : foto == 1 ? SessionManager.getFotoKTP() : SessionManager.getFotoHumans();
	}

	static void setFoto(int foto, Uri uri) {
		SessionManager session = new SessionManager();
		if (foto == 0) {
			session.setFotoOutlet(uri);
		} else if (foto == 1) {
			session.setFotoKTP(uri);
		} else {
			session.setFotoHumans(uri);
		}
	}

	void simpan() {
		if (spinDistributor.getSelectedItem() == null || txtNama.getText().toString().trim().isEmpty()) {
			Toast.makeText(this, "Pilih distributor dan isi nama outlet", Toast.LENGTH_LONG).show();
			return;
		}
		db.getuserpassmobid();
		db.getSlpCodeNya();
		GpsTracker gps = new GpsTracker(this, this);
		DistributorDB distributor = (DistributorDB) spinDistributor.getSelectedItem();
		String[] path = new String[3];
		for (int i = 0; i < 3; i++) {
			path[i] = foto(i) != null ? foto(i).getPath() : fotoLama[i];
		}
		OutletDB outlet = new OutletDB();
		outlet.setMid(DBHandler.MOBIDNya1);
		outlet.setuserid(DBHandler.UserID1);
		outlet.setoutletslp(DBHandler.SlpCode);
		outlet.setcodedistributor(distributor.getCardCode());
		outlet.setnamedistributor(distributor.getCardName());
		outlet.setotname(txtNama.getText().toString().trim());
		outlet.setotowner(txtPemilik.getText().toString().trim());
		outlet.setotcontact(txtTelepon.getText().toString().trim());
		outlet.setotaddress(txtAlamat.getText().toString().trim());
		outlet.setrt(txtRT.getText().toString().trim());
		outlet.setrw(txtRW.getText().toString().trim());
		outlet.setjadwalkunjungan(txtJadwal.getText().toString().trim());
		outlet.setPropinsi(id(spinPropinsi.getSelectedItem()));
		outlet.setKabupaten(id(spinKabupaten.getSelectedItem()));
		outlet.setKecamatan(id(spinKecamatan.getSelectedItem()));
		outlet.setKelurahan(id(spinKelurahan.getSelectedItem()));
		outlet.setstat_building(id(spinStatusBangunan.getSelectedItem()));
		outlet.setLamaberdiri(id(spinLamaBerdiri.getSelectedItem()));
		outlet.setlokasioutlet(id(spinLokasiOutlet.getSelectedItem()));
		outlet.setstatusOutlet(id(spinStatusOutlet.getSelectedItem()));
		outlet.setprodukUnggulan(id(spinProdukUnggulan.getSelectedItem()));
		outlet.setfrekwensikunjungan(id(spinFrekwensi.getSelectedItem()));
		outlet.setsistimpembelian(id(spinPembelian.getSelectedItem()));
		outlet.setsistimpembayaran(id(spinPembayaran.getSelectedItem()));
		outlet.setlamatop(id(spinLamaTop.getSelectedItem()));
		outlet.setimg_outlet(path[0]);
		outlet.setimg_ID(path[1]);
		outlet.setfotoHumans(path[2]);
		outlet.setlatitude(String.valueOf(gps.getLatitude()));
		outlet.setlongtitude(String.valueOf(gps.getLongitude()));
		outlet.setdate_input(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date()));
		outlet.settime_input(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));
		simpan(outlet);
		for (int i = 0; i < 3; i++) {
			setFoto(i, null);
		}
		Toast.makeText(this, "Data saved", Toast.LENGTH_LONG).show();
		startActivity(new Intent(this, MenuUtama.class));
		finish();
	}

	/**
	 * A new outlet: active, with its own mobile id, also as its outlet code until the server gives
	 * one (the outlet download keeps one row per outlet code); its photos go to outletimage.
	 */
	void simpan(OutletDB outlet) {
		outlet.setid_OTMO(new UniqueID().random_string);
		outlet.setotcode(outlet.getid_OTMO());
		outlet.setCardCode("");
		outlet.setstatusaktif("1");
		outlet.setStatusapprove("0");
		outlet.setstatsyncawal("0");
		db.addOutlets(outlet);
		db.insertImageTo(outlet.getid_OTMO(), outlet.getotname(), nama(outlet.getimg_outlet()), isi(outlet.getimg_outlet()),
				isi(outlet.getimg_ID()), isi(outlet.getfotoHumans()));
	}

	/** The id of a lookup row (every lookup row class has getid()); null for none. */
	static String id(Object row) {
		try {
			return row == null ? null : (String) row.getClass().getMethod("getid").invoke(row);
		} catch (Exception e) {
			return null;
		}
	}

	static void select(Spinner spinner, String id) {
		for (int i = 0; id != null && i < spinner.getCount(); i++) {
			if (id.equals(id(spinner.getItemAtPosition(i)))) {
				spinner.setSelection(i);
			}
		}
	}

	static String nama(String path) {
		return path == null ? null : new File(path).getName();
	}

	/** The photo file's bytes, or null when there is none. */
	static byte[] isi(String path) {
		try {
			File file = new File(path);
			byte[] data = new byte[(int) file.length()];
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			in.readFully(data);
			in.close();
			return data;
		} catch (Exception e) {
			return null;
		}
	}
}
