// Stand-in for the location SDK's place search bar: a text field between back and clear buttons,
// a progress spinner, and the suggested places listed below while the search is open. Each change
// of the text is reported; a picked row reports its place.
package com.dranetec.lib.internal.consumer.view.SelectExpectedPlace;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranetec.lib.R;
import com.dranetec.lib.models.Place;

import java.util.List;

public class SelectExpectedPlaceView extends LinearLayout {

    private final EditText text;
    private final View progress;
    private final RecyclerView results;
    private final PlaceResultAdapter adapter;
    private OnQueryTextListener queryListener;
    private ButtonListener buttonListener;
    private boolean searchOpen, settingText;

    public SelectExpectedPlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.select_expected_place_view, this);
        text = (EditText) findViewById(R.id.search_text);
        progress = findViewById(R.id.search_progress);
        results = (RecyclerView) findViewById(R.id.search_results);
        adapter = new PlaceResultAdapter(context);
        results.setLayoutManager(new LinearLayoutManager(context));
        results.setAdapter(adapter);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingText && queryListener != null) {
                    queryListener.onQueryTextChange(s.toString());
                }
            }
        });
        text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return queryListener != null && queryListener.onQueryTextSubmit(v.getText().toString());
            }
        });
        findViewById(R.id.search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.OnBackButtonListener();
                }
            }
        });
        findViewById(R.id.search_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text.setText("");
                if (buttonListener != null) {
                    buttonListener.OnEmptyButtonListener();
                }
            }
        });
    }

    public void setOnQueryTextListener(final OnQueryTextListener listener) {
        queryListener = listener;
        adapter.setItemClickListener(new PlaceResultAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(Place place) {
                listener.onItemClicked(place);
            }
        });
    }

    public void setButtonListener(ButtonListener listener) {
        buttonListener = listener;
    }

    public void showSearch() {
        searchOpen = true;
        results.setVisibility(VISIBLE);
        text.requestFocus();
    }

    public void closeSearch() {
        searchOpen = false;
        results.setVisibility(GONE);
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /** The rows to list; history says they are places picked lately (each row shows its own kind). */
    public void setSuggestions(List<PlaceResult> places, boolean history) {
        adapter.swapData(places);
    }

    public void showProgress() {
        progress.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(GONE);
    }

    /** Shows the chosen place in the text field without starting a search. */
    public void setDestinationText(String destination) {
        settingText = true;
        text.setText(destination);
        settingText = false;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        void onItemClicked(Place place);
    }

    public interface ButtonListener {
        void OnEmptyButtonListener();

        void OnBackButtonListener();
    }
}
