/*
 * Holds nine Strings for an order entry: a distributor id, fromDate and toDate, mid, UserID,
 * IDPOMOB, an input date, statusPO and statusSYNC. The constructor sets all nine in that order.
 * Separate setters let statusPO and statusSYNC change independently afterwards. Nothing checks
 * that fromDate precedes toDate or that any value is non-null.
 */
package com.landelix.db;

public class NewOrderDB {
	//newOrderAdd Details
	public String 
		idDistributor,
		fromDate,
		toDate,
		mid,
		UserID,
		IDPOMOB,
		dateInput,
		statusPO, 
		statusSYNC;
		
	public NewOrderDB() {
		
	}
	
	
	/**
	 * fromDate and toDate are adjacent Strings, so only the parameter order keeps them apart at a
	 * call site.
	 */
	public NewOrderDB(String idDistributor, String fromDate,
						String toDate, String mid, String UserID, String IDPOMOB,
						String dateInput,String statusPO, String statusSYNC) {
		this.idDistributor = idDistributor;
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.mid = mid;
		this.UserID = UserID;
		this.IDPOMOB = IDPOMOB;
		this.dateInput= dateInput;
		this.statusPO= statusPO;
		this.statusSYNC= statusSYNC;
		
	}
	
	
	/**
	 * Replaces only statusSYNC; statusPO keeps its value.
	 */
	public void setstatusSYNC(String statusSYNC) {
		this.statusSYNC= statusSYNC;
	}
	
	public String getstatusSYNC() {
		return statusSYNC;
	}
	
	public void setstatusPO(String statusPO) {
		this.statusPO= statusPO;
	}
	
	public String getstatusPO() {
		return statusPO;
	}
	
	public void setdateInput(String dateInput) {
		this.dateInput= dateInput;
	}
	
	public String getdateInput() {
		return dateInput;
	}
	
	
	public void setidDistributor(String idDistributor) {
		this.idDistributor= idDistributor;
	}

	public String getidDistributor() {
		return idDistributor;
	}
	
	public void setfromDate(String fromDate) {
		this.fromDate= fromDate;
	}

	public String getfromDate() {
		return fromDate;
	}
	
	public void settoDate(String toDate) {
		this.toDate= toDate;
	}

	public String gettoDate() {
		return toDate;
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
	
	public void setIDPOMOB(String IDPOMOB) {
		this.IDPOMOB= IDPOMOB;
	}

	public String getIDPOMOB() {
		return IDPOMOB;
	}
}
