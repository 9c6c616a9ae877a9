/*
 * Holds fifteen string values as one record. The no-argument constructor leaves every field null,
 * and the full constructor fills all fifteen. The fields are public, so callers can read or write
 * them directly or through the matching get/set pairs, and both paths reach the same field.
 * Nothing is parsed or checked, so quantities, prices and dates keep whatever text the caller
 * passes, including null or empty strings.
 */
package com.landelix.db;

public class AnoaDB {
        /**
         * totalQTY and totalPRICE are stored as text, and nothing here computes them from
         * quantityItem or hargaItem, so keeping them consistent is up to the code that fills this
         * record.
         */
        public String idDistributor, fromDate, toDate, mid, UserID, IDPO, idItem, quantityItem, hargaItem, dateInputPO, outletName, totalQTY, totalPRICE, namaItem, statusPO;

        /**
         * Every field stays null until it is set, so code that uses this form must assign each
         * field it later reads.
         */
        public AnoaDB(){}
        /**
         * The parameter order differs from the field declaration order: namaItem is the eighth
         * argument, between idItem and quantityItem, although it is declared near the end.
         * Positional callers must follow this signature, not the field list.
         */
        public AnoaDB(String idDistributor, String fromDate, String toDate, String mid, String UserID, String IDPO, String idItem, String namaItem, String quantityItem, String hargaItem, String dateInputPO, String outletName, String totalQTY, String totalPRICE, String statusPO)
        {
            this.idDistributor = idDistributor;
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.mid = mid;
            this.UserID = UserID;
            this.IDPO = IDPO;
            this.idItem = idItem;
            this.quantityItem = quantityItem;
            this.hargaItem = hargaItem;
            this.dateInputPO = dateInputPO;
            this.outletName = outletName;
            this.totalQTY = totalQTY;
            this.totalPRICE = totalPRICE;
            this.namaItem = namaItem;
            this.statusPO = statusPO;
        }
        public void setstatusPO(String value) {statusPO = value;}
        public String getstatusPO() {return statusPO;}
        public void setnamaItem(String value) {namaItem = value;}
        public String getnamaItem() {return namaItem;}
        public void settotalPRICE(String value) {totalPRICE = value;}
        public String gettotalPRICE() {return totalPRICE;}
        public void settotalQTY(String value) {totalQTY = value;}
        public String gettotalQTY() {return totalQTY;}
        public void setoutletName(String value) {outletName = value;}
        public String getoutletName() {return outletName;}
        public void setdateInputPO(String value) {dateInputPO = value;}
        public String getdateInputPO() {return dateInputPO;}
        public void setidDistributor(String value) {idDistributor = value;}
        public String getidDistributor() {return idDistributor;}
        public void setfromDate(String value) {fromDate = value;}
        public String getfromDate() {return fromDate;}
        public void settoDate(String value) {toDate = value;}
        public String gettoDate() {return toDate;}
        public void setmid(String value) {mid = value;}
        public String getmid() {return mid;}
        public void setUserID(String value) {UserID = value;}
        public String getUserID() {return UserID;}
        public void setIDPO(String value) {IDPO = value;}
        public String getIDPO() {return IDPO;}
        public void setidItem(String value) {idItem = value;}
        public String getidItem() {return idItem;}
        public void setquantityItem(String value) {quantityItem = value;}
        public String getquantityItem() {return quantityItem;}
        public void sethargaItem(String value) {hargaItem = value;}
        public String gethargaItem() {return hargaItem;}
}
