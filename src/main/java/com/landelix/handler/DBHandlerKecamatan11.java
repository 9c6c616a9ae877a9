/*
 * Seeds 50 more kecamatan rows, for idkabupaten 1214 through 1218, when this helper first creates
 * its database. SQLiteOpenHelper calls onCreate only when the stored version is 0, and onCreate
 * runs a single multi-row INSERT through execSQL. The 1214 rows pick up at 1214061, where
 * DBHandlerKecamatan10's batch ends. onUpgrade is empty.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKecamatan11 extends SQLiteOpenHelper {

    /**
     * Private table name used to build the INSERT. It has to name the same table as the other
     * kecamatan handlers so their batches form one list.
     */
    private static final String TABLE_KECAMATAN = "kecamatan";

    // KECAMATAN Table Columns
    private static final String KEY_IDKECAMATAN= "idkecamatan";
    /**
     * Parent key column. Every idkecamatan below begins with this four-digit value: '1216014' goes
     * with '1216'.
     */
    private static final String KEY_IDKECAMATANKABUPATEN= "idkabupaten";
    private static final String KEY_KECAMATAN = "kecamatan";
    private static final String KEY_STATUSAKTIFKECAMATAN = "statusaktif"; 

    /**
     * The name, factory and version pass to SQLiteOpenHelper as given. A version below 1 throws
     * there, and opening waits for the first get...Database call.
     */
    public DBHandlerKecamatan11(Context context, String name,
    		SQLiteDatabase.CursorFactory factory, int version){
        super(context, name, factory, version);
    }

    /**
     * No CREATE TABLE is issued, so the kecamatan table with the four columns above must already
     * be present. Otherwise execSQL throws SQLException.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    	
    	
 //======TABEL KECAMATAN=====
        		//Inserting Row
            String INSERT_INTO_KECAMATAN11 = " INSERT INTO " + TABLE_KECAMATAN + " ( "
						+ KEY_IDKECAMATAN 			+ ", " 
						+ KEY_IDKECAMATANKABUPATEN  + ", " 
						+ KEY_KECAMATAN 			+ ", " 
						+ KEY_STATUSAKTIFKECAMATAN + " ) " 
						
						+ "VALUES "
						+ "('1214061', '1214', 'SUSUA', '1'), " 
						+ "('1214062', '1214', 'MAZO', '1'), " 
						+ "('1214063', '1214', 'UMBUNASI', '1'), " 
						+ "('1214064', '1214', 'IDANOTAE', '1'), " 
						+ "('1214065', '1214', 'ULUIDANOTAE', '1'), " 
						+ "('1214066', '1214', 'BORONADU', '1'), " 
						+ "('1214070', '1214', 'LOLOMATUA', '1'), " 
						+ "('1214071', '1214', 'ULUNOYO', '1'), " 
						+ "('1214072', '1214', 'HURUNA', '1'), " 
						+ "('1214080', '1214', 'LOLOWAU', '1'), " 
						+ "('1214081', '1214', 'HILIMEGAI', '1'), " 
						+ "('1214082', '1214', 'OOU', '1'), " 
						+ "('1214083', '1214', 'ONOHAZUMBA', '1'), " 
						+ "('1214084', '1214', 'HILISALAWAAHE', '1'), " 
						+ "('1215010', '1215', 'PAKKAT', '1'), " 
						+ "('1215020', '1215', 'ONAN GANJANG', '1'), " 
						+ "('1215030', '1215', 'SIJAMA POLANG', '1'), " 
						+ "('1215040', '1215', 'DOLOK SANGGUL', '1'), " 
						+ "('1215050', '1215', 'LINTONG NIHUTA', '1'), " 
						+ "('1215060', '1215', 'PARANGINAN', '1'), " 
						+ "('1215070', '1215', 'BAKTI RAJA', '1'), " 
						+ "('1215080', '1215', 'POLLUNG', '1'), " 
						+ "('1215090', '1215', 'PARLILITAN', '1'), " 
						+ "('1215100', '1215', 'TARA BINTANG', '1'), " 
						+ "('1216010', '1216', 'SALAK', '1'), " 
						+ "('1216011', '1216', 'SITELLU TALI URANG JEHE', '1'), " 
						+ "('1216012', '1216', 'PAGINDAR', '1'), " 
						+ "('1216013', '1216', 'SITELLU TALI URANG JULU', '1'), " 
						+ "('1216014', '1216', 'PERGETTENG-GETTENG SENGKUT', '1'), " 
						+ "('1216020', '1216', 'KERAJAAN', '1'), " 
						+ "('1216021', '1216', 'TINADA', '1'), " 
						+ "('1216022', '1216', 'SIEMPAT RUBE', '1'), " 
						+ "('1217010', '1217', 'SIANJUR MULA MULA', '1'), " 
						+ "('1217020', '1217', 'HARIAN', '1'), " 
						+ "('1217030', '1217', 'SITIO-TIO', '1'), " 
						+ "('1217040', '1217', 'ONAN RUNGGU', '1'), " 
						+ "('1217050', '1217', 'NAINGGOLAN', '1'), " 
						+ "('1217060', '1217', 'PALIPI', '1'), " 
						+ "('1217070', '1217', 'RONGGUR NIHUTA', '1'), " 
						+ "('1217080', '1217', 'PANGURURAN', '1'), " 
						+ "('1217090', '1217', 'SIMANINDO', '1'), " 
						+ "('1218010', '1218', 'KOTARIH', '1'), " 
						+ "('1218011', '1218', 'SILINDA', '1'), " 
						+ "('1218012', '1218', 'BINTANG BAYU', '1'), " 
						+ "('1218020', '1218', 'DOLOK MASIHUL', '1'), " 
						+ "('1218021', '1218', 'SERBAJADI', '1'), " 
						+ "('1218030', '1218', 'SIPISPIS', '1'), " 
						+ "('1218040', '1218', 'DOLOK MERAWAN', '1'), " 
						+ "('1218050', '1218', 'TEBINGTINGGI', '1'), " 
						+ "('1218051', '1218', 'TEBING SYAHBANDAR', '1');"; 
                        
           
            // The whole batch goes as one statement. If the table's constraints reject a row,
            // SQLException propagates out of onCreate.
            db.execSQL(INSERT_INTO_KECAMATAN11);
            
    }

    /**
     * Empty, so an upgrade only records the new version and inserts or changes nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  
    }

}
