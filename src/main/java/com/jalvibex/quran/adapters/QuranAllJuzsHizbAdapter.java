/*
 * Lists the hizb entries of one juz as the inner list of a juz row. Each row shows the juz number
 * given to the constructor, a surah label built from the hizb's surah name, a localized ayah word
 * and an entry from QuranConstants.hizbQuarterInfo, the page number and the ayah text. A tap
 * anywhere on a row, including on each text view, goes to one ItemClickListener with the row's
 * adapter position. The outer adapter then reads the hizb back through getItem.
 */
package com.jalvibex.quran.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.quran.models.QuranHizb;

import java.util.ArrayList;
import java.util.List;

import app.quran.core.QuranConstants;

import app.callback.ItemClickListener;

import app.remoteconfig.ContextUtils;
import com.nortetra.ramadan.kozalakug.R;

public class QuranAllJuzsHizbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE = 0;

    private Context context;
    private List<QuranHizb> rowItems;

    private final ItemClickListener listener;
    /**
     * The same number is shown on every row of this list.
     */
    private int juzIndex;

    public QuranAllJuzsHizbAdapter(Context context,
                                   int juzIndex,
                                   List<QuranHizb> juzSummaryList,
                                   ItemClickListener listener) {
        this.context = context;
        this.juzIndex = juzIndex;
        // The list is copied, so the caller's later edits have no effect until setData.
        rowItems = new ArrayList<>(juzSummaryList);
        this.listener = listener;
    }

    public QuranHizb getItem(int index) {
        // An out-of-range index throws; it never returns null.
        return rowItems.get(index);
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
        // The position comes from RecyclerView and is within the list size.
        QuranHizb hizb = getItem(position);

        HizbViewHolder hizbViewHolder = (HizbViewHolder) holder;
        hizbViewHolder.juzText.setText(juzIndex+"");
        // Cleared first and set again at the end of the bind.
        hizbViewHolder.ayahText.setText("");

        // eight entries per juz
        int indexTemp = ((hizb.getJuzIndex()-1) * 8) + hizb.getHizbIndex() - 1;
        // Without a context the surah name text is left unchanged, so a recycled view can
        // keep an older label.
        if (!ContextUtils.isContextNull(context)) {
            // For juz 2 and hizb 3, indexTemp is (2-1)*8 + 3 - 1 = 10. A hizb index outside 1 to 8
            // lands on another juz's entry or off the array, and column 1 of the entry is appended
            // after the ayah word.
            hizbViewHolder.surahNameText.setText(hizb.getSurahName() + ", " + context.getString(R.string.quran_ayah) + " " + QuranConstants.hizbQuarterInfo[indexTemp][1]);
        }

        // The page number is shown as plain decimal text.
        hizbViewHolder.pageText.setText(hizb.getPage()+"");

        hizbViewHolder.ayahText.setText(hizb.getAyahText());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_quran_juzs_hizb, parent, false);
        return new HizbViewHolder(view);
    }

    private class HizbViewHolder extends RecyclerView.ViewHolder {
        private final TextView juzText, ayahText, surahNameText, pageText;

        HizbViewHolder(View view)
        {
            super(view);

            // rootLayout is looked up only to attach the click listener and is not kept.
            View layoutView = view.findViewById(R.id.rootLayout);
            juzText = view.findViewById(R.id.txtHizbIndex);
            ayahText = view.findViewById(R.id.txtSurahVerse);
            surahNameText = view.findViewById(R.id.txtSurahInfo);
            pageText = view.findViewById(R.id.txtPage);

            // The position is read at click time, so it is -1 when the row is not bound; every
            // view shares this one listener so a tap on any of them reports the row.
            View.OnClickListener onClickListener = item -> listener.onItemClick(item, getAdapterPosition());
            layoutView.setOnClickListener(onClickListener);
            juzText.setOnClickListener(onClickListener);
            ayahText.setOnClickListener(onClickListener);
            surahNameText.setOnClickListener(onClickListener);
            pageText.setOnClickListener(onClickListener);
        }
    }

    public void setData(List<QuranHizb> hizbList) {
        // Replaces the copy and rebinds every row.
        rowItems = new ArrayList<>(hizbList);
        notifyDataSetChanged();
    }
}
