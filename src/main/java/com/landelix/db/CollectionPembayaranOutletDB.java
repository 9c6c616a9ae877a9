/*
 * Stores eight public string fields for one record: idcol and docnumcol with cicilpembayaran,
 * datepcol and sisavalue, plus usrid and slpcode. The constructor assigns each argument as given
 * and the setters overwrite single fields. sisavalue is not derived from cicilpembayaran or any
 * other field, so it changes only when a caller sets it.
 */
package com.landelix.db;

public class CollectionPembayaranOutletDB {
        public String idcol, idpembayaran, docnumcol, cicilpembayaran, datepcol, usrid, slpcode, sisavalue;

        public CollectionPembayaranOutletDB(){}
        /**
         * Argument order matches the field list, with idcol first and sisavalue last. All eight
         * are Strings, so order mistakes pass the compiler.
         */
        public CollectionPembayaranOutletDB(String idcol, String idpembayaran, String docnumcol, String cicilpembayaran, String datepcol, String usrid, String slpcode, String sisavalue)
        {
            this.idcol = idcol;
            this.idpembayaran = idpembayaran;
            this.docnumcol = docnumcol;
            this.cicilpembayaran = cicilpembayaran;
            this.datepcol = datepcol;
            this.usrid = usrid;
            this.slpcode = slpcode;
            this.sisavalue = sisavalue;
        }

        public void setsisavalue(String value) {sisavalue = value;}
        public String getsisavalue() {return sisavalue;}
        public void setusrid(String value) {usrid = value;}
        public String getusrid() {return usrid;}
        public void setslpcode(String value) {slpcode = value;}
        public String getslpcode() {return slpcode;}
        public void setdatepcol(String value) {datepcol = value;}
        public String getdatepcol() {return datepcol;}
        public void setidcol(String value) {idcol = value;}
        public String getidcol() {return idcol;}
        public void setidpembayaran(String value) {idpembayaran = value;}
        public String getidpembayaran() {return idpembayaran;}
        public void setdocnumcol(String value) {docnumcol = value;}
        public String getdocnumcol() {return docnumcol;}
        public void setcicilpembayaran(String value) {cicilpembayaran = value;}
        public String getcicilpembayaran() {return cicilpembayaran;}
}
