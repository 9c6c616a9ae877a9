/*
 * Holds fourteen public string fields for one row: document number, dates and totals, alongside
 * usrid, slpcode and mid. The full constructor and the setters simply store the text. Nothing here
 * compares docduedate with docdate, weighs totalvaluecoll against doctotal, or interprets lunas
 * and syncNya, so any such rule lives in the calling code.
 */
package com.landelix.db;

public class CollectionListDB {
        /**
         * dateNya and syncNya are free text like the rest. Null and an empty string are distinct
         * values here and are never normalized.
         */
        public String docnum, docdate, docduedate, cardcode, cardname, doctotal, usrid, slpcode, mid, dateNya, syncNya, idcoll, totalvaluecoll, lunas;

        public CollectionListDB(){}
        /**
         * The fourteen String parameters follow the field declaration order exactly. That order is
         * the contract for positional construction, and a misordered argument is not caught by the
         * compiler.
         */
        public CollectionListDB(String docnum, String docdate, String docduedate, String cardcode, String cardname, String doctotal, String usrid, String slpcode, String mid, String dateNya, String syncNya, String idcoll, String totalvaluecoll, String lunas)
        {
            this.docnum = docnum;
            this.docdate = docdate;
            this.docduedate = docduedate;
            this.cardcode = cardcode;
            this.cardname = cardname;
            this.doctotal = doctotal;
            this.usrid = usrid;
            this.slpcode = slpcode;
            this.mid = mid;
            this.dateNya = dateNya;
            this.syncNya = syncNya;
            this.idcoll = idcoll;
            this.totalvaluecoll = totalvaluecoll;
            this.lunas = lunas;
        }
        public void setlunas(String value) {lunas = value;}
        public String getlunas() {return lunas;}
        public void settotalvaluecoll(String value) {totalvaluecoll = value;}
        public String gettotalvaluecoll() {return totalvaluecoll;}
        public void setidcoll(String value) {idcoll = value;}
        public String getidcoll() {return idcoll;}
        public void setusrid(String value) {usrid = value;}
        public String getusrid() {return usrid;}
        public void setslpcode(String value) {slpcode = value;}
        public String getslpcode() {return slpcode;}
        public void setmid(String value) {mid = value;}
        public String getmid() {return mid;}
        public void setdateNya(String value) {dateNya = value;}
        public String getdateNya() {return dateNya;}
        public void setsyncNya(String value) {syncNya = value;}
        public String getsyncNya() {return syncNya;}
        public void setdocnum(String value) {docnum = value;}
        public String getdocnum() {return docnum;}
        public void setdocdate(String value) {docdate = value;}
        public String getdocdate() {return docdate;}
        public void setdocduedate(String value) {docduedate = value;}
        public String getdocduedate() {return docduedate;}
        public void setcardcode(String value) {cardcode = value;}
        public String getcardcode() {return cardcode;}
        public void setcardname(String value) {cardname = value;}
        public String getcardname() {return cardname;}
        public void setdoctotal(String value) {doctotal = value;}
        public String getdoctotal() {return doctotal;}
}
