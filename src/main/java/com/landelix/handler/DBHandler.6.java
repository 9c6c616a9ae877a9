package com.landelix.handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.landelix.db.AnoaDB;
import com.landelix.db.DistributorDB;
import com.landelix.db.ItemORMDB;
import com.landelix.db.ItemOrderDB;
import com.landelix.db.NewOrderDB;
import com.landelix.db.OutletDB;
import java.util.ArrayList;

/**
 * SQLite helper for the order, item, distributor and outlet tables. Every method opens the
 * database itself and closes it before returning.
 */
public class DBHandler extends SQLiteOpenHelper {


	/**
	 * Shared static results: getNameOutletOrder fills OtCode and idOtmo fills idOTMO, so each call
	 * overwrites what the previous one left.
	 */
	public static String OtCode,idOTMO;
//=========================================================

	public String getNameOutletOrder(String idPO){

		// LIKE with '%' on both sides matches any order whose id_ormo contains idPO, not only an
		// exact id.
		String selectQuery = "SELECT id_otcode FROM  anoa WHERE id_ormo LIKE ?;";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + idPO + "%"});
		// looping through all rows and adding to list
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {

			do {
				Log.i("OtCodeName", "" + cursor.getString(0));
				String Query = "SELECT cardcodem, cardnamem FROM distributor WHERE cardcodem LIKE ?;";
				// id_otcode holds the distributor id saved by addNewOrder, so it is looked up here
				// against cardcodem, again as a substring match.
				Cursor dataNya = db.rawQuery(Query, new String[]{"%" + cursor.getString(0) + "%"});
				// Reset for every order row, so the result comes from the last order row alone. If
				// that row finds no distributor, the method returns null even when earlier rows
				// matched.
				OtCode = null;
				if (dataNya.getCount() > 0 && dataNya.moveToFirst()) {

					do {

						// When several distributors match, the last one wins, in the form "code -
						// name".
						OtCode = dataNya.getString(0) + " - " + dataNya.getString(1);
						Log.i("OtCodeName1", "" + OtCode);

					} while (dataNya.moveToNext());
				}

			} while (cursor.moveToNext());
		}
		db.close();  // Closing database connection

		return OtCode;
	}
//=========================================================


	//get All Item PO
	public ArrayList<ItemORMDB> getAllitemOrderPO(String idPO) {

		ArrayList<ItemORMDB> listitemOrderPO = new ArrayList<ItemORMDB>();
		// Items of every order whose idpoorm contains idPO, sorted by item code as text.
		String selectQuery = "SELECT idpoorm, itemcode, itemname, itemqtymax, note FROM itemorm WHERE idpoorm LIKE ? ORDER BY  itemcode ASC; ";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + idPO + "%"});

		// looping through all rows and adding to list
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {

			do {
				ItemORMDB listitemsOrderPO = new ItemORMDB();
				listitemsOrderPO.setidpo(cursor.getString(0));
				listitemsOrderPO.setidItemCode(cursor.getString(1));
				listitemsOrderPO.setnamaItem(cursor.getString(2));
                // Column 3 is the ordered quantity, itemqtymax in itemorm.
                listitemsOrderPO.setquantityItem(cursor.getString(3));
                listitemsOrderPO.setnoteNya(cursor.getString(4));

				// Adding item to list
				listitemOrderPO.add(listitemsOrderPO);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();  // Closing database connection

		return listitemOrderPO;
	}

	//=====================================================================
	//save perubahan Jumlah Qty Pesan
	public void updateItemnya(String idPO, String itemCode, String Qty, String Note) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();

		// Both values are stored as given, as strings, on every itemorm row whose order id and
		// item code contain the arguments.
		cv.put("itemqtymax", Qty);
		cv.put("note", Note);

		// updating row
		db.update("itemorm", cv, "idpoorm like ? and itemcode like ? ", new String[]{"%" + idPO + "%", "%" + itemCode + "%"});

		db.close(); // Closing database connection
	}

	//=====================================================================



	public ArrayList<ItemORMDB> editItemnya(String idPO, String mido) {

		ArrayList<ItemORMDB> listItemnya = new ArrayList<ItemORMDB>();
		SQLiteDatabase db = this.getWritableDatabase();
		// Column 0 comes from itempo (a) and is the item's maximum. Column 3 comes from itemorm
		// (b) and is the quantity already ordered. Both tables call it itemqtymax.
		String query = "select a.itemqtymax, b.itemcode, b.itemname, b.itemqtymax, b.note " +
				"from itemorm as b inner join itempo as a " +
				"on a.itemcode = b.itemcode " +
				"where b.idpoorm like ? AND b.itemcode LIKE ? ;";

		Cursor cursor = db.rawQuery(query, new String[]{"%" + idPO + "%", "%" + mido + "%"});
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {

				ItemORMDB listItem = new ItemORMDB();
				// The catalogue limit goes to maxQty, and the ordered amount goes to quantityItem
				// below.
				listItem.setmaxQty(cursor.getString(0));
				listItem.setidItemCode(cursor.getString(1));
				listItem.setnamaItem(cursor.getString(2));
				listItem.setquantityItem(cursor.getString(3));
				listItem.setnoteNya(cursor.getString(4));

				listItemnya.add(listItem);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close(); // Closing database connection

		return listItemnya;
	}

	//============================================================
	public void deleteItemnya(String mido, String idPOnya) {

		SQLiteDatabase db = this.getWritableDatabase();
		// Exact match on both keys, unlike the LIKE matching used by the update and read methods.
		// String.valueOf turns a null argument into the text "null".
		db.delete("itemorm", "itemcode = ? and idpoorm = ?", new String[]{String.valueOf(mido), String.valueOf(idPOnya)});
		db.close();
	}

   //===============================================================

	public void addNewItemORM(ItemORMDB itemORM, Context context) {

		SQLiteDatabase db = this.getWritableDatabase();
		String query = "select itemcode from itemorm where itemcode like ? AND idpoorm like ? ;";
		Cursor IDnya = db.rawQuery(query, new String[]{"%" + itemORM.getidItemCode() + "%", "%" + itemORM.getidpo() + "%"});
		// Inserts unless exactly one row already matches. With zero matches, or with several
		// matches through the substring LIKE, a new row is added.
		if (IDnya.getCount() != 1) {

			ContentValues values = new ContentValues();

			values.put("itemcodem", itemORM.getidItem());
			values.put("idpoorm", itemORM.getidpo());
			values.put("itemcode", itemORM.getidItemCode());
			values.put("itemname", itemORM.getnamaItem());
			values.put("itemqtymax", itemORM.getquantityItem());
			values.put("note", itemORM.getnoteNya());

			db.insert("itemorm", null, values);
			db.close();
		}else{
			// When the item is already on the order, nothing is written and the user only sees a
			// toast.
			Toast.makeText(context, "Maaf Item Yang Di input Tidak Boleh Sama", Toast.LENGTH_LONG).show();
		}

	}
   //------------------------------------------------------------------
	public void addNewItemPO(ItemOrderDB itempo) {
		SQLiteDatabase db = this.getWritableDatabase();
		String IDQuery = "SELECT itemcode FROM itempo WHERE itemcode = ?;";
		// Lookup and update use the trimmed item code. The insert below stores the code exactly as
		// the object returns it.
		Cursor IDnya = db.rawQuery(IDQuery, new String[]{itempo.getidItemCode().trim()});
		// Upsert on itempo: insert when the code is not found once, otherwise refresh name,
		// foreign name, maximum and quota.
		if (IDnya.getCount() != 1) {
			ContentValues values = new ContentValues();
            values.put("itemcodem", itempo.getidItem());
			values.put("itemcode", itempo.getidItemCode());
			values.put("itemname", itempo.getnamaItem());
			values.put("itemqtymax", itempo.getquantityMaxItem());
			values.put("itemqtyquota", itempo.getquantityQuotaItem());
			values.put("itemfrgnname", itempo.getfrgnName());

			db.insert("itempo", null, values);
			db.close();
			IDnya.close();
		}else{
			ContentValues cv = new ContentValues();

			cv.put("itemname", itempo.getnamaItem());
			cv.put("itemfrgnname", itempo.getfrgnName());
			cv.put("itemqtymax", itempo.getquantityMaxItem());
            cv.put("itemqtyquota", itempo.getquantityQuotaItem());

			// updating row
			db.update("itempo", cv, "itemcode = ? ", new String[]{itempo.getidItemCode().trim()});

			db.close(); // Closing database connection
			IDnya.close();
		}
	}

	//----------------------------------------------------------------


	public void deleteOutletNoSlpCode(String oSlpCode, String CardName, String CardCode) {

		SQLiteDatabase db = this.getWritableDatabase();

		// Removes two kinds of outlet rows: those whose outletslpcode does not contain oSlpCode,
		// and, for each otcode, every row except the one with the highest id_OTMO. The result
		// keeps at most one row per otcode for this salesperson code.
		String query = "DELETE FROM outlets WHERE outletslpcode NOT LIKE ? OR id_OTMO NOT IN(SELECT MAX(id_OTMO) FROM outlets  GROUP BY otcode ) ;";
		db.execSQL(query, new Object[]{"%" + oSlpCode + "%"});
		db.close();

	}

	public void deleteDistributorNoSlpCode(String oSlpCode, String CardName, String CardCode) {

		SQLiteDatabase db = this.getWritableDatabase();

		// Same rule for distributors: keep only rows whose dslpcode contains oSlpCode, one per
		// cardcodem, chosen by the highest iddistributorm.
		String query = "DELETE FROM distributor WHERE dslpcode NOT LIKE ? OR iddistributorm NOT IN(SELECT MAX(iddistributorm) FROM distributor GROUP BY cardcodem ) ;";
		db.execSQL(query, new Object[]{"%" + oSlpCode + "%"});
		db.close();

	}
	// ---------------------------------
	//addDistributor
	public void addNewDistributor (DistributorDB distributor){

		SQLiteDatabase db = this.getWritableDatabase();
		String IDQuery = "SELECT cardcodem FROM distributor WHERE cardcodem LIKE ?;";
		Cursor IDnya = db.rawQuery(IDQuery,new String[]{"%" + distributor.getCardCode() + "%"});
		// Inserts unless exactly one distributor's code contains the given code. The update branch
		// then matches cardcodem exactly.
		if(IDnya.getCount() != 1) {
			ContentValues values = new ContentValues();

			values.put("iddistributorm", distributor.getidDistributorM());
			values.put("cardcodem", distributor.getCardCode());
			values.put("cardnamem", distributor.getCardName());
			values.put("topdm", distributor.gettops());
			values.put("cldm", distributor.getcl());
			values.put("dslpcode", distributor.getdSlpCode());

			db.insert("distributor", null, values);
		}else{
			ContentValues cv = new ContentValues();

			cv.put("cardnamem", distributor.getCardName());
			cv.put("topdm", distributor.gettops());
			cv.put("cldm", distributor.getcl());
			cv.put("dslpcode", distributor.getdSlpCode());

			// updating row
			db.update("distributor", cv, "cardcodem = ? ", new String[]{String.valueOf(distributor.getCardCode())});

		}
		db.close(); // Closing database connection
		IDnya.close();
	}
    //===================================================================
	//get the outlets of a distributor
	public ArrayList<OutletDB> gettOutletFromDistributor(String CardCodeDistributor) {
		ArrayList<OutletDB> listOutlet = new ArrayList<OutletDB>();
		// Substring match on the distributor code. Only the id and name are loaded into each
		// OutletDB.
		String selectQuery = "SELECT id_OTMO, otname FROM outlets WHERE codedistributor LIKE ? ORDER BY codedistributor ASC;";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + CardCodeDistributor + "%"});

		// looping through all rows and adding to list
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {
				OutletDB listOutlets = new OutletDB();
			    listOutlets.setid_OTMO(cursor.getString(0));
				listOutlets.setotname(cursor.getString(1));

				// Adding Outlet to list
				listOutlet.add(listOutlets);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();  // Closing database connection

		// return outlet list
		return listOutlet;
	}
	// ---------------------------------

	//get All Distributor
	public ArrayList<DistributorDB> getAllDistributor(String namaOutlet) {
		ArrayList<DistributorDB> listDistributor = new ArrayList<DistributorDB>();
		// SELECT * is read by position, so columns 0 to 4 must stay id, card code, card name, top
		// and credit limit in the table's order. An empty namaOutlet becomes "%%" and returns
		// every distributor with a non-null name.
		String selectQuery = "SELECT * FROM distributor WHERE cardnamem LIKE ? ORDER BY  cardnamem ASC; ";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + namaOutlet + "%"});


		// looping through all rows and adding to list
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {
				DistributorDB listDistributors = new DistributorDB();
				listDistributors.setidDistributorM(cursor.getString(0));
				listDistributors.setCardCode(cursor.getString(1));
				listDistributors.setCardName(cursor.getString(2));
				listDistributors.setTops(cursor.getString(3));
				listDistributors.setcl(cursor.getString(4));

				// Adding Distributor to list
				listDistributor.add(listDistributors);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();  // Closing database connection

		// return distributor list
		return listDistributor;
	}
	// ---------------------------------
	// Add Order
	public void addNewOrder (NewOrderDB neworder){

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("id_mid", neworder.getmid());
		values.put("id_ormo", neworder.getIDPOMOB());
		values.put("userid", neworder.getUserID());
		// The distributor id is stored in id_otcode, and getNameOutletOrder later resolves it
		// against distributor.cardcodem.
		values.put("id_otcode", neworder.getidDistributor());
		values.put("id_deldue", neworder.getfromDate());
		values.put("id_anoaexpired", neworder.gettoDate());
		values.put("dateinput", neworder.getdateInput());
		values.put("statpo", neworder.getstatusPO());
		values.put("statsync", neworder.getstatusSYNC());

		db.insert("anoa", null, values);
		db.close();

	}
	//===================================================================
	//get All POnya
	public ArrayList<AnoaDB> getAllAnoa() {
		ArrayList<AnoaDB> listOrder = new ArrayList<AnoaDB>();
		// dateinput is read as a string, so the order is by text, not by date value.
		String selectQuery = "SELECT dateinput, otname, totalqty, totalprice, statpo FROM anoa ORDER BY  dateinput ASC; ";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {
				AnoaDB listorders = new AnoaDB();
				listorders.setdateInputPO(cursor.getString(0));
				listorders.setoutletName(cursor.getString(1));
				listorders.settotalQTY(cursor.getString(2));
				listorders.settotalPRICE(cursor.getString(3));
				listorders.setstatusPO(cursor.getString(4));


				// Adding order to list
				listOrder.add(listorders);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();  // Closing database connection

		return listOrder;
	}
	// ---------------------------------
	//untuk menghapus di outlet otomatis oleh sistim
	public void deleteOutletOto() {

		SQLiteDatabase db = this.getWritableDatabase();

		String deleteQuery =  "DELETE FROM outlets where cardcode " +
				"is not null " +
				"and cardcode = cardcode " +
				"and img_outlet is null " +
				"and img_ID IS NULL " +
				"and fotohumans IS NULL; ";

		db.execSQL(deleteQuery);

		db.close();
	}
	//check the ID
	public boolean idOtmo(String idotmo){
		SQLiteDatabase db = this.getWritableDatabase();
		String IDQuery = "SELECT id_OTMO FROM outlets WHERE id_OTMO = ?;";
		Cursor IDnya = db.rawQuery(IDQuery,new String[]{String.valueOf(idotmo)});
		idOTMO = null;
		if (IDnya.getCount() > 0 && IDnya.moveToFirst()){
			idOTMO = IDnya.getString(0);
			Log.i("idOTMO", ""+idOTMO);
			return true;
		}else{
			return false;
		}

	}

	// ---------------------------------
	//insert the synced outlet, or update it when it already exists
	public void addOutletsSync (OutletDB outlets){
		SQLiteDatabase db = this.getWritableDatabase();
		// The existence check uses a substring LIKE, but the update below matches id_OTMO exactly.
		String IDQuery = "SELECT id_OTMO FROM outlets WHERE id_OTMO LIKE ? ;";
		Cursor IDnya = db.rawQuery(IDQuery, new String[]{"%" + outlets.getid_OTMO() + "%"});
		// Exactly one match means update, so the server copy refreshes only the listed fields and
		// leaves local photos and notes untouched. Any other count inserts a new row.
		if (IDnya.getCount() != 1) {

			ContentValues values = new ContentValues();

			values.put("mid", outlets.getMid());
			values.put("codedistributor", outlets.getcodedistributor());
			values.put("namedistributor", outlets.getnamedistributor());
			values.put("id_OTMO", outlets.getid_OTMO());
			values.put("userid", outlets.getuserid());
			values.put("otcode", outlets.getotcode());
			values.put("otname", outlets.getotname());
			values.put("otowner", outlets.getotowner());
			values.put("owner_ID", outlets.getowner_ID());
			values.put("otcontact", outlets.getotcontact());
			values.put("otaddress", outlets.getotaddresst());
			values.put("CreditLimit", outlets.getCreditLimit());
			values.put("Payment", outlets.getPayment());
			values.put("top", outlets.gettop());
			values.put("stat_building", outlets.getstat_building());
			values.put("stand_outlet", outlets.getstand_outlet());
			values.put("img_outlet", outlets.getimg_outlet());
			values.put("img_ID", outlets.getimg_ID());
			values.put("latitude", outlets.getlatitude());
			values.put("longtitude", outlets.getlongtitude());
			values.put("other_brand", outlets.getother_brand());
			values.put("otnote", outlets.getotnote());
			values.put("statsyncawal", outlets.getstatsyncawal());
			values.put("statsyncakhir", outlets.getstatsyncakhir());
			values.put("cardcode", outlets.getCardCode());
			values.put("statusaktif", outlets.getstatusaktif());
			values.put("statusapprove", outlets.getStatusapprove());
			values.put("lamaberdiri", outlets.getLamaberdiri());
			values.put("date_input", outlets.getdate_input());
			values.put("time_input", outlets.getdate_input());

			// Synced outlets are stored with statsimgupload "0".
			values.put("statsimgupload", "0");
			values.put("verified", outlets.getverified());
			values.put("outletslpcode", outlets.getoutletslp());
			// ContentValues keeps the last put for a key, so otcontact ends up as the outlet
			// phone, not getotcontact.
			values.put("otcontact", outlets.getoutletPhone());

			// Inserting Row
			db.insert("outlets", null, values);
			IDnya.close();
			db.close();

		} else {
			ContentValues cv = new ContentValues();

			cv.put("codedistributor", outlets.getcodedistributor());
			cv.put("namedistributor", outlets.getnamedistributor());
			cv.put("otname", outlets.getotname());
			cv.put("verified", outlets.getverified());
			cv.put("CreditLimit", outlets.getCreditLimit());
			cv.put("Payment", outlets.getPayment());
			cv.put("top", outlets.gettop());
			cv.put("statusaktif", outlets.getstatusaktif());
			cv.put("statusapprove", outlets.getStatusapprove());
			cv.put("otcontact", outlets.getoutletPhone());
			cv.put("outletslpcode", outlets.getoutletslp());
			cv.put("otaddress", outlets.getotaddresst());

			// updating row
			db.update("outlets", cv, "id_OTMO = ? ", new String[]{String.valueOf(outlets.getid_OTMO())});

			db.close(); // Closing database connection

		}
	}

	// addOutlet
	public void addOutlets (OutletDB outlets){

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("mid", outlets.getMid());
		values.put("codedistributor", outlets.getcodedistributor());
		values.put("namedistributor", outlets.getnamedistributor());
		values.put("id_OTMO", outlets.getid_OTMO());
		values.put("userid", outlets.getuserid());
		values.put("otcode", outlets.getotcode());
		values.put("otname", outlets.getotname());
		values.put("otowner", outlets.getotowner());
		values.put("owner_ID", outlets.getowner_ID());
		values.put("otcontact", outlets.getotcontact());
		values.put("otaddress", outlets.getotaddresst());
		values.put("CreditLimit", outlets.getCreditLimit());
		values.put("Payment", outlets.getPayment());
		values.put("top", outlets.gettop());
		values.put("stat_building", outlets.getstat_building());
		values.put("stand_outlet", outlets.getstand_outlet());
		values.put("img_outlet", outlets.getimg_outlet());
		values.put("img_ID", outlets.getimg_ID());
		values.put("latitude", outlets.getlatitude());
		values.put("longtitude", outlets.getlongtitude());
		values.put("other_brand", outlets.getother_brand());
		values.put("otnote", outlets.getotnote());
		values.put("statsyncawal", outlets.getstatsyncawal());
		values.put("statsyncakhir", outlets.getstatsyncakhir());
		values.put("cardcode", outlets.getCardCode());
		values.put("statusaktif", outlets.getstatusaktif());
		values.put("statusapprove", outlets.getStatusapprove());
		values.put("lamaberdiri", outlets.getLamaberdiri());
		values.put("date_input", outlets.getdate_input());
		values.put("time_input", outlets.gettime_input());
		// Overrides the statsyncakhir value put above, so a newly added outlet always starts as
		// not synced at the end.
		values.put("statsyncakhir", "0");
		values.put("statsimgupload", "1");
		values.put("rt", outlets.getrt());
		values.put("rw", outlets.getrw());
		values.put("propinsi", outlets.getPropinsi());
		values.put("kabupaten",outlets.getKabupaten());
		values.put("kecamatan",outlets.getKecamatan());
		values.put("kelurahan",outlets.getKelurahan());
		values.put("lokasioutlet",outlets.getlokasioutlet());
		values.put("statusoutlet",outlets.getstatusOutlet());
		values.put("produkunggulan",outlets.getprodukUnggulan());
		values.put("fotohumans",outlets.getfotoHumans());
		values.put("frewkwensikunjungan",outlets.getfrekwensikunjungan());
		values.put("jadwalkunjungansalesman",outlets.getjadwalkunjungan());
		values.put("sistimpembelian",outlets.getsistimpembelian());
		values.put("sistimpembayarantop",outlets.getsistimpembayaran());
		values.put("lamanyatop",outlets.getlamatop());
		// Flags marking the row as added on this device with sync still pending.
		values.put("statsadd","1");
		values.put("syncbroken","1");
		values.put("outletslpcode", outlets.getoutletslp());
		values.put("outletslpcode", outlets.getoutletslp());

		// Inserting Row
		db.insert("outlets", null, values);
		db.close(); // Closing database connection
	}

}
