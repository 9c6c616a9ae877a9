/*
 * Seeds a short batch of eleven kecamatan rows, from '1201060' to '1202010', through the onCreate
 * callback that SQLiteOpenHelper makes once for a newly created database.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKecamatan5 extends SQLiteOpenHelper { // DATABASE KECAMATAN
    private static final String TABLE_KECAMATAN = "kecamatan";
    private static final String KEY_IDKECAMATAN = "idkecamatan";
    private static final String KEY_IDKECAMATANKABUPATEN = "idkabupaten";
    private static final String KEY_KECAMATAN = "kecamatan";
    private static final String KEY_STATUSAKTIFKECAMATAN = "statusaktif";
    /**
     * Only records the open parameters; no database is touched here.
     */
    public DBHandlerKecamatan5(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Names are stored exactly as written, spaces and hyphens included, so 'MA U' and 'SOMOLO
        // - MOLO' only match lookups with the same spacing.
        String INSERT_INTO_KECAMATAN5 = " INSERT INTO kecamatan ( idkecamatan, idkabupaten, kecamatan, statusaktif ) VALUES ('1201060', '1201', 'IDANO GAWO', '1'), ('1201061', '1201', 'BAWOLATO', '1'), ('1201062', '1201', 'ULUGAWO', '1'), ('1201070', '1201', 'GIDO', '1'), ('1201071', '1201', 'SOGAEADU', '1'), ('1201081', '1201', 'MA U', '1'), ('1201082', '1201', 'SOMOLO - MOLO', '1'), ('1201130', '1201', 'HILIDUHO', '1'), ('1201131', '1201', 'HILI SERANGKAI', '1'), ('1201132', '1201', 'BOTOMUZOI', '1'), ('1202010', '1202', 'BATAHAN', '1');";
        sqLiteDatabase.execSQL(INSERT_INTO_KECAMATAN5);
    }

    /**
     * Empty, leaving existing rows unchanged on a version bump.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

}
