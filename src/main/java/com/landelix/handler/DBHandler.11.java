package com.landelix.handler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.landelix.db.CheckInDB;
import com.landelix.db.OutletDB;
import java.util.ArrayList;

/**
 * Query results are kept in public static fields, so they are shared by every instance and each
 * call overwrites what the previous call left.
 */
public class DBHandler extends SQLiteOpenHelper {

	public static String ProdukUnggulan;
	public static String FrekwensiKunjungan;
	public static String SistimPembelian;
	public static String SistimPembayaran;
	public static String LamaTOP;
	public static String SlpCode;
	public static String UserID1;

	public String getProdukUnggulan(String mido) {
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "SELECT produkunggulan FROM  outlets WHERE id_OTMO = ?;";
		// A null mido is bound as the text "null", so it matches no row unless an id_OTMO holds
		// that exact text.
		Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(mido) });
		// Reset first so that when no row is found the method returns null, not a value left over
		// from an earlier outlet.
		ProdukUnggulan = null;
		// If several rows share the id, the loop keeps the value of the last row the cursor
		// returns.
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("ProdukUnggulan", "" + Loginnya.getString(0));
					ProdukUnggulan = Loginnya.getString(0);
					Log.i("ProdukUnggulan", "" + ProdukUnggulan);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return ProdukUnggulan;
	}

	public String getFrekwensiKunjungan(String mido) {
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "SELECT frewkwensikunjungan FROM  outlets WHERE id_OTMO = ?;";
		Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(mido) });
		FrekwensiKunjungan = null;
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("FrekwensiKunjungan", "" + Loginnya.getString(0));
					FrekwensiKunjungan = Loginnya.getString(0);
					Log.i("FrekwensiKunjungan", "" + FrekwensiKunjungan);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return FrekwensiKunjungan;
	}

	// Get Sistim PO Outlets
	public String getSistimPembelian(String mido) {
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "SELECT sistimpembelian FROM  outlets WHERE id_OTMO = ?;";
		Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(mido) });
		SistimPembelian = null;
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("SistimPembelian", "" + Loginnya.getString(0));
					SistimPembelian = Loginnya.getString(0);
					Log.i("SistimPembelian", "" + SistimPembelian);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return SistimPembelian;
	}

	// Get Sistim Pembayaran TOP Outlets
	public String getSistimPembayaran(String mido) {
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "SELECT sistimpembayarantop FROM  outlets WHERE id_OTMO = ?;";
		Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(mido) });
		SistimPembayaran = null;
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("SistimPembayaran", "" + Loginnya.getString(0));
					SistimPembayaran = Loginnya.getString(0);
					Log.i("SistimPembayaran", "" + SistimPembayaran);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return SistimPembayaran;
	}

	public String getLamaTOP(String mido) {
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "SELECT lamanyatop FROM  outlets WHERE id_OTMO = ?;";
		Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(mido) });
		LamaTOP = null;
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("LamaTOP", "" + Loginnya.getString(0));
					LamaTOP = Loginnya.getString(0);
					Log.i("LamaTOP", "" + LamaTOP);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return LamaTOP;
	}

	// Count Data Outlets
	public static String CountData;

	public String getCountData() {
		SQLiteDatabase db = this.getReadableDatabase();

		// COUNT(*) always returns exactly one row, so CountData is the row count as text, "0" for
		// an empty table, never null after this query.
		String query = "SELECT COUNT(*) FROM  outlets ;";
		Cursor Loginnya = db.rawQuery(query, null);

		CountData = null;
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("CountData", "" + Loginnya.getString(0));
					CountData = Loginnya.getString(0);
					Log.i("CountData1", "" + CountData);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return CountData;
	}

	// Mengetahui Status Image Outlet
	public ArrayList<OutletDB> getStatusFoto() {
		ArrayList<OutletDB> CardCodeListNya = new ArrayList<OutletDB>();
		SQLiteDatabase db = this.getReadableDatabase();

		// Numbering starts at 1 and follows cursor order, so nourut is a position in this result,
		// not a stored value.
		int no = 0;

		String query = "SELECT  id_OTMO FROM outlets WHERE syncbroken='1';";

		Cursor cursor = db.rawQuery(query, null);

		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					no = no + 1;

					Log.i("CardCode", "" + cursor.getString(0));

					OutletDB CardCodeList = new OutletDB();
					CardCodeList.setid_OTMO(cursor.getString(0));
					CardCodeList.setnourut(String.valueOf(no));

					CardCodeListNya.add(CardCodeList);
				} while (cursor.moveToNext());
			}
		}
		cursor.close();
		db.close();

		return CardCodeListNya;
	}

	// Update Status Sync Image in Outlets
	public void updateSyncFoto(String idPO) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("statsyncawal", "1"); // status sync awal berhasil
		cv.put("statsyncakhir", "0"); // status sync akhir belum
		cv.put("statsimgupload", "0");
		cv.put("statsadd", "0"); // outlanya mun ditambahin atawa sanes
		cv.put("statsupdate", "0"); // outletanya mun diapdet atawa sanes
		// Clearing syncbroken takes the outlet out of getStatusFoto, which only selects
		// syncbroken='1'.
		cv.put("syncbroken", "0");
		// LIKE with both ends wrapped in % matches any id_OTMO that contains idPO, so one call can
		// update several outlets. A % or _ inside idPO also acts as a wildcard.
		db.update("outlets", cv, "id_OTMO like ?;", new String[] { "%" + idPO + "%" });
		db.close();
	}

	// Auto Sync Outlet Lama
	public void updateAutoSyncOutlet(String idPO) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("autosyncoutlets", "1");
		// Substring match on otcode, as in updateSyncFoto, so every outlet whose code contains
		// idPO is flagged.
		db.update("outlets", cv, "otcode like ?;", new String[] { "%" + idPO + "%" });
		db.close();
	}

	public void updateAutoSyncPO(String idPO) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("autosyncanoa", "1");
		// Same substring match, applied to the anoa table.
		db.update("anoa", cv, "otcode like ?;", new String[] { "%" + idPO + "%" });
		db.close();
	}

	// Sets user and sales code on the outlets and marks the given outlet for sync
	public void updateOutlets(String idOTMO) {
		SQLiteDatabase db = this.getWritableDatabase();

		// Order matters: the first statement sets syncbroken to empty on every outlet whose
		// id_OTMO is not null, and only then does the second mark the given outlet. Swapping them
		// would clear the mark just set.
		String queryNya = "update outlets set syncbroken='', userid =?, outletslpcode =?"
				+ " where id_OTMO=id_OTMO;";
		String queryOutletsID = "update outlets set statsimgupload='1', statsadd='1', "
				+ "statsupdate='1', syncbroken='1' WHERE id_OTMO=?;";
		String[] sql = { queryNya, queryOutletsID };
		// String.valueOf on a null UserID1 or SlpCode stores the text "null", not SQL NULL, so
		// these statics must be set before this runs.
		Object[][] args = { { String.valueOf(UserID1), String.valueOf(SlpCode) },
				{ String.valueOf(idOTMO) } };

		for (int i = 0; i < sql.length; i++) {
			db.execSQL(sql[i], args[i]);
		}
		db.close();

	}

	public ArrayList<OutletDB> getOutletsForSync() {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();

		// Outlets come back newest first by rowid.
		String selectQuery = "SELECT cardcode, id_OTMO, otname, otaddress, verified"
				+ "  FROM outlets WHERE statusaktif = '1' "
				+ "and statsimgupload='1' "
				+ "AND statsadd='1' OR statsupdate='1' AND syncbroken='1' ORDER  BY rowid DESC, "
				+ "cardcode ASC ;";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					OutletDB outlets = new OutletDB();
					outlets.setCardCode(cursor.getString(0));
					outlets.setid_OTMO(cursor.getString(1));
					outlets.setotname(cursor.getString(2));
					outlets.setotaddress(cursor.getString(3));
					outlets.setverified(cursor.getString(4));

					outletList.add(outlets);
				} while (cursor.moveToNext());
			}
		}
		db.close();
		cursor.close();

		return outletList;
	}

	public void absenINCoy() {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("absen_in", "1");
		cv.put("absen_out", "0");
		// Only the users row with iduser '3' is changed. absenINCoys1 writes the opposite state,
		// with absen_in set to 0.
		db.update("users", cv, "iduser = '3' ", null);
		db.close();
	}

	public void updateSyncOutletCekDate(String dateNyaSync) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("datesync", dateNyaSync);
		cv.put("datein", "" + dateNyaSync);
		cv.put("datenow", "" + dateNyaSync);
		cv.put("dateout", "" + dateNyaSync);

		// All four date columns get the same value, so datein, datenow and dateout match datesync
		// after this call.
		db.update("users", cv, "iduser = '3'; ", null);
		db.close();
	}

	/**
	 * Marks check-in as done and sets datein, datenow and dateout to one value in a single update.
	 */
	public void dateINSync(String DateIN) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("absen_in", "1");
		cv.put("absen_out", "0");
		cv.put("datein", DateIN);
		cv.put("datenow", DateIN);
		cv.put("dateout", DateIN);
		db.update("users", cv, "iduser = '3' ", null);
		db.close();
	}

	public void absenINCoys1() {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("absen_in", "0");
		cv.put("absen_out", "0");
		db.update("users", cv, "iduser = '3' ", null);
		db.close();
	}

	// Reset syncoutlets and datesync of the user
	public void updateSyncOutletNULL() {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		// Empty strings rather than NULL are written, so readers that test for null will not see
		// these as reset.
		cv.put("syncoutlets", "");
		cv.put("datesync", ""); // Mereset data date sync

		db.update("users", cv, "iduser = '3'; ", null);
		db.close();
	}

		public static String OutletIDCheckIN;
		public static String OutletCodeCheckIN;
		public static String OutletNameCheckIN;
		public static String TanggalInputCheckIN;
		public static String TanggalInputCheckOUT;
		public static String StatusCheckINOUTNYa;
		public static String DistributorCheckIN;
		public static String NameDistributor;

		// Loads the latest check-in that is not checked out yet
		public void lihatDataCheckIN() {

			String selectQuerys = "SELECT outletid, outletcode, "
					+ "outletname, dateinput, dateout, "
					+ "statuscheckinout, cardcodedistributor, "
					+ "cardnamedistributor " + "FROM checkin "
					+ "WHERE statuscheckinout='0' " + "ORDER BY rowid DESC LIMIT 1;";

			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuerys, null);

			// All fields are cleared first so that, when no open check-in exists, callers see
			// nulls instead of the previous check-in.
			OutletIDCheckIN = null;
			OutletCodeCheckIN = null;
			OutletNameCheckIN = null;
			TanggalInputCheckIN = null;
			TanggalInputCheckOUT = null;
			StatusCheckINOUTNYa = null;
			DistributorCheckIN = null;
			NameDistributor = null;
			if (cursor.getCount() > 0) {
				if (cursor.moveToFirst()) {
					do {

						OutletIDCheckIN = cursor.getString(0);
						OutletCodeCheckIN = cursor.getString(1);
						OutletNameCheckIN = cursor.getString(2);
						TanggalInputCheckIN = cursor.getString(3);
						TanggalInputCheckOUT = cursor.getString(4);
						StatusCheckINOUTNYa = cursor.getString(5);
						Log.i("sttscheckinoutDBHandler", ""
								+ StatusCheckINOUTNYa);
						DistributorCheckIN = cursor.getString(6);
						NameDistributor = cursor.getString(7);

					} while (cursor.moveToNext());
				}
			}
			db.close();
			cursor.close();
		}

		// Get Date Sync
		public static String dateSync1;

		/**
		 * The date is found only when username, password and mobile id all match one row.
		 * Otherwise dateSync1 stays null.
		 */
		public void getDateSync(String Username, String Password, String MobileID) {
			SQLiteDatabase db = this.getReadableDatabase();

			String query = "SELECT  datesync FROM  users"
					+ " WHERE idusername = ? AND "
					+ "usrpassword = ? AND mobileid"
					+ " = ?;";
			Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(Username),
					String.valueOf(Password), String.valueOf(MobileID) });
			dateSync1 = null;
			if (Loginnya.getCount() > 0) {
				if (Loginnya.moveToFirst()) {
					do {
						Log.i("LoginDateSync", "" + Loginnya.getString(0));
						dateSync1 = Loginnya.getString(0);
					} while (Loginnya.moveToNext());
				}
			}
			db.close();
		}

		// Checks out every check-in that has no outlet mob id
		public void updateCheckIN1(String OutletMOBID, String LatitudeCheckOUT,
				String LongtitudeCheckOUT, String StatusBateraiCheckOUT,
				String OutDate, String OutTime) {
			SQLiteDatabase dbs = this.getWritableDatabase();

			ContentValues values = new ContentValues();
			String out = "1"; // status Checkout
			String sync = "0"; // status sync
			values.put("latitudeout", LatitudeCheckOUT);
			values.put("longitudeout", LongtitudeCheckOUT);
			values.put("statusbateraiout", StatusBateraiCheckOUT);
			values.put("dateout", OutDate);
			values.put("outtime", OutTime);
			values.put("statuscheckinout", out);
			values.put("statusync", sync);

			// Closes every check-in row with a null outletmobid, whatever OutletMOBID is passed.
			// That argument only goes to the log.
			dbs.update("checkin", values, "outletmobid is null; ", null);

			Log.i("checkoutidoutlet", "" + OutletMOBID);
			dbs.close();
		}

	/**
	 * Every getter below reads columns by index, so each index must follow the order of the SELECT
	 * list: 0 is mid and 44 is lamanyatop.
	 */
	public ArrayList<OutletDB> getAllOutletsSyncUlang(String idotmo) {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();

		String selectQuery = "SELECT mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, "
				+ "otcontact, otaddress, CreditLimit, Payment, top, stat_building, stand_outlet, "
				+ "img_outlet, img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, "
				+ "statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri, date_input, "
				+ "time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, lokasioutlet, "
				+ "statusoutlet, produkunggulan, fotohumans, frewkwensikunjungan, "
				+ "jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, codedistributor, "
				+ "namedistributor, lamanyatop FROM outlets WHERE id_OTMO = ? ;";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(idotmo) });

		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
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
					outlets.setcodedistributor(cursor.getString(42));
					outlets.setnamedistributor(cursor.getString(43));
					outlets.setlamatop(cursor.getString(44));

					outletList.add(outlets);
				} while (cursor.moveToNext());
			}
		}

		cursor.close();
		db.close();
		return outletList;
	}

	// Select All CheckIn to sync
	public ArrayList<CheckInDB> getAllCheckInSync(String dateNya) {
		ArrayList<CheckInDB> AllCheckIns = new ArrayList<CheckInDB>();

		Log.i("datecheckin", "" + dateNya);

		// DISTINCT compares all nineteen columns, so only rows that are identical in every one of
		// them collapse into one.
		String selectQuerys = "SELECT DISTINCT outletid, \n"
				+ "outletcode, \noutletname, \nuserid, \n"
				+ "slpcode, \nlatitudein, \nlongitudein, \n"
				+ "latitudeout, \nlongitudeout, \n"
				+ "statusbateraiin, \nstatusbateraiout, \n"
				+ "dateinput, \ninputtime, \ndateout, \nouttime"
				+ ", \nmobid, \noutletmobid, \n"
				+ "cardcodedistributor, \ncardnamedistributor "
				+ "from checkin " + " where  dateinput LIKE ? order by rowid desc;";

		SQLiteDatabase dbs = this.getWritableDatabase();
		Cursor cursor = dbs.rawQuery(selectQuerys, new String[] { "%" + dateNya + "%" });

		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					CheckInDB AllCheckIn = new CheckInDB();
					AllCheckIn.setoutletID(cursor.getString(0));
					AllCheckIn.setoutletCode(cursor.getString(1));
					AllCheckIn.setoutletName(cursor.getString(2));
					AllCheckIn.setuserID(cursor.getString(3));

					AllCheckIn.setMSlpCode(cursor.getString(4));
					AllCheckIn.setlatitudeCheckIN(cursor.getString(5));
					AllCheckIn.setlongitudeCheckIN(cursor.getString(6));
					AllCheckIn.setlatitudeCheckOUT(cursor.getString(7));

					AllCheckIn.setlongitudeCheckOUT(cursor.getString(8));
					AllCheckIn.setstatusBateraiCheckIN(cursor.getString(9));
					AllCheckIn.setstatusBateraiCheckOUT(cursor.getString(10));
					AllCheckIn.setinputDate(cursor.getString(11));

					AllCheckIn.setinputTime(cursor.getString(12));
					AllCheckIn.setoutDate(cursor.getString(13));
					AllCheckIn.setoutTime(cursor.getString(14));
					AllCheckIn.setMOBID(cursor.getString(15));

					AllCheckIn.setOutletMob(cursor.getString(16));
					AllCheckIn.setcardcodeDistributor(cursor.getString(17));
					AllCheckIn.setcardnameDistributor(cursor.getString(18));

					AllCheckIns.add(AllCheckIn);
				} while (cursor.moveToNext());
			}
		}

		cursor.close();
		dbs.close();
		return AllCheckIns;
	}

	/**
	 * Returns only the three image columns of the outlet. The list is empty if the id is not
	 * found.
	 */
	public ArrayList<OutletDB> getFotoOutletsPastSyncUlang(String idotmo) {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();

		String selectQuery = "SELECT img_outlet, img_ID, "
				+ "fotohumans " + "FROM outlets " + "WHERE "
				+ "id_OTMO " + "=? ;";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(idotmo) });

		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					OutletDB outlets = new OutletDB();
					outlets.setimg_outlet(cursor.getString(0));
					outlets.setimg_ID(cursor.getString(1));
					outlets.setfotoHumans(cursor.getString(2));

					outletList.add(outlets);
				} while (cursor.moveToNext());
			}
		}
		db.close();
		cursor.close();
		return outletList;
	}
}
