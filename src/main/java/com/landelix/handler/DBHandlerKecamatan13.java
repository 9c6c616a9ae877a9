/*
 * Inserts 50 kecamatan rows, with idkabupaten values from 1224 to 1275, when SQLiteOpenHelper
 * first creates the database. Construction only stores the name, factory and version in the
 * superclass. Opening the database for the first time, when its stored version is 0, triggers
 * onCreate. onCreate joins the column constants and the row literals into one INSERT and executes
 * it. onUpgrade does nothing, so a higher version number neither reloads nor changes these rows.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Carries no fields of its own beyond the static SQL names; all database opening and versioning is
 * inherited.
 */
public class DBHandlerKecamatan13 extends SQLiteOpenHelper {

    /**
     * Tabel kecamatan
     */
    private static final String TABLE_KECAMATAN = "kecamatan";

    /**
     * Column identifiers joined into the INSERT's column list; a mismatch with the real table
     * makes execSQL fail.
     */
    private static final String KEY_IDKECAMATAN = "idkecamatan";
    /**
     * Each row's value here is the four-digit prefix of its idkecamatan, as in '1271031' with
     * '1271'.
     */
    private static final String KEY_IDKECAMATANKABUPATEN = "idkabupaten";
    /**
     * Holds the area name and is spelled like the table name, which SQLite accepts.
     */
    private static final String KEY_KECAMATAN = "kecamatan";
    /**
     * Set to '1' in all 50 rows.
     */
    private static final String KEY_STATUSAKTIFKECAMATAN = "statusaktif";

    /**
     * The version argument decides whether opening calls onCreate (stored version 0) or onUpgrade
     * (stored version lower).
     */
    public DBHandlerKecamatan13(Context context, String nama, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, nama, factory, version);
    }


    /**
     * Mengisi data kecamatan pada Sqlite.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Row order follows ascending idkecamatan. Ids and status are quoted text, and how SQLite
        // stores them depends on the column types declared for the table. A name containing an
        // apostrophe would need it doubled.
        String INSERT_INTO_KECAMATAN13 =
                " INSERT INTO " + TABLE_KECAMATAN + " (" +
                        " " + KEY_IDKECAMATAN +
                        ", " + KEY_IDKECAMATANKABUPATEN +
                        ", " + KEY_KECAMATAN +
                        ", " + KEY_STATUSAKTIFKECAMATAN +
                        " )" +

                        " VALUES " +
                        "('1224020', '1224', 'ALASA', '1')," +
                        " ('1224030', '1224', 'ALASA TALU MUZOI', '1')," +
                        " ('1224040', '1224', 'NAMOHALU ESIWA', '1')," +
                        " ('1224050', '1224', 'SITOLU ORI', '1')," +
                        " ('1224060', '1224', 'TUHEMBERUA', '1')," +
                        " ('1224070', '1224', 'SAWO', '1')," +
                        " ('1224080', '1224', 'LOTU', '1')," +
                        " ('1224090', '1224', 'LAHEWA TIMUR', '1')," +
                        " ('1224100', '1224', 'AFULU', '1')," +
                        " ('1224110', '1224', 'LAHEWA', '1')," +
                        " ('1225010', '1225', 'SIROMBU', '1')," +
                        " ('1225020', '1225', 'LAHOMI', '1')," +
                        " ('1225030', '1225', 'ULU MORO O', '1')," +
                        " ('1225040', '1225', 'LOLOFITU MOI', '1')," +
                        " ('1225050', '1225', 'MANDREHE UTARA', '1')," +
                        " ('1225060', '1225', 'MANDREHE', '1')," +
                        " ('1225070', '1225', 'MANDREHE BARAT', '1')," +
                        " ('1225080', '1225', 'MORO O', '1')," +
                        " ('1271010', '1271', 'SIBOLGA UTARA', '1')," +
                        " ('1271020', '1271', 'SIBOLGA KOTA', '1')," +
                        " ('1271030', '1271', 'SIBOLGA SELATAN', '1')," +
                        " ('1271031', '1271', 'SIBOLGA SAMBAS', '1')," +
                        " ('1272010', '1272', 'DATUK BANDAR', '1')," +
                        " ('1272011', '1272', 'DATUK BANDAR TIMUR', '1')," +
                        " ('1272020', '1272', 'TANJUNG BALAI SELATAN', '1')," +
                        " ('1272030', '1272', 'TANJUNG BALAI UTARA', '1')," +
                        " ('1272040', '1272', 'SEI TUALANG RASO', '1')," +
                        " ('1272050', '1272', 'TELUK NIBUNG', '1')," +
                        " ('1273010', '1273', 'SIANTAR MARIHAT', '1')," +
                        " ('1273011', '1273', 'SIANTAR MARIMBUN', '1')," +
                        " ('1273020', '1273', 'SIANTAR SELATAN', '1')," +
                        " ('1273030', '1273', 'SIANTAR BARAT', '1')," +
                        " ('1273040', '1273', 'SIANTAR UTARA', '1')," +
                        " ('1273050', '1273', 'SIANTAR TIMUR', '1')," +
                        " ('1273060', '1273', 'SIANTAR MARTOBA', '1')," +
                        " ('1273061', '1273', 'SIANTAR SITALASARI', '1')," +
                        " ('1274010', '1274', 'PADANG HULU', '1')," +
                        " ('1274011', '1274', 'TEBING TINGGI KOTA', '1')," +
                        " ('1274020', '1274', 'RAMBUTAN', '1')," +
                        " ('1274021', '1274', 'BAJENIS', '1')," +
                        " ('1274030', '1274', 'PADANG HILIR', '1')," +
                        " ('1275010', '1275', 'MEDAN TUNTUNGAN', '1')," +
                        " ('1275020', '1275', 'MEDAN JOHOR', '1')," +
                        " ('1275030', '1275', 'MEDAN AMPLAS', '1')," +
                        " ('1275040', '1275', 'MEDAN DENAI', '1')," +
                        " ('1275050', '1275', 'MEDAN AREA', '1')," +
                        " ('1275060', '1275', 'MEDAN KOTA', '1')," +
                        " ('1275070', '1275', 'MEDAN MAIMUN', '1')," +
                        " ('1275080', '1275', 'MEDAN POLONIA', '1')," +
                        " ('1275090', '1275', 'MEDAN BARU', '1');" +

                        "";

        // Executed as a single statement: either all 50 rows go in or, on an SQL error, execSQL
        // throws SQLException and none do. The throw also stops onCreate, so the database keeps
        // version 0. The kecamatan table must already exist with these columns.
        db.execSQL(INSERT_INTO_KECAMATAN13);
    }

    /**
     * Tidak ada perubahan saat upgrade database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
