/*
 * Holds one outlet record as 57 mutable String fields. The record is filled either all at once
 * through the 55-argument constructor or one field at a time through setters, and read back
 * through the matching getters or the public fields directly. No method parses, validates or
 * derives anything, so coordinates, credit limit, dates and status flags stay exactly the text the
 * caller passed, including null or empty. Accessors and public fields share the same storage, so a
 * direct field write and a setter call have the same effect and no call order is required.
 */
package com.landelix.db;

public class OutletDB {

	/**
	 * Declared apart from the other fields but treated like them: it is the first constructor
	 * argument and is read and written through getMid and setMid.
	 */
	public String mid;

	/**
	 * Every field is public and starts as null. The last three in this list, statusserver,
	 * dateupdate and timeupdate, are not constructor arguments, so they stay null after either
	 * constructor until their setters or a direct field write fill them.
	 */
	public String userid, namedistributor, codedistributor, id_OTMO, otcode, otname, otowner, owner_ID, otcontact, otaddress, CreditLimit, Payment, top,
	stat_building, stand_outlet, img_outlet, img_ID, latitude, longtitude, date_input, time_input, other_brand, otnote, statsyncawal, statsyncakhir, CardCode, statusaktif, statusapprove,
	lamaberdiri, rt, rw, Propinsi, Kabupaten, Kecamatan, Kelurahan, lokasioutlet, statusOutlet, produkUnggulan, fotoHumans,
	jadwalkunjungan,frekwensikunjungan, sistimpembelian,	sistimpembayaran,lamatop,verified,statusinput,statussync,datesyncoutlet,nourut, 
	outletslp, autosync, outletPhone, timetrace, datetrace, statusserver,dateupdate,timeupdate ;


	/**
	 * Leaves all 57 fields null, for callers that fill the record piece by piece through setters
	 * or field writes.
	 */
	public OutletDB(){

	}

	/**
	 * The 55 String parameters come in a different order from the field declarations. For example,
	 * codedistributor is second here while userid leads the field list, and date_input and
	 * time_input follow lamaberdiri rather than longtitude. Because every parameter is a String,
	 * two swapped arguments still compile and each value lands in the other field, so callers must
	 * follow this parameter list exactly.
	 */
	public OutletDB(String mid,String codedistributor,String namedistributor, String id_OTMO, String userid, String otcode, String otname, String otowner, String owner_ID,
			String otcontact, String otaddress, String CreditLimit, String Payment, String top, String stat_building, String stand_outlet,
			String img_outlet, String img_ID, String latitude, String longtitude, String other_brand, String otnote, String statsyncawal, String statsyncakhir, String CardCode, String statusaktif, String statusapprove,
			String lamaberdiri, String date_input, String time_input, String rt, String rw, String Propinsi, String Kabupaten, String Kecamatan, String Kelurahan, String lokasioutlet, String statusOutlet, String produkUnggulan,
			String fotoHumans, String jadwalkunjungan,String frekwensikunjungan, String sistimpembelian,	String sistimpembayaran,String lamatop,String verified,String statusinput,String statussync,String datesyncoutlet,String nourut, String outletslp, String autosync, String outletPhone, String timetrace, String datetrace
			){
		// Only runs the Object constructor; the assignments below do all the work.
		super();

		// Each argument is stored as given, with no trimming or null check, so a null argument
		// leaves that field null.
		this.mid = mid;
		this.codedistributor = codedistributor;
		this.namedistributor=namedistributor;
		this.id_OTMO = id_OTMO;
		this.userid = userid;
		this.otcode = otcode;
		this.otname = otname;
		this.otowner = otowner;
		this.owner_ID = owner_ID;
		this.otcontact = otcontact;
		this.otaddress = otaddress;
		this.CreditLimit = CreditLimit;
		this.Payment = Payment;
		this.top = top;
		this.stat_building = stat_building;
		this.stand_outlet = stand_outlet;
		this.img_outlet = img_outlet;
		this.img_ID = img_ID;
		this.latitude = latitude;
		this.longtitude = longtitude;
		// These two are assigned in field order even though they arrive later in the argument
		// list, so the assignment order here does not follow the parameter order.
		this.date_input = date_input;
		this.time_input = time_input;
		this.other_brand = other_brand;
		this.otnote = otnote;
		this.statsyncawal = statsyncawal;
		this.statsyncakhir = statsyncakhir;
		this.CardCode = CardCode;
		this.statusaktif = statusaktif;
		this.statusapprove = statusapprove;
		this.lamaberdiri = lamaberdiri;
		this.rt = rt;
		this.rw = rw;
		this.Propinsi = Propinsi;
		this.Kabupaten = Kabupaten;
		this.Kecamatan = Kecamatan;
		this.Kelurahan = Kelurahan;
		this.lokasioutlet = lokasioutlet;
		this.statusOutlet = statusOutlet;
		this.produkUnggulan = produkUnggulan;
		this.fotoHumans = fotoHumans;
		this.jadwalkunjungan = jadwalkunjungan;
		this.frekwensikunjungan = frekwensikunjungan;
		this.sistimpembelian = sistimpembelian;
		this.sistimpembayaran = sistimpembayaran;
		this.lamatop = lamatop;
		this.verified = verified;
		this.statusinput = statusinput;
		this.statussync = statussync;
		this.datesyncoutlet = datesyncoutlet;
		this.nourut= nourut;
		this.outletslp = outletslp;
		this.autosync = autosync;
		this.outletPhone = outletPhone;
		this.timetrace = timetrace;
		this.datetrace = datetrace;
	}
	/**
	 * Each setter below overwrites exactly one field, and each getter returns that field
	 * unchanged. Repeated or reordered calls therefore have no effect beyond the last write.
	 */
	public void setnamedistributor(String namedistributor) {
		this.namedistributor = namedistributor;
	}
	public String getnamedistributor() {
		return this.namedistributor;
	}
	/**
	 * datetrace and timetrace are written independently, by the constructor or by their own
	 * setters; nothing here keeps the date and time pair consistent with each other.
	 */
	public void setdatetrace(String datetrace) {
		this.datetrace = datetrace;
	}
	public String getdatetrace() {
		return this.datetrace;
	}
	public void settimetrace(String timetrace) {
		this.timetrace = timetrace;
	}
	public String gettimetrace() {
		return this.timetrace;
	}
	public void setcodedistributor(String codedistributor) {
		this.codedistributor = codedistributor;
	}
	public String getcodedistributor() {
		return this.codedistributor;
	}
	public void setoutletPhone(String outletPhone) {
		this.outletPhone = outletPhone;
	}
	public String getoutletPhone() {
		return this.outletPhone;
	}

	/**
	 * autosync is kept as text like every other flag in this class, so there is no boolean
	 * conversion; code that compares it must agree on the exact string.
	 */
	public void setautosync(String autosync) {
		this.autosync = autosync;
	}
	public String getautosync() {
		return this.autosync;
	}
	public void setoutletslp(String outletslp) {
		this.outletslp = outletslp;
	}
	public String getoutletslp() {
		return this.outletslp;
	}

	public void setnourut(String nourut) {
		this.nourut = nourut;
	}
	public String getnourut() {
		return this.nourut;
	}

	/**
	 * statusinput, statussync and datesyncoutlet are independent fields, so updating one through
	 * its setter leaves the other two as they were.
	 */
	public void setstatusinput(String statusinput) {
		this.statusinput = statusinput;
	}
	public String getstatusinput() {
		return this.statusinput;
	}
	public void setstatussync(String statussync) {
		this.statussync = statussync;
	}
	public String getstatussync() {
		return this.statussync;
	}
	public void setdatesyncoutlet(String datesyncoutlet) {
		this.datesyncoutlet = datesyncoutlet;
	}
	public String getdatesyncoutlet() {
		return this.datesyncoutlet;
	}
	/**
	 * statusserver can be reached only through these accessors or the public field, because the
	 * full constructor has no parameter for it.
	 */
	public void setstatusserver(String statusserver) {
		this.statusserver = statusserver;
	}
	public String getstatusserver() {
		return this.statusserver;
	}


	public void setverified(String verified) {
		this.verified = verified;
	}
	public String getverified() {
		return this.verified;
	}	
	/**
	 * lamatop is stored separately from top, so setting one does not change the other.
	 */
	public void setlamatop(String lamatop) {
		this.lamatop = lamatop;
	}
	public String getlamatop() {
		return this.lamatop;
	}
	public void setsistimpembayaran(String sistimpembayaran) {
		this.sistimpembayaran = sistimpembayaran;
	}
	public String getsistimpembayaran() {
		return this.sistimpembayaran;
	}
	public void setsistimpembelian(String sistimpembelian) {
		this.sistimpembelian = sistimpembelian;
	}
	public String getsistimpembelian() {
		return this.sistimpembelian;
	}
	public void setfrekwensikunjungan(String frekwensikunjungan) {
		this.frekwensikunjungan = frekwensikunjungan;
	}
	public String getfrekwensikunjungan() {
		return this.frekwensikunjungan;
	}
	public void setjadwalkunjungan(String jadwalkunjungan) {
		this.jadwalkunjungan = jadwalkunjungan;
	}
	public String getjadwalkunjungan() {
		return this.jadwalkunjungan;
	}
	/**
	 * The region accessors keep the capitalised field names (setPropinsi, getKabupaten and so on),
	 * unlike the lowercase style after set/get used by most other accessors here.
	 */
	public void setPropinsi(String Propinsi) {
		this.Propinsi = Propinsi;
	}
	public String getPropinsi() {
		return this.Propinsi;
	}

	public void setfotoHumans(String fotoHumans) {
		this.fotoHumans = fotoHumans;
	}
	public String getfotoHumans() {
		return this.fotoHumans;
	}

	public void setprodukUnggulan(String produkUnggulan) {
		this.produkUnggulan = produkUnggulan;
	}
	public String getprodukUnggulan() {
		return this.produkUnggulan;
	}
	public void setstatusOutlet(String statusOutlet) {
		this.statusOutlet = statusOutlet;
	}
	public String getstatusOutlet() {
		return this.statusOutlet;
	}
	public void setlokasioutlet(String lokasioutlet) {
		this.lokasioutlet = lokasioutlet;
	}
	public String getlokasioutlet() {
		return this.lokasioutlet;
	}
	public void setKelurahan(String Kelurahan) {
		this.Kelurahan = Kelurahan;
	}
	public String getKelurahan() {
		return this.Kelurahan;
	}
	public void setKecamatan(String Kecamatan) {
		this.Kecamatan = Kecamatan;
	}
	public String getKecamatan() {
		return this.Kecamatan;
	}
	public void setKabupaten(String Kabupaten) {
		this.Kabupaten = Kabupaten;
	}
	public String getKabupaten() {
		return this.Kabupaten;
	}
	public void setrw(String rw) {
		this.rw = rw;
	}
	public String getrw() {
		return this.rw;
	}
	public void setrt(String rt) {
		this.rt = rt;
	}
	public String getrt() {
		return this.rt;
	}
	/**
	 * Like statusserver, timeupdate and dateupdate are never set by a constructor, so their
	 * getters return null until these setters run.
	 */
	public void settimeupdate(String timeupdate) {
		this.timeupdate = timeupdate;
	}
	public String gettimeupdate() {
		return this.timeupdate;
	}
	public void setdateupdate(String dateupdate) {
		this.dateupdate = dateupdate;
	}
	public String getdateupdate() {
		return this.dateupdate;
	}
	public void settime_input(String time_input) {
		this.time_input = time_input;
	}
	public String gettime_input() {
		return this.time_input;
	}
	/**
	 * These two accessor pairs put a capital letter after set/get (setLamaberdiri,
	 * getStatusapprove), while the fields themselves stay lowercase.
	 */
	public void setLamaberdiri(String lamaberdiri) {
		this.lamaberdiri = lamaberdiri;
	}
	public String getLamaberdiri() {
		return this.lamaberdiri;
	}
	public void setStatusapprove(String statusapprove) {
		this.statusapprove = statusapprove;
	}
	public String getStatusapprove() {
		return this.statusapprove;
	}

	public void setstatusaktif(String statusaktif) {
		this.statusaktif = statusaktif;
	}
	public String getstatusaktif() {
		return this.statusaktif;
	}
	public void setCardCode(String CardCode) {
		this.CardCode = CardCode;
	}
	public String getCardCode() {
		return this.CardCode;
	}

	/**
	 * mid also uses a capitalised accessor pair, setMid and getMid.
	 */
	public void setMid(String mid) {
		this.mid = mid;
	}
	public String getMid() {
		return this.mid;
	}
	public void setid_OTMO(String id_OTMO) {
		this.id_OTMO = id_OTMO;
	}
	public String getid_OTMO() {
		return this.id_OTMO;
	}
	public void setuserid(String userid) {
		this.userid = userid;
	}
	public String getuserid() {
		return this.userid;
	}	
	public void setotcode(String otcode) {
		this.otcode = otcode;
	}
	public String getotcode() {
		return this.otcode;
	}
	public void setotname(String otname) {
		this.otname = otname;
	}
	public String getotname() {
		return this.otname;
	}
	public void setotowner(String otowner) {
		this.otowner = otowner;
	}
	public String getotowner() {
		return this.otowner;
	}

	public void setowner_ID(String owner_ID) {
		this.owner_ID = owner_ID;
	}
	public String getowner_ID() {
		return this.owner_ID;
	}
	public void setotcontact(String otcontact) {
		this.otcontact = otcontact;
	}
	public String getotcontact() {
		return this.otcontact;
	}
	public void setotaddress(String otaddress) {
		this.otaddress = otaddress;
	}
	/**
	 * The getter paired with setotaddress is spelled getotaddresst and returns the otaddress
	 * field; callers must use that exact name.
	 */
	public String getotaddresst() {
		return this.otaddress;
	}
	public void setPayment(String Payment) {
		this.Payment = Payment;
	}
	public String getPayment() {
		return this.Payment;
	}
	/**
	 * CreditLimit and Payment are plain text with no numeric parsing, so any formatting, such as
	 * separators, passes through unchanged.
	 */
	public void setCreditLimit(String CreditLimit) {
		this.CreditLimit = CreditLimit;
	}
	public String getCreditLimit() {
		return this.CreditLimit;
	}	
	public void settop(String top) {
		this.top = top;
	}
	public String gettop() {
		return this.top;
	}
	public void setstat_building(String stat_building) {
		this.stat_building = stat_building;
	}
	public String getstat_building() {
		return this.stat_building;
	}
	public void setstand_outlet(String stand_outlet) {
		this.stand_outlet = stand_outlet;
	}
	public String getstand_outlet() {
		return this.stand_outlet;
	}
	public void setimg_outlet(String img_outlet) {
		this.img_outlet = img_outlet;
	}
	public String getimg_outlet() {
		return this.img_outlet;
	}
	public void setimg_ID(String img_ID) {
		this.img_ID = img_ID;
	}
	public String getimg_ID() {
		return this.img_ID;
	}
	/**
	 * latitude and longtitude are Strings; converting them to numbers and handling null or empty
	 * values is left to the caller.
	 */
	public void setlatitude(String latitude) {
		this.latitude = latitude;
	}
	public String getlatitude() {
		return this.latitude;
	}
	public void setlongtitude(String longtitude) {
		this.longtitude = longtitude;
	}
	public String getlongtitude() {
		return this.longtitude;
	}
	public void setdate_input(String date_input) {
		this.date_input = date_input;
	}
	public String getdate_input() {
		return this.date_input;
	}
	public void setother_brand(String other_brand) {
		this.other_brand = other_brand;
	}
	public String getother_brand() {
		return this.other_brand;
	}
	public void setotnote(String otnote) {
		this.otnote = otnote;
	}
	public String getotnote() {
		return this.otnote;
	}
	/**
	 * statsyncawal and statsyncakhir are two separate fields, and no ordering or comparison
	 * between them is enforced.
	 */
	public void setstatsyncawal(String statsyncawal) {
		this.statsyncawal = statsyncawal;
	}
	public String getstatsyncawal() {
		return this.statsyncawal;
	}
	public void setstatsyncakhir(String statsyncakhir) {
		this.statsyncakhir = statsyncakhir;
	}
	public String getstatsyncakhir() {
		return this.statsyncakhir;
	}



}
