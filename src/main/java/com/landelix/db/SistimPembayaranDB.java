/*
 * Holds one row made of an id, a sistimpembayaran value and a statusaktif flag as public Strings.
 * The row is created empty or through the constructor in id, value, flag order, and accessed
 * through plain getters and setters.
 */
package com.landelix.db;

public class SistimPembayaranDB {

	public String id, sistimpembayaran, statusaktif ;

	public SistimPembayaranDB(){

	}

	public SistimPembayaranDB(String id,String sistimpembayaran,String statusaktif ){
		super();
		this.id = id;
		this.sistimpembayaran = sistimpembayaran;

		this.statusaktif = statusaktif;

	}

	public void setid(String id) {
		this.id = id;
	}
	public String getid() {
		return this.id;
	}
	public void setsistimpembayaran(String sistimpembayaran) {
		this.sistimpembayaran = sistimpembayaran;
	}
	public String getsistimpembayaran() {
		return this.sistimpembayaran;
	}
	public void setstatusaktif(String statusaktif) {
		this.statusaktif = statusaktif;
	}
	public String getstatusaktif() {
		return this.statusaktif;
	}

}
