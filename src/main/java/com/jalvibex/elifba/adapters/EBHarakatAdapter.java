/*
 * RecyclerView adapter for harakat rows. Images load through Glide and pronunciations are set
 * directly. A row tap sends the clicked view and the adapter position to the ItemClickListener,
 * and setData swaps the list and rebinds every row.
 */
package com.jalvibex.elifba.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalvibex.elifba.databinding.EbListHarakatBinding;
import com.jalvibex.elifba.models.Harakat;

import java.util.List;

import app.callback.ItemClickListener;

/**
 * Rows of one harakat list: the image from the server and the pronunciation; a tap on the row
 * reports its position.
 */
public class EBHarakatAdapter extends RecyclerView.Adapter<EBHarakatAdapter.ViewHolder> {

    /**
     * Null counts as empty in getItemCount. The list is stored as given, not copied.
     */
    private List<Harakat> harakats;
    private final ItemClickListener itemClickListener;

    public EBHarakatAdapter(List<Harakat> harakats, ItemClickListener itemClickListener) {
        this.harakats = harakats;
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<Harakat> harakats) {
        this.harakats = harakats;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(EbListHarakatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Harakat harakat = harakats.get(position);
        // ALL caches both the fetched data and the cropped result on disk, so a row scrolled back
        // into view loads from disk. centerCrop fills the view, and dontAnimate skips the
        // cross-fade.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
        // Loading into the ImageView replaces any request the recycled holder still had pending
        // for it.
        Glide.with(holder.itemView.getContext()).load(harakat.getDrawable()).apply(options).into(holder.binding.imgHarakat);
        holder.binding.txtPronunciation.setText(harakat.getPronunciation());
    }

    @Override
    public int getItemCount() {
        return harakats == null ? 0 : harakats.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final EbListHarakatBinding binding;

        ViewHolder(EbListHarakatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read when the row is tapped, so moves after binding are reflected.
            // It can be NO_POSITION (-1).
            binding.rootLayout.setOnClickListener(view ->
                    itemClickListener.onItemClick(view, getAdapterPosition()));
        }
    }
}
