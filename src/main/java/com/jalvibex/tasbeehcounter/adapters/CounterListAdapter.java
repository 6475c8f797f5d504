/*
 * Shows counter entries in a RecyclerView and filters them by name. Filtering reads the unfiltered
 * copy and then clears and refills the displayed list in place, so click positions always index
 * the currently filtered list. Each view holder receives the listener at creation and reports
 * item, delete and edit taps with their adapter position.
 */
package com.jalvibex.tasbeehcounter.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.tasbeehcounter.R;
import com.jalvibex.tasbeehcounter.models.CounterListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filterable list of counters; counterList is what is shown and counterListFull is the unfiltered
 * snapshot taken at construction and on setList.
 */
public class CounterListAdapter extends RecyclerView.Adapter<CounterListAdapter.CounterListViewHolder>
        implements Filterable {

    private final Context context;
    private ArrayList<CounterListModel> counterList;
    private ArrayList<CounterListModel> counterListFull;

    public CounterListAdapter(
            Context context,
            ArrayList<CounterListModel> counterList) {
        this.context = context;
        // The caller's list is kept by reference, so publishResults clearing and refilling it also
        // changes the list the caller passed in.
        this.counterList = counterList;
        // Copy made here and refreshed by setList; filtering searches this copy.
        this.counterListFull = new ArrayList<>(counterList);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<CounterListModel> filteredList = new ArrayList<>();
                // An empty or null query restores every entry from the unfiltered copy.
                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(counterListFull);
                } else {
                    // Matching is case-insensitive and substring based on the item name; for
                    // example, "  SubHan " becomes "subhan" and matches the name "Subhanallah".
                    String filterPattern = constraint.toString().toLowerCase(Locale.ROOT).trim();
                    for (CounterListModel item : counterListFull) {
                        if (item.getItem_name().toLowerCase(Locale.ROOT).contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clearing before addAll keeps the same list object in use, so getItemCount and
                // onBindViewHolder see the filtered entries right away.
                counterList.clear();
                counterList.addAll((List) results.values);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return counterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CounterListAdapter.CounterListViewHolder holder, int position) {
        CounterListModel counterListItem = counterList.get(position);

        holder.item_name.setText(counterListItem.getItem_name());
        holder.item_count.setText(counterListItem.getItem_count());
        holder.item_target.setText(counterListItem.getItem_target());
        holder.item_date.setText(counterListItem.getItem_date());
        holder.item_hours.setText(counterListItem.getItem_hours());

    }

    @NonNull
    @Override
    public CounterListAdapter.CounterListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @NonNull View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.t_item_counter_list, parent, false);
        // The listener is read when the holder is created, so setOnItemClickListener must be
        // called before the RecyclerView creates holders; holders created earlier keep the
        // listener, or null, that was set at that time.
        return new CounterListViewHolder(view, this.listener);
    }

    public void setList(ArrayList<CounterListModel> counterList) {
        // Later filtering works on this new list, and the new copy becomes the baseline that an
        // empty query restores.
        this.counterList = counterList;
        this.counterListFull = new ArrayList<>(counterList);
        notifyDataSetChanged();
    }

    public static class CounterListViewHolder extends RecyclerView.ViewHolder {
        public TextView item_name;
        public TextView item_count;
        public TextView item_target;
        public TextView item_date;
        public TextView item_hours;
        public ImageView item_delete;
        public ImageView item_edit;

        public CounterListViewHolder(@NonNull View itemView, OnCounterItemClickListener listener) {
            super(itemView);
            item_name = itemView.findViewById(R.id.item_name);
            item_count = itemView.findViewById(R.id.item_count);
            item_target = itemView.findViewById(R.id.item_target);
            item_date = itemView.findViewById(R.id.item_date);
            item_hours = itemView.findViewById(R.id.item_hours);
            item_delete = itemView.findViewById(R.id.item_delete);
            item_edit = itemView.findViewById(R.id.item_edit);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // getAdapterPosition returns NO_POSITION while the item is being removed or
                    // before layout is updated, and such taps are ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position);
                    }
                }
            });

            item_delete.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemDelete(position);
                    }
                }
            });

            item_edit.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemEdit(position);
                    }
                }
            });
        }
    }

    /**
     * Each position is an index into the displayed, possibly filtered list, not into the
     * unfiltered copy.
     */
    public interface OnCounterItemClickListener {
        void onItemClick(int position);

        void onItemEdit(int position);

        void onItemDelete(int position);

    }

    public void setOnItemClickListener(OnCounterItemClickListener listener) {
        this.listener = listener;
    }

    private OnCounterItemClickListener listener;

}
