/*
 * Adapter that shows CompassCity rows as text, using each city's toString. It has a single view
 * type. A row's click handler reports the row's current adapter position to the listener passed
 * in, which the activity turns into a result. setData swaps in a copy of the given list and
 * redraws every row.
 */
package com.jalvibex.compass.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;

import com.jalvibex.compass.models.CompassCity;
import com.nortetra.ramadan.kozalakug.R;

import java.util.ArrayList;
import java.util.List;

public class CompassCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE = 0;

    private final ItemClickListener listener;
    private List<CompassCity> rowItems;

    /**
     * Keeps the given list as it is; only setData makes a defensive copy.
     */
    public CompassCityAdapter(List<CompassCity> rowItems, ItemClickListener listener) {
        this.rowItems = rowItems;
        this.listener = listener;
    }

    /**
     * Follows List.get, so an index outside the current rows throws instead of returning null.
     */
    public CompassCity getItem(int position) {
        return this.rowItems.get(position);
    }

    @Override
    public int getItemCount() {
        return this.rowItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_TYPE; //all items are content
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // A null entry is skipped, and its row's text is not set.
        CompassCity item = this.getItem(i);
        if (item == null) return;
        ((CityViewHolder) holder).cityNameText.setText(item.toString());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. The row's text
        // view is then found with findViewById rather than through CpListSearchCityBinding.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cp_list_search_city, parent, false);
        return new CityViewHolder(layoutView);
    }

    /**
     * Copying means later changes to the caller's list do not reach the adapter until setData is
     * called again. notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<CompassCity> data) {
        this.rowItems = new ArrayList<>(data);
        this.notifyDataSetChanged();
    }

    private class CityViewHolder extends RecyclerView.ViewHolder {

        private final TextView cityNameText;

        CityViewHolder(View itemView) {
            super(itemView);
            cityNameText = itemView.findViewById(R.id.txt_city_name);
            // getAdapterPosition can be -1 while the list is being refreshed; such clicks are
            // ignored.
            cityNameText.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(v, position);
            });
        }

    }

}
