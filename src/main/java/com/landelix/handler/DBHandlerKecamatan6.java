/*
 * Adds one more fixed batch of kecamatan rows when SQLiteOpenHelper first creates the database.
 * Construction only stores the parameters. The first getReadableDatabase or getWritableDatabase
 * call on a file with schema version 0 runs onCreate in a transaction, which executes one
 * multi-row insert against an existing kecamatan table.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKecamatan6 extends SQLiteOpenHelper { // DATABASE KECAMATAN
    /**
     * Table and column identifiers that match those written inline in the insert statement.
     */
    private static final String TABLE_KECAMATAN = "kecamatan";
    private static final String KEY_IDKECAMATAN = "idkecamatan";
    private static final String KEY_IDKECAMATANKABUPATEN = "idkabupaten";
    private static final String KEY_KECAMATAN = "kecamatan";
    private static final String KEY_STATUSAKTIFKECAMATAN = "statusaktif";
    /**
     * A null name gives an in-memory database, which is new on every open, so onCreate and this
     * insert run each time.
     */
    public DBHandlerKecamatan6(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Rows run from '1202011' to '1204062', picking up right after the batch ending at
        // '1202010'. Values are kept exactly as written, so 'ANGKOLA  BARAT' is stored with two
        // spaces and a search for the single-spaced name will not find it.
        String INSERT_INTO_KECAMATAN6 = " INSERT INTO kecamatan ( idkecamatan, idkabupaten, kecamatan, statusaktif ) VALUES ('1202011', '1202', 'SINUNUKAN', '1'), ('1202020', '1202', 'BATANG NATAL', '1'), ('1202021', '1202', 'LINGGA BAYU', '1'), ('1202022', '1202', 'RANTO BAEK', '1'), ('1202030', '1202', 'KOTANOPAN', '1'), ('1202031', '1202', 'ULU PUNGKUT', '1'), ('1202032', '1202', 'TAMBANGAN', '1'), ('1202033', '1202', 'LEMBAH SORIK MARAPI', '1'), ('1202034', '1202', 'PUNCAK SORIK MARAPI', '1'), ('1202040', '1202', 'MUARA SIPONGI', '1'), ('1202041', '1202', 'PAKANTAN', '1'), ('1202050', '1202', 'PANYABUNGAN', '1'), ('1202051', '1202', 'PANYABUNGAN SELATAN', '1'), ('1202052', '1202', 'PANYABUNGAN BARAT', '1'), ('1202053', '1202', 'PANYABUNGAN UTARA', '1'), ('1202054', '1202', 'PANYABUNGAN TIMUR', '1'), ('1202055', '1202', 'HUTA BARGOT', '1'), ('1202060', '1202', 'NATAL', '1'), ('1202070', '1202', 'MUARA BATANG GADIS', '1'), ('1202080', '1202', 'SIABU', '1'), ('1202081', '1202', 'BUKIT MALINTANG', '1'), ('1202082', '1202', 'NAGA JUANG', '1'), ('1203010', '1203', 'BATANG ANGKOLA', '1'), ('1203011', '1203', 'SAYUR MATINGGI', '1'), ('1203012', '1203', 'TANO TOMBANGAN ANGKOLA', '1'), ('1203070', '1203', 'ANGKOLA TIMUR', '1'), ('1203080', '1203', 'ANGKOLA SELATAN', '1'), ('1203090', '1203', 'ANGKOLA  BARAT', '1'), ('1203091', '1203', 'ANGKOLA SANGKUNUR', '1'), ('1203100', '1203', 'BATANG TORU', '1'), ('1203101', '1203', 'MARANCAR', '1'), ('1203102', '1203', 'MUARA BATANG TORU', '1'), ('1203110', '1203', 'SIPIROK', '1'), ('1203120', '1203', 'ARSE', '1'), ('1203160', '1203', 'SAIPAR DOLOK HOLE', '1'), ('1203161', '1203', 'AEK BILAH', '1'), ('1204010', '1204', 'PINANG SORI', '1'), ('1204011', '1204', 'BADIRI', '1'), ('1204020', '1204', 'SIBABANGUN', '1'), ('1204021', '1204', 'LUMUT', '1'), ('1204022', '1204', 'SUKABANGUN', '1'), ('1204030', '1204', 'PANDAN', '1'), ('1204031', '1204', 'TUKKA', '1'), ('1204032', '1204', 'SARUDIK', '1'), ('1204040', '1204', 'TAPIAN NAULI', '1'), ('1204041', '1204', 'SITAHUIS', '1'), ('1204050', '1204', 'KOLANG', '1'), ('1204060', '1204', 'SORKAM', '1'), ('1204061', '1204', 'SORKAM BARAT', '1'), ('1204062', '1204', 'PASARIBU TOBING', '1');";
        // If any row conflicts with a constraint on the table, the statement fails as a whole and
        // no row of this batch is kept.
        sqLiteDatabase.execSQL(INSERT_INTO_KECAMATAN6);
    }

    /**
     * Performs no work, so rows stay as first inserted whatever version is requested later.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

}
