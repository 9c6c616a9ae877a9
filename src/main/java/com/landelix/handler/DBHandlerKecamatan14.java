/*
 * Adds 29 kecamatan rows, with idkabupaten values 1275 to 1278, the first time SQLiteOpenHelper
 * opens a database at stored version 0. The constructor forwards its arguments; onCreate assembles
 * one multi-row INSERT from the constants and runs it. onUpgrade is empty, so later version
 * changes leave the data alone.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stateless apart from its static name constants; opening and version tracking come from
 * SQLiteOpenHelper.
 */
public class DBHandlerKecamatan14 extends SQLiteOpenHelper {

    /**
     * Tabel kecamatan
     */
    private static final String TABLE_KECAMATAN = "kecamatan";

    /**
     * These four names form the INSERT's column list and must match the table's columns.
     */
    private static final String KEY_IDKECAMATAN = "idkecamatan";
    /**
     * Equals the first four digits of idkecamatan in each row, for example '1276010' and '1276'.
     */
    private static final String KEY_IDKECAMATANKABUPATEN = "idkabupaten";
    private static final String KEY_KECAMATAN = "kecamatan";
    private static final String KEY_STATUSAKTIFKECAMATAN = "statusaktif";

    /**
     * A version above the stored one routes to the empty onUpgrade; a stored version of 0 routes
     * to onCreate.
     */
    public DBHandlerKecamatan14(Context context, String nama, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, nama, factory, version);
    }


    /**
     * Mengisi data kecamatan pada Sqlite.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The list ends with a semicolon followed by a space; execSQL takes it as one statement.
        // Any apostrophe in a name must be doubled.
        String INSERT_INTO_KECAMATAN14 =
                " INSERT INTO " + TABLE_KECAMATAN + " (" +
                        " " + KEY_IDKECAMATAN +
                        ", " + KEY_IDKECAMATANKABUPATEN +
                        ", " + KEY_KECAMATAN +
                        ", " + KEY_STATUSAKTIFKECAMATAN +
                        " )" +

                        " VALUES " +
                        "('1275100', '1275', 'MEDAN SELAYANG', '1')," +
                        " ('1275110', '1275', 'MEDAN SUNGGAL', '1')," +
                        " ('1275120', '1275', 'MEDAN HELVETIA', '1')," +
                        " ('1275130', '1275', 'MEDAN PETISAH', '1')," +
                        " ('1275140', '1275', 'MEDAN BARAT', '1')," +
                        " ('1275150', '1275', 'MEDAN TIMUR', '1')," +
                        " ('1275160', '1275', 'MEDAN PERJUANGAN', '1')," +
                        " ('1275170', '1275', 'MEDAN TEMBUNG', '1')," +
                        " ('1275180', '1275', 'MEDAN DELI', '1')," +
                        " ('1275190', '1275', 'MEDAN LABUHAN', '1')," +
                        " ('1275200', '1275', 'MEDAN MARELAN', '1')," +
                        " ('1275210', '1275', 'MEDAN BELAWAN', '1')," +
                        " ('1276010', '1276', 'BINJAI SELATAN', '1')," +
                        " ('1276020', '1276', 'BINJAI KOTA', '1')," +
                        " ('1276030', '1276', 'BINJAI TIMUR', '1')," +
                        " ('1276040', '1276', 'BINJAI UTARA', '1')," +
                        " ('1276050', '1276', 'BINJAI BARAT', '1')," +
                        " ('1277010', '1277', 'PADANGSIDIMPUAN TENGGARA', '1')," +
                        " ('1277020', '1277', 'PADANGSIDIMPUAN SELATAN', '1')," +
                        " ('1277030', '1277', 'PADANGSIDIMPUAN BATUNADUA', '1')," +
                        " ('1277040', '1277', 'PADANGSIDIMPUAN UTARA', '1')," +
                        " ('1277050', '1277', 'PADANGSIDIMPUAN HUTAIMBARU', '1')," +
                        " ('1277051', '1277', 'PADANGSIDIMPUAN ANGKOLA JULU', '1')," +
                        " ('1278010', '1278', 'GUNUNGSITOLI IDANOI', '1')," +
                        " ('1278020', '1278', 'GUNUNGSITOLI SELATAN', '1')," +
                        " ('1278030', '1278', 'GUNUNGSITOLI BARAT', '1')," +
                        " ('1278040', '1278', 'GUNUNG SITOLI', '1')," +
                        " ('1278050', '1278', 'GUNUNGSITOLI ALO OA', '1')," +
                        " ('1278060', '1278', 'GUNUNGSITOLI UTARA', '1'); " +
                        "";

        // One statement, so an SQL error throws SQLException, keeps none of the 29 rows, and
        // leaves the stored version at 0. The table must already exist.
        db.execSQL(INSERT_INTO_KECAMATAN14);
    }

    /**
     * Tidak ada perubahan saat upgrade database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
