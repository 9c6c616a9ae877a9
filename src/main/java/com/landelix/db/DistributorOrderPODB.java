/*
 * Holds eleven public string fields for one record, from DateInput and IDPO through ItemCode,
 * ItemQty and Note, filled by the positional constructor or the set/get pairs. With a single
 * ItemCode and ItemQty, one instance carries exactly one item code and one quantity, so several
 * items need several instances. Nothing is parsed or validated, so ItemQty, DeliveryDue and
 * POExpired keep the caller's text, null included.
 */
package com.landelix.db;

public class DistributorOrderPODB {
        public String DateInput, IDPO, CardCode, CardName, StatPO, StatSYNC, DeliveryDue, POExpired, ItemCode, ItemQty, Note;

        public DistributorOrderPODB(){}
        /**
         * Arguments follow the field declaration order exactly. Because all eleven are Strings,
         * swapping DeliveryDue and POExpired, or ItemCode and ItemQty, compiles without warning.
         */
        public DistributorOrderPODB(String DateInput, String IDPO, String CardCode, String CardName, String StatPO, String StatSYNC, String DeliveryDue, String POExpired, String ItemCode, String ItemQty, String Note)
        {
            this.DateInput = DateInput;
            this.IDPO = IDPO;
            this.CardCode = CardCode;
            this.CardName = CardName;
            this.StatPO = StatPO;
            this.StatSYNC = StatSYNC;
            this.DeliveryDue = DeliveryDue;
            this.POExpired = POExpired;
            this.ItemCode = ItemCode;
            this.ItemQty = ItemQty;
            this.Note = Note;
        }
        public void setNote(String value) {Note = value;}
        public String getNote() {return Note;}
        public void setItemQty(String value) {ItemQty = value;}
        public String getItemQty() {return ItemQty;}
        public void setItemCode(String value) {ItemCode = value;}
        public String getItemCode() {return ItemCode;}
        /**
         * POExpired and DeliveryDue are stored independently; nothing here compares them with
         * DateInput or with each other.
         */
        public void setPOExpired(String value) {POExpired = value;}
        public String getPOExpired() {return POExpired;}
        public void setDeliveryDue(String value) {DeliveryDue = value;}
        public String getDeliveryDue() {return DeliveryDue;}
        public void setIDPO(String value) {IDPO = value;}
        public String getIDPO() {return IDPO;}
        public void setStatPO(String value) {StatPO = value;}
        public String getStatPO() {return StatPO;}
        public void setStatSYNC(String value) {StatSYNC = value;}
        public String getStatSYNC() {return StatSYNC;}
        public void setCardName(String value) {CardName = value;}
        public String getCardName() {return CardName;}
        public void setCardCode(String value) {CardCode = value;}
        public String getCardCode() {return CardCode;}
        public void setDateInput(String value) {DateInput = value;}
        public String getDateInput() {return DateInput;}
}
