/*
 * Inserts the next 50 kabupaten rows, ids 3524 to 5308, when SQLiteOpenHelper first creates the
 * database it opens. Like DBHandlerKabupatenKota4, it relies on the kabupaten table already
 * existing in that database and does nothing on upgrade.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKabupatenKota5 extends SQLiteOpenHelper {

    private static final String TABLE_KABUPATEN = "kabupaten";

    // Kabupaten Table Columns names
    private static final String KEY_IDKABUPATEN = "idkabupaten";
    private static final String KEY_IDKABUPATENPROPINSI = "idpropinsi";
    /**
     * This column name is the same string as the table name; SQLite accepts that, and the INSERT
     * below lists it as the third column.
     */
    private static final String KEY_KABUPATEN = "kabupaten";
    /**
     * Every row in the INSERT below sets this to '1'.
     */
    private static final String KEY_STATUSAKTIFKABUPATEN = "statusaktif";

    /**
     * The name argument picks the database file. If that file already has a nonzero version,
     * onCreate is skipped and these rows are never inserted.
     */
    public DBHandlerKabupatenKota5(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The 50 rows span idpropinsi 35, 36, 51, 52 and 53; for example, '5171' KOTA DENPASAR
        // sits under '51'. Ids are quoted text literals, so they are stored according to each
        // column's declared affinity.
        String INSERT_INTO_KABUPATEN5 = "INSERT INTO " + TABLE_KABUPATEN + " (" + KEY_IDKABUPATEN + ", " + KEY_IDKABUPATENPROPINSI + ", " + KEY_KABUPATEN + ", " + KEY_STATUSAKTIFKABUPATEN + " ) VALUES ('3524', '35', 'KABUPATEN LAMONGAN', '1'), ('3525', '35', 'KABUPATEN GRESIK', '1'), ('3526', '35', 'KABUPATEN BANGKALAN', '1'), ('3527', '35', 'KABUPATEN SAMPANG', '1'), ('3528', '35', 'KABUPATEN PAMEKASAN', '1'), ('3529', '35', 'KABUPATEN SUMENEP', '1'), ('3571', '35', 'KOTA KEDIRI', '1'), ('3572', '35', 'KOTA BLITAR', '1'), ('3573', '35', 'KOTA MALANG', '1'), ('3574', '35', 'KOTA PROBOLINGGO', '1'), ('3575', '35', 'KOTA PASURUAN', '1'), ('3576', '35', 'KOTA MOJOKERTO', '1'), ('3577', '35', 'KOTA MADIUN', '1'), ('3578', '35', 'KOTA SURABAYA', '1'), ('3579', '35', 'KOTA BATU', '1'), ('3601', '36', 'KABUPATEN PANDEGLANG', '1'), ('3602', '36', 'KABUPATEN LEBAK', '1'), ('3603', '36', 'KABUPATEN TANGERANG', '1'), ('3604', '36', 'KABUPATEN SERANG', '1'), ('3671', '36', 'KOTA TANGERANG', '1'), ('3672', '36', 'KOTA CILEGON', '1'), ('3673', '36', 'KOTA SERANG', '1'), ('3674', '36', 'KOTA TANGERANG SELATAN', '1'), ('5101', '51', 'KABUPATEN JEMBRANA', '1'), ('5102', '51', 'KABUPATEN TABANAN', '1'), ('5103', '51', 'KABUPATEN BADUNG', '1'), ('5104', '51', 'KABUPATEN GIANYAR', '1'), ('5105', '51', 'KABUPATEN KLUNGKUNG', '1'), ('5106', '51', 'KABUPATEN BANGLI', '1'), ('5107', '51', 'KABUPATEN KARANG ASEM', '1'), ('5108', '51', 'KABUPATEN BULELENG', '1'), ('5171', '51', 'KOTA DENPASAR', '1'), ('5201', '52', 'KABUPATEN LOMBOK BARAT', '1'), ('5202', '52', 'KABUPATEN LOMBOK TENGAH', '1'), ('5203', '52', 'KABUPATEN LOMBOK TIMUR', '1'), ('5204', '52', 'KABUPATEN SUMBAWA', '1'), ('5205', '52', 'KABUPATEN DOMPU', '1'), ('5206', '52', 'KABUPATEN BIMA', '1'), ('5207', '52', 'KABUPATEN SUMBAWA BARAT', '1'), ('5208', '52', 'KABUPATEN LOMBOK UTARA', '1'), ('5271', '52', 'KOTA MATARAM', '1'), ('5272', '52', 'KOTA BIMA', '1'), ('5301', '53', 'KABUPATEN SUMBA BARAT', '1'), ('5302', '53', 'KABUPATEN SUMBA TIMUR', '1'), ('5303', '53', 'KABUPATEN KUPANG', '1'), ('5304', '53', 'KABUPATEN TIMOR TENGAH SELATAN', '1'), ('5305', '53', 'KABUPATEN TIMOR TENGAH UTARA', '1'), ('5306', '53', 'KABUPATEN BELU', '1'), ('5307', '53', 'KABUPATEN ALOR', '1'), ('5308', '53', 'KABUPATEN LEMBATA', '1');";
        // The whole VALUES list is a single statement. If any one row breaks a table constraint,
        // none of the 50 rows is kept.
        db.execSQL(INSERT_INTO_KABUPATEN5);
    }

    /**
     * A lower version than the stored one goes to onDowngrade instead, whose default throws; a
     * higher one only runs this empty body.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
