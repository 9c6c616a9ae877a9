/*
 * Seeds the kabupaten table with 50 regency and city rows through one multi-row INSERT the first
 * time SQLiteOpenHelper creates the database. On upgrade it leaves an existing database untouched.
 * No table is created here, so a kabupaten table with the four named columns must already exist in
 * that database when onCreate runs, or execSQL throws SQLException.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKabupatenKota4 extends SQLiteOpenHelper {

    private static final String TABLE_KABUPATEN = "kabupaten";

    // Kabupaten Table Columns names
    private static final String KEY_IDKABUPATEN = "idkabupaten";
    /**
     * In every row inserted below, idpropinsi equals the first two digits of idkabupaten, as with
     * '3401' and '34'.
     */
    private static final String KEY_IDKABUPATENPROPINSI = "idpropinsi";
    private static final String KEY_KABUPATEN = "kabupaten";
    private static final String KEY_STATUSAKTIFKABUPATEN = "statusaktif";

    /**
     * Nothing is opened here; SQLiteOpenHelper keeps these arguments and rejects a version below
     * 1.
     */
    public DBHandlerKabupatenKota4(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs once, inside a transaction, only when the stored database version is 0. If the INSERT
     * throws, the transaction rolls back and the version stays 0, so the next open tries again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Ids rise from 3314 to 3523; those ending in 71 or above, such as 3371, are KOTA rows. A
        // name containing an apostrophe would need it doubled to keep the literal valid.
        String INSERT_INTO_KABUPATEN4 = "INSERT INTO " + TABLE_KABUPATEN + " (" + KEY_IDKABUPATEN + ", " + KEY_IDKABUPATENPROPINSI + ", " + KEY_KABUPATEN + ", " + KEY_STATUSAKTIFKABUPATEN + " ) VALUES ('3314', '33', 'KABUPATEN SRAGEN', '1'), ('3315', '33', 'KABUPATEN GROBOGAN', '1'), ('3316', '33', 'KABUPATEN BLORA', '1'), ('3317', '33', 'KABUPATEN REMBANG', '1'), ('3318', '33', 'KABUPATEN PATI', '1'), ('3319', '33', 'KABUPATEN KUDUS', '1'), ('3320', '33', 'KABUPATEN JEPARA', '1'), ('3321', '33', 'KABUPATEN DEMAK', '1'), ('3322', '33', 'KABUPATEN SEMARANG', '1'), ('3323', '33', 'KABUPATEN TEMANGGUNG', '1'), ('3324', '33', 'KABUPATEN KENDAL', '1'), ('3325', '33', 'KABUPATEN BATANG', '1'), ('3326', '33', 'KABUPATEN PEKALONGAN', '1'), ('3327', '33', 'KABUPATEN PEMALANG', '1'), ('3328', '33', 'KABUPATEN TEGAL', '1'), ('3329', '33', 'KABUPATEN BREBES', '1'), ('3371', '33', 'KOTA MAGELANG', '1'), ('3372', '33', 'KOTA SURAKARTA', '1'), ('3373', '33', 'KOTA SALATIGA', '1'), ('3374', '33', 'KOTA SEMARANG', '1'), ('3375', '33', 'KOTA PEKALONGAN', '1'), ('3376', '33', 'KOTA TEGAL', '1'), ('3401', '34', 'KABUPATEN KULON PROGO', '1'), ('3402', '34', 'KABUPATEN BANTUL', '1'), ('3403', '34', 'KABUPATEN GUNUNG KIDUL', '1'), ('3404', '34', 'KABUPATEN SLEMAN', '1'), ('3471', '34', 'KOTA YOGYAKARTA', '1'), ('3501', '35', 'KABUPATEN PACITAN', '1'), ('3502', '35', 'KABUPATEN PONOROGO', '1'), ('3503', '35', 'KABUPATEN TRENGGALEK', '1'), ('3504', '35', 'KABUPATEN TULUNGAGUNG', '1'), ('3505', '35', 'KABUPATEN BLITAR', '1'), ('3506', '35', 'KABUPATEN KEDIRI', '1'), ('3507', '35', 'KABUPATEN MALANG', '1'), ('3508', '35', 'KABUPATEN LUMAJANG', '1'), ('3509', '35', 'KABUPATEN JEMBER', '1'), ('3510', '35', 'KABUPATEN BANYUWANGI', '1'), ('3511', '35', 'KABUPATEN BONDOWOSO', '1'), ('3512', '35', 'KABUPATEN SITUBONDO', '1'), ('3513', '35', 'KABUPATEN PROBOLINGGO', '1'), ('3514', '35', 'KABUPATEN PASURUAN', '1'), ('3515', '35', 'KABUPATEN SIDOARJO', '1'), ('3516', '35', 'KABUPATEN MOJOKERTO', '1'), ('3517', '35', 'KABUPATEN JOMBANG', '1'), ('3518', '35', 'KABUPATEN NGANJUK', '1'), ('3519', '35', 'KABUPATEN MADIUN', '1'), ('3520', '35', 'KABUPATEN MAGETAN', '1'), ('3521', '35', 'KABUPATEN NGAWI', '1'), ('3522', '35', 'KABUPATEN BOJONEGORO', '1'), ('3523', '35', 'KABUPATEN TUBAN', '1');";
        db.execSQL(INSERT_INTO_KABUPATEN4);
    }

    /**
     * With an empty body, a raised version is recorded but no rows change, so edits to the INSERT
     * above never reach a database that was already created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
