/*
 * Holds one row made of an id, a statusbangunan value and a statusaktif flag as public Strings.
 * The getter for the value is spelled getStatusbangunan with a capital S, while its setter is
 * setstatusbangunan.
 */
package com.landelix.db;

public class StatusBangunanDB {

	public String id, statusbangunan, statusaktif ;

	public StatusBangunanDB(){

	}

	public StatusBangunanDB(String id,String statusbangunan,String statusaktif ){
		super();
		this.id = id;
		this.statusbangunan = statusbangunan;

		this.statusaktif = statusaktif;

	}

	public void setid(String id) {
		this.id = id;
	}
	public String getid() {
		return this.id;
	}
	public void setstatusbangunan(String statusbangunan) {
		this.statusbangunan = statusbangunan;
	}
	public String getStatusbangunan() {
		return this.statusbangunan;
	}
	public void setstatusaktif(String statusaktif) {
		this.statusaktif = statusaktif;
	}
	public String getstatusaktif() {
		return this.statusaktif;
	}

}
