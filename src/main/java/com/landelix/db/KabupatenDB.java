/*
 * Holds one row as four Strings: its own id, an idPropinsi value, a kabupaten label and a
 * statusaktif value, all stored as given. The constructor takes them in that order, and the
 * setters change one at a time.
 */
package com.landelix.db;

public class KabupatenDB {
	public String id, idPropinsi, kabupaten, statusaktif;
	
	
	/**
	 * Leaves all four fields null.
	 */
	public KabupatenDB() {
		
	}
	
	public KabupatenDB(String id, String idPropinsi, String kabupaten, String statusaktif){
		this.id= id;
		this.idPropinsi= idPropinsi;
		this.kabupaten= kabupaten;
		this.statusaktif= statusaktif;
		
	}
	
	public void setid(String id) {
		this.id= id;
	}
	
	public String getid(){
		return id;
	}
	
	public void setidPropinsi(String idPropinsi) {
		this.idPropinsi = idPropinsi;
	}
	
	public String getidPropinsi(){
		return idPropinsi;
	}
	
	public void setkabupaten(String kabupaten) {
		this.kabupaten= kabupaten;
	}
	
	public String getkabupaten(){
		return kabupaten;
	}
	
	public void setstatusaktif(String statusaktif) {
		this.statusaktif= statusaktif;
	}
	
	public String getstatusaktif(){
		return statusaktif;
	}
}
