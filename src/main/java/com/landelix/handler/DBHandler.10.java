package com.landelix.handler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.landelix.db.CollectionListDB;

public class DBHandler extends SQLiteOpenHelper {

    public static String AbsenNya, AbsenOUTNya, DateOutNya1, UserNameNya, PasswordNya1, IDUserNya, SlpCodes,
                            UserNamenya1, MOBIDNya1, UserID1, idUSER1, SlpCode, tanggalHariIni, dateSync,
                            SyncOutlet, StatBuilding, LamaBerdiriNya, StatusOutlet, LokasiOutlet, PropinsiOutlet,
                            KabupatenOutlet, KecamatanOutlet, KelurahanOutlet, LoginLocalP;

    //añadir collection
    public void addNewCollection(CollectionListDB collection)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String Query = "SELECT otcode FROM  collection WHERE otcode = ?;";
        Cursor addNya = db.rawQuery(Query, new String[]{String.valueOf(collection.getcardcode())});
        if(addNya.getCount() > 0){
            Log.i("COLLECTION", "COLLECTION Sudah Terdaftar");

            ContentValues cv = new ContentValues();
            cv.put("totalvaluesisa", collection.getdoctotal());
            db.update("collection", cv, "idcoll = ?; ", new String[]{String.valueOf(collection.getidcoll())});
            db.close();
        } else {
            ContentValues values = new ContentValues();
            values.put("mid", collection.getmid()); //master-id
            values.put("idcoll", collection.getidcoll()); //id-colleclist
            values.put("userid", collection.getusrid()); //userid
            values.put("otcode", collection.getcardcode()); //CardCode
            values.put("otname", collection.getcardname()); //CardName
            values.put("docnum", collection.getdocnum()); //DocNum
            values.put("docdate", collection.getdocdate()); //DocDate
            values.put("docduedate", collection.getdocduedate()); //Duedate
            values.put("totalvaluesisa", collection.getdoctotal()); //RemainingOpenBalance
            values.put("totalvalue", collection.getdoctotal());
            values.put("date", collection.getdateNya());
            values.put("statsync", collection.getsyncNya());
            values.put("slpcode", collection.getslpcode());
            db.insert("collection", null, values);
            db.close();
        }
    }

    //Login
    public String LoginLocal(String Username, String Password, String MobileID) {
        LoginLocalP = "3"; //Kondisi Absen IN
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT absen_in FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginAbsenIN", Loginnya.getString(0));
                    if(Loginnya.getString(0).equals("1")){
                        LoginLocalP = "1";
                        db.close();
                    } else {
                        LoginLocalP = "0";
                        db.close();
                    }
                } while
                (Loginnya.moveToNext());
            }
        } else {
            LoginLocalP = "3";
            db.close();
        }
        return LoginLocalP;
    }

    //Get SLP New CODE
    public String getSlpCodeNya() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT slpcode FROM  users;";
        Cursor Loginnya = db.rawQuery(query, null);
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginSlpCode", ""+ Loginnya.getString(0));
                    SlpCode = Loginnya.getString(0);
                    Log.i("SlpCodenya", ""+SlpCode);
                } while
                (Loginnya.moveToNext());
            }
        } else {
            db.close();
        }
        db.close();
        return SlpCode;
    }

    //Get SlpCode
    public String getSlpCode(String Username, String Password, String MobileID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT slpcode FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginSlpCodes", ""+ Loginnya.getString(0));
                    SlpCodes = "1";
                    Log.i("SlpCodesnya", ""+SlpCodes);
                } while
                (Loginnya.moveToNext());
            }
        } else {
            db.close();
        }
        db.close();
        return SlpCodes;
    }

    //Clear data user dengan iduser 1 dan 2
    public void deleteDataUsers() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "DELETE FROM USERS WHERE iduser ='1' OR iduser ='2';";
        db.execSQL(query);
        db.close();
    }

    //Simpan SlpCode
    public void insertSlpCode(String SlpCodeNYa) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("slpcode", SlpCodeNYa);
        db.update("users", cv, "iduser ='3'; ", null);
        db.close();
    }

    //Absen OUT
    public void eodCoys(String DateOut) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("absen_in", "0");
        cv.put("absen_out", "1");
        cv.put("dateout", DateOut);
        db.update("users", cv, "iduser ='3'; ", null);
        db.close();
    }

    //Absen IN
    public void dateINCoy(String DateIN) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("absen_in", "1");
        cv.put("absen_out", "0");
        cv.put("datenow", DateIN);
        db.update("users", cv, "iduser ='3'; ", null);
        db.close();
    }

    //Clear semua data users
    public void eodCoy() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("users", "iduser IS NOT NULL ", null);
        db.close();
    }

    //Kosongkan username, password, mobileid dan datesync
    public void eodCoyNew() {
        SQLiteDatabase db = this.getWritableDatabase();
        String kosong = "";
        ContentValues cv = new ContentValues();
        cv.put("idusername", kosong);
        cv.put("usrpassword", kosong);
        cv.put("mobileid", kosong);
        cv.put("datesync", kosong);
        db.update("users", cv, "iduser='3';", null);
        db.close();
    }

    /*Table users DATA USER*/
    //Clear semua data users
    public boolean deleteContact() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("users", "iduser IS NOT NULL;", null) > 0;
    }

    public void updateAbsenIN(String DateNya) {
        //update USER
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("datein", ""+DateNya);//to be updated
        cv.put("datenow", ""+DateNya);//to be updated
        cv.put("absen_in", "1");//to be updated
        cv.put("absen_out", "0");//to be updated
        db.update("users", cv, "iduser = '3'; ", null);
        db.close();
    }

    public String dateOUTNya(String Username, String Password, String MobileID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT dateout FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";

        Cursor logXNya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});
        if (logXNya.getCount() > 0) {
            if (logXNya.moveToFirst()) {
                DateOutNya1  = logXNya.getString(0);

                DateOutNya1 = "" + logXNya.getString(0);
                Log.i("DateOut1", ""+DateOutNya1);
                return DateOutNya1;
        }
        }
        db.close();
        return DateOutNya1;
    }

    //Get DateNow
    public String dateNow(String Username, String Password, String MobileID){
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT datenow FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    tanggalHariIni = "" + Loginnya.getString(0);
                    Log.i("TanggalHariIni1", ""+tanggalHariIni);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return tanggalHariIni;
    }

    //Update Sync Outlet
    public void updateSyncOutlet(String dateNyaSync) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("syncoutlets", "1");//to be updated
        cv.put("datesync", dateNyaSync);
        db.update("users", cv, "iduser ='3'; ", null);
        db.close();
    }

    public String getSyncOutlet(String Username, String Password, String MobileID) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT syncoutlets, datesync FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginSyncOutlet", ""+ Loginnya.getString(0));
                    SyncOutlet = Loginnya.getString(0);
                    dateSync = Loginnya.getString(1);
                    Log.i("SyncOutlet", ""+SyncOutlet);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return SyncOutlet;
    }

    //Login
    public String getAbsenIN(String Username, String Password, String MobileID) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT absen_in FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginDB", ""+ Loginnya.getString(0));
                    AbsenNya = Loginnya.getString(0);
                    Log.i("AbsenNyaIN", ""+AbsenNya);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return AbsenNya;
    }

    //Login
    public String getAbsenOUT(String Username, String Password, String MobileID) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT absen_out FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginDBOut", ""+ Loginnya.getString(0));
                    AbsenOUTNya = Loginnya.getString(0);
                    Log.i("AbsenNyaOUT", ""+AbsenOUTNya);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return AbsenOUTNya;
    }

    //GetUserNya
    public String getUserName() {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT idusername FROM  users;";
        Cursor Loginnya = db.rawQuery(query, null);
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("getUserName", ""+ Loginnya.getString(0));
                    UserNameNya = Loginnya.getString(0);
                    Log.i("UserNameNya", ""+UserNameNya);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return UserNameNya;
    }

    //SyncUser
    public void getuserpassmobid() {
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT idusername, usrpassword, mobileid, idusermobile FROM  users ;";
        Cursor Loginnya = db.rawQuery(query, null);

        UserNamenya1 = null;
        PasswordNya1 = null;
        MOBIDNya1 = null;
        UserID1 = null;


        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {

                    UserNamenya1 = Loginnya.getString(0);
                    PasswordNya1 = Loginnya.getString(1);
                    MOBIDNya1 = Loginnya.getString(2);
                    UserID1 = Loginnya.getString(3);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
    }

    //SyncUser
    public String iduser() {
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT iduser FROM  users WHERE iduser = 3 ;";
        Cursor Loginnya = db.rawQuery(query, null);

        if (Loginnya.moveToFirst()) {
            do {
                idUSER1 = Loginnya.getString(0);
            } while
            (Loginnya.moveToNext());
        }
        db.close();
        return idUSER1;
    }


    //SyncUser
    public String getuser() {
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT idusername, usrpassword, mobileid, idusermobile FROM  users WHERE iduser = 3 ;";
        Cursor Loginnya = db.rawQuery(query, null);

        if (Loginnya.moveToFirst()) {
            do {

                UserNamenya1 = Loginnya.getString(0);
            } while
            (Loginnya.moveToNext());
        }
        db.close();
        return UserNamenya1;
    }

    public String getpass() {
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT idusername, usrpassword, mobileid, idusermobile FROM  users WHERE iduser = 3 ;";
        Cursor Loginnya = db.rawQuery(query, null);
        if (Loginnya.moveToFirst()) {
            do {
                PasswordNya1 = Loginnya.getString(1);

            } while
            (Loginnya.moveToNext());
        }
        db.close();
        return PasswordNya1;
    }

    public String getmobid() {
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT mobileid FROM  users WHERE iduser = 3 ;";
        Cursor Loginnya = db.rawQuery(query, null);

        if (Loginnya.moveToFirst()) {
            do {
                MOBIDNya1 = Loginnya.getString(0);
            } while
            (Loginnya.moveToNext());
        }
        db.close();
        return MOBIDNya1;
    }

    public String getuserids() {
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT idusermobile FROM  users WHERE iduser = 3 ;";
        Cursor Loginnya = db.rawQuery(query, null);

        if (Loginnya.moveToFirst()) {
            do {
                UserID1 = Loginnya.getString(0);
            } while
            (Loginnya.moveToNext());
        }
        db.close();
        return UserID1;
    }

    //Login
    public String getCountUser(String Username, String Password, String MobileID) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT iduser FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginDB", ""+ Loginnya.getString(0));
                    IDUserNya = Loginnya.getString(0);
                    Log.i("IDUserNya", ""+IDUserNya);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return IDUserNya;
    }

    /* DATA MASTER - Outlet */
    //Status Bangunan
    public String getStatusBangunan(String mido){
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT stat_building FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
            StatBuilding = null; //inisiasi
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("Status Bangunan", ""+ Loginnya.getString(0));
                    StatBuilding  = Loginnya.getString(0);
                    Log.i("Status Bangunan", ""+StatBuilding);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return StatBuilding;
    }

    //Lama Berdiri
    public String getLamaBerdiri(String mido){
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT lamaberdiri FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        LamaBerdiriNya = null; //inisiasi
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LamaBerdiriNya", ""+ Loginnya.getString(0));
                    LamaBerdiriNya  = Loginnya.getString(0);
                    Log.i("LamaBerdiriNya", ""+LamaBerdiriNya);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return LamaBerdiriNya;
    }

    //Lokasi Outlet
    public String getLokasiOutlet(String mido){
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT lokasioutlet FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        LokasiOutlet = null; //inisiasi
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LokasiOutlet", ""+ Loginnya.getString(0));
                    LokasiOutlet  = Loginnya.getString(0);
                    Log.i("LokasiOutlet", ""+LokasiOutlet);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return LokasiOutlet;
    }

    //Status Outlet
    public String getStatusOutlet(String mido){
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT statusoutlet FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        StatusOutlet = null; //inisiasi
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("StatusOutlet", ""+ Loginnya.getString(0));
                    StatusOutlet  = Loginnya.getString(0);
                    Log.i("StatusOutlet", ""+StatusOutlet);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return StatusOutlet;
    }

    //getPropinsiOutlet
    public String getPropinsi(String mido) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT propinsi FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("PropinsiOutlet", ""+ Loginnya.getString(0));
                    PropinsiOutlet  = Loginnya.getString(0);
                    Log.i("PropinsiOutlet", ""+PropinsiOutlet);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return PropinsiOutlet;
    }

    //getKabupatenOutlet
    public String getKabupaten(String mido) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT kabupaten FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        KabupatenOutlet = null; //inisiasi
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("KabupatenOutletDB", ""+ Loginnya.getString(0));
                    KabupatenOutlet  = Loginnya.getString(0);
                    Log.i("KabupatenOutletDB1",""+KabupatenOutlet);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return KabupatenOutlet;
    }

    //getKecamatanOutlet
    public String getKecamatan(String mido) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT kecamatan FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("KecamatanOutletDB", ""+ Loginnya.getString(0));
                    KecamatanOutlet  = Loginnya.getString(0);
                    Log.i("KecamatanOutletDB1",""+KecamatanOutlet);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return KecamatanOutlet;
    }

    //getKelurahanOutlet
    public String getKelurahan(String mido) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT kelurahan FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        KelurahanOutlet = null; //inisiasi
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("KelurahanOutletDB", ""+ Loginnya.getString(0));
                    KelurahanOutlet  = Loginnya.getString(0);
                    Log.i("KelurahanOutletDB1",""+KelurahanOutlet);
                } while
                (Loginnya.moveToNext());
            }
        }
        db.close();
        return KelurahanOutlet;
    }

}
