/*
 * Holds one row made of an id, a propinsi value and a statusaktif flag as public Strings. The row
 * is created empty or fully filled, with each setter and getter passing its field through
 * unchanged.
 */
package com.landelix.db;

public class PropinsiDB {

	public String id, propinsi, statusaktif ;

	public PropinsiDB(){

	}

	public PropinsiDB(String id,String propinsi,String statusaktif ){
		super();
		this.id = id;
		this.propinsi = propinsi;

		this.statusaktif = statusaktif;

	}

	public void setid(String id) {
		this.id = id;
	}
	public String getid() {
		return this.id;
	}
	public void setpropinsi(String propinsi) {
		this.propinsi = propinsi;
	}
	public String getpropinsi() {
		return this.propinsi;
	}
	public void setstatusaktif(String statusaktif) {
		this.statusaktif = statusaktif;
	}
	public String getstatusaktif() {
		return this.statusaktif;
	}

}
