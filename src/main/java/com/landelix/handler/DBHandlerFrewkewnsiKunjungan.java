/*
 * Fills the frekwensikunjungan table with five fixed rows, ids '1' to '5', each with statusaktif
 * '1', when the helper first creates the database. onCreate first deletes every row with a
 * non-NULL idfrekwensikunjungan, since comparing the id with itself is true for those rows, and
 * only then inserts, so ids 1 to 5 end up there once. onUpgrade is empty, so a higher version
 * leaves the rows as they are.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerFrewkewnsiKunjungan extends SQLiteOpenHelper {
    private static final String TABLE_FREKWENSIKUNJUNGAN ="frekwensikunjungan";
    private static final String KEY_IDFREKWENSIKUNJUNGAN ="idfrekwensikunjungan";
    private static final String KEY_FREKWENSIKUNJUNGAN ="frekwensikunjungan";
    private static final String KEY_STATUSAKTIFKUNJUNGAN ="statusaktif";

    public DBHandlerFrewkewnsiKunjungan(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        //bersihkan data frekwensi kunjungan
        String CLEAR_DATA_STATUSBANGUNAN = "DELETE  FROM frekwensikunjungan WHERE idfrekwensikunjungan = idfrekwensikunjungan ;";
        db.execSQL(CLEAR_DATA_STATUSBANGUNAN);

        //isi data ke frekwensi kunjungan
        String INSERT_INTO_LOKASIOUTLET = "INSERT INTO frekwensikunjungan(idfrekwensikunjungan, frekwensikunjungan, statusaktif" +
                ") VALUES " +
                "('1', '1 Minggu 1 Kali', '1'), " +
                "('2', '1 Minggu 2 Kali', '1'), " +
                "('3', '2 Minggu 1 Kali', '1'), " +
                "('4', '1 Bulan 1 Kali', '1'), " +
                "('5', 'Lainnya', '1'); ";

        // The five rows go in as one statement, so if any one of them fails, none of them is
        // inserted.
        db.execSQL(INSERT_INTO_LOKASIOUTLET);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
