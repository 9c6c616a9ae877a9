/*
 * Refills the kabupaten table when this helper first creates its database. onCreate runs three
 * statements in a fixed order. A DELETE clears existing keyed rows, then two separate multi-row
 * INSERTs add 41 rows for provinces 31, 32 and 36 and 14 rows for province 61. onUpgrade does
 * nothing, so these rows are written only when the stored version is 0.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKabupatenKotaSunardi extends SQLiteOpenHelper {

    /**
     * Private copy of the table name used in all three statements. It must match the table the
     * other handlers write to if they share a database.
     */
    private static final String TABLE_KABUPATEN = "kabupaten";

    // kabupaten Table Columns
    private static final String KEY_IDKABUPATEN = "idkabupaten";
    /**
     * Parent key column. Each idkabupaten inserted below begins with its idpropinsi: '3201' goes
     * with '32', and '6172' goes with '61'.
     */
    private static final String KEY_IDKABUPATENPROPINSI = "idpropinsi";
    private static final String KEY_KABUPATEN = "kabupaten";
    private static final String KEY_STATUSAKTIFKABUPATEN = "statusaktif"; 

    /**
     * The name, factory and version go unchanged to SQLiteOpenHelper. The version must be at least
     * 1, and onCreate runs on the first getWritableDatabase or getReadableDatabase call against a
     * database whose version is 0.
     */
    public DBHandlerKabupatenKotaSunardi(Context context, String name,
    		SQLiteDatabase.CursorFactory factory, int version){
        super(context, name, factory, version);
  
    }

    /**
     * No table is created here, so kabupaten must already exist with these columns. Otherwise the
     * first execSQL, the DELETE, throws SQLException.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    	
    	//Clearing Row
            String CLEAR_DATA_KABUPATEN = "DELETE "
    				+ " FROM " + TABLE_KABUPATEN
    				+ " WHERE " + KEY_IDKABUPATEN + " = " + KEY_IDKABUPATEN + " ;";
            // The WHERE compares idkabupaten with itself. That is true for every non-NULL key and
            // NULL for a NULL key, so a row with idkabupaten NULL survives while '3101' is
            // removed. Running this first keeps the inserts below from stacking on rows that were
            // already present.
            db.execSQL(CLEAR_DATA_KABUPATEN);
    	
    	//Inserting Row
            String INSERT_INTO_KABUPATEN = "INSERT INTO " + TABLE_KABUPATEN 
       		 + " (" 
       		 + KEY_IDKABUPATEN + ", "
       		 + KEY_IDKABUPATENPROPINSI + ", "
       		 + KEY_KABUPATEN + ", "
       		 + KEY_STATUSAKTIFKABUPATEN + " ) "
       		 + "VALUES " 
       		 + "('3101' ,	'31' , 	'KABUPATEN KEPULAUAN SERIBU', '1'), "
       		 + "('3171' ,	'31' , 	'KOTA JAKARTA SELATAN', '1'), "
       		 + "('3172' ,	'31' , 	'KOTA JAKARTA TIMUR', '1'), "
       		 + "('3173' ,	'31' , 	'KOTA JAKARTA PUSAT', '1'), "
       		 + "('3174' ,	'31' , 	'KOTA JAKARTA BARAT', '1'), "
       		 + "('3175' ,	'31' , 	'KOTA JAKARTA UTARA', '1'), "
       		 + "('3201' ,	'32' , 	'KABUPATEN BOGOR', '1'), "
       		 + "('3202' ,	'32' , 	'KABUPATEN SUKABUMI', '1'), "
       		 + "('3203' ,	'32' , 	'KABUPATEN CIANJUR', '1'), "
       		 + "('3204' ,	'32' , 	'KABUPATEN BANDUNG', '1'), "
       		 + "('3205' ,	'32' , 	'KABUPATEN GARUT', '1'), "
       		 + "('3206' ,	'32' , 	'KABUPATEN TASIKMALAYA', '1'), "
       		 + "('3207' ,	'32' , 	'KABUPATEN CIAMIS', '1'), "
       		 + "('3208' ,	'32' , 	'KABUPATEN KUNINGAN', '1'), "
       		 + "('3209' ,	'32' , 	'KABUPATEN CIREBON', '1'), "
       		 + "('3210' ,	'32' , 	'KABUPATEN MAJALENGKA', '1'), "
       		 + "('3211' ,	'32' , 	'KABUPATEN SUMEDANG', '1'), "
       		 + "('3212' ,	'32' , 	'KABUPATEN INDRAMAYU', '1'), "
       		 + "('3213' ,	'32' , 	'KABUPATEN SUBANG', '1'), "
       		 + "('3214' ,	'32' , 	'KABUPATEN PURWAKARTA', '1'), "
       		 + "('3215' ,	'32' , 	'KABUPATEN KARAWANG', '1'), "
       		 + "('3216' ,	'32' , 	'KABUPATEN BEKASI', '1'), "
       		 + "('3217' ,	'32' , 	'KABUPATEN BANDUNG BARAT', '1'), "
       		 + "('3218' ,	'32' , 	'KABUPATEN PANGANDARAN', '1'), "
       		 + "('3271' ,	'32' , 	'KOTA BOGOR', '1'), "
       		 + "('3272' ,	'32' , 	'KOTA SUKABUMI', '1'), "
       		 + "('3273' ,	'32' , 	'KOTA BANDUNG', '1'), "
       		 + "('3274' ,	'32' , 	'KOTA CIREBON', '1'), "
       		 + "('3275' ,	'32' , 	'KOTA BEKASI', '1'), "
       		 + "('3276' ,	'32' , 	'KOTA DEPOK', '1'), "
       		 + "('3277' ,	'32' , 	'KOTA CIMAHI', '1'), "
       		 + "('3278' ,	'32' , 	'KOTA TASIKMALAYA', '1'), "
       		 + "('3279' ,	'32' , 	'KOTA BANJAR', '1'), "
       		 + "('3601' ,	'36' , 	'KABUPATEN PANDEGLANG', '1'), "
       		 + "('3602' ,	'36' , 	'KABUPATEN LEBAK', '1'), "
       		 + "('3603' ,	'36' , 	'KABUPATEN TANGERANG', '1'), "
       		 + "('3604' ,	'36' , 	'KABUPATEN SERANG', '1'), "
       		 + "('3671' ,	'36' , 	'KOTA TANGERANG', '1'), "
       		 + "('3672' ,	'36' , 	'KOTA CILEGON', '1'), "
       		 + "('3673' ,	'36' , 	'KOTA SERANG', '1'), "
       		 + "('3674' ,	'36' , 	'KOTA TANGERANG SELATAN', '1'); "; 
       		 // First batch of 41 rows. Every value is a quoted text literal, and how it is stored
       		 // depends on the column types the table was declared with. If this statement throws,
       		 // the second batch below never runs.
       		 db.execSQL(INSERT_INTO_KABUPATEN);
       		 
       		 
       		//Inserting Row
            String INSERT_INTO_KABUPATEN1 = "INSERT INTO " + TABLE_KABUPATEN 
       		 + " (" 
       		 + KEY_IDKABUPATEN + ", "
       		 + KEY_IDKABUPATENPROPINSI + ", "
       		 + KEY_KABUPATEN + ", "
       		 + KEY_STATUSAKTIFKABUPATEN + " ) "
       		 + "VALUES " 
       		 + "('6101' ,	'61' , 	'KABUPATEN SAMBAS', '1'), "
       		 + "('6102' ,	'61' , 	'KABUPATEN BENGKAYANG', '1'), "
       		 + "('6103' ,	'61' , 	'KABUPATEN LANDAK', '1'), "
       		 + "('6104' ,	'61' , 	'KABUPATEN MEMPAWAH', '1'), "
       		 + "('6105' ,	'61' , 	'KABUPATEN SANGGAU', '1'), "
       		 + "('6106' ,	'61' , 	'KABUPATEN KETAPANG', '1'), "
       		 + "('6107' ,	'61' , 	'KABUPATEN SINTANG', '1'), "
       		 + "('6108' ,	'61' , 	'KABUPATEN KAPUAS HULU', '1'), "
       		 + "('6109' ,	'61' , 	'KABUPATEN SEKADAU', '1'), "
       		 + "('6110' ,	'61' , 	'KABUPATEN MELAWI', '1'), "
       		 + "('6111' ,	'61' , 	'KABUPATEN KAYONG UTARA', '1'), "
       		 + "('6112' ,	'61' , 	'KABUPATEN KUBU RAYA', '1'), "
       		 + "('6171' ,	'61' , 	'KOTA PONTIANAK', '1'), "
       		 + "('6172' ,	'61' , 	'KOTA SINGKAWANG', '1'); "; 
       		 // Second batch, 14 rows for province 61, sent as its own statement after the first
       		 // has succeeded.
       		 db.execSQL(INSERT_INTO_KABUPATEN1);
       		
    }

    /**
     * Empty, so a higher version only updates the stored version number and changes no rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    
    }

}
