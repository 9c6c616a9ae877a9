/*
 * Groups six string values for one record behind private fields, so unlike the public-field
 * classes alongside it, its values can only be reached through its get/set pairs. Latitude,
 * longitude and times are kept as text, with no parsing or range check.
 */
package com.landelix.db;

public class AutoTenDB {
        private String idautoten, latitude, longitude, times, Statusnya, syncStat;

        public AutoTenDB(){}
        /**
         * syncStat is the fifth argument and Statusnya the sixth, the reverse of their declaration
         * order. Because both are Strings, swapped arguments compile without error.
         */
        public AutoTenDB(String idautoten, String latitude, String longitude, String times, String syncStat, String Statusnya)
        {
            this.idautoten = idautoten;
            this.latitude = latitude;
            this.longitude = longitude;
            this.times = times;
            this.Statusnya = Statusnya;
            this.syncStat = syncStat;
        }
        public void setStatusnya(String value) {Statusnya = value;}
        public String getStatusnya() {return Statusnya;}
        public void setsyncStat(String value) {syncStat = value;}
        public String getsyncStat() {return syncStat;}
        public void setidautoten(String value) {idautoten = value;}
        public String getidautoten() {return idautoten;}
        public void setlatitude(String value) {latitude = value;}
        public String getlatitude() {return latitude;}
        public void setlongitude(String value) {longitude = value;}
        public String getlongitude() {return longitude;}
        public void settimes(String value) {times = value;}
        public String gettimes() {return times;}
}
