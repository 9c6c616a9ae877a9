/*
 * Carries one item search result as six public String fields: two ids, a name, two quantity values
 * and frgnName. The fields are set through the six-argument constructor or setters and read back
 * unchanged.
 */
package com.landelix.db;

public class SearchItemDB {

	public String idItem, idItemCode,namaItem, quantityMaxItem, quantityQuotaItem, frgnName ;
	
	

	
	public SearchItemDB(){

	}

	/**
	 * The parameter order matches the field declarations. quantityMaxItem and quantityQuotaItem
	 * are stored as text, and nothing here checks that they are numeric or compares one against
	 * the other, so a quota above the maximum is accepted as is.
	 */
	public SearchItemDB(String idItem,String idItemCode,String namaItem, String quantityMaxItem, String quantityQuotaItem,
			String frgnName
		){
		super();
		
		this.idItem = idItem;
		this.idItemCode = idItemCode;
		this.namaItem = namaItem;
		this.quantityMaxItem = quantityMaxItem;
		this.quantityQuotaItem = quantityQuotaItem;
		this.frgnName=frgnName;
		
	}

	public void setfrgnName(String frgnName) {
		this.frgnName = frgnName;
	}
	public String getfrgnName() {
		return this.frgnName;
	}
	public void setidItemCode(String idItemCode) {
		this.idItemCode = idItemCode;
	}
	public String getidItemCode() {
		return this.idItemCode;
	}
	public void setquantityQuotaItem(String quantityQuotaItem) {
		this.quantityQuotaItem = quantityQuotaItem;
	}
	public String getquantityQuotaItem() {
		return this.quantityQuotaItem;
	}
	public void setnamaItem(String namaItem) {
		this.namaItem = namaItem;
	}
	public String getnamaItem() {
		return this.namaItem;
	}
	public void setidItem(String idItem) {
		this.idItem = idItem;
	}
	public String getidItem() {
		return this.idItem;
	}
	public void setquantityMaxItem(String quantityMaxItem) {
		this.quantityMaxItem = quantityMaxItem;
	}
	public String getquantityMaxItem() {
		return this.quantityMaxItem;
	}
	

}
