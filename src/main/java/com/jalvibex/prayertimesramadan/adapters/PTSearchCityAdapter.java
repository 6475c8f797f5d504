/*
 * Shows city search results, one line per city with its formatted name and country, and reports a
 * tapped row's position to the ItemClickListener. The list is a private copy that grows through
 * addData or is replaced by setData, each followed by a full refresh.
 */
package com.jalvibex.prayertimesramadan.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.models.PrayerTimesCity;

import text.NameFormatter;

import java.util.ArrayList;
import java.util.List;

public class PTSearchCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE = 0;
    private final ItemClickListener listener;
    private List<PrayerTimesCity> rowItems;

    public PTSearchCityAdapter(List<PrayerTimesCity> rowItems, ItemClickListener listener) {
        // Copying keeps the results fixed until addData or setData changes them.
        this.rowItems = new ArrayList<>(rowItems);
        this.listener = listener;
    }

    public void addData(PrayerTimesCity item) {
        // Appends to the internal copy; the whole list is then rebound, not just the new row.
        this.rowItems.add(item);
        notifyDataSetChanged();
    }

    public PrayerTimesCity getItem(int position) {
        return rowItems.get(position);
    }

    @Override
    public int getItemCount() {
        return rowItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PrayerTimesCity city = getItem(position);
        // A null entry leaves the recycled row showing its previous city.
        if (city == null) {
            return;
        }

        CityHolder cityHolder = (CityHolder) holder;
        // Only the city name goes through NameFormatter; the country name is shown as stored,
        // joined with ", ".
        cityHolder.cityNameView.setText(NameFormatter.format(city.getName()) + ", " + city.getCountryName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // One layout for any viewType, matching the single type from getItemViewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ptr_list_search_city, parent, false);
        return new CityHolder(view);
    }

    public void setData(List<PrayerTimesCity> items) {
        this.rowItems = new ArrayList<>(items);
        // Full refresh from the new copy.
        notifyDataSetChanged();
    }

    private class CityHolder extends RecyclerView.ViewHolder {

        private final TextView cityNameView;

        CityHolder(View v) {
            super(v);

            View cityLayout = v.findViewById(R.id.rootLayout);
            cityNameView = v.findViewById(R.id.txt_city_name);

            // The position is read at click time and can be NO_POSITION during a pending layout;
            // such clicks are ignored.
            cityLayout.setOnClickListener(v1 -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(v1, position);
            });
        }
    }
}
