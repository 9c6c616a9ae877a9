package com.landelix.handler;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// SQLite helper for the app's local database. Holds the schema constants and shared
// app state, plus helpers that back up, restore and import the database file.
public class DBHandler extends SQLiteOpenHelper {
    private static final String KEY_USRIDPCOL = "usrid";
    public static String tanggalSekarang;
	private static final String TABLE_COLLECTION = "collection";

	private static final String TABLE_USER = "users";
    private static final String KEY_USERID_FRIENDS = "userid";
    private static final String KEY_VERIFIED_FRIENDS = "verified";
	private static final String TABLE_PEMBAYARANCOL = "pembayarancol";

	private static final String TABLE_CHECKIN = "checkin";
	private static final String TABLE_STATUSOUTLET = "statusoutlet";

	private static final String TABLE_ITEMPO = "itempo";
	private static final String TABLE_ITEMORM = "itemorm";
	private static final String TABLE_KELURAHAN = "kelurahan";
	private static final String TABLE_KECAMATAN = "kecamatan";
	private static final String TABLE_PROPINSI = "propinsi";
	private static final String TABLE_LAMATOP = "lamatop";
	private static final String TABLE_LAMBERDIRI = "lamaberdiris";
	private static final String TABLE_PRODUKUNGGULAN = "produkunggulan";
	private static final String TABLE_SISTIMPEMBELIAN = "sistimpembelian";
	private static final String TABLE_SISTIMPEMBAYARAN = "sistimpembayaran";
	private static final String TABLE_STATBANGUNAN = "statusbangunans";
	private static final String TABLE_LOKASIOUTLET = "lokasioutlet";
	private static final String TABLE_ADDNEWOUTLETFROMDISTRIBUTOR = "distributorforoutlet";
	private static final String TABLE_STARTUDAYS = "startactivity";
	private static final String TABLE_STARAUTOTEN= "startautoten";
	private static final String TABLE_UPDATEVERSION = "updateversion";
	private static final String TABLE_OUTLET_IMAGE="outletimage";

	private static final String TABLE_FREKWENSIKUNJUNGAN = "frekwensikunjungan";
	private static final String TABLE_ANOA = "anoa";
	private static final String TABLE_DISTRIBUTORS = "distributor";
    private static final String TABLE_OUTLET ="outlets";
	private static final String TABLE_KABUPATEN ="kabupaten";
    private static final String KEY_VERIFIED = "verified";
    private static final String KEY_VERSIONUPDATE = "versionupdate";
	private static final String KEY_USERNAME = "idusername";
	private static final String KEY_USERIDNEWOUTDIS = "userid";
    public static String UserNameNya,dateSync,tanggalHariIni,PasswordNya1,MOBIDNya1,UserID1;
	public static String UserNamenya1;
	public static String idUSER1;
    public static String TanggalInputCheckIN;
    public static String OutletNameCheckIN;
    public static String OutletIDCheckIN;
	public static String NameDistributor;
	public static String totalInvoice;
	public static String SlpCodes;
    public static String TanggalInputCheckOUT;
    public static String StatusCheckINOUTNYa;
	private static final String TAG = DBHandler.class.getName();
    public static String StatusOutlet,dateSync1;
    public static String LoginLocalP,idOTMO,OutletCodeCheckIN;
	public static String LamaTOP;
	public static String StatBuilding;
	public static String LamaBerdiriNya;
	public static String ProdukUnggulan;
	public static String SistimPembayaran;
	public static String SistimPembelian;
	public static String KabupatenOutlet;
	public static String KecamatanOutlet;
	public static String KelurahanOutlet;
	public static String PropinsiOutlet;
	public static String LokasiOutlet;
	public static String SudahTerdaftar;
	public static String SlpCode;
	public static String OtCode;
	public static String SyncOutlet;
	private static DBHandler mInstance = null;
    static Context DBHandlerContext;
    private static String DIRECTORYNAME = "BackupData";

	public DBHandler(Context context) {
        super(context, "TBS_MOBILE_DB_NASIONAL.db",null, 2);
        DBHandlerContext = context;
	}

    public static void restoreDB(Context context,String pathDatabase) {
        try {
            File sd = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DIRECTORYNAME);
            Environment.getDataDirectory();
            if (sd.canWrite()) {
                String currentDBPath = pathDatabase;
                String backupDBPath = "TBS_MOBILE_DB_NASIONAL.db";
                File currentDB = new File(currentDBPath);
                File backupDB = new File(sd, backupDBPath);

                if (currentDB.exists()) {
                    FileChannel src = new FileInputStream(backupDB).getChannel();
                    FileChannel dst = new FileOutputStream(currentDB).getChannel();
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                    Toast.makeText(context, "Database Restored successfully", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
        }
    }

    // Copies the outlets from today's dated backup file into the app database.
    public void restoreDB1(final Context cotext)
    {
        String timeStamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        File sd = new File("/storage/emulated/0/Trace/DB/TBS_MOBILE_DB_NASIONAL"+timeStamp+".db");
        if (sd.exists())
        {
            StringBuffer sbr=new StringBuffer(" ATTACH '/storage/emulated/0/Trace/DB/TBS_MOBILE_DB_NASIONAL"+timeStamp+".db"+"' AS 'other'; ");
            sbr.append(" ATTACH '/data/data/com.landelix.tracenasional/databases/TBS_MOBILE_DB_NASIONAL.db' AS 'other1';  ");
            sbr.append(" INSERT INTO other1."+TABLE_OUTLET+" SELECT * FROM other."+TABLE_OUTLET+"; ");

            sbr.append(" DETACH 'other1'; ");
            sbr.append(" DETACH 'other'; ");
            String selectQuerys = sbr.toString();
            SQLiteDatabase dbs = this.getWritableDatabase();
            dbs.execSQL(selectQuerys);
            dbs.close();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(cotext, "Data Has Been Restore", Toast.LENGTH_LONG).show();
                }
            });
        }
    }
    public static void importDB(Context context,String PathDatabase) {
        try {
            File sd = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DIRECTORYNAME);
            if (!sd.exists()) {
                // mkdir() will create a folder. If you want to create more structure in one line, you can use mkdirs()
                if (!sd.mkdirs()) {
                    Log.d(DIRECTORYNAME, "Oops! Failed create " + DIRECTORYNAME + " directory");
                }
            }

            if (sd.canWrite()) {
                String currentDBPath = PathDatabase;
                String backupDBPath = "TBS_MOBILE_DB_NASIONAL.db";
                File currentDB = new File(currentDBPath);
                File backupDB = new File(sd, backupDBPath);

                FileChannel src = new FileInputStream(currentDB).getChannel();
                FileChannel dst = new FileOutputStream(backupDB).getChannel();
                dst.transferFrom(src, 0, src.size());
                src.close();
                dst.close();
                Toast.makeText(context, "Backup Successful!", Toast.LENGTH_LONG).show();
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }


}
