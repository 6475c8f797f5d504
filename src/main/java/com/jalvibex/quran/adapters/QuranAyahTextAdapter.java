/*
 * Lists Quran text in a RecyclerView with two kinds of rows: title rows for items whose ayah
 * number is below 1, and ayah rows. An ayah row shows a surah:ayah reference, a second text from
 * QuranUtils.getAyahText and the ayah text. getItemViewType decides the kind, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts by the same test, so these
 * three must stay in step. One surah and ayah pair, set by onHighlightAyah, marks the matching
 * ayah row with a highlight colour, and every tap on a row reaches the ItemClickListener with its
 * adapter position.
 */
package com.jalvibex.quran.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;

import com.jalvibex.quran.R;
import com.jalvibex.quran.models.QuranAyahText;
import com.jalvibex.quran.models.jsons.Surah;

import app.quran.core.QuranUtils;

import java.util.ArrayList;
import java.util.List;

public class QuranAyahTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE_TEXT = 1;
    private static final int CONTENT_TYPE_TITLE = 0;

    private final ItemClickListener listener;

    private Context context;

    /**
     * Both highlight fields start at 0, and ayah rows always have an ayah number of at least 1, so
     * no row is highlighted until onHighlightAyah is called.
     */
    private int highlightAyah;
    private int highlightSurah;

    private List<QuranAyahText> rowItems;
    private List<Surah> surahList;

    public QuranAyahTextAdapter(Context context, final List<QuranAyahText> list, final List<Surah> surahList, final ItemClickListener listener) {

        this.context = context;

        rowItems = new ArrayList<>(list);
        // Unlike rowItems, the surah list is kept by reference and not copied.
        this.surahList = surahList;

        this.listener = listener;
    }

    public QuranAyahText getItem(int index) {

        return rowItems.get(index);
    }

    @Override
    public int getItemCount() {

        return rowItems.size();
    }

    @Override
    public int getItemViewType(int index) {

        QuranAyahText item = getItem(index);

        // A null item is given the text type, but onBindViewHolder returns early for it, so a
        // recycled holder keeps its earlier content.
        if (item == null) {
            return CONTENT_TYPE_TEXT;
        }

        if (item.getAyah_number() < 1) {
            return CONTENT_TYPE_TITLE;
        } else {
            return CONTENT_TYPE_TEXT;
        }
    }

    public List<QuranAyahText> getRowItems() {

        // Returns the adapter's own list, not a copy, so edits made through it change the rows
        // without any notify call.
        return rowItems;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int index) {

        QuranAyahText item = getItem(index);

        if (item == null) {
            return;
        }

        if (getItemViewType(index) == CONTENT_TYPE_TITLE) {

            TitleViewHolder holder = (TitleViewHolder) viewHolder;

            holder.textView.setText(item.getText());
        } else {

            AyahViewHolder holder = (AyahViewHolder) viewHolder;

            holder.referenceText.setText(item.getSura_number() + ":" + item.getAyah_number());
            holder.surahNameText.setText(QuranUtils.getAyahText(surahList, item));
            holder.ayahText.setText(item.getText());

            // Both branches set a colour because holders are reused: without the white reset, a
            // highlight would stay on whichever row next reuses that holder. For example, after
            // onHighlightAyah(2, 255) only the row with reference 2:255 gets the highlight colour.
            if ( item.getSura_number() == highlightSurah && item.getAyah_number() == highlightAyah ) {
                holder.rootView.setBackgroundColor( context.getResources().getColor(R.color.quran_ayah_highlight) );
            } else {
                holder.rootView.setBackgroundColor(Color.WHITE);
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        int layoutId = R.layout.list_quran_ayah_text;

        if (viewType == CONTENT_TYPE_TITLE) {
            layoutId = R.layout.list_quran_ayah_title;
        }

        View viewCa = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        if (viewType == CONTENT_TYPE_TITLE) {
            return new TitleViewHolder(viewCa);
        } else {
            return new AyahViewHolder(viewCa);
        }
    }

    public void onHighlightAyah(int surah, int ayah) {

        highlightSurah = surah;
        highlightAyah = ayah;

        // Every row is rebound, which both clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }

    public void setData(final List<QuranAyahText> list) {

        rowItems = new ArrayList<>(list);

        notifyDataSetChanged();
    }

    private class AyahViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;

        private final TextView ayahText;
        private final TextView referenceText;
        private final TextView surahNameText;

        AyahViewHolder(final View view) {
            super(view);

            rootView = view.findViewById(R.id.rootLayout);

            surahNameText = view.findViewById(R.id.txtAyahArabic);
            ayahText = view.findViewById(R.id.txtAyah);
            referenceText = view.findViewById(R.id.txtSuranAndAyahIndex);

            rootView.setOnClickListener(v -> {
                listener.onItemClick(v, getAdapterPosition());
            });
        }
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        TitleViewHolder(final View view) {
            super(view);

            View rootView = view.findViewById(R.id.rootLayout);

            textView = view.findViewById(R.id.txtSurahName);

            rootView.setOnClickListener(v -> {
                listener.onItemClick(v, getAdapterPosition());
            });
        }
    }
}
