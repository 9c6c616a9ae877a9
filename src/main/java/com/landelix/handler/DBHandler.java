package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass for the app's local SQLite database. DATABASE_NAME and
 * DATABASE_VERSION fix the file and schema version it works with. The KEY_ constants hold
 * column-name strings. Only their values matter, and several names share one value.
 */
public class DBHandler extends SQLiteOpenHelper {


    /**
     * The helper opens the file by this name in the app's database directory. Renaming it makes
     * existing installs start from a new file instead of the data already stored.
     */
    private static final String DATABASE_NAME = "TBS_MOBILE_DB_NASIONAL.db";
    /**
     * SQLiteOpenHelper compares this number with the version stored in the database file. A higher
     * value makes it run onUpgrade on devices that already have the file. A lower value makes it
     * run onDowngrade, which throws by default. So this number should only ever go up.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Static, so one Context is shared by every DBHandler and by everything in the package. Each
     * assignment replaces it for all of them.
     */
    static Context DBHandlerContext;


    /**
     * Many constants in this class share one string value, for example every _FRIENDS twin and the
     * fifteen constants set to "statusaktif". Renaming a column means changing every constant that
     * holds it. Changing only one splits constants that are now interchangeable.
     */
    private static final String KEY_MID = "mid";
    private static final String KEY_MOBID = "mobid";
    private static final String KEY_FULLNAME = "fullname";
    private static final String KEY_JABATAN = "jabatan";


    /**
     * "userid" is also the value of KEY_IDUSERCHECKIN, KEY_USERIDCOL and KEY_USERIDANOA. It
     * differs from "iduser" (KEY_IDUSER) and "idusermobile" (KEY_IDUSERMOBILE).
     */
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
    /**
     * KEY_STARTTIMER, KEY_STARTLATITUDE and KEY_STARTLONGITUDE further down hold these same three
     * strings.
     */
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
    /**
     * Mixed case here, as in "CreditLimit", "owner_ID" and "id_OTMO". SQLite matches column names
     * without regard to ASCII case, so one table cannot hold both "Payment" and "payment".
     */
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
    /**
     * Same string as KEY_SISTIMPEMBAYARANTOPO, its _FRIENDS twin and
     * KEY_PENGAJUANLIMITKREDIT_FRIENDS, despite the different name.
     */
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
    /**
     * KEY_AUTOSYNCNEWOUTDIS holds the same "autosyncanoa". The "autosyncoutlets" in
     * KEY_AUTOSYNCOUTLET is a different value.
     */
    private static final String KEY_AUTOSYNC = "autosyncanoa";
    private static final String KEY_MODEDOWNLOAD = "modedonlod";
    private static final String KEY_DATEINPUTPO = "dateinput";
    private static final String KEY_STATUSPO = "statpo";
    /**
     * "statsync" is shared by KEY_STATSYNCTENNEWOUTDIS, KEY_STATSYNCTENANOA and KEY_STATSYNCCOL.
     * KEY_SUDAHSYNC ("statusync") and KEY_STATUSSYNCCOLECT ("sync") hold different values.
     */
    private static final String KEY_STATSYNCTEN = "statsync";
    /**
     * "id_mid" (also in KEY_IDMIDOUTLET) differs from the "mid" in KEY_MID, KEY_MIDCOL and
     * KEY_MID_FRIENDS.
     */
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
     * The value is "longtitude", spelled differently from the constant name; only the string
     * identifies the column. KEY_LONGITUDE_FRIENDS repeats it, so both must stay equal.
     */
    private static final String KEY_LONGITUDE = "longtitude";
    private static final String KEY_AbsenIN = "absen_in";
    private static final String KEY_AbsenOut = "absen_out";


    private static final String KEY_JADWALKUNJUANGANSALESMAN = "jadwalkunjungansalesman";
    private static final String KEY_FREKWENSIKUNJUNGAN = "frekwensikunjungan";
    /**
     * "frewkwensikunjungan" is a different value from the "frekwensikunjungan" held by
     * KEY_FREKWENSIKUNJUNGAN, so the two constants are not interchangeable.
     * KEY_FREKEWNSIKUNJUNGANO_FRIENDS carries this same string.
     */
    private static final String KEY_FREKEWNSIKUNJUNGANO = "frewkwensikunjungan";
    private static final String KEY_LAMANYATOP = "lamanyatop";
    private static final String KEY_PENGAJUANNAIKLIMIT = "pengajuannaiklimit";
    private static final String KEY_RATARATAPENJUALAN = "rataratapenjualan";

    private static final String KEY_SISTIMPEMBELIANNYA = "sistimpembelian";
    /**
     * "lamaberdirinya" is not the "lamaberdiri" held by KEY_LAMABERDIRIO and
     * KEY_LAMABERDIRIO_FRIENDS; the near-identical names point at different values.
     */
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
    /**
     * "otadress" differs from the "otaddress" held by KEY_OTADDRESS and KEY_OTADDRESS_FRIENDS.
     */
    private static final String KEY_OTADRESSCOL = "otadress";
    private static final String KEY_LAMATOP = "lamatop";
    private static final String KEY_TOTALSISAVALUECOL = "totalvaluesisa";
    private static final String KEY_MIDCOL = "mid";
    private static final String KEY_ID_OTMO = "id_OTMO";
    private static final String KEY_ID_OTMO_FRIENDS = "id_OTMO";
    private static final String KEY_OUTLETPHONE = "outletphone";
    /**
     * "codedistributor" is not the "cardcodedistributor" of KEY_IDDISTRIBUTORCHECK.
     */
    private static final String KEY_IDNEWOUTDIS = "codedistributor";
    private static final String KEY_OUTLETCODE = "outletcode";
    private static final String KEY_ITEMCODEORM = "itemcode";
    private static final String KEY_TOTALSISAVALUECOLP = "totalvaluesisa";
    private static final String KEY_SLPCODEDM = "dslpcode";
    private static final String KEY_TOPDM = "topdm";
    private static final String KEY_USERIDCOL = "userid";
    /**
     * KEY_IDITEMORM and KEY_IDITEMM share "itemcodem", which is distinct from the "itemcode" in
     * KEY_ITEMCODEORM and KEY_ITEMCODEO.
     */
    private static final String KEY_IDITEMORM = "itemcodem";
    private static final String KEY_ITEMNAMEMORM = "itemname";
    private static final String KEY_ITEMFRGNNAME = "itemfrgnname";
    private static final String KEY_ITEMQTYMAXORM = "itemqtymax";
    private static final String KEY_ITEMQTYQUOTA = "itemqtyquota";


    private static final String KEY_TOTALPRICE = "totalprice";
    private static final String KEY_STATSYNCTENNEWOUTDIS = "statsync";
    private static final String KEY_USERIDANOA = "userid";
    /**
     * "id_otcode" is shared with KEY_OTCODENEWOUTDIS and differs from the "otcode" in KEY_OTCODE,
     * KEY_OTCODECOL and KEY_OTCODE_FRIENDS.
     */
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
    /**
     * The value is "idkabupaten", identical to KEY_IDKABUPATEN. Likewise KEY_IDKELURAHANKECAMATAN
     * equals KEY_IDKECAMATAN, and KEY_IDKABUPATENPROPINSI equals KEY_IDPROPINSI.
     */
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
     * Public static fields hold one value per process, shared by every caller. Each stays null
     * until first assigned, and the last write is what every later reader sees.
     */
    public static String DistributorCheckIN, IDUserNya, FrekwensiKunjungan, BayarInvoice, AbsenNya, AbsenOUTNya, DateOutNya1, CountData, CardNameCol, CardCodeCol;


}
