/*
 * Replaces the rows of the sistimpembayaran table with four fixed entries, ids 1 to 4 and all
 * statusaktif '1'. It runs a DELETE and then one multi-row INSERT on the database passed to
 * onCreate. It creates no table and opens no database, and onUpgrade does nothing.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerSistimPembayaran extends SQLiteOpenHelper {

    // Table Name
    private static final String TABLE_SISTIMPEMBAYARAN = "sistimpembayaran";

    // Table Columns
    private static final String KEY_IDSISTIMPEMBAYARAN = "idsistimpembayaran";
    private static final String KEY_SISTIMPEMBAYARANNYA = "sistimpembayaran";
    private static final String KEY_STATUSAKTIFPEMBAYARANNYA = "statusaktif";

    public DBHandlerSistimPembayaran(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Matches every row with a non-NULL id, since a column always equals itself except when it
        // is NULL.
        String CLEAR_DATA_STATUSBANGUNAN = "DELETE " +
                " FROM " + TABLE_SISTIMPEMBAYARAN +
                " WHERE " + KEY_IDSISTIMPEMBAYARAN + " = " + KEY_IDSISTIMPEMBAYARAN + " ;";
        db.execSQL(CLEAR_DATA_STATUSBANGUNAN);

        // The label column has the same name as the table. The values are quoted text, stored
        // according to the column affinity the table declares.
        String INSERT_INTO_LOKASIOUTLET = "INSERT INTO " + TABLE_SISTIMPEMBAYARAN + "(" +
                KEY_IDSISTIMPEMBAYARAN + ", " + KEY_SISTIMPEMBAYARANNYA + ", " + KEY_STATUSAKTIFPEMBAYARANNYA + ") " +


                "VALUES " +
                "('1', 'TUNAI', '1'), " +
                "('2', 'GIRO', '1'), " +
                "('3', 'TRANSFER', '1'), " +
                "('4', 'Lainnya', '1'); ";

        db.execSQL(INSERT_INTO_LOKASIOUTLET);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
