/*
 * Holds one row as four Strings: an idKecamatan value, its own id, a kelurahan label and a
 * statusaktif value. They are set through the constructor or individual setters and stored
 * unchecked.
 */
package com.landelix.db;

public class KeluarahanDB {
	
	public String idKecamatan, id, kelurahan, statusaktif;
	
	public KeluarahanDB() {
		
	}
	
	/**
	 * Takes id before idKecamatan, the reverse of the field declaration order, so callers must
	 * follow this parameter list rather than the fields.
	 */
	public KeluarahanDB( String id, String idKecamatan, String kelurahan, String statusaktif) {
		this.idKecamatan= idKecamatan;
		this.id= id;
		this.kelurahan= kelurahan;
		this.statusaktif= statusaktif;
		
	}
	
	public void setidKecamatan(String idKecamatan) {
		this.idKecamatan = idKecamatan;
	}
	
	public String getidKecamatan(){
		return idKecamatan;
	}
	
	public void setid(String id) {
		this.id= id;
	}
	
	public String getid(){
		return id;
	}
	
	public void setkelurahan(String kelurahan) {
		this.kelurahan= kelurahan;
	}
	
	public String getkelurahan(){
		return kelurahan;
	}
	
	public void setstatusaktif(String statusaktif) {
		this.statusaktif= statusaktif;
	}
	
	public String getstatusaktif(){
		return statusaktif;
	}
}
