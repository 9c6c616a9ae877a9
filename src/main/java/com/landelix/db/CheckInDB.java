/*
 * Carries nineteen public string fields for one check-in and check-out at an outlet. It is filled
 * either by the all-argument constructor or field by field after the empty constructor. Check-in
 * and check-out each have their own latitude, longitude, date, time and statusBaterai fields. A
 * record can therefore hold the IN values while the OUT values are still null, and be completed
 * later through the setters. Every value is text and none is validated, so coordinates and times
 * must be parsed by whoever reads them.
 */
package com.landelix.db;

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//Data Class CheckIn////////////////////////////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////////////////////////////////////////////
public class CheckInDB {
        public String outletID, outletCode, outletName, userID, latitudeCheckIN, longitudeCheckIN, inputDate, inputTime, latitudeCheckOUT, longitudeCheckOUT, outDate, outTime, SlpCode, MOBID, OutletMob, statusBateraiCheckIN, statusBateraiCheckOUT, cardcodeDistributor, cardnameDistributor;

        public CheckInDB(){}
        /**
         * The nineteen positional String parameters follow the field list in the same order. Since
         * every parameter is a String, a swapped pair such as latitude and longitude still
         * compiles and is only noticed by reading the stored values.
         */
        public CheckInDB(String outletID, String outletCode, String outletName, String userID, String latitudeCheckIN, String longitudeCheckIN, String inputDate, String inputTime, String latitudeCheckOUT, String longitudeCheckOUT, String outDate, String outTime, String SlpCode, String MOBID, String OutletMob, String statusBateraiCheckIN, String statusBateraiCheckOUT, String cardcodeDistributor, String cardnameDistributor)
        {
            this.outletID = outletID;
            this.outletCode = outletCode;
            this.outletName = outletName;
            this.userID = userID;
            this.latitudeCheckIN = latitudeCheckIN;
            this.longitudeCheckIN = longitudeCheckIN;
            this.inputDate = inputDate;
            this.inputTime = inputTime;
            this.latitudeCheckOUT = latitudeCheckOUT;
            this.longitudeCheckOUT = longitudeCheckOUT;
            this.outDate = outDate;
            this.outTime = outTime;
            this.SlpCode = SlpCode;
            this.MOBID = MOBID;
            this.OutletMob = OutletMob;
            this.statusBateraiCheckIN = statusBateraiCheckIN;
            this.statusBateraiCheckOUT = statusBateraiCheckOUT;
            this.cardcodeDistributor = cardcodeDistributor;
            this.cardnameDistributor = cardnameDistributor;
        }

        /**
         * cardcodeDistributor and cardnameDistributor are stored as two independent strings.
         * Nothing here ties them to a DistributorDB record, so keeping them consistent with each
         * other is left to the caller.
         */
        public void setcardnameDistributor(String value) {cardnameDistributor = value;}
        public String getcardnameDistributor() {return cardnameDistributor;}
        public void setcardcodeDistributor(String value) {cardcodeDistributor = value;}
        public String getcardcodeDistributor() {return cardcodeDistributor;}

        public void setstatusBateraiCheckIN(String value) {statusBateraiCheckIN = value;}
        public String getstatusBateraiCheckIN() {return statusBateraiCheckIN;}
        public void setstatusBateraiCheckOUT(String value) {statusBateraiCheckOUT = value;}
        public String getstatusBateraiCheckOUT() {return statusBateraiCheckOUT;}


        /**
         * After the empty constructor these OUT fields stay null until their setters run, so code
         * reading them must handle null.
         */
        public void setlatitudeCheckOUT(String value) {latitudeCheckOUT = value;}
        public String getlatitudeCheckOUT() {return latitudeCheckOUT;}
        public void setlongitudeCheckOUT(String value) {longitudeCheckOUT = value;}
        public String getlongitudeCheckOUT() {return longitudeCheckOUT;}
        public void setoutDate(String value) {outDate = value;}
        public String getoutDate() {return outDate;}
        public void setoutTime(String value) {outTime = value;}
        public String getoutTime() {return outTime;}
        /**
         * The setter for SlpCode is named setMSlpCode while its getter is getSlpCode, so a search
         * for setSlpCode finds nothing. Both still reach the same public field.
         */
        public void setMSlpCode(String value) {SlpCode = value;}
        public String getSlpCode() {return SlpCode;}
        public void setMOBID(String value) {MOBID = value;}
        public String getMOBID() {return MOBID;}
        public void setOutletMob(String value) {OutletMob = value;}
        public String getOutletMob() {return OutletMob;}
        public void setinputTime(String value) {inputTime = value;}
        public String getinputTime() {return inputTime;}
        public void setoutletName(String value) {outletName = value;}
        public String getoutletName() {return outletName;}
		public void setoutletCode(String value) {outletCode = value;}
        public String getoutletCode() {return outletCode;}
        public void setinputDate(String value) {inputDate = value;}
        public String getinputDate() {return inputDate;}
        public void setlongitudeCheckIN(String value) {longitudeCheckIN = value;}
        public String getlongitudeCheckIN() {return longitudeCheckIN;}
        public void setlatitudeCheckIN(String value) {latitudeCheckIN = value;}
        public String getlatitudeCheckIN() {return latitudeCheckIN;}
        public void setoutletID(String value) {outletID = value;}
        public String getoutletID() {return outletID;}
        public void setuserID(String value) {userID = value;}
        public String getuserID() {return userID;}
}
