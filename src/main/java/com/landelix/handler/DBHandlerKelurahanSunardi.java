package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The kelurahan seeder beside DBHandlerKecamatanSunardi. The app ships no village list: the
 * kelurahan table is filled by the server download (DataKelurahan → DBHandler.addKelurahan),
 * so this seeder inserts nothing.
 */
public class DBHandlerKelurahanSunardi extends SQLiteOpenHelper {

    public DBHandlerKelurahanSunardi(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
