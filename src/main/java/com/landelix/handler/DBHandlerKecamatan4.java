/*
 * Inserts a fixed set of kecamatan rows into the database the first time SQLiteOpenHelper creates
 * it. The constructor only stores the open parameters. onCreate fires once, when a
 * getReadableDatabase or getWritableDatabase call finds a schema version of 0, and onUpgrade
 * leaves later data as it is.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKecamatan4 extends SQLiteOpenHelper { // DATABASE KECAMATAN
    /**
     * Identifiers of the target table and its four columns; the insert spells the same names
     * inline.
     */
    private static final String TABLE_KECAMATAN = "kecamatan";
    private static final String KEY_IDKECAMATAN = "idkecamatan";
    private static final String KEY_IDKECAMATANKABUPATEN = "idkabupaten";
    private static final String KEY_KECAMATAN = "kecamatan";
    private static final String KEY_STATUSAKTIFKECAMATAN = "statusaktif";
    /**
     * If this name points at a file another helper has already created at a nonzero version,
     * onCreate is skipped and these rows never arrive.
     */
    public DBHandlerKecamatan4(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Ids continue straight on from the batch ending at '1112030', starting here at '1112031'
        // under kabupaten '1112'. Names repeat across kabupaten: 'KUALA' is stored under '1115'
        // here and under '1110' in the earlier batch, so looking a row up by name alone can match
        // more than one.
        String INSERT_INTO_KECAMATAN4 = " INSERT INTO kecamatan ( idkecamatan, idkabupaten, kecamatan, statusaktif ) VALUES ('1112031', '1112', 'JEUMPA', '1'), ('1112040', '1112', 'SUSOH', '1'), ('1112050', '1112', 'KUALA BATEE', '1'), ('1112060', '1112', 'BABAH ROT', '1'), ('1113010', '1113', 'KUTA PANJANG', '1'), ('1113011', '1113', 'BLANG JERANGO', '1'), ('1113020', '1113', 'BLANGKEJEREN', '1'), ('1113021', '1113', 'PUTRI BETUNG', '1'), ('1113022', '1113', 'DABUN GELANG', '1'), ('1113023', '1113', 'BLANG PEGAYON', '1'), ('1113030', '1113', 'PINING', '1'), ('1113040', '1113', 'RIKIT GAIB', '1'), ('1113041', '1113', 'PANTAN CUACA', '1'), ('1113050', '1113', 'TERANGUN', '1'), ('1113051', '1113', 'TRIPE JAYA', '1'), ('1114010', '1114', 'TAMIANG HULU', '1'), ('1114011', '1114', 'BANDAR PUSAKA', '1'), ('1114020', '1114', 'KEJURUAN MUDA', '1'), ('1114021', '1114', 'TENGGULUN', '1'), ('1114030', '1114', 'RANTAU', '1'), ('1114040', '1114', 'KOTA KUALA SIMPANG', '1'), ('1114050', '1114', 'SERUWAY', '1'), ('1114060', '1114', 'BENDAHARA', '1'), ('1114061', '1114', 'BANDA MULIA', '1'), ('1114070', '1114', 'KARANG BARU', '1'), ('1114071', '1114', 'SEKERAK', '1'), ('1114080', '1114', 'MANYAK PAYED', '1'), ('1115010', '1115', 'DARUL MAKMUR', '1'), ('1115011', '1115', 'TRIPA MAKMUR', '1'), ('1115020', '1115', 'KUALA', '1'), ('1115021', '1115', 'KUALA PESISIR', '1'), ('1115022', '1115', 'TADU RAYA', '1'), ('1115030', '1115', 'BEUTONG', '1'), ('1115031', '1115', 'BEUTONG ATEUH BANGGALANG', '1'), ('1115040', '1115', 'SEUNAGAN', '1'), ('1115041', '1115', 'SUKA MAKMUE', '1'), ('1115050', '1115', 'SEUNAGAN TIMUR', '1'), ('1116010', '1116', 'TEUNOM', '1'), ('1116011', '1116', 'PASIE RAYA', '1'), ('1116020', '1116', 'PANGA', '1'), ('1116030', '1116', 'KRUENG SABEE', '1'), ('1116040', '1116', 'SETIA BAKTI', '1'), ('1116050', '1116', 'SAMPOINIET', '1'), ('1116051', '1116', 'DARUL HIKMAH', '1'), ('1116060', '1116', 'JAYA', '1'), ('1116061', '1116', 'INDRA JAYA', '1'), ('1117010', '1117', 'TIMANG GAJAH', '1'), ('1117011', '1117', 'GAJAH PUTIH', '1'), ('1117020', '1117', 'PINTU RIME GAYO', '1'), ('1117030', '1117', 'BUKIT', '1');";
        // Any SQL error from this statement escapes onCreate, and the helper's transaction is
        // rolled back.
        sqLiteDatabase.execSQL(INSERT_INTO_KECAMATAN4);
    }

    /**
     * Does nothing, so version changes never reload or alter these rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

}
