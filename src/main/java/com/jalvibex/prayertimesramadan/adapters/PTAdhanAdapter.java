/*
 * Shows Adhan entries in a RecyclerView, one row each with the entry's name and a checked or
 * unchecked icon taken from its selected flag. The adapter works from its own copy of the list,
 * set in the constructor or by setData, and hands that same copy out through getRowItems so a
 * caller can change selection on the items and then refresh. Row taps go to the ItemClickListener
 * with the adapter position; the adapter itself never changes a selection.
 */
package com.jalvibex.prayertimesramadan.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.models.Adhan;

import java.util.ArrayList;
import java.util.List;

public class PTAdhanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sole view type: getItemViewType always returns it, so each row uses AdhanHolder.
     */
    private static final int CONTENT_TYPE = 0;
    private final ItemClickListener listener;
    private List<Adhan> rowItems;

    public PTAdhanAdapter(List<Adhan> rowItems, ItemClickListener listener) {
        // Copying means later edits to the caller's list do not reach the rows until setData is
        // called.
        this.rowItems = new ArrayList<>(rowItems);
        this.listener = listener;
    }

    public Adhan getItem(int position) {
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

    public List<Adhan> getRowItems() {
        // Returns the internal list itself, so changes made through it show only after a notify
        // call.
        return rowItems;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Adhan adhan = getItem(position);
        // A null entry leaves the recycled row showing what it last bound.
        if (adhan == null) {
            return;
        }

        switch (holder.getItemViewType()) {
            case CONTENT_TYPE:
            default:
                AdhanHolder adhanHolder = (AdhanHolder) holder;

                adhanHolder.nameView.setText(adhan.getName());

                // Both branches set the icon, so a recycled row cannot keep the previous item's
                // check.
                if (adhan.isSelected()) {
                    adhanHolder.statusIcon.setImageResource(R.drawable.ptr_checked);
                }
                else {
                    adhanHolder.statusIcon.setImageResource(R.drawable.ptr_unchecked);
                }

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case CONTENT_TYPE:
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ptr_list_adhan, parent, false);
                holder = new AdhanHolder(view);
                break;
        }

        return holder;
    }

    public void setData(List<Adhan> items) {
        this.rowItems = new ArrayList<>(items);
        // Whole-list refresh with no diffing; each visible row is rebound.
        notifyDataSetChanged();
    }

    private class AdhanHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final ImageView statusIcon;

        AdhanHolder(View v) {
            super(v);

            View adhanLayout = v.findViewById(R.id.rootLayout);
            nameView = v.findViewById(R.id.txtAdhanName);
            statusIcon = v.findViewById(R.id.imgSelected);

            // The position is read at tap time, so it reflects moves made since binding.
            adhanLayout.setOnClickListener(v1 -> listener.onItemClick(v1, getAdapterPosition()));
        }
    }
}
