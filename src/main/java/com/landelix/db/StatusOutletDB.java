/*
 * Holds one row made of an id, a statusoutlet value and a statusaktif flag as public Strings. The
 * row is created empty or through the id, value, flag constructor, with no validation of any
 * field.
 */
package com.landelix.db;

public class StatusOutletDB {

	public String id, statusoutlet, statusaktif ;

	public StatusOutletDB(){

	}

	public StatusOutletDB(String id,String statusoutlet,String statusaktif ){
		super();
		this.id = id;
		this.statusoutlet = statusoutlet;

		this.statusaktif = statusaktif;

	}

	public void setid(String id) {
		this.id = id;
	}
	public String getid() {
		return this.id;
	}
	public void setstatusoutlet(String statusoutlet) {
		this.statusoutlet = statusoutlet;
	}
	public String getstatusoutlet() {
		return this.statusoutlet;
	}
	public void setstatusaktif(String statusaktif) {
		this.statusaktif = statusaktif;
	}
	public String getstatusaktif() {
		return this.statusaktif;
	}

}
