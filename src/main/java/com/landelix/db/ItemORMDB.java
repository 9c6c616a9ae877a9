/*
 * Holds one order line as eight public String fields, among them an idpo value alongside the
 * item's own identifiers, a quantity and a note. The seven-argument constructor fills every field
 * except maxQty, which stays null until setmaxQty is called. Quantities stay as text, so any
 * numeric comparison is up to the caller.
 */
package com.landelix.db;

public class ItemORMDB {
	//orderItem Details
	public String 
		idItem,
		idpo,
		idItemCode,
		namaItem,
		quantityItem,
		frgnName,
		noteNya,
		maxQty;
	
	public ItemORMDB() {
		
	}
	
	/**
	 * Arguments map in order to the fields of the same name; maxQty is not among them.
	 */
	public ItemORMDB(String idItem, String idpo, String idItemCode,
			String namaItem, String quantityItem, String frgnName, String noteNya) {
		
		this.idItem = idItem;
		this.idpo = idpo;
		this.idItemCode = idItemCode;
		this.namaItem = namaItem;
		this.quantityItem = quantityItem;
		this.frgnName=frgnName;
		this.noteNya = noteNya;
	}
	
	public void setnoteNya(String noteNya){
		this.noteNya= noteNya;
	}
	
	public String getnoteNya(){
		return noteNya;
	}
	
	/**
	 * The only way to fill maxQty on an object built with either constructor.
	 */
	public void setmaxQty(String maxQty){
		this.maxQty= maxQty;
	}
	
	public String getmaxQty(){
		return maxQty;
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
	
	public void setidpo(String idpo){
		this.idpo= idpo;
	}
	
	public String getidpo(){
		return idpo;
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
	
	
	public void setquantityItem(String quantityItem) {
		this.quantityItem= quantityItem;
	}
	
	public String getquantityItem() {
		return quantityItem;
	}
}
