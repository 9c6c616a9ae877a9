/*
 * Refills the lokasioutlet lookup table with seven fixed rows (ids 1 to 7, all statusaktif '1') on
 * the database handed to onCreate. It deletes the old rows first, so a rerun leaves exactly one
 * copy of each. The table must already exist, since nothing here creates it, and onUpgrade does
 * nothing.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerLokasiOutlet extends SQLiteOpenHelper {

    // Table Name
    private static final String TABLE_LOKASIOUTLET = "lokasioutlet";

    // Table Columns
    private static final String KEY_IDLOKASIOUTLET = "idlokasioutlet";
    private static final String KEY_LOKASIOUTLET = "lokasioutlet";
    private static final String KEY_STATUSAKTIFLOKASI = "statusaktif";

    public DBHandlerLokasiOutlet(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The id column is compared with itself, which holds for every row except one whose id is
        // NULL.
        String CLEAR_DATA_STATUSBANGUNAN = "DELETE " +
                " FROM " + TABLE_LOKASIOUTLET +
                " WHERE " + KEY_IDLOKASIOUTLET + " = " + KEY_IDLOKASIOUTLET + " ;";
        db.execSQL(CLEAR_DATA_STATUSBANGUNAN);

        String INSERT_INTO_LOKASIOUTLET = "INSERT INTO " + TABLE_LOKASIOUTLET + "(" +
                KEY_IDLOKASIOUTLET + ", " + KEY_LOKASIOUTLET + ", " + KEY_STATUSAKTIFLOKASI + ") " +


                "VALUES " +
                "('1', 'Jalan Raya', '1'), " +
                "('2', 'Perumahan', '1'), " +
                "('3', 'Pasar', '1'), " +
                "('4', 'Sekolahan', '1'), " +
                "('5', 'Perkantoran', '1'), " +
                "('6', 'Kebun', '1'), " +
                "('7', 'Lainnya', '1'); ";

        // A failure here throws SQLException after the DELETE has run, so the table is left empty
        // unless the caller's transaction rolls back.
        db.execSQL(INSERT_INTO_LOKASIOUTLET);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
