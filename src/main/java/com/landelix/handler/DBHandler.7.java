package com.landelix.handler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.landelix.db.EditOutletDB;
import com.landelix.db.OutletDB;
import java.util.ArrayList;

/**
 * The helper hands out one cached database object, and every method here closes it before
 * returning. Calls from different threads should not overlap, or one call can close the database
 * while another is still reading.
 */
public class DBHandler extends SQLiteOpenHelper {

	// === read local database data ===

	public ArrayList<OutletDB> getAllOutletsCheckIN() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, CreditLimit, Payment, top, stat_building, stand_outlet, img_outlet, img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri," +
				" date_input, time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, lokasioutlet, statusoutlet, produkunggulan, fotohumans, frewkwensikunjungan, jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, lamanyatop FROM outlets WHERE statusaktif  = '1' ; ";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// With zero rows the loop never runs and the method returns the empty list.
		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setMid(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setuserid(cursor.getString(2));
				outlets.setotcode(cursor.getString(3));
				outlets.setotname(cursor.getString(4));
				outlets.setotowner(cursor.getString(5));
				outlets.setowner_ID(cursor.getString(6));
				outlets.setotcontact(cursor.getString(7));
				outlets.setotaddress(cursor.getString(8));
				outlets.setCreditLimit(cursor.getString(9));
				outlets.setPayment(cursor.getString(10));
				outlets.settop(cursor.getString(11));
				outlets.setstat_building(cursor.getString(12));
				outlets.setstand_outlet(cursor.getString(13));
				outlets.setimg_outlet(cursor.getString(14));
				outlets.setimg_ID(cursor.getString(15));
				outlets.setlatitude(cursor.getString(16));
				outlets.setlongtitude(cursor.getString(17));
				outlets.setother_brand(cursor.getString(18));
				outlets.setotnote(cursor.getString(19));
				outlets.setstatsyncawal(cursor.getString(20));
				outlets.setstatsyncakhir(cursor.getString(21));
				outlets.setCardCode(cursor.getString(22));
				outlets.setstatusaktif(cursor.getString(23));
				outlets.setStatusapprove(cursor.getString(24));
				outlets.setLamaberdiri(cursor.getString(25));
				outlets.setdate_input(cursor.getString(26));
				outlets.settime_input(cursor.getString(27));
				outlets.setrt(cursor.getString(28));
				outlets.setrw(cursor.getString(29));
				outlets.setPropinsi(cursor.getString(30));
				outlets.setKabupaten(cursor.getString(31));
				outlets.setKecamatan(cursor.getString(32));
				outlets.setKelurahan(cursor.getString(33));
				outlets.setlokasioutlet(cursor.getString(34));
				outlets.setstatusOutlet(cursor.getString(35));
				outlets.setprodukUnggulan(cursor.getString(36));
				outlets.setfotoHumans(cursor.getString(37));
				outlets.setfrekwensikunjungan(cursor.getString(38));
				outlets.setjadwalkunjungan(cursor.getString(39));
				outlets.setsistimpembelian(cursor.getString(40));
				outlets.setsistimpembayaran(cursor.getString(41));
				outlets.setlamatop(cursor.getString(42));
				// Adding outlet to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();

		// return outlet list
		return outletList;
	}

	/**
	 * Returns active outlets that have statsimgupload "1" and either statsupdate or statsadd "1".
	 * updateOutletOnenya sets the matching flags, and the two updateOutSYNCAKHIR methods clear
	 * statsimgupload.
	 */
	public ArrayList<OutletDB> getAllOutlets() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT  mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, CreditLimit, Payment, top, stat_building, stand_outlet, img_outlet, img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri," +
				" date_input, time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, lokasioutlet, statusoutlet, produkunggulan, fotohumans, frewkwensikunjungan, jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, lamanyatop FROM outlets WHERE statusaktif  = '1' AND statsimgupload ='1' AND (statsupdate = '1' OR statsadd ='1') ; ";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setMid(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setuserid(cursor.getString(2));
				outlets.setotcode(cursor.getString(3));
				outlets.setotname(cursor.getString(4));
				outlets.setotowner(cursor.getString(5));
				outlets.setowner_ID(cursor.getString(6));
				outlets.setotcontact(cursor.getString(7));
				outlets.setotaddress(cursor.getString(8));
				outlets.setCreditLimit(cursor.getString(9));
				outlets.setPayment(cursor.getString(10));
				outlets.settop(cursor.getString(11));
				outlets.setstat_building(cursor.getString(12));
				outlets.setstand_outlet(cursor.getString(13));
				outlets.setimg_outlet(cursor.getString(14));
				outlets.setimg_ID(cursor.getString(15));
				outlets.setlatitude(cursor.getString(16));
				outlets.setlongtitude(cursor.getString(17));
				outlets.setother_brand(cursor.getString(18));
				outlets.setotnote(cursor.getString(19));
				outlets.setstatsyncawal(cursor.getString(20));
				outlets.setstatsyncakhir(cursor.getString(21));
				outlets.setCardCode(cursor.getString(22));
				outlets.setstatusaktif(cursor.getString(23));
				outlets.setStatusapprove(cursor.getString(24));
				outlets.setLamaberdiri(cursor.getString(25));
				outlets.setdate_input(cursor.getString(26));
				outlets.settime_input(cursor.getString(27));
				outlets.setrt(cursor.getString(28));
				outlets.setrw(cursor.getString(29));
				outlets.setPropinsi(cursor.getString(30));
				outlets.setKabupaten(cursor.getString(31));
				outlets.setKecamatan(cursor.getString(32));
				outlets.setKelurahan(cursor.getString(33));
				outlets.setlokasioutlet(cursor.getString(34));
				outlets.setstatusOutlet(cursor.getString(35));
				outlets.setprodukUnggulan(cursor.getString(36));
				outlets.setfotoHumans(cursor.getString(37));
				outlets.setfrekwensikunjungan(cursor.getString(38));
				outlets.setjadwalkunjungan(cursor.getString(39));
				outlets.setsistimpembelian(cursor.getString(40));
				outlets.setsistimpembayaran(cursor.getString(41));
				outlets.setlamatop(cursor.getString(42));
				// Adding outlet to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();

		// return outlet list
		return outletList;
	}

	/**
	 * Returns active outlets flagged syncbroken on top of the same conditions getAllOutlets uses,
	 * so it is always a subset of that list.
	 */
	public ArrayList<OutletDB> getAllOutletsPastSYNC() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, CreditLimit, Payment, top, stat_building, stand_outlet, img_outlet, img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri," +
				" date_input, time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, lokasioutlet, statusoutlet, produkunggulan, fotohumans, frewkwensikunjungan, jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, codedistributor, namedistributor, lamanyatop FROM outlets WHERE  syncbroken='1' AND statusaktif='1' AND statsimgupload ='1' AND (statsupdate ='1' OR statsadd ='1');";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setMid(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setuserid(cursor.getString(2));
				outlets.setotcode(cursor.getString(3));
				outlets.setotname(cursor.getString(4));
				outlets.setotowner(cursor.getString(5));
				outlets.setowner_ID(cursor.getString(6));
				outlets.setotcontact(cursor.getString(7));
				outlets.setotaddress(cursor.getString(8));
				outlets.setCreditLimit(cursor.getString(9));
				outlets.setPayment(cursor.getString(10));
				outlets.settop(cursor.getString(11));
				outlets.setstat_building(cursor.getString(12));
				outlets.setstand_outlet(cursor.getString(13));
				outlets.setimg_outlet(cursor.getString(14));
				outlets.setimg_ID(cursor.getString(15));
				outlets.setlatitude(cursor.getString(16));
				outlets.setlongtitude(cursor.getString(17));
				outlets.setother_brand(cursor.getString(18));
				outlets.setotnote(cursor.getString(19));
				outlets.setstatsyncawal(cursor.getString(20));
				outlets.setstatsyncakhir(cursor.getString(21));
				outlets.setCardCode(cursor.getString(22));
				outlets.setstatusaktif(cursor.getString(23));
				outlets.setStatusapprove(cursor.getString(24));
				outlets.setLamaberdiri(cursor.getString(25));
				outlets.setdate_input(cursor.getString(26));
				outlets.settime_input(cursor.getString(27));
				outlets.setrt(cursor.getString(28));
				outlets.setrw(cursor.getString(29));
				outlets.setPropinsi(cursor.getString(30));
				outlets.setKabupaten(cursor.getString(31));
				outlets.setKecamatan(cursor.getString(32));
				outlets.setKelurahan(cursor.getString(33));
				outlets.setlokasioutlet(cursor.getString(34));
				outlets.setstatusOutlet(cursor.getString(35));
				outlets.setprodukUnggulan(cursor.getString(36));
				outlets.setfotoHumans(cursor.getString(37));
				outlets.setfrekwensikunjungan(cursor.getString(38));
				outlets.setjadwalkunjungan(cursor.getString(39));
				outlets.setsistimpembelian(cursor.getString(40));
				outlets.setsistimpembayaran(cursor.getString(41));
				// The SELECT here adds codedistributor and namedistributor before lamanyatop, so
				// indexes 42 and 43 hold those two and lamanyatop moves to 44. In every method,
				// each getString index must follow the column order of its own SELECT, or values
				// land in the wrong setter.
				outlets.setcodedistributor(cursor.getString(42));
				outlets.setnamedistributor(cursor.getString(43));
				outlets.setlamatop(cursor.getString(44));
				// Adding outlet to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();

		// return outlet list
		return outletList;
	}

	public void getOutletEdit(String mid) {
		SQLiteDatabase db = this.getWritableDatabase();
		String selectQuery = "SELECT otname, otowner, otcontact, otaddress, img_outlet, img_ID, fotohumans, rt, rw, codedistributor, namedistributor, jadwalkunjungansalesman FROM outlets WHERE id_OTMO like ? ;";
		// LIKE with '%' on both sides matches any id_OTMO that contains mid, so a short mid can
		// hit several outlets; only the first matching row is read. A '%' or '_' inside mid also
		// acts as a wildcard. Unlike the list reads, this does not filter on statusaktif, so
		// inactive outlets still match.
		Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + mid + "%"});

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
				EditOutletDB outlets = new EditOutletDB();
				outlets.setotname(cursor.getString(0));
				outlets.setotowner(cursor.getString(1));
				outlets.setotcontact(cursor.getString(2));
				outlets.setotaddress(cursor.getString(3));
				outlets.setimg_outlet(cursor.getString(4));
				outlets.setimg_ID(cursor.getString(5));
				outlets.setfotoHumans(cursor.getString(6));
				outlets.setrt(cursor.getString(7));
				outlets.setrw(cursor.getString(8));
				outlets.setcodedistributor(cursor.getString(9));
				outlets.setnamedistributor(cursor.getString(10));
				outlets.setjadwalkunjungan(cursor.getString(11));
		}
		cursor.close();
		db.close();
	}

	/**
	 * Runs the same query as getFotoOutletsPastSync, so both return the same photo paths.
	 */
	public ArrayList<OutletDB> getFotoOutletsPastSyncS() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT img_outlet, img_ID, fotohumans FROM outlets WHERE syncbroken='1' AND statusaktif='1' AND statsimgupload = '1' AND ( statsupdate = '1' OR statsadd  = '1'); ";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setimg_outlet(cursor.getString(0));
				outlets.setimg_ID(cursor.getString(1));
				outlets.setfotoHumans(cursor.getString(2));
				// Adding foto outlet and ktp to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		db.close();
		cursor.close();

		// return outlet list
		return outletList;
	}

	/**
	 * Photo columns use the same flag conditions as getAllOutlets, so each entry lines up with an
	 * outlet that read would return.
	 */
	public ArrayList<OutletDB> getFotoOutlets() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT img_outlet, img_ID, fotohumans FROM outlets WHERE statusaktif='1' AND statsimgupload = '1' AND ( statsupdate = '1' OR statsadd  = '1') ; ";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setimg_outlet(cursor.getString(0));
				outlets.setimg_ID(cursor.getString(1));
				outlets.setfotoHumans(cursor.getString(2));
				// Adding foto outlet and ktp to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		db.close();
		cursor.close();

		// return outlet list
		return outletList;
	}

	public ArrayList<OutletDB> getFotoOutletsPastSync() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT img_outlet, img_ID, fotohumans FROM outlets WHERE syncbroken ='1' AND statusaktif='1' AND statsimgupload = '1' AND ( statsupdate = '1' OR statsadd  = '1');";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setimg_outlet(cursor.getString(0));
				outlets.setimg_ID(cursor.getString(1));
				outlets.setfotoHumans(cursor.getString(2));
				// Adding foto outlet and ktp to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		db.close();
		cursor.close();

		// return outlet list
		return outletList;
	}

	public ArrayList<OutletDB> getNameAlamatOutlets() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT cardcode, id_OTMO, otname, otaddress, verified  FROM outlets WHERE statusaktif = '1'  ORDER  BY rowid DESC;";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setCardCode(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setotname(cursor.getString(2));
				outlets.setotaddress(cursor.getString(3));
				outlets.setverified(cursor.getString(4));
				// Adding outlet name and alamat to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		db.close();
		cursor.close();

		// return outlet list
		return outletList;
	}

	// === update local database data ===

	public void insertUseridMobile(String UserID) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("idusermobile", UserID);
		// Only the users row with iduser '3' is changed. If that row does not exist, nothing is
		// written, because update does not insert.
		db.update("users", cv, "iduser='3';", null);
		db.close();
	}

	public void updateOutSYNCAKHIRPastSync(String mido) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("statsyncawal", "1");
		cv.put("statsyncakhir", "0");
		cv.put("statsimgupload", "0");
		cv.put("statsadd", "0");
		cv.put("statsupdate", "0");
		cv.put("syncbroken", "0");
		// Clearing statsimgupload, statsadd, statsupdate and syncbroken takes the row out of every
		// pending and past-sync query. String.valueOf on a null mido yields the text "null", which
		// then matches only an id_OTMO stored as that text.
		db.update("outlets", cv, "id_OTMO = ?", new String[]{String.valueOf(mido)});
		db.close();
	}

	/**
	 * Only statsimgupload is cleared, which is enough to drop the row from getAllOutlets and the
	 * photo reads that require it. syncbroken and the add/update flags keep their values.
	 */
	public void updateOutSYNCAKHIR(String mido) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("statsimgupload", "0");
		db.update("outlets", cv, "id_OTMO = ?", new String[]{String.valueOf(mido)});
		db.close();
	}

	public void updateOutletOnenya(String MID, String Usridnya, String mido, String OName, String Owner, String Contact, String Alamat, String fotoOutlet, String fotoKtp, String latitude, String longitude, String idLamaBerdiri, String StatusBangunan, String TanggalNya, String WaktuNya, String rt, String rw, String Propinsi, String Kabupaten, String Kecamatan, String Kelurahan, String FotoHUmans, String JadwlaKunjungan, String FrekwensiKunjungan, String IDPembelian, String IDPembayaran, String IDLamaTOP, String IDStatusOutlet, String IDLokasiOutlet, String ProodukUnggulan) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("mid", MID);
		cv.put("userid", Usridnya);
		cv.put("otname", OName);
		cv.put("otowner", Owner);
		cv.put("otcontact", Contact);
		cv.put("otaddress", Alamat);
		cv.put("img_outlet", fotoOutlet);
		cv.put("img_ID", fotoKtp);
		cv.put("latitude", latitude);
		cv.put("longtitude", longitude);
		cv.put("lamaberdiri", idLamaBerdiri);
		cv.put("stat_building", StatusBangunan);
		cv.put("date_update", TanggalNya);
		cv.put("time_update", WaktuNya);
		// statsyncakhir goes back to "0" so the outlet counts as not yet fully synced after a
		// local edit.
		cv.put("statsyncakhir", "0");
		cv.put("statsimgupload", "1");
		cv.put("rt", rt);
		cv.put("rw", rw);
		cv.put("propinsi", Propinsi);
		cv.put("kabupaten", Kabupaten);
		cv.put("kecamatan", Kecamatan);
		cv.put("kelurahan", Kelurahan);
		cv.put("fotohumans", FotoHUmans);
		cv.put("jadwalkunjungansalesman", JadwlaKunjungan);
		cv.put("frewkwensikunjungan", FrekwensiKunjungan);
		cv.put("sistimpembelian", IDPembelian);
		cv.put("sistimpembayarantop", IDPembayaran);
		cv.put("lamanyatop", IDLamaTOP);
		cv.put("statusoutlet", IDStatusOutlet);
		cv.put("lokasioutlet", IDLokasiOutlet);
		cv.put("produkunggulan", ProodukUnggulan);
		cv.put("statsupdate", "1");
		cv.put("syncbroken", "1");
		// Setting statsimgupload, statsupdate and syncbroken to "1" puts the row back into
		// getAllOutlets, getFotoOutlets and both past-sync reads as long as statusaktif is "1".
		// mido only selects the row; the outlet's mid column is overwritten with MID.
		db.update("outlets", cv, "id_OTMO = ?", new String[]{String.valueOf(mido)});
		db.close();
	}

	public void deleteOutletOne(String mido) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		// soft delete: the row stays but is marked inactive
		cv.put("statusaktif", "0");
		db.update("outlets", cv, "id_OTMO = ?", new String[]{String.valueOf(mido)});
		db.close();
	}

}
