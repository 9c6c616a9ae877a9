/*
 * Inserts 50 kabupaten rows, ids 6309 to 7302, into an existing kabupaten table when
 * SQLiteOpenHelper creates the database for the first time. The id range continues directly after
 * DBHandlerKabupatenKota6's last id, 6308. Upgrades run an empty method and leave the data as it
 * is.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKabupatenKota7 extends SQLiteOpenHelper {

    private static final String TABLE_KABUPATEN = "kabupaten";

    // Kabupaten Table Columns names
    private static final String KEY_IDKABUPATEN = "idkabupaten";
    /**
     * Every inserted row carries the first two digits of its idkabupaten here, as with '7101' and
     * '71'.
     */
    private static final String KEY_IDKABUPATENPROPINSI = "idpropinsi";
    private static final String KEY_KABUPATEN = "kabupaten";
    /**
     * All 50 rows below store '1' in this column.
     */
    private static final String KEY_STATUSAKTIFKABUPATEN = "statusaktif";

    /**
     * SQLiteOpenHelper throws IllegalArgumentException for a version below 1; other arguments are
     * passed on unchanged.
     */
    public DBHandlerKabupatenKota7(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Skipped entirely for a database whose stored version is already nonzero.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Ids within a province are not contiguous. Under 64 the list goes 6405, 6409, 6411, and
        // then 6471, 6472, 6474, so lookups must not assume consecutive ids. The 50 rows span
        // idpropinsi 63, 64, 65, 71, 72 and 73.
        String INSERT_INTO_KABUPATEN7 = "INSERT INTO " + TABLE_KABUPATEN + " (" + KEY_IDKABUPATEN + ", " + KEY_IDKABUPATENPROPINSI + ", " + KEY_KABUPATEN + ", " + KEY_STATUSAKTIFKABUPATEN + " ) VALUES ('6309', '63', 'KABUPATEN TABALONG', '1'), ('6310', '63', 'KABUPATEN TANAH BUMBU', '1'), ('6311', '63', 'KABUPATEN BALANGAN', '1'), ('6371', '63', 'KOTA BANJARMASIN', '1'), ('6372', '63', 'KOTA BANJAR BARU', '1'), ('6401', '64', 'KABUPATEN PASER', '1'), ('6402', '64', 'KABUPATEN KUTAI BARAT', '1'), ('6403', '64', 'KABUPATEN KUTAI KARTANEGARA', '1'), ('6404', '64', 'KABUPATEN KUTAI TIMUR', '1'), ('6405', '64', 'KABUPATEN BERAU', '1'), ('6409', '64', 'KABUPATEN PENAJAM PASER UTARA', '1'), ('6411', '64', 'KABUPATEN MAHAKAM HULU', '1'), ('6471', '64', 'KOTA BALIKPAPAN', '1'), ('6472', '64', 'KOTA SAMARINDA', '1'), ('6474', '64', 'KOTA BONTANG', '1'), ('6501', '65', 'KABUPATEN MALINAU', '1'), ('6502', '65', 'KABUPATEN BULUNGAN', '1'), ('6503', '65', 'KABUPATEN TANA TIDUNG', '1'), ('6504', '65', 'KABUPATEN NUNUKAN', '1'), ('6571', '65', 'KOTA TARAKAN', '1'), ('7101', '71', 'KABUPATEN BOLAANG MONGONDOW', '1'), ('7102', '71', 'KABUPATEN MINAHASA', '1'), ('7103', '71', 'KABUPATEN KEPULAUAN SANGIHE', '1'), ('7104', '71', 'KABUPATEN KEPULAUAN TALAUD', '1'), ('7105', '71', 'KABUPATEN MINAHASA SELATAN', '1'), ('7106', '71', 'KABUPATEN MINAHASA UTARA', '1'), ('7107', '71', 'KABUPATEN BOLAANG MONGONDOW UTARA', '1'), ('7108', '71', 'KABUPATEN SIAU TAGULANDANG BIARO', '1'), ('7109', '71', 'KABUPATEN MINAHASA TENGGARA', '1'), ('7110', '71', 'KABUPATEN BOLAANG MONGONDOW SELATAN', '1'), ('7111', '71', 'KABUPATEN BOLAANG MONGONDOW TIMUR', '1'), ('7171', '71', 'KOTA MANADO', '1'), ('7172', '71', 'KOTA BITUNG', '1'), ('7173', '71', 'KOTA TOMOHON', '1'), ('7174', '71', 'KOTA KOTAMOBAGU', '1'), ('7201', '72', 'KABUPATEN BANGGAI KEPULAUAN', '1'), ('7202', '72', 'KABUPATEN BANGGAI', '1'), ('7203', '72', 'KABUPATEN MOROWALI', '1'), ('7204', '72', 'KABUPATEN POSO', '1'), ('7205', '72', 'KABUPATEN DONGGALA', '1'), ('7206', '72', 'KABUPATEN TOLI-TOLI', '1'), ('7207', '72', 'KABUPATEN BUOL', '1'), ('7208', '72', 'KABUPATEN PARIGI MOUTONG', '1'), ('7209', '72', 'KABUPATEN TOJO UNA-UNA', '1'), ('7210', '72', 'KABUPATEN SIGI', '1'), ('7211', '72', 'KABUPATEN BANGGAI LAUT', '1'), ('7212', '72', 'KABUPATEN MOROWALI UTARA', '1'), ('7271', '72', 'KOTA PALU', '1'), ('7301', '73', 'KABUPATEN KEPULAUAN SELAYAR', '1'), ('7302', '73', 'KABUPATEN BULUKUMBA', '1'); ";
        // This is one statement, so a constraint failure on any row aborts all of them.
        db.execSQL(INSERT_INTO_KABUPATEN7);
    }

    /**
     * An empty body: a version bump is recorded without touching rows, and a version drop goes to
     * the default onDowngrade, which throws.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
