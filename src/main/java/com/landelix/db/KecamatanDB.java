/*
 * Holds one row as four Strings: its own id, an idKabupaten value, a kecamatan label and a
 * statusaktif value. They are filled through the constructor or the setters, with no validation.
 */
package com.landelix.db;

public class KecamatanDB {
	public String id, idKabupaten, kecamatan, statusaktif;
	
	
	public KecamatanDB() {
		
	}
	
	/**
	 * Argument order is id, idKabupaten, kecamatan, statusaktif. All four are Strings, so a
	 * swapped pair compiles silently.
	 */
	public KecamatanDB(String id, String idKabupaten, String kecamatan, String statusaktif){
		this.id= id;
		this.idKabupaten= idKabupaten;
		this.kecamatan= kecamatan;
		this.statusaktif= statusaktif;
		
	}
	
	public void setid(String id) {
		this.id= id;
	}
	
	public String getid(){
		return id;
	}
	
	public void setidKabupaten(String idKabupaten) {
		this.idKabupaten = idKabupaten;
	}
	
	public String getidKabupaten(){
		return idKabupaten;
	}
	
	public void setkecamatan(String kecamatan) {
		this.kecamatan= kecamatan;
	}
	
	public String getkecamatan(){
		return kecamatan;
	}
	
	public void setstatusaktif(String statusaktif) {
		this.statusaktif= statusaktif;
	}
	
	public String getstatusaktif(){
		return statusaktif;
	}
}
