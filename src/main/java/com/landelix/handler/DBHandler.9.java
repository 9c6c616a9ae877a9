package com.landelix.handler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.landelix.db.AutoTenDB;
import com.landelix.db.CollectionListDB;
import com.landelix.db.CollectionPembayaranOutletDB;
import com.landelix.db.DistributorDB;
import com.landelix.db.KabupatenDB;
import com.landelix.db.KecamatanDB;
import com.landelix.db.KeluarahanDB;
import com.landelix.db.LamaTopDB;
import com.landelix.db.SistimPembayaranDB;
import com.landelix.db.StatusBangunanDB;
import com.landelix.db.UsersDB;
import java.util.ArrayList;

/**
 * SQLite helper for the app's local tables. Methods open the writable database for each call, and
 * results come back either as lists or through the static fields below.
 */
public class DBHandler extends SQLiteOpenHelper {
    /**
     * These static fields carry results back to callers and are shared by every DBHandler
     * instance. getOutlet fills CardCodeCol, CardNameCol and totalInvoice,
     * getAllPembayaranPerOutletNya fills BayarInvoice, and addUsers fills SudahTerdaftar. Read
     * them right after the call that sets them, because the next call on any instance overwrites
     * them.
     */
    public static String CardCodeCol, CardNameCol, totalInvoice, BayarInvoice, SudahTerdaftar;
    /**
     * Returns an empty list, never null, when the table has no rows. The id and name are read as
     * strings whatever their stored type.
     */
    public ArrayList<LamaTopDB> getAllLamaTop(){
        ArrayList<LamaTopDB> lamatopList = new ArrayList<>();
        String selectQuery = "SELECT idlamatop, lamatop FROM lamatop";
        SQLiteDatabase dbLama = this.getWritableDatabase();
        Cursor cursor     = dbLama.rawQuery(selectQuery,null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    LamaTopDB lamatopnya = new LamaTopDB();
                    lamatopnya.setid(cursor.getString(0));
                    lamatopnya.setlamatop(cursor.getString(1));
                    lamatopList.add(lamatopnya);
                } while (cursor.moveToNext());
            }
        }
        dbLama.close();
        cursor.close();
        return lamatopList;
    }
    /**
     * Inserts a new lamatop row or updates an existing one, keyed on idlamatop. The id itself is
     * never changed on update.
     */
    public void addLamaTOP(LamaTopDB lamatop){
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery    = "SELECT idlamatop FROM lamatop WHERE idlamatop = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(lamatop.getid())});
        // Only a count of exactly one existing row leads to an in-place update. Zero matches, or
        // two or more, fall through to an insert.
        if (IDLokasiOutlet.getCount() != 1) {
            ContentValues values = new ContentValues();
            values.put("idlamatop", lamatop.getid());
            values.put("lamatop", lamatop.getlamatop());
            values.put("statusaktif", lamatop.getstatusaktif());
            db.insert("lamatop", null, values); IDLokasiOutlet.close(); db.close();
        } else {
            ContentValues cv = new ContentValues();
            cv.put("lamatop", lamatop.getlamatop());
            cv.put("statusaktif", lamatop.getstatusaktif());
            db.update("lamatop", cv, "idlamatop = ? ", new String[]{String.valueOf(lamatop.getid())});
            db.close(); IDLokasiOutlet.close();
        }
    }
    public ArrayList<SistimPembayaranDB> getAllSistimPembayaran(){
        ArrayList<SistimPembayaranDB> spembayaranList = new ArrayList<>();
        String selectQuery = "SELECT idsistimpembayaran, sistimpembayaran FROM sistimpembayaran";
        SQLiteDatabase dbLokasiOutlet = this.getWritableDatabase();
        Cursor cursor     = dbLokasiOutlet.rawQuery(selectQuery,null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    SistimPembayaranDB spembayarannya = new SistimPembayaranDB();
                    spembayarannya.setid(cursor.getString(0));
                    spembayarannya.setsistimpembayaran(cursor.getString(1));
                    spembayaranList.add(spembayarannya);
                } while (cursor.moveToNext());
            }
        }
        dbLokasiOutlet.close();
        cursor.close();
        return spembayaranList;
    }
    /**
     * Same insert-or-update pattern as addLamaTOP, keyed on idsistimpembayaran.
     */
    public void addSistimPembayaran(SistimPembayaranDB pembayaran){
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery    = "SELECT idsistimpembayaran FROM sistimpembayaran WHERE idsistimpembayaran = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(pembayaran.getid())});
        if (IDLokasiOutlet.getCount() != 1) {
            ContentValues values = new ContentValues();
            values.put("idsistimpembayaran", pembayaran.getid());
            values.put("sistimpembayaran", pembayaran.getsistimpembayaran());
            values.put("statusaktif", pembayaran.getstatusaktif());
            db.insert("sistimpembayaran", null, values); IDLokasiOutlet.close(); db.close();
        } else {
            ContentValues cv = new ContentValues();
            cv.put("sistimpembayaran", pembayaran.getsistimpembayaran());
            cv.put("statusaktif", pembayaran.getstatusaktif());
            db.update("sistimpembayaran", cv, "idsistimpembayaran = ? ", new String[]{String.valueOf(pembayaran.getid())});
            db.close(); IDLokasiOutlet.close();
        }
    }
    /**
     * Same insert-or-update pattern, keyed on idstatusbangunan. Note that the table name is the
     * plural statusbangunans.
     */
    public void addStatusBangunan(StatusBangunanDB statusbangunan){
        SQLiteDatabase db      = this.getWritableDatabase();
        String IDQuery    = "SELECT idstatusbangunan FROM statusbangunans WHERE idstatusbangunan = ?;";
        Cursor IDStatusBangunan  = db.rawQuery(IDQuery, new String[]{String.valueOf(statusbangunan.getid())});
        if (IDStatusBangunan.getCount() != 1) {
            ContentValues values = new ContentValues();
            values.put("idstatusbangunan", statusbangunan.getid());
            values.put("statusbangunan", statusbangunan.getStatusbangunan());
            values.put("statusaktif", statusbangunan.getstatusaktif());
            db.insert("statusbangunans", null, values); IDStatusBangunan.close(); db.close();
        } else {
            ContentValues cv = new ContentValues();
            cv.put("statusbangunan",statusbangunan.getStatusbangunan());
            cv.put("statusaktif",statusbangunan.getstatusaktif());
            db.update("statusbangunans", cv, "idstatusbangunan = ? ", new String[]{String.valueOf(statusbangunan.getid())});
            db.close(); IDStatusBangunan.close();
        }
    }
    public ArrayList<StatusBangunanDB> getAllStatusbangunan(){
        ArrayList<StatusBangunanDB> statusbangunanList  = new ArrayList<>();
        String selectQuery  = "SELECT idstatusbangunan, statusbangunan FROM statusbangunans";
        SQLiteDatabase db   = this.getWritableDatabase();
        Cursor cursor       = db.rawQuery(selectQuery,null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    StatusBangunanDB statusbangunannya = new StatusBangunanDB();
                    statusbangunannya.setid(cursor.getString(0));
                    statusbangunannya.setstatusbangunan(cursor.getString(1));
                    statusbangunanList.add(statusbangunannya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return statusbangunanList;
    }
    public ArrayList<DistributorDB> getAllDistributorID (){
        ArrayList<DistributorDB> statusbangunanList  = new ArrayList<>();
        // Only iddistributorm is selected, so every other field of each DistributorDB stays at its
        // default.
        String selectQuery = "SELECT iddistributorm FROM distributor";
        SQLiteDatabase db  = this.getWritableDatabase();
        Cursor cursor      = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    DistributorDB statusbangunannya = new DistributorDB();
                    statusbangunannya.setidDistributorM(cursor.getString(0));
                    statusbangunanList.add(statusbangunannya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return statusbangunanList;
    }
    public ArrayList<KabupatenDB> getAllKabupatenID (){
        ArrayList<KabupatenDB> kabupatenList  = new ArrayList<>();
        String selectQuery = "SELECT idkabupaten, kabupaten FROM kabupaten;";
        SQLiteDatabase db  = this.getWritableDatabase();
        Cursor cursor      = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    KabupatenDB kabupatennya = new KabupatenDB();
                    kabupatennya.setid(cursor.getString(0));
                    kabupatennya.setkabupaten(cursor.getString(1));
                    kabupatenList.add(kabupatennya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return kabupatenList;
    }
    public ArrayList<KeluarahanDB> getAllKelurahanID (){
        ArrayList<KeluarahanDB> kelurahanList  = new ArrayList<>();
        String selectQuery = "SELECT idkelurahan, kelurahan FROM kelurahan;";
        SQLiteDatabase db  = this.getWritableDatabase();
        Cursor cursor      = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    KeluarahanDB kelurahannya = new KeluarahanDB();
                    kelurahannya.setid(cursor.getString(0));
                    kelurahannya.setkelurahan(cursor.getString(1));
                    kelurahanList.add(kelurahannya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return kelurahanList;
    }
    public ArrayList<KecamatanDB> getAllKecamatanID (){
        ArrayList<KecamatanDB> kecamatanList  = new ArrayList<>();
        String selectQuery = "SELECT idkecamatan, kecamatan FROM kecamatan;";
        SQLiteDatabase db  = this.getWritableDatabase();
        Cursor cursor      = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    KecamatanDB kecamatannya = new KecamatanDB();
                    kecamatannya.setid(cursor.getString(0));
                    kecamatannya.setkecamatan(cursor.getString(1));
                    kecamatanList.add(kecamatannya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return kecamatanList;
    }
    public ArrayList<KabupatenDB> getAllkokabid (){
        ArrayList<KabupatenDB> statusbangunanList  = new ArrayList<>();
        // Unlike getAllKabupatenID, only the id is read here, and the kabupaten name stays unset.
        String selectQuery = "SELECT idkabupaten FROM kabupaten";
        SQLiteDatabase db  = this.getWritableDatabase();
        Cursor cursor      = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    KabupatenDB statusbangunannya = new KabupatenDB();
                    statusbangunannya.setid(cursor.getString(0));
                    statusbangunanList.add(statusbangunannya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return statusbangunanList;
    }
    /**
     * Always inserts a new row. The caller must supply statsync, and getAllAutoTen only picks up
     * rows where it is '0'.
     */
    public void addAutoTen(AutoTenDB autoten){
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("idautoten", autoten.getidautoten());
        values.put("startlongitude", autoten.getlongitude());
        values.put("startlatitude", autoten.getlatitude());
        values.put("starttimer", autoten.gettimes());
        values.put("statsync", autoten.getsyncStat());
        values.put("statbattery", autoten.getStatusnya());
        database.insert("startautoten", null, values); database.close();
    }
    public ArrayList<AutoTenDB> getAllAutoTen (){
        ArrayList<AutoTenDB> AutoGpsList = new ArrayList<>();
        // Returns at most one row: the highest rowid that is still unsynced (statsync '0'), has
        // both coordinates other than '0.0' and has statbattery other than '0'. Coordinates are
        // compared as the text '0.0', so a stored value such as '0' or '0.00' passes the filter.
        String selectQuery = "SELECT startlatitude, startlongitude, starttimer, statbattery FROM startautoten WHERE statsync = '0' AND startlongitude <> '0.0' AND startlatitude <> '0.0' AND statbattery <> '0' ORDER BY rowid DESC LIMIT 1;";
        SQLiteDatabase db    = this.getWritableDatabase();
        Cursor cursor        = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    AutoTenDB GpsTrackernya = new AutoTenDB();
                    GpsTrackernya.setlatitude(cursor.getString(0));
                    GpsTrackernya.setlongitude(cursor.getString(1));
                    GpsTrackernya.settimes(cursor.getString(2));
                    GpsTrackernya.setStatusnya(cursor.getString(3));
                    AutoGpsList.add(GpsTrackernya);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return AutoGpsList;
    }
    public void updateAutoTen(String idstartAuto){
        SQLiteDatabase db = this.getWritableDatabase();
        // Setting statsync to '1' takes the row out of the unsynced set that getAllAutoTen reads.
        String query = "UPDATE startautoten SET statsync = '1' WHERE idautoten = ?;";
        db.execSQL(query, new Object[]{String.valueOf(idstartAuto)}); db.close();
    }
    public void addUsers(UsersDB users){
        // SudahTerdaftar ends as "1" only when a users row matches the username, password and
        // mobile id all together. Otherwise it ends as "0".
        SudahTerdaftar = "0";
        SQLiteDatabase db      = this.getWritableDatabase();
        String Query    = "SELECT absen_in FROM  users WHERE idusername = ? AND " +
                "usrpassword = ? AND mobileid = ?;";
        Cursor addNya  = db.rawQuery(Query, new String[]{String.valueOf(users.getidusername()),
                String.valueOf(users.getusrpassword()), String.valueOf(users.getmobileid())});
        // On a match, the update is applied to the row whose iduser is '3', not selected by the
        // matched credentials. absen_out is written only on the insert path, never on this update.
        if (addNya.getCount() > 0) {
            Log.i("USER", "User Sudah Terdaftar"); SudahTerdaftar = "1";
            ContentValues cv = new ContentValues();
            cv.put("idusername",users.getidusername());
            cv.put("usrpassword",users.getusrpassword());
            cv.put("mobileid", users.getmobileid());
            cv.put("absen_in", users.getabsenIn());
            cv.put("slpcode", users.getslpCode());
            db.update("users", cv, "iduser ='3' ", null);
            db.close();
        } else {
            ContentValues values = new ContentValues();
            values.put("iduser", users.getiduser());
            values.put("idusername", users.getidusername());
            values.put("usrpassword", users.getusrpassword());
            values.put("mobileid", users.getmobileid());
            values.put("absen_in", users.getabsenIn());
            values.put("absen_out", users.getabsenOut());
            values.put("slpcode", users.getslpCode());
            db.insert("users", null, values); db.close(); SudahTerdaftar = "0";
        }
    }
    public void UpdateUserPassMob (String userName, String PassWord, String MobID){
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("idusername", userName);
        values.put("usrpassword", PassWord);
        values.put("mobileid", MobID);
        // Targets the same fixed iduser '3' row that addUsers updates. The trailing semicolon is
        // part of the WHERE text that is passed through.
        db.update("users", values, "iduser ='3'; ", null); db.close();
    }
    public void updateSYNCNya (String Date, String DocNumNya){
        SQLiteDatabase db1 = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("sync","1");
        // A row is marked synced only when both docnum and date equal the given values.
        // String.valueOf turns a null argument into the text "null", which then has to match
        // literally.
        db1.update("pembayarancol",cv,"docnum = ? AND date = ?; ",
                new String[]{String.valueOf(DocNumNya), String.valueOf(Date)});
        db1.close();
    }
    public void addbayarcollection (CollectionPembayaranOutletDB collectnya){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("idpembayaran", collectnya.getidpembayaran());
        values.put("idcoll", collectnya.getidcol());
        values.put("date", collectnya.getdatepcol());
        values.put("totalbayar", collectnya.getcicilpembayaran());
        // Every inserted payment gets submit "1". getAllPembayaranPerOutlet123 lists only rows
        // with submit '1', so rows written here appear there.
        values.put("submit", "1");
        values.put("docnum", collectnya.getdocnumcol());
        values.put("totalvaluesisa", collectnya.getsisavalue());
        // Each call inserts a new row with no check for an existing idpembayaran. Duplicate ids
        // therefore depend on whatever constraints the table itself has.
        db.insert("pembayarancol", null, values);
        db.close();
    }
    /**
     * Returns nothing. Results are handed back through CardCodeCol, CardNameCol and totalInvoice.
     */
    public void getOutlet (String IDCollection){
        SQLiteDatabase db    = this.getWritableDatabase();
        String Query         = "SELECT otcode, otname, totalvalue FROM  collection WHERE idcoll = ?;";
        Cursor cursor        = db.rawQuery(Query, new String[]{String.valueOf(IDCollection)});
        // Cleared before the query so that when no collection row matches, callers see null rather
        // than values left over from an earlier outlet. When several rows share the idcoll, the
        // last row the cursor visits wins.
        CardCodeCol = null; CardNameCol = null; totalInvoice = null;
        if (cursor.getCount() > 0){
            if (cursor.moveToFirst()){
                do {
                    CardCodeCol = cursor.getString(0);
                    CardNameCol = cursor.getString(1);
                    totalInvoice = cursor.getString(2);
                } while (cursor.moveToNext());
            }
        }
    }
    /**
     * The result is placed in BayarInvoice. The lookup is by idPembayaran.
     */
    public void getAllPembayaranPerOutletNya (String IDColl, String dateCuy, String DocNumNya, String idPembayaran){
        String Query = "SELECT totalbayar FROM pembayarancol " +
                "WHERE idpembayaran = ?;";
        SQLiteDatabase db1 = this.getWritableDatabase();
        Cursor cursor = db1.rawQuery(Query, new String[]{String.valueOf(idPembayaran)});
        // Reset to null so a missing payment reads as null. If more than one row has the same
        // idpembayaran, the last row's totalbayar is kept.
        BayarInvoice = null;
        if (cursor.getCount() > 0 ){
            if (cursor.moveToFirst()){
                do {
                    BayarInvoice = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        }
        db1.close();
        cursor.close();
    }
    public void deleteitemcollect (String datenya, String idcol, String DocNumNya, String idPembayaran, String uuidCollect){
        SQLiteDatabase db    = this.getWritableDatabase();
        String deleteItemCollectNya = "DELETE FROM pembayarancol WHERE idpembayaran = ?;";
        // The row to delete is chosen by comparing idpembayaran with uuidCollect.
        db.execSQL(deleteItemCollectNya, new Object[]{String.valueOf(uuidCollect)});
        db.close();

    }
    public ArrayList<CollectionPembayaranOutletDB> getAllPembayaranPerOutlet123 (){
        ArrayList<CollectionPembayaranOutletDB> PembayaranList = new ArrayList<>();
        // The inner join keeps only payments whose idcoll has a matching collection row. Ordering
        // by rowid descending puts the most recently inserted payments first.
        String Query = "SELECT docnum, totalbayar, date, totalvaluesisa FROM pembayarancol " +
                "INNER JOIN collection ON pembayarancol.idcoll = collection.idcoll WHERE submit ='1' ORDER BY rowid DESC;";
        SQLiteDatabase db    = this.getWritableDatabase();
        Cursor cursor        = db.rawQuery(Query, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CollectionPembayaranOutletDB pembayaranListNya = new CollectionPembayaranOutletDB();
                    pembayaranListNya.setdocnumcol(cursor.getString(0));
                    pembayaranListNya.setcicilpembayaran(cursor.getString(1));
                    pembayaranListNya.setdatepcol(cursor.getString(2));
                    pembayaranListNya.setsisavalue(cursor.getString(3));
                    PembayaranList.add(pembayaranListNya);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return PembayaranList;
    }
    public ArrayList<CollectionPembayaranOutletDB> getAllPembayaranPerOutlet (String IDCollect){
        ArrayList<CollectionPembayaranOutletDB> PembayaranList = new ArrayList<>();
        // Returns the payments of one collection, sorted by the stored date value in descending
        // order using SQLite's normal value comparison. Column 4 repeats date and is not read into
        // the result.
        String Query = "SELECT pembayarancol.totalbayar, pembayarancol.date, pembayarancol.totalvaluesisa, " +
                "pembayarancol.idpembayaran, pembayarancol.date FROM pembayarancol " +
                " WHERE pembayarancol.idcoll = ? ORDER BY pembayarancol.date DESC;";
        SQLiteDatabase db    = this.getWritableDatabase();
        Cursor cursor        = db.rawQuery(Query, new String[]{String.valueOf(IDCollect)});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CollectionPembayaranOutletDB pembayaranListNya = new CollectionPembayaranOutletDB();
                    pembayaranListNya.setcicilpembayaran(cursor.getString(0));
                    pembayaranListNya.setdatepcol(cursor.getString(1));
                    pembayaranListNya.setsisavalue(cursor.getString(2));
                    pembayaranListNya.setidpembayaran(cursor.getString(3));
                    PembayaranList.add(pembayaranListNya);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return PembayaranList;
    }
    public ArrayList<CollectionListDB> getAllCollection (){
        ArrayList<CollectionListDB> CollectionList = new ArrayList<>();
        String Query = "SELECT idcoll, otcode, otname, docnum, docdate, docduedate, totalvaluesisa, totalvalue, slpcode, statuslunas " +
                "FROM collection ORDER BY idcoll ASC;";
        SQLiteDatabase db    = this.getWritableDatabase();
        Cursor cursor        = db.rawQuery(Query, null);
        if(cursor.getCount() > 0){
            if (cursor.moveToFirst()){
                do{
                    CollectionListDB CollectionListNya = new CollectionListDB();
                    CollectionListNya.setidcoll(cursor.getString(0));
                    CollectionListNya.setcardcode(cursor.getString(1));
                    CollectionListNya.setcardname(cursor.getString(2));
                    CollectionListNya.setdocnum(cursor.getString(3));
                    CollectionListNya.setdocdate(cursor.getString(4));
                    CollectionListNya.setdocduedate(cursor.getString(5));
                    // Both totalvaluesisa and totalvalue are passed to setdoctotal, and the second
                    // call leaves totalvalue in the field.
                    CollectionListNya.setdoctotal(cursor.getString(6));
                    CollectionListNya.setdoctotal(cursor.getString(7));
                    CollectionListNya.setslpcode(cursor.getString(8));
                    CollectionListNya.setlunas(cursor.getString(9));
                    CollectionList.add(CollectionListNya);
                } while (cursor.moveToNext());
            }
        }
        db.close(); cursor.close();
        return CollectionList;
    }
}
