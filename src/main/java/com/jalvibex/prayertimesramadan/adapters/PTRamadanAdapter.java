/*
 * Shows the Ramadan calendar, one row per Hanafi entry, numbered from 1 by position, with its date
 * part, weekday name, and the entry's fajr and maghrib times in the title and note fields. A row
 * is highlighted when the entry's parsed date in milliseconds equals
 * TimeProvider.getTodayMillis(); other rows get the normal colours. Each bind sets the background
 * and all text colours in both branches, so a recycled row never keeps another day's highlight.
 */
package com.jalvibex.prayertimesramadan.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.models.Hanafi;

import time.TimeProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.prayer.PrayerTimesHelper;

public class PTRamadanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE = 0;
    private List<Hanafi> rowItems;

    public PTRamadanAdapter(List<Hanafi> rowItems) {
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

        RamadanHolder ramadanHolder = (RamadanHolder) holder;
        // The number comes from position, not from the entry, so index 0 shows 1; it is set before
        // the null check, so even a null entry gets a number.
        ramadanHolder.dayNumberView.setText("" + (position + 1));

        Hanafi prayerTimes = getItem(position);
        if (prayerTimes != null) {

            ramadanHolder.dateView.setText(PrayerTimesHelper.getDatePart(prayerTimes.getDate()));

            // The parsed date drives both the today test and the weekday name.
            Date ramadanCalendar = PrayerTimesHelper.parseUtcDate(prayerTimes.getDate());
            long todayMiliSec = TimeProvider.getTodayMillis();

            Calendar prayerCalendar = Calendar.getInstance();
            prayerCalendar.setTime(ramadanCalendar);
            // Passing through Calendar yields the same milliseconds as the Date.
            long prayerMiliSec = prayerCalendar.getTimeInMillis();

            // Exact equality: a parsed value even one millisecond away from getTodayMillis()
            // renders the row as a normal day.
            if (prayerMiliSec == todayMiliSec) {
                ramadanHolder.dayNumberView.setBackgroundResource(R.drawable.ptr_bg_day_active);
                ramadanHolder.dayNumberView.setTextColor(Color.WHITE);
                ramadanHolder.dateView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ptr_active_text));
                ramadanHolder.weekdayView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ptr_active_text));
                ramadanHolder.titleView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ptr_active_text));
                ramadanHolder.noteView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ptr_active_text));
            }
            else {
                // The normal branch resets every field the active branch changes, as rows are
                // reused across days.
                ramadanHolder.dayNumberView.setBackgroundResource(R.drawable.ptr_bg_day_normal);
                ramadanHolder.dayNumberView.setTextColor(Color.BLACK);
                ramadanHolder.dateView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ptr_text));
                ramadanHolder.weekdayView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ptr_text));
                ramadanHolder.titleView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ptr_text));
                ramadanHolder.noteView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ptr_text));
            }

            // Full weekday name in the device's default locale and time zone, e.g. "Monday" in
            // English.
            final DateFormat df = new SimpleDateFormat("EEEE", Locale.getDefault());
            ramadanHolder.weekdayView.setText(df.format(ramadanCalendar));
            // The fajr time fills the title field and the maghrib time fills the note field.
            ramadanHolder.titleView.setText(prayerTimes.getFajr());
            ramadanHolder.noteView.setText(prayerTimes.getMaghrib());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // One layout for any viewType, matching the single type from getItemViewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ptr_list_ramadan, parent, false);
        return new RamadanHolder(view);
    }

    public void setData(List<Hanafi> items) {
        // Full refresh, so the today highlight is recomputed for each rebound row.
        this.rowItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    private class RamadanHolder extends RecyclerView.ViewHolder {

        private final TextView dayNumberView;
        private final TextView dateView;
        private final TextView weekdayView;
        private final TextView titleView;
        private final TextView noteView;

        RamadanHolder(View v) {
            super(v);

            v.findViewById(R.id.rootLayout);
            dayNumberView = v.findViewById(R.id.txt_no);
            dateView = v.findViewById(R.id.txt_date);
            weekdayView = v.findViewById(R.id.txt_day);
            titleView = v.findViewById(R.id.txt_sahur);
            noteView = v.findViewById(R.id.txt_iftar);
        }
    }
}
