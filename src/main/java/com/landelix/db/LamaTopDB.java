/*
 * Carries three Strings, an id, a lamatop label and a statusaktif value, filled by the constructor
 * or by individual setters and stored exactly as passed.
 */
package com.landelix.db;

public class LamaTopDB {
	public String id, lamatop, statusaktif;
	
	
	public LamaTopDB() {
		
	}
	
	public LamaTopDB(String id, String lamatop, String statusaktif){
		this.id= id;
		this.lamatop= lamatop;
		this.statusaktif= statusaktif;
		
	}
	
	public void setid(String id) {
		this.id= id;
	}
	
	public String getid(){
		return id;
	}
	
	public void setlamatop(String lamatop) {
		this.lamatop= lamatop;
	}
	
	public String getlamatop(){
		return lamatop;
	}
	
	public void setstatusaktif(String statusaktif) {
		this.statusaktif= statusaktif;
	}
	
	public String getstatusaktif(){
		return statusaktif;
	}
}
