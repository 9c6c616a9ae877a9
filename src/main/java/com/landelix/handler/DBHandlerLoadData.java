/*
 * Opens the TBS_MOBILE_DB_NASIONAL.db file at version 1. When the framework creates or upgrades
 * the file, this class fills it by running the onCreate methods of thirteen other helpers, in a
 * fixed order, against the one database the framework hands in. Those helpers are built with the
 * same name and version but are never opened, so they only carry their SQL, and all their writes
 * land in this file. The constructor stores the Context in a static field that both callbacks read
 * when building the helpers, so it must run before either callback.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerLoadData extends SQLiteOpenHelper {

    // Information dari Database
    static Context DBHandlerContext;
    /**
     * Stored version; raising it makes the framework call onUpgrade on devices that already hold a
     * lower version.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "TBS_MOBILE_DB_NASIONAL.db";
    private static final String TAG = DBHandler.class.getName();
    /**
     * Takes only the Context; name, factory and version are fixed here.
     */
    public DBHandlerLoadData(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // The field is static, so each new instance overwrites it for all instances, and the
        // callbacks below use whichever Context was set last.
        DBHandlerContext = context;
    }



    /**
     * SQLiteOpenHelper runs this inside a transaction. If any of the thirteen steps throws, every
     * write made by earlier steps is rolled back and opening the database fails.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Runs first. The seeders shown alongside issue only DELETE and INSERT, never CREATE, so
        // the tables they fill must exist before they run; any step that creates those tables has
        // to stay ahead of them in this list.
        DBHandler1 InsertTo = new DBHandler1(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        InsertTo.onCreate(db);

        DBHandlerKabupatenKotaSunardi KK = new DBHandlerKabupatenKotaSunardi(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        KK.onCreate(db);

        DBHandlerKecamatanSunardi as1 = new DBHandlerKecamatanSunardi(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        as1.onCreate(db);

        DBHandlerKelurahanSunardi Kelurahan  = new DBHandlerKelurahanSunardi(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        Kelurahan.onCreate(db);

        DBHandlerFrewkewnsiKunjungan FrewkewnsiKunjungan  = new DBHandlerFrewkewnsiKunjungan(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        FrewkewnsiKunjungan.onCreate(db);

        // From here on, each shown seeder deletes its table's rows before inserting, so running
        // this list again leaves one copy of each of their rows.
        DBHandlerLamaBerdiri LamaBerdiri  = new DBHandlerLamaBerdiri(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        LamaBerdiri.onCreate(db);

        DBHandlerLamaTOP LamaTOP  = new DBHandlerLamaTOP(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        LamaTOP.onCreate(db);

        DBHAndlerProdukUnggulan ProdukUnggulan  = new DBHAndlerProdukUnggulan(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        ProdukUnggulan.onCreate(db);

        DBHandlerSistimPembayaran SistimPembayaran  = new DBHandlerSistimPembayaran(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        SistimPembayaran.onCreate(db);

        DBHandlerSistimPembelian SistimPembelian  = new DBHandlerSistimPembelian(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        SistimPembelian.onCreate(db);

        DBHandlerStatusBangunan StatusBangunan  = new DBHandlerStatusBangunan(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        StatusBangunan.onCreate(db);



        DBHandlerStatusOutlet StatusOutlet  = new DBHandlerStatusOutlet(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        StatusOutlet.onCreate(db);


        // Last step. A new seeder has to be added here and in both onUpgrade branches, since the
        // three lists are kept separately.
        DBHandlerLokasiOutlet LokasiOutlet  = new DBHandlerLokasiOutlet(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
        LokasiOutlet.onCreate(db);

    }

    /**
     * The two branches test exclusive conditions, so at most one runs, and nothing happens when
     * newVersion is lower than oldVersion. Each helper is still built with DATABASE_VERSION rather
     * than newVersion, which has no effect because the helpers are never opened.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // With equal versions, this reruns the whole onCreate sequence in the same order.
        if (newVersion == oldVersion) {

            DBHandler1 InsertTo = new DBHandler1(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            InsertTo.onCreate(db);

            DBHandlerKabupatenKotaSunardi KK = new DBHandlerKabupatenKotaSunardi(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            KK.onCreate(db);

            DBHandlerKecamatanSunardi as1 = new DBHandlerKecamatanSunardi(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            as1.onCreate(db);

            DBHandlerKelurahanSunardi Kelurahan  = new DBHandlerKelurahanSunardi(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            Kelurahan.onCreate(db);

            DBHandlerFrewkewnsiKunjungan FrewkewnsiKunjungan  = new DBHandlerFrewkewnsiKunjungan(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            FrewkewnsiKunjungan.onCreate(db);

            DBHandlerLamaBerdiri LamaBerdiri  = new DBHandlerLamaBerdiri(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            LamaBerdiri.onCreate(db);

            DBHandlerLamaTOP LamaTOP  = new DBHandlerLamaTOP(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            LamaTOP.onCreate(db);

            DBHAndlerProdukUnggulan ProdukUnggulan  = new DBHAndlerProdukUnggulan(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            ProdukUnggulan.onCreate(db);

            DBHandlerSistimPembayaran SistimPembayaran  = new DBHandlerSistimPembayaran(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            SistimPembayaran.onCreate(db);

            DBHandlerSistimPembelian SistimPembelian  = new DBHandlerSistimPembelian(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            SistimPembelian.onCreate(db);

            DBHandlerStatusBangunan StatusBangunan  = new DBHandlerStatusBangunan(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            StatusBangunan.onCreate(db);



            DBHandlerStatusOutlet StatusOutlet  = new DBHandlerStatusOutlet(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            StatusOutlet.onCreate(db);


            DBHandlerLokasiOutlet LokasiOutlet  = new DBHandlerLokasiOutlet(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            LokasiOutlet.onCreate(db);

        }

        // update data
        if (newVersion > oldVersion) {

            // A higher new version runs the same thirteen steps with no per-version migration, so
            // the data is reseeded from the fixed lists rather than altered in place.
            DBHandler1 InsertTo = new DBHandler1(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            InsertTo.onCreate(db);

            DBHandlerKabupatenKotaSunardi KK = new DBHandlerKabupatenKotaSunardi(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            KK.onCreate(db);

            DBHandlerKecamatanSunardi as1 = new DBHandlerKecamatanSunardi(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            as1.onCreate(db);

            DBHandlerKelurahanSunardi Kelurahan  = new DBHandlerKelurahanSunardi(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            Kelurahan.onCreate(db);

            DBHandlerFrewkewnsiKunjungan FrewkewnsiKunjungan  = new DBHandlerFrewkewnsiKunjungan(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            FrewkewnsiKunjungan.onCreate(db);

            DBHandlerLamaBerdiri LamaBerdiri  = new DBHandlerLamaBerdiri(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            LamaBerdiri.onCreate(db);

            DBHandlerLamaTOP LamaTOP  = new DBHandlerLamaTOP(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            LamaTOP.onCreate(db);

            DBHAndlerProdukUnggulan ProdukUnggulan  = new DBHAndlerProdukUnggulan(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            ProdukUnggulan.onCreate(db);

            DBHandlerSistimPembayaran SistimPembayaran  = new DBHandlerSistimPembayaran(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            SistimPembayaran.onCreate(db);

            DBHandlerSistimPembelian SistimPembelian  = new DBHandlerSistimPembelian(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            SistimPembelian.onCreate(db);

            DBHandlerStatusBangunan StatusBangunan  = new DBHandlerStatusBangunan(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            StatusBangunan.onCreate(db);



            DBHandlerStatusOutlet StatusOutlet  = new DBHandlerStatusOutlet(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            StatusOutlet.onCreate(db);


            DBHandlerLokasiOutlet LokasiOutlet  = new DBHandlerLokasiOutlet(DBHandlerContext, DATABASE_NAME, null, DATABASE_VERSION);
            LokasiOutlet.onCreate(db);

        }

    }
}
