/*
 * RecyclerView adapter for diacritic rows. It is fed a list through the constructor or setData and
 * reports taps through an ItemClickListener. The listener receives the row's adapter position,
 * which the caller uses to look up the item in its own list.
 */
package com.jalvibex.elifba.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.elifba.databinding.EbListDiacriticBinding;
import com.jalvibex.elifba.models.Diacritic;

import java.util.List;

import app.callback.ItemClickListener;

/**
 * Rows of the diacritic table: the small image and the name; a tap on the row reports its
 * position.
 */
public class EBDiacriticAdapter extends RecyclerView.Adapter<EBDiacriticAdapter.ViewHolder> {

    /**
     * May be null, and getItemCount then reports no rows. The list is stored as given, not copied.
     */
    private List<Diacritic> diacritics;
    private final ItemClickListener itemClickListener;

    public EBDiacriticAdapter(List<Diacritic> diacritics, ItemClickListener itemClickListener) {
        this.diacritics = diacritics;
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<Diacritic> diacritics) {
        this.diacritics = diacritics;
        // Rebinds every visible row, since nothing says which rows changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(EbListDiacriticBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Diacritic diacritic = diacritics.get(position);
        // The value of getDrawableSmall is used as a drawable resource id.
        holder.binding.imgDiacritic.setImageResource(diacritic.getDrawableSmall());
        holder.binding.txtName.setText(diacritic.getName());
    }

    @Override
    public int getItemCount() {
        return diacritics == null ? 0 : diacritics.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final EbListDiacriticBinding binding;

        ViewHolder(EbListDiacriticBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and reads the position at click time. It
            // receives whatever getAdapterPosition returns, NO_POSITION (-1) included.
            binding.rootLayout.setOnClickListener(view ->
                    itemClickListener.onItemClick(view, getAdapterPosition()));
        }
    }
}
