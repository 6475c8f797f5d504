/*
 * RecyclerView adapter for vowel rows, with two tap targets per row. The row root reports the
 * position to the ItemClickListener. The sound button plays the vowel's sound through the
 * SoundPlayer instance without involving the listener. Images come through Glide with full disk
 * caching and centre cropping.
 */
package com.jalvibex.elifba.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalvibex.elifba.databinding.EbListVowelBinding;
import com.jalvibex.elifba.models.Vowel;

import java.util.List;

import app.audio.SoundPlayer;
import app.callback.ItemClickListener;

/**
 * Rows of one vowel list: the image from the server and the pronunciation. The sound button plays
 * the row's sound; a tap elsewhere on the row reports its position.
 */
public class EBVowelAdapter extends RecyclerView.Adapter<EBVowelAdapter.ViewHolder> {

    /**
     * Null means no rows, and the list is stored as given.
     */
    private List<Vowel> vowels;
    private final ItemClickListener itemClickListener;

    public EBVowelAdapter(List<Vowel> vowels, ItemClickListener itemClickListener) {
        this.vowels = vowels;
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<Vowel> vowels) {
        this.vowels = vowels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(EbListVowelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Vowel vowel = vowels.get(position);
        // ALL disk caching lets rows scrolled back into view load from disk. dontAnimate avoids a
        // cross-fade when recycled rows change image.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
        Glide.with(holder.itemView.getContext()).load(vowel.getDrawable()).apply(options).into(holder.binding.imgVowel);
        holder.binding.txtPronunciation.setText(vowel.getPronunciation());
    }

    @Override
    public int getItemCount() {
        return vowels == null ? 0 : vowels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final EbListVowelBinding binding;

        ViewHolder(EbListVowelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rootLayout.setOnClickListener(view ->
                    itemClickListener.onItemClick(view, getAdapterPosition()));
            binding.soundBtn.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // A holder whose item was just removed, or that is not yet laid out, gives
                // NO_POSITION (-1). Returning here avoids vowels.get(-1).
                if (position < 0) return;
                // The sound is looked up in the current list at click time, so after a setData the
                // tap plays the new list's entry.
                SoundPlayer.getInstance().play(view.getContext(), vowels.get(position).getSound());
            });
        }
    }
}
