/*
 * Carries three Strings, an id, a lokasioutlet label and a statusaktif value, set together by the
 * constructor or separately by setters, without validation.
 */
package com.landelix.db;

public class LokasiOutletDB {
	public String id, lokasioutlet, statusaktif;
	
	
	/**
	 * Leaves every field null.
	 */
	public LokasiOutletDB() {
		
	}
	
	public LokasiOutletDB(String id, String lokasioutlet, String statusaktif){
		this.id= id;
		this.lokasioutlet= lokasioutlet;
		this.statusaktif= statusaktif;
		
	}
	
	public void setid(String id) {
		this.id= id;
	}
	
	public String getid(){
		return id;
	}
	
	public void setlokasioutlet(String lokasioutlet) {
		this.lokasioutlet= lokasioutlet;
	}
	
	public String getlokasioutlet(){
		return lokasioutlet;
	}
	
	public void setstatusaktif(String statusaktif) {
		this.statusaktif= statusaktif;
	}
	
	public String getstatusaktif(){
		return statusaktif;
	}
}
