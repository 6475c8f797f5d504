/*
 * Shows sects as selectable rows: each row shows the name after NameFormatter and a checked or
 * unchecked icon taken from the Sect's selected flag. The adapter keeps a copy of the given list
 * and hands it out through getRowItems, so a caller can update selection on those items and then
 * refresh. Taps go by position to the ItemClickListener and change nothing here.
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
import com.jalvibex.prayertimesramadan.models.Sect;

import text.NameFormatter;

import java.util.ArrayList;
import java.util.List;

public class PTSectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sole view type: getItemViewType always returns it, so each row uses SectHolder.
     */
    private static final int CONTENT_TYPE = 0;
    private final ItemClickListener listener;
    private List<Sect> rowItems;

    public PTSectAdapter(List<Sect> rowItems, ItemClickListener listener) {
        // Copying means later edits to the caller's list do not reach the rows until setData is
        // called.
        this.rowItems = new ArrayList<>(rowItems);
        this.listener = listener;
    }

    public Sect getItem(int position) {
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

    public List<Sect> getRowItems() {
        // Returns the internal list itself; changes made through it show only after a notify call.
        return rowItems;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Sect sect = getItem(position);
        // A null entry leaves the recycled row showing what it last bound.
        if (sect == null) {
            return;
        }

        switch (holder.getItemViewType()) {
            case CONTENT_TYPE:
            default:
                SectHolder sectHolder = (SectHolder) holder;

                // show a pretty name
                String name = NameFormatter.format(sect.getName());
                sectHolder.nameView.setText(name);

                // Both branches set the icon, so a recycled row cannot keep another sect's check.
                if (sect.isSelected()) {
                    sectHolder.statusIcon.setImageResource(R.drawable.ptr_checked);
                }
                else {
                    sectHolder.statusIcon.setImageResource(R.drawable.ptr_unchecked);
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
                        .inflate(R.layout.ptr_list_sect, parent, false);
                holder = new SectHolder(view);
                break;
        }

        return holder;
    }

    public void setData(List<Sect> items) {
        this.rowItems = new ArrayList<>(items);
        // Full refresh with no diffing; each visible row is rebound.
        notifyDataSetChanged();
    }

    private class SectHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final ImageView statusIcon;

        SectHolder(View v) {
            super(v);

            View sectLayout = v.findViewById(R.id.rootLayout);
            nameView = v.findViewById(R.id.txt_sect_name);
            statusIcon = v.findViewById(R.id.img_selected);

            // The position is read at tap time, so it reflects the list as it is when tapped.
            sectLayout.setOnClickListener(v1 -> listener.onItemClick(v1, getAdapterPosition()));
        }
    }
}
