/*
 * Shows tasbeeh entries with their text and count in a RecyclerView and filters them by text. The
 * unfiltered copy is taken once in the constructor, and a filter result replaces the contents of
 * the displayed list in place. Row taps reach the listener that was set before each holder was
 * created, with the row's adapter position.
 */
package com.jalvibex.tasbeehcounter.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.tasbeehcounter.R;
import com.jalvibex.tasbeehcounter.models.TasbeehsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TasbeehsAdapter extends RecyclerView.Adapter<TasbeehsAdapter.TasbeehsViewHolder>
        implements Filterable {

    private final Context context;
    /**
     * Both lists are final and there is no setter, so the entries fixed at construction are the
     * only ones filtering can ever restore.
     */
    private final ArrayList<TasbeehsModel> tasbeehsList;
    private final ArrayList<TasbeehsModel> tasbeehsListFull;

    public TasbeehsAdapter(Context context, ArrayList<TasbeehsModel> tasbeehsList) {
        this.context = context;
        this.tasbeehsList = tasbeehsList;
        // Unlike the displayed list, this copy is never changed by filtering.
        this.tasbeehsListFull = new ArrayList<>(tasbeehsList);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<TasbeehsModel> filteredList = new ArrayList<>();
                // A null or empty query shows every entry again.
                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(tasbeehsListFull);
                } else {
                    // The query is lowercased and trimmed, then matched as a substring of the
                    // lowercased item text, so "ALLAH " matches "Allahu Akbar".
                    String filterPattern = constraint.toString().toLowerCase(Locale.ROOT).trim();
                    for (TasbeehsModel item : tasbeehsListFull) {
                        if (item.getItem_text().toLowerCase(Locale.ROOT).contains(filterPattern)) {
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
                // Refilling the same list object keeps the caller's list in step with the filter
                // and makes getItemCount return the filtered size.
                tasbeehsList.clear();
                tasbeehsList.addAll((List) results.values);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return tasbeehsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TasbeehsAdapter.TasbeehsViewHolder holder, int position) {
        TasbeehsModel tasbeehsItem = tasbeehsList.get(position);

        holder.item_text.setText(tasbeehsItem.getItem_text());
        holder.item_count.setText(tasbeehsItem.getItem_count());
    }

    @NonNull
    @Override
    public TasbeehsAdapter.TasbeehsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @NonNull View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.t_item_tasbeeh, parent, false);
        // The holder keeps whatever listener is set at this moment; setting one later does not
        // reach holders that already exist.
        return new TasbeehsViewHolder(view, this.listener);
    }

    public static class TasbeehsViewHolder extends RecyclerView.ViewHolder {
        public TextView item_text;
        public TextView item_count;

        public TasbeehsViewHolder(@NonNull View itemView, OnTasbeehItemClickListener listener) {
            super(itemView);
            item_text = itemView.findViewById(R.id.item_text);
            item_count = itemView.findViewById(R.id.item_count);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // Positions refer to the filtered list, and a NO_POSITION tap from a row that
                    // is changing is dropped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Only whole-row taps are reported, each with the row's position in the displayed list.
     */
    public interface OnTasbeehItemClickListener {
        void onItemClick(int position);

    }

    public void setOnItemClickListener(OnTasbeehItemClickListener listener) {
        this.listener = listener;
    }

    private OnTasbeehItemClickListener listener;
}
