/*
 * Appends six kabupaten rows, ids '1273' to '1278', all under idpropinsi '12', when the helper
 * creates the database, continuing the run that DBHandlerKabupatenKota ends at '1272'. Unlike that
 * handler, it deletes nothing first. Running it against a table that already holds these ids
 * either adds second copies or, if idkabupaten is unique, makes execSQL throw and inserts none of
 * the six.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKabupatenKota1 extends SQLiteOpenHelper {
    private static final String TABLE_KABUPATEN ="kabupaten";
    private static final String KEY_IDKABUPATEN ="idkabupaten";
    private static final String KEY_KABUPATEN ="kabupaten";
    private static final String KEY_STATUSAKTIFKABUPATEN ="statusaktif";
    private static final String KEY_IDKABUPATENPROPINSI ="idpropinsi";

    public DBHandlerKabupatenKota1(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {

        //isi data ke kabupaten
        String INSERT_INTO_KABUPATEN1 = "INSERT INTO kabupaten (idkabupaten, idpropinsi, kabupaten, statusaktif ) " +
                "VALUES " +
                "('1273', '12', 'KOTA PEMATANG SIANTAR', '1'), " +
                "('1274', '12', 'KOTA TEBING TINGGI', '1'), " +
                "('1275', '12', 'KOTA MEDAN', '1'), " +
                "('1276', '12', 'KOTA BINJAI', '1'), " +
                "('1277', '12', 'KOTA PADANGSIDIMPUAN', '1'), " +
                "('1278', '12', 'KOTA GUNUNGSITOLI', '1'); ";

        db.execSQL(INSERT_INTO_KABUPATEN1);

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
