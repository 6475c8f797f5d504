/*
 * Shows a list of surah summaries in a RecyclerView, with one row layout for every item. The
 * adapter keeps its own shallow copy of the given list, which setData replaces whole, and
 * onBindViewHolder reads rows from it by position to fill the title, an ayah-count subtitle, the
 * number and the pages. Taps on the row or on any of its four text views go to the shared
 * ItemClickListener with the row's adapter position, so the caller looks the item up again through
 * getItem.
 */
package com.jalvibex.quran.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;

import com.jalvibex.quran.R;
import com.jalvibex.quran.models.jsons.SurahSummary;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ContextUtils;

public class QuranAllSurahsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE = 0;

    private final ItemClickListener listener;

    private Context context;
    private int juzIndex;
    private List<SurahSummary> rowItems;

    public QuranAllSurahsDetailAdapter(Context context, final int juzIndex, final List<SurahSummary> list, final ItemClickListener listener) {

        this.context = context;
        this.juzIndex = juzIndex;

        // Because the list is copied, later edits to the caller's list are not shown until setData
        // passes a new one.
        rowItems = new ArrayList<>(list);

        this.listener = listener;
    }

    public SurahSummary getItem(int index) {

        return rowItems.get(index);
    }

    @Override
    public int getItemCount() {

        return rowItems.size();
    }

    @Override
    public int getItemViewType(int index) {

        return CONTENT_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int index) {

        SurahSummary item = getItem(index);

        // The cast holds because getItemViewType returns a single type and onCreateViewHolder
        // always builds a SurahViewHolder.
        SurahViewHolder holder = (SurahViewHolder) viewHolder;

        holder.titleText.setText(item.getTitle());

        // Without a context the subtitle is left unset, so a recycled holder keeps
        // the text from its previous row.
        if (!ContextUtils.isContextNull(context)) {
            // For a type value X and a count of 7, the subtitle reads "X - 7 " followed by the
            // quran_ayah string.
            holder.subtitleText.setText(item.getType() + " - " + item.getCount() + " " + context.getString(R.string.quran_ayah));
        }

        // Parsing and reprinting drops leading zeros, so an index of "007" shows as 7; an index
        // that is not a whole number throws NumberFormatException.
        holder.numberText.setText("" + Integer.parseInt(item.getIndex()));
        holder.pagesText.setText(item.getPages());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View viewCa = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_quran_surahs_detail, parent, false);

        return new SurahViewHolder(viewCa);
    }

    public void setData(final List<SurahSummary> list) {

        rowItems = new ArrayList<>(list);

        notifyDataSetChanged();
    }

    private class SurahViewHolder extends RecyclerView.ViewHolder {

        private final TextView numberText;
        private final TextView pagesText;
        private final TextView subtitleText;
        private final TextView titleText;

        SurahViewHolder(View view) {
            super(view);

            View rootView = view.findViewById(R.id.rootLayout);

            titleText = view.findViewById(R.id.txt_name);
            subtitleText = view.findViewById(R.id.txt_count);
            numberText = view.findViewById(R.id.txt_index);
            pagesText = view.findViewById(R.id.txt_page);

            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending,
            // and that value is passed on to the listener as is.
            View.OnClickListener onClickListener = v -> {
                listener.onItemClick(v, getAdapterPosition());
            };

            rootView.setOnClickListener(onClickListener);
            titleText.setOnClickListener(onClickListener);
            subtitleText.setOnClickListener(onClickListener);
            numberText.setOnClickListener(onClickListener);
            pagesText.setOnClickListener(onClickListener);
        }
    }
}
