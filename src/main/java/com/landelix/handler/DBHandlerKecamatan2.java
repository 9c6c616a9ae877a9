/*
 * Inserts 50 kecamatan rows, with idkabupaten values 1107 to 1109, when SQLiteOpenHelper first
 * creates the database. The constructor passes the name, factory and version straight to the
 * superclass. The first open of a database at stored version 0 calls onCreate, which concatenates
 * the column constants with the row literals into one INSERT and executes it. onUpgrade has no
 * body, so later version increases keep these rows as they are.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps no instance fields; all work happens in onCreate through the inherited helper lifecycle.
 */
public class DBHandlerKecamatan2 extends SQLiteOpenHelper {

    /**
     * Tabel kecamatan
     */
    private static final String TABLE_KECAMATAN = "kecamatan";

    /**
     * The four names below are joined into the INSERT's column list exactly as written and must
     * match the table's columns.
     */
    private static final String KEY_IDKECAMATAN = "idkecamatan";
    /**
     * In each row this is the first four characters of idkecamatan, for example '1108091' with
     * '1108'.
     */
    private static final String KEY_IDKECAMATANKABUPATEN = "idkabupaten";
    /**
     * Names are not unique: 'SIMPANG TIGA' appears under both 1108 and 1109, so only idkecamatan
     * tells those rows apart.
     */
    private static final String KEY_KECAMATAN = "kecamatan";
    /**
     * Every row sets this to '1'.
     */
    private static final String KEY_STATUSAKTIFKECAMATAN = "statusaktif";

    /**
     * A stored version of 0 leads to onCreate; a stored version below version leads to the empty
     * onUpgrade.
     */
    public DBHandlerKecamatan2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }


    /**
     * Mengisi data kecamatan pada Sqlite.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Row literals are inlined rather than bound. 'TIRO/TRUSEB' needs no escaping, but a name
        // with an apostrophe would need it doubled for the statement to parse.
        String INSERT_INTO_KECAMATAN2 =
                " INSERT INTO " + TABLE_KECAMATAN + " (" +
                        " " + KEY_IDKECAMATAN +
                        ", " + KEY_IDKECAMATANKABUPATEN +
                        ", " + KEY_KECAMATAN +
                        ", " + KEY_STATUSAKTIFKECAMATAN +
                        " )" +

                        " VALUES " +
                        "('1107080', '1107', 'KAWAY XVI', '1')," +
                        " ('1107081', '1107', 'MEUREUBO', '1')," +
                        " ('1107082', '1107', 'PANTAI CEUREMEN', '1')," +
                        " ('1107083', '1107', 'PANTON REU', '1')," +
                        " ('1107090', '1107', 'SUNGAI MAS', '1')," +
                        " ('1108010', '1108', 'LHOONG', '1')," +
                        " ('1108020', '1108', 'LHOKNGA', '1')," +
                        " ('1108021', '1108', 'LEUPUNG', '1')," +
                        " ('1108030', '1108', 'INDRAPURI', '1')," +
                        " ('1108031', '1108', 'KUTA COT GLIE', '1')," +
                        " ('1108040', '1108', 'SEULIMEUM', '1')," +
                        " ('1108041', '1108', 'KOTA JANTHO', '1')," +
                        " ('1108042', '1108', 'LEMBAH SEULAWAH', '1')," +
                        " ('1108050', '1108', 'MESJID RAYA', '1')," +
                        " ('1108060', '1108', 'DARUSSALAM', '1')," +
                        " ('1108061', '1108', 'BAITUSSALAM', '1')," +
                        " ('1108070', '1108', 'KUTA BARO', '1')," +
                        " ('1108080', '1108', 'MONTASIK', '1')," +
                        " ('1108081', '1108', 'BLANG BINTANG', '1')," +
                        " ('1108090', '1108', 'INGIN JAYA', '1')," +
                        " ('1108091', '1108', 'KRUENG BARONA JAYA', '1')," +
                        " ('1108100', '1108', 'SUKA MAKMUR', '1')," +
                        " ('1108101', '1108', 'KUTA MALAKA', '1')," +
                        " ('1108102', '1108', 'SIMPANG TIGA', '1')," +
                        " ('1108110', '1108', 'DARUL IMARAH', '1')," +
                        " ('1108111', '1108', 'DARUL KAMAL', '1')," +
                        " ('1108120', '1108', 'PEUKAN BADA', '1')," +
                        " ('1108130', '1108', 'PULO ACEH', '1')," +
                        " ('1109010', '1109', 'GEUMPANG', '1')," +
                        " ('1109011', '1109', 'MANE', '1')," +
                        " ('1109070', '1109', 'GLUMPANG TIGA', '1')," +
                        " ('1109071', '1109', 'GLUMPANG BARO', '1')," +
                        " ('1109080', '1109', 'MUTIARA', '1')," +
                        " ('1109081', '1109', 'MUTIARA TIMUR', '1')," +
                        " ('1109090', '1109', 'TIRO/TRUSEB', '1')," +
                        " ('1109100', '1109', 'TANGSE', '1')," +
                        " ('1109111', '1109', 'KEUMALA', '1')," +
                        " ('1109112', '1109', 'TITEUE', '1')," +
                        " ('1109120', '1109', 'SAKTI', '1')," +
                        " ('1109130', '1109', 'MILA', '1')," +
                        " ('1109140', '1109', 'PADANG TIJI', '1')," +
                        " ('1109150', '1109', 'DELIMA', '1')," +
                        " ('1109151', '1109', 'GRONG GRONG', '1')," +
                        " ('1109160', '1109', 'INDRAJAYA', '1')," +
                        " ('1109170', '1109', 'PEUKAN BARO', '1')," +
                        " ('1109180', '1109', 'KEMBANG TANJONG', '1')," +
                        " ('1109190', '1109', 'SIMPANG TIGA', '1')," +
                        " ('1109200', '1109', 'KOTA SIGLI', '1')," +
                        " ('1109210', '1109', 'PIDIE', '1')," +
                        " ('1109220', '1109', 'BATEE', '1');" +
                        "";

        // All 50 tuples form a single statement, so an SQL error throws SQLException and no rows
        // are kept. onCreate then fails, and the stored version stays 0. The kecamatan table must
        // already exist with these columns.
        db.execSQL(INSERT_INTO_KECAMATAN2);
    }

    /**
     * Tidak ada perubahan saat upgrade database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
