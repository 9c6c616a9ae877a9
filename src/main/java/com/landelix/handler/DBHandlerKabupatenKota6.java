/*
 * Adds 50 more kabupaten rows, ids 5309 to 6308, in one INSERT that SQLiteOpenHelper runs only
 * while creating a new database. Its id range picks up right after DBHandlerKabupatenKota5's last
 * id, 5308. The table must already be present, and the upgrade hook does nothing.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds no state of its own beyond what SQLiteOpenHelper keeps; its only effect is the INSERT in
 * onCreate.
 */
public class DBHandlerKabupatenKota6 extends SQLiteOpenHelper {

    private static final String TABLE_KABUPATEN = "kabupaten";

    // Kabupaten Table Columns names
    private static final String KEY_IDKABUPATEN = "idkabupaten";
    /**
     * The INSERT below ties each id to its idpropinsi by the first two digits, for example '6101'
     * with '61'.
     */
    private static final String KEY_IDKABUPATENPROPINSI = "idpropinsi";
    private static final String KEY_KABUPATEN = "kabupaten";
    private static final String KEY_STATUSAKTIFKABUPATEN = "statusaktif";

    /**
     * No database work happens until getReadableDatabase or getWritableDatabase is called on this
     * helper.
     */
    public DBHandlerKabupatenKota6(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Called inside the helper's creation transaction, so a failed INSERT leaves the version at 0
     * and onCreate runs again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The KABUPATEN or KOTA prefix follows the last two digits of the id, not the rest of the
        // name. '6302' is KABUPATEN KOTA BARU because 02 is below 71, while '6271' is KOTA
        // PALANGKA RAYA. Rows cover idpropinsi 53, 61, 62 and 63.
        String INSERT_INTO_KABUPATEN6 = "INSERT INTO " + TABLE_KABUPATEN + " (" + KEY_IDKABUPATEN + ", " + KEY_IDKABUPATENPROPINSI + ", " + KEY_KABUPATEN + ", " + KEY_STATUSAKTIFKABUPATEN + " ) VALUES ('5309', '53', 'KABUPATEN FLORES TIMUR', '1'), ('5310', '53', 'KABUPATEN SIKKA', '1'), ('5311', '53', 'KABUPATEN ENDE', '1'), ('5312', '53', 'KABUPATEN NGADA', '1'), ('5313', '53', 'KABUPATEN MANGGARAI', '1'), ('5314', '53', 'KABUPATEN ROTE NDAO', '1'), ('5315', '53', 'KABUPATEN MANGGARAI BARAT', '1'), ('5316', '53', 'KABUPATEN SUMBA TENGAH', '1'), ('5317', '53', 'KABUPATEN SUMBA BARAT DAYA', '1'), ('5318', '53', 'KABUPATEN NAGEKEO', '1'), ('5319', '53', 'KABUPATEN MANGGARAI TIMUR', '1'), ('5320', '53', 'KABUPATEN SABU RAIJUA', '1'), ('5321', '53', 'KABUPATEN MALAKA', '1'), ('5371', '53', 'KOTA KUPANG', '1'), ('6101', '61', 'KABUPATEN SAMBAS', '1'), ('6102', '61', 'KABUPATEN BENGKAYANG', '1'), ('6103', '61', 'KABUPATEN LANDAK', '1'), ('6104', '61', 'KABUPATEN MEMPAWAH', '1'), ('6105', '61', 'KABUPATEN SANGGAU', '1'), ('6106', '61', 'KABUPATEN KETAPANG', '1'), ('6107', '61', 'KABUPATEN SINTANG', '1'), ('6108', '61', 'KABUPATEN KAPUAS HULU', '1'), ('6109', '61', 'KABUPATEN SEKADAU', '1'), ('6110', '61', 'KABUPATEN MELAWI', '1'), ('6111', '61', 'KABUPATEN KAYONG UTARA', '1'), ('6112', '61', 'KABUPATEN KUBU RAYA', '1'), ('6171', '61', 'KOTA PONTIANAK', '1'), ('6172', '61', 'KOTA SINGKAWANG', '1'), ('6201', '62', 'KABUPATEN KOTAWARINGIN BARAT', '1'), ('6202', '62', 'KABUPATEN KOTAWARINGIN TIMUR', '1'), ('6203', '62', 'KABUPATEN KAPUAS', '1'), ('6204', '62', 'KABUPATEN BARITO SELATAN', '1'), ('6205', '62', 'KABUPATEN BARITO UTARA', '1'), ('6206', '62', 'KABUPATEN SUKAMARA', '1'), ('6207', '62', 'KABUPATEN LAMANDAU', '1'), ('6208', '62', 'KABUPATEN SERUYAN', '1'), ('6209', '62', 'KABUPATEN KATINGAN', '1'), ('6210', '62', 'KABUPATEN PULANG PISAU', '1'), ('6211', '62', 'KABUPATEN GUNUNG MAS', '1'), ('6212', '62', 'KABUPATEN BARITO TIMUR', '1'), ('6213', '62', 'KABUPATEN MURUNG RAYA', '1'), ('6271', '62', 'KOTA PALANGKA RAYA', '1'), ('6301', '63', 'KABUPATEN TANAH LAUT', '1'), ('6302', '63', 'KABUPATEN KOTA BARU', '1'), ('6303', '63', 'KABUPATEN BANJAR', '1'), ('6304', '63', 'KABUPATEN BARITO KUALA', '1'), ('6305', '63', 'KABUPATEN TAPIN', '1'), ('6306', '63', 'KABUPATEN HULU SUNGAI SELATAN', '1'), ('6307', '63', 'KABUPATEN HULU SUNGAI TENGAH', '1'), ('6308', '63', 'KABUPATEN HULU SUNGAI UTARA', '1');";
        // execSQL returns nothing, so the inserted count cannot be checked here; a failure shows
        // up only as a thrown SQLException.
        db.execSQL(INSERT_INTO_KABUPATEN6);
    }

    /**
     * Left empty, so changing the rows above has no effect on databases that already passed
     * onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
