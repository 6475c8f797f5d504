/*
 * Groups surahs by juz: one row per juz summary shows the juz number and name, plus a nested list
 * of the surahs that QuranUtils.filterSurahsByJuz returns for that juz. Each bind builds a new
 * QuranAllSurahsDetailAdapter for the row's inner RecyclerView and keeps it on the view holder. A
 * tap on the row's juz header reports the row position to the ItemClickListener. A tap in the
 * inner list is turned by surahClick into the surah's page and number with ayah 1 and sent to
 * QuranSurahListener.onSurahSelected. The full surah list is kept by reference, while the juz list
 * is copied.
 */
package com.jalvibex.quran.adapters;

import com.jalvibex.quran.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.quran.models.jsons.JuzSummary;
import com.jalvibex.quran.models.jsons.SurahSummary;

import listeners.QuranSurahListener;

import app.quran.core.QuranConstants;
import app.quran.core.QuranUtils;

import app.callback.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class QuranAllSurahsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE = 0;

    private Context context;
    /**
     * Row data: one entry per juz.
     */
    private List<JuzSummary> rowItems;
    /**
     * All surahs, filtered per row on each bind.
     */
    private List<SurahSummary> surahSummaryList;

    private final ItemClickListener listener;
    private final QuranSurahListener quranSurahListener;

    public QuranAllSurahsAdapter(Context context,
                                 List<JuzSummary> juzSummaryList,
                                 List<SurahSummary> surahSummaryList,
                                 ItemClickListener listener,
                                 QuranSurahListener quranSurahListener)
    {
        this.context = context;
        rowItems = new ArrayList<>(juzSummaryList);
        // Kept by reference, unlike rowItems, so the caller's later changes to it show up on the
        // next bind.
        this.surahSummaryList = surahSummaryList;
        this.listener = listener;
        this.quranSurahListener = quranSurahListener;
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
        // Guards against a negative position before any list access.
        if (position < 0) return;

        int juzNo = 1;
        JuzSummary juzSummary = getItem(position);
        // A null summary leaves the number text and inner adapter from the holder's earlier row in
        // place; only the name below is set, picked by position from juzNames.
        if (juzSummary != null) {
            juzNo = Integer.parseInt(juzSummary.getIndex());
            ((SurahViewHolder) holder).juzNumberText.setText(juzNo+"");
        }
        ((SurahViewHolder) holder).juzNameText.setText(QuranConstants.juzNames[position] + "");

        // A new layout manager is set on every bind, even when the summary is null.
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
        SurahViewHolder surahViewHolder = (SurahViewHolder) holder;
        surahViewHolder.surahRecyclerView.setLayoutManager(layoutManager);

        if (juzSummary != null) {
            // Filters by the raw index string, not by the parsed juzNo.
            List<SurahSummary> surahs = QuranUtils.filterSurahsByJuz(surahSummaryList, juzSummary.getIndex());
            surahViewHolder.detailAdapter = new QuranAllSurahsDetailAdapter(context, juzNo, surahs, new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The holder is captured, so a click reads the detail adapter the holder holds
                    // when the click happens.
                    surahClick(holder.itemView.getContext(), holder, position);
                }
            });
            surahViewHolder.surahRecyclerView.setAdapter(surahViewHolder.detailAdapter);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_quran_surahs, parent, false);
        return new SurahViewHolder(view);
    }

    private void surahClick(Context context,
                            @NonNull RecyclerView.ViewHolder holder, int position)
    {
        // An inner position of -1 (no adapter position) is ignored.
        if (position < 0) return;

        SurahViewHolder surahViewHolder = (SurahViewHolder) holder;
        // Guards against a holder whose row never got a detail adapter.
        if (surahViewHolder.detailAdapter == null) return;

        SurahSummary surah = surahViewHolder.detailAdapter.getItem(position);
        if (surah == null) return;

        // getPages and getIndex must hold plain integers, or parseInt throws.
        int page = Integer.parseInt(surah.getPages());
        int surahNumber = Integer.parseInt(surah.getIndex());
        // Always opens at the surah's first ayah, unlike hizb taps, which pass a specific ayah.
        int ayahNumber = 1;

        quranSurahListener.onSurahSelected(page, surahNumber, ayahNumber);
    }

    public JuzSummary getItem(int index) {
        // An out-of-range index throws rather than returning null.
        return rowItems.get(index);
    }

    private class SurahViewHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final TextView juzNumberText, juzNameText;
        private final RecyclerView surahRecyclerView;
        private QuranAllSurahsDetailAdapter detailAdapter;

        SurahViewHolder(View view)
        {
            super(view);

            // This field named itemView hides ViewHolder.itemView and holds only the juzLayout
            // header.
            itemView = view.findViewById(R.id.juzLayout);
            juzNumberText = view.findViewById(R.id.txt_juz_index);
            juzNameText = view.findViewById(R.id.txt_page_index);
            surahRecyclerView = view.findViewById(R.id.recyclerViewSurah);

            // Only the header gets this listener; the position is read at click time and may be
            // -1.
            itemView.setOnClickListener(item -> listener.onItemClick(item, getAdapterPosition()));
        }
    }

    public void setData(List<JuzSummary> juzSummaryList, List<SurahSummary> surahSummaryList) {
        // Copies the juz list and keeps the surah list by reference, then rebinds every row.
        rowItems = new ArrayList<>(juzSummaryList);
        this.surahSummaryList = surahSummaryList;
        notifyDataSetChanged();
    }
}
