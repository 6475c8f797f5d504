/*
 * Pages hadith through a RecyclerView adapter, each item showing a translated title and the Arabic
 * title with the same id. setHadithList stores both response lists and triggers a full rebind. On
 * bind, setLists realigns the Arabic data to the translated order, so one position addresses the
 * same hadith in both lists. Only the first response of each list is ever read.
 */
package com.jalvibex.hadith.adapters;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.hadith.models.H_ApiMultipleResponse;
import com.jalvibex.hadith.models.H_HadithData;
import com.jalvibex.qaza2.R;

import java.util.ArrayList;
import java.util.List;

public class H_HadithSliderAdapter extends RecyclerView.Adapter<H_HadithSliderAdapter.HadithViewHolder> {

    private final Context context;
    /**
     * Only element 0 is read; its data list supplies the titles by position.
     */
    private ArrayList<H_ApiMultipleResponse> hadithList;
    private ArrayList<H_ApiMultipleResponse> hadithListArabic;

    public H_HadithSliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public HadithViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.h_item_slider_hadith, parent, false);

        return new HadithViewHolder(view);
    }

    /**
     * Rebuilds the Arabic data so that its order follows the translated list, matching on id.
     * A translated entry with no Arabic match gets an empty Arabic title, so both lists keep the
     * same size; without a translated list the Arabic one is kept as it is.
     */
    private ArrayList<H_ApiMultipleResponse> setLists() {

        if (hadithList.size() == 0 || hadithListArabic.size() == 0)
            return hadithListArabic;

        List<H_HadithData> specialData = new ArrayList<>();

        // Compares every translated id with every Arabic id, so cost grows with the product of the
        // two sizes.
        for ( int i = 0; i < hadithList.get(0).getData().size(); i++ ) {

            for (int j = 0; j < hadithListArabic.get(0).getData().size(); j++) {

                if (hadithList.get(0).getData().get(i).getId() == hadithListArabic.get(0).getData().get(j).getId()) {

                    final long id = hadithListArabic.get(0).getData().get(j).getId();
                    final String title = hadithListArabic.get(0).getData().get(j).getTitle();
                    final List<String> translations = hadithListArabic.get(0).getData().get(j).getTranslations();

                    specialData.add(new H_HadithData(id, title, translations));
                    break;

                }
            }
            // If no Arabic match was added for index i, specialData still holds i entries; for
            // translated ids [5, 7] and Arabic ids [7], i = 0 adds a blank entry for 5 and i = 1
            // copies 7, giving [5, 7].
            if (specialData.size() == i)
                specialData.add(new H_HadithData(hadithList.get(0).getData().get(i).getId(), "", new ArrayList<>()));

        }
        // The first Arabic response is changed in place, so later binds read the aligned list.
        hadithListArabic.get(0).setData(specialData);

        return hadithListArabic;
    }

    @Override
    public void onBindViewHolder(@NonNull HadithViewHolder holder, int position) {

        // Lets long translations scroll within their TextView.
        holder.translationView.setMovementMethod(new ScrollingMovementMethod());

        if ( hadithList.size() > 0 )
            holder.translationView.setText(hadithList.get(0).getData().get(position).getTitle());

        if ( hadithListArabic.size() > 0) {

            // Runs on every bind; data already aligned comes back in the same order, because
            // placeholders carry the translated id.
            hadithListArabic = setLists();
            holder.arabicView.setText(hadithListArabic.get(0).getData().get(position).getTitle());

        }
    }

    @Override
    public int getItemCount() {

        // setHadithList must have been called before the pager asks for a count, or hadithList is
        // null. Without a translated list the Arabic one fills the slider alone.
        if ( hadithList.size() == 0 )
            return hadithListArabic.size() == 0 ? 0 : hadithListArabic.get(0).getData().size();

        return hadithList.get(0).getData().size();
    }

    public void setHadithList(ArrayList<H_ApiMultipleResponse> hadithList,
                              ArrayList<H_ApiMultipleResponse> hadithListArabic) {

        this.hadithList = hadithList;
        this.hadithListArabic = hadithListArabic;
        // Full rebind, since both lists may have changed in size and order.
        notifyDataSetChanged();
    }

    /**
     * Caches the two text views so each bind skips the lookups.
     */
    static class HadithViewHolder extends RecyclerView.ViewHolder {

        private final TextView arabicView;
        private final TextView translationView;

        public HadithViewHolder(@NonNull View itemView) {
            super(itemView);

            translationView = itemView.findViewById(R.id.item_hadith);
            arabicView = itemView.findViewById(R.id.item_hadith_arabic);

        }
    }


}
