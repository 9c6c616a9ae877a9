/*
 * Holds six public string fields for one entry: idDistributorM, CardCode, CardName, tops, cl and
 * dSlpCode. Values are stored exactly as given, and since tops and cl are text, any numeric use
 * must parse them first.
 */
package com.landelix.db;

public class DistributorDB {
        public String idDistributorM, CardCode, CardName, tops, cl, dSlpCode;

        public DistributorDB(){}
        public DistributorDB(String idDistributorM, String CardCode, String CardName, String tops, String cl, String dSlpCode)
        {
            this.idDistributorM = idDistributorM;
            this.CardCode = CardCode;
            this.CardName = CardName;
            this.tops = tops;
            this.cl = cl;
            this.dSlpCode = dSlpCode;
        }
        public void setdSlpCode(String value) {dSlpCode = value;}
        public String getdSlpCode() {return dSlpCode;}
        public void setidDistributorM(String value) {idDistributorM = value;}
        public String getidDistributorM() {return idDistributorM;}
        public void setCardCode(String value) {CardCode = value;}
        public String getCardCode() {return CardCode;}
        public void setCardName(String value) {CardName = value;}
        public String getCardName() {return CardName;}
        /**
         * The setter is setTops with a capital T while the getter is gettops, unlike the
         * lower-case pattern of the other pairs. Both reach the same tops field.
         */
        public void setTops(String value) {tops = value;}
        public String gettops() {return tops;}
        public void setcl(String value) {cl = value;}
        public String getcl() {return cl;}
}
