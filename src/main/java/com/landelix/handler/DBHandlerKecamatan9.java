/*
 * Loads fifty fixed kecamatan rows into a table of the database it is handed, each tied to one of
 * four kabupaten ids (1209 to 1212) and flagged statusaktif '1'. onCreate issues only one
 * multi-row INSERT: it does not create the table, clear old rows, or open a database itself, so
 * the table must already exist. onUpgrade does nothing.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Serves as a holder for the seed statement: the SQLiteOpenHelper base receives only the open
 * arguments, and nothing here calls getWritableDatabase.
 */
public class DBHandlerKecamatan9 extends SQLiteOpenHelper {

    // Table Name
    private static final String TABLE_KECAMATAN = "kecamatan";

    // Table Columns
    private static final String KEY_IDKECAMATAN = "idkecamatan";
    /**
     * The kabupaten id repeats the first four digits of each kecamatan id, e.g. row '1211090'
     * carries '1211', so keep the two in step when adding rows.
     */
    private static final String KEY_IDKECAMATANKABUPATEN = "idkabupaten";
    private static final String KEY_KECAMATAN = "kecamatan";
    /**
     * Every row below is inserted with '1' in this column.
     */
    private static final String KEY_STATUSAKTIFKECAMATAN = "statusaktif";

    /**
     * Passes the arguments straight to SQLiteOpenHelper; constructing the helper does not open or
     * create the database file.
     */
    public DBHandlerKecamatan9(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs against the caller's open database. No DELETE precedes the INSERT, so a second call on
     * the same table either adds duplicate rows or fails, depending on the key constraints in the
     * table's definition.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // All fifty rows go in one statement in ascending id order: 2 rows for 1209, 15 for 1210,
        // 17 for 1211 and 16 for 1212. The values are quoted, so their stored type follows the
        // column affinity the table declares.
        String INSERT_INTO_KECAMATAN9 = " INSERT INTO " + TABLE_KECAMATAN + " ( " + KEY_IDKECAMATAN + ", " + KEY_IDKECAMATANKABUPATEN + ", " + KEY_KECAMATAN + ", " + KEY_STATUSAKTIFKECAMATAN + " ) " +

                "VALUES " +


                "('1209200', '1209', 'BOSAR MALIGAS', '1'), " +
                "('1209210', '1209', 'UJUNG PADANG', '1'), " +
                "('1210030', '1210', 'SIDIKALANG', '1'), " +
                "('1210031', '1210', 'BERAMPU', '1'), " +
                "('1210032', '1210', 'SITINJO', '1'), " +
                "('1210040', '1210', 'PARBULUAN', '1'), " +
                "('1210050', '1210', 'SUMBUL', '1'), " +
                "('1210051', '1210', 'SILAHI SABUNGAN', '1'), " +
                "('1210060', '1210', 'SILIMA PUNGGA-PUNGGA', '1'), " +
                "('1210061', '1210', 'LAE PARIRA', '1'), " +
                "('1210070', '1210', 'SIEMPAT NEMPU', '1'), " +
                "('1210080', '1210', 'SIEMPAT NEMPU HULU', '1'), " +
                "('1210090', '1210', 'SIEMPAT NEMPU HILIR', '1'), " +
                "('1210100', '1210', 'TIGA LINGGA', '1'), " +
                "('1210101', '1210', 'GUNUNG SITEMBER', '1'), " +
                "('1210110', '1210', 'PEGAGAN HILIR', '1'), " +
                "('1210120', '1210', 'TANAH PINEM', '1'), " +
                "('1211010', '1211', 'MARDINGDING', '1'), " +
                "('1211020', '1211', 'LAUBALENG', '1'), " +
                "('1211030', '1211', 'TIGA BINANGA', '1'), " +
                "('1211040', '1211', 'JUHAR', '1'), " +
                "('1211050', '1211', 'MUNTE', '1'), " +
                "('1211060', '1211', 'KUTA BULUH', '1'), " +
                "('1211070', '1211', 'PAYUNG', '1'), " +
                "('1211071', '1211', 'TIGANDERKET', '1'), " +
                "('1211080', '1211', 'SIMPANG EMPAT', '1'), " +
                "('1211081', '1211', 'NAMAN TERAN', '1'), " +
                "('1211082', '1211', 'MERDEKA', '1'), " +
                "('1211090', '1211', 'KABANJAHE', '1'), " +
                "('1211100', '1211', 'BERASTAGI', '1'), " +
                "('1211110', '1211', 'TIGAPANAH', '1'), " +
                "('1211111', '1211', 'DOLAT RAYAT', '1'), " +
                "('1211120', '1211', 'MEREK', '1'), " +
                "('1211130', '1211', 'BARUSJAHE', '1'), " +
                "('1212010', '1212', 'GUNUNG MERIAH', '1'), " +
                "('1212020', '1212', 'SINEMBAH TANJUNG MUDA HULU', '1'), " +
                "('1212030', '1212', 'SIBOLANGIT', '1'), " +
                "('1212040', '1212', 'KUTALIMBARU', '1'), " +
                "('1212050', '1212', 'PANCUR BATU', '1'), " +
                "('1212060', '1212', 'NAMO RAMBE', '1'), " +
                "('1212070', '1212', 'BIRU-BIRU', '1'), " +
                "('1212080', '1212', 'SINEMBAH TANJUNG MUDA HILIR', '1'), " +
                "('1212090', '1212', 'BANGUN PURBA', '1'), " +
                "('1212190', '1212', 'GALANG', '1'), " +
                "('1212200', '1212', 'TANJUNG MORAWA', '1'), " +
                "('1212210', '1212', 'PATUMBAK', '1'), " +
                "('1212220', '1212', 'DELI TUA', '1'), " +
                "('1212230', '1212', 'SUNGGAL', '1'), " +
                "('1212240', '1212', 'HAMPARAN PERAK', '1'), " +
                "('1212250', '1212', 'LABUHAN DELI', '1');";

        // On an SQL error execSQL throws SQLException and SQLite undoes the rows this statement
        // had added, so the table never holds part of the list.
        db.execSQL(INSERT_INTO_KECAMATAN9);
    }

    /**
     * Leaves the database unchanged for any version pair.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
