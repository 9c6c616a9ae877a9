/*
 * Refills the lamatop lookup table with three fixed rows (ids 1 to 3, all statusaktif '1') on the
 * database passed to onCreate. Old rows are deleted first, so repeated runs leave the same three
 * rows. The table must already exist, and onUpgrade does nothing.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerLamaTOP extends SQLiteOpenHelper {

    // Table Name
    private static final String TABLE_LAMATOP = "lamatop";

    // Table Columns
    private static final String KEY_IDLAMATOP = "idlamatop";
    /**
     * The table and its label column share the name lamatop; SQL tells them apart by position, so
     * the INSERT below is valid.
     */
    private static final String KEY_LAMATOP = "lamatop";
    private static final String KEY_STATUSAKTIFLAMATOP = "statusaktif";

    public DBHandlerLamaTOP(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The id column is compared with itself, which matches every row with a non-NULL id.
        String CLEAR_DATA_STATUSBANGUNAN = "DELETE " +
                " FROM " + TABLE_LAMATOP +
                " WHERE " + KEY_IDLAMATOP + " = " + KEY_IDLAMATOP + " ;";
        db.execSQL(CLEAR_DATA_STATUSBANGUNAN);

        String INSERT_INTO_LOKASIOUTLET = "INSERT INTO " + TABLE_LAMATOP + "(" +
                KEY_IDLAMATOP + ", " + KEY_LAMATOP + ", " + KEY_STATUSAKTIFLAMATOP + ") " +


                "VALUES " +
                "('1', '14 Day Sales', '1'), " +
                "('2', '21 Day Sales', '1'), " +
                "('3', '30 Day Sales', '1'); ";

        db.execSQL(INSERT_INTO_LOKASIOUTLET);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
