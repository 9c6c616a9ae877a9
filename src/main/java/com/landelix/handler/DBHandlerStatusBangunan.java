/*
 * Resets the statusbangunans table to three fixed rows, ids 1 to 3, all with statusaktif '1'. It
 * deletes the existing rows and then inserts the list in one statement on the database passed to
 * onCreate. No table is created here, and onUpgrade does nothing.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerStatusBangunan extends SQLiteOpenHelper {

    // Table Name
    private static final String TABLE_STATBANGUNAN = "statusbangunans";

    // Table Columns
    private static final String KEY_IDSTATUSBANGUNAN = "idstatusbangunan";
    private static final String KEY_STATUSBANGUNAN = "statusbangunan";
    private static final String KEY_STATUSAKTIFB = "statusaktif";

    public DBHandlerStatusBangunan(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Comparing the id with itself removes every row whose id is not NULL.
        String CLEAR_DATA_STATUSBANGUNAN = "DELETE " +
                " FROM " + TABLE_STATBANGUNAN +
                " WHERE " + KEY_IDSTATUSBANGUNAN + " = " + KEY_IDSTATUSBANGUNAN + " ;";
        db.execSQL(CLEAR_DATA_STATUSBANGUNAN);

        String INSERT_INTO_STATUSBANGUNAN = "INSERT INTO " + TABLE_STATBANGUNAN + "(" +
                KEY_IDSTATUSBANGUNAN + ", " + KEY_STATUSBANGUNAN + ", " + KEY_STATUSAKTIFB + ") " +


                "VALUES " +
                "('1', 'SEWA', '1'), " +
                "('2', 'MILIK SENDIRI', '1'), " +
                "('3', 'NUMPANG', '1'); ";

        // execSQL throws SQLException on failure, and the three rows go in together or not at all.
        db.execSQL(INSERT_INTO_STATUSBANGUNAN);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
