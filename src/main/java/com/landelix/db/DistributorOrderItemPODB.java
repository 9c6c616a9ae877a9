/*
 * Holds thirteen public string fields for one record: the same eleven fields as
 * DistributorOrderPODB plus IDORM and CatatanperItem. The full constructor fills all of them
 * positionally, the empty one leaves all null, and the set/get pairs reach the same public fields.
 * StatPO, StatSYNC, DeliveryDue and POExpired are plain text, with no checks or transitions
 * enforced here, so a status change is simply an overwrite.
 */
package com.landelix.db;

public class DistributorOrderItemPODB {
        public String DateInput, IDPO, CardCode, CardName, StatPO, StatSYNC, DeliveryDue, POExpired, ItemCode, ItemQty, IDORM, Note, CatatanperItem;

        public DistributorOrderItemPODB(){}
        /**
         * IDORM sits between ItemQty and Note, and CatatanperItem comes last. This signature is
         * therefore not the DistributorOrderPODB signature with two arguments appended, and
         * converting between the two must map fields by name.
         */
        public DistributorOrderItemPODB(String DateInput, String IDPO, String CardCode, String CardName, String StatPO, String StatSYNC, String DeliveryDue, String POExpired, String ItemCode, String ItemQty, String IDORM, String Note, String CatatanperItem)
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
            this.IDORM = IDORM;
            this.Note = Note;
            this.CatatanperItem = CatatanperItem;
        }
        /**
         * Note and CatatanperItem are separate fields; setting one leaves the other unchanged.
         */
        public void setCatatanperItem(String value) {CatatanperItem = value;}
        public String getCatatanperItem() {return CatatanperItem;}
        public void setNote(String value) {Note = value;}
        public String getNote() {return Note;}
        public void setIDORM(String value) {IDORM = value;}
        public String getIDORM() {return IDORM;}
        public void setItemQty(String value) {ItemQty = value;}
        public String getItemQty() {return ItemQty;}
        public void setItemCode(String value) {ItemCode = value;}
        public String getItemCode() {return ItemCode;}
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
