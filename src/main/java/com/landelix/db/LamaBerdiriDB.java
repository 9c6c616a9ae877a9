/*
 * Carries three Strings, an id, a lamaberdiri label and a statusaktif value, set through the
 * constructor or one at a time through setters, with no parsing or checks.
 */
package com.landelix.db;

public class LamaBerdiriDB {
	public String id, lamaberdiri, statusaktif;
	
	
	/**
	 * All three fields stay null until assigned.
	 */
	public LamaBerdiriDB() {
		
	}
	
	public LamaBerdiriDB(String id, String lamaberdiri, String statusaktif){
		this.id= id;
		this.lamaberdiri= lamaberdiri;
		this.statusaktif= statusaktif;
		
	}
	
	public void setid(String id) {
		this.id= id;
	}
	
	public String getid(){
		return id;
	}
	
	public void setlamaberdiri(String lamaberdiri) {
		this.lamaberdiri= lamaberdiri;
	}
	
	public String getlamaberdiri(){
		return lamaberdiri;
	}
	
	public void setstatusaktif(String statusaktif) {
		this.statusaktif= statusaktif;
	}
	
	public String getstatusaktif(){
		return statusaktif;
	}
}
