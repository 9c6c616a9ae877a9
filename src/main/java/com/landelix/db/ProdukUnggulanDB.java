/*
 * Holds one row made of an id, a produkunggulan value and a statusaktif flag, all as public
 * Strings. The row is created empty or filled by the three-argument constructor, and is accessed
 * through plain getters and setters.
 */
package com.landelix.db;

public class ProdukUnggulanDB {

	public String id, produkunggulan, statusaktif ;

	public ProdukUnggulanDB(){

	}

	/**
	 * Arguments come in id, value, flag order, and all three are Strings, so swapped arguments
	 * still compile.
	 */
	public ProdukUnggulanDB(String id,String produkunggulan,String statusaktif ){
		super();
		this.id = id;
		this.produkunggulan = produkunggulan;

		this.statusaktif = statusaktif;

	}

	public void setid(String id) {
		this.id = id;
	}
	public String getid() {
		return this.id;
	}
	public void setprodukunggulan(String produkunggulan) {
		this.produkunggulan = produkunggulan;
	}
	public String getprodukunggulan() {
		return this.produkunggulan;
	}
	public void setstatusaktif(String statusaktif) {
		this.statusaktif = statusaktif;
	}
	public String getstatusaktif() {
		return this.statusaktif;
	}

}
