/*
 * Replaces the contents of the kabupaten table with 27 rows under idpropinsi '12' when the helper
 * creates the database. onCreate deletes every kabupaten row with a non-NULL id before its single
 * multi-row INSERT, so a rerun does not duplicate ids. Of the kabupaten handlers shown, only this
 * one clears the table; DBHandlerKabupatenKota1 and the other numbered handlers only append. On a
 * shared database this one must therefore run before them, or its delete removes their rows.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKabupatenKota extends SQLiteOpenHelper {
    private static final String TABLE_KABUPATEN ="kabupaten";
    private static final String KEY_IDKABUPATEN ="idkabupaten";
    private static final String KEY_KABUPATEN ="kabupaten";
    private static final String KEY_STATUSAKTIFKABUPATEN ="statusaktif";
    private static final String KEY_IDKABUPATENPROPINSI ="idpropinsi";

    public DBHandlerKabupatenKota(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        //bersihkan data kabupaten
        String CLEAR_DATA_KABUPATEN = "DELETE  FROM kabupaten WHERE idkabupaten = idkabupaten ;";
        // This wipes every kabupaten row, including rows that other handlers put there, not just
        // the ids inserted again below.
        db.execSQL(CLEAR_DATA_KABUPATEN);



        //isi data ke kabupaten
        String INSERT_INTO_KABUPATEN = "INSERT INTO kabupaten (idkabupaten, idpropinsi, kabupaten, statusaktif ) " +
                "VALUES " +
                "('1201', '12', 'KABUPATEN NIAS', '1'), " +
                "('1202', '12', 'KABUPATEN MANDAILING NATAL', '1'), " +
                "('1203', '12', 'KABUPATEN TAPANULI SELATAN', '1'), " +
                "('1204', '12', 'KABUPATEN TAPANULI TENGAH', '1'), " +
                "('1205', '12', 'KABUPATEN TAPANULI UTARA', '1'), " +
                "('1206', '12', 'KABUPATEN TOBA SAMOSIR', '1'), " +
                "('1207', '12', 'KABUPATEN LABUHAN BATU', '1'), " +
                "('1208', '12', 'KABUPATEN ASAHAN', '1'), " +
                "('1209', '12', 'KABUPATEN SIMALUNGUN', '1'), " +
                "('1210', '12', 'KABUPATEN DAIRI', '1'), " +
                "('1211', '12', 'KABUPATEN KARO', '1'), " +
                "('1212', '12', 'KABUPATEN DELI SERDANG', '1'), " +
                "('1213', '12', 'KABUPATEN LANGKAT', '1'), " +
                "('1214', '12', 'KABUPATEN NIAS SELATAN', '1'), " +
                "('1215', '12', 'KABUPATEN HUMBANG HASUNDUTAN', '1'), " +
                "('1216', '12', 'KABUPATEN PAKPAK BHARAT', '1'), " +
                "('1217', '12', 'KABUPATEN SAMOSIR', '1'), " +
                "('1218', '12', 'KABUPATEN SERDANG BEDAGAI', '1'), " +
                "('1219', '12', 'KABUPATEN BATU BARA', '1'), " +
                "('1220', '12', 'KABUPATEN PADANG LAWAS UTARA', '1'), " +
                "('1221', '12', 'KABUPATEN PADANG LAWAS', '1'), " +
                "('1222', '12', 'KABUPATEN LABUHAN BATU SELATAN', '1'), " +
                "('1223', '12', 'KABUPATEN LABUHAN BATU UTARA', '1'), " +
                "('1224', '12', 'KABUPATEN NIAS UTARA', '1'), " +
                "('1225', '12', 'KABUPATEN NIAS BARAT', '1'), " +
                "('1271', '12', 'KOTA SIBOLGA', '1'), " +
                "('1272', '12', 'KOTA TANJUNG BALAI', '1');";

        db.execSQL(INSERT_INTO_KABUPATEN);

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
