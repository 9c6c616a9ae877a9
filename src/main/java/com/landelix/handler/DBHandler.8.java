package com.landelix.handler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.landelix.db.FrewkwensiPenjualanDB;
import com.landelix.db.KabupatenDB;
import com.landelix.db.KecamatanDB;
import com.landelix.db.KeluarahanDB;
import com.landelix.db.LamaBerdiriDB;
import com.landelix.db.LokasiOutletDB;
import com.landelix.db.ProdukUnggulanDB;
import com.landelix.db.PropinsiDB;
import com.landelix.db.SistimPembelianDB;
import com.landelix.db.StatusOutletDB;
import java.util.ArrayList;

/**
 * Helper over the local lookup tables: produk unggulan, lama berdiri, the region levels, status
 * and lokasi outlet, frekwensi kunjungan and sistim pembelian. Each table has a getAll reader and
 * an add method that inserts or updates by id. Every method opens and closes the database itself,
 * so no connection is held between calls.
 */
public class DBHandler extends SQLiteOpenHelper {

 	//******************************** PRODUK UNGGULAN **********************************
	/**
	 * menambahkan produk ungulan baru
*/
public void addProdukUnggulan(ProdukUnggulanDB produkunggulan) {
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idprodukunggulan FROM produkunggulan WHERE idprodukunggulan LIKE ?;";
 	Cursor IDLamaBerdiri = db.rawQuery(IDQuery, new String[] { "%" + produkunggulan.getid() + "%" });
    // Exactly one matching row means the record already exists and is updated in place. No match,
    // and also more than one match, falls through to an insert.
    if ( IDLamaBerdiri .getCount() != 1 ) {
		// db.insert reports a failure by returning -1 rather than throwing. That result is not
		// checked, so this method returns normally even when the row was not stored.
		ContentValues values = new ContentValues();
        values.put("idprodukunggulan", produkunggulan.getid());
        values.put("produkunggulan", produkunggulan.getprodukunggulan());
		values.put("statusaktif", produkunggulan.getstatusaktif());
       // inserting 
        db.insert("produkunggulan", null, values);
        IDLamaBerdiri .close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("produkunggulan", produkunggulan.getprodukunggulan());
		cv.put("statusaktif", produkunggulan.getstatusaktif()); 
        // The update writes only the name and statusaktif. The id column keeps its stored value
        // and serves only as the key in the WHERE clause.
        db.update("produkunggulan", cv, "idprodukunggulan = ?", new String[] { String.valueOf(produkunggulan.getid()) });
		db.close(); // Closing database connection
		IDLamaBerdiri .close();
 	}
 }
 /**
     * getting all produk unggulan
 */
public ArrayList<ProdukUnggulanDB> getAllProdukUnggulan() {
    ArrayList<ProdukUnggulanDB> produkunggulanList = new ArrayList<ProdukUnggulanDB>();
    // Only the id and name columns are selected. statusaktif is never read, so the returned
    // objects do not carry it, and inactive rows are listed together with active ones.
    String selectQuery = "SELECT idprodukunggulan, produkunggulan FROM produkunggulan";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    // An empty table skips the loop, and the method returns an empty list, never null.
    if ( cursor.getCount() > 0) {
        // moveToFirst must succeed before the do-while, because the body reads the current row
        // before the first moveToNext.
        if ( cursor.moveToFirst() ) {
            do {
                ProdukUnggulanDB produkunggulannya = new ProdukUnggulanDB();
				produkunggulannya.setid(cursor.getString(0));
				produkunggulannya.setprodukunggulan(cursor.getString(1));
                produkunggulanList.add(produkunggulannya);
           } while (cursor.moveToNext());
        }
    }
    // getWritableDatabase hands back the helper's shared connection, so closing it here also
    // closes it for any other code still holding that same object.
    db.close();
    cursor.close();
    return produkunggulanList;
}

//******************************** LAMA BERDIRI **********************************
/**
	 * menambahkan lama berdiriny baru
*/
public void addLamaBerdiri(LamaBerdiriDB lamaberdiri) {
	// Same insert-or-update rule as addProdukUnggulan: one existing row is updated, otherwise a
	// new row is inserted.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idlamaberdiri FROM lamaberdiris WHERE idlamaberdiri LIKE ?;";
 	Cursor IDLamaBerdiri = db.rawQuery(IDQuery, new String[] { "%" + lamaberdiri.getid() + "%" });
    if ( IDLamaBerdiri .getCount() != 1 ) {
		ContentValues values = new ContentValues();
        values.put("idlamaberdiri", lamaberdiri.getid());
        values.put("lamaberdirinya", lamaberdiri.getlamaberdiri());
		values.put("statusaktif", lamaberdiri.getstatusaktif());
       // inserting 
        db.insert("lamaberdiris", null, values);
        IDLamaBerdiri .close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("lamaberdirinya", lamaberdiri.getlamaberdiri());
		cv.put("statusaktif", lamaberdiri.getstatusaktif()); 
        db.update("lamaberdiris", cv, "idlamaberdiri = ?", new String[] { String.valueOf(lamaberdiri.getid()) });
		db.close(); // Closing database connection
		IDLamaBerdiri .close();
 	}
 }
 /**
     * getting all lama berdiri
 */
public ArrayList<LamaBerdiriDB> getAllLamaBerdiri() {
    ArrayList<LamaBerdiriDB> lamaberdiriList = new ArrayList<LamaBerdiriDB>();
    // The table is lamaberdiris and the name column is lamaberdirinya, which addLamaBerdiri also
    // writes.
    String selectQuery = "SELECT idlamaberdiri, lamaberdirinya FROM lamaberdiris";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                LamaBerdiriDB lamaberdirinya = new LamaBerdiriDB();
				lamaberdirinya.setid(cursor.getString(0));
				lamaberdirinya.setlamaberdiri(cursor.getString(1));
                lamaberdiriList.add(lamaberdirinya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return lamaberdiriList;
}
//******************************** KELURAHAN  **********************************
/**
     * getting all kelurahan of a kecamatan
 */
public ArrayList<KeluarahanDB> getAllKelurahan(String IDKecamatan) {
    ArrayList<KeluarahanDB> kelurahanList = new ArrayList<KeluarahanDB>();
    // Rows are filtered by idkecamatan, so the list holds only the kelurahan of that one
    // kecamatan. An id with no rows gives an empty list.
    String selectQuery = "SELECT idkelurahan, kelurahan FROM kelurahan where idkecamatan = ?;";
    SQLiteDatabase db = getWritableDatabase();
    // String.valueOf on a String parameter resolves to valueOf(Object), so a null IDKecamatan
    // binds the text "null" and returns an empty list instead of throwing.
    Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(IDKecamatan) });
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                KeluarahanDB kelurahannya = new KeluarahanDB();
				kelurahannya.setid(cursor.getString(0));
				kelurahannya.setkelurahan(cursor.getString(1));
                kelurahanList.add(kelurahannya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return kelurahanList;
}
/**
	 * menambahkan kelurahan baru
*/
public void addKelurahan(KeluarahanDB kelurahan) {
	// One row with this idkelurahan is updated. Otherwise a new row is inserted.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idkelurahan FROM kelurahan WHERE idkelurahan = ?;";
 	Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(kelurahan.getid()) });
    if ( IDStatusiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idkelurahan", kelurahan.getid());
        values.put("idkecamatan", kelurahan.getid());
        values.put("kelurahan", kelurahan.getkelurahan());
		values.put("statusaktif", kelurahan.getstatusaktif());
       // inserting 
        db.insert("kelurahan", null, values);
        IDStatusiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        // Only the name and statusaktif change on update. idkecamatan stays as first inserted.
        cv.put("kelurahan", kelurahan.getkelurahan());
		cv.put("statusaktif", kelurahan.getstatusaktif()); 
        db.update("kelurahan", cv, "idkelurahan = ?", new String[] { String.valueOf(kelurahan.getid()) });
		db.close(); // Closing database connection
		IDStatusiOutlet.close();
 	}
 }
 
//******************************** KECAMATAN  **********************************
/**
     * getting all kecamatan of a kabupaten
 */
public ArrayList<KecamatanDB> getAllKecamatan(String IDKabupaten) {
    ArrayList<KecamatanDB> kecamatanList = new ArrayList<KecamatanDB>();
    // Rows are filtered by idkabupaten, so only the kecamatan of that one kabupaten are returned.
    // An id with no rows gives an empty list.
    String selectQuery = "SELECT idkecamatan, kecamatan FROM kecamatan where idkabupaten = ?;";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(IDKabupaten) });
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                KecamatanDB kecamatannya = new KecamatanDB();
				kecamatannya.setid(cursor.getString(0));
				kecamatannya.setkecamatan(cursor.getString(1));
                kecamatanList.add(kecamatannya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return kecamatanList;
}
/**
	 * menambahkan kecamatan baru
*/
public void addKecamatan(KecamatanDB kecamatan) {
	// One row with this idkecamatan is updated. Otherwise a new row is inserted.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idkecamatan FROM kecamatan WHERE idkecamatan = ?;";
 	Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(kecamatan.getid()) });
    if ( IDStatusiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idkecamatan", kecamatan.getid());
        values.put("idkabupaten", kecamatan.getid());
        values.put("kecamatan", kecamatan.getkecamatan());
		values.put("statusaktif", kecamatan.getstatusaktif());
       // inserting 
        db.insert("kecamatan", null, values);
        IDStatusiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        // Only the name and statusaktif change on update. idkabupaten stays as first inserted.
        cv.put("kecamatan", kecamatan.getkecamatan());
		cv.put("statusaktif", kecamatan.getstatusaktif()); 
        db.update("kecamatan", cv, "idkecamatan = ?", new String[] { String.valueOf(kecamatan.getid()) });
		db.close(); // Closing database connection
		IDStatusiOutlet.close();
 	}
 }
 //******************************** KABUPATEN KOTA  **********************************
/**
     * getting all kabupaten of a propinsi
 */
public ArrayList<KabupatenDB> getAllKabupaten(String IDPropinsi) {
    ArrayList<KabupatenDB> kabupatenList = new ArrayList<KabupatenDB>();
    // Rows are filtered by idpropinsi, so only the kabupaten of that one propinsi are returned. An
    // id with no rows gives an empty list.
    String selectQuery = "SELECT idkabupaten, kabupaten FROM kabupaten where idpropinsi = ?;";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(IDPropinsi) });
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                KabupatenDB kabupatennya = new KabupatenDB();
				kabupatennya.setid(cursor.getString(0));
				kabupatennya.setkabupaten(cursor.getString(1));
                kabupatenList.add(kabupatennya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return kabupatenList;
}
/**
	 * menambahkan kabupaten kota baru
*/
public void addKabupatenKota(KabupatenDB kabupatenkota) {
	// One row with this idkabupaten is updated. Otherwise a new row is inserted.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idkabupaten FROM kabupaten WHERE idkabupaten = ?;";
 	Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(kabupatenkota.getid()) });
    if ( IDStatusiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idkabupaten", kabupatenkota.getid());
        values.put("idpropinsi", kabupatenkota.getid());
        values.put("kabupaten", kabupatenkota.getkabupaten());
		values.put("statusaktif", kabupatenkota.getstatusaktif());
       // inserting 
        db.insert("kabupaten", null, values);
        IDStatusiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        // Only the name and statusaktif change on update. idpropinsi stays as first inserted.
        cv.put("kabupaten", kabupatenkota.getkabupaten());
		cv.put("statusaktif", kabupatenkota.getstatusaktif()); 
        db.update("kabupaten", cv, "idkabupaten = ?", new String[] { String.valueOf(kabupatenkota.getid()) });
		db.close(); // Closing database connection
		IDStatusiOutlet.close();
 	}
 }
 //******************************** PROPINSI **********************************
/**
     * getting all propinsi
 */
public ArrayList<PropinsiDB> getAllPropinsi() {
    ArrayList<PropinsiDB> propinsiList = new ArrayList<PropinsiDB>();
    // Propinsi is the top region level and is read without any parent filter.
    String selectQuery = "SELECT idpropinsi, propinsi FROM propinsi";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                PropinsiDB propinsinya = new PropinsiDB();
				propinsinya.setid(cursor.getString(0));
				propinsinya.setpropinsi(cursor.getString(1));
                propinsiList.add(propinsinya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return propinsiList;
}
/**
	 * menambahkan propinsi baru
*/
public void addPropinsi(PropinsiDB propinsi) {
	// One row with this idpropinsi is updated. Otherwise a new row is inserted.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idpropinsi FROM propinsi WHERE idpropinsi = ?;";
 	Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(propinsi.getid()) });
    if ( IDStatusiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idpropinsi", propinsi.getid());
        values.put("propinsi", propinsi.getpropinsi());
		values.put("statusaktif", propinsi.getstatusaktif());
       // inserting 
        db.insert("propinsi", null, values);
        IDStatusiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("propinsi", propinsi.getpropinsi());
		cv.put("statusaktif", propinsi.getstatusaktif()); 
        db.update("propinsi", cv, "idpropinsi = ?", new String[] { String.valueOf(propinsi.getid()) });
		db.close(); // Closing database connection
		IDStatusiOutlet.close();
 	}
 }
//******************************** STATUS OUTLET **********************************
/**
     * getting all status outlet
 */
public ArrayList<StatusOutletDB> getAllStatusOutlet() {
    // The list is built in the order SQLite returns the rows, since the query has no ORDER BY.
    ArrayList<StatusOutletDB> statusoutletList = new ArrayList<StatusOutletDB>();
    String selectQuery = "SELECT idstatusoutlet, statusoutlet FROM statusoutlet";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                StatusOutletDB statusoutletnya = new StatusOutletDB();
				statusoutletnya.setid(cursor.getString(0));
				statusoutletnya.setstatusoutlet(cursor.getString(1));
                statusoutletList.add(statusoutletnya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return statusoutletList;
}
/**
	 * menambahkan statusoutlet baru
*/
public void addStatusOutlet(StatusOutletDB statusOutlet) {
	// One row with this idstatusoutlet is updated. Otherwise a new row is inserted.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idstatusoutlet FROM statusoutlet WHERE idstatusoutlet = ?;";
 	Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(statusOutlet.getid()) });
    if ( IDStatusiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idstatusoutlet", statusOutlet.getid());
        values.put("statusoutlet", statusOutlet.getstatusoutlet());
		values.put("statusaktif", statusOutlet.getstatusaktif());
       // inserting 
        db.insert("statusoutlet", null, values);
        IDStatusiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("statusoutlet", statusOutlet.getstatusoutlet());
		cv.put("statusaktif", statusOutlet.getstatusaktif()); 
        db.update("statusoutlet", cv, "idstatusoutlet = ?", new String[] { String.valueOf(statusOutlet.getid()) });
		db.close(); // Closing database connection
		IDStatusiOutlet.close();
 	}
 }
 
//******************************** LOKASI OUTLET **********************************
/**
     * getting all lokasi outlet
 */
public ArrayList<LokasiOutletDB> getAllLokasiOutlet() {
    ArrayList<LokasiOutletDB> lokasioutletList = new ArrayList<LokasiOutletDB>();
    String selectQuery = "SELECT idlokasioutlet, lokasioutlet FROM lokasioutlet";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                LokasiOutletDB lokasioutletnya = new LokasiOutletDB();
				lokasioutletnya.setid(cursor.getString(0));
				lokasioutletnya.setlokasioutlet(cursor.getString(1));
                lokasioutletList.add(lokasioutletnya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return lokasioutletList;
}
/**
	 * menambahkan lokasi outlet baru
*/
public void addLokasiOutlet(LokasiOutletDB lokasiOutlet) {
	// One row with this idlokasioutlet is updated. Otherwise a new row is inserted.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idlokasioutlet FROM lokasioutlet WHERE idlokasioutlet = ?;";
 	Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(lokasiOutlet.getid()) });
    if ( IDLokasiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idlokasioutlet", lokasiOutlet.getid());
        values.put("lokasioutlet", lokasiOutlet.getlokasioutlet());
		values.put("statusaktif", lokasiOutlet.getstatusaktif());
       // inserting 
        db.insert("lokasioutlet", null, values);
        IDLokasiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("lokasioutlet", lokasiOutlet.getlokasioutlet());
		cv.put("statusaktif", lokasiOutlet.getstatusaktif()); 
        db.update("lokasioutlet", cv, "idlokasioutlet = ?", new String[] { String.valueOf(lokasiOutlet.getid()) });
		db.close(); // Closing database connection
		IDLokasiOutlet.close();
 	}
 }
 
//******************************** FREKWENSI KUNJUNGAN **********************************
/**
     * getting all frekwensi kunjungan
 */
public ArrayList<FrewkwensiPenjualanDB> getAllFrekwensiKunjungan() {
    ArrayList<FrewkwensiPenjualanDB> fkunjunganList = new ArrayList<FrewkwensiPenjualanDB>();
    String selectQuery = "SELECT idfrekwensikunjungan, frekwensikunjungan FROM frekwensikunjungan";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                FrewkwensiPenjualanDB fkunjungannya = new FrewkwensiPenjualanDB();
				fkunjungannya.setid(cursor.getString(0));
				// Column 1 is frekwensikunjungan, the same column addFrekwensiKunjungan writes
				// from getfrekwensipenjualan.
				fkunjungannya.setfrekwensipenjualan(cursor.getString(1));
                fkunjunganList.add(fkunjungannya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return fkunjunganList;
}
/**
	 * menambahkan frekwensi kunjung baru
 */
public void addFrekwensiKunjungan(FrewkwensiPenjualanDB frekwensi) {
	// One row with this idfrekwensikunjungan is updated. Otherwise a new row is inserted.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idfrekwensikunjungan FROM frekwensikunjungan WHERE idfrekwensikunjungan = ?;";
 	Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(frekwensi.getid()) });
    if ( IDLokasiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idfrekwensikunjungan", frekwensi.getid());
        // The object's frekwensipenjualan value is stored in the frekwensikunjungan column, and
        // getAllFrekwensiKunjungan reads it back through setfrekwensipenjualan.
        values.put("frekwensikunjungan", frekwensi.getfrekwensipenjualan());
		values.put("statusaktif", frekwensi.getstatusaktif());
       // inserting 
        db.insert("frekwensikunjungan", null, values);
        IDLokasiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("frekwensikunjungan", frekwensi.getfrekwensipenjualan());
		cv.put("statusaktif", frekwensi.getstatusaktif());
        db.update("frekwensikunjungan", cv, "idfrekwensikunjungan = ?", new String[] { String.valueOf(frekwensi.getid()) });
		db.close(); // Closing database connection
		IDLokasiOutlet.close();
 	}
 }
 //******************************** SISTIM PEMBELIAN **********************************
/**
     * getting all sistim pembelian
 */
public ArrayList<SistimPembelianDB> getAllSistimPembelian() {
    ArrayList<SistimPembelianDB> spembelianList = new ArrayList<SistimPembelianDB>();
    String selectQuery = "SELECT idsistimpembelian, sistimpembelian FROM sistimpembelian";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                SistimPembelianDB spembeliannya = new SistimPembelianDB();
				spembeliannya.setid(cursor.getString(0));
				spembeliannya.setsistimpembelian(cursor.getString(1));
                spembelianList.add(spembeliannya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return spembelianList;
}
/**
	 * menambahkan sistim pembelian baru
 */
public void addSistimPembelian(SistimPembelianDB pembelian) {
	// One row with this idsistimpembelian is updated. Otherwise a new row is inserted.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idsistimpembelian FROM sistimpembelian WHERE idsistimpembelian = ?;";
 	Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(pembelian.getid()) });
    if ( IDLokasiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idsistimpembelian", pembelian.getid());
        values.put("sistimpembelian", pembelian.getsistimpembelian());
		values.put("statusaktif", pembelian.getstatusaktif());
       // inserting 
        db.insert("sistimpembelian", null, values);
        IDLokasiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("sistimpembelian", pembelian.getsistimpembelian());
		cv.put("statusaktif", pembelian.getstatusaktif());
        db.update("sistimpembelian", cv, "idsistimpembelian = ?", new String[] { String.valueOf(pembelian.getid()) });
		db.close(); // Closing database connection
		IDLokasiOutlet.close();
 	}
 }
	
}
