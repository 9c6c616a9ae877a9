/*
 * Shows place search results as RecyclerView rows, each with a title, a description and an icon
 * that tells history entries from fresh search hits. Callers replace the whole list through
 * swapData, which copies the entries into the adapter's own list and refreshes every row.
 * onBindViewHolder reads that list by position, hides any empty text field, and sends a row click
 * to the registered listener with that row's Place. The listener is read at click time, so it may
 * be set before or after rows are bound.
 */
package com.dranetec.lib.internal.consumer.view.SelectExpectedPlace;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranetec.lib.R;
import com.dranetec.lib.internal.common.util.HTTextUtils;
import com.dranetec.lib.models.Place;

import java.util.ArrayList;
import java.util.List;

public class PlaceResultAdapter extends RecyclerView.Adapter<PlaceResultAdapter.SearchViewHolder> {

    private static final String TAG = "PlaceResultAdapter";
    private static final int ITEM_TYPE = 1;
    private static final int ITEM_CHOOSE_ON_MAP = 0;
    private List<PlaceResult> mPlaceResults = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private Context mContext;

    public PlaceResultAdapter() {

    }

    public PlaceResultAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The entries are copied into the internal list rather than keeping the caller's list, so
     * later edits by the caller do not change the rows until swapData runs again. A null argument
     * leaves the list empty.
     */
    public void swapData(List<PlaceResult> placeResults) {
        this.mPlaceResults.clear();
        if (placeResults != null) {
            mPlaceResults.addAll(placeResults);
        }
        notifyDataSetChanged();
    }

    private ArrayList<String> data = new ArrayList<>();

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout, because viewType is never consulted.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_place, parent, false);
        SearchViewHolder viewHolder = new SearchViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mPlaceResults != null ? mPlaceResults.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so after swapData the same id can stand for a different place.
        return position;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        // The Place is read once and captured by the click handler, so a click reports the place
        // that was bound to this row.
        final Place place = mPlaceResults.get(position).getPlace();
        // Both branches set visibility because a recycled holder may still carry GONE from an
        // earlier row.
        if (HTTextUtils.isEmpty(place.getName())) {
            holder.header.setVisibility(View.GONE);
        } else {
            holder.header.setText(place.getName());
            holder.header.setVisibility(View.VISIBLE);
        }
        if (HTTextUtils.isEmpty(place.getDisplayString())) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setText(place.getDisplayString());
            holder.description.setVisibility(View.VISIBLE);
        }

        if (mPlaceResults.get(position).isHistory()) {
            holder.icon.setImageResource(R.drawable.ic_access_time);
        } else {
            holder.icon.setImageResource(R.drawable.ic_marker_gray);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made while no listener is set are ignored.
                if (itemClickListener != null)
                    itemClickListener.onItemClicked(place);
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClicked(Place place);
    }

    /**
     * Holds the row's title, description and icon views, looked up once per inflated row so that
     * binding needs no further lookups.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView header, description;
        public ImageView icon;

        public SearchViewHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.item_place_title);
            description = (TextView) itemView.findViewById(R.id.item_place_desc);
            icon = (ImageView) itemView.findViewById(R.id.item_place_icon);
        }
    }

}
