/*
 * Carries three String values, an id, a frekwensipenjualan label and a statusaktif value, set
 * together through the constructor or one at a time through setters, with no checks on content.
 */
package com.landelix.db;

public class FrewkwensiPenjualanDB {
	public String id, frekwensipenjualan, statusaktif;
	
	
	/**
	 * Leaves all three fields null until they are set.
	 */
	public FrewkwensiPenjualanDB() {
		
	}
	
	public FrewkwensiPenjualanDB(String id, String frekwensipenjualan, String statusaktif){
		this.id= id;
		this.frekwensipenjualan= frekwensipenjualan;
		this.statusaktif= statusaktif;
		
	}
	
	public void setid(String id) {
		this.id= id;
	}
	
	public String getid(){
		return id;
	}
	
	public void setfrekwensipenjualan(String frekwensipenjualan) {
		this.frekwensipenjualan = frekwensipenjualan;
	}
	
	public String getfrekwensipenjualan(){
		return frekwensipenjualan;
	}
	
	public void setstatusaktif(String statusaktif) {
		this.statusaktif= statusaktif;
	}
	
	public String getstatusaktif(){
		return statusaktif;
	}
}
