/*
 * Holds one row made of an id, a sistimpembelian value and a statusaktif flag as public Strings.
 * The row is created empty or through the constructor in id, value, flag order, and accessed
 * through pass-through accessors.
 */
package com.landelix.db;

public class SistimPembelianDB {

	public String id, sistimpembelian, statusaktif ;

	public SistimPembelianDB(){

	}

	public SistimPembelianDB(String id,String sistimpembelian,String statusaktif ){
		super();
		this.id = id;
		this.sistimpembelian = sistimpembelian;

		this.statusaktif = statusaktif;

	}

	public void setid(String id) {
		this.id = id;
	}
	public String getid() {
		return this.id;
	}
	public void setsistimpembelian(String sistimpembelian) {
		this.sistimpembelian = sistimpembelian;
	}
	public String getsistimpembelian() {
		return this.sistimpembelian;
	}
	public void setstatusaktif(String statusaktif) {
		this.statusaktif = statusaktif;
	}
	public String getstatusaktif() {
		return this.statusaktif;
	}

}
