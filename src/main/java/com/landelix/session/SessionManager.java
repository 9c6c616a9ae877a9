/*
 * Keeps process-wide values shared between screens: IDs for the user, outlet, document and
 * purchase-order item, photo Uris, the sales code and a location. Every field is public and
 * static, so each value belongs to the class and not to an instance. The static getters read it
 * and the instance setters write it, so any new SessionManager() can set a value that every other
 * caller then sees. Nothing is persisted: values start as null (0.0 for the coordinates) and last
 * only while the process lives.
 */
package com.landelix.session;

import android.net.Uri;

/**
 * Has no instance state; an object is created only to reach the instance setters, as LoginService
 * does before calling setUserID and setslpCode.
 */
public class SessionManager {
	
	
    public static String Distributor;
	
	public static String getDistributor() {
		return Distributor;
	}
	
	public void setDistributor(String Distributor){
		// The parameter shadows the field, so the class-name qualifier is what makes this write
		// the static field and not the parameter.
		SessionManager.Distributor= Distributor;
	}
	
    public static String uuidCollect;
	
	public static String getuuidCollect() {
		return uuidCollect;
	}
	
	public void setuuidCollect(String uuidCollect){
		SessionManager.uuidCollect= uuidCollect;
	}
	
		public static String docnum;
		
		public static String getdocnum() {
			return docnum;
		}
		
		public void setdocnum(String docnum){
			SessionManager.docnum= docnum;
		}
		
		public static String idOutletCollecion;
		
		public static String getidOutletCollecion() {
			return idOutletCollecion;
		}
		
		public void setidOutletCollecion(String idOutletCollecion){
			SessionManager.idOutletCollecion = idOutletCollecion;
		}
		
				public static String idPODetailItem;
				
				public static String getidPODetailItem() {
					return idPODetailItem;
				}
				
				public void setidPODetailItem(String idPODetailItem){
					SessionManager.idPODetailItem = idPODetailItem;
				}

				/**
				 * The Uri is stored as given, so every reader gets the same object that was passed
				 * in.
				 */
				public static Uri pathFoto;
				
				public static Uri getpathFoto() {
					return pathFoto;
				}
				
				public void setpathFoto(Uri pathFoto){
					SessionManager.pathFoto= pathFoto;
				}
				
				/**
				 * The field name is plural while its getter and setter are singular; callers reach
				 * it through getslpCode and setslpCode, and LoginService sets it after a
				 * successful login.
				 */
				public static String slpCodes;
				
				public static String getslpCode() {
					return slpCodes;
				}
				
				public void setslpCode(String slpCode){
					// No parameter shadows the field here, so the unqualified assignment already
					// targets the static field.
					slpCodes = slpCode;
				}
				
				public static String itemQuantityPO;
				
				public static String getitemQuantityPO() {
					return itemQuantityPO;
				}
				
				public void setitemQuantityPO(String itemQuantityPO){
					SessionManager.itemQuantityPO= itemQuantityPO;
				}
				
				public static String itemNamePO;
				
				public static String getitemNamePO() {
					return itemNamePO;
				}
				
				public void setitemNamePO(String itemNamePO){
					SessionManager.itemNamePO= itemNamePO;
				}
				
				/**
				 * This is a separate field from ItemCodePO below; the two names differ in more
				 * than case, and setting one leaves the other unchanged.
				 */
				public static String itemCodePOnya;
				
				public static String getitemCodePOnya() {
					return itemCodePOnya;
				}
				
				public void setitemCodePOnya(String itemCodePOnya){
					SessionManager.itemCodePOnya = itemCodePOnya;
				}
				
				public static String ItemCodePO;
				
				public static String getItemCodePO() {
					return ItemCodePO;
				}
				
				public void setItemCodePO(String ItemCodePO){
					SessionManager.ItemCodePO = ItemCodePO;
				}
				
				
				
				public static String POID;
				
				public static String getPOID() {
					return POID;
				}
				
				public void setPOID(String POID){
					SessionManager.POID= POID;
				}
		

	public static String idOutlet;
	
	public static String getidOutlet() {
		return idOutlet;
	}
	
	public void setidOutlet(String idOutlet){
		SessionManager.idOutlet = idOutlet;
	}
				
		public static String namaFilenya;
		
		public static String getnamaFilenya() {
			return namaFilenya;
		}
		
		public void setnamaFilenya(String namaFilenya){
			SessionManager.namaFilenya = namaFilenya;
		}
		
				public static Uri FotoOutlet;
				
				public static Uri getFotoOutlet() {
					return FotoOutlet;
				}
				
				public void setFotoOutlet(Uri fotoOutlet){
					SessionManager.FotoOutlet = fotoOutlet;
				}
				
				public static Uri FotoHumans;
				
				public static Uri getFotoHumans() {
					return FotoHumans;
				}
				
				public void setFotoHumans(Uri fotoHumans){
					SessionManager.FotoHumans = fotoHumans;
				}
				
				public static Uri FotoKTP;
				
				public static Uri getFotoKTP() {
					return FotoKTP;
				}
				
				public void setFotoKTP(Uri fotoKTP){
					SessionManager.FotoKTP = fotoKTP;
				}
				
					/**
					 * LoginService writes this from the server's usrid as soon as a reply element
					 * is read, before the status is checked, so it can hold the ID from a rejected
					 * login.
					 */
					public static String userid;
					
					public static String getUserID() {
						return userid;
					}
					
					public void setUserID(String userID){
						SessionManager.userid = userID;
					}
					
					public static String androidImei;
		
					public static String getUserAndroidImei() {
						return androidImei;
					}
				
					public void setUserAndroidImei(String userAndroidimei){
						SessionManager.androidImei = userAndroidimei;
					}
				
				
				
		public static String userNamaLengkap;
			
		public static String getUserNamaLengkap() {
					return userNamaLengkap;
		}
				
		public void setUserNamaLengkap(String userNamaLengkap){
					SessionManager.userNamaLengkap = userNamaLengkap;
		}
		
		public static String userJabatan;
		
		public static String getUserJabatan() {
			return userJabatan;
		}
		
		public void setUserJabatan(String userJabatan){
			SessionManager.userJabatan = userJabatan;
		}
		
		public static String userDivisi;
		
		public static String getUserDivisi() {
			return userDivisi;
		}
		
		public void setUserDivisi(String userDivisi){
			SessionManager.userDivisi = userDivisi;
		}
	
	
	/**
	 * Stored as primitives, so an unset coordinate reads as 0.0 rather than null and cannot be
	 * told apart from a real zero by value alone.
	 */
	public static double Longitude;
	
	public static double getLongitude() {
		return Longitude;
	}
	
	public void setLongitude(double longitude){
		SessionManager.Longitude = longitude;
	}
	
	public static double Latitude;
	
	public static double getLatitude() {
		return Latitude;
	}
	
	public void setLatitude(double latitude){
		SessionManager.Latitude = latitude;
	}
	
}
