/*
 * Keeps the app's single SQLite database: creates and migrates tables for users, outlets,
 * check-ins, orders (anoa with itemorm lines), the item catalogue, distributors, collections,
 * payments, choice lists, regions and location pings, and offers one method per read or write.
 * Nearly every method opens the database, runs one query or ContentValues write, closes cursor and
 * connection, and returns model objects. Many lookups return through public static fields, so the
 * latest call on any instance decides what a later reader sees. Rows move through work queues by
 * '0'/'1' text flags that writers set and readers filter on.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteDatabase;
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
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import com.landelix.db.AnoaDB;
import com.landelix.db.CheckInDB;
import com.landelix.db.DataImageDB;
import com.landelix.db.DistributorOrderItemPODB;
import com.landelix.db.DistributorOrderPODB;
import com.landelix.db.SearchItemDB;
import java.util.ArrayList;
import com.landelix.db.DistributorDB;
import com.landelix.db.ItemORMDB;
import com.landelix.db.ItemOrderDB;
import com.landelix.db.NewOrderDB;
import com.landelix.db.OutletDB;
import com.landelix.db.EditOutletDB;
import com.landelix.db.FrewkwensiPenjualanDB;
import com.landelix.db.KabupatenDB;
import com.landelix.db.KecamatanDB;
import com.landelix.db.KeluarahanDB;
import com.landelix.db.LamaBerdiriDB;
import com.landelix.db.LokasiOutletDB;
import com.landelix.db.ProdukUnggulanDB;
import com.landelix.db.PropinsiDB;
import com.landelix.db.SistimPembelianDB;
import com.landelix.db.StatusOutletDB;
import com.landelix.db.AutoTenDB;
import com.landelix.db.CollectionListDB;
import com.landelix.db.CollectionPembayaranOutletDB;
import com.landelix.db.LamaTopDB;
import com.landelix.db.SistimPembayaranDB;
import com.landelix.db.StatusBangunanDB;
import com.landelix.db.UsersDB;

/**
 * As a SQLiteOpenHelper, onCreate runs on the first getWritableDatabase or getReadableDatabase
 * call when the file does not exist yet, and onUpgrade when the stored version is below 2. Every
 * instance is built with the same file name and version, so all instances read and write the same
 * database file, and results left in static fields are shared between them.
 */
public class DBHandler extends SQLiteOpenHelper {


    /**
     * The constructor, restoreDB, importDB, restoreDB1 and the helper classes built in onCreate
     * each repeat this file name as a literal, so a rename has to touch all of those places
     * together.
     */
    private static final String DATABASE_NAME = "TBS_MOBILE_DB_NASIONAL.db";
    /**
     * A file stored with version 1 runs onUpgrade once on its next open. The constructor passes
     * the literal 2, and the helper classes in onCreate receive 2 as well, so all of them must
     * stay equal to this value.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Set by every constructor call, so it holds the context of the most recently built instance.
     * onCreate and onUpgrade use it to build the other helper classes, which works because those
     * callbacks run only inside a get*Database call on an instance that already exists.
     */
    static Context DBHandlerContext;


    /**
     * Column-name constants. Many hold the same string, for example a large group all equal
     * "statusaktif", and the SQL in this class writes column names as literals, so renaming a
     * column means changing the query strings, not only these constants.
     */
    private static final String KEY_MID = "mid";
    private static final String KEY_MOBID = "mobid";
    private static final String KEY_FULLNAME = "fullname";
    private static final String KEY_JABATAN = "jabatan";


    private static final String KEY_USERID = "userid";
    private static final String KEY_PASSWORD = "usrpassword";
    private static final String KEY_IDPROPINSI = "idpropinsi";
    private static final String KEY_PROPINSI = "propinsi";
    private static final String KEY_IDKABUPATEN = "idkabupaten";
    private static final String KEY_KABUPATEN = "kabupaten";
    private static final String KEY_IDKECAMATAN = "idkecamatan";
    private static final String KEY_KECAMATAN = "kecamatan";
    private static final String KEY_IDKELURAHAN = "idkelurahan";
    private static final String KEY_KELURAHAN = "kelurahan";
    private static final String KEY_URL = "url";
    private static final String KEY_DIVISI = "divisi";
    private static final String KEY_STARTTIMERT = "starttimer";
    private static final String KEY_STARTLATITUDET = "startlatitude";
    private static final String KEY_STARTLONGITUDET = "startlongitude";
    private static final String KEY_PEMBAYARAN = "pembayaran";
    private static final String KEY_PEMBAYARAN_FRIENDS = "pembayaran";
    private static final String KEY_STATUSAKTIF = "statusaktif";
    private static final String KEY_STATUSAKTIFB = "statusaktif";
    private static final String KEY_STATUSIMGUPLOAD = "statsimgupload";
    private static final String KEY_STATUSADDOUTLET = "statsadd";
    private static final String KEY_STATUSUPDATEOUTLET = "statsupdate";
    private static final String KEY_STATUSUPDATEOUTLET_FRIENDS = "statsupdate";


    private static final String KEY_NAMEDISTRIBUTORCHECK = "cardnamedistributor";
    private static final String KEY_IDDISTRIBUTORCHECK = "cardcodedistributor";
    private static final String KEY_IDUSERCHECKIN = "userid";
    private static final String KEY_IDFREKWENSIKUNJUNGAN = "idfrekwensikunjungan";
    private static final String KEY_PRODUKUNGGULANOUTLET = "produkunggulan";
    private static final String KEY_PRODUKUNGGULAN = "produkunggulan";
    private static final String KEY_STATUSAKTIFUNGGULAN = "statusaktif";
    private static final String KEY_SISTIMPEMBAYARANNYA = "sistimpembayaran";
    private static final String KEY_STATUSAKTIFPEMBAYARANNYA = "statusaktif";
    private static final String KEY_STATUSAKTIFPEMBELIANNYA = "statusaktif";
    private static final String KEY_LOKASIOUTLETNYA = "lokasioutlet";
    private static final String KEY_STATUSAKTIFLOKASI = "statusaktif";
    private static final String KEY_STATUSAKTIFL = "statusaktif";
    private static final String KEY_LUNASCOL = "statuslunas";
    private static final String KEY_PAYMENT = "Payment";
    private static final String KEY_LATITUDECHECKIN = "latitudein";
    private static final String KEY_LONGITUDECHECKIN = "longitudein";
    private static final String KEY_LATITUDECHECKOUT = "latitudeout";
    private static final String KEY_LONGITUDECHECKOUT = "longitudeout";
    private static final String KEY_STATUSBATERAICHECKIN = "statusbateraiin";
    private static final String KEY_STATUSBATERAICHECKOUT = "statusbateraiout";
    private static final String KEY_STATUSCHECKINOUT = "statuscheckinout";
    private static final String KEY_SLPCODECHECKINOUT = "slpcode";
    private static final String KEY_SLPCODECOLP = "slpcode";
    private static final String KEY_SAPDOCNUMPCOL = "docnum";
    private static final String KEY_DATEINPUTPCOL = "date";
    private static final String KEY_IDPCOL = "idcoll";
    private static final String KEY_SLPCODECOL = "slpcode";
    private static final String KEY_SAPDOCNUMCOL = "docnum";
    private static final String KEY_DATEINPUTCOL = "date";
    private static final String KEY_IDCOL = "idcoll";
    private static final String KEY_SUDAHSYNC = "statusync";
    private static final String KEY_STATUSSYNCCOLECT = "sync";
    private static final String KEY_STATUSSUBMITCOLECT = "submit";
    private static final String KEY_PENGAJUANLIMITKREDIT = "sistimpembayarantop";
    private static final String KEY_IDSTARTACTIVITY = "idstartactivity";
    private static final String KEY_IDSISTIMPEMBELIAN = "idsistimpembelian";
    private static final String KEY_IDSISTIMPEMBAYARAN = "idsistimpembayaran";
    private static final String KEY_IDLOKASIOUTLET = "idlokasioutlet";
    private static final String KEY_IDPRODUKUNGGULAN = "idprodukunggulan";
    private static final String KEY_IDPOORM = "idpoorm";
    private static final String KEY_IDSTARAUTOTEN = "idautoten";
    private static final String KEY_IDUPDATESOFT = "idupdate";
    private static final String KEY_IDANOAEXPIRED = "id_anoaexpired";
    private static final String KEY_IDDELIVERYDUE = "id_deldue";
    private static final String KEY_SYNCOUTLET = "syncoutlets";
    private static final String KEY_AUTOSYNCOUTLET = "autosyncoutlets";
    private static final String KEY_AUTOSYNCOUTLET_FRIENDS = "autosyncoutlets";
    private static final String KEY_AUTOSYNC = "autosyncanoa";
    private static final String KEY_MODEDOWNLOAD = "modedonlod";
    private static final String KEY_DATEINPUTPO = "dateinput";
    private static final String KEY_STATUSPO = "statpo";
    private static final String KEY_STATSYNCTEN = "statsync";
    private static final String KEY_IDMID = "id_mid";
    private static final String KEY_IDORMO = "id_ormo";

    private static final String KEY_TOTALBAYARCOL = "totalbayar";
    private static final String KEY_SISTIMPEMBAYARANTOPO = "sistimpembayarantop";
    private static final String KEY_SISTIMPEMBAYARANTOPO_FRIENDS = "sistimpembayarantop";

    private static final String KEY_LIMITKREDITAWAL = "limitkreditawal";


    private static final String KEY_IDUSERMOBILE = "idusermobile";
    private static final String KEY_IDSTATUSBANGUNAN = "idstatusbangunan";
    private static final String KEY_IDLAMATOP = "idlamatop";
    private static final String KEY_IDSTATUSOUTLET = "idstatusoutlet";
    private static final String KEY_IDLAMABERDIRI = "idlamaberdiri";
    private static final String KEY_STATSYNCAWAL = "statsyncawal";
    private static final String KEY_STATSYNCAKHIR = "statsyncakhir";
    private static final String KEY_IDPEMBAYARANCOL = "idpembayaran";

    private static final String KEY_OWNER_ID = "owner_ID";
    private static final String KEY_OTHER_BRAND = "other_brand";
    private static final String KEY_IMG_ID = "img_ID";
    private static final String KEY_IMG_ID_FRIENDS = "img_ID";

    private static final String KEY_IMG_OUTLET = "img_outlet";
    private static final String KEY_IMG_OUTLET_FRIENDS = "img_outlet";
    private static final String KEY_FOTOHUMANS = "fotohumans";
    private static final String KEY_FOTOHUMANS_FRIENDS = "fotohumans";
    private static final String KEY_LATITUDE = "latitude";
    /**
     * The outlets column really is spelled longtitude, and every query, insert and update in this
     * class uses that spelling, so a query that names the column longitude would find nothing.
     */
    private static final String KEY_LONGITUDE = "longtitude";
    private static final String KEY_AbsenIN = "absen_in";
    private static final String KEY_AbsenOut = "absen_out";


    private static final String KEY_JADWALKUNJUANGANSALESMAN = "jadwalkunjungansalesman";
    private static final String KEY_FREKWENSIKUNJUNGAN = "frekwensikunjungan";
    private static final String KEY_FREKEWNSIKUNJUNGANO = "frewkwensikunjungan";
    private static final String KEY_LAMANYATOP = "lamanyatop";
    private static final String KEY_PENGAJUANNAIKLIMIT = "pengajuannaiklimit";
    private static final String KEY_RATARATAPENJUALAN = "rataratapenjualan";

    private static final String KEY_SISTIMPEMBELIANNYA = "sistimpembelian";
    private static final String KEY_LAMABERDIRI = "lamaberdirinya";
    private static final String KEY_IDMIDOUTLET = "id_mid";
    private static final String KEY_LOKASIOUTLETNYA_FRIENDS = "lokasioutlet";
    private static final String KEY_PRODUKUNGGULANOUTLET_FRIENDS = "produkunggulan";
    private static final String KEY_STATUSAKTIF_FRIENDS = "statusaktif";
    private static final String KEY_LIMITKREDITAWAL_FRIENDS = "limitkreditawal";
    private static final String KEY_SYNCOUTLET_FRIENDS = "syncoutlets";
    private static final String KEY_INPUTTIME = "inputtime";
    private static final String KEY_DATEINPUT = "dateinput";
    private static final String KEY_INPUTDATE = "dateinput";
    private static final String KEY_OUTLETMOBID = "outletmobid";
    private static final String KEY_NAME_OUTLET = "outletname";
    private static final String KEY_STAND_OUTLET = "stand_outlet";
    private static final String KEY_STAT_BUILDING = "stat_building";
    private static final String KEY_STAT_BUILDING_FRIENDS = "stat_building";
    private static final String KEY_OTCODECOL = "otcode";
    private static final String KEY_SAPDOCDATECOL = "docdate";
    private static final String KEY_OTNAMECOL = "otname";
    private static final String KEY_TOTALQTY = "totalqty";
    private static final String KEY_SAPDOCDUEDATECOL = "docduedate";
    private static final String KEY_TOTALVALUECOL = "totalvalue";
    private static final String KEY_OTADRESSCOL = "otadress";
    private static final String KEY_LAMATOP = "lamatop";
    private static final String KEY_TOTALSISAVALUECOL = "totalvaluesisa";
    private static final String KEY_MIDCOL = "mid";
    private static final String KEY_ID_OTMO = "id_OTMO";
    private static final String KEY_ID_OTMO_FRIENDS = "id_OTMO";
    private static final String KEY_OUTLETPHONE = "outletphone";
    private static final String KEY_IDNEWOUTDIS = "codedistributor";
    private static final String KEY_OUTLETCODE = "outletcode";
    private static final String KEY_ITEMCODEORM = "itemcode";
    private static final String KEY_TOTALSISAVALUECOLP = "totalvaluesisa";
    private static final String KEY_SLPCODEDM = "dslpcode";
    private static final String KEY_TOPDM = "topdm";
    private static final String KEY_USERIDCOL = "userid";
    private static final String KEY_IDITEMORM = "itemcodem";
    private static final String KEY_ITEMNAMEMORM = "itemname";
    private static final String KEY_ITEMFRGNNAME = "itemfrgnname";
    private static final String KEY_ITEMQTYMAXORM = "itemqtymax";
    private static final String KEY_ITEMQTYQUOTA = "itemqtyquota";


    private static final String KEY_TOTALPRICE = "totalprice";
    private static final String KEY_STATSYNCTENNEWOUTDIS = "statsync";
    private static final String KEY_USERIDANOA = "userid";
    private static final String KEY_OTCODEANOA = "id_otcode";
    private static final String KEY_DATEINPUTNEWOUTDIS = "dateinput";
    private static final String KEY_OTNAMENEWOUTDIS = "namedistributor";
    private static final String KEY_OTNAMEANOA = "otname";
    private static final String KEY_STATSYNCTENANOA = "statsync";
    private static final String KEY_AUTOSYNCNEWOUTDIS = "autosyncanoa";
    private static final String KEY_SLPCODEU = "slpcode";
    private static final String KEY_PENGAJUANLIMITKREDIT_FRIENDS = "sistimpembayarantop";
    private static final String KEY_OUTLET_MOB_ID = "outletmobid";
    private static final String KEY_MID_FRIENDS = "mid";
    private static final String KEY_OTCODE_FRIENDS = "otcode";
    private static final String KEY_OTNAME_FRIENDS = "otname";
    private static final String KEY_OTADDRESS_FRIENDS = "otaddress";
    private static final String KEY_OTCONTACT_FRIENDS = "otcontact";
    private static final String KEY_NAME_IMAGE = "nameimage";
    private static final String KEY_DATA_IMAGE_OUTLET = "dataimageoutlet";
    private static final String KEY_OTNOTE = "otnote";
    private static final String KEY_OTNOTE_FRIENDS = "otnote";
    private static final String KEY_LAMABERDIRIO_FRIENDS = "lamaberdiri";
    private static final String KEY_OUTLETPHONE_FRIENDS = "outletphone";
    private static final String KEY_TOP_FRIENDS = "top";
    private static final String KEY_STATUSOUTLET = "statusoutlet";
    private static final String KEY_JADWALKUNJUANGANSALESMAN_FRIENDS = "jadwalkunjungansalesman";
    private static final String KEY_FREKEWNSIKUNJUNGANO_FRIENDS = "frewkwensikunjungan";
    private static final String KEY_STATSYNCAWAL_FRIENDS = "statsyncawal";
    private static final String KEY_STATSYNCAKHIR_FRIENDS = "statsyncakhir";
    private static final String KEY_PENGAJUANNAIKLIMIT_FRIENDS = "pengajuannaiklimit";
    private static final String KEY_SISTIMPEMBELIANO_FRIENDS = "sistimpembelian";
    private static final String KEY_LAMABERDIRIO = "lamaberdiri";
    private static final String KEY_STATUSOUTLETNYA_FRIENDS = "statusoutlet";
    private static final String KEY_RATARATAPENJUALAN_FRIENDS = "rataratapenjualan";
    private static final String KEY_OWNER_ID_FRIENDS = "owner_ID";
    private static final String KEY_OTHER_BRAND_FRIENDS = "other_brand";
    private static final String KEY_STATUSADDOUTLET_FRIENDS = "statsadd";
    private static final String KEY_STAND_OUTLET_FRIENDS = "stand_outlet";
    private static final String KEY_OUTLETNAME = "outletname";
    private static final String KEY_LATITUDE_FRIENDS = "latitude";
    private static final String KEY_LONGITUDE_FRIENDS = "longtitude";
    private static final String KEY_STATUSBANGUNAN = "statusbangunan";
    private static final String KEY_RT = "rt";
    private static final String KEY_RW = "rw";
    private static final String KEY_OTWNER = "otowner";
    private static final String KEY_OTWNER_FRIENDS = "otowner";
    private static final String KEY_MULAIUSAHA = "mulaiusaha";
    private static final String KEY_MULAIUSAHA_FRIENDS = "mulaiusaha";
    private static final String KEY_TOP = "top";
    private static final String KEY_OTCONTACT = "otcontact";
    private static final String KEY_STATUSOUTLETNYA = "statusoutlet";
    private static final String KEY_OUTLETID = "outletid";
    private static final String KEY_REQUESTLIMITKREDIT = "requestlimitkredit";
    private static final String KEY_REQUESTLIMITKREDIT_FRIENDS = "requestlimitkredit";
    private static final String KEY_OTADDRESS = "otaddress";
    private static final String KEY_STATUSAPPROVE = "statusapprove";
    private static final String KEY_STATUSAPPROVE_FRIENDS = "statusapprove";
    private static final String KEY_STATUSIMGUPLOAD_FRIENDS = "statsimgupload";
    private static final String KEY_ITEMCODEO = "itemcode";
    private static final String KEY_OUTLETSLPCODE_FRIENDS = "outletslpcode";
    private static final String KEY_STATSYNCCOL = "statsync";
    private static final String KEY_SYNCBROKEN = "syncbroken";
    private static final String KEY_SYNCBROKEN_FRIENDS = "syncbroken";
    private static final String KEY_IDUSER = "iduser";
    private static final String KEY_OUTLETSLPCODE = "outletslpcode";
    private static final String KEY_OUTPUTTIME = "outtime";
    private static final String KEY_OUTPUTDATE = "dateout";
    private static final String KEY_TIMEINPUT = "timeinput";
    private static final String KEY_STARTTIMER = "starttimer";
    private static final String KEY_STARTLATITUDE = "startlatitude";
    private static final String KEY_STARTLONGITUDE = "startlongitude";

    private static final String KEY_MOBILEID = "mobileid";
    private static final String KEY_OTCODE = "otcode";
    private static final String KEY_DATE_UPDATE_FRIENDS = "date_update";
    private static final String KEY_TIME_UPDATE_FRIENDS = "time_update";
    private static final String KEY_DATE_INPUT_FRIENDS = "date_input";
    private static final String KEY_TIME_INPUT_FRIENDS = "time_input";
    private static final String KEY_OTNAME = "otname";
    private static final String KEY_LOKASIOUTLET = "lokasioutlet";

    private static final String KEY_ITEMQTYMAX = "itemqtymax";

    private static final String KEY_CARDNAMEM = "cardnamem";
    private static final String KEY_CARDCODEM = "cardcodem";
    private static final String KEY_IDDISTRIBUTORM = "iddistributorm";
    private static final String KEY_IDITEMM = "itemcodem";
    private static final String KEY_ITEMNAMEM = "itemname";
    private static final String KEY_IDKECAMATANKABUPATEN = "idkabupaten";
    private static final String KEY_KECAMATANOUTLET = "kecamatan";
    private static final String KEY_KECAMATANOUTLET_FRIENDS = "kecamatan";
    private static final String KEY_STATUSAKTIFKECAMATAN = "statusaktif";
    private static final String KEY_IDKELURAHANKECAMATAN = "idkecamatan";
    private static final String KEY_KELURAHANOUTLET = "kelurahan";
    private static final String KEY_KELURAHANOUTLET_FRIENDS = "kelurahan";
    private static final String KEY_STATUSAKTIFKELURAHAN = "statusaktif";
    private static final String KEY_IDKABUPATENPROPINSI = "idpropinsi";
    private static final String KEY_KABUPATENOUTLET = "kabupaten";
    private static final String KEY_KABUPATENOUTLET_FRIENDS = "kabupaten";
    private static final String KEY_STATUSAKTIFKABUPATEN = "statusaktif";
    private static final String KEY_PROPINSIOUTLET = "propinsi";
    private static final String KEY_PROPINSIOUTLET_FRIENDS = "propinsi";
    private static final String KEY_STATUSAKTIFPROPINSI = "statusaktif";
    private static final String KEY_SISTIMPEMBELIANO = "sistimpembelian";
    private static final String KEY_STATUSAKTIFSOUTLET = "statusaktif";
    private static final String KEY_STATUSAKTIFKUNJUNGAN = "statusaktif";
    private static final String KEY_STATUSAKTIFLAMATOP = "statusaktif";
    private static final String KEY_CLDM = "cldm";
    private static final String KEY_DATA_IMAGE_KTP = "dataimagektp";
    private static final String KEY_DATA_IMAGE_PEMILIK = "dataimagepemilik";
    private static final String KEY_LAMANYATOP_FRIENDS = "lamanyatop";
    private static final String KEY_OTCODENEWOUTDIS = "id_otcode";
    private static final String KEY_CREDITLIMIT_FRIENDS = "CreditLimit";
    private static final String KEY_CARDCODE = "cardcode";
    private static final String KEY_STATUSBATTERY = "statbattery";

    private static final String KEY_CARDCODE_FRIENDS = "cardcode";
    private static final String KEY_RT_FRIENDS = "rt";
    private static final String KEY_RW_FRIENDS = "rw";

    private static final String KEY_CREDITLIMIT = "CreditLimit";
    private static final String KEY_PAYMENT_FRIENDS = "Payment";

    private static final String KEY_DATE_UPDATE = "date_update";
    private static final String KEY_TIME_UPDATE = "time_update";
    private static final String KEY_DATE_INPUT = "date_input";
    private static final String KEY_TIME_INPUT = "time_input";

    /**
     * Shared result slots: lookup methods write their answer here and several also return it. They
     * are static, so all instances and threads share one copy, and a caller must read the value
     * right after its own call, before another lookup overwrites it.
     */
    public static String DistributorCheckIN, IDUserNya, FrekwensiKunjungan, BayarInvoice, AbsenNya, AbsenOUTNya, DateOutNya1, CountData, CardNameCol, CardCodeCol;
    private static final String KEY_USRIDPCOL = "usrid";
    public static String tanggalSekarang;
	/**
	 * Table names as constants; the queries below write the same names as literals, so both have
	 * to agree.
	 */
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
    /**
     * Folder under the public Downloads directory that holds the single backup copy written by
     * importDB and read back by restoreDB.
     */
    private static String DIRECTORYNAME = "BackupData";

	/**
	 * Stores the context in the static DBHandlerContext before any database is opened, so onCreate
	 * and onUpgrade, which only run later inside getWritableDatabase or getReadableDatabase, can
	 * hand it to the helper classes they construct.
	 */
	public DBHandler(Context context) {
        // Passes the name and version as literals; these equal DATABASE_NAME and DATABASE_VERSION,
        // and a null cursor factory means the default cursors are used.
        super(context, "TBS_MOBILE_DB_NASIONAL.db",null, 2);
        DBHandlerContext = context;
	}

    /**
     * Overwrites the live database file at pathDatabase with the copy named
     * TBS_MOBILE_DB_NASIONAL.db in Downloads/BackupData, the reverse direction of importDB. It
     * copies only when that folder is writable and the live file exists; otherwise it returns
     * without any message. Any exception, such as a missing backup file, is logged under TAG and
     * reported with a failure toast.
     */
    public static void restoreDB(Context context,String pathDatabase) {
        try {
            File sd = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DIRECTORYNAME);
            Environment.getDataDirectory();
            // canWrite is false when the folder does not exist or storage permission is missing,
            // and the method then does nothing at all.
            if (sd.canWrite()) {
                String currentDBPath = pathDatabase;
                String backupDBPath = "TBS_MOBILE_DB_NASIONAL.db";
                File currentDB = new File(currentDBPath);
                File backupDB = new File(sd, backupDBPath);

                // The check is on the live file, not on the backup; a missing backup file surfaces
                // as a FileNotFoundException caught below.
                if (currentDB.exists()) {
                    // Opening the FileOutputStream truncates the live file to zero length before
                    // anything is read, and transferFrom is asked for src.size() bytes from
                    // position 0; try-with-resources closes both channels even when the copy
                    // throws.
                    try (FileChannel src = new FileInputStream(backupDB).getChannel();
                         FileChannel dst = new FileOutputStream(currentDB).getChannel()) {
                        dst.transferFrom(src, 0, src.size());
                        src.close();
                        dst.close();
                    }
                    // Toast.makeText needs a thread with a Looper, normally the main thread, so
                    // this method is meant to be called from the UI thread.
                    Toast.makeText(context, "Database Restored successfully", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // The exception path shows a toast too, so it has the same Looper requirement as the
            // success path.
            Log.e(TAG, "Restore failed", e);
            Toast.makeText(context, "Restore failed", Toast.LENGTH_SHORT).show();
        }
    }

    // Copies the outlets from today's dated backup file into the app database.
    public void restoreDB1(final Context cotext)
    {
        // The file is chosen by today's date formatted as yyyyMMdd in the default locale, so only
        // a backup written the same calendar day is found; on any other day the method returns
        // without doing anything.
        String timeStamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        File sd = new File("/storage/emulated/0/Trace/DB/TBS_MOBILE_DB_NASIONAL"+timeStamp+".db");
        // Without a file for today there is no toast and no error, so a caller cannot tell a
        // missing backup from a finished restore.
        if (sd.exists())
        {
            // The script attaches the dated file as 'other' and the app's own database file as
            // 'other1', copies every outlets row, then detaches both. INSERT ... SELECT * pairs
            // columns by position, so both outlets tables need the same columns in the same order,
            // and copied rows are appended next to the rows already there.
            StringBuffer sbr=new StringBuffer(" ATTACH '/storage/emulated/0/Trace/DB/TBS_MOBILE_DB_NASIONAL"+timeStamp+".db"+"' AS 'other'; ");
            sbr.append(" ATTACH '/data/data/com.landelix.tracenasional/databases/TBS_MOBILE_DB_NASIONAL.db' AS 'other1';  ");
            sbr.append(" INSERT INTO other1."+TABLE_OUTLET+" SELECT * FROM other."+TABLE_OUTLET+"; ");

            sbr.append(" DETACH 'other1'; ");
            sbr.append(" DETACH 'other'; ");
            String selectQuerys = sbr.toString();
            SQLiteDatabase dbs = this.getWritableDatabase();
            // execSQL runs a single statement, so the script is split on ';' and the empty piece
            // after the last ';' is skipped; a ';' inside either path would split a statement in
            // two.
            for (String statement : selectQuerys.split(";")) {
                if (statement.trim().length() > 0) {
                    dbs.execSQL(statement);
                }
            }
            // Closing the connection here means the next call on this helper reopens the database.
            dbs.close();
            // The toast is posted to the main looper, so this method may run on a background
            // thread while the message still appears on the UI thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(cotext, "Data Has Been Restore", Toast.LENGTH_LONG).show();
                }
            });
        }
    }
    /**
     * Copies the live database file at PathDatabase into Downloads/BackupData under the fixed
     * name, replacing any earlier copy; restoreDB reads that same copy back. Exceptions are only
     * printed, so a failed copy shows no toast.
     */
    public static void importDB(Context context,String PathDatabase) {
        try {
            File sd = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DIRECTORYNAME);
            // mkdirs also creates a missing Downloads parent; if it fails, only a debug line is
            // logged and the writability check below then skips the copy.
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

                // Reading goes through a FileChannel on the raw file; opening the output stream
                // truncates the old backup first, so an interrupted copy leaves a short backup
                // file.
                try (FileChannel src = new FileInputStream(currentDB).getChannel();
                     FileChannel dst = new FileOutputStream(backupDB).getChannel()) {
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                }
                // Shown only after the copy returned without throwing; the same Looper requirement
                // as restoreDB's toasts applies.
                Toast.makeText(context, "Backup Successful!", Toast.LENGTH_LONG).show();
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs once inside the first open of a missing file, within the transaction SQLiteOpenHelper
     * opens for it, so a failing statement leaves no half-built schema. Every CREATE uses IF NOT
     * EXISTS and every column is TEXT except the image BLOBs, so numbers, dates and flags are
     * stored and compared as text throughout the class.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Images of an outlet are stored as BLOBs keyed by outletmobid text. There is no primary
        // key or unique constraint, so insertImageTo can store several rows for one outlet.
        String CREATE_TABLE_OUTLET_IAMGE= "CREATE TABLE IF NOT EXISTS outletimage(outletmobid TEXT, outletname TEXT, nameimage TEXT, dataimageoutlet BLOB, dataimagektp BLOB, dataimagepemilik BLOB )";
        db.execSQL(CREATE_TABLE_OUTLET_IAMGE);

        // Holds pairs of distributor code and id_otcode; none of the methods shown read or write
        // this table.
        String CREATE_TABLE_ADDNEWOUTLETFROMDISTRIBUTOR= "CREATE TABLE IF NOT EXISTS distributorforoutlet" +
                "(codedistributor TEXT, id_otcode TEXT )";

        db.execSQL(CREATE_TABLE_ADDNEWOUTLETFROMDISTRIBUTOR);

        // One row per payment. addbayarcollection fills it with submit '1' and leaves sync NULL
        // until updateSYNCNya sets '1'; deleteitemcollect relies on rowid order between payments
        // of one collection.
        String CREATE_PEMBAYARANCOLLECTION_TABLE= "CREATE TABLE IF NOT EXISTS pembayarancol" +
                "(idpembayaran TEXT, idcoll TEXT, totalbayar TEXT, docnum TEXT, usrid TEXT, slpcode TEXT, totalvaluesisa TEXT, sync TEXT, submit TEXT, date TEXT )";

        db.execSQL(CREATE_PEMBAYARANCOLLECTION_TABLE);

        // One row per open invoice; docnum decides in addNewCollection whether an invoice already
        // exists, and totalvaluesisa holds the remainder shown to the user.
        String CREATE_COLLECTION_TABLE= "CREATE TABLE IF NOT EXISTS collection" +
                "(mid TEXT, idcoll TEXT, userid TEXT, slpcode TEXT, otcode TEXT, otname TEXT, otadress TEXT, docnum TEXT, docdate TEXT, docduedate TEXT, totalvalue TEXT, totalvaluesisa TEXT, date TEXT, statuslunas TEXT, statsync TEXT )";

        db.execSQL(CREATE_COLLECTION_TABLE);

        // The outlets table has no primary key or unique constraint, so id_OTMO uniqueness depends
        // on the lookups in addOutletsSync and on the cleanup in deleteOutletNoSlpCode. Its flag
        // columns statsimgupload, statsadd, statsupdate and syncbroken drive the upload queries
        // further down.
        String CREATE_OUTLET_TABLE = "CREATE TABLE IF NOT EXISTS " +
                "outlets(mid TEXT,id_OTMO TEXT,codedistributor TEXT, namedistributor TEXT, userid TEXT,otcode TEXT,otname TEXT,otowner TEXT,owner_ID TEXT,otcontact TEXT,otaddress TEXT," +
                "CreditLimit TEXT,Payment TEXT,top TEXT,stat_building TEXT,stand_outlet TEXT,img_outlet TEXT,img_ID TEXT,latitude TEXT,longtitude TEXT,other_brand TEXT," +
                "otnote TEXT,statsyncawal TEXT,statsyncakhir TEXT,cardcode TEXT, statusaktif TEXT, statusapprove TEXT, lamaberdiri TEXT, date_input TEXT,time_input TEXT,date_update TEXT," +
                "time_update TEXT, statsimgupload TEXT, statsadd TEXT,statsupdate TEXT,lamanyatop TEXT, sistimpembayarantop TEXT, sistimpembelian TEXT, fotohumans TEXT, frewkwensikunjungan TEXT, jadwalkunjungansalesman TEXT, produkunggulan TEXT," +
                " statusoutlet TEXT, lokasioutlet TEXT, propinsi TEXT, kelurahan TEXT, kecamatan TEXT, kabupaten TEXT, rw TEXT, rt TEXT, verified TEXT, outletslpcode TEXT, autosyncoutlets TEXT, outletphone TEXT, id_otcode TEXT, statusimghumans TEXT, statusimgid TEXT, " +
                "statusimgoutlet TEXT, syncbroken TEXT)";

        db.execSQL(CREATE_OUTLET_TABLE);


        // Choice lists all share the shape id, label, statusaktif; the add methods upsert by id
        // and the getAll methods return id and label of every row.
        String CREATE_LAMABERDIRI_TABLE= "CREATE TABLE IF NOT EXISTS lamaberdiris" +
                "(idlamaberdiri TEXT, lamaberdirinya TEXT,statusaktif TEXT )";

        db.execSQL(CREATE_LAMABERDIRI_TABLE);

        String CREATE_STATUSBANGUNAN_TABLE= "CREATE TABLE IF NOT EXISTS statusbangunans" +
                "(idstatusbangunan TEXT, statusbangunan TEXT, statusaktif TEXT)";

        db.execSQL(CREATE_STATUSBANGUNAN_TABLE);

        // Stores start-of-day position and time; none of the methods shown read or write it.
        String CREATE_STARTUDAYS_TABLE= "CREATE TABLE IF NOT EXISTS startactivity" +
                "(idstartactivity TEXT, startlongitude TEXT, startlatitude TEXT, starttimer TEXT )";

        db.execSQL(CREATE_STARTUDAYS_TABLE);

        // Location pings written by addAutoTen; getAllAutoTen reads the newest unsynced one and
        // updateAutoTen flags it synced.
        String CREATE_STARTAUTOTEN_TABLE= "CREATE TABLE IF NOT EXISTS startautoten" +
                "(idautoten TEXT, startlongitude TEXT, startlatitude TEXT, starttimer TEXT, statsync TEXT, statbattery TEXT )";

        db.execSQL(CREATE_STARTAUTOTEN_TABLE);

        // This CREATE has no dateout or idusermobile column; the ALTER checks further down add
        // both, so even a fresh install ends up with them, appended after datenow.
        String CREATE_USERS_TABLE = "CREATE TABLE IF NOT EXISTS " +
                "users(iduser TEXT,idusername TEXT, usrpassword TEXT, mobileid TEXT, absen_in TEXT, absen_out TEXT, slpcode TEXT, fullname TEXT, jabatan TEXT, divisi TEXT, syncoutlets TEXT, " +
                " datesync TEXT, " +
                " datein TEXT, " +
                " datenow TEXT )";

        db.execSQL(CREATE_USERS_TABLE);

        // Order headers: id_ormo is the order id that itemorm.idpoorm refers to, id_otcode the
        // distributor code, statpo the submitted flag and statsync the synced flag. autosyncanoa
        // is added by an ALTER below.
        String CREATE_ANOA_TABLE= "CREATE TABLE IF NOT EXISTS anoa" +
                "(id_mid TEXT, id_ormo TEXT, userid TEXT, id_otcode TEXT, id_deldue TEXT, id_anoaexpired TEXT, dateinput TEXT, statpo TEXT, statsync TEXT )";

        db.execSQL(CREATE_ANOA_TABLE);

        // cardcodem is the code that anoa.id_otcode and the joins in this class refer to; dslpcode
        // is added below by ALTER, which places it at index 5 for SELECT *.
        String CREATE_DISTRIBUTOR_TABLE= "CREATE TABLE IF NOT EXISTS distributor" +
                "(iddistributorm TEXT, cardcodem TEXT, cardnamem TEXT, topdm TEXT, cldm TEXT )";

        db.execSQL(CREATE_DISTRIBUTOR_TABLE);

        // Column order matters because getitemsPO and getAllitemsPO read SELECT * by position:
        // itemcodem 0, itemcode 1, itemname 2, itemqtymax 3, itemqtyquota 4, itemfrgnname 5.
        String CREATE_ITEMPO_TABLE= "CREATE TABLE IF NOT EXISTS itempo" +
                "(itemcodem TEXT, itemcode TEXT, itemname TEXT, itemqtymax TEXT, itemqtyquota TEXT, itemfrgnname TEXT )";

        db.execSQL(CREATE_ITEMPO_TABLE);

        // Order lines: idpoorm links to anoa.id_ormo, itemqtymax holds the ordered quantity
        // written by updateItemnya, and the note column is added by ALTER below.
        String CREATE_ITEMPOORM_TABLE= "CREATE TABLE IF NOT EXISTS itemorm" +
                "(itemcodem TEXT, idpoorm TEXT, itemcode TEXT, itemname TEXT, itemqtymax TEXT )";

        db.execSQL(CREATE_ITEMPOORM_TABLE);

        // One row per visit. statuscheckinout '0' marks the visit as open and '1' as closed, while
        // statusync '0' queues it for getAllCheckIn and '1' marks it sent.
        String CREATE_CHECKIN_TABLE= "CREATE TABLE IF NOT EXISTS checkin" +
                "(outletid TEXT, outletcode TEXT, outletname TEXT, userid TEXT, slpcode TEXT, latitudein TEXT, longitudein TEXT, dateinput TEXT, inputtime TEXT," +
                " latitudeout TEXT, longitudeout TEXT, statusbateraiin TEXT, statusbateraiout TEXT, mobid TEXT, outletmobid TEXT, dateout TEXT, outtime TEXT, " +
                "cardcodedistributor TEXT, statuscheckinout TEXT, statusync TEXT, cardnamedistributor TEXT )";

        db.execSQL(CREATE_CHECKIN_TABLE);

        // Stores app version records; none of the methods shown read or write it.
        String CREATE_UPDATEVERSION_TABLE= "CREATE TABLE IF NOT EXISTS updateversion" +
                "(idupdate TEXT, versionupdate TEXT, url TEXT, dateinput TEXT, timeinput TEXT, modedonlod TEXT )";

        db.execSQL(CREATE_UPDATEVERSION_TABLE);

        // Regions form a chain: kabupaten points to propinsi by idpropinsi, kecamatan to kabupaten
        // by idkabupaten and kelurahan to kecamatan by idkecamatan, which getAllKabupaten,
        // getAllKecamatan and getAllKelurahan walk down.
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
        // Each check adds a column only when columnExistsInTable does not find it, because ALTER
        // TABLE ADD COLUMN fails on a duplicate name. On a fresh install every outlets check finds
        // its column already, while users gains dateout and idusermobile, itemorm gains note,
        // distributor gains dslpcode and anoa gains autosyncanoa.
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

        boolean Check36=columnExistsInTable(db, "outlets", "syncbroken");
        if (!Check36) {
            String ALTER_OUTLETS35_TABLE= "ALTER TABLE outlets ADD COLUMN syncbroken TEXT;";
            db.execSQL(ALTER_OUTLETS35_TABLE);
        }

        // id_OTMO=id_OTMO is true for every row whose id_OTMO is not NULL, so this blanks
        // syncbroken on all those rows and leaves rows with a NULL id unchanged; on a fresh
        // install the table is still empty and no row changes.
        String ALTER_PRIMARY_KEY_USERS4 = "UPDATE outlets SET syncbroken ='' " +" WHERE id_OTMO=id_OTMO;";
        db.execSQL(ALTER_PRIMARY_KEY_USERS4);


        // Each helper class is built with the same file name and version, and its onCreate is
        // called on this very db, so its work runs inside this creation step; DBHandlerContext is
        // already set because the constructor ran before any open.
        DBHandler1 InsertTo = new DBHandler1(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        InsertTo.onCreate(db);

        DBHandlerKabupatenKotaSunardi KK = new DBHandlerKabupatenKotaSunardi(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        KK.onCreate(db);

        DBHandlerKecamatanSunardi Kecamatan = new DBHandlerKecamatanSunardi(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
        Kecamatan.onCreate(db);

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

	// Recreates tables, adds missing columns and migrates old users and outlets data
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// SQLiteOpenHelper calls onUpgrade only when the stored version is lower than the
		// requested one, so this guard always holds there and matters only for direct calls. With
		// version 2 it runs for a version-1 file, inside the helper's transaction, so a failing
		// statement rolls the whole migration back.
		if(oldVersion < newVersion) {

			Log.i("VERSION", ""+newVersion);

			// Order matters: users is emptied, any old_users or old_outlet still in the file is
			// dropped so the renames below cannot clash with an existing table, and users is then
			// renamed to old_users to make room for the rebuilt table.
			String ALTER_PRIMARY_KEY_USERS6 = "DELETE FROM users;";
			db.execSQL(ALTER_PRIMARY_KEY_USERS6);
			String ALTER_PRIMARY_KEY_USERS2 = "DROP TABLE IF EXISTS old_users;";
			db.execSQL(ALTER_PRIMARY_KEY_USERS2);
			String ALTER_PRIMARY_KEY_USERS11 = "DROP TABLE IF EXISTS old_outlet;";
			db.execSQL(ALTER_PRIMARY_KEY_USERS11);
			String ALTER_PRIMARY_KEY_USERS = "ALTER TABLE users RENAME TO old_users;";
			db.execSQL(ALTER_PRIMARY_KEY_USERS);

			// Table OutletImage
			String CREATE_TABLE_OUTLET_IAMGE = "CREATE TABLE IF NOT EXISTS outletimage(outletmobid TEXT, outletname TEXT, nameimage TEXT, dataimageoutlet BLOB, dataimagektp BLOB, dataimagepemilik BLOB )";
			// These CREATE statements only add tables missing from a version-1 file; tables that
			// already exist keep their data and their columns because of IF NOT EXISTS.
			db.execSQL(CREATE_TABLE_OUTLET_IAMGE);
			
			// Table Pembayaran Collection
			String CREATE_PEMBAYARANCOLLECTION_TABLE = "CREATE TABLE IF NOT EXISTS pembayarancol(idpembayaran TEXT, idcoll TEXT, totalbayar TEXT, docnum TEXT, usrid TEXT, slpcode TEXT, totalvaluesisa TEXT, sync TEXT, submit TEXT, date TEXT )";
			db.execSQL(CREATE_PEMBAYARANCOLLECTION_TABLE);

			// Table Collection
			String CREATE_COLLECTION_TABLE = "CREATE TABLE IF NOT EXISTS collection(mid TEXT, idcoll TEXT, userid TEXT, slpcode TEXT, otcode TEXT, otname TEXT, otadress TEXT, docnum TEXT, docdate TEXT, docduedate TEXT, totalvalue TEXT, totalvaluesisa TEXT, date TEXT, statuslunas TEXT, statsync TEXT )";
			db.execSQL(CREATE_COLLECTION_TABLE);

			// Table Users Table
			String CREATE_USERS_TABLE = "CREATE TABLE IF NOT EXISTS users(iduser TEXT,idusername TEXT, usrpassword TEXT, mobileid TEXT, absen_in TEXT, absen_out TEXT )";
			// The rebuilt users table starts with six columns. Because columnExistsInTable now
			// looks at this new table, the checks below add slpcode, fullname, jabatan, divisi,
			// syncoutlets, datesync, datein, dateout, datenow and idusermobile to it.
			db.execSQL(CREATE_USERS_TABLE);

			// Table Tabel lama berdiri
			String CREATE_LAMABERDIRI_TABLE = "CREATE TABLE IF NOT EXISTS lamaberdiris(idlamaberdiri TEXT, lamaberdirinya TEXT,statusaktif TEXT)";
			db.execSQL(CREATE_LAMABERDIRI_TABLE);

			// Table Status Bangunan
			String CREATE_STATUSBANGUNAN_TABLE = "CREATE TABLE IF NOT EXISTS statusbangunans(idstatusbangunan TEXT, statusbangunan TEXT,statusaktif TEXT)";
			db.execSQL(CREATE_STATUSBANGUNAN_TABLE);


			////////////////////////////
			// QUERY TABLE START ACTIVITY
			String CREATE_STARTUDAYS_TABLE = "CREATE TABLE IF NOT EXISTS startactivity(idstartactivity TEXT, startlongitude TEXT, startlatitude TEXT, starttimer TEXT )";
			db.execSQL(CREATE_STARTUDAYS_TABLE);
			
			// QUERY TABLE START AUTO10
			String CREATE_STARTAUTOTEN_TABLE = "CREATE TABLE IF NOT EXISTS startautoten(idautoten TEXT, startlongitude TEXT, startlatitude TEXT, starttimer TEXT, statsync TEXT, statbattery TEXT )";
			db.execSQL(CREATE_STARTAUTOTEN_TABLE);

			// Table Anao
			String CREATE_ANOA_TABLE = "CREATE TABLE IF NOT EXISTS anoa(id_mid TEXT, id_ormo TEXT, userid TEXT, id_otcode TEXT, id_deldue TEXT, id_anoaexpired TEXT, dateinput TEXT, statpo TEXT, statsync TEXT )";
			db.execSQL(CREATE_ANOA_TABLE);

			// Table Distributor
			String CREATE_DISTRIBUTOR_TABLE = "CREATE TABLE IF NOT EXISTS distributor(iddistributorm TEXT, cardcodem TEXT, cardnamem TEXT, topdm TEXT, cldm TEXT )";
			db.execSQL(CREATE_DISTRIBUTOR_TABLE);

			// Table Item PO
			String CREATE_ITEMPO_TABLE = "CREATE TABLE IF NOT EXISTS itempo(itemcodem TEXT, itemcode TEXT, itemname TEXT, itemqtymax TEXT, itemqtyquota TEXT, itemfrgnname TEXT )";
			db.execSQL(CREATE_ITEMPO_TABLE);

			// Table Item ORM
			String CREATE_ITEMPOORM_TABLE = "CREATE TABLE IF NOT EXISTS itemorm(itemcodem TEXT, idpoorm TEXT, itemcode TEXT, itemname TEXT, itemqtymax TEXT )";
			db.execSQL(CREATE_ITEMPOORM_TABLE);

			// Table CheckIn
			String CREATE_CHECKIN_TABLE = "CREATE TABLE IF NOT EXISTS checkin(outletid TEXT, outletcode TEXT, outletname TEXT, userid TEXT, slpcode TEXT, latitudein TEXT, longitudein TEXT, dateinput TEXT, inputtime TEXT, latitudeout TEXT, longitudeout TEXT, statusbateraiin TEXT, statusbateraiout TEXT, mobid TEXT, outletmobid TEXT, dateout TEXT, outtime TEXT, cardcodedistributor TEXT, statuscheckinout TEXT, statusync TEXT, cardnamedistributor TEXT )";
			db.execSQL(CREATE_CHECKIN_TABLE);

			/////////////////////////////////////////
			// QUERY TABLE VERSION
			/////////////////////////////////////////
			String CREATE_UPDATEVERSION_TABLE = "CREATE TABLE IF NOT EXISTS updateversion(idupdate TEXT, versionupdate TEXT, url TEXT, dateinput TEXT, timeinput TEXT, modedonlod TEXT )";
			db.execSQL(CREATE_UPDATEVERSION_TABLE);


			//////////////////////////////
			// Master data tables
			/////////////////////////////
			String CREATE_PROPINSI_TABLE = "CREATE TABLE IF NOT EXISTS propinsi(idpropinsi TEXT,  propinsi TEXT, statusaktif TEXT )";
			db.execSQL(CREATE_PROPINSI_TABLE);

			String CREATE_KABUPATEN_TABLE = "CREATE TABLE IF NOT EXISTS kabupaten(idkabupaten TEXT,  idpropinsi TEXT, kabupaten TEXT, statusaktif TEXT )";
			db.execSQL(CREATE_KABUPATEN_TABLE);

			String CREATE_KECAMATAN_TABLE = "CREATE TABLE IF NOT EXISTS kecamatan(idkecamatan TEXT,  idkabupaten TEXT, kecamatan TEXT, statusaktif TEXT )";
			db.execSQL(CREATE_KECAMATAN_TABLE);

			String CREATE_KELURAHAN_TABLE = "CREATE TABLE IF NOT EXISTS kelurahan(idkelurahan TEXT, idkecamatan TEXT, kelurahan TEXT, statusaktif TEXT )";
			db.execSQL(CREATE_KELURAHAN_TABLE);

			String CREATE_STATUSOUTLET_TABLE = "CREATE TABLE IF NOT EXISTS statusoutlet(idstatusoutlet TEXT,  statusoutlet TEXT, statusaktif TEXT )";
			db.execSQL(CREATE_STATUSOUTLET_TABLE);

			String CREATE_LOKASIOUTLET_TABLE = "CREATE TABLE IF NOT EXISTS lokasioutlet(idlokasioutlet TEXT,  lokasioutlet TEXT, statusaktif TEXT )";
			db.execSQL(CREATE_LOKASIOUTLET_TABLE);

			String CREATE_PRODUKUNGGULAN_TABLE = "CREATE TABLE IF NOT EXISTS produkunggulan(idprodukunggulan TEXT, produkunggulan TEXT,statusaktif TEXT )";
			db.execSQL(CREATE_PRODUKUNGGULAN_TABLE);

			String CREATE_FREKWENSIKUNJUNGAN_TABLE = "CREATE TABLE IF NOT EXISTS frekwensikunjungan(idfrekwensikunjungan TEXT, frekwensikunjungan TEXT, statusaktif TEXT )";
			db.execSQL(CREATE_FREKWENSIKUNJUNGAN_TABLE);

			String CREATE_SISTIMPEMBELIAN_TABLE = "CREATE TABLE IF NOT EXISTS sistimpembelian(idsistimpembelian TEXT, sistimpembelian TEXT,statusaktif TEXT)";
			db.execSQL(CREATE_SISTIMPEMBELIAN_TABLE);

			String CREATE_SISTIMPEMBAYARAN_TABLE = "CREATE TABLE IF NOT EXISTS sistimpembayaran(idsistimpembayaran TEXT, sistimpembayaran TEXT,statusaktif TEXT)";
			db.execSQL(CREATE_SISTIMPEMBAYARAN_TABLE);

			String CREATE_LAMATOP_TABLE = "CREATE TABLE IF NOT EXISTS lamatop(idlamatop TEXT, lamatop TEXT, statusaktif TEXT )";
			db.execSQL(CREATE_LAMATOP_TABLE);


			/////////////////////////////////////////////////////////////
			// variablel to check if new column added, if not then add the column
			/////////////////////////////////////////////////////////////
			boolean Check  = columnExistsInTable(db, "outlets", "rt");
			// The outlets checks run on the old table before it is renamed, so every column the
			// copy statement below reads from old_outlet, such as statusimghumans or
			// outletslpcode, is sure to exist there.
			if(!Check) {
				String ALTER_OUTLETS_TABLE = "ALTER TABLE outlets ADD COLUMN rt TEXT";
				db.execSQL(ALTER_OUTLETS_TABLE);
			}

			boolean Check1  = columnExistsInTable(db, "outlets", "rw");
			if(!Check1) {
				String ALTER_OUTLETS1_TABLE = "ALTER TABLE outlets ADD COLUMN rw TEXT";
				db.execSQL(ALTER_OUTLETS1_TABLE);
			}

			boolean Check2  = columnExistsInTable(db, "outlets", "kabupaten");
			if(!Check2) {
				String ALTER_OUTLETS2_TABLE = "ALTER TABLE outlets ADD COLUMN kabupaten TEXT;";
				db.execSQL(ALTER_OUTLETS2_TABLE);
			}

			boolean Check3  = columnExistsInTable(db, "outlets", "kecamatan");
			if(!Check3) {
				String ALTER_OUTLETS3_TABLE = "ALTER TABLE outlets ADD COLUMN kecamatan TEXT;";
				db.execSQL(ALTER_OUTLETS3_TABLE);
			}

			boolean Check4  = columnExistsInTable(db, "outlets", "kelurahan");
			if(!Check4) {
				String ALTER_OUTLETS4_TABLE = "ALTER TABLE outlets ADD COLUMN kelurahan TEXT;";
				db.execSQL(ALTER_OUTLETS4_TABLE);
			}

			boolean Check5  = columnExistsInTable(db, "outlets", "propinsi");
			if(!Check5) {
				String ALTER_OUTLETS5_TABLE = "ALTER TABLE outlets ADD COLUMN propinsi TEXT;";
				db.execSQL(ALTER_OUTLETS5_TABLE);
			}

			boolean Check6  = columnExistsInTable(db, "outlets", "lokasioutlet");
			if(!Check6) {
				String ALTER_OUTLETS6_TABLE = "ALTER TABLE outlets ADD COLUMN lokasioutlet TEXT;";
				db.execSQL(ALTER_OUTLETS6_TABLE);
			}

			boolean Check7  = columnExistsInTable(db, "outlets", "statusoutlet");
			if(!Check7) {
				String ALTER_OUTLETS7_TABLE = "ALTER TABLE outlets ADD COLUMN statusoutlet TEXT;";
				db.execSQL(ALTER_OUTLETS7_TABLE);
			}

			boolean Check8  = columnExistsInTable(db, "outlets", "produkunggulan");
			if(!Check8) {
				String ALTER_OUTLETS8_TABLE = "ALTER TABLE outlets ADD COLUMN produkunggulan TEXT;";
				db.execSQL(ALTER_OUTLETS8_TABLE);
			}

			boolean Check9  = columnExistsInTable(db, "outlets", "jadwalkunjungansalesman");
			if(!Check9) {
				String ALTER_OUTLETS9_TABLE = "ALTER TABLE outlets ADD COLUMN jadwalkunjungansalesman TEXT;";
				db.execSQL(ALTER_OUTLETS9_TABLE);
			}

			boolean Check10  = columnExistsInTable(db, "outlets", "frewkwensikunjungan");
			if(!Check10) {
				String ALTER_OUTLETS10_TABLE = "ALTER TABLE outlets ADD COLUMN frewkwensikunjungan TEXT;";
				db.execSQL(ALTER_OUTLETS10_TABLE);
			}

			boolean Check11  = columnExistsInTable(db, "outlets", "fotohumans");
			if(!Check11) {
				String ALTER_OUTLETS11_TABLE = "ALTER TABLE outlets ADD COLUMN fotohumans TEXT;";
				db.execSQL(ALTER_OUTLETS11_TABLE);
			}

			boolean Check12  = columnExistsInTable(db, "outlets", "sistimpembelian");
			if(!Check12) {
				String ALTER_OUTLETS12_TABLE = "ALTER TABLE outlets ADD COLUMN sistimpembelian TEXT;";
				db.execSQL(ALTER_OUTLETS12_TABLE);
			}

			boolean Check14  = columnExistsInTable(db, "outlets", "sistimpembayarantop");
			if(!Check14) {
				String ALTER_OUTLETS13_TABLE = "ALTER TABLE outlets ADD COLUMN sistimpembayarantop TEXT;";
				db.execSQL(ALTER_OUTLETS13_TABLE);
			}

			boolean Check15  = columnExistsInTable(db, "outlets", "lamanyatop");
			if(!Check15) {
				String ALTER_OUTLETS14_TABLE = "ALTER TABLE outlets ADD COLUMN lamanyatop TEXT;";
				db.execSQL(ALTER_OUTLETS14_TABLE);
			}

			//kebutuhan update outlet table
			boolean Check16  = columnExistsInTable(db, "outlets", "statsupdate");
			if(!Check16) {
				String ALTER_OUTLETS15_TABLE = "ALTER TABLE outlets ADD COLUMN statsupdate TEXT;";
				db.execSQL(ALTER_OUTLETS15_TABLE);
			}

			boolean Check17  = columnExistsInTable(db, "outlets", "statsadd");
			if(!Check17) {
				String ALTER_OUTLETS16_TABLE = "ALTER TABLE outlets ADD COLUMN statsadd TEXT;";
				db.execSQL(ALTER_OUTLETS16_TABLE);
			}
			//kebutuhan update  users
			boolean Check18  = columnExistsInTable(db, "users", "slpcode");
			if(!Check18) {
				String ALTER_OUTLETS17_TABLE = "ALTER TABLE users ADD COLUMN slpcode TEXT;";
				db.execSQL(ALTER_OUTLETS17_TABLE);
			}

			boolean Check19  = columnExistsInTable(db, "users", "fullname");
			if(!Check19) {
				String ALTER_OUTLETS18_TABLE = "ALTER TABLE users ADD COLUMN fullname TEXT;";
				db.execSQL(ALTER_OUTLETS18_TABLE);
			}

			boolean Check20  = columnExistsInTable(db, "users", "jabatan");
			if(!Check20) {
				String ALTER_OUTLETS19_TABLE = "ALTER TABLE users ADD COLUMN jabatan TEXT;";
				db.execSQL(ALTER_OUTLETS19_TABLE);
			}

			boolean Check21  = columnExistsInTable(db, "users", "divisi");
			if(!Check21) {
				String ALTER_OUTLETS20_TABLE = "ALTER TABLE users ADD COLUMN divisi TEXT;";
				db.execSQL(ALTER_OUTLETS20_TABLE);
			}

			boolean Check22  = columnExistsInTable(db, "outlets", "verified");
			if(!Check22) {
				String ALTER_OUTLETS21_TABLE = "ALTER TABLE outlets ADD COLUMN verified TEXT;";
				db.execSQL(ALTER_OUTLETS21_TABLE);
			}

			boolean Check23  = columnExistsInTable(db, "users", "syncoutlets");
			if(!Check23) {
				String ALTER_OUTLETS22_TABLE = "ALTER TABLE users ADD COLUMN syncoutlets TEXT; ";
				db.execSQL(ALTER_OUTLETS22_TABLE);
			}

			boolean Check24  = columnExistsInTable(db, "users", "datesync");
			if(!Check24) {
				String ALTER_OUTLETS23_TABLE = "ALTER TABLE users ADD COLUMN datesync TEXT;";
				db.execSQL(ALTER_OUTLETS23_TABLE);
			}

			//note itemorm
			boolean Check25  = columnExistsInTable(db, "itemorm", "note");
			if(!Check25) {
				String ALTER_OUTLETS24_TABLE = "ALTER TABLE itemorm ADD COLUMN note TEXT;";
				db.execSQL(ALTER_OUTLETS24_TABLE);
			}

			boolean Check26  = columnExistsInTable(db, "users", "datein");
			if(!Check26) {
				String ALTER_OUTLETS25_TABLE = "ALTER TABLE users ADD COLUMN datein TEXT;";
				db.execSQL(ALTER_OUTLETS25_TABLE);
			}
			
			boolean Check27  = columnExistsInTable(db, "users", "dateout");
			if(!Check27) {
				String ALTER_OUTLETS26_TABLE = "ALTER TABLE users ADD COLUMN dateout TEXT;";
				db.execSQL(ALTER_OUTLETS26_TABLE);
			}

			boolean Check28  = columnExistsInTable(db, "users", "datenow");
			if(!Check28) {
				String ALTER_OUTLETS27_TABLE = "ALTER TABLE users ADD COLUMN datenow TEXT;";
				db.execSQL(ALTER_OUTLETS27_TABLE);
			}

			//outlet table
			boolean Check29  = columnExistsInTable(db, "outlets", "statusimgid");
			if(!Check29) {
				String ALTER_OUTLETS28_TABLE = "ALTER TABLE outlets ADD COLUMN statusimgid TEXT;";
				db.execSQL(ALTER_OUTLETS28_TABLE);
			}

			boolean Check30  = columnExistsInTable(db, "outlets", "statusimgoutlet");
			if(!Check30) {
				String ALTER_OUTLETS29_TABLE = "ALTER TABLE outlets ADD COLUMN statusimgoutlet TEXT;";
				db.execSQL(ALTER_OUTLETS29_TABLE);
			}

			boolean Check31  = columnExistsInTable(db, "outlets", "statusimghumans");
			if(!Check31) {
				String ALTER_OUTLETS30_TABLE = "ALTER TABLE outlets ADD COLUMN statusimghumans TEXT;";
				db.execSQL(ALTER_OUTLETS30_TABLE);
			}

			boolean Check32  = columnExistsInTable(db, "outlets", "outletslpcode");
			if(!Check32) {
				String ALTER_OUTLETS31_TABLE = "ALTER TABLE outlets ADD COLUMN outletslpcode TEXT;";
				db.execSQL(ALTER_OUTLETS31_TABLE);
			}

			boolean Check33  = columnExistsInTable(db, "distributor", "dslpcode");
			if(!Check33) {
				String ALTER_OUTLETS32_TABLE = "ALTER TABLE distributor ADD COLUMN dslpcode TEXT;";
				db.execSQL(ALTER_OUTLETS32_TABLE);
			}

			boolean Check35  = columnExistsInTable(db, "anoa", "autosyncanoa");
			if(!Check35) {
				String ALTER_OUTLETS34_TABLE = "ALTER TABLE anoa ADD COLUMN autosyncanoa TEXT;";
				db.execSQL(ALTER_OUTLETS34_TABLE);
			}

			boolean Check37  = columnExistsInTable(db, "users", "idusermobile");
			if(!Check37) {
				String ALTER_OUTLETS36_TABLE = "ALTER TABLE users ADD COLUMN idusermobile TEXT;";
				db.execSQL(ALTER_OUTLETS36_TABLE);
			}


			////////////////////////////////
			// Copy old users to the new table
			////////////////////////////////
			String ALTER_PRIMARY_KEY_USERS1 = "INSERT  INTO users(iduser, idusername, usrpassword, mobileid, slpcode, fullname, jabatan, divisi, absen_in) SELECT iduser, idusername, usrpassword, mobileid, slpcode, fullname, jabatan, divisi, absen_in FROM old_users;";
			// Copies the listed columns from old_users into the rebuilt table by name; columns not
			// listed, namely absen_out, syncoutlets, datesync, datein, dateout, datenow and
			// idusermobile, start as NULL. old_users is dropped right after.
			db.execSQL(ALTER_PRIMARY_KEY_USERS1);
			String ALTER_PRIMARY_KEY_USERS3 = "DROP TABLE IF EXISTS old_users;";
			db.execSQL(ALTER_PRIMARY_KEY_USERS3);

			////////////////////////////////
			// add syncbroken column if it does not exist
			////////////////////////////////
			boolean Check36  = columnExistsInTable(db, "outlets", "syncbroken");
			// Added before the rename because the copy into the rebuilt outlets table reads
			// syncbroken from old_outlet by name.
			if(!Check36) {
				String ALTER_OUTLETS35_TABLE = "ALTER TABLE outlets ADD COLUMN syncbroken TEXT;";
				db.execSQL(ALTER_OUTLETS35_TABLE);
			}

			// Same reset as in onCreate: every outlet with a non-NULL id_OTMO gets syncbroken ''
			// before the copy, so no row is carried over with syncbroken '1'.
			String ALTER_PRIMARY_KEY_USERS4 = "UPDATE outlets SET syncbroken =''  WHERE id_OTMO=id_OTMO;";
			db.execSQL(ALTER_PRIMARY_KEY_USERS4);

			// Outlets is rebuilt by rename, create, copy and drop, which leaves the columns in
			// exactly the order of the CREATE statement below, whatever order the ALTER steps had
			// produced.
			String ALTER_PRIMARY_KEY_USERS7 = "ALTER TABLE outlets RENAME TO old_outlet;";
			db.execSQL(ALTER_PRIMARY_KEY_USERS7);

			//Re-create the outlets table
			String CREATE_OUTLET_TABLE = "CREATE TABLE IF NOT EXISTS outlets(mid TEXT,id_OTMO TEXT, codedistributor TEXT, namedistributor TEXT, userid TEXT,otcode TEXT,otname TEXT,otowner TEXT,owner_ID TEXT,otcontact TEXT,otaddress TEXT,CreditLimit TEXT,Payment TEXT,top TEXT,stat_building TEXT,stand_outlet TEXT,img_outlet TEXT,img_ID TEXT,latitude TEXT,longtitude TEXT,other_brand TEXT,otnote TEXT,statsyncawal TEXT,statsyncakhir TEXT,cardcode TEXT, statusaktif TEXT, statusapprove TEXT, lamaberdiri TEXT, date_input TEXT,time_input TEXT,date_update TEXT,time_update TEXT, statsimgupload TEXT, statsadd TEXT,statsupdate TEXT,lamanyatop TEXT, sistimpembayarantop TEXT, sistimpembelian TEXT, fotohumans TEXT, frewkwensikunjungan TEXT, jadwalkunjungansalesman TEXT, produkunggulan TEXT, statusoutlet TEXT, lokasioutlet TEXT, propinsi TEXT, kelurahan TEXT, kecamatan TEXT, kabupaten TEXT, rw TEXT, rt TEXT, verified TEXT, outletslpcode TEXT, autosyncoutlets TEXT, outletphone TEXT, id_otcode TEXT, statusimghumans TEXT, statusimgid TEXT, statusimgoutlet TEXT, syncbroken TEXT)";
			db.execSQL(CREATE_OUTLET_TABLE);

			//Copy the old data back to the new table
			String ALTER_PRIMARY_KEY_USERS8 = "INSERT INTO outlets (mid ,id_OTMO ,codedistributor , namedistributor , userid ,otcode ,otname ,otowner ,owner_ID ,otcontact ,otaddress ,CreditLimit ,Payment ,top ,stat_building ,stand_outlet ,img_outlet ,img_ID ,latitude ,longtitude ,other_brand ,otnote ,statsyncawal ,statsyncakhir ,cardcode , statusaktif , statusapprove , lamaberdiri , date_input ,time_input ,date_update ,time_update , statsimgupload ,statsadd ,statsupdate ,lamanyatop , sistimpembayarantop , sistimpembelian , fotohumans , frewkwensikunjungan , jadwalkunjungansalesman , produkunggulan , statusoutlet , lokasioutlet , propinsi , kelurahan , kecamatan , kabupaten , rw , rt , verified , outletslpcode , statusimghumans , statusimgid, statusimgoutlet, syncbroken)  SELECT mid ,id_OTMO ,codedistributor , namedistributor , userid ,otcode ,otname ,otowner ,owner_ID ,otcontact ,otaddress ,CreditLimit ,Payment ,top ,stat_building ,stand_outlet ,img_outlet ,img_ID ,latitude ,longtitude ,other_brand ,otnote ,statsyncawal ,statsyncakhir ,cardcode , statusaktif , statusapprove , lamaberdiri , date_input ,time_input ,date_update ,time_update , statsimgupload ,statsadd ,statsupdate ,lamanyatop , sistimpembayarantop , sistimpembelian , fotohumans , frewkwensikunjungan , jadwalkunjungansalesman , produkunggulan , statusoutlet , lokasioutlet , propinsi , kelurahan , kecamatan , kabupaten , rw , rt , verified , outletslpcode , statusimghumans , statusimgid, statusimgoutlet, syncbroken FROM old_outlet ORDER BY rowid DESC;";
			// Both column lists are spelled out, so the copy works whatever the old order was;
			// autosyncoutlets, outletphone and id_otcode are not listed and start NULL. ORDER BY
			// rowid DESC inserts the newest old row first, so old rowids 1, 2, 3 become new rowids
			// 3, 2, 1, and queries sorted by rowid DESC, such as getNameAlamatOutlets, then list
			// former older rows first.
			db.execSQL(ALTER_PRIMARY_KEY_USERS8);
			// delete old table
			String ALTER_PRIMARY_KEY_USERS10 = "DROP TABLE IF EXISTS old_outlet;";
			db.execSQL(ALTER_PRIMARY_KEY_USERS10);


			// As in onCreate, each helper class's onCreate runs on this same db within the upgrade
			// transaction.
			DBHandler1 InsertTo = new DBHandler1(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			InsertTo.onCreate(db);

			DBHandlerKabupatenKotaSunardi KK = new DBHandlerKabupatenKotaSunardi(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			KK.onCreate(db);

			DBHandlerKecamatanSunardi as1 = new DBHandlerKecamatanSunardi(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			as1.onCreate(db);

			DBHandlerKelurahanSunardi Kelurahan = new DBHandlerKelurahanSunardi(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			Kelurahan.onCreate(db);

			DBHandlerFrewkewnsiKunjungan FrewkewnsiKunjungan = new DBHandlerFrewkewnsiKunjungan(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			FrewkewnsiKunjungan.onCreate(db);

			DBHandlerLamaBerdiri LamaBerdiri = new DBHandlerLamaBerdiri(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			LamaBerdiri.onCreate(db);

			DBHandlerLamaTOP LamaTOP = new DBHandlerLamaTOP(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			LamaTOP.onCreate(db);

			DBHAndlerProdukUnggulan ProdukUnggulan = new DBHAndlerProdukUnggulan(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			ProdukUnggulan.onCreate(db);

			DBHandlerSistimPembayaran SistimPembayaran = new DBHandlerSistimPembayaran(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			SistimPembayaran.onCreate(db);

			DBHandlerSistimPembelian SistimPembelian = new DBHandlerSistimPembelian(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			SistimPembelian.onCreate(db);

			DBHandlerStatusBangunan StatusBangunan = new DBHandlerStatusBangunan(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			StatusBangunan.onCreate(db);

			DBHandlerStatusOutlet StatusOutlet = new DBHandlerStatusOutlet(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			StatusOutlet.onCreate(db);

			DBHandlerLokasiOutlet LokasiOutlet = new DBHandlerLokasiOutlet(DBHandlerContext, "TBS_MOBILE_DB_NASIONAL.db", null, 2);
			LokasiOutlet.onCreate(db);

		}
	}

    /**
     * An empty override means opening a file whose stored version is higher than 2 does nothing;
     * the base SQLiteOpenHelper implementation would throw instead.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    /**
     * Tells whether a table has a column by reading the column names of an empty result, so no
     * rows are scanned. The table name is pasted into the SQL text, so it must be a plain table
     * name as used in onCreate and onUpgrade.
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
            // A missing table makes rawQuery throw SQLiteException, and the method then reports
            // the column as absent.
            return false;
        }finally{
            // Runs on both paths, so the cursor is closed whether the query worked or threw.
            if (cursor != null) cursor.close();
        }

        // getColumnIndex returns -1 for a name not in the result, for example -1 for "rt" on an
        // outlets table that has no rt column yet.
        if(columnIndex == -1)
            return false;
        return true;
    }

    /**
     * Returns the three stored images of every outletimage row whose outletmobid contains idOtmos,
     * so an id of 'A1' also returns rows of 'A12'; '%' or '_' inside the id act as LIKE wildcards.
     * Blobs come back as written by insertImageTo or updateImageTo and may be null.
     */
    public ArrayList<DataImageDB> getDataImageDBSYNC(String idOtmos) {
        ArrayList<DataImageDB> outletList = new ArrayList<DataImageDB>();
        String selectQuery = " SELECT " +
                " dataimageoutlet, " +
                " dataimagektp, " +
                " dataimagepemilik " +
                " FROM outletimage " +
                " WHERE outletmobid LIKE ?";

        SQLiteDatabase db = this.getReadableDatabase();
        // The '%' signs go into the bound argument rather than the SQL text, so the id is passed
        // as a parameter and quotes inside it need no escaping.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + idOtmos + "%"});
        // looping through all rows and adding to list
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                DataImageDB outlets = new DataImageDB();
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
     * Adds a new row on every call with no duplicate check, so two calls for one outlet leave two
     * rows that getDataImageDBSYNC both returns; updateImageTo changes existing rows instead.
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

    /**
     * Replaces the name and all three images on every row whose outletmobid contains idOtmos;
     * outletmobid and outletname stay as they were. When nothing matches, no row is created.
     */
    public void updateImageTo(String idOtmos, String namaImage, byte[] dataImageOutlet, byte[] dataImageKTP, byte[] dataImagePemilik){
        SQLiteDatabase dbs =  this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("nameimage", namaImage);
        values.put("dataimageoutlet", dataImageOutlet);
        values.put("dataimagektp", dataImageKTP);
        values.put("dataimagepemilik", dataImagePemilik);
        dbs.update("outletimage", values, "outletmobid like ?", new String[]{"%" + idOtmos + "%"});
        dbs.close();
    }

    /**
     * Deletes every image row whose outletmobid contains idOtmos, so an id that is part of longer
     * ids removes their images as well.
     */
    public void deleteImageTo(String idOtmos){
        SQLiteDatabase dbs =  this.getWritableDatabase();
        dbs.delete("outletimage", "outletmobid like ?", new String[]{"%" + idOtmos + "%"});
        dbs.close();
    }
    /**
     * Sets statusimgid to '0' on every outlet whose id_OTMO contains idOTMO; the next two methods
     * clear statusimgoutlet and statusimghumans the same way.
     */
    public void updateStatusIMGID(String idOTMO){
        SQLiteDatabase db= this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        String copyingID= "0";
        cv.put("statusimgid",copyingID);
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%"+ idOTMO +"%"});
        db.close();

    }

    public void updateStatusIMGOUTLET(String idOTMO){
        SQLiteDatabase db= this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        String copyingOUTLETIMG= "0";
        cv.put("statusimgoutlet",copyingOUTLETIMG);
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%"+ idOTMO +"%"});
        db.close();

    }

    public void updateStatusIMGHumans(String idOTMO){
        SQLiteDatabase db= this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        String copyingHumansimg= "0";
        cv.put("statusimghumans",copyingHumansimg);
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%"+ idOTMO +"%"});
        db.close();

    }

    /**
     * Leaves the datein value of the last users row read in the static tanggalSekarang, or null
     * when the table is empty; the method returns nothing, so callers read the field after the
     * call.
     */
    public void getDateFromServer(){

        String selectQuerys = "SELECT datein from users ;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, null);
        // Reset before the loop, so an empty users table yields null instead of a value from an
        // earlier call.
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
     * Returns unsynced check-ins (statusync '0') whose dateinput starts with dateNya, most recently
     * inserted first. DISTINCT covers all 19 columns, so only fully identical rows collapse.
     * Cursor indices 0 to 18 follow the select list order.
     */
    public ArrayList<CheckInDB> getAllCheckIn(String dateNya) {
        ArrayList<CheckInDB> AllCheckIns = new ArrayList<CheckInDB>();
        Log.i("datecheckin",""+dateNya);
        String selectQuerys = "SELECT DISTINCT outletid, \noutletcode, \noutletname, \nuserid, \nslpcode, \nlatitudein, \nlongitudein, \nlatitudeout, \nlongitudeout, \nstatusbateraiin, \nstatusbateraiout, \ndateinput, \ninputtime, \ndateout, \nouttime, \nmobid, \noutletmobid, \ncardcodedistributor, \ncardnamedistributor from checkin  where  dateinput LIKE ? and statusync='0' order by rowid desc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        // The match is on leading characters: dateNya plus '%' selects every check-in whose
        // dateinput begins with dateNya, so dateNya must use the same text format as the dateNow
        // passed to addNewCheckIN.
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{dateNya + "%"});
        // getCount runs the query; with no rows the loop is skipped and an empty list is returned,
        // never null. The same guard appears in most list methods below.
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
     * Opens a visit by inserting one checkin row with statuscheckinout '0'. OutletID goes into
     * outletid and IDOutlet into outletmobid, the key that updateCheckIN and updateSyncCheckINOut
     * match on. No check prevents a second open visit for the same outlet.
     */
    public void addNewCheckIN(String OutletID ,String CardCodeDistributor, String CardNameDistributor,String IDOutlet, String nameOutlet, String userid, String latitude, String longitude, String level, String SlpCode1, String MOBID1, String dateNow, String timeNow) {
        SQLiteDatabase dbs = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("cardcodedistributor", CardCodeDistributor);
        values.put("cardnamedistributor", CardNameDistributor);

        values.put("outletid", OutletID);
        // outletcode is always stored as an empty string, so readers of that column never see a
        // real code for visits opened here.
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
        // statusync is not set, so it stays NULL and getAllCheckIn, which wants statusync '0',
        // skips the visit until a checkout sets it to '0'.
        values.put("statuscheckinout", "0");

        dbs.insert("checkin", null, values);
        dbs.close();

    }
    /**
     * Closes the open visit of one outlet by writing checkout position, battery level, date and
     * time and setting statuscheckinout '1'. When that outlet has no open visit, no row changes
     * and no error is raised.
     */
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
        // this class, and closes only the open visit. Setting statusync to "0" queues the closed
        // visit for getAllCheckIn.
        dbs.update("checkin", values, "outletmobid = ? and statuscheckinout = '0'; " , new String[]{String.valueOf(OutletMOBID)});
        Log.i("checkoutidoutlet",""+OutletMOBID);
        dbs.close();

    }

    /**
     * Marks as synced every check-in whose outletmobid contains the id, open or closed, so they
     * drop out of getAllCheckIn; getAllCheckInSync still returns them because it has no statusync
     * filter.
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
     * Returns the delivery date of the order whose id_ormo equals idPO, paired with its
     * distributor's name. Because of the inner join, an order whose distributor is not in the
     * distributor table yields no row, and a distributor stored twice yields two.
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
     * Returns a list holding one AnoaDB with status '1' when any order has been submitted, and an
     * empty list otherwise; LIMIT 1 keeps the size at zero or one, so callers only need to test
     * the size.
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
     * Marks orders as synced by substring match on id_ormo; getOrderItemsPO, getAllOrderItemsPO
     * and getAllOrderItemsPOPastSYNC all want statsync '0' and leave such orders out afterwards.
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
     * Sets statpo '1' on every order whose id_ormo contains idPO. A submitted but unsynced order
     * is what getOrderItemsPO and getAllOrderItemsPO look for, and disableEditPO reports it.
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
     * Lists the lines of every order whose idpoorm contains IdPO, sorted by that order id. Fields
     * are reused: the item code goes into the card-code field, the item name into the card-name
     * field and itemqtymax, the ordered quantity, into the quantity field.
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
     * Returns one row per item line of the PO if it is submitted and unsynced. The PO header
     * fields repeat on every item row. A PO with no itemorm rows gives none (inner join).
     */
    public ArrayList<DistributorOrderItemPODB> getOrderItemsPO(String IdPO) {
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
                " where a.statpo = '1' and a.statsync = '0' and a.id_ormo = ? " +
                " order by  a.dateinput asc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        // IdPO is matched exactly here, unlike the LIKE matching in getAllItemsPO, so only the one
        // order's lines come back; the unqualified id_ormo in the join can only mean anoa's
        // column, because itemorm has none.
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{String.valueOf(IdPO)});
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                DistributorOrderItemPODB AllsOrderPO = new DistributorOrderItemPODB();
                // Header fields repeat on every line: delivery date, expiry date, distributor code
                // in the card-code field and order id, followed by the line's item code, quantity
                // and per-line note.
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
     * Returns headers of submitted, unsynced orders that updateAutoSyncPO has not flagged yet,
     * because autosyncanoa is still NULL, oldest dateinput text first. The query is identical to
     * the one in getAllOrderItemsPO, so both give the same rows.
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
     * Headers only; the lines of each order come from getOrderItemsPO using the id stored with
     * setIDORM. An order drops out once updateAutoSyncPO sets autosyncanoa '1' or
     * updateSyncPOAkhir sets statsync '1'.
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
     * Lists every order with its date, submit and sync flags, newest dateinput text first. The
     * inner join leaves out orders whose distributor code has no row in distributor, and repeats
     * orders whose code appears there more than once.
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
     * SELECT * means the indices 0 to 4 depend on itempo's column order. Matching is on the
     * whole itemcode.
     */
    public ArrayList<SearchItemDB> getitemsPO(String nameItemnya) {
        ArrayList<SearchItemDB> listitemsPOnya = new ArrayList<>();
        String selectQuerys = "select * from itempo WHERE itemcode = ?;" ;
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{nameItemnya});
        // only the first matching row is read
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            SearchItemDB listlistitemPOsnya = new SearchItemDB();
            // Index 0 is itemcodem and index 1 the item code; itemfrgnname at index 5 is the one
            // catalogue column not read here.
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
     * Searches the catalogue by a substring of itemname, so 'OIL' finds 'MOTOR OIL'; SQLite LIKE
     * ignores case for ASCII letters. Columns come from SELECT * by position in itempo's CREATE
     * order, with itemfrgnname at index 5, and results are sorted by item code text.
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
//=========================================================

	public String getNameOutletOrder(String idPO){

		// Builds "code - name" for an order's distributor: each order whose id_ormo contains idPO
		// is read, then every distributor whose cardcodem contains that order's id_otcode, and the
		// last pair seen is kept in the static OtCode. OtCode is reset only inside the loop, so
		// when no order matches, the method returns whatever an earlier call left there.
		String selectQuery = "SELECT id_otcode FROM  anoa WHERE id_ormo LIKE ?;";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + idPO + "%"});
		// looping through all rows and adding to list
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {

			do {
				Log.i("OtCodeName", "" + cursor.getString(0));
				String Query = "SELECT cardcodem, cardnamem FROM distributor WHERE cardcodem LIKE ?;";
				// The inner query runs on the same connection while the outer cursor is still
				// open, and it is closed before the outer cursor advances to the next order.
				Cursor dataNya = db.rawQuery(Query, new String[]{"%" + cursor.getString(0) + "%"});
				// Reset for each order, so the result reflects the last order read; if that order
				// has no matching distributor the method returns null.
				OtCode = null;
				if (dataNya.getCount() > 0 && dataNya.moveToFirst()) {

					do {

						OtCode = dataNya.getString(0) + " - " + dataNya.getString(1);
						Log.i("OtCodeName1", "" + OtCode);

					} while (dataNya.moveToNext());
				}
				dataNya.close();

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();  // Closing database connection

		return OtCode;
	}
//=========================================================


	//get All Item PO
	public ArrayList<ItemORMDB> getAllitemOrderPO(String idPO) {

		// Lines of every order whose idpoorm contains idPO, sorted by item code text, each with
		// the ordered quantity and the per-line note that updateItemnya and addNewItemORM write.
		ArrayList<ItemORMDB> listitemOrderPO = new ArrayList<ItemORMDB>();
		String selectQuery = "SELECT idpoorm, itemcode, itemname, itemqtymax, note FROM itemorm WHERE idpoorm LIKE ? ORDER BY  itemcode ASC; ";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + idPO + "%"});

		// looping through all rows and adding to list
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {

			do {
				ItemORMDB listitemsOrderPO = new ItemORMDB();
				listitemsOrderPO.setidpo(cursor.getString(0));
				listitemsOrderPO.setidItemCode(cursor.getString(1));
				listitemsOrderPO.setnamaItem(cursor.getString(2));
                listitemsOrderPO.setquantityItem(cursor.getString(3));
                listitemsOrderPO.setnoteNya(cursor.getString(4));

				// Adding item to list
				listitemOrderPO.add(listitemsOrderPO);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();  // Closing database connection

		return listitemOrderPO;
	}

	//=====================================================================
	//save perubahan Jumlah Qty Pesan
	public void updateItemnya(String idPO, String itemCode, String Qty, String Note) {

		// Nothing is inserted when no line matches the order and item code; the update then
		// changes zero rows and no error is raised.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();

		// Both values are stored as given, as strings, on the itemorm row of this order and item
		// code.
		cv.put("itemqtymax", Qty);
		cv.put("note", Note);

		// updating row
		db.update("itemorm", cv, "idpoorm = ? and itemcode = ? ", new String[]{idPO, itemCode});

		db.close(); // Closing database connection
	}

	//=====================================================================


	public ArrayList<ItemORMDB> editItemnya(String idPO, String mido) {

		// Returns the line for item mido in orders whose idpoorm contains idPO, joined to the
		// catalogue. Index 0 is the catalogue's itemqtymax, stored as maxQty, and index 3 the
		// ordered quantity from itemorm; an item missing from itempo gives no row, and an item
		// stored twice there gives two.
		ArrayList<ItemORMDB> listItemnya = new ArrayList<ItemORMDB>();
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "select a.itemqtymax, b.itemcode, b.itemname, b.itemqtymax, b.note " +
				"from itemorm as b inner join itempo as a " +
				"on a.itemcode = b.itemcode " +
				"where b.idpoorm like ? AND b.itemcode = ? ;";

		Cursor cursor = db.rawQuery(query, new String[]{"%" + idPO + "%", mido});
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {

				ItemORMDB listItem = new ItemORMDB();
				listItem.setmaxQty(cursor.getString(0));
				listItem.setidItemCode(cursor.getString(1));
				listItem.setnamaItem(cursor.getString(2));
				listItem.setquantityItem(cursor.getString(3));
				listItem.setnoteNya(cursor.getString(4));

				listItemnya.add(listItem);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close(); // Closing database connection

		return listItemnya;
	}

	//============================================================
	public void deleteItemnya(String mido, String idPOnya) {

		// Argument order matters: mido is the item code and idPOnya the order id, and both are
		// matched exactly, so only that one line of that one order is removed.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("itemorm", "itemcode = ? and idpoorm = ?", new String[]{String.valueOf(mido), String.valueOf(idPOnya)});
		db.close();
	}

   //===============================================================

	public void addNewItemORM(ItemORMDB itemORM, Context context) {

		// Adds the line only when this order has no line with the same item code, checked by exact
		// match on both. Otherwise a toast says duplicate items are not allowed and no row
		// changes; Toast.makeText needs a Looper thread, normally the UI thread.
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "select itemcode from itemorm where itemcode = ? AND idpoorm = ? ;";
		Cursor IDnya = db.rawQuery(query, new String[]{itemORM.getidItemCode(), itemORM.getidpo()});
		// Inserts unless the item is already on this order.
		if (IDnya.getCount() == 0) {

			ContentValues values = new ContentValues();

			values.put("itemcodem", itemORM.getidItem());
			values.put("idpoorm", itemORM.getidpo());
			values.put("itemcode", itemORM.getidItemCode());
			values.put("itemname", itemORM.getnamaItem());
			values.put("itemqtymax", itemORM.getquantityItem());
			values.put("note", itemORM.getnoteNya());

			db.insert("itemorm", null, values);
			db.close();
		}else{
			Toast.makeText(context, "Maaf Item Yang Di input Tidak Boleh Sama", Toast.LENGTH_LONG).show();
		}

	}
   //------------------------------------------------------------------
	public void addNewItemPO(ItemOrderDB itempo) {
		// Upserts a catalogue item keyed by the trimmed itemcode. Exactly one existing row is
		// updated in place, keeping its itemcodem; zero rows, or two or more, lead to an insert,
		// so a code already stored twice gains a third copy.
		SQLiteDatabase db = this.getWritableDatabase();
		String IDQuery = "SELECT itemcode FROM itempo WHERE itemcode = ?;";
		Cursor IDnya = db.rawQuery(IDQuery, new String[]{itempo.getidItemCode().trim()});
		// Testing for exactly one makes the update path apply only when the code is unique; any
		// other count falls through to the insert branch.
		if (IDnya.getCount() != 1) {
			ContentValues values = new ContentValues();
            values.put("itemcodem", itempo.getidItem());
			values.put("itemcode", itempo.getidItemCode());
			values.put("itemname", itempo.getnamaItem());
			values.put("itemqtymax", itempo.getquantityMaxItem());
			values.put("itemqtyquota", itempo.getquantityQuotaItem());
			values.put("itemfrgnname", itempo.getfrgnName());

			db.insert("itempo", null, values);
			db.close();
			IDnya.close();
		}else{
			ContentValues cv = new ContentValues();

			cv.put("itemname", itempo.getnamaItem());
			cv.put("itemfrgnname", itempo.getfrgnName());
			cv.put("itemqtymax", itempo.getquantityMaxItem());
            cv.put("itemqtyquota", itempo.getquantityQuotaItem());

			// updating row
			db.update("itempo", cv, "itemcode = ? ", new String[]{itempo.getidItemCode().trim()});

			db.close(); // Closing database connection
			IDnya.close();
		}
	}

	//----------------------------------------------------------------


	public void deleteOutletNoSlpCode(String oSlpCode, String CardName, String CardCode) {

		// Removes outlets of other salesmen and duplicates. A row goes when its outletslpcode does
		// not contain oSlpCode, or when its id_OTMO is not the highest among rows sharing its
		// otcode: rows with otcode C1 and ids 'a', 'b', 'c' keep only 'c'. id_OTMO is TEXT, so
		// highest means last in text order, where '9' beats '10'.
		SQLiteDatabase db = this.getWritableDatabase();

		// A NULL outletslpcode makes NOT LIKE evaluate to NULL, so that condition alone does not
		// delete the row; only the duplicate test can remove it.
		String query = "DELETE FROM outlets WHERE outletslpcode NOT LIKE ? OR id_OTMO NOT IN(SELECT MAX(id_OTMO) FROM outlets  GROUP BY otcode ) ;";
		db.execSQL(query, new Object[]{"%" + oSlpCode + "%"});
		db.close();

	}

	public void deleteDistributorNoSlpCode(String oSlpCode, String CardName, String CardCode) {

		// Same rule for distributors: a row goes when dslpcode does not contain oSlpCode, or when
		// it is not the highest iddistributorm, compared as text, among rows with its cardcodem.
		SQLiteDatabase db = this.getWritableDatabase();

		String query = "DELETE FROM distributor WHERE dslpcode NOT LIKE ? OR iddistributorm NOT IN(SELECT MAX(iddistributorm) FROM distributor GROUP BY cardcodem ) ;";
		db.execSQL(query, new Object[]{"%" + oSlpCode + "%"});
		db.close();

	}
	// ---------------------------------
	//addDistributor
	public void addNewDistributor (DistributorDB distributor){

		// Upserts a distributor by card code. The lookup counts codes containing getCardCode(), so
		// 'D1' also counts 'D10'; only a count of exactly one takes the update path, which then
		// matches the code exactly and leaves iddistributorm as stored, while any other count
		// inserts a new row.
		SQLiteDatabase db = this.getWritableDatabase();
		String IDQuery = "SELECT cardcodem FROM distributor WHERE cardcodem LIKE ?;";
		Cursor IDnya = db.rawQuery(IDQuery,new String[]{"%" + distributor.getCardCode() + "%"});
		// With 'D1' and 'D10' both stored, the count is two and a new 'D1' row is inserted instead
		// of updating the existing one.
		if(IDnya.getCount() != 1) {
			ContentValues values = new ContentValues();

			values.put("iddistributorm", distributor.getidDistributorM());
			values.put("cardcodem", distributor.getCardCode());
			values.put("cardnamem", distributor.getCardName());
			values.put("topdm", distributor.gettops());
			values.put("cldm", distributor.getcl());
			values.put("dslpcode", distributor.getdSlpCode());

			db.insert("distributor", null, values);
		}else{
			ContentValues cv = new ContentValues();

			cv.put("cardnamem", distributor.getCardName());
			cv.put("topdm", distributor.gettops());
			cv.put("cldm", distributor.getcl());
			cv.put("dslpcode", distributor.getdSlpCode());

			// updating row
			db.update("distributor", cv, "cardcodem = ? ", new String[]{String.valueOf(distributor.getCardCode())});

		}
		db.close(); // Closing database connection
		IDnya.close();
	}
    //===================================================================
	//get the outlets of a distributor
	public ArrayList<OutletDB> gettOutletFromDistributor(String CardCodeDistributor) {
		// Outlets whose codedistributor contains the given code, id and name only, sorted by
		// distributor code text.
		ArrayList<OutletDB> listOutlet = new ArrayList<OutletDB>();
		String selectQuery = "SELECT id_OTMO, otname FROM outlets WHERE codedistributor LIKE ? ORDER BY codedistributor ASC;";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + CardCodeDistributor + "%"});

		// looping through all rows and adding to list
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {
				OutletDB listOutlets = new OutletDB();
			    listOutlets.setid_OTMO(cursor.getString(0));
				listOutlets.setotname(cursor.getString(1));

				// Adding Outlet to list
				listOutlet.add(listOutlets);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();  // Closing database connection

		// return outlet list
		return listOutlet;
	}
	// ---------------------------------

	//get All Distributor
	public ArrayList<DistributorDB> getAllDistributor(String namaOutlet) {
		// Distributors whose name contains the search text. Columns come from SELECT * by
		// position: iddistributorm, cardcodem, cardnamem, topdm, cldm; dslpcode, placed at index 5
		// by the ALTER in onCreate, is not read.
		ArrayList<DistributorDB> listDistributor = new ArrayList<DistributorDB>();
		String selectQuery = "SELECT * FROM distributor WHERE cardnamem LIKE ? ORDER BY  cardnamem ASC; ";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + namaOutlet + "%"});


		// looping through all rows and adding to list
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {
				DistributorDB listDistributors = new DistributorDB();
				listDistributors.setidDistributorM(cursor.getString(0));
				listDistributors.setCardCode(cursor.getString(1));
				listDistributors.setCardName(cursor.getString(2));
				listDistributors.setTops(cursor.getString(3));
				listDistributors.setcl(cursor.getString(4));

				// Adding Distributor to list
				listDistributor.add(listDistributors);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();  // Closing database connection

		// return distributor list
		return listDistributor;
	}
	// ---------------------------------
	// Add Order
	public void addNewOrder (NewOrderDB neworder){

		// Inserts one order header as given, with no duplicate check on id_ormo. fromDate goes to
		// id_deldue and toDate to id_anoaexpired; statpo and statsync come from the caller, and
		// autosyncanoa stays NULL, which keeps the order visible to getAllOrderItemsPO once it is
		// submitted.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("id_mid", neworder.getmid());
		values.put("id_ormo", neworder.getIDPOMOB());
		values.put("userid", neworder.getUserID());
		values.put("id_otcode", neworder.getidDistributor());
		values.put("id_deldue", neworder.getfromDate());
		values.put("id_anoaexpired", neworder.gettoDate());
		values.put("dateinput", neworder.getdateInput());
		values.put("statpo", neworder.getstatusPO());
		values.put("statsync", neworder.getstatusSYNC());

		db.insert("anoa", null, values);
		db.close();

	}
	//===================================================================
	//get All POnya
	public ArrayList<AnoaDB> getAllAnoa() {
		ArrayList<AnoaDB> listOrder = new ArrayList<AnoaDB>();
		// dateinput is read as a string, so the order is by text, not by date value. The
		// distributor's name and the lines' total quantity; the app keeps no prices.
		String selectQuery = "SELECT a.dateinput, b.cardnamem, (SELECT SUM(c.itemqtymax + 0) FROM itemorm c WHERE c.idpoorm = a.id_ormo), NULL, a.statpo FROM anoa a LEFT JOIN distributor b ON b.cardcodem = a.id_otcode ORDER BY  a.dateinput ASC; ";
		// c.itemqtymax + 0 turns each text quantity into a number before SUM, so lines of '2' and
		// '3' give 5, and text with no leading number counts as 0; an order with no lines gets
		// NULL. The LEFT JOIN keeps orders whose distributor is unknown, with a null name.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {
				AnoaDB listorders = new AnoaDB();
				listorders.setdateInputPO(cursor.getString(0));
				listorders.setoutletName(cursor.getString(1));
				listorders.settotalQTY(cursor.getString(2));
				listorders.settotalPRICE(cursor.getString(3));
				listorders.setstatusPO(cursor.getString(4));


				// Adding order to list
				listOrder.add(listorders);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();  // Closing database connection

		return listOrder;
	}
	// ---------------------------------
	//untuk menghapus di outlet otomatis oleh sistim
	public void deleteOutletOto() {

		// Deletes outlets that carry a card code but no photo at all, meaning img_outlet, img_ID
		// and fotohumans are all NULL. cardcode = cardcode is only true for non-NULL values, so it
		// repeats the first test; an outlet with an empty-string photo value is kept, since only
		// NULL satisfies IS NULL.
		SQLiteDatabase db = this.getWritableDatabase();

		String deleteQuery =  "DELETE FROM outlets where cardcode " +
				"is not null " +
				"and cardcode = cardcode " +
				"and img_outlet is null " +
				"and img_ID IS NULL " +
				"and fotohumans IS NULL; ";

		db.execSQL(deleteQuery);

		db.close();
	}
	//check the ID
	public boolean idOtmo(String idotmo){
		// Returns true when an outlet with exactly this id_OTMO exists and leaves that id in the
		// static idOTMO. The static is set to null first, so after a false result it holds null.
		SQLiteDatabase db = this.getWritableDatabase();
		String IDQuery = "SELECT id_OTMO FROM outlets WHERE id_OTMO = ?;";
		Cursor IDnya = db.rawQuery(IDQuery,new String[]{String.valueOf(idotmo)});
		idOTMO = null;
		if (IDnya.getCount() > 0 && IDnya.moveToFirst()){
			idOTMO = IDnya.getString(0);
			Log.i("idOTMO", ""+idOTMO);
			IDnya.close();
			db.close();
			return true;
		}else{
			IDnya.close();
			db.close();
			return false;
		}

	}

	// ---------------------------------
	//insert the synced outlet, or update it when it already exists
	public void addOutletsSync (OutletDB outlets){
		SQLiteDatabase db = this.getWritableDatabase();
		String IDQuery = "SELECT id_OTMO FROM outlets WHERE id_OTMO LIKE ? ;";
		Cursor IDnya = db.rawQuery(IDQuery, new String[]{"%" + outlets.getid_OTMO() + "%"});
		// The lookup is a substring match while the update below matches the id exactly: an id
		// found once takes the update path, and any other count, none or several rows containing
		// it, inserts a new row.
		if (IDnya.getCount() != 1) {

			ContentValues values = new ContentValues();

			values.put("mid", outlets.getMid());
			values.put("codedistributor", outlets.getcodedistributor());
			values.put("namedistributor", outlets.getnamedistributor());
			values.put("id_OTMO", outlets.getid_OTMO());
			values.put("userid", outlets.getuserid());
			values.put("otcode", outlets.getotcode());
			values.put("otname", outlets.getotname());
			values.put("otowner", outlets.getotowner());
			values.put("owner_ID", outlets.getowner_ID());
			values.put("otcontact", outlets.getotcontact());
			values.put("otaddress", outlets.getotaddresst());
			values.put("CreditLimit", outlets.getCreditLimit());
			values.put("Payment", outlets.getPayment());
			values.put("top", outlets.gettop());
			values.put("stat_building", outlets.getstat_building());
			values.put("stand_outlet", outlets.getstand_outlet());
			values.put("img_outlet", outlets.getimg_outlet());
			values.put("img_ID", outlets.getimg_ID());
			values.put("latitude", outlets.getlatitude());
			values.put("longtitude", outlets.getlongtitude());
			values.put("other_brand", outlets.getother_brand());
			values.put("otnote", outlets.getotnote());
			values.put("statsyncawal", outlets.getstatsyncawal());
			values.put("statsyncakhir", outlets.getstatsyncakhir());
			values.put("cardcode", outlets.getCardCode());
			values.put("statusaktif", outlets.getstatusaktif());
			values.put("statusapprove", outlets.getStatusapprove());
			values.put("lamaberdiri", outlets.getLamaberdiri());
			values.put("date_input", outlets.getdate_input());
			values.put("time_input", outlets.gettime_input());

			values.put("statsimgupload", "0");
			values.put("verified", outlets.getverified());
			values.put("outletslpcode", outlets.getoutletslp());
			// ContentValues keeps the last value put per key, so otcontact ends up holding
			// getoutletPhone(), not getotcontact(), and the outletphone column itself is left
			// NULL. Rows saved here also get statsimgupload '0', which keeps them out of the
			// upload queries that want '1'.
			values.put("otcontact", outlets.getoutletPhone());

			// Inserting Row
			db.insert("outlets", null, values);
			IDnya.close();
			db.close();

		} else {
			// Only fields that come from the server are refreshed here: distributor, name,
			// verified, credit limit, payment, top, status, approval, phone, sales code and
			// address. Photos, location, regions, sync flags and local edits stay as stored.
			ContentValues cv = new ContentValues();

			cv.put("codedistributor", outlets.getcodedistributor());
			cv.put("namedistributor", outlets.getnamedistributor());
			cv.put("otname", outlets.getotname());
			cv.put("verified", outlets.getverified());
			cv.put("CreditLimit", outlets.getCreditLimit());
			cv.put("Payment", outlets.getPayment());
			cv.put("top", outlets.gettop());
			cv.put("statusaktif", outlets.getstatusaktif());
			cv.put("statusapprove", outlets.getStatusapprove());
			cv.put("otcontact", outlets.getoutletPhone());
			cv.put("outletslpcode", outlets.getoutletslp());
			cv.put("otaddress", outlets.getotaddresst());

			// updating row
			db.update("outlets", cv, "id_OTMO = ? ", new String[]{String.valueOf(outlets.getid_OTMO())});

			db.close(); // Closing database connection

		}
	}

	// addOutlet
	public void addOutlets (OutletDB outlets){

		// Inserts an outlet entered on the device and queues it: statsimgupload '1', statsadd '1'
		// and syncbroken '1' satisfy getAllOutlets, getAllOutletsPastSYNC, getOutletsForSync and
		// the photo queries. There is no duplicate check on id_OTMO.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("mid", outlets.getMid());
		values.put("codedistributor", outlets.getcodedistributor());
		values.put("namedistributor", outlets.getnamedistributor());
		values.put("id_OTMO", outlets.getid_OTMO());
		values.put("userid", outlets.getuserid());
		values.put("otcode", outlets.getotcode());
		values.put("otname", outlets.getotname());
		values.put("otowner", outlets.getotowner());
		values.put("owner_ID", outlets.getowner_ID());
		values.put("otcontact", outlets.getotcontact());
		values.put("otaddress", outlets.getotaddresst());
		values.put("CreditLimit", outlets.getCreditLimit());
		values.put("Payment", outlets.getPayment());
		values.put("top", outlets.gettop());
		values.put("stat_building", outlets.getstat_building());
		values.put("stand_outlet", outlets.getstand_outlet());
		values.put("img_outlet", outlets.getimg_outlet());
		values.put("img_ID", outlets.getimg_ID());
		values.put("latitude", outlets.getlatitude());
		values.put("longtitude", outlets.getlongtitude());
		values.put("other_brand", outlets.getother_brand());
		values.put("otnote", outlets.getotnote());
		values.put("statsyncawal", outlets.getstatsyncawal());
		values.put("statsyncakhir", outlets.getstatsyncakhir());
		values.put("cardcode", outlets.getCardCode());
		values.put("statusaktif", outlets.getstatusaktif());
		values.put("statusapprove", outlets.getStatusapprove());
		values.put("lamaberdiri", outlets.getLamaberdiri());
		values.put("date_input", outlets.getdate_input());
		values.put("time_input", outlets.gettime_input());
		// This later put replaces the caller's statsyncakhir, so a new outlet always starts with
		// '0' whatever the OutletDB held; outletslpcode is put twice with the same value, which
		// changes nothing.
		values.put("statsyncakhir", "0");
		values.put("statsimgupload", "1");
		values.put("rt", outlets.getrt());
		values.put("rw", outlets.getrw());
		values.put("propinsi", outlets.getPropinsi());
		values.put("kabupaten",outlets.getKabupaten());
		values.put("kecamatan",outlets.getKecamatan());
		values.put("kelurahan",outlets.getKelurahan());
		values.put("lokasioutlet",outlets.getlokasioutlet());
		values.put("statusoutlet",outlets.getstatusOutlet());
		values.put("produkunggulan",outlets.getprodukUnggulan());
		values.put("fotohumans",outlets.getfotoHumans());
		values.put("frewkwensikunjungan",outlets.getfrekwensikunjungan());
		values.put("jadwalkunjungansalesman",outlets.getjadwalkunjungan());
		values.put("sistimpembelian",outlets.getsistimpembelian());
		values.put("sistimpembayarantop",outlets.getsistimpembayaran());
		values.put("lamanyatop",outlets.getlamatop());
		values.put("statsadd","1");
		values.put("syncbroken","1");
		values.put("outletslpcode", outlets.getoutletslp());
		values.put("outletslpcode", outlets.getoutletslp());

		// Inserting Row
		db.insert("outlets", null, values);
		db.close(); // Closing database connection
	}

	// === read local database data ===

	public ArrayList<OutletDB> getAllOutletsCheckIN() {
		// Every active outlet (statusaktif '1') in table order. The 43 columns are read by
		// position 0 to 42 in select order, so adding or moving a column in the select list means
		// shifting the setter indices after it.
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, CreditLimit, Payment, top, stat_building, stand_outlet, img_outlet, img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri," +
				" date_input, time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, lokasioutlet, statusoutlet, produkunggulan, fotohumans, frewkwensikunjungan, jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, lamanyatop FROM outlets WHERE statusaktif  = '1' ; ";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setMid(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setuserid(cursor.getString(2));
				outlets.setotcode(cursor.getString(3));
				outlets.setotname(cursor.getString(4));
				outlets.setotowner(cursor.getString(5));
				outlets.setowner_ID(cursor.getString(6));
				outlets.setotcontact(cursor.getString(7));
				outlets.setotaddress(cursor.getString(8));
				outlets.setCreditLimit(cursor.getString(9));
				outlets.setPayment(cursor.getString(10));
				outlets.settop(cursor.getString(11));
				outlets.setstat_building(cursor.getString(12));
				outlets.setstand_outlet(cursor.getString(13));
				outlets.setimg_outlet(cursor.getString(14));
				outlets.setimg_ID(cursor.getString(15));
				outlets.setlatitude(cursor.getString(16));
				outlets.setlongtitude(cursor.getString(17));
				outlets.setother_brand(cursor.getString(18));
				outlets.setotnote(cursor.getString(19));
				outlets.setstatsyncawal(cursor.getString(20));
				outlets.setstatsyncakhir(cursor.getString(21));
				outlets.setCardCode(cursor.getString(22));
				outlets.setstatusaktif(cursor.getString(23));
				outlets.setStatusapprove(cursor.getString(24));
				outlets.setLamaberdiri(cursor.getString(25));
				outlets.setdate_input(cursor.getString(26));
				outlets.settime_input(cursor.getString(27));
				outlets.setrt(cursor.getString(28));
				outlets.setrw(cursor.getString(29));
				outlets.setPropinsi(cursor.getString(30));
				outlets.setKabupaten(cursor.getString(31));
				outlets.setKecamatan(cursor.getString(32));
				outlets.setKelurahan(cursor.getString(33));
				outlets.setlokasioutlet(cursor.getString(34));
				outlets.setstatusOutlet(cursor.getString(35));
				outlets.setprodukUnggulan(cursor.getString(36));
				outlets.setfotoHumans(cursor.getString(37));
				outlets.setfrekwensikunjungan(cursor.getString(38));
				outlets.setjadwalkunjungan(cursor.getString(39));
				outlets.setsistimpembelian(cursor.getString(40));
				outlets.setsistimpembayaran(cursor.getString(41));
				outlets.setlamatop(cursor.getString(42));
				// Adding outlet to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();

		// return outlet list
		return outletList;
	}

	/**
	 * Active outlets with coordinates (neither empty nor 0), for the outlet map: name, address,
	 * phone, latitude and longitude.
	 */
	public ArrayList<OutletDB> getOutletsOnMap() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();
		// CAST of '' or of non-numeric text gives 0 and drops the row, and a NULL coordinate is
		// dropped too because NULL <> 0 is not true; '-6.2' passes. The while loop over moveToNext
		// also handles an empty result, without a getCount check.
		Cursor cursor = db.rawQuery("SELECT otname, otaddress, outletphone, latitude, longtitude FROM outlets" +
				" WHERE statusaktif = '1' AND CAST(latitude AS REAL) <> 0 AND CAST(longtitude AS REAL) <> 0", null);
		while (cursor.moveToNext()) {
			OutletDB outlets = new OutletDB();
			outlets.setotname(cursor.getString(0));
			outlets.setotaddress(cursor.getString(1));
			outlets.setoutletPhone(cursor.getString(2));
			outlets.setlatitude(cursor.getString(3));
			outlets.setlongtitude(cursor.getString(4));
			outletList.add(outlets);
		}
		cursor.close();
		db.close();
		return outletList;
	}

	/**
	 * Outlets waiting for upload: active, statsimgupload '1', and added or edited. Unlike
	 * getAllOutletsPastSYNC it ignores syncbroken and does not read codedistributor or
	 * namedistributor; getFotoOutlets uses the same filter for the photo fields.
	 */
	public ArrayList<OutletDB> getAllOutlets() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT  mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, CreditLimit, Payment, top, stat_building, stand_outlet, img_outlet, img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri," +
				" date_input, time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, lokasioutlet, statusoutlet, produkunggulan, fotohumans, frewkwensikunjungan, jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, lamanyatop FROM outlets WHERE statusaktif  = '1' AND statsimgupload ='1' AND (statsupdate = '1' OR statsadd ='1') ; ";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setMid(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setuserid(cursor.getString(2));
				outlets.setotcode(cursor.getString(3));
				outlets.setotname(cursor.getString(4));
				outlets.setotowner(cursor.getString(5));
				outlets.setowner_ID(cursor.getString(6));
				outlets.setotcontact(cursor.getString(7));
				outlets.setotaddress(cursor.getString(8));
				outlets.setCreditLimit(cursor.getString(9));
				outlets.setPayment(cursor.getString(10));
				outlets.settop(cursor.getString(11));
				outlets.setstat_building(cursor.getString(12));
				outlets.setstand_outlet(cursor.getString(13));
				outlets.setimg_outlet(cursor.getString(14));
				outlets.setimg_ID(cursor.getString(15));
				outlets.setlatitude(cursor.getString(16));
				outlets.setlongtitude(cursor.getString(17));
				outlets.setother_brand(cursor.getString(18));
				outlets.setotnote(cursor.getString(19));
				outlets.setstatsyncawal(cursor.getString(20));
				outlets.setstatsyncakhir(cursor.getString(21));
				outlets.setCardCode(cursor.getString(22));
				outlets.setstatusaktif(cursor.getString(23));
				outlets.setStatusapprove(cursor.getString(24));
				outlets.setLamaberdiri(cursor.getString(25));
				outlets.setdate_input(cursor.getString(26));
				outlets.settime_input(cursor.getString(27));
				outlets.setrt(cursor.getString(28));
				outlets.setrw(cursor.getString(29));
				outlets.setPropinsi(cursor.getString(30));
				outlets.setKabupaten(cursor.getString(31));
				outlets.setKecamatan(cursor.getString(32));
				outlets.setKelurahan(cursor.getString(33));
				outlets.setlokasioutlet(cursor.getString(34));
				outlets.setstatusOutlet(cursor.getString(35));
				outlets.setprodukUnggulan(cursor.getString(36));
				outlets.setfotoHumans(cursor.getString(37));
				outlets.setfrekwensikunjungan(cursor.getString(38));
				outlets.setjadwalkunjungan(cursor.getString(39));
				outlets.setsistimpembelian(cursor.getString(40));
				outlets.setsistimpembayaran(cursor.getString(41));
				outlets.setlamatop(cursor.getString(42));
				// Adding outlet to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();

		// return outlet list
		return outletList;
	}

	/**
	 * Like getAllOutlets but also requires syncbroken '1', which addOutlets, updateOutletOnenya
	 * and updateOutlets set and updateSyncFoto or updateOutSYNCAKHIRPastSync clear. Indices 42 and
	 * 43 hold codedistributor and namedistributor, and lamanyatop moves to 44.
	 */
	public ArrayList<OutletDB> getAllOutletsPastSYNC() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, CreditLimit, Payment, top, stat_building, stand_outlet, img_outlet, img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri," +
				" date_input, time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, lokasioutlet, statusoutlet, produkunggulan, fotohumans, frewkwensikunjungan, jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, codedistributor, namedistributor, lamanyatop FROM outlets WHERE  syncbroken='1' AND statusaktif='1' AND statsimgupload ='1' AND (statsupdate ='1' OR statsadd ='1');";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setMid(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setuserid(cursor.getString(2));
				outlets.setotcode(cursor.getString(3));
				outlets.setotname(cursor.getString(4));
				outlets.setotowner(cursor.getString(5));
				outlets.setowner_ID(cursor.getString(6));
				outlets.setotcontact(cursor.getString(7));
				outlets.setotaddress(cursor.getString(8));
				outlets.setCreditLimit(cursor.getString(9));
				outlets.setPayment(cursor.getString(10));
				outlets.settop(cursor.getString(11));
				outlets.setstat_building(cursor.getString(12));
				outlets.setstand_outlet(cursor.getString(13));
				outlets.setimg_outlet(cursor.getString(14));
				outlets.setimg_ID(cursor.getString(15));
				outlets.setlatitude(cursor.getString(16));
				outlets.setlongtitude(cursor.getString(17));
				outlets.setother_brand(cursor.getString(18));
				outlets.setotnote(cursor.getString(19));
				outlets.setstatsyncawal(cursor.getString(20));
				outlets.setstatsyncakhir(cursor.getString(21));
				outlets.setCardCode(cursor.getString(22));
				outlets.setstatusaktif(cursor.getString(23));
				outlets.setStatusapprove(cursor.getString(24));
				outlets.setLamaberdiri(cursor.getString(25));
				outlets.setdate_input(cursor.getString(26));
				outlets.settime_input(cursor.getString(27));
				outlets.setrt(cursor.getString(28));
				outlets.setrw(cursor.getString(29));
				outlets.setPropinsi(cursor.getString(30));
				outlets.setKabupaten(cursor.getString(31));
				outlets.setKecamatan(cursor.getString(32));
				outlets.setKelurahan(cursor.getString(33));
				outlets.setlokasioutlet(cursor.getString(34));
				outlets.setstatusOutlet(cursor.getString(35));
				outlets.setprodukUnggulan(cursor.getString(36));
				outlets.setfotoHumans(cursor.getString(37));
				outlets.setfrekwensikunjungan(cursor.getString(38));
				outlets.setjadwalkunjungan(cursor.getString(39));
				outlets.setsistimpembelian(cursor.getString(40));
				outlets.setsistimpembayaran(cursor.getString(41));
				outlets.setcodedistributor(cursor.getString(42));
				outlets.setnamedistributor(cursor.getString(43));
				outlets.setlamatop(cursor.getString(44));
				// Adding outlet to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();

		// return outlet list
		return outletList;
	}

	public void getOutletEdit(String mid) {
		SQLiteDatabase db = this.getWritableDatabase();
		String selectQuery = "SELECT otname, otowner, otcontact, otaddress, img_outlet, img_ID, fotohumans, rt, rw, codedistributor, namedistributor, jadwalkunjungansalesman FROM outlets WHERE id_OTMO like ? ;";
		Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + mid + "%"});

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
				EditOutletDB outlets = new EditOutletDB();
				outlets.setotname(cursor.getString(0));
				outlets.setotowner(cursor.getString(1));
				outlets.setotcontact(cursor.getString(2));
				outlets.setotaddress(cursor.getString(3));
				outlets.setimg_outlet(cursor.getString(4));
				outlets.setimg_ID(cursor.getString(5));
				outlets.setfotoHumans(cursor.getString(6));
				outlets.setrt(cursor.getString(7));
				outlets.setrw(cursor.getString(8));
				outlets.setcodedistributor(cursor.getString(9));
				outlets.setnamedistributor(cursor.getString(10));
				outlets.setjadwalkunjungan(cursor.getString(11));
		}
		cursor.close();
		db.close();
	}

	/**
	 * Photo fields of the same rows that getAllOutletsPastSYNC selects; getFotoOutletsPastSync
	 * below runs an identical filter.
	 */
	public ArrayList<OutletDB> getFotoOutletsPastSyncS() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT img_outlet, img_ID, fotohumans FROM outlets WHERE syncbroken='1' AND statusaktif='1' AND statsimgupload = '1' AND ( statsupdate = '1' OR statsadd  = '1'); ";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setimg_outlet(cursor.getString(0));
				outlets.setimg_ID(cursor.getString(1));
				outlets.setfotoHumans(cursor.getString(2));
				// Adding foto outlet and ktp to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		db.close();
		cursor.close();

		// return outlet list
		return outletList;
	}

	/**
	 * Photo fields of the same rows that getAllOutlets selects, including added or edited outlets
	 * whose syncbroken is not '1'.
	 */
	public ArrayList<OutletDB> getFotoOutlets() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT img_outlet, img_ID, fotohumans FROM outlets WHERE statusaktif='1' AND statsimgupload = '1' AND ( statsupdate = '1' OR statsadd  = '1') ; ";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setimg_outlet(cursor.getString(0));
				outlets.setimg_ID(cursor.getString(1));
				outlets.setfotoHumans(cursor.getString(2));
				// Adding foto outlet and ktp to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		db.close();
		cursor.close();

		// return outlet list
		return outletList;
	}

	/**
	 * Same filter as getFotoOutletsPastSyncS, returning img_outlet, img_ID and fotohumans of each
	 * pending outlet with syncbroken '1'.
	 */
	public ArrayList<OutletDB> getFotoOutletsPastSync() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT img_outlet, img_ID, fotohumans FROM outlets WHERE syncbroken ='1' AND statusaktif='1' AND statsimgupload = '1' AND ( statsupdate = '1' OR statsadd  = '1');";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setimg_outlet(cursor.getString(0));
				outlets.setimg_ID(cursor.getString(1));
				outlets.setfotoHumans(cursor.getString(2));
				// Adding foto outlet and ktp to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		db.close();
		cursor.close();

		// return outlet list
		return outletList;
	}

	/**
	 * Active outlets with card code, id, name, address and verified flag, most recently inserted
	 * first by rowid.
	 */
	public ArrayList<OutletDB> getNameAlamatOutlets() {
		ArrayList<OutletDB> outletList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT cardcode, id_OTMO, otname, otaddress, verified  FROM outlets WHERE statusaktif = '1'  ORDER  BY rowid DESC;";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if ((cursor.getCount()>0) && (cursor.moveToFirst())) {
			// Looping through all rows and adding to list
			do {
				OutletDB outlets = new OutletDB();
				outlets.setCardCode(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setotname(cursor.getString(2));
				outlets.setotaddress(cursor.getString(3));
				outlets.setverified(cursor.getString(4));
				// Adding outlet name and alamat to list
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		db.close();
		cursor.close();

		// return outlet list
		return outletList;
	}

	// === update local database data ===

	public void insertUseridMobile(String UserID) {
		// Stores the server's user id in idusermobile of the users row whose iduser is '3';
		// getuserids and getuserpassmobid read it back into UserID1, which updateOutlets writes
		// into outlets.userid. No row changes when that users row is missing.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("idusermobile", UserID);
		db.update("users", cv, "iduser='3';", null);
		db.close();
	}

	/**
	 * Marks one outlet, matched exactly, as uploaded: statsyncawal '1' and statsyncakhir,
	 * statsimgupload, statsadd, statsupdate and syncbroken all '0', which takes it out of every
	 * upload query. updateSyncFoto does the same by substring match.
	 */
	public void updateOutSYNCAKHIRPastSync(String mido) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("statsyncawal", "1");
		cv.put("statsyncakhir", "0");
		cv.put("statsimgupload", "0");
		cv.put("statsadd", "0");
		cv.put("statsupdate", "0");
		cv.put("syncbroken", "0");
		db.update("outlets", cv, "id_OTMO = ?", new String[]{String.valueOf(mido)});
		db.close();
	}

	/**
	 * Clears only statsimgupload; that alone drops the outlet from getAllOutlets,
	 * getAllOutletsPastSYNC, getOutletsForSync and the photo lists, while statsadd, statsupdate
	 * and syncbroken keep their values.
	 */
	public void updateOutSYNCAKHIR(String mido) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("statsimgupload", "0");
		db.update("outlets", cv, "id_OTMO = ?", new String[]{String.valueOf(mido)});
		db.close();
	}

	/**
	 * Saves an edit of the outlet whose id_OTMO equals mido and queues it: statsupdate, syncbroken
	 * and statsimgupload become '1' and statsyncakhir '0'. MID goes into the mid column and is not
	 * the match key; the choice-list ids are stored as given, and distributor, verified and status
	 * columns are not touched.
	 */
	public void updateOutletOnenya(String MID, String Usridnya, String mido, String OName, String Owner, String Contact, String Alamat, String fotoOutlet, String fotoKtp, String latitude, String longitude, String idLamaBerdiri, String StatusBangunan, String TanggalNya, String WaktuNya, String rt, String rw, String Propinsi, String Kabupaten, String Kecamatan, String Kelurahan, String FotoHUmans, String JadwlaKunjungan, String FrekwensiKunjungan, String IDPembelian, String IDPembayaran, String IDLamaTOP, String IDStatusOutlet, String IDLokasiOutlet, String ProodukUnggulan) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("mid", MID);
		cv.put("userid", Usridnya);
		cv.put("otname", OName);
		cv.put("otowner", Owner);
		cv.put("otcontact", Contact);
		cv.put("otaddress", Alamat);
		cv.put("img_outlet", fotoOutlet);
		cv.put("img_ID", fotoKtp);
		cv.put("latitude", latitude);
		cv.put("longtitude", longitude);
		cv.put("lamaberdiri", idLamaBerdiri);
		cv.put("stat_building", StatusBangunan);
		cv.put("date_update", TanggalNya);
		cv.put("time_update", WaktuNya);
		cv.put("statsyncakhir", "0");
		cv.put("statsimgupload", "1");
		cv.put("rt", rt);
		cv.put("rw", rw);
		cv.put("propinsi", Propinsi);
		cv.put("kabupaten", Kabupaten);
		cv.put("kecamatan", Kecamatan);
		cv.put("kelurahan", Kelurahan);
		cv.put("fotohumans", FotoHUmans);
		cv.put("jadwalkunjungansalesman", JadwlaKunjungan);
		cv.put("frewkwensikunjungan", FrekwensiKunjungan);
		cv.put("sistimpembelian", IDPembelian);
		cv.put("sistimpembayarantop", IDPembayaran);
		cv.put("lamanyatop", IDLamaTOP);
		cv.put("statusoutlet", IDStatusOutlet);
		cv.put("lokasioutlet", IDLokasiOutlet);
		cv.put("produkunggulan", ProodukUnggulan);
		cv.put("statsupdate", "1");
		cv.put("syncbroken", "1");
		db.update("outlets", cv, "id_OTMO = ?", new String[]{String.valueOf(mido)});
		db.close();
	}

	/**
	 * Every outlet list in this class filters on statusaktif '1', so the outlet disappears from
	 * lists and uploads but keeps its data; only deleteOutletNoSlpCode and deleteOutletOto remove
	 * rows.
	 */
	public void deleteOutletOne(String mido) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		// soft delete: the row stays but is marked inactive
		cv.put("statusaktif", "0");
		db.update("outlets", cv, "id_OTMO = ?", new String[]{String.valueOf(mido)});
		db.close();
	}

 	//******************************** PRODUK UNGGULAN **********************************
	/**
	 * menambahkan produk ungulan baru
*/
public void addProdukUnggulan(ProdukUnggulanDB produkunggulan) {
	// Upserts a choice by id. The lookup wraps the id in '%', so id '1' also counts '10' and '21';
	// only a count of exactly one updates, and that update then matches the id exactly, while any
	// other count inserts. addLamaBerdiri uses the same lookup; the other list add methods test
	// the id for equality.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idprodukunggulan FROM produkunggulan WHERE idprodukunggulan LIKE ?;";
 	Cursor IDLamaBerdiri = db.rawQuery(IDQuery, new String[] { "%" + produkunggulan.getid() + "%" });
    if ( IDLamaBerdiri .getCount() != 1 ) {
		ContentValues values = new ContentValues();
        values.put("idprodukunggulan", produkunggulan.getid());
        values.put("produkunggulan", produkunggulan.getprodukunggulan());
		values.put("statusaktif", produkunggulan.getstatusaktif());
       // inserting 
        db.insert("produkunggulan", null, values);
        IDLamaBerdiri .close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("produkunggulan", produkunggulan.getprodukunggulan());
		cv.put("statusaktif", produkunggulan.getstatusaktif()); 
        db.update("produkunggulan", cv, "idprodukunggulan = ?", new String[] { String.valueOf(produkunggulan.getid()) });
		db.close(); // Closing database connection
		IDLamaBerdiri .close();
 	}
 }
 /**
     * getting all produk unggulan
 */
public ArrayList<ProdukUnggulanDB> getAllProdukUnggulan() {
    // Returns id and label of every row, active or not, in table order; statusaktif is stored by
    // the add method but not used as a filter here. The getAll methods for the other lists follow
    // the same shape.
    ArrayList<ProdukUnggulanDB> produkunggulanList = new ArrayList<ProdukUnggulanDB>();
    String selectQuery = "SELECT idprodukunggulan, produkunggulan FROM produkunggulan";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                ProdukUnggulanDB produkunggulannya = new ProdukUnggulanDB();
				produkunggulannya.setid(cursor.getString(0));
				produkunggulannya.setprodukunggulan(cursor.getString(1));
                produkunggulanList.add(produkunggulannya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return produkunggulanList;
}

//******************************** LAMA BERDIRI **********************************
/**
	 * menambahkan lama berdiriny baru
*/
public void addLamaBerdiri(LamaBerdiriDB lamaberdiri) {
	// Same substring lookup as addProdukUnggulan: an id that is absent, or contained in two or
	// more stored ids, inserts a new row instead of updating.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idlamaberdiri FROM lamaberdiris WHERE idlamaberdiri LIKE ?;";
 	Cursor IDLamaBerdiri = db.rawQuery(IDQuery, new String[] { "%" + lamaberdiri.getid() + "%" });
    if ( IDLamaBerdiri .getCount() != 1 ) {
		ContentValues values = new ContentValues();
        values.put("idlamaberdiri", lamaberdiri.getid());
        values.put("lamaberdirinya", lamaberdiri.getlamaberdiri());
		values.put("statusaktif", lamaberdiri.getstatusaktif());
       // inserting 
        db.insert("lamaberdiris", null, values);
        IDLamaBerdiri .close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("lamaberdirinya", lamaberdiri.getlamaberdiri());
		cv.put("statusaktif", lamaberdiri.getstatusaktif()); 
        db.update("lamaberdiris", cv, "idlamaberdiri = ?", new String[] { String.valueOf(lamaberdiri.getid()) });
		db.close(); // Closing database connection
		IDLamaBerdiri .close();
 	}
 }
 /**
     * getting all lama berdiri
 */
public ArrayList<LamaBerdiriDB> getAllLamaBerdiri() {
    // Every lama-berdiri row, id and label, in table order with inactive rows included.
    ArrayList<LamaBerdiriDB> lamaberdiriList = new ArrayList<LamaBerdiriDB>();
    String selectQuery = "SELECT idlamaberdiri, lamaberdirinya FROM lamaberdiris";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                LamaBerdiriDB lamaberdirinya = new LamaBerdiriDB();
				lamaberdirinya.setid(cursor.getString(0));
				lamaberdirinya.setlamaberdiri(cursor.getString(1));
                lamaberdiriList.add(lamaberdirinya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return lamaberdiriList;
}
//******************************** KELURAHAN  **********************************
/**
     * getting all kelurahan of a kecamatan
 */
public ArrayList<KeluarahanDB> getAllKelurahan(String IDKecamatan) {
    // Kelurahan rows whose idkecamatan equals IDKecamatan exactly, in table order; inactive rows
    // are included, and an unknown id gives an empty list.
    ArrayList<KeluarahanDB> kelurahanList = new ArrayList<KeluarahanDB>();
    String selectQuery = "SELECT idkelurahan, kelurahan FROM kelurahan where idkecamatan = ?;";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(IDKecamatan) });
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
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
/**
	 * menambahkan kelurahan baru
*/
public void addKelurahan(KeluarahanDB kelurahan) {
	// Upsert by exact idkelurahan. One existing row gets the new name and status and keeps its
	// idkecamatan as first stored; zero or several matches insert a new row with the given parent.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idkelurahan FROM kelurahan WHERE idkelurahan = ?;";
 	Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(kelurahan.getid()) });
    if ( IDStatusiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idkelurahan", kelurahan.getid());
        values.put("idkecamatan", kelurahan.getidKecamatan());
        values.put("kelurahan", kelurahan.getkelurahan());
		values.put("statusaktif", kelurahan.getstatusaktif());
       // inserting 
        db.insert("kelurahan", null, values);
        IDStatusiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("kelurahan", kelurahan.getkelurahan());
		cv.put("statusaktif", kelurahan.getstatusaktif()); 
        db.update("kelurahan", cv, "idkelurahan = ?", new String[] { String.valueOf(kelurahan.getid()) });
		db.close(); // Closing database connection
		IDStatusiOutlet.close();
 	}
 }
 
//******************************** KECAMATAN  **********************************
/**
     * getting all kecamatan of a kabupaten
 */
public ArrayList<KecamatanDB> getAllKecamatan(String IDKabupaten) {
    // Kecamatan rows of one kabupaten by exact id, in table order; this is the step between
    // getAllKabupaten and getAllKelurahan.
    ArrayList<KecamatanDB> kecamatanList = new ArrayList<KecamatanDB>();
    String selectQuery = "SELECT idkecamatan, kecamatan FROM kecamatan where idkabupaten = ?;";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(IDKabupaten) });
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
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
/**
	 * menambahkan kecamatan baru
*/
public void addKecamatan(KecamatanDB kecamatan) {
	// Upsert by exact idkecamatan; the update leaves idkabupaten unchanged, so moving a kecamatan
	// to another kabupaten needs a different write.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idkecamatan FROM kecamatan WHERE idkecamatan = ?;";
 	Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(kecamatan.getid()) });
    if ( IDStatusiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idkecamatan", kecamatan.getid());
        values.put("idkabupaten", kecamatan.getidKabupaten());
        values.put("kecamatan", kecamatan.getkecamatan());
		values.put("statusaktif", kecamatan.getstatusaktif());
       // inserting 
        db.insert("kecamatan", null, values);
        IDStatusiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("kecamatan", kecamatan.getkecamatan());
		cv.put("statusaktif", kecamatan.getstatusaktif()); 
        db.update("kecamatan", cv, "idkecamatan = ?", new String[] { String.valueOf(kecamatan.getid()) });
		db.close(); // Closing database connection
		IDStatusiOutlet.close();
 	}
 }
 //******************************** KABUPATEN KOTA  **********************************
/**
     * getting all kabupaten of a propinsi
 */
public ArrayList<KabupatenDB> getAllKabupaten(String IDPropinsi) {
    // Kabupaten rows of one propinsi by exact idpropinsi, in table order, inactive ones included.
    ArrayList<KabupatenDB> kabupatenList = new ArrayList<KabupatenDB>();
    String selectQuery = "SELECT idkabupaten, kabupaten FROM kabupaten where idpropinsi = ?;";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(IDPropinsi) });
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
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
/**
	 * menambahkan kabupaten kota baru
*/
public void addKabupatenKota(KabupatenDB kabupatenkota) {
	// Upsert by exact idkabupaten; only name and statusaktif change on update, and the parent
	// idpropinsi is written only on insert.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idkabupaten FROM kabupaten WHERE idkabupaten = ?;";
 	Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(kabupatenkota.getid()) });
    if ( IDStatusiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idkabupaten", kabupatenkota.getid());
        values.put("idpropinsi", kabupatenkota.getidPropinsi());
        values.put("kabupaten", kabupatenkota.getkabupaten());
		values.put("statusaktif", kabupatenkota.getstatusaktif());
       // inserting 
        db.insert("kabupaten", null, values);
        IDStatusiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("kabupaten", kabupatenkota.getkabupaten());
		cv.put("statusaktif", kabupatenkota.getstatusaktif()); 
        db.update("kabupaten", cv, "idkabupaten = ?", new String[] { String.valueOf(kabupatenkota.getid()) });
		db.close(); // Closing database connection
		IDStatusiOutlet.close();
 	}
 }
 //******************************** PROPINSI **********************************
/**
     * getting all propinsi
 */
public ArrayList<PropinsiDB> getAllPropinsi() {
    // Every propinsi row, id and label, in table order; it is the top of the region chain.
    ArrayList<PropinsiDB> propinsiList = new ArrayList<PropinsiDB>();
    String selectQuery = "SELECT idpropinsi, propinsi FROM propinsi";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                PropinsiDB propinsinya = new PropinsiDB();
				propinsinya.setid(cursor.getString(0));
				propinsinya.setpropinsi(cursor.getString(1));
                propinsiList.add(propinsinya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return propinsiList;
}
/**
	 * menambahkan propinsi baru
*/
public void addPropinsi(PropinsiDB propinsi) {
	// Upsert by exact idpropinsi: one stored row is updated, any other count inserts.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idpropinsi FROM propinsi WHERE idpropinsi = ?;";
 	Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(propinsi.getid()) });
    if ( IDStatusiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idpropinsi", propinsi.getid());
        values.put("propinsi", propinsi.getpropinsi());
		values.put("statusaktif", propinsi.getstatusaktif());
       // inserting 
        db.insert("propinsi", null, values);
        IDStatusiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("propinsi", propinsi.getpropinsi());
		cv.put("statusaktif", propinsi.getstatusaktif()); 
        db.update("propinsi", cv, "idpropinsi = ?", new String[] { String.valueOf(propinsi.getid()) });
		db.close(); // Closing database connection
		IDStatusiOutlet.close();
 	}
 }
//******************************** STATUS OUTLET **********************************
/**
     * getting all status outlet
 */
public ArrayList<StatusOutletDB> getAllStatusOutlet() {
    // Every outlet status choice, id and label, in table order.
    ArrayList<StatusOutletDB> statusoutletList = new ArrayList<StatusOutletDB>();
    String selectQuery = "SELECT idstatusoutlet, statusoutlet FROM statusoutlet";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                StatusOutletDB statusoutletnya = new StatusOutletDB();
				statusoutletnya.setid(cursor.getString(0));
				statusoutletnya.setstatusoutlet(cursor.getString(1));
                statusoutletList.add(statusoutletnya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return statusoutletList;
}
/**
	 * menambahkan statusoutlet baru
*/
public void addStatusOutlet(StatusOutletDB statusOutlet) {
	// Upsert by exact idstatusoutlet; a count other than exactly one inserts a new row.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idstatusoutlet FROM statusoutlet WHERE idstatusoutlet = ?;";
 	Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(statusOutlet.getid()) });
    if ( IDStatusiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idstatusoutlet", statusOutlet.getid());
        values.put("statusoutlet", statusOutlet.getstatusoutlet());
		values.put("statusaktif", statusOutlet.getstatusaktif());
       // inserting 
        db.insert("statusoutlet", null, values);
        IDStatusiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("statusoutlet", statusOutlet.getstatusoutlet());
		cv.put("statusaktif", statusOutlet.getstatusaktif()); 
        db.update("statusoutlet", cv, "idstatusoutlet = ?", new String[] { String.valueOf(statusOutlet.getid()) });
		db.close(); // Closing database connection
		IDStatusiOutlet.close();
 	}
 }
 
//******************************** LOKASI OUTLET **********************************
/**
     * getting all lokasi outlet
 */
public ArrayList<LokasiOutletDB> getAllLokasiOutlet() {
    // Every outlet location choice, id and label, in table order.
    ArrayList<LokasiOutletDB> lokasioutletList = new ArrayList<LokasiOutletDB>();
    String selectQuery = "SELECT idlokasioutlet, lokasioutlet FROM lokasioutlet";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                LokasiOutletDB lokasioutletnya = new LokasiOutletDB();
				lokasioutletnya.setid(cursor.getString(0));
				lokasioutletnya.setlokasioutlet(cursor.getString(1));
                lokasioutletList.add(lokasioutletnya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return lokasioutletList;
}
/**
	 * menambahkan lokasi outlet baru
*/
public void addLokasiOutlet(LokasiOutletDB lokasiOutlet) {
	// Upsert by exact idlokasioutlet, updating label and status of a single existing row.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idlokasioutlet FROM lokasioutlet WHERE idlokasioutlet = ?;";
 	Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(lokasiOutlet.getid()) });
    if ( IDLokasiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idlokasioutlet", lokasiOutlet.getid());
        values.put("lokasioutlet", lokasiOutlet.getlokasioutlet());
		values.put("statusaktif", lokasiOutlet.getstatusaktif());
       // inserting 
        db.insert("lokasioutlet", null, values);
        IDLokasiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("lokasioutlet", lokasiOutlet.getlokasioutlet());
		cv.put("statusaktif", lokasiOutlet.getstatusaktif()); 
        db.update("lokasioutlet", cv, "idlokasioutlet = ?", new String[] { String.valueOf(lokasiOutlet.getid()) });
		db.close(); // Closing database connection
		IDLokasiOutlet.close();
 	}
 }
 
//******************************** FREKWENSI KUNJUNGAN **********************************
/**
     * getting all frekwensi kunjungan
 */
public ArrayList<FrewkwensiPenjualanDB> getAllFrekwensiKunjungan() {
    // Every visit frequency choice, id and label, in table order.
    ArrayList<FrewkwensiPenjualanDB> fkunjunganList = new ArrayList<FrewkwensiPenjualanDB>();
    String selectQuery = "SELECT idfrekwensikunjungan, frekwensikunjungan FROM frekwensikunjungan";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                FrewkwensiPenjualanDB fkunjungannya = new FrewkwensiPenjualanDB();
				fkunjungannya.setid(cursor.getString(0));
				fkunjungannya.setfrekwensipenjualan(cursor.getString(1));
                fkunjunganList.add(fkunjungannya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return fkunjunganList;
}
/**
	 * menambahkan frekwensi kunjung baru
 */
public void addFrekwensiKunjungan(FrewkwensiPenjualanDB frekwensi) {
	// Upsert by exact idfrekwensikunjungan; the label comes from getfrekwensipenjualan.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idfrekwensikunjungan FROM frekwensikunjungan WHERE idfrekwensikunjungan = ?;";
 	Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(frekwensi.getid()) });
    if ( IDLokasiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idfrekwensikunjungan", frekwensi.getid());
        values.put("frekwensikunjungan", frekwensi.getfrekwensipenjualan());
		values.put("statusaktif", frekwensi.getstatusaktif());
       // inserting 
        db.insert("frekwensikunjungan", null, values);
        IDLokasiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("frekwensikunjungan", frekwensi.getfrekwensipenjualan());
		cv.put("statusaktif", frekwensi.getstatusaktif());
        db.update("frekwensikunjungan", cv, "idfrekwensikunjungan = ?", new String[] { String.valueOf(frekwensi.getid()) });
		db.close(); // Closing database connection
		IDLokasiOutlet.close();
 	}
 }
 //******************************** SISTIM PEMBELIAN **********************************
/**
     * getting all sistim pembelian
 */
public ArrayList<SistimPembelianDB> getAllSistimPembelian() {
    // Every purchase system choice, id and label, in table order.
    ArrayList<SistimPembelianDB> spembelianList = new ArrayList<SistimPembelianDB>();
    String selectQuery = "SELECT idsistimpembelian, sistimpembelian FROM sistimpembelian";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if ( cursor.getCount() > 0) {
        if ( cursor.moveToFirst() ) {
            do {
                SistimPembelianDB spembeliannya = new SistimPembelianDB();
				spembeliannya.setid(cursor.getString(0));
				spembeliannya.setsistimpembelian(cursor.getString(1));
                spembelianList.add(spembeliannya);
           } while (cursor.moveToNext());
        }
    }
    db.close();
    cursor.close();
    return spembelianList;
}
/**
	 * menambahkan sistim pembelian baru
 */
public void addSistimPembelian(SistimPembelianDB pembelian) {
	// Upsert by exact idsistimpembelian with the same one-row rule as the other list upserts.
	SQLiteDatabase db = this.getWritableDatabase();
    String IDQuery = "SELECT idsistimpembelian FROM sistimpembelian WHERE idsistimpembelian = ?;";
 	Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[] { String.valueOf(pembelian.getid()) });
    if ( IDLokasiOutlet .getCount() != 1 ) {
		ContentValues values = new ContentValues();
		values.put("idsistimpembelian", pembelian.getid());
        values.put("sistimpembelian", pembelian.getsistimpembelian());
		values.put("statusaktif", pembelian.getstatusaktif());
       // inserting 
        db.insert("sistimpembelian", null, values);
        IDLokasiOutlet.close();
		db.close(); 
	} else {
 	 	ContentValues cv = new ContentValues();
        cv.put("sistimpembelian", pembelian.getsistimpembelian());
		cv.put("statusaktif", pembelian.getstatusaktif());
        db.update("sistimpembelian", cv, "idsistimpembelian = ?", new String[] { String.valueOf(pembelian.getid()) });
		db.close(); // Closing database connection
		IDLokasiOutlet.close();
 	}
 }
    /**
     * Every lama-top choice, id and label, in table order, active or not.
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
     * Upsert by exact idlamatop: one existing row is updated, zero or several lead to an insert.
     */
    public void addLamaTOP(LamaTopDB lamatop){
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery    = "SELECT idlamatop FROM lamatop WHERE idlamatop = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(lamatop.getid())});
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
    /**
     * Every payment system choice, id and label, in table order.
     */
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
     * Upsert by exact idsistimpembayaran, updating label and status on a single match.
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
     * Upsert by exact idstatusbangunan into statusbangunans; zero or several matches insert.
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
    /**
     * Every building status choice, id and label, in table order.
     */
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
    /**
     * Only iddistributorm of every distributor row, in table order; the other fields of each
     * DistributorDB stay unset.
     */
    public ArrayList<DistributorDB> getAllDistributorID (){
        ArrayList<DistributorDB> distributorList  = new ArrayList<>();
        String selectQuery = "SELECT iddistributorm FROM distributor";
        SQLiteDatabase db  = this.getWritableDatabase();
        Cursor cursor      = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    DistributorDB distributornya = new DistributorDB();
                    distributornya.setidDistributorM(cursor.getString(0));
                    distributorList.add(distributornya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return distributorList;
    }
    /**
     * Every kabupaten's id and name regardless of propinsi, unlike getAllKabupaten.
     */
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
    /**
     * Every kelurahan's id and name across all kecamatan.
     */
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
    /**
     * Every kecamatan's id and name across all kabupaten.
     */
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
    /**
     * Only the idkabupaten of every row; the name field of each KabupatenDB stays unset.
     */
    public ArrayList<KabupatenDB> getAllkokabid (){
        ArrayList<KabupatenDB> kabupatenList  = new ArrayList<>();
        String selectQuery = "SELECT idkabupaten FROM kabupaten";
        SQLiteDatabase db  = this.getWritableDatabase();
        Cursor cursor      = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    KabupatenDB kabupatennya = new KabupatenDB();
                    kabupatennya.setid(cursor.getString(0));
                    kabupatenList.add(kabupatennya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return kabupatenList;
    }
    /**
     * Stores one location ping as given, including its sync flag and battery status, with no
     * duplicate check on idautoten.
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
    /**
     * Returns at most one ping: the most recently inserted one that is unsynced, has coordinates
     * other than the text '0.0' and a battery value other than '0'. The comparisons are on text,
     * so a coordinate stored as '0' or '0.00' passes the filter and only exactly '0.0' is
     * excluded.
     */
    public ArrayList<AutoTenDB> getAllAutoTen (){
        ArrayList<AutoTenDB> AutoGpsList = new ArrayList<>();
        String selectQuery = "SELECT startlatitude, startlongitude, starttimer, statbattery, idautoten FROM startautoten WHERE statsync = '0' AND startlongitude <> '0.0' AND startlatitude <> '0.0' AND statbattery <> '0' ORDER BY rowid DESC LIMIT 1;";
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
                    GpsTrackernya.setidautoten(cursor.getString(4));
                    AutoGpsList.add(GpsTrackernya);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return AutoGpsList;
    }
    /**
     * Sets statsync '1' on every ping with this idautoten, so the next getAllAutoTen call moves on
     * to the newest remaining unsynced ping.
     */
    public void updateAutoTen(String idstartAuto){
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "UPDATE startautoten SET statsync = '1' WHERE idautoten = ?;";
        db.execSQL(query, new Object[]{String.valueOf(idstartAuto)}); db.close();
    }
    /**
     * Records a login. When a row with the same username, password and mobile id exists,
     * SudahTerdaftar becomes '1' and the row whose iduser is '3' is overwritten with the given
     * credentials, absen_in and slpcode, whichever row matched. Otherwise a row is inserted with
     * the caller's iduser and SudahTerdaftar stays '0'; callers read the flag after the call.
     */
    public void addUsers(UsersDB users){
        SudahTerdaftar = "0";
        SQLiteDatabase db      = this.getWritableDatabase();
        String Query    = "SELECT absen_in FROM  users WHERE idusername = ? AND " +
                "usrpassword = ? AND mobileid = ?;";
        Cursor addNya  = db.rawQuery(Query, new String[]{String.valueOf(users.getidusername()),
                String.valueOf(users.getusrpassword()), String.valueOf(users.getmobileid())});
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
    /**
     * Rewrites username, password and mobile id on the row whose iduser is '3'; with no such row
     * nothing changes.
     */
    public void UpdateUserPassMob (String userName, String PassWord, String MobID){
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("idusername", userName);
        values.put("usrpassword", PassWord);
        values.put("mobileid", MobID);
        db.update("users", values, "iduser ='3'; ", null); db.close();
    }
    /**
     * Marks the payment with this exact docnum and date as synced; sync '1' removes it from
     * getAllPembayaranPerOutlet123.
     */
    public void updateSYNCNya (String Date, String DocNumNya){
        SQLiteDatabase db1 = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("sync","1");
        db1.update("pembayarancol",cv,"docnum = ? AND date = ?; ",
                new String[]{String.valueOf(DocNumNya), String.valueOf(Date)});
        db1.close();
    }
    /**
     * Inserts a payment with submit '1'. sync, usrid and slpcode are not set and stay NULL; sync
     * IS NOT '1' in getAllPembayaranPerOutlet123 is true for NULL, so the new payment is listed
     * for upload.
     */
    public void addbayarcollection (CollectionPembayaranOutletDB collectnya){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("idpembayaran", collectnya.getidpembayaran());
        values.put("idcoll", collectnya.getidcol());
        values.put("date", collectnya.getdatepcol());
        values.put("totalbayar", collectnya.getcicilpembayaran());
        values.put("submit", "1");
        values.put("docnum", collectnya.getdocnumcol());
        values.put("totalvaluesisa", collectnya.getsisavalue());
        db.insert("pembayarancol", null, values);
        db.close();
    }
    /**
     * Loads otcode, otname and totalvalue of the collection with this idcoll into the statics
     * CardCodeCol, CardNameCol and totalInvoice. All three are reset to null first, so an unknown
     * id leaves them null; with several rows the last one wins.
     */
    public void getOutlet (String IDCollection){
        SQLiteDatabase db    = this.getWritableDatabase();
        String Query         = "SELECT otcode, otname, totalvalue FROM  collection WHERE idcoll = ?;";
        Cursor cursor        = db.rawQuery(Query, new String[]{String.valueOf(IDCollection)});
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
        cursor.close();
        db.close();
    }
    /**
     * Looks the payment up by idPembayaran alone and leaves its totalbayar in the static
     * BayarInvoice, which is reset to null first so an unknown id yields null.
     */
    public void getAllPembayaranPerOutletNya (String IDColl, String dateCuy, String DocNumNya, String idPembayaran){
        String Query = "SELECT totalbayar FROM pembayarancol " +
                "WHERE idpembayaran = ?;";
        SQLiteDatabase db1 = this.getWritableDatabase();
        Cursor cursor = db1.rawQuery(Query, new String[]{String.valueOf(idPembayaran)});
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
    /**
     * Removes one payment, identified by uuidCollect matched against idpembayaran, after handing
     * its amount back to the later payments of the same collection.
     */
    public void deleteitemcollect (String datenya, String idcol, String DocNumNya, String idPembayaran, String uuidCollect){
        SQLiteDatabase db    = this.getWritableDatabase();
        String deleteItemCollectNya = "DELETE FROM pembayarancol WHERE idpembayaran = ?;";
        // The payments made after it on the same collection get its amount back in their remainder.
        db.execSQL("UPDATE pembayarancol SET totalvaluesisa = totalvaluesisa + (SELECT totalbayar FROM pembayarancol WHERE idpembayaran = ?) " +
                "WHERE idcoll = (SELECT idcoll FROM pembayarancol WHERE idpembayaran = ?) AND rowid > (SELECT rowid FROM pembayarancol WHERE idpembayaran = ?);",
                new Object[]{String.valueOf(uuidCollect), String.valueOf(uuidCollect), String.valueOf(uuidCollect)});
        // The delete must come after the update, because the update's subqueries read the deleted
        // row's amount, collection and rowid. Example: payments at rowids 5, 6 and 7 on one
        // collection with 100 paid at rowid 6; deleting 6 adds 100 to the remainder of rowid 7
        // only, and TEXT affinity stores the sum back as text.
        db.execSQL(deleteItemCollectNya, new Object[]{String.valueOf(uuidCollect)});
        db.close();

    }
    /**
     * Submitted payments not yet synced, with docnum, amount, date and remainder, newest insert
     * first. The inner join leaves out payments whose idcoll has no collection row.
     */
    public ArrayList<CollectionPembayaranOutletDB> getAllPembayaranPerOutlet123 (){
        ArrayList<CollectionPembayaranOutletDB> PembayaranList = new ArrayList<>();
        String Query = "SELECT pembayarancol.docnum, totalbayar, pembayarancol.date, pembayarancol.totalvaluesisa FROM pembayarancol " +
                "INNER JOIN collection ON pembayarancol.idcoll = collection.idcoll WHERE submit ='1' AND sync IS NOT '1' ORDER BY pembayarancol.rowid DESC;";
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
    /**
     * Payments of one collection, newest date text first and, within one date, most recently
     * inserted first; each carries its id so deleteitemcollect can remove it.
     */
    public ArrayList<CollectionPembayaranOutletDB> getAllPembayaranPerOutlet (String IDCollect){
        ArrayList<CollectionPembayaranOutletDB> PembayaranList = new ArrayList<>();
        String Query = "SELECT pembayarancol.totalbayar, pembayarancol.date, pembayarancol.totalvaluesisa, " +
                "pembayarancol.idpembayaran, pembayarancol.date FROM pembayarancol " +
                " WHERE pembayarancol.idcoll = ? ORDER BY pembayarancol.date DESC, pembayarancol.rowid DESC;";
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
    /**
     * Every collection in idcoll text order. setdoctotal is called first with totalvaluesisa and
     * then with totalvalue, so each object ends up holding totalvalue.
     */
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

    //añadir collection
    public void addNewCollection(CollectionListDB collection)
    {
        // Existence is tested by docnum, but the update matches idcoll, so for an invoice already
        // stored only its remainder is refreshed from getdoctotal, and only when the stored idcoll
        // equals the incoming one. A new invoice starts with its remainder equal to its total.
        SQLiteDatabase db = this.getWritableDatabase();
        String Query = "SELECT otcode FROM  collection WHERE docnum = ?;";
        Cursor addNya = db.rawQuery(Query, new String[]{String.valueOf(collection.getdocnum())});
        if(addNya.getCount() > 0){
            Log.i("COLLECTION", "COLLECTION Sudah Terdaftar");

            ContentValues cv = new ContentValues();
            cv.put("totalvaluesisa", collection.getdoctotal());
            // The remainder is overwritten with the incoming total, so local payments recorded in
            // pembayarancol do not lower it here.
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
        // Returns '1' when the row for these credentials has absen_in '1', '0' when it holds any
        // other value, and '3' when no row matches; with several matching rows the last one
        // decides. The value also stays in the static LoginLocalP.
        LoginLocalP = "3"; //Kondisi Absen IN
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT absen_in FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginAbsenIN", ""+ Loginnya.getString(0));
                    if("1".equals(Loginnya.getString(0))){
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
        Loginnya.close();
        return LoginLocalP;
    }

    //Get SLP New CODE
    public String getSlpCodeNya() {
        // Returns slpcode of the last users row and keeps it in the static SlpCode, which
        // updateOutlets writes into every outlet. SlpCode is not reset first, so an empty table
        // returns the value from an earlier call.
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
        // Returns '1' in SlpCodes when a row matches these credentials; with no match SlpCodes
        // keeps its earlier value, or null if never set.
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
        // SQLite table names ignore case, so USERS is the users table; the row whose iduser is '3'
        // is kept.
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "DELETE FROM USERS WHERE iduser ='1' OR iduser ='2';";
        db.execSQL(query);
        db.close();
    }

    //Simpan SlpCode
    public void insertSlpCode(String SlpCodeNYa) {
        // Stores the sales code on the row whose iduser is '3'; getSlpCodeNya reads it back.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("slpcode", SlpCodeNYa);
        db.update("users", cv, "iduser ='3'; ", null);
        db.close();
    }

    //Absen OUT
    public void eodCoys(String DateOut) {
        // Ends the day for the current user: absen_in '0', absen_out '1' and dateout set, so
        // LoginLocal afterwards returns '0' for this user.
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
        // Starts the day: absen_in '1', absen_out '0' and datenow set; datein is left as it was,
        // unlike updateAbsenIN.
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
        // Deletes every users row with a non-NULL iduser, including the row whose iduser is '3',
        // so later updates keyed on that row change nothing until addUsers inserts again.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("users", "iduser IS NOT NULL ", null);
        db.close();
    }

    //Kosongkan username, password, mobileid dan datesync
    public void eodCoyNew() {
        // Blanks the login fields of the current user but keeps the row, so credential lookups
        // such as LoginLocal no longer match it while methods keyed on iduser '3' still reach it.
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
        // Same delete as eodCoy, returning true when at least one row was removed and false on an
        // empty table.
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("users", "iduser IS NOT NULL;", null) > 0;
    }

    /**
     * Sets datein and datenow to the same value and marks absen_in '1'; the "" + prefix turns a
     * null argument into the text 'null'.
     */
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

    /**
     * Returns dateout of the matching user as text, where "" + turns a NULL column into 'null'.
     * With no match it returns the static DateOutNya1 from an earlier call, or null.
     */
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
        // Reads datenow for these credentials into tanggalHariIni; a NULL becomes the text 'null',
        // and with no match the value from an earlier call is returned.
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
        // Records that outlets were synced: syncoutlets '1' and the sync date on the current user,
        // read back by getSyncOutlet and getDateSync and cleared by updateSyncOutletNULL.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("syncoutlets", "1");//to be updated
        cv.put("datesync", dateNyaSync);
        db.update("users", cv, "iduser ='3'; ", null);
        db.close();
    }

    public String getSyncOutlet(String Username, String Password, String MobileID) {
        // Returns syncoutlets for these credentials and leaves datesync in dateSync. Neither
        // static is reset first, so with no match both keep earlier values.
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
        // Returns absen_in for these credentials via the static AbsenNya, which keeps its earlier
        // value when no row matches.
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
        // Returns absen_out for these credentials via AbsenOUTNya, which is not reset when no row
        // matches.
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
        // Returns the username of the last users row, with no credential filter, via the static
        // UserNameNya.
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
        // Resets the four statics to null, then fills them from the last users row, so after
        // eodCoy they all stay null. UserID1 receives idusermobile, which updateOutlets writes
        // into outlets.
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
        // The column is TEXT and the literal 3 an integer; SQLite gives the literal the column's
        // text affinity, so the row stored as '3' matches. idUSER1 is not reset, so with no such
        // row the earlier value is returned.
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
        // Reads only index 0, the username of the row whose iduser is 3, into UserNamenya1, which
        // is not reset first.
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
        // Reads index 1, the password of the row whose iduser is 3, into PasswordNya1; without
        // that row the earlier value is returned.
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
        // Returns the mobile id of the row whose iduser is 3 via MOBIDNya1, which keeps its old
        // value when the row is missing.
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
        // Returns idusermobile of the row whose iduser is 3 via UserID1, the value updateOutlets
        // later writes into every outlet.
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
        // Returns the iduser of the row matching these credentials, not a count; IDUserNya keeps
        // its earlier value when none matches.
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
        // Per-outlet getters start here: each reads one column of the outlet whose id_OTMO equals
        // mido exactly, resets its static to null first so an unknown id gives null, and with
        // duplicate ids the last row wins.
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
        // Returns the stored lama-berdiri id of one outlet, the value updateOutletOnenya writes.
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
        // Returns the lokasioutlet id of one outlet through the static LokasiOutlet.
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
        // Returns the statusoutlet id of one outlet through the static StatusOutlet.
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
        // Returns the propinsi id stored on one outlet, which the region lists can start from.
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT propinsi FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        PropinsiOutlet = null; //inisiasi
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
        // Returns the kabupaten stored on one outlet through KabupatenOutlet.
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
        // Returns the kecamatan stored on one outlet through KecamatanOutlet.
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT kecamatan FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        KecamatanOutlet = null; //inisiasi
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
        // Returns the kelurahan stored on one outlet through KelurahanOutlet.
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

	/**
	 * Returns the produkunggulan value of one outlet through the static ProdukUnggulan.
	 */
	public String getProdukUnggulan(String mido) {
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "SELECT produkunggulan FROM  outlets WHERE id_OTMO = ?;";
		Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(mido) });
		ProdukUnggulan = null;
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("ProdukUnggulan", "" + Loginnya.getString(0));
					ProdukUnggulan = Loginnya.getString(0);
					Log.i("ProdukUnggulan", "" + ProdukUnggulan);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return ProdukUnggulan;
	}

	/**
	 * Reads the column spelled frewkwensikunjungan, the spelling used in the outlets table.
	 */
	public String getFrekwensiKunjungan(String mido) {
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "SELECT frewkwensikunjungan FROM  outlets WHERE id_OTMO = ?;";
		Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(mido) });
		FrekwensiKunjungan = null;
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("FrekwensiKunjungan", "" + Loginnya.getString(0));
					FrekwensiKunjungan = Loginnya.getString(0);
					Log.i("FrekwensiKunjungan", "" + FrekwensiKunjungan);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return FrekwensiKunjungan;
	}

	// Get Sistim PO Outlets
	public String getSistimPembelian(String mido) {
		// Returns the sistimpembelian value of one outlet through SistimPembelian.
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "SELECT sistimpembelian FROM  outlets WHERE id_OTMO = ?;";
		Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(mido) });
		SistimPembelian = null;
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("SistimPembelian", "" + Loginnya.getString(0));
					SistimPembelian = Loginnya.getString(0);
					Log.i("SistimPembelian", "" + SistimPembelian);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return SistimPembelian;
	}

	// Get Sistim Pembayaran TOP Outlets
	public String getSistimPembayaran(String mido) {
		// Reads sistimpembayarantop, the column updateOutletOnenya fills from IDPembayaran.
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "SELECT sistimpembayarantop FROM  outlets WHERE id_OTMO = ?;";
		Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(mido) });
		SistimPembayaran = null;
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("SistimPembayaran", "" + Loginnya.getString(0));
					SistimPembayaran = Loginnya.getString(0);
					Log.i("SistimPembayaran", "" + SistimPembayaran);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return SistimPembayaran;
	}

	public String getLamaTOP(String mido) {
		// Reads lamanyatop, the column updateOutletOnenya fills from IDLamaTOP.
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "SELECT lamanyatop FROM  outlets WHERE id_OTMO = ?;";
		Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(mido) });
		LamaTOP = null;
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("LamaTOP", "" + Loginnya.getString(0));
					LamaTOP = Loginnya.getString(0);
					Log.i("LamaTOP", "" + LamaTOP);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return LamaTOP;
	}

	/**
	 * Number of outlet rows, active or not, as text. COUNT(*) always returns one row, so the
	 * result is a number string such as '0' rather than null.
	 */
	public String getCountData() {
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "SELECT COUNT(*) FROM  outlets ;";
		Cursor Loginnya = db.rawQuery(query, null);

		CountData = null;
		if (Loginnya.getCount() > 0) {
			if (Loginnya.moveToFirst()) {
				do {
					Log.i("CountData", "" + Loginnya.getString(0));
					CountData = Loginnya.getString(0);
					Log.i("CountData1", "" + CountData);
				} while (Loginnya.moveToNext());
			}
		}
		db.close();

		return CountData;
	}

	// Mengetahui Status Image Outlet
	public ArrayList<OutletDB> getStatusFoto() {
		// Lists outlets with syncbroken '1' and numbers them from 1 in table order through
		// setnourut, so three such rows get '1', '2' and '3'.
		ArrayList<OutletDB> CardCodeListNya = new ArrayList<OutletDB>();
		SQLiteDatabase db = this.getReadableDatabase();

		int no = 0;

		String query = "SELECT  id_OTMO FROM outlets WHERE syncbroken='1';";

		Cursor cursor = db.rawQuery(query, null);

		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					no = no + 1;

					Log.i("CardCode", "" + cursor.getString(0));

					OutletDB CardCodeList = new OutletDB();
					CardCodeList.setid_OTMO(cursor.getString(0));
					CardCodeList.setnourut(String.valueOf(no));

					CardCodeListNya.add(CardCodeList);
				} while (cursor.moveToNext());
			}
		}
		cursor.close();
		db.close();

		return CardCodeListNya;
	}

	// Update Status Sync Image in Outlets
	public void updateSyncFoto(String idPO) {
		// Same flag reset as updateOutSYNCAKHIRPastSync but by substring match on id_OTMO, so an
		// id contained in longer ids marks those outlets as uploaded too.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("statsyncawal", "1"); // status sync awal berhasil
		cv.put("statsyncakhir", "0"); // status sync akhir belum
		cv.put("statsimgupload", "0");
		cv.put("statsadd", "0"); // outlanya mun ditambahin atawa sanes
		cv.put("statsupdate", "0"); // outletanya mun diapdet atawa sanes
		cv.put("syncbroken", "0");
		db.update("outlets", cv, "id_OTMO like ?;", new String[] { "%" + idPO + "%" });
		db.close();
	}

	// Auto Sync Outlet Lama
	public void updateAutoSyncOutlet(String idPO) {
		// idPO is matched by substring against otcode, not against an order id, and
		// autosyncoutlets becomes '1' on each match.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("autosyncoutlets", "1");
		db.update("outlets", cv, "otcode like ?;", new String[] { "%" + idPO + "%" });
		db.close();
	}

	/**
	 * Sets autosyncanoa '1' on orders whose id_ormo contains idPO, which removes them from
	 * getAllOrderItemsPO and getAllOrderItemsPOPastSYNC.
	 */
	public void updateAutoSyncPO(String idPO) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("autosyncanoa", "1");
		db.update("anoa", cv, "id_ormo like ?;", new String[] { "%" + idPO + "%" });
		db.close();
	}

	// Sets user and sales code on the outlets and marks the given outlet for sync
	public void updateOutlets(String idOTMO) {
		SQLiteDatabase db = this.getWritableDatabase();

		// The first statement clears syncbroken and stamps userid and outletslpcode on every
		// outlet with a non-NULL id, taking UserID1 and SlpCode, so getuserpassmobid or getuserids
		// and getSlpCodeNya must run first; String.valueOf(null) would store the text 'null'. It
		// must run before the second statement, which re-flags only idOTMO; the reverse order
		// would clear that flag again.
		String queryNya = "update outlets set syncbroken='', userid =?, outletslpcode =?"
				+ " where id_OTMO=id_OTMO;";
		String queryOutletsID = "update outlets set statsimgupload='1', statsadd='1', "
				+ "statsupdate='1', syncbroken='1' WHERE id_OTMO=?;";
		String[] sql = { queryNya, queryOutletsID };
		Object[][] args = { { String.valueOf(UserID1), String.valueOf(SlpCode) },
				{ String.valueOf(idOTMO) } };

		for (int i = 0; i < sql.length; i++) {
			db.execSQL(sql[i], args[i]);
		}
		db.close();

	}

	public ArrayList<OutletDB> getOutletsForSync() {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();

		// AND binds tighter than OR, so the last condition reads statsadd '1' OR (statsupdate '1'
		// AND syncbroken '1'): an added outlet is listed whatever its syncbroken, an edited one
		// only while syncbroken is '1'. rowid is unique, so the cardcode sort never changes the
		// order.
		String selectQuery = "SELECT cardcode, id_OTMO, otname, otaddress, verified"
				+ "  FROM outlets WHERE statusaktif = '1' "
				+ "and statsimgupload='1' "
				+ "AND (statsadd='1' OR statsupdate='1' AND syncbroken='1') ORDER  BY rowid DESC, "
				+ "cardcode ASC ;";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					OutletDB outlets = new OutletDB();
					outlets.setCardCode(cursor.getString(0));
					outlets.setid_OTMO(cursor.getString(1));
					outlets.setotname(cursor.getString(2));
					outlets.setotaddress(cursor.getString(3));
					outlets.setverified(cursor.getString(4));

					outletList.add(outlets);
				} while (cursor.moveToNext());
			}
		}
		db.close();
		cursor.close();

		return outletList;
	}

	/**
	 * Marks the current user as checked in and not out without touching any date.
	 */
	public void absenINCoy() {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("absen_in", "1");
		cv.put("absen_out", "0");
		db.update("users", cv, "iduser = '3' ", null);
		db.close();
	}

	/**
	 * Sets datesync, datein, datenow and dateout of the current user to the same value; the "" +
	 * prefixes turn a null into 'null' for all but datesync.
	 */
	public void updateSyncOutletCekDate(String dateNyaSync) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("datesync", dateNyaSync);
		cv.put("datein", "" + dateNyaSync);
		cv.put("datenow", "" + dateNyaSync);
		cv.put("dateout", "" + dateNyaSync);

		db.update("users", cv, "iduser = '3'; ", null);
		db.close();
	}

	/**
	 * Checks the user in and sets datein, datenow and dateout to the same date in one update.
	 */
	public void dateINSync(String DateIN) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("absen_in", "1");
		cv.put("absen_out", "0");
		cv.put("datein", DateIN);
		cv.put("datenow", DateIN);
		cv.put("dateout", DateIN);
		db.update("users", cv, "iduser = '3' ", null);
		db.close();
	}

	/**
	 * Sets both absen_in and absen_out to '0', a state in which LoginLocal returns '0' for the
	 * user.
	 */
	public void absenINCoys1() {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("absen_in", "0");
		cv.put("absen_out", "0");
		db.update("users", cv, "iduser = '3' ", null);
		db.close();
	}

	// Reset syncoutlets and datesync of the user
	public void updateSyncOutletNULL() {
		// Blanks syncoutlets and datesync, so getSyncOutlet then returns an empty string instead
		// of '1'.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("syncoutlets", "");
		cv.put("datesync", ""); // Mereset data date sync

		db.update("users", cv, "iduser = '3'; ", null);
		db.close();
	}

		// Loads the latest check-in that is not checked out yet
		public void lihatDataCheckIN() {

			// All eight statics are nulled first, so with no open visit they stay null. rowid DESC
			// with LIMIT 1 picks the newest open visit when several exist, and dateout of an open
			// row is NULL because addNewCheckIN does not set it.
			String selectQuerys = "SELECT outletid, outletcode, "
					+ "outletname, dateinput, dateout, "
					+ "statuscheckinout, cardcodedistributor, "
					+ "cardnamedistributor " + "FROM checkin "
					+ "WHERE statuscheckinout='0' " + "ORDER BY rowid DESC LIMIT 1;";

			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuerys, null);

			OutletIDCheckIN = null;
			OutletCodeCheckIN = null;
			OutletNameCheckIN = null;
			TanggalInputCheckIN = null;
			TanggalInputCheckOUT = null;
			StatusCheckINOUTNYa = null;
			DistributorCheckIN = null;
			NameDistributor = null;
			if (cursor.getCount() > 0) {
				if (cursor.moveToFirst()) {
					do {

						OutletIDCheckIN = cursor.getString(0);
						OutletCodeCheckIN = cursor.getString(1);
						OutletNameCheckIN = cursor.getString(2);
						TanggalInputCheckIN = cursor.getString(3);
						TanggalInputCheckOUT = cursor.getString(4);
						StatusCheckINOUTNYa = cursor.getString(5);
						Log.i("sttscheckinoutDBHandler", ""
								+ StatusCheckINOUTNYa);
						DistributorCheckIN = cursor.getString(6);
						NameDistributor = cursor.getString(7);

					} while (cursor.moveToNext());
				}
			}
			db.close();
			cursor.close();
		}

		public void getDateSync(String Username, String Password, String MobileID) {
			// Leaves datesync of the matching user in the static dateSync1, reset to null first so
			// no match gives null; it returns nothing.
			SQLiteDatabase db = this.getReadableDatabase();

			String query = "SELECT  datesync FROM  users"
					+ " WHERE idusername = ? AND "
					+ "usrpassword = ? AND mobileid"
					+ " = ?;";
			Cursor Loginnya = db.rawQuery(query, new String[] { String.valueOf(Username),
					String.valueOf(Password), String.valueOf(MobileID) });
			dateSync1 = null;
			if (Loginnya.getCount() > 0) {
				if (Loginnya.moveToFirst()) {
					do {
						Log.i("LoginDateSync", "" + Loginnya.getString(0));
						dateSync1 = Loginnya.getString(0);
					} while (Loginnya.moveToNext());
				}
			}
			db.close();
		}

		// Checks out every check-in that has no outlet mob id
		public void updateCheckIN1(String OutletMOBID, String LatitudeCheckOUT,
				String LongtitudeCheckOUT, String StatusBateraiCheckOUT,
				String OutDate, String OutTime) {
			// Rows are chosen by outletmobid IS NULL, so it closes only visits stored without an
			// outlet id; OutletMOBID is only logged. Visits already closed with a NULL outletmobid
			// are overwritten too and queued again with statusync '0'.
			SQLiteDatabase dbs = this.getWritableDatabase();

			ContentValues values = new ContentValues();
			String out = "1"; // status Checkout
			String sync = "0"; // status sync
			values.put("latitudeout", LatitudeCheckOUT);
			values.put("longitudeout", LongtitudeCheckOUT);
			values.put("statusbateraiout", StatusBateraiCheckOUT);
			values.put("dateout", OutDate);
			values.put("outtime", OutTime);
			values.put("statuscheckinout", out);
			values.put("statusync", sync);

			dbs.update("checkin", values, "outletmobid is null; ", null);

			Log.i("checkoutidoutlet", "" + OutletMOBID);
			dbs.close();
		}

	/**
	 * The full row of one outlet by exact id, whatever its status or sync flags, in the same
	 * 45-column layout as getAllOutletsPastSYNC: codedistributor at 42, namedistributor at 43,
	 * lamanyatop at 44.
	 */
	public ArrayList<OutletDB> getAllOutletsSyncUlang(String idotmo) {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();

		String selectQuery = "SELECT mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, "
				+ "otcontact, otaddress, CreditLimit, Payment, top, stat_building, stand_outlet, "
				+ "img_outlet, img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, "
				+ "statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri, date_input, "
				+ "time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, lokasioutlet, "
				+ "statusoutlet, produkunggulan, fotohumans, frewkwensikunjungan, "
				+ "jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, codedistributor, "
				+ "namedistributor, lamanyatop FROM outlets WHERE id_OTMO = ? ;";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(idotmo) });

		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					OutletDB outlets = new OutletDB();
					outlets.setMid(cursor.getString(0));
					outlets.setid_OTMO(cursor.getString(1));
					outlets.setuserid(cursor.getString(2));

					outlets.setotcode(cursor.getString(3));
					outlets.setotname(cursor.getString(4));
					outlets.setotowner(cursor.getString(5));
					outlets.setowner_ID(cursor.getString(6));

					outlets.setotcontact(cursor.getString(7));
					outlets.setotaddress(cursor.getString(8));
					outlets.setCreditLimit(cursor.getString(9));
					outlets.setPayment(cursor.getString(10));

					outlets.settop(cursor.getString(11));

					outlets.setstat_building(cursor.getString(12));
					outlets.setstand_outlet(cursor.getString(13));
					outlets.setimg_outlet(cursor.getString(14));
					outlets.setimg_ID(cursor.getString(15));

					outlets.setlatitude(cursor.getString(16));
					outlets.setlongtitude(cursor.getString(17));

					outlets.setother_brand(cursor.getString(18));
					outlets.setotnote(cursor.getString(19));
					outlets.setstatsyncawal(cursor.getString(20));
					outlets.setstatsyncakhir(cursor.getString(21));
					outlets.setCardCode(cursor.getString(22));
					outlets.setstatusaktif(cursor.getString(23));
					outlets.setStatusapprove(cursor.getString(24));
					outlets.setLamaberdiri(cursor.getString(25));

					outlets.setdate_input(cursor.getString(26));
					outlets.settime_input(cursor.getString(27));
					outlets.setrt(cursor.getString(28));
					outlets.setrw(cursor.getString(29));
					outlets.setPropinsi(cursor.getString(30));
					outlets.setKabupaten(cursor.getString(31));
					outlets.setKecamatan(cursor.getString(32));
					outlets.setKelurahan(cursor.getString(33));
					outlets.setlokasioutlet(cursor.getString(34));
					outlets.setstatusOutlet(cursor.getString(35));
					outlets.setprodukUnggulan(cursor.getString(36));
					outlets.setfotoHumans(cursor.getString(37));
					outlets.setfrekwensikunjungan(cursor.getString(38));
					outlets.setjadwalkunjungan(cursor.getString(39));
					outlets.setsistimpembelian(cursor.getString(40));
					outlets.setsistimpembayaran(cursor.getString(41));
					outlets.setcodedistributor(cursor.getString(42));
					outlets.setnamedistributor(cursor.getString(43));
					outlets.setlamatop(cursor.getString(44));

					outletList.add(outlets);
				} while (cursor.moveToNext());
			}
		}

		cursor.close();
		db.close();
		return outletList;
	}

	// Select All CheckIn to sync
	public ArrayList<CheckInDB> getAllCheckInSync(String dateNya) {
		// Same columns and prefix match as getAllCheckIn but without the statusync filter, so it
		// also returns synced visits and visits opened but not yet checked out.
		ArrayList<CheckInDB> AllCheckIns = new ArrayList<CheckInDB>();

		Log.i("datecheckin", "" + dateNya);

		String selectQuerys = "SELECT DISTINCT outletid, \n"
				+ "outletcode, \noutletname, \nuserid, \n"
				+ "slpcode, \nlatitudein, \nlongitudein, \n"
				+ "latitudeout, \nlongitudeout, \n"
				+ "statusbateraiin, \nstatusbateraiout, \n"
				+ "dateinput, \ninputtime, \ndateout, \nouttime"
				+ ", \nmobid, \noutletmobid, \n"
				+ "cardcodedistributor, \ncardnamedistributor "
				+ "from checkin " + " where  dateinput LIKE ? order by rowid desc;";

		SQLiteDatabase dbs = this.getWritableDatabase();
		Cursor cursor = dbs.rawQuery(selectQuerys, new String[] { dateNya + "%" });

		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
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
		}

		cursor.close();
		dbs.close();
		return AllCheckIns;
	}

	/**
	 * The three photo fields of one outlet by exact id, whatever its flags, unlike the getFoto
	 * methods that follow the upload filters.
	 */
	public ArrayList<OutletDB> getFotoOutletsPastSyncUlang(String idotmo) {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();

		String selectQuery = "SELECT img_outlet, img_ID, "
				+ "fotohumans " + "FROM outlets " + "WHERE "
				+ "id_OTMO " + "=? ;";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(idotmo) });

		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					OutletDB outlets = new OutletDB();
					outlets.setimg_outlet(cursor.getString(0));
					outlets.setimg_ID(cursor.getString(1));
					outlets.setfotoHumans(cursor.getString(2));

					outletList.add(outlets);
				} while (cursor.moveToNext());
			}
		}
		db.close();
		cursor.close();
		return outletList;
	}
}
