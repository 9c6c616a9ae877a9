/*
 * Bundles four byte arrays for one record: idOutletMob and three image payloads. The constructor
 * and setters keep the array references they receive without copying, and the getters return those
 * same arrays. Writing into a returned or passed-in array therefore changes the stored data as
 * well.
 */
package com.landelix.db;

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//Data Class ImageDATA/////////////////////////////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////////////////////////////////////////////
public class DataImageDB {
        /**
         * idOutletMob is held as bytes, while OutletMob in CheckInDB is a String, so comparing the
         * two requires an explicit byte-to-String conversion with a chosen charset.
         */
        public byte[] idOutletMob, dataIMGOutlet, dataIMGKTP, dataIMGHumans;

        public DataImageDB(){}
        public DataImageDB(byte[] idOutletMob, byte[] dataIMGOutlet, byte[] dataIMGKTP, byte[] dataIMGHumans)
        {
            this.idOutletMob = idOutletMob;
            this.dataIMGOutlet = dataIMGOutlet;
            this.dataIMGKTP = dataIMGKTP;
            this.dataIMGHumans = dataIMGHumans;
        }
        public void setidOutletMob(byte[] value) {idOutletMob = value;}
        public byte[] getidOutletMob() {return idOutletMob;}
        public void setdataIMGOutlet(byte[] value) {dataIMGOutlet = value;}
        public byte[] getdataIMGOutlet() {return dataIMGOutlet;}
        public void setdataIMGKTP(byte[] value) {dataIMGKTP = value;}
        public byte[] getdataIMGKTP() {return dataIMGKTP;}
        public void setdataIMGHumans(byte[] value) {dataIMGHumans = value;}
        public byte[] getdataIMGHumans() {return dataIMGHumans;}
}
