/*
 * Shows a month of prayer times, one row per Hanafi entry, with the entry's date part and its six
 * times for fajr, sunrise, dhuhr, asr, maghrib and isha. The adapter works from its own copy of
 * the list, replaced as a whole by setData, and its rows have a single layout and no tap handling.
 */
package com.jalvibex.prayertimesramadan.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.models.Hanafi;

import java.util.ArrayList;
import java.util.List;

import app.prayer.PrayerTimesHelper;

public class PTMonthlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE = 0;
    private List<Hanafi> rowItems;

    public PTMonthlyAdapter(List<Hanafi> rowItems) {
        // Copying keeps the rows fixed until setData supplies a new list.
        this.rowItems = new ArrayList<>(rowItems);
    }

    public Hanafi getItem(int position) {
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

        // Entries must not be null; the row reads the entry's getters directly.
        Hanafi prayerTimes = getItem(position);

        MonthlyHolder monthlyHolder = (MonthlyHolder) holder;
        // Only the date part of the stored date string is shown, as extracted by
        // PrayerTimesHelper.
        monthlyHolder.dateView.setText(PrayerTimesHelper.getDatePart(prayerTimes.getDate()));
        // Times are shown as the stored strings, with no formatting here.
        monthlyHolder.fajrView.setText(prayerTimes.getFajr());
        monthlyHolder.sunriseView.setText(prayerTimes.getSunrise());
        monthlyHolder.dhuhrView.setText(prayerTimes.getDhuhr());
        monthlyHolder.asrView.setText(prayerTimes.getAsr());
        monthlyHolder.maghribView.setText(prayerTimes.getMaghrib());
        monthlyHolder.ishaView.setText(prayerTimes.getIsha());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // One layout for any viewType, matching the single type from getItemViewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ptr_list_monthly, parent, false);
        return new MonthlyHolder(view);
    }

    public void setData(List<Hanafi> items) {
        this.rowItems = new ArrayList<>(items);
        // Full refresh; each visible row is rebound from the new copy.
        notifyDataSetChanged();
    }

    private class MonthlyHolder extends RecyclerView.ViewHolder {

        private final TextView dateView;
        private final TextView fajrView;
        private final TextView sunriseView;
        private final TextView dhuhrView;
        private final TextView asrView;
        private final TextView maghribView;
        private final TextView ishaView;

        MonthlyHolder(View v) {
            super(v);

            v.findViewById(R.id.rootLayout);
            dateView = v.findViewById(R.id.txtDate);
            fajrView = v.findViewById(R.id.txtFacr);
            sunriseView = v.findViewById(R.id.txtSunrise);
            dhuhrView = v.findViewById(R.id.txtDhuhr);
            asrView = v.findViewById(R.id.txtAsr);
            maghribView = v.findViewById(R.id.txtMagrib);
            ishaView = v.findViewById(R.id.txtIsha);
        }
    }
}
