/*
 * Shows one row per juz summary with its number, a name from QuranConstants.juzNames, and a nested
 * list of that juz's hizb entries. On every bind, a new LinearLayoutManager and
 * QuranAllJuzsHizbAdapter are attached to the row's inner RecyclerView, and the inner adapter is
 * kept on the view holder. A tap on the row goes to the ItemClickListener with the row position. A
 * tap in the inner list is resolved by hizbClick to that hizb's page, surah and ayah and sent to
 * QuranSurahListener.onSurahSelected. setData replaces the list and redraws every row.
 */
package com.jalvibex.quran.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.quran.models.QuranHizb;
import com.jalvibex.quran.models.jsons.JuzSummary;

import listeners.QuranSurahListener;

import app.quran.core.QuranConstants;
import app.quran.core.QuranUtils;

import app.callback.ItemClickListener;

import java.util.ArrayList;
import java.util.List;
import com.nortetra.ramadan.kozalakug.R;

public class QuranAllJuzsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only one row type exists.
     */
    private static final int CONTENT_TYPE = 0;

    private Context context;
    private List<JuzSummary> rowItems;

    private final ItemClickListener listener;
    private final QuranSurahListener quranSurahListener;

    public QuranAllJuzsAdapter(Context context,
                               List<JuzSummary> juzSummaryList,
                               ItemClickListener listener,
                               QuranSurahListener quranSurahListener) {
        this.context = context;
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setData; a null list throws here.
        rowItems = new ArrayList<>(juzSummaryList);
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
        JuzSummary juzSummary = getItem(position);
        // The index is a numeric string, for example "3" becomes 3; any other text throws
        // NumberFormatException.
        int juzNo = Integer.parseInt(juzSummary.getIndex());

        JuzViewHolder juzViewHolder = (JuzViewHolder) holder;
        juzViewHolder.juzNumberText.setText(juzNo+"");
        // The name is picked by position, not by juzNo, so the list must be in juzNames order; a
        // position past the array end throws.
        juzViewHolder.juzNameText.setText(QuranConstants.juzNames[position] + "");

        // A new layout manager and inner adapter are built on every bind, replacing those from the
        // holder's earlier row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
        juzViewHolder.hizbRecyclerView.setLayoutManager(layoutManager);

        List<QuranHizb> hizbList = QuranUtils.getHizbsOfJuz(holder.itemView.getContext(), juzNo);
        // The inner adapter gets this adapter's context and the juz number parsed again from the
        // same index string.
        juzViewHolder.hizbAdapter = new QuranAllJuzsHizbAdapter(context, Integer.parseInt(juzSummary.getIndex()), hizbList, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The holder is captured, so a click reads the inner adapter the holder holds at
                // that moment, which is the one set for its current row.
                hizbClick(holder.itemView.getContext(), holder, position);
            }
        });
        juzViewHolder.hizbRecyclerView.setAdapter(juzViewHolder.hizbAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_quran_juzs, parent, false);
        return new JuzViewHolder(view);
    }

    private void hizbClick(Context context,
                           @NonNull RecyclerView.ViewHolder holder, int position)
    {
        // An inner position of -1 (no adapter position) is ignored.
        if (position < 0) return;

        JuzViewHolder juzViewHolder = (JuzViewHolder) holder;
        // Guards against a holder that has not been bound yet.
        if (juzViewHolder.hizbAdapter == null) return;

        QuranHizb hizb = juzViewHolder.hizbAdapter.getItem(position);
        if (hizb == null) return;

        int page = hizb.getPage();
        int surahNumber = hizb.getSurahIndex();
        int ayahNumber = hizb.getAyahIndex();

        // Page, surah and ayah come straight from the hizb, so the reader opens at that hizb's
        // exact ayah.
        quranSurahListener.onSurahSelected(page, surahNumber, ayahNumber);
    }

    public JuzSummary getItem(int index) {
        // An index outside the list throws IndexOutOfBoundsException rather than returning null.
        return rowItems.get(index);
    }

    private class JuzViewHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final TextView juzNumberText, juzNameText;
        private final RecyclerView hizbRecyclerView;
        private QuranAllJuzsHizbAdapter hizbAdapter;

        JuzViewHolder(View view)
        {
            super(view);

            // This field named itemView hides ViewHolder.itemView and holds only the juzLayout
            // child; code that types the holder as RecyclerView.ViewHolder still reads the whole
            // row view.
            itemView = view.findViewById(R.id.juzLayout);
            juzNumberText = view.findViewById(R.id.txtJuzIndex);
            juzNameText = view.findViewById(R.id.txtPageIndex);
            hizbRecyclerView = view.findViewById(R.id.recyclerViewHizb);

            // The position is read at click time and may be -1 while the row is being removed.
            itemView.setOnClickListener(item -> listener.onItemClick(item, getAdapterPosition()));
        }
    }

    public void setData(List<JuzSummary> juzSummaryList) {
        rowItems = new ArrayList<>(juzSummaryList);
        // Rebinds every visible row, which rebuilds each row's inner adapter.
        notifyDataSetChanged();
    }
}
