/*
 * Holds six Strings for a newly added outlet entry: a distributor id, mid, UserID, IDOUTNEWMOB, an
 * input date and a statusSYNC value. The constructor sets all six. setstatusSYNC can later replace
 * the sync status on the same object without rebuilding it. The date is plain text, so no format
 * is enforced here.
 */
package com.landelix.db;

public class NewAddOutletDB {
	//newOutletAdd Details
	public String 
		idDistributor,
		mid,
		UserID,
		IDOUTNEWMOB,
		dateInput, statusSYNC;
	
	public NewAddOutletDB() {
		
	}
	
	/**
	 * The date and status come last, after the four identifier arguments.
	 */
	public NewAddOutletDB(String idDistributor, String mid,
						String UserID, String IDOUTNEWMOB, String dateInput, String statusSYNC) {
		this.idDistributor = idDistributor;
		this.mid = mid;
		this.UserID = UserID;
		this.IDOUTNEWMOB = IDOUTNEWMOB;
		this.dateInput= dateInput;
		this.statusSYNC= statusSYNC;
		
	}
	
	
	public void setstatusSYNC(String statusSYNC) {
		this.statusSYNC= statusSYNC;
	}
	
	public String getstatusSYNC() {
		return statusSYNC;
	}
	
	public void setdateInput(String dateInput) {
		this.dateInput= dateInput;
	}
	
	public String getdateInput() {
		return dateInput;
	}
	
	public void setmid(String mid) {
		this.mid= mid;
	}

	public String getmid() {
		return mid;
	}
	
	public void setUserID(String UserID) {
		this.UserID= UserID;
	}

	public String getUserID() {
		return UserID;
	}
	
	public void setIDOUTNEWMOB(String IDOUTNEWMOB) {
		this.IDOUTNEWMOB= IDOUTNEWMOB;
	}

	public String getIDOUTNEWMOB() {
		return IDOUTNEWMOB;
	}
	
	public void setidDistributor(String idDistributor) {
		this.idDistributor= idDistributor;
	}
	
	
	public String getidDistributor() {
		return idDistributor;
	}
}
