/*
 * Holds one user's account and profile values as private Strings, reachable only through the
 * 11-argument constructor and the get/set pairs. Nothing is validated or transformed: each getter
 * returns exactly what the constructor or the last setter stored, and any field never passed in
 * stays null.
 */
package com.landelix.db;

public class UsersDB {

	/**
	 * These six fields are the first six constructor arguments, in the same order.
	 */
	private String iduser , idusername, usrpassword, mobileid, absenIn, absenOut;
	

	private String slpCode;
	private String fullname;
	private String jabatan;
	private String divisi;
	private String datein, dateout,useridnya;
	
	public UsersDB(){
		
	}
	
	/**
	 * The arguments follow the field order, with useridnya last after divisi. All of them are
	 * Strings, so two swapped arguments compile and each value lands in the other field.
	 */
	public UsersDB(String iduser, String idusername, String usrpassword, String mobileid, String absenIn, String absenOut,
			String slpCode,
			String fullname, String jabatan, String divisi,String useridnya) {
		
		super();
		this.iduser = iduser;
		this.idusername = idusername;
		this.usrpassword = usrpassword;
		this.mobileid = mobileid;
		this.absenIn = absenIn;
		this.absenOut = absenOut;
		this.slpCode = slpCode;
		this.fullname = fullname;
		this.jabatan = jabatan;
		this.divisi = divisi;
		this.useridnya = useridnya;
	}
	
	/**
	 * useridnya is stored separately from iduser, so setting one leaves the other unchanged.
	 */
	public void setuseridnya(String useridnya) {
		this.useridnya = useridnya;
	}
	
	public String getuseridnya(){
		return this.useridnya;
	}
	
	public void setdivisi(String divisi) {
		this.divisi = divisi;
	}
	
	public String getdivisi(){
		return this.divisi;
	}
	
	
	public void setjabatan(String jabatan) {
		this.jabatan = jabatan;
	}
	
	public String getjabatan(){
		return this.jabatan;
	}

	public void setfullname(String fullname) {
		this.fullname = fullname;
	}
	
	public String getfullname(){
		return this.fullname;
	}
	
	public void setslpCode(String slpCode) {
		this.slpCode = slpCode;
	}
	public String getslpCode() {
		return this.slpCode;
	}
	
	public void setabsenIn(String absenIn) {
		this.absenIn = absenIn;
	}
	
	public String getabsenIn(){
		return this.absenIn;
	}
	
	public void setabsenOut(String absenOut) {
		this.absenOut = absenOut;
	}
	
	public String getabsenOut(){
		return this.absenOut;
	}

	public void setmobileid(String mobileid) {
		this.mobileid = mobileid;
	}
	public String getmobileid() {
		return this.mobileid;
	}
	
	public void setusrpassword(String usrpassword) {
		this.usrpassword = usrpassword;
	}
	public String getusrpassword() {
		return this.usrpassword;
	}

	public void setidusername(String idusername) {
		this.idusername = idusername;
	}
	public String getidusername() {
		return this.idusername;
	}

	public void setiduser(String iduser) {
		this.iduser = iduser;
	}
	public String getiduser() {
		return this.iduser;
	}
	
	

}
