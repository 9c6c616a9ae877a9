/*
 * Inserts the last 50 kabupaten rows shown, ids 7303 to 7605, while SQLiteOpenHelper creates a new
 * database. The range continues from DBHandlerKabupatenKota7's 7302. The kabupaten table must
 * already exist there, and upgrades change nothing.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKabupatenKota8 extends SQLiteOpenHelper {

    private static final String TABLE_KABUPATEN = "kabupaten";

    // Kabupaten Table Columns names
    private static final String KEY_IDKABUPATEN = "idkabupaten";
    /**
     * In the rows below, this equals the first two digits of idkabupaten; for example, '7502' has
     * '75'.
     */
    private static final String KEY_IDKABUPATENPROPINSI = "idpropinsi";
    /**
     * This column shares its name with the table and holds the full name text, including the
     * KABUPATEN or KOTA prefix.
     */
    private static final String KEY_KABUPATEN = "kabupaten";
    private static final String KEY_STATUSAKTIFKABUPATEN = "statusaktif";

    /**
     * Arguments go straight to SQLiteOpenHelper; opening is deferred until a database getter is
     * first called.
     */
    public DBHandlerKabupatenKota8(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs in the creation transaction only when the stored version is 0; a thrown SQLException
     * rolls back and leaves the version at 0.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The 50 rows cover idpropinsi 73 to 76: 22 under 73, 17 under 74, 6 under 75 and 5 under
        // 76. Ids skip numbers, for example 7318 then 7322 then 7325. KOTA rows are those ending
        // in 71 or above, such as '7371' KOTA MAKASSAR.
        String INSERT_INTO_KABUPATEN8 = "INSERT INTO " + TABLE_KABUPATEN + " (" + KEY_IDKABUPATEN + ", " + KEY_IDKABUPATENPROPINSI + ", " + KEY_KABUPATEN + ", " + KEY_STATUSAKTIFKABUPATEN + " ) VALUES ('7303', '73', 'KABUPATEN BANTAENG', '1'), ('7304', '73', 'KABUPATEN JENEPONTO', '1'), ('7305', '73', 'KABUPATEN TAKALAR', '1'), ('7306', '73', 'KABUPATEN GOWA', '1'), ('7307', '73', 'KABUPATEN SINJAI', '1'), ('7308', '73', 'KABUPATEN MAROS', '1'), ('7309', '73', 'KABUPATEN PANGKAJENE DAN KEPULAUAN', '1'), ('7310', '73', 'KABUPATEN BARRU', '1'), ('7311', '73', 'KABUPATEN BONE', '1'), ('7312', '73', 'KABUPATEN SOPPENG', '1'), ('7313', '73', 'KABUPATEN WAJO', '1'), ('7314', '73', 'KABUPATEN SIDENRENG RAPPANG', '1'), ('7315', '73', 'KABUPATEN PINRANG', '1'), ('7316', '73', 'KABUPATEN ENREKANG', '1'), ('7317', '73', 'KABUPATEN LUWU', '1'), ('7318', '73', 'KABUPATEN TANA TORAJA', '1'), ('7322', '73', 'KABUPATEN LUWU UTARA', '1'), ('7325', '73', 'KABUPATEN LUWU TIMUR', '1'), ('7326', '73', 'KABUPATEN TORAJA UTARA', '1'), ('7371', '73', 'KOTA MAKASSAR', '1'), ('7372', '73', 'KOTA PAREPARE', '1'), ('7373', '73', 'KOTA PALOPO', '1'), ('7401', '74', 'KABUPATEN BUTON', '1'), ('7402', '74', 'KABUPATEN MUNA', '1'), ('7403', '74', 'KABUPATEN KONAWE', '1'), ('7404', '74', 'KABUPATEN KOLAKA', '1'), ('7405', '74', 'KABUPATEN KONAWE SELATAN', '1'), ('7406', '74', 'KABUPATEN BOMBANA', '1'), ('7407', '74', 'KABUPATEN WAKATOBI', '1'), ('7408', '74', 'KABUPATEN KOLAKA UTARA', '1'), ('7409', '74', 'KABUPATEN BUTON UTARA', '1'), ('7410', '74', 'KABUPATEN KONAWE UTARA', '1'), ('7411', '74', 'KABUPATEN KOLAKA TIMUR', '1'), ('7412', '74', 'KABUPATEN KONAWE KEPULAUAN', '1'), ('7413', '74', 'KABUPATEN MUNA BARAT', '1'), ('7414', '74', 'KABUPATEN BUTON TENGAH', '1'), ('7415', '74', 'KABUPATEN BUTON SELATAN', '1'), ('7471', '74', 'KOTA KENDARI', '1'), ('7472', '74', 'KOTA BAUBAU', '1'), ('7501', '75', 'KABUPATEN BOALEMO', '1'), ('7502', '75', 'KABUPATEN GORONTALO', '1'), ('7503', '75', 'KABUPATEN POHUWATO', '1'), ('7504', '75', 'KABUPATEN BONE BOLANGO', '1'), ('7505', '75', 'KABUPATEN GORONTALO UTARA', '1'), ('7571', '75', 'KOTA GORONTALO', '1'), ('7601', '76', 'KABUPATEN MAJENE', '1'), ('7602', '76', 'KABUPATEN POLEWALI MANDAR', '1'), ('7603', '76', 'KABUPATEN MAMASA', '1'), ('7604', '76', 'KABUPATEN MAMUJU', '1'), ('7605', '76', 'KABUPATEN MAMUJU UTARA', '1');";
        // Either all 50 rows are inserted or, on any row's constraint failure, none are.
        db.execSQL(INSERT_INTO_KABUPATEN8);
    }

    /**
     * Because this is empty, a database created before any edit to the INSERT above keeps its old
     * rows after a version bump.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
