/*
 * SQLiteOpenHelper that seeds a province lookup table the first time the database file is created:
 * it clears rows, then inserts 34 entries in one multi-row INSERT. The INSERT builds its table and
 * column names from the constants, but the DELETE spells them out literally, so renaming a
 * constant does not update it. onUpgrade is empty and leaves existing rows as they are.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBPropinsi extends SQLiteOpenHelper {


    private static final String TABLE_PROPINSI = "propinsi";
    private static final String KEY_IDPROPINSI = "idpropinsi";
    private static final String KEY_PROPINSI = "propinsi";
    private static final String KEY_STATUSAKTIFPROPINSI = "statusaktif";

    public DBPropinsi(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Comparing the id with itself matches each row with a non-null id, so this empties the
        // table of those rows.
        String CLEAR_DATA_PROPINSI = "DELETE  FROM propinsi WHERE idpropinsi = idpropinsi ;";
        db.execSQL(CLEAR_DATA_PROPINSI);

        // Ids are quoted text and not contiguous (for example, 19 is followed by 21 and 91 by 94),
        // so neither the row count nor the order can be taken from the largest id; every row is
        // inserted with status '1'.
        String INSERT_INTO_PROPINSI = "INSERT INTO " +TABLE_PROPINSI+
                "(" +KEY_IDPROPINSI+ ", " +KEY_PROPINSI+ ", " +KEY_STATUSAKTIFPROPINSI+ ") VALUES " +
                "('11', 'ACEH', '1'), " +
                "('12', 'SUMATERA UTARA', '1'), " +
                "('13', 'SUMATERA BARAT', '1'), " +
                "('14', 'RIAU', '1'), " +
                "('15', 'JAMBI', '1'), " +
                "('16', 'SUMATERA SELATAN', '1'), " +
                "('17', 'BENGKULU', '1'), " +
                "('18', 'LAMPUNG', '1'), " +
                "('19', 'KEPULAUAN BANGKA BELITUNG', '1'), " +
                "('21', 'KEPULAUAN RIAU', '1'), " +
                "('31', 'DKI JAKARTA', '1'), " +
                "('32', 'JAWA BARAT', '1'), " +
                "('33', 'JAWA TENGAH', '1'), " +
                "('34', 'DI YOGYAKARTA', '1'), " +
                "('35', 'JAWA TIMUR', '1'), " +
                "('36', 'BANTEN', '1'), " +
                "('51', 'BALI', '1'), " +
                "('52', 'NUSA TENGGARA BARAT', '1'), " +
                "('53', 'NUSA TENGGARA TIMUR', '1'), " +
                "('61', 'KALIMANTAN BARAT', '1'), " +
                "('62', 'KALIMANTAN TENGAH', '1'), " +
                "('63', 'KALIMANTAN SELATAN', '1'), " +
                "('64', 'KALIMANTAN TIMUR', '1'), " +
                "('65', 'KALIMANTAN UTARA', '1'), " +
                "('71', 'SULAWESI UTARA', '1'), " +
                "('72', 'SULAWESI TENGAH', '1'), " +
                "('73', 'SULAWESI SELATAN', '1'), " +
                "('74', 'SULAWESI TENGGARA', '1'), " +
                "('75', 'GORONTALO', '1'), " +
                "('76', 'SULAWESI BARAT', '1'), " +
                "('81', 'MALUKU', '1'), " +
                "('82', 'MALUKU UTARA', '1'), " +
                "('91', 'PAPUA BARAT', '1'), " +
                "('94', 'PAPUA', '1');";

        db.execSQL(INSERT_INTO_PROPINSI);
    }

    /**
     * Left empty, so raising the version passed to the constructor keeps old rows and does not
     * rerun the seeding in onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
