/*
 * Empties the propinsi, kabupaten, kecamatan and kelurahan tables, then inserts four propinsi rows
 * with ids '31', '32', '36' and '61', when SQLiteOpenHelper creates the database (stored version
 * 0). All four deletes run before the insert, so after onCreate the other three tables hold no row
 * with a non-NULL id. If it runs against the same database after the kabupaten handlers, it
 * removes the rows they inserted.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandler1 extends SQLiteOpenHelper {
    private static final String TABLE_PROPINSI ="propinsi";
    private static final String TABLE_KABUPATEN ="kabupaten";
    private static final String TABLE_KECAMATAN ="kecamatan";
    private static final String TABLE_KELURAHAN ="kelurahan";
    private static final String KEY_IDPROPINSI ="idpropinsi";
    private static final String KEY_IDKABUPATEN ="idkabupaten";
    private static final String KEY_IDKECAMATAN ="idkecamatan";
    private static final String KEY_IDKELURAHAN ="idkelurahan";
    private static final String KEY_PROPINSI ="propinsi";
    private static final String KEY_KABUPATEN ="kabupaten";
    private static final String KEY_STATUSAKTIFPROPINSI ="statusaktif";
    private static final String KEY_STATUSAKTIFKABUPATEN ="statusaktif";
    /**
     * This has the same value as KEY_IDPROPINSI because kabupaten rows point at their province
     * through an idpropinsi column, as the kabupaten inserts in the other handlers show.
     */
    private static final String KEY_IDKABUPATENPROPINSI ="idpropinsi";

    public DBHandler1(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        //bersihkan data propinsi
        String CLEAR_DATA_PROPINSI = "DELETE  FROM propinsi WHERE idpropinsi = idpropinsi ;";
        db.execSQL(CLEAR_DATA_PROPINSI);
        //bersihkan data kabupaten
        String CLEAR_DATA_KABUPATEN = "DELETE  FROM kabupaten WHERE idkabupaten = idkabupaten ;";
        db.execSQL(CLEAR_DATA_KABUPATEN);
        //bersihkan data kecamatan
        String CLEAR_DATA_KECAMATAN = "DELETE  FROM kecamatan WHERE idkecamatan = idkecamatan ;";
        db.execSQL(CLEAR_DATA_KECAMATAN);
        //bersihkan data kelurahan
        String CLEAR_DATA_KELURAHAN = "DELETE  FROM kelurahan WHERE idkelurahan = idkelurahan ;";
        // Each WHERE id = id test is true for every non-NULL id, so these four statements empty
        // the tables rather than pick out particular rows.
        db.execSQL(CLEAR_DATA_KELURAHAN);

        //isi data ke propinsi
        String INSERT_INTO_PROPINSI = "INSERT INTO propinsi(idpropinsi, propinsi, statusaktif) " +
                "VALUES " +
                "('31', 'DKI JAKARTA', '1'), " +
                "('32', 'JAWA BARAT', '1'), " +
                "('36', 'BANTEN', '1'), " +
                " ('61', 'KALIMANTAN BARAT', '1'); ";

        db.execSQL(INSERT_INTO_PROPINSI);


    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
