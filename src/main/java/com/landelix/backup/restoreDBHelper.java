/*
 * Opens a SQLite database file at a fixed external-storage path whose name ends in the current day
 * stamp, and returns every row of its outlets table as a cursor. onCreate and onUpgrade are empty,
 * so the outlets table must already exist in that file.
 */
package com.landelix.backup;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class restoreDBHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION           = 2;
    private static final String DATABASE_PATH          = "/storage/emulated/0/Trace/DB/";
    private static final String DATABASE_PATH1          = "/data/data/com.landelix.tracenasional/databases/";
    private static final String DATABASE_NAME           = "TBS_MOBILE_DB_NASIONAL";
    private static final String FILE_TYPE               = ".db";
    private static restoreDBHelper mInstance = null;
    /**
     * Computed once at class load, so a process still running after midnight keeps opening the
     * earlier day's file.
     */
    private static final String timeStamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());

    public restoreDBHelper(Context cotext){
        super(cotext, DATABASE_PATH + DATABASE_NAME + timeStamp+FILE_TYPE, null, DATABASE_VERSION);
    }

    public Cursor getAllDataOutlets() {
        SQLiteDatabase db = this.getReadableDatabase();
        // The caller must close the returned cursor.
        Cursor res = db.rawQuery("SELECT * FROM outlets",null);
        return res;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
