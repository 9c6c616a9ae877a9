package com.landelix.handler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.landelix.db.AnoaDB;
import com.landelix.db.CheckInDB;
import com.landelix.db.DataImageDB;
import com.landelix.db.DistributorOrderItemPODB;
import com.landelix.db.DistributorOrderPODB;
import com.landelix.db.SearchItemDB;
import java.util.ArrayList;

/**
 * Each method opens its own database handle and closes it before returning, so query results are
 * copied into lists first. Status flags are stored as the strings "0" and "1".
 */
public class DBHandler extends SQLiteOpenHelper
{
    /**
     * Holds the value last read by getDateFromServer. It is null before the first call and after
     * reading an empty users table. Being static, it is shared by all instances.
     */
    public static String tanggalSekarang;

    /**
     * This empty override replaces the base class's downgrade handling, which throws. Opening a
     * database stored with a higher version therefore proceeds silently, with no schema change.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    /**
     * Returns true only when columnToCheck names a column of table. LIMIT 0 fetches the column
     * layout without any rows. The table name is concatenated into the SQL, so it must be a plain
     * identifier.
     */
    public static boolean columnExistsInTable(SQLiteDatabase db, String table, String columnToCheck) {
        Cursor cursor = null;
        int columnIndex = -1;
        try{
            // query no rows, only the column layout
            cursor =  db.rawQuery( "SELECT * FROM " + table + " LIMIT 0", null );

            // getColumnIndex() gives us the index (0 to ...) of the column - otherwise we get a -1
            columnIndex = cursor.getColumnIndex(columnToCheck);

        }catch(SQLiteException Exp){
            // An unknown table or malformed query ends here and reports false instead of throwing.
            return false;
        }

        // getColumnIndex returns -1 when the name is absent, and any other value is a valid index.
        if(columnIndex == -1)
            return false;
        return true;
    }

    public ArrayList<DataImageDB> getDataImageDBSYNC(String idOtmos) {
        ArrayList<DataImageDB> outletList = new ArrayList<DataImageDB>();
        String selectQuery = " SELECT " +
                " dataimageoutlet, " +
                " dataimagektp, " +
                " dataimagepemilik " +
                " FROM outletimage " +
                " WHERE outletmobid LIKE ?";

        SQLiteDatabase db = this.getReadableDatabase();
        // The id is wrapped in % wildcards, so this is a substring match. For example, "12" also
        // matches "A12" and "123", and all such rows are returned.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + idOtmos + "%"});
        // looping through all rows and adding to list
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                DataImageDB outlets = new DataImageDB();
                // Blob indices follow the select list: outlet image, then the KTP image, then the
                // owner image.
                outlets.setdataIMGOutlet(cursor.getBlob(0));
                outlets.setdataIMGKTP(cursor.getBlob(1));
                outlets.setdataIMGHumans(cursor.getBlob(2));
                outletList.add(outlets);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return outlet list
        return outletList;
    }

    /**
     * Always inserts a new row. Calling this twice for one outlet leaves two rows, and both will
     * match later substring lookups.
     */
    public void insertImageTo(String idOtmos, String namaOutlets, String namaImage, byte[] dataImageOutlet, byte[] dataImageKTP, byte[] dataImagePemilik){
        SQLiteDatabase dbs =  this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("outletmobid", idOtmos);
        values.put("outletname", namaOutlets);
        values.put("nameimage", namaImage);
        values.put("dataimageoutlet", dataImageOutlet);
        values.put("dataimagektp", dataImageKTP);
        values.put("dataimagepemilik", dataImagePemilik);
        dbs.insert("outletimage", null, values);
        dbs.close();
    }

    public void updateImageTo(String idOtmos, String namaImage, byte[] dataImageOutlet, byte[] dataImageKTP, byte[] dataImagePemilik){
        SQLiteDatabase dbs =  this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("nameimage", namaImage);
        values.put("dataimageoutlet", dataImageOutlet);
        values.put("dataimagektp", dataImageKTP);
        values.put("dataimagepemilik", dataImagePemilik);
        // The same substring rule applies, so every row whose outletmobid contains idOtmos is
        // overwritten. outletname is left unchanged.
        dbs.update("outletimage", values, "outletmobid like ?", new String[]{"%" + idOtmos + "%"});
        dbs.close();
    }

    public void deleteImageTo(String idOtmos){
        SQLiteDatabase dbs =  this.getWritableDatabase();
        // Deletes every outletimage row whose outletmobid contains idOtmos, not only an exact
        // match.
        dbs.delete("outletimage", "outletmobid like ?", new String[]{"%" + idOtmos + "%"});
        dbs.close();
    }
    /**
     * Writes the string "0" to statusimgid on every outlet whose id_OTMO contains idOTMO.
     */
    public void updateStatusIMGID(String idOTMO){
        SQLiteDatabase db= this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        String copyingID= "0";
        cv.put("statusimgid",copyingID);
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%"+ idOTMO +"%"});
        db.close();

    }

    /**
     * Writes "0" to statusimgoutlet, using the same substring match on id_OTMO.
     */
    public void updateStatusIMGOUTLET(String idOTMO){
        SQLiteDatabase db= this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        String copyingOUTLETIMG= "0";
        cv.put("statusimgoutlet",copyingOUTLETIMG);
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%"+ idOTMO +"%"});
        db.close();

    }

    /**
     * Writes "0" to statusimghumans, using the same substring match on id_OTMO.
     */
    public void updateStatusIMGHumans(String idOTMO){
        SQLiteDatabase db= this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        String copyingHumansimg= "0";
        cv.put("statusimghumans",copyingHumansimg);
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%"+ idOTMO +"%"});
        db.close();

    }

    /**
     * Every users row is read, and each one overwrites tanggalSekarang, so the last row returned
     * wins. The field is reset to null first, so an empty table leaves null rather than an earlier
     * value.
     */
    public void getDateFromServer(){

        String selectQuerys = "SELECT datein from users ;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, null);
        tanggalSekarang = null;
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                tanggalSekarang = cursor.getString(0);
                Log.i("getdateserver",""+tanggalSekarang);
            } while (cursor.moveToNext());
        }
        cursor.close();
        dbs.close();
    }

    /**
     * Returns unsynced check-ins (statusync '0') whose dateinput contains dateNya, most recently
     * inserted first. DISTINCT covers all 19 columns, so only fully identical rows collapse.
     * Cursor indices 0 to 18 follow the select list order.
     */
    public ArrayList<CheckInDB> getAllCheckIn(String dateNya) {
        ArrayList<CheckInDB> AllCheckIns = new ArrayList<CheckInDB>();
        Log.i("datecheckin",""+dateNya);
        String selectQuerys = "SELECT DISTINCT outletid, \noutletcode, \noutletname, \nuserid, \nslpcode, \nlatitudein, \nlongitudein, \nlatitudeout, \nlongitudeout, \nstatusbateraiin, \nstatusbateraiout, \ndateinput, \ninputtime, \ndateout, \nouttime, \nmobid, \noutletmobid, \ncardcodedistributor, \ncardnamedistributor from checkin  where  dateinput LIKE ? and statusync='0' order by rowid desc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{"%" + dateNya + "%"});
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                CheckInDB AllCheckIn = new CheckInDB();
                AllCheckIn.setoutletID(cursor.getString(0));
                AllCheckIn.setoutletCode(cursor.getString(1));
                AllCheckIn.setoutletName(cursor.getString(2));
                AllCheckIn.setuserID(cursor.getString(3));
                AllCheckIn.setMSlpCode(cursor.getString(4));
                AllCheckIn.setlatitudeCheckIN(cursor.getString(5));
                AllCheckIn.setlongitudeCheckIN(cursor.getString(6));
                AllCheckIn.setlatitudeCheckOUT(cursor.getString(7));
                AllCheckIn.setlongitudeCheckOUT(cursor.getString(8));
                AllCheckIn.setstatusBateraiCheckIN(cursor.getString(9));
                AllCheckIn.setstatusBateraiCheckOUT(cursor.getString(10));
                AllCheckIn.setinputDate(cursor.getString(11));
                AllCheckIn.setinputTime(cursor.getString(12));
                AllCheckIn.setoutDate(cursor.getString(13));
                AllCheckIn.setoutTime(cursor.getString(14));
                AllCheckIn.setMOBID(cursor.getString(15));
                AllCheckIn.setOutletMob(cursor.getString(16));
                AllCheckIn.setcardcodeDistributor(cursor.getString(17));
                AllCheckIn.setcardnameDistributor(cursor.getString(18));
                AllCheckIns.add(AllCheckIn);

            } while (cursor.moveToNext());
        }
        cursor.close();
        dbs.close();
        return AllCheckIns;
    }

    /**
     * OutletID is stored as outletid and IDOutlet as outletmobid. Later lookups key on
     * outletmobid, so swapping these two arguments breaks check-out and sync. The row starts open
     * with statuscheckinout "0" and an empty outletcode. The check-out columns and statusync are
     * not written here.
     */
    public void addNewCheckIN(String OutletID ,String CardCodeDistributor, String CardNameDistributor,String IDOutlet, String nameOutlet, String userid, String latitude, String longitude, String level, String SlpCode1, String MOBID1, String dateNow, String timeNow) {
        SQLiteDatabase dbs = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("cardcodedistributor", CardCodeDistributor);
        values.put("cardnamedistributor", CardNameDistributor);

        values.put("outletid", OutletID);
        values.put("outletcode","");
        values.put("outletname", nameOutlet);
        values.put("userid", userid);
        values.put("latitudein", latitude);
        values.put("longitudein", longitude);
        values.put("statusbateraiin", level);
        values.put("slpcode", SlpCode1);
        values.put("mobid", MOBID1);
        values.put("outletmobid", IDOutlet);
        values.put("dateinput", dateNow);
        values.put("inputtime", timeNow);
        values.put("statuscheckinout", "0");

        dbs.insert("checkin", null, values);
        dbs.close();

    }
    public void updateCheckIN(String OutletMOBID,String LatitudeCheckOUT,String LongtitudeCheckOUT, String StatusBateraiCheckOUT, String OutDate, String OutTime) {
        SQLiteDatabase dbs = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        String out = "1";
        String sync = "0";
        values.put("latitudeout", LatitudeCheckOUT);
        values.put("longitudeout",LongtitudeCheckOUT);
        values.put("statusbateraiout", StatusBateraiCheckOUT);
        values.put("dateout", OutDate);
        values.put("outtime", OutTime);
        values.put("statuscheckinout", out);
        values.put("statusync", sync);
        // This is an exact match on outletmobid, unlike the substring matches used elsewhere in
        // this class. Setting statusync to "0" queues the closed visit for getAllCheckIn.
        dbs.update("checkin", values, "outletmobid = ?; " , new String[]{String.valueOf(OutletMOBID)});
        Log.i("checkoutidoutlet",""+OutletMOBID);
        dbs.close();

    }

    /**
     * Sets statusync to "1" on every check-in whose outletmobid contains OutletMOBID. This removes
     * them from getAllCheckIn.
     */
    public void updateSyncCheckINOut(String OutletMOBID) {
        SQLiteDatabase dbs = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        String out="1";
        values.put("statusync",out);
        dbs.update("checkin", values, "outletmobid LIKE ?; ",  new String[]{"%" + OutletMOBID + "%"});
        dbs.close();
    }

    /**
     * Exact match on id_ormo. The inner join drops orders whose id_otcode has no distributor with
     * a matching cardcodem.
     */
    public ArrayList<DistributorOrderItemPODB> getdateName(String idPO){
    ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<DistributorOrderItemPODB>();
    String selectQuerys = "SELECT a.id_deldue, b.cardnamem from anoa as a " +
           " inner join distributor as b on b.cardcodem = a.id_otcode " +
            " where id_ormo = ? ;";
        SQLiteDatabase dbs = this.getWritableDatabase();
    Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{String.valueOf(idPO)});
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
        do {
            DistributorOrderItemPODB AllsOrderPO = new DistributorOrderItemPODB();
            AllsOrderPO.setDeliveryDue(cursor.getString(0));
            AllsOrderPO.setCardName(cursor.getString(1));
            AllOrderPO.add(AllsOrderPO);
        } while (cursor.moveToNext());
    }
        cursor.close();
        dbs.close();
    return AllOrderPO;
}


    /**
     * Returns at most one element because of LIMIT 1. A non-empty list means at least one anoa row
     * has statpo '1'.
     */
    public ArrayList<AnoaDB> disableEditPO() {
        ArrayList<AnoaDB> disableEditnya = new ArrayList<>();
        String Query = "select statpo from anoa where statpo ='1' LIMIT 1;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(Query, null);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                AnoaDB disableEditnyae = new AnoaDB();
                disableEditnyae.setstatusPO(cursor.getString(0));
                disableEditnya.add(disableEditnyae);
            } while (cursor.moveToNext());}
            cursor.close();
            dbs.close();
            return disableEditnya;
        }

    /**
     * Setting statsync to "1" drops the matching POs from every query that requires statsync '0'.
     */
    public void updateSyncPOAkhir(String idPO) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        String onMode = "1";
        cv.put("statsync", onMode);
        db.update("anoa", cv, "id_ormo like ?;" , new String[]{"%" + idPO + "%"});
        db.close();
    }

    /**
     * Setting statpo to "1" makes the matching POs count for disableEditPO and for the
     * unsynced-order queries below.
     */
    public void submitPO(String idPO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        String onMode = "1";
        cv.put("statpo", onMode);
        db.update("anoa", cv, "id_ormo like ?;", new String[]{"%" + idPO + "%"});
        db.close();
    }




    /**
     * itemcode is stored through setCardCode and itemname through setCardName, so readers must use
     * the matching getters. idPO is matched as a substring.
     */
    public ArrayList<DistributorOrderItemPODB> getAllItemsPO(String IdPO) {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<DistributorOrderItemPODB>();
        String selectQuerys = "SELECT " +
                " c.itemcode, " +
                " c.itemname," +
                " c.itemqtymax" +
                " from " +
                " itemorm as c" +
                " where c.idpoorm like ? " +
                " order by c.idpoorm asc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{"%" + IdPO + "%"});
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                DistributorOrderItemPODB AllsOrderPO = new DistributorOrderItemPODB();
                AllsOrderPO.setCardCode(cursor.getString(0));
                AllsOrderPO.setCardName(cursor.getString(1));
                AllsOrderPO.setItemQty(cursor.getString(2));

                AllOrderPO.add(AllsOrderPO);
            } while (cursor.moveToNext());
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Returns one row per item line of each submitted, unsynced PO for the distributor, oldest
     * first. The PO header fields repeat on every item row. POs with no itemorm rows are left out
     * by the inner join.
     */
    public ArrayList<DistributorOrderItemPODB> getOrderItemsPO(String CardCode) {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<DistributorOrderItemPODB>();
        String selectQuerys = "SELECT " +
                " a.id_deldue," +
                " a.id_anoaexpired, " +
                " a.id_otcode," +
                " a.id_ormo, " +
                " c.itemcode, " +
                " c.itemqtymax," +
                " c.note" +
                " from " +
                " anoa as a" +
                " inner join itemorm as c on c.idpoorm = id_ormo" +
                " where a.statpo = '1' and a.statsync = '0' and a.id_otcode = ? " +
                " order by  a.dateinput asc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{String.valueOf(CardCode)});
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                DistributorOrderItemPODB AllsOrderPO = new DistributorOrderItemPODB();
                AllsOrderPO.setDeliveryDue(cursor.getString(0));
                AllsOrderPO.setPOExpired(cursor.getString(1));
                AllsOrderPO.setCardCode(cursor.getString(2));
                AllsOrderPO.setIDORM(cursor.getString(3));
                AllsOrderPO.setItemCode(cursor.getString(4));
                AllsOrderPO.setItemQty(cursor.getString(5));
                AllsOrderPO.setCatatanperItem(cursor.getString(6));

                AllOrderPO.add(AllsOrderPO);
            } while (cursor.moveToNext());
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Returns PO headers only, with no item lines: submitted, unsynced, autosyncanoa NULL, oldest
     * first.
     */
    public ArrayList<DistributorOrderItemPODB> getAllOrderItemsPOPastSYNC() {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<DistributorOrderItemPODB>();
        String selectQuerys = "SELECT " +
                " a.id_deldue," +
                " a.id_anoaexpired, " +
                " a.id_otcode," +
                " a.id_ormo" +
                " from " +
                " anoa as a " +
                " where a.statpo = '1' and a.statsync = '0' and a.autosyncanoa IS NULL" +
                " order by  a.dateinput asc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, null);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                DistributorOrderItemPODB AllsOrderPO = new DistributorOrderItemPODB();
                AllsOrderPO.setDeliveryDue(cursor.getString(0));
                AllsOrderPO.setPOExpired(cursor.getString(1));
                AllsOrderPO.setCardCode(cursor.getString(2));
                AllsOrderPO.setIDORM(cursor.getString(3));

                AllOrderPO.add(AllsOrderPO);
            } while (cursor.moveToNext());
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }


    /**
     * Same filter and ordering as getAllOrderItemsPOPastSYNC: submitted, unsynced POs with
     * autosyncanoa NULL, header fields only.
     */
    public ArrayList<DistributorOrderItemPODB> getAllOrderItemsPO() {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<DistributorOrderItemPODB>();
        String selectQuerys = "SELECT " +
                " a.id_deldue," +
                " a.id_anoaexpired, " +
                " a.id_otcode," +
                " a.id_ormo" +
                " from " +
                " anoa as a " +
                " where a.statpo = '1' and a.statsync = '0' and a.autosyncanoa IS NULL" +
                " order by  a.dateinput asc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, null);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                DistributorOrderItemPODB AllsOrderPO = new DistributorOrderItemPODB();
                AllsOrderPO.setDeliveryDue(cursor.getString(0));
                AllsOrderPO.setPOExpired(cursor.getString(1));
                AllsOrderPO.setCardCode(cursor.getString(2));
                AllsOrderPO.setIDORM(cursor.getString(3));

                AllOrderPO.add(AllsOrderPO);
            } while (cursor.moveToNext());
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Lists every PO, newest first, with its distributor name. POs whose id_otcode matches no
     * distributor are omitted.
     */
    public ArrayList<DistributorOrderPODB> getAllOrderPO() {
        ArrayList<DistributorOrderPODB> AllOrderPO = new ArrayList<DistributorOrderPODB>();
        String selectQuerys = "SELECT " +
                " a.dateinput," +
                " a.statpo," +
                " a.statsync," +
                " a.id_ormo, " +
                " b.cardnamem" +
                " from " +
                " anoa as a " +
                " inner join distributor as b on b.cardcodem = a.id_otcode " +
                " order by a.dateinput desc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, null);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                DistributorOrderPODB AllsOrderPO = new DistributorOrderPODB();
                AllsOrderPO.setDateInput(cursor.getString(0));
                AllsOrderPO.setStatPO(cursor.getString(1));
                AllsOrderPO.setStatSYNC(cursor.getString(2));
                AllsOrderPO.setIDPO(cursor.getString(3));
                AllsOrderPO.setCardName(cursor.getString(4));

                AllOrderPO.add(AllsOrderPO);
            } while (cursor.moveToNext());
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }



    /**
     * SELECT * means the indices 0 to 4 depend on itempo's column order. Matching is by substring
     * of itemcode.
     */
    public ArrayList<SearchItemDB> getitemsPO(String nameItemnya) {
        ArrayList<SearchItemDB> listitemsPOnya = new ArrayList<>();
        String selectQuerys = "select * from itempo WHERE itemcode like ?;" ;
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{"%" + nameItemnya + "%"});
        // only the first matching row is read
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            SearchItemDB listlistitemPOsnya = new SearchItemDB();
            listlistitemPOsnya.setidItem(cursor.getString(0));
            listlistitemPOsnya.setidItemCode(cursor.getString(1));
            listlistitemPOsnya.setnamaItem(cursor.getString(2));
            listlistitemPOsnya.setquantityMaxItem(cursor.getString(3));
            listlistitemPOsnya.setquantityQuotaItem(cursor.getString(4));
            listitemsPOnya.add(listlistitemPOsnya);
        }
        cursor.close();
        dbs.close();
        return listitemsPOnya;
    }


    /**
     * Also relies on itempo's column order, reading up to index 5. Matching is by substring of
     * itemname, and results are sorted by itemcode.
     */
    public ArrayList<SearchItemDB> getAllitemsPO(String itemName) {
        ArrayList<SearchItemDB> listitemsPO = new ArrayList<>();
        String selectQuery = "SELECT * FROM itempo WHERE itemname LIKE ? ORDER BY  itemcode ASC; " ;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + itemName + "%"});
        // looping through all rows and adding to list
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                SearchItemDB listlistitemPOs = new SearchItemDB();
                listlistitemPOs.setidItem(cursor.getString(0));
                listlistitemPOs.setidItemCode(cursor.getString(1));
                listlistitemPOs.setnamaItem(cursor.getString(2));
                listlistitemPOs.setquantityMaxItem(cursor.getString(3));
                listlistitemPOs.setquantityQuotaItem(cursor.getString(4));
                listlistitemPOs.setfrgnName(cursor.getString(5));

                listitemsPO.add(listlistitemPOs);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listitemsPO;
    }

}
