/*
 * Lists Quran translations in a RecyclerView, one row per item, each with its type, its name and a
 * status icon chosen from the item's selected and downloaded flags. The adapter keeps a shallow
 * copy of the list, which setData swaps whole before redrawing every row. The adapter only reads
 * these flags when binding, so the icon changes only after the rows are rebound. Taps on a row
 * reach the ItemClickListener with the row's adapter position.
 */
package com.jalvibex.quran.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;

import com.jalvibex.quran.R;
import com.jalvibex.quran.models.jsons.QuranTranslate;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ContextUtils;

public class QuranTranslateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE = 0;

    private final ItemClickListener listener;

    private Context context;
    private List<QuranTranslate> rowItems;

    public QuranTranslateAdapter(Context context, final List<QuranTranslate> list, final ItemClickListener listener) {

        this.context = context;

        // Because the list is copied, later edits to the caller's list stay out of view until
        // setData is called with a new list.
        rowItems = new ArrayList<>(list);

        this.listener = listener;
    }

    public QuranTranslate getItem(int index) {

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

    public List<QuranTranslate> getRowItems() {

        // Returns the adapter's own list, not a copy, and edits made through it are not redrawn
        // until a notify call.
        return rowItems;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int index) {

        QuranTranslate item = getItem(index);

        if (item == null) {
            // A null item leaves the holder as it was, so a recycled row keeps its old type, name
            // and icon.
            return;
        }

        TranslateViewHolder holder = (TranslateViewHolder) viewHolder;

        holder.typeText.setText(item.getType());
        holder.nameText.setText(item.getName());

        // Icon rules: selected and downloaded gets one icon; a translation not downloaded gets the
        // other icon whether selected or not; downloaded but unselected shows no icon. A
        // null context always gets the not-downloaded icon.
        if (!ContextUtils.isContextNull(context)) {
            if (item.isSelected()) {
                if (item.isDownloaded()) {
                    holder.statusIcon.setImageResource(R.drawable.quran_translate_selected);
                } else {
                    holder.statusIcon.setImageResource(R.drawable.quran_translate_download);
                }
            } else {
                if (item.isDownloaded()) {
                    // Resource id 0 clears the image, and setting it here instead of skipping
                    // stops a reused holder from showing the icon of its last row.
                    holder.statusIcon.setImageResource(0);
                } else {
                    holder.statusIcon.setImageResource(R.drawable.quran_translate_download);
                }
            }
        } else {
            holder.statusIcon.setImageResource(R.drawable.quran_translate_download);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View viewCa = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_quran_translate, parent, false);

        return new TranslateViewHolder(viewCa);
    }

    public void setData(final List<QuranTranslate> list) {

        rowItems = new ArrayList<>(list);

        notifyDataSetChanged();
    }

    private class TranslateViewHolder extends RecyclerView.ViewHolder {

        private final TextView typeText;
        private final TextView nameText;

        private final ImageView statusIcon;

        TranslateViewHolder(final View view) {
            super(view);

            View rootView = view.findViewById(R.id.rootLayout);

            typeText = view.findViewById(R.id.txtTranslateType);
            nameText = view.findViewById(R.id.txtTranslateName);

            // The status icon is the view with id imgDownload, and it is used for all three
            // states.
            statusIcon = view.findViewById(R.id.imgDownload);

            // The position can be RecyclerView.NO_POSITION (-1) while an update is pending, and
            // the listener receives it unchanged.
            rootView.setOnClickListener(v -> {
                listener.onItemClick(v, getAdapterPosition());
            });
        }
    }
}
