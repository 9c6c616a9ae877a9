/*
 * SQLiteOpenHelper that seeds a status-outlet lookup table with four active rows when the database
 * file is first created. The clear-then-insert steps both run in onCreate, and onUpgrade does
 * nothing.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerStatusOutlet extends SQLiteOpenHelper {


    private static final String TABLE_STATUSOUTLET = "statusoutlet";
    private static final String KEY_IDSTATUSOUTLET = "idstatusoutlet";
    private static final String KEY_STATUSOUTLET = "statusoutlet";
    private static final String KEY_STATUSAKTIFSOUTLET = "statusaktif";

    public DBHandlerStatusOutlet(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The WHERE compares the id column with itself, which is true for every row with a
        // non-null id, so all such rows are removed before seeding.
        String CLEAR_DATA_STATUSOUTLET = "DELETE  FROM statusoutlet WHERE idstatusoutlet = idstatusoutlet ;";
        db.execSQL(CLEAR_DATA_STATUSOUTLET);

        String INSERT_INTO_STATUSOUTLET = "INSERT INTO " +TABLE_STATUSOUTLET+
                "(" +KEY_IDSTATUSOUTLET+ ", " +KEY_STATUSOUTLET+ ", " +KEY_STATUSAKTIFSOUTLET+ ") VALUES " +
                "('1', 'GROSIR BESAR', '1'), " +
                "('2', 'GROSIR KECIL', '1'), " +
                "('3', 'MINIMARKET / SPM', '1'), " +
                "('4', 'RETAILER', '1'); ";

        db.execSQL(INSERT_INTO_STATUSOUTLET);
    }

    /**
     * SQLiteOpenHelper calls this instead of onCreate when the version increases, so the seed
     * insert does not run again and existing rows stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
