package com.landelix.tracenasional;

import android.os.Bundle;

import com.landelix.db.DistributorDB;
import com.landelix.db.EditOutletDB;
import com.landelix.db.OutletDB;
import com.landelix.session.SessionManager;

/**
 * The outlet form filled with the outlet SessionManager.idOutlet names (its fields as getOutletEdit
 * left them in EditOutletDB, its lookups from the outlets table), saved through updateOutletOnenya.
 * The distributor is shown but not changed.
 */
public class EditOutlet extends AddOutletPilihDistributor {

	String idOutlet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		idOutlet = SessionManager.getidOutlet();
		fotoLama = new String[] {EditOutletDB.getimg_outlet(), EditOutletDB.getimg_ID(), EditOutletDB.getfotoHumans()};
		super.onCreate(savedInstanceState);
		kabupaten = db.getKabupaten(idOutlet);
		kecamatan = db.getKecamatan(idOutlet);
		kelurahan = db.getKelurahan(idOutlet);
		txtNama.setText(EditOutletDB.getotname());
		txtPemilik.setText(EditOutletDB.getotowner());
		txtTelepon.setText(EditOutletDB.getotcontact());
		txtAlamat.setText(EditOutletDB.getotaddresst());
		txtRT.setText(EditOutletDB.getrt());
		txtRW.setText(EditOutletDB.getrw());
		txtJadwal.setText(EditOutletDB.getjadwalkunjungan());
		for (int i = 0; i < spinDistributor.getCount(); i++) {
			if (((DistributorDB) spinDistributor.getItemAtPosition(i)).getCardCode().equals(EditOutletDB.getcodedistributor())) {
				spinDistributor.setSelection(i);
			}
		}
		spinDistributor.setEnabled(false);
		select(spinPropinsi, db.getPropinsi(idOutlet));
		select(spinStatusBangunan, db.getStatusBangunan(idOutlet));
		select(spinLamaBerdiri, db.getLamaBerdiri(idOutlet));
		select(spinLokasiOutlet, db.getLokasiOutlet(idOutlet));
		select(spinStatusOutlet, db.getStatusOutlet(idOutlet));
		select(spinProdukUnggulan, db.getProdukUnggulan(idOutlet));
		select(spinFrekwensi, db.getFrekwensiKunjungan(idOutlet));
		select(spinPembelian, db.getSistimPembelian(idOutlet));
		select(spinPembayaran, db.getSistimPembayaran(idOutlet));
		select(spinLamaTop, db.getLamaTOP(idOutlet));
		for (int i = 0; i < 3; i++) {
			if (fotoLama[i] != null) {
				tampil(imgFoto[i], fotoLama[i]);
			}
		}
	}

	@Override
	void simpan(OutletDB o) {
		db.updateOutletOnenya(o.getMid(), o.getuserid(), idOutlet, o.getotname(), o.getotowner(), o.getotcontact(),
				o.getotaddresst(), o.getimg_outlet(), o.getimg_ID(), o.getlatitude(), o.getlongtitude(), o.getLamaberdiri(),
				o.getstat_building(), o.getdate_input(), o.gettime_input(), o.getrt(), o.getrw(), o.getPropinsi(),
				o.getKabupaten(), o.getKecamatan(), o.getKelurahan(), o.getfotoHumans(), o.getjadwalkunjungan(),
				o.getfrekwensikunjungan(), o.getsistimpembelian(), o.getsistimpembayaran(), o.getlamatop(),
				o.getstatusOutlet(), o.getlokasioutlet(), o.getprodukUnggulan());
		db.updateImageTo(idOutlet, nama(o.getimg_outlet()), isi(o.getimg_outlet()), isi(o.getimg_ID()), isi(o.getfotoHumans()));
	}
}
