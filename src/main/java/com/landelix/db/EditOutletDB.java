/*
 * Holds one shared set of outlet edit values, from names and contact details through image
 * references, visit and purchase settings, payment term and distributor code and name. Every field
 * is static, so all instances and all getters, static or not, read and write the same single copy.
 * The sixteen-argument constructor writes every value at once, and each setter replaces one. A
 * later constructor call or setter overwrites what earlier code stored, whichever instance it goes
 * through, and nothing is parsed or checked, so null or empty strings pass straight through.
 */
package com.landelix.db;

public class EditOutletDB {
	
	/**
	 * Static, so these values belong to no single instance and keep their last assignment until
	 * something reassigns them.
	 */
	public static  String 
		otname,
		otowner,
		otcontact,
		otaddress,
		img_outlet,
		img_ID,
		rt,
		rw,
		fotoHumans,
		jadwalkunjungan,
		frekwensikunjungan,
		sistimpembelian,
		sistimpembayaran,
		lamatop,
		codedistributor,
		namedistributor;
	/**
	 * Writes nothing, so an instance made this way sees whatever values the class already holds
	 * rather than fresh nulls.
	 */
	public EditOutletDB(){
		
	}
	
	/**
	 * Assigns all sixteen values in parameter order. Because the targets are static, this also
	 * changes what every other instance returns.
	 */
	public EditOutletDB(
			String otname, String otowner,
		String otcontact, String otaddress,
		String img_outlet, String img_ID, String rt, String rw, 
		String fotoHumans, String jadwalkunjungan, String frekwensikunjungan,
		String sistimpembelian, String sistimpembayaran, String lamatop,String codedistributor,String namedistributor
		){
		//ot Details
		this.otname= otname;
		this.otowner= otowner;
		this.otcontact= otcontact;
		this.otaddress= otaddress; 
		this.img_outlet= img_outlet;
		this.img_ID= img_ID;
		this.rt= rt;
		this.rw= rw;
		this.fotoHumans=fotoHumans;
		this.jadwalkunjungan=jadwalkunjungan;
		this.frekwensikunjungan=frekwensikunjungan;
		this.sistimpembelian=sistimpembelian;
		this.sistimpembayaran=sistimpembayaran;
		this.lamatop=lamatop;
		this.codedistributor=codedistributor;
		this.namedistributor=namedistributor;
		
		
	}
	
	/**
	 * Stores its argument in codedistributor, which getcodedistributor then returns.
	 */
	public void setcodedistributor(String namedistributor) {
		this.codedistributor= namedistributor;
	}
	
	/**
	 * Static, so it can be called without an instance; it returns whatever the last constructor
	 * call or setcodedistributor stored.
	 */
	public static String getcodedistributor() {
		return codedistributor;
	}
	
	public void setnamedistributor(String namedistributor) {
		this.namedistributor= namedistributor;
	}
	
	public static String getnamedistributor() {
		return namedistributor;
	}
	
	public void setlamatop(String lamatop) {
		this.lamatop= lamatop;
	}
	
	/**
	 * An instance method, yet it reads the static lamatop, so any two instances return the same
	 * value.
	 */
	public String getlamatop() {
		return lamatop;
	}
	
	public void setsistimpembayaran(String sistimpembayaran) {
		this.sistimpembayaran= sistimpembayaran;
	}
	
	/**
	 * Instance getter over a static field: the result does not depend on which object it is called
	 * on.
	 */
	public String getsistimpembayaran() {
		return sistimpembayaran;
	}
	
	public void setsistimpembelian(String sistimpembelian) {
		this.sistimpembelian= sistimpembelian;
	}
	
	public static String getsistimpembelian() {
		return sistimpembelian;
	}
	
	
	public void setfrekwensikunjungan(String frekwensikunjungan) {
		this.frekwensikunjungan= frekwensikunjungan;
	}
	
	
	public static String getfrekwensikunjungan() {
		return frekwensikunjungan;
	}
	
	public void setjadwalkunjungan(String jadwalkunjungan) {
		this.jadwalkunjungan= jadwalkunjungan;
	}
	
	public static String getjadwalkunjungan() {
		return jadwalkunjungan;
	}
	
	public void setfotoHumans(String fotoHumans) {
		this.fotoHumans= fotoHumans;
	}
	
	public static String getfotoHumans(){
		return fotoHumans;
	}
	
	public void setrw(String rw) {
		this.rw= rw;
	}
	
	public static String getrw(){
		return rw;
	}
	
	public void setrt(String rt) {
		this.rt= rt;
	}
	
	public static String getrt(){
		return rt;
	}
	
	public void setotname(String otname) {
		this.otname= otname;
	}
	
	public static String getotname(){
		return otname;
	}
	
	public void setotowner(String otowner) {
		this.otowner= otowner;
	}
	
	public static String getotowner(){
		return otowner;
	}
	
	public void setotcontact(String otcontact) {
		this.otcontact= otcontact;
	}
	
	public static String getotcontact(){
		return otcontact;
	}
	
	
	
	public void setotaddress(String otaddress) {
		this.otaddress= otaddress;
	}
	
	
	/**
	 * Returns the shared otaddress set by the constructor or setotaddress.
	 */
	public static String getotaddresst() {
		return otaddress;
	}
	
	public void setimg_outlet(String img_outlet) {
		this.img_outlet= img_outlet;
	}
	
	
	public static String getimg_outlet() {
		return img_outlet;
	}
	
	public void setimg_ID(String img_ID) {
		this.img_ID= img_ID;
	}
	
	
	public static String getimg_ID() {
		return img_ID;
	}
}
