/*
 * Clears and reseeds the sistimpembelian table with three fixed entries, ids 1 to 3, each flagged
 * statusaktif '1', on the database handed to onCreate. Because the DELETE runs first, calling it
 * again yields the same three rows rather than duplicates. The table must already exist, and
 * onUpgrade does nothing.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerSistimPembelian extends SQLiteOpenHelper {

    // Table Name
    private static final String TABLE_SISTIMPEMBELIAN = "sistimpembelian";

    // Table Columns
    private static final String KEY_IDSISTIMPEMBELIAN = "idsistimpembelian";
    private static final String KEY_SISTIMPEMBELIANNYA = "sistimpembelian";
    private static final String KEY_STATUSAKTIFPEMBELIANNYA = "statusaktif";

    public DBHandlerSistimPembelian(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // id = id is true for every non-NULL id, so only rows with a NULL id survive this step.
        String CLEAR_DATA_STATUSBANGUNAN = "DELETE " +
                " FROM " + TABLE_SISTIMPEMBELIAN +
                " WHERE " + KEY_IDSISTIMPEMBELIAN + " = " + KEY_IDSISTIMPEMBELIAN + " ;";
        db.execSQL(CLEAR_DATA_STATUSBANGUNAN);

        String INSERT_INTO_LOKASIOUTLET = "INSERT INTO " + TABLE_SISTIMPEMBELIAN + "(" +
                KEY_IDSISTIMPEMBELIAN + ", " + KEY_SISTIMPEMBELIANNYA + ", " + KEY_STATUSAKTIFPEMBELIANNYA + ") " +


                "VALUES " +
                "('1', 'Cash On Delivery (COD)', '1'), " +
                "('2', 'TOP', '1'), " +
                "('3', 'Lainnya', '1'); ";

        db.execSQL(INSERT_INTO_LOKASIOUTLET);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
