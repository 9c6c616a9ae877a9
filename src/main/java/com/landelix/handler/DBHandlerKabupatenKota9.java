/*
 * Seeds the kabupaten table with a fixed batch of regency and city rows the first time this helper
 * creates its database. SQLiteOpenHelper calls onCreate only when the stored schema version is 0,
 * and onCreate sends one multi-row INSERT through execSQL. onUpgrade is empty, so raising the
 * version later neither re-seeds nor changes these rows.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKabupatenKota9 extends SQLiteOpenHelper {

    /**
     * Table name spliced into the INSERT text. It is private, so it is separate from the
     * same-named constants in the other handlers, and renaming the table means editing each class.
     */
    private static final String TABLE_KABUPATEN = "kabupaten";

    // kabupaten Table Columns
    private static final String KEY_IDKABUPATEN = "idkabupaten";
    /**
     * Parent key column. In every row below, this value is the first two digits of the row's
     * idkabupaten: '8104' goes with '81', and '9171' goes with '91'.
     */
    private static final String KEY_IDKABUPATENPROPINSI = "idpropinsi";
    private static final String KEY_KABUPATEN = "kabupaten";
    /**
     * Every row inserted here sets this column to '1'.
     */
    private static final String KEY_STATUSAKTIFKABUPATEN = "statusaktif"; 

    /**
     * Opening is lazy. Nothing touches the database until getWritableDatabase or
     * getReadableDatabase is called. A version below 1 makes the SQLiteOpenHelper constructor
     * throw IllegalArgumentException, and a null name gives an in-memory database that is seeded
     * again on every open.
     */
    public DBHandlerKabupatenKota9(Context context, String name,
    		SQLiteDatabase.CursorFactory factory, int version){
        super(context, name, factory, version);
  
    }

    /**
     * No CREATE TABLE is issued here. A kabupaten table with these four columns must already exist
     * when onCreate runs, or execSQL throws SQLException.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    	
    	//Inserting Row
            String INSERT_INTO_KABUPATEN9 = "INSERT INTO " + TABLE_KABUPATEN 
            + " (" 
            + KEY_IDKABUPATEN + ", "        //idkabupaten
            + KEY_IDKABUPATENPROPINSI + ", " //idpropinsi
            + KEY_KABUPATEN + ", "           //kabupaten
            + KEY_STATUSAKTIFKABUPATEN       //statusaktif 
            + " ) "

            + "VALUES " 

            + "('7606', '76', 'KABUPATEN MAMUJU TENGAH', '1'), "
            
            + "('8101', '81', 'KABUPATEN MALUKU TENGGARA BARAT', '1'), "
            + "('8102', '81', 'KABUPATEN MALUKU TENGGARA', '1'), "
            + "('8103', '81', 'KABUPATEN MALUKU TENGAH', '1'), "
            + "('8104', '81', 'KABUPATEN BURU', '1'), "
            + "('8105', '81', 'KABUPATEN KEPULAUAN ARU', '1'), "
            + "('8106', '81', 'KABUPATEN SERAM BAGIAN BARAT', '1'), "
            + "('8107', '81', 'KABUPATEN SERAM BAGIAN TIMUR', '1'), "
            + "('8108', '81', 'KABUPATEN MALUKU BARAT DAYA', '1'), "
            + "('8109', '81', 'KABUPATEN BURU SELATAN', '1'), "
            + "('8171', '81', 'KOTA AMBON', '1'), "
            + "('8172', '81', 'KOTA TUAL', '1'), "
            
            + "('8201', '82', 'KABUPATEN HALMAHERA BARAT', '1'), "
            + "('8202', '82', 'KABUPATEN HALMAHERA TENGAH', '1'), "
            + "('8203', '82', 'KABUPATEN KEPULAUAN SULA', '1'), "
            + "('8204', '82', 'KABUPATEN HALMAHERA SELATAN', '1'), "
            + "('8205', '82', 'KABUPATEN HALMAHERA UTARA', '1'), "
            + "('8206', '82', 'KABUPATEN HALMAHERA TIMUR', '1'), "
            + "('8207', '82', 'KABUPATEN PULAU MOROTAI', '1'), "
            + "('8208', '82', 'KABUPATEN PULAU TALIABU', '1'), "
            + "('8271', '82', 'KOTA TERNATE', '1'), "
            + "('8272', '82', 'KOTA TIDORE KEPULAUAN', '1'), "
            
            + "('9101', '91', 'KABUPATEN FAKFAK', '1'), "
            + "('9102', '91', 'KABUPATEN KAIMANA', '1'), "
            + "('9103', '91', 'KABUPATEN TELUK WONDAMA', '1'), "
            + "('9104', '91', 'KABUPATEN TELUK BINTUNI', '1'), "
            + "('9105', '91', 'KABUPATEN MANOKWARI', '1'), "
            + "('9106', '91', 'KABUPATEN SORONG SELATAN', '1'), "
            + "('9107', '91', 'KABUPATEN SORONG', '1'), "
            + "('9108', '91', 'KABUPATEN RAJA AMPAT', '1'), "
            + "('9109', '91', 'KABUPATEN TAMBRAUW', '1'), "
            + "('9110', '91', 'KABUPATEN MAYBRAT', '1'), "
            + "('9111', '91', 'KABUPATEN MANOKWARI SELATAN', '1'), "
            + "('9112', '91', 'KABUPATEN PEGUNUNGAN ARFAK', '1'), "
            + "('9171', '91', 'KOTA SORONG', '1'), "
            
            + "('9401', '94', 'KABUPATEN MERAUKE', '1'), "
            + "('9402', '94', 'KABUPATEN JAYAWIJAYA', '1'), "
            + "('9403', '94', 'KABUPATEN JAYAPURA', '1'), "
            + "('9404', '94', 'KABUPATEN NABIRE', '1'), "
            + "('9408', '94', 'KABUPATEN KEPULAUAN YAPEN', '1'), "
            + "('9409', '94', 'KABUPATEN BIAK NUMFOR', '1'), "
            + "('9410', '94', 'KABUPATEN PANIAI', '1'), "
            + "('9411', '94', 'KABUPATEN PUNCAK JAYA', '1'), "
            + "('9412', '94', 'KABUPATEN MIMIKA', '1'), "
            + "('9413', '94', 'KABUPATEN BOVEN DIGOEL', '1'), "
            + "('9414', '94', 'KABUPATEN MAPPI', '1'), "
            + "('9415', '94', 'KABUPATEN ASMAT', '1'), "
            + "('9416', '94', 'KABUPATEN YAHUKIMO', '1'), "
            + "('9417', '94', 'KABUPATEN PEGUNUNGAN BINTANG', '1'), "
            + "('9418', '94', 'KABUPATEN TOLIKARA', '1');"; 
            	
            // All 50 rows go in as one statement. execSQL returns nothing, so there is no row
            // count to check. If the table's constraints reject any row, SQLException propagates
            // out of onCreate.
            db.execSQL(INSERT_INTO_KABUPATEN9);
    }

    /**
     * Empty, so an upgrade only records the new version and leaves the data as it is. Opening with
     * a version lower than the stored one goes to the default onDowngrade, which throws.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    
    }

}
