package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper whose onCreate builds the whole schema in one pass, adds columns that older
 * tables lack, and then runs the onCreate of the per-table helpers on the same database.
 */
public class DBHandler extends SQLiteOpenHelper {
    /**
     * Static, so one Context is shared by every DBHandler and holds whatever value was assigned
     * last. onCreate hands it to each helper at the end.
     */
    static Context DBHandlerContext;

    /**
     * Every table uses IF NOT EXISTS and every added column is checked first. Running this against
     * a database that already has these tables only adds what is missing, then resets syncbroken
     * and runs the helpers.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The three image columns are BLOBs; every other column in this schema is TEXT.
        String CREATE_TABLE_OUTLET_IAMGE= "CREATE TABLE IF NOT EXISTS outletimage(outletmobid TEXT, outletname TEXT, nameimage TEXT, dataimageoutlet BLOB, dataimagektp BLOB, dataimagepemilik BLOB )";
        db.execSQL(CREATE_TABLE_OUTLET_IAMGE);

        String CREATE_TABLE_ADDNEWOUTLETFROMDISTRIBUTOR= "CREATE TABLE IF NOT EXISTS distributorforoutlet" +
                "(codedistributor TEXT, id_otcode TEXT )";

        db.execSQL(CREATE_TABLE_ADDNEWOUTLETFROMDISTRIBUTOR);

        // Amounts such as totalbayar and totalvaluesisa are TEXT, so comparisons and ORDER BY on
        // them are textual unless cast. For example, '9' sorts after '10', and '100' < '20'.
        String CREATE_PEMBAYARANCOLLECTION_TABLE= "CREATE TABLE IF NOT EXISTS pembayarancol" +
                "(idpembayaran TEXT, idcoll TEXT, totalbayar TEXT, docnum TEXT, usrid TEXT, slpcode TEXT, totalvaluesisa TEXT, sync TEXT, submit TEXT, date TEXT )";

        db.execSQL(CREATE_PEMBAYARANCOLLECTION_TABLE);

        String CREATE_COLLECTION_TABLE= "CREATE TABLE IF NOT EXISTS collection" +
                "(mid TEXT, idcoll TEXT, userid TEXT, slpcode TEXT, otcode TEXT, otname TEXT, otadress TEXT, docnum TEXT, docdate TEXT, docduedate TEXT, totalvalue TEXT, totalvaluesisa TEXT, date TEXT, statuslunas TEXT, statsync TEXT )";

        db.execSQL(CREATE_COLLECTION_TABLE);

        // outlets already lists every column that the ALTER section below checks for on this
        // table. Those checks only change an outlets table created with fewer columns.
        String CREATE_OUTLET_TABLE = "CREATE TABLE IF NOT EXISTS " +
                "outlets(mid TEXT,id_OTMO TEXT,codedistributor TEXT, namedistributor TEXT, userid TEXT,otcode TEXT,otname TEXT,otowner TEXT,owner_ID TEXT,otcontact TEXT,otaddress TEXT," +
                "CreditLimit TEXT,Payment TEXT,top TEXT,stat_building TEXT,stand_outlet TEXT,img_outlet TEXT,img_ID TEXT,latitude TEXT,longtitude TEXT,other_brand TEXT," +
                "otnote TEXT,statsyncawal TEXT,statsyncakhir TEXT,cardcode TEXT, statusaktif TEXT, statusapprove TEXT, lamaberdiri TEXT, date_input TEXT,time_input TEXT,date_update TEXT," +
                "time_update TEXT, statsimgupload TEXT, statsadd TEXT,statsupdate TEXT,lamanyatop TEXT, sistimpembayarantop TEXT, sistimpembelian TEXT, fotohumans TEXT, frewkwensikunjungan TEXT, jadwalkunjungansalesman TEXT, produkunggulan TEXT," +
                " statusoutlet TEXT, lokasioutlet TEXT, propinsi TEXT, kelurahan TEXT, kecamatan TEXT, kabupaten TEXT, rw TEXT, rt TEXT, verified TEXT, outletslpcode TEXT, autosyncoutlets TEXT, outletphone TEXT, id_otcode TEXT, statusimghumans TEXT, statusimgid TEXT, " +
                "statusimgoutlet TEXT, syncbroken TEXT)";

        db.execSQL(CREATE_OUTLET_TABLE);


        String CREATE_LAMABERDIRI_TABLE= "CREATE TABLE IF NOT EXISTS lamaberdiris" +
                "(idlamaberdiri TEXT, lamaberdirinya TEXT,statusaktif TEXT )";

        db.execSQL(CREATE_LAMABERDIRI_TABLE);

        String CREATE_STATUSBANGUNAN_TABLE= "CREATE TABLE IF NOT EXISTS statusbangunans" +
                "(idstatusbangunan TEXT, statusbangunan TEXT, statusaktif TEXT)";

        db.execSQL(CREATE_STATUSBANGUNAN_TABLE);

        String CREATE_STARTUDAYS_TABLE= "CREATE TABLE IF NOT EXISTS startactivity" +
                "(idstartactivity TEXT, startlongitude TEXT, startlatitude TEXT, starttimer TEXT )";

        db.execSQL(CREATE_STARTUDAYS_TABLE);

        String CREATE_STARTAUTOTEN_TABLE= "CREATE TABLE IF NOT EXISTS startautoten" +
                "(idautoten TEXT, startlongitude TEXT, startlatitude TEXT, starttimer TEXT, statsync TEXT, statbattery TEXT )";

        db.execSQL(CREATE_STARTAUTOTEN_TABLE);

        // users has no dateout or idusermobile column here. Those two come only from the ALTERs
        // below, so on a fresh database they sit after datenow, in that order.
        String CREATE_USERS_TABLE = "CREATE TABLE IF NOT EXISTS " +
                "users(iduser TEXT,idusername TEXT, usrpassword TEXT, mobileid TEXT, absen_in TEXT, absen_out TEXT, slpcode TEXT, fullname TEXT, jabatan TEXT, divisi TEXT, syncoutlets TEXT, " +
                " datesync TEXT, " +
                " datein TEXT, " +
                " datenow TEXT )";

        db.execSQL(CREATE_USERS_TABLE);

        String CREATE_ANOA_TABLE= "CREATE TABLE IF NOT EXISTS anoa" +
                "(id_mid TEXT, id_ormo TEXT, userid TEXT, id_otcode TEXT, id_deldue TEXT, id_anoaexpired TEXT, dateinput TEXT, statpo TEXT, statsync TEXT )";

        db.execSQL(CREATE_ANOA_TABLE);

        String CREATE_DISTRIBUTOR_TABLE= "CREATE TABLE IF NOT EXISTS distributor" +
                "(iddistributorm TEXT, cardcodem TEXT, cardnamem TEXT, topdm TEXT, cldm TEXT )";

        db.execSQL(CREATE_DISTRIBUTOR_TABLE);

        String CREATE_ITEMPO_TABLE= "CREATE TABLE IF NOT EXISTS itempo" +
                "(itemcodem TEXT, itemcode TEXT, itemname TEXT, itemqtymax TEXT, itemqtyquota TEXT, itemfrgnname TEXT )";

        db.execSQL(CREATE_ITEMPO_TABLE);

        String CREATE_ITEMPOORM_TABLE= "CREATE TABLE IF NOT EXISTS itemorm" +
                "(itemcodem TEXT, idpoorm TEXT, itemcode TEXT, itemname TEXT, itemqtymax TEXT )";

        db.execSQL(CREATE_ITEMPOORM_TABLE);

        String CREATE_CHECKIN_TABLE= "CREATE TABLE IF NOT EXISTS checkin" +
                "(outletid TEXT, outletcode TEXT, outletname TEXT, userid TEXT, slpcode TEXT, latitudein TEXT, longitudein TEXT, dateinput TEXT, inputtime TEXT," +
                " latitudeout TEXT, longitudeout TEXT, statusbateraiin TEXT, statusbateraiout TEXT, mobid TEXT, outletmobid TEXT, dateout TEXT, outtime TEXT, " +
                "cardcodedistributor TEXT, statuscheckinout TEXT, statusync TEXT, cardnamedistributor TEXT )";

        db.execSQL(CREATE_CHECKIN_TABLE);

        String CREATE_UPDATEVERSION_TABLE= "CREATE TABLE IF NOT EXISTS updateversion" +
                "(idupdate TEXT, versionupdate TEXT, url TEXT, dateinput TEXT, timeinput TEXT, modedonlod TEXT )";

        db.execSQL(CREATE_UPDATEVERSION_TABLE);

        String CREATE_PROPINSI_TABLE= "CREATE TABLE IF NOT EXISTS propinsi" +
                "(idpropinsi TEXT,  propinsi TEXT, statusaktif TEXT )";

        db.execSQL(CREATE_PROPINSI_TABLE);

        String CREATE_KABUPATEN_TABLE= "CREATE TABLE IF NOT EXISTS kabupaten" +
                "(idkabupaten TEXT,  idpropinsi TEXT, kabupaten TEXT, statusaktif TEXT )";

        db.execSQL(CREATE_KABUPATEN_TABLE);

        String CREATE_KECAMATAN_TABLE= "CREATE TABLE IF NOT EXISTS kecamatan" +
                "(idkecamatan TEXT,  idkabupaten TEXT, kecamatan TEXT, statusaktif TEXT )";

        db.execSQL(CREATE_KECAMATAN_TABLE);

        String CREATE_KELURAHAN_TABLE= "CREATE TABLE IF NOT EXISTS kelurahan" +
                "(idkelurahan TEXT, idkecamatan TEXT, kelurahan TEXT, statusaktif TEXT )";

        db.execSQL(CREATE_KELURAHAN_TABLE);

        String CREATE_STATUSOUTLET_TABLE= "CREATE TABLE IF NOT EXISTS statusoutlet" +
                "(idstatusoutlet TEXT,  statusoutlet TEXT, statusaktif TEXT )";

        db.execSQL(CREATE_STATUSOUTLET_TABLE);

        String CREATE_LOKASIOUTLET_TABLE= "CREATE TABLE IF NOT EXISTS lokasioutlet" +
                "(idlokasioutlet TEXT,  lokasioutlet TEXT, statusaktif TEXT )";

        db.execSQL(CREATE_LOKASIOUTLET_TABLE);

        String CREATE_PRODUKUNGGULAN_TABLE= "CREATE TABLE IF NOT EXISTS produkunggulan" +
                "(idprodukunggulan TEXT, produkunggulan TEXT,statusaktif TEXT)";

        db.execSQL(CREATE_PRODUKUNGGULAN_TABLE);

        String CREATE_FREKWENSIKUNJUNGAN_TABLE= "CREATE TABLE IF NOT EXISTS frekwensikunjungan" +
                "(idfrekwensikunjungan TEXT, frekwensikunjungan TEXT,statusaktif TEXT)";

        db.execSQL(CREATE_FREKWENSIKUNJUNGAN_TABLE);

        String CREATE_SISTIMPEMBELIAN_TABLE= "CREATE TABLE IF NOT EXISTS sistimpembelian" +
                "(idsistimpembelian TEXT, sistimpembelian TEXT,statusaktif TEXT)";

        db.execSQL(CREATE_SISTIMPEMBELIAN_TABLE);

        String CREATE_SISTIMPEMBAYARAN_TABLE= "CREATE TABLE IF NOT EXISTS sistimpembayaran" +
                "(idsistimpembayaran TEXT, sistimpembayaran TEXT,statusaktif TEXT)";

        db.execSQL(CREATE_SISTIMPEMBAYARAN_TABLE);

        String CREATE_LAMATOP_TABLE= "CREATE TABLE IF NOT EXISTS lamatop" +
                "(idlamatop TEXT, lamatop TEXT, statusaktif TEXT)";

        db.execSQL(CREATE_LAMATOP_TABLE);

        // Add columns missing from tables created by older versions


        boolean Check=columnExistsInTable(db, "outlets", "rt");
        // SQLite rejects ADD COLUMN for a name the table already has, so every ALTER in this
        // section is guarded. outlets is created with rt already in its column list, so on a fresh
        // table this guard skips the ALTER. The ALTER only matters for an outlets table from an
        // earlier schema, which CREATE TABLE IF NOT EXISTS leaves unchanged.
        if (!Check) {
            String ALTER_OUTLETS_TABLE= "ALTER TABLE outlets ADD COLUMN rt TEXT";
            db.execSQL(ALTER_OUTLETS_TABLE);
        }


        boolean Check1=columnExistsInTable(db, "outlets", "rw");
        if (!Check1) {
            String ALTER_OUTLETS1_TABLE= "ALTER TABLE outlets ADD COLUMN rw TEXT";
            db.execSQL(ALTER_OUTLETS1_TABLE);
        }

        boolean Check2=columnExistsInTable(db, "outlets", "kabupaten");
        if (!Check2) {
            String ALTER_OUTLETS2_TABLE= "ALTER TABLE outlets ADD COLUMN kabupaten TEXT;";
            db.execSQL(ALTER_OUTLETS2_TABLE);
        }
        boolean Check3=columnExistsInTable(db, "outlets", "kecamatan");
        if (!Check3) {
            String ALTER_OUTLETS3_TABLE= "ALTER TABLE outlets ADD COLUMN kecamatan TEXT;";
            db.execSQL(ALTER_OUTLETS3_TABLE);
        }
        boolean Check4=columnExistsInTable(db, "outlets", "kelurahan");
        if (!Check4) {
            String ALTER_OUTLETS4_TABLE= "ALTER TABLE outlets ADD COLUMN kelurahan TEXT;";
            db.execSQL(ALTER_OUTLETS4_TABLE);
        }
        boolean Check5=columnExistsInTable(db, "outlets", "propinsi");
        if (!Check5) {
            String ALTER_OUTLETS5_TABLE= "ALTER TABLE outlets ADD COLUMN propinsi TEXT;";
            db.execSQL(ALTER_OUTLETS5_TABLE);
        }

        boolean Check6=columnExistsInTable(db, "outlets", "lokasioutlet");
        if (!Check6) {
            String ALTER_OUTLETS6_TABLE= "ALTER TABLE outlets ADD COLUMN lokasioutlet TEXT;";
            db.execSQL(ALTER_OUTLETS6_TABLE);
        }

        boolean Check7=columnExistsInTable(db, "outlets", "statusoutlet");
        if (!Check7) {
            String ALTER_OUTLETS7_TABLE= "ALTER TABLE outlets ADD COLUMN statusoutlet TEXT;";
            db.execSQL(ALTER_OUTLETS7_TABLE);
        }

        boolean Check8=columnExistsInTable(db, "outlets", "produkunggulan");
        if (!Check8) {
            String ALTER_OUTLETS8_TABLE= "ALTER TABLE outlets ADD COLUMN produkunggulan TEXT;";
            db.execSQL(ALTER_OUTLETS8_TABLE);
        }
        boolean Check9=columnExistsInTable(db, "outlets", "jadwalkunjungansalesman");
        if (!Check9) {
            String ALTER_OUTLETS9_TABLE= "ALTER TABLE outlets ADD COLUMN jadwalkunjungansalesman TEXT;";
            db.execSQL(ALTER_OUTLETS9_TABLE);
        }

        boolean Check10=columnExistsInTable(db, "outlets", "frewkwensikunjungan");
        if (!Check10) {
            String ALTER_OUTLETS10_TABLE= "ALTER TABLE outlets ADD COLUMN frewkwensikunjungan TEXT;";
            db.execSQL(ALTER_OUTLETS10_TABLE);
        }

        boolean Check11=columnExistsInTable(db, "outlets", "fotohumans");
        if (!Check11) {
            String ALTER_OUTLETS11_TABLE= "ALTER TABLE outlets ADD COLUMN fotohumans TEXT;";
            db.execSQL(ALTER_OUTLETS11_TABLE);
        }

        boolean Check12=columnExistsInTable(db, "outlets", "sistimpembelian");
        if (!Check12) {
            String ALTER_OUTLETS12_TABLE= "ALTER TABLE outlets ADD COLUMN sistimpembelian TEXT;";
            db.execSQL(ALTER_OUTLETS12_TABLE);
        }

        boolean Check14=columnExistsInTable(db, "outlets", "sistimpembayarantop");
        if (!Check14) {
            String ALTER_OUTLETS13_TABLE= "ALTER TABLE outlets ADD COLUMN sistimpembayarantop TEXT;";
            db.execSQL(ALTER_OUTLETS13_TABLE);
        }

        boolean Check15=columnExistsInTable(db, "outlets", "lamanyatop");
        if (!Check15) {
            String ALTER_OUTLETS14_TABLE= "ALTER TABLE outlets ADD COLUMN lamanyatop TEXT;";
            db.execSQL(ALTER_OUTLETS14_TABLE);
        }

        boolean Check16=columnExistsInTable(db, "outlets", "statsupdate");
        if (!Check16) {
            String ALTER_OUTLETS15_TABLE= "ALTER TABLE outlets ADD COLUMN statsupdate TEXT;";
            db.execSQL(ALTER_OUTLETS15_TABLE);
        }

        boolean Check17=columnExistsInTable(db, "outlets", "statsadd");
        if (!Check17) {
            String ALTER_OUTLETS16_TABLE= "ALTER TABLE outlets ADD COLUMN statsadd TEXT;";
            db.execSQL(ALTER_OUTLETS16_TABLE);
        }

        boolean Check18=columnExistsInTable(db, "users", "slpcode");
        if (!Check18) {
            String ALTER_OUTLETS17_TABLE= "ALTER TABLE users ADD COLUMN slpcode TEXT;";
            db.execSQL(ALTER_OUTLETS17_TABLE);
        }

        boolean Check19=columnExistsInTable(db, "users", "fullname");
        if (!Check19) {
            String ALTER_OUTLETS18_TABLE= "ALTER TABLE users ADD COLUMN fullname TEXT;";
            db.execSQL(ALTER_OUTLETS18_TABLE);
        }
        boolean Check20=columnExistsInTable(db, "users", "jabatan");
        if (!Check20) {
            String ALTER_OUTLETS19_TABLE= "ALTER TABLE users ADD COLUMN jabatan TEXT;";
            db.execSQL(ALTER_OUTLETS19_TABLE);
        }
        boolean Check21=columnExistsInTable(db, "users", "divisi");
        if (!Check21) {
            String ALTER_OUTLETS20_TABLE= "ALTER TABLE users ADD COLUMN divisi TEXT;";
            db.execSQL(ALTER_OUTLETS20_TABLE);
        }
        boolean Check22=columnExistsInTable(db, "outlets", "verified");
        if (!Check22) {
            String ALTER_OUTLETS21_TABLE= "ALTER TABLE outlets ADD COLUMN verified TEXT;";
            db.execSQL(ALTER_OUTLETS21_TABLE);
        }
        boolean Check23=columnExistsInTable(db, "users", "syncoutlets");
        if (!Check23) {
            String ALTER_OUTLETS22_TABLE= "ALTER TABLE users ADD COLUMN syncoutlets TEXT;";
            db.execSQL(ALTER_OUTLETS22_TABLE);
        }
        boolean Check24=columnExistsInTable(db, "users", "datesync");
        if (!Check24) {
            String ALTER_OUTLETS23_TABLE= "ALTER TABLE users ADD COLUMN datesync TEXT;";
            db.execSQL(ALTER_OUTLETS23_TABLE);
        }

        // The itemorm CREATE above has no note column, so on a fresh database this ALTER is what
        // adds it, as the last column. The same holds for dateout and idusermobile on users,
        // dslpcode on distributor and autosyncanoa on anoa. The order of those ALTERs fixes the
        // order of the added columns at the end of each table.
        boolean Check25=columnExistsInTable(db, "itemorm", "note");
        if (!Check25) {
            String ALTER_OUTLETS24_TABLE= "ALTER TABLE itemorm ADD COLUMN note TEXT;";
            db.execSQL(ALTER_OUTLETS24_TABLE);
        }
        boolean Check26=columnExistsInTable(db, "users", "datein");
        if (!Check26) {
            String ALTER_OUTLETS25_TABLE= "ALTER TABLE users ADD COLUMN datein TEXT;";
            db.execSQL(ALTER_OUTLETS25_TABLE);
        }
        boolean Check27=columnExistsInTable(db, "users", "dateout");
        if (!Check27) {
            String ALTER_OUTLETS26_TABLE= "ALTER TABLE users ADD COLUMN dateout TEXT;";
            db.execSQL(ALTER_OUTLETS26_TABLE);
        }
        boolean Check28=columnExistsInTable(db, "users", "datenow");
        if (!Check28) {
            String ALTER_OUTLETS27_TABLE= "ALTER TABLE users ADD COLUMN datenow TEXT;";
            db.execSQL(ALTER_OUTLETS27_TABLE);
        }
        boolean Check29=columnExistsInTable(db, "outlets", "statusimgid");
        if (!Check29) {
            String ALTER_OUTLETS28_TABLE= "ALTER TABLE outlets ADD COLUMN statusimgid TEXT;";
            db.execSQL(ALTER_OUTLETS28_TABLE);
        }
        boolean Check30=columnExistsInTable(db, "outlets", "statusimgoutlet");
        if (!Check30) {
            String ALTER_OUTLETS29_TABLE= "ALTER TABLE outlets ADD COLUMN statusimgoutlet TEXT;";
            db.execSQL(ALTER_OUTLETS29_TABLE);
        }
        boolean Check31=columnExistsInTable(db, "outlets", "statusimghumans");
        if (!Check31) {
            String ALTER_OUTLETS30_TABLE= "ALTER TABLE outlets ADD COLUMN statusimghumans TEXT;";
            db.execSQL(ALTER_OUTLETS30_TABLE);
        }
        boolean Check32=columnExistsInTable(db, "outlets", "outletslpcode");
        if (!Check32) {
            String ALTER_OUTLETS31_TABLE= "ALTER TABLE outlets ADD COLUMN outletslpcode TEXT;";
            db.execSQL(ALTER_OUTLETS31_TABLE);
        }
        boolean Check33=columnExistsInTable(db, "distributor", "dslpcode");
        if (!Check33) {
            String ALTER_OUTLETS32_TABLE= "ALTER TABLE distributor ADD COLUMN dslpcode TEXT;";
            db.execSQL(ALTER_OUTLETS32_TABLE);
        }
        boolean Check34=columnExistsInTable(db, "outlets", "autosyncoutlets");
        if (!Check34) {
            String ALTER_OUTLETS33_TABLE= "ALTER TABLE outlets ADD COLUMN autosyncoutlets TEXT;";
            db.execSQL(ALTER_OUTLETS33_TABLE);
        }

        boolean Check35=columnExistsInTable(db, "anoa", "autosyncanoa");
        if (!Check35) {
            String ALTER_OUTLETS34_TABLE= "ALTER TABLE anoa ADD COLUMN autosyncanoa TEXT;";
            db.execSQL(ALTER_OUTLETS34_TABLE);
        }

        boolean Check37=columnExistsInTable(db, "users", "idusermobile");
        if (!Check37) {
            String ALTER_OUTLETS36_TABLE= "ALTER TABLE users ADD COLUMN idusermobile TEXT;";
            db.execSQL(ALTER_OUTLETS36_TABLE);
        }

        // This check must stay before the UPDATE below, which writes to syncbroken.
        boolean Check36=columnExistsInTable(db, "outlets", "syncbroken");
        if (!Check36) {
            String ALTER_OUTLETS35_TABLE= "ALTER TABLE outlets ADD COLUMN syncbroken TEXT;";
            db.execSQL(ALTER_OUTLETS35_TABLE);
        }

        // Only rows whose id_OTMO is not NULL are reset, because NULL = NULL is not true in SQL;
        // rows with a NULL id_OTMO keep their syncbroken value. This runs on every call to
        // onCreate. On a newly created outlets table it touches no rows.
        String ALTER_PRIMARY_KEY_USERS4 = "UPDATE outlets SET syncbroken ='' " +" WHERE id_OTMO=id_OTMO;";
        db.execSQL(ALTER_PRIMARY_KEY_USERS4);





        // SQLiteOpenHelper runs onCreate inside one transaction, and each helper's onCreate
        // receives this same db. Their work therefore commits or rolls back together with the
        // tables above. An exception in any of them leaves the database version unset, so onCreate
        // runs again on the next open. They run only after every CREATE and ALTER above. Each
        // helper is given the same file name and version 2.
        DBHandler1 InsertTo = new DBHandler1(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        InsertTo.onCreate(db);

        DBHandlerKabupatenKotaSunardi KK = new DBHandlerKabupatenKotaSunardi(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        KK.onCreate(db);

        DBHandlerKecamatanSunardi as1 = new DBHandlerKecamatanSunardi(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        as1.onCreate(db);

        DBHandlerKelurahanSunardi Kelurahan = new DBHandlerKelurahanSunardi(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        Kelurahan.onCreate(db);

        DBHandlerFrewkewnsiKunjungan FrewkewnsiKunjungan= new DBHandlerFrewkewnsiKunjungan(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        FrewkewnsiKunjungan.onCreate(db);

        DBHandlerLamaBerdiri LamaBerdiri= new DBHandlerLamaBerdiri(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        LamaBerdiri.onCreate(db);

        DBHandlerLamaTOP LamaTOP= new DBHandlerLamaTOP(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        LamaTOP.onCreate(db);

        DBHAndlerProdukUnggulan ProdukUnggulan= new DBHAndlerProdukUnggulan(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        ProdukUnggulan.onCreate(db);

        DBHandlerSistimPembayaran SistimPembayaran= new DBHandlerSistimPembayaran(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        SistimPembayaran.onCreate(db);

        DBHandlerSistimPembelian SistimPembelian= new DBHandlerSistimPembelian(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        SistimPembelian.onCreate(db);

        DBHandlerStatusBangunan StatusBangunan= new DBHandlerStatusBangunan(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        StatusBangunan.onCreate(db);

        DBHandlerStatusOutlet StatusOutlet= new DBHandlerStatusOutlet(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        StatusOutlet.onCreate(db);

        DBHandlerLokasiOutlet LokasiOutlet= new DBHandlerLokasiOutlet(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        LokasiOutlet.onCreate(db);
    }

}
