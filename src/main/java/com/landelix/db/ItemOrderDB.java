/*
 * Holds one item as six public String fields: two identifiers, a name, a maximum quantity, a quota
 * quantity and a foreign name. The constructor fills all six in argument order, and the setters
 * replace single values. Numbers are kept as text with no range checks.
 */
package com.landelix.db;

public class ItemOrderDB {
	//Item Details
	public String 
		idItem,
		idItemCode,
		namaItem,
		quantityMaxItem,
		quantityQuotaItem,
		frgnName;
	
	/**
	 * Every field stays null until set.
	 */
	public ItemOrderDB() {
		
	}
	
	/**
	 * quantityMaxItem precedes quantityQuotaItem, and both are Strings, so swapping them at a call
	 * site still compiles.
	 */
	public ItemOrderDB(String idItem, String idItemCode, String namaItem,
			String quantityMaxItem, String quantityQuotaItem,String frgnName) {
		this.idItem = idItem;
		this.idItemCode = idItemCode;
		this.namaItem = namaItem;
		this.quantityMaxItem = quantityMaxItem;
		this.quantityQuotaItem = quantityQuotaItem;
		this.frgnName=frgnName;
	}
	
	public void setfrgnName(String frgnName){
		this.frgnName= frgnName;
	}
	
	public String getfrgnName(){
		return frgnName;
	}
	
	public void setidItemCode(String idItemCode){
		this.idItemCode= idItemCode;
	}
	
	public String getidItemCode(){
		return idItemCode;
	}
	
	
	public void setquantityQuotaItem(String quantityQuotaItem){
		this.quantityQuotaItem= quantityQuotaItem;
	}
	
	public String getquantityQuotaItem(){
		return quantityQuotaItem;
	}
	
	public void setnamaItem(String namaItem) {
		this.namaItem= namaItem;
	}
	
	public String getnamaItem() {
		return namaItem;
	}
	
	public void setidItem(String idItem) {
		this.idItem= idItem;
	}
	
	public String getidItem() {
		return idItem;
	}
	
	
	public void setquantityMaxItem(String quantityMaxItem) {
		this.quantityMaxItem= quantityMaxItem;
	}
	
	public String getquantityMaxItem() {
		return quantityMaxItem;
	}
}
