/*
 * Lists every collection record loaded from the database in a ListView and filters it from a
 * search box. onCreate fills the adapter, sizes the list through Helper and registers this
 * activity as the query listener. Only a submitted query reaches the adapter's filter, and typed
 * text changes nothing until submit.
 */
package com.landelix.tracenasional;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SearchView;

import com.landelix.adapter.CollectionAdapter;
import com.landelix.db.CollectionListDB;
import com.landelix.function.Helper;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;

public class DetailCollectionFragment extends Activity implements SearchView.OnQueryTextListener{
    ListView lstpro;
    SearchView inputSearch;
    CollectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collection);

        DBHandler outlets = new DBHandler(this);
        ArrayList<CollectionListDB> outlets1 = outlets.getAllCollection();
        lstpro = (ListView)findViewById(R.id.lstOutlet);
        adapter = new CollectionAdapter(this,outlets1,outlets1);
        lstpro.invalidateViews();
        lstpro.setAdapter(adapter);
        Helper.getListViewSize(lstpro);
        inputSearch = (SearchView)findViewById(R.id.search_view);
        inputSearch.setOnQueryTextListener(this);
    }


    @Override
    public boolean onQueryTextSubmit(String query){
        adapter.getFilter().filter(query);
        // Returning false lets the SearchView also run its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText){
        return false;
    }
}
