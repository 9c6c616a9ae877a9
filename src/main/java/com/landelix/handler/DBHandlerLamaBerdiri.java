/*
 * Refills the lamaberdiris lookup table with five fixed rows (ids 1 to 5, all statusaktif '1') on
 * the database handed to onCreate. It deletes the old rows first, so a rerun does not stack
 * copies. The table must already exist, and onUpgrade does nothing.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerLamaBerdiri extends SQLiteOpenHelper {

    // Table Name
    private static final String TABLE_LAMBERDIRI = "lamaberdiris";

    // Table Columns
    private static final String KEY_IDLAMABERDIRI = "idlamaberdiri";
    private static final String KEY_LAMABERDIRI = "lamaberdirinya";
    private static final String KEY_STATUSAKTIFL = "statusaktif";

    public DBHandlerLamaBerdiri(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Comparing the id with itself is true for every non-NULL id, so this clears all such
        // rows. A row with a NULL id stays, since NULL = NULL is not true.
        String CLEAR_DATA_STATUSBANGUNAN = "DELETE " +
                " FROM " + TABLE_LAMBERDIRI +
                " WHERE " + KEY_IDLAMABERDIRI + " = " + KEY_IDLAMABERDIRI + " ;";
        db.execSQL(CLEAR_DATA_STATUSBANGUNAN);

        String INSERT_INTO_STATUSBANGUNAN = "INSERT INTO " + TABLE_LAMBERDIRI + "(" +
                KEY_IDLAMABERDIRI + ", " + KEY_LAMABERDIRI + ", " + KEY_STATUSAKTIFL + ") " +


                "VALUES " +
                "('1', '0 - 1 Tahun', '1'), " +
                "('2', '1 - 2 Tahun', '1'), " +
                "('3', '2 - 3 Tahun', '1'), " +
                "('4', '3 - 4 Tahun', '1'), " +
                "('5', '> 4 Tahun', '1'); ";

        // If this insert fails, execSQL throws after the DELETE above has already run, unless the
        // caller's enclosing transaction is rolled back.
        db.execSQL(INSERT_INTO_STATUSBANGUNAN);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
