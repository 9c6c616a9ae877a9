package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The kelurahan seeder beside DBHandlerKecamatanSunardi: its onCreate fills the kelurahan table
 * with the villages of the seeded districts of Kota Bekasi (3275), each under its idkecamatan,
 * statusaktif '1'.
 */
public class DBHandlerKelurahanSunardi extends SQLiteOpenHelper {

    public DBHandlerKelurahanSunardi(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String INSERT_INTO_KELURAHAN = " INSERT INTO kelurahan (idkelurahan, idkecamatan, kelurahan, statusaktif) VALUES "
                + " ('3275010001' ,	'3275010' , 	'JATIWARINGIN', '1'), "
                + " ('3275010002' ,	'3275010' , 	'JATIBENING', '1'), "
                + " ('3275010003' ,	'3275010' , 	'JATICEMPAKA', '1'), "
                + " ('3275010004' ,	'3275010' , 	'JATIMAKMUR', '1'), "
                + " ('3275010005' ,	'3275010' , 	'JATIBENING BARU', '1'), "
                + " ('3275011001' ,	'3275011' , 	'JATIKARYA', '1'), "
                + " ('3275011002' ,	'3275011' , 	'JATISAMPURNA', '1'), "
                + " ('3275011003' ,	'3275011' , 	'JATIRANGGA', '1'), "
                + " ('3275011004' ,	'3275011' , 	'JATIRANGGON', '1'), "
                + " ('3275011005' ,	'3275011' , 	'JATIRADEN', '1'), "
                + " ('3275012001' ,	'3275012' , 	'JATIRAHAYU', '1'), "
                + " ('3275012002' ,	'3275012' , 	'JATIWARNA', '1'), "
                + " ('3275012003' ,	'3275012' , 	'JATIMURNI', '1'), "
                + " ('3275012004' ,	'3275012' , 	'JATIMELATI', '1'), "
                + " ('3275020001' ,	'3275020' , 	'JATIKRAMAT', '1'), "
                + " ('3275020002' ,	'3275020' , 	'JATIASIH', '1'), "
                + " ('3275020003' ,	'3275020' , 	'JATIMEKAR', '1'), "
                + " ('3275020004' ,	'3275020' , 	'JATIRASA', '1'), "
                + " ('3275020005' ,	'3275020' , 	'JATILUHUR', '1'), "
                + " ('3275020006' ,	'3275020' , 	'JATISARI', '1'), "
                + " ('3275030001' ,	'3275030' , 	'CIKETINGUDIK', '1'), "
                + " ('3275030002' ,	'3275030' , 	'SUMURBATU', '1'), "
                + " ('3275030003' ,	'3275030' , 	'CIKIWUL', '1'), "
                + " ('3275030004' ,	'3275030' , 	'BANTARGEBANG', '1'), "
                + " ('3275031001' ,	'3275031' , 	'PEDURENAN', '1'), "
                + " ('3275031002' ,	'3275031' , 	'CIMUNING', '1'), "
                + " ('3275031003' ,	'3275031' , 	'MUSTIKASARI', '1'), "
                + " ('3275031004' ,	'3275031' , 	'MUSTIKAJAYA', '1'), "
                + " ('3275040001' ,	'3275040' , 	'MARGAHAYU', '1'), "
                + " ('3275040002' ,	'3275040' , 	'BEKASI JAYA', '1'), "
                + " ('3275040003' ,	'3275040' , 	'DUREN JAYA', '1'), "
                + " ('3275040004' ,	'3275040' , 	'AREN JAYA', '1'), "
                + " ('3275041001' ,	'3275041' , 	'BOJONG MENTENG', '1'), "
                + " ('3275041002' ,	'3275041' , 	'BOJONG RAWALUMBU', '1'), "
                + " ('3275041003' ,	'3275041' , 	'SEPANJANG JAYA', '1'), "
                + " ('3275041004' ,	'3275041' , 	'PENGASINAN', '1'), "
                + " ('3275050001' ,	'3275050' , 	'JAKA SETIA', '1'), "
                + " ('3275050002' ,	'3275050' , 	'PEKAYON JAYA', '1'), "
                + " ('3275050003' ,	'3275050' , 	'MARGA JAYA', '1'), "
                + " ('3275050004' ,	'3275050' , 	'KAYURINGIN JAYA', '1'), "
                + " ('3275050005' ,	'3275050' , 	'JAKA MULYA', '1'), "
                + " ('3275060001' ,	'3275060' , 	'JAKA SAMPURNA', '1'), "
                + " ('3275060002' ,	'3275060' , 	'BINTARA JAYA', '1'), "
                + " ('3275060003' ,	'3275060' , 	'BINTARA', '1'), "
                + " ('3275060004' ,	'3275060' , 	'KRANJI', '1'), "
                + " ('3275060005' ,	'3275060' , 	'KOTA BARU', '1'), "
                + " ('3275061001' ,	'3275061' , 	'KALI BARU', '1'), "
                + " ('3275061002' ,	'3275061' , 	'MEDAN SATRIA', '1'), "
                + " ('3275061003' ,	'3275061' , 	'HARAPAN MULYA', '1'), "
                + " ('3275061004' ,	'3275061' , 	'PEJUANG', '1'), "
                + " ('3275070001' ,	'3275070' , 	'HARAPAN JAYA', '1'), "
                + " ('3275070002' ,	'3275070' , 	'KALIABANG TENGAH', '1'), "
                + " ('3275070003' ,	'3275070' , 	'PERWIRA', '1'), "
                + " ('3275070004' ,	'3275070' , 	'HARAPAN BARU', '1'), "
                + " ('3275070005' ,	'3275070' , 	'TELUK PUCUNG', '1'), "
                + " ('3275070006' ,	'3275070' , 	'MARGA MULYA', '1'); ";
        db.execSQL(INSERT_INTO_KELURAHAN);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
