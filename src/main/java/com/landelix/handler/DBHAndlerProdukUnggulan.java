/*
 * Seeds the produkunggulan table with nine fixed rows, ids '1' to '9', each with statusaktif '1',
 * when SQLiteOpenHelper opens a database whose stored version is 0. onCreate empties the table and
 * then inserts, both through execSQL. It never creates the table, so the table must already exist
 * or execSQL throws.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHAndlerProdukUnggulan extends SQLiteOpenHelper {
    private static final String TABLE_PRODUKUNGGULAN ="produkunggulan";
    private static final String KEY_IDPRODUKUNGGULAN ="idprodukunggulan";
    private static final String KEY_PRODUKUNGGULAN ="produkunggulan";
    private static final String KEY_STATUSAKTIFUNGGULAN ="statusaktif";

    public DBHAndlerProdukUnggulan(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        //bersihkan data produk unggulan
        String CLEAR_DATA_STATUSBANGUNAN = "DELETE  FROM produkunggulan WHERE idprodukunggulan = idprodukunggulan ;";
        // Comparing the id with itself is true for every row whose id is not NULL, so all those
        // rows go before the insert. A rerun therefore does not add ids 1 to 9 a second time.
        db.execSQL(CLEAR_DATA_STATUSBANGUNAN);

        //isi data ke produk unggulan
        String INSERT_INTO_LOKASIOUTLET = "INSERT INTO produkunggulan(idprodukunggulan, produkunggulan, statusaktif" +
                ") VALUES " +
                "('1', 'OT Group', '1'), " +
                "('2', 'Garuda Food', '1'), " +
                "('3', 'Nabati', '1'), " +
                "('4', 'Sarimurni', '1'), " +
                "('5', 'Wings Group', '1'), " +
                "('6', 'Siantar Group', '1'), " +
                "('7', 'Indofood', '1'), " +
                "('8', 'Mayora', '1'), " +
                "('9', 'Lainnya', '1'); ";

        db.execSQL(INSERT_INTO_LOKASIOUTLET);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
