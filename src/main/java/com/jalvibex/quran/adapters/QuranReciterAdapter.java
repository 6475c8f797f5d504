/*
 * Lists Quran reciters in a RecyclerView, one row per Reciter, each with a name and an icon that
 * shows whether it is selected. The adapter holds a shallow copy of the list, which setData
 * replaces whole and then rebinds every row. Taps on a row go to the ItemClickListener with its
 * adapter position. The adapter never changes the selection flag itself; it only reads isSelected
 * from each item when binding, so the icon changes only after a rebind.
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
import com.jalvibex.quran.models.jsons.Reciter;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ContextUtils;

public class QuranReciterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE = 0;

    private final ItemClickListener listener;

    private Context context;
    private List<Reciter> rowItems;

    public QuranReciterAdapter(Context context, final List<Reciter> list, final ItemClickListener listener) {

        this.context = context;

        // Because the list is copied, edits to the caller's list stay hidden until setData is
        // called with a new one.
        rowItems = new ArrayList<>(list);

        this.listener = listener;
    }

    public Reciter getItem(int index) {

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

    public List<Reciter> getRowItems() {

        // This is the adapter's own list, not a copy, so edits through it change the rows without
        // a notify call.
        return rowItems;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int index) {

        Reciter item = getItem(index);

        // An empty slot is skipped, which leaves a recycled holder showing the previous reciter's
        // name and icon.
        if (item == null) {
            return;
        }

        ReciterViewHolder holder = (ReciterViewHolder) viewHolder;

        holder.nameText.setText(item.getName());

        // Without a context every row shows the unselected icon, whatever isSelected
        // returns.
        if (!ContextUtils.isContextNull(context)) {
            // Each branch sets an image, so a reused holder never keeps the icon of the row it
            // showed before.
            if (item.isSelected()) {
                holder.selectedIcon.setImageResource(R.drawable.quran_reciter_selected);
            } else {
                holder.selectedIcon.setImageResource(R.drawable.quran_reciter_unselected);
            }
        } else {
            holder.selectedIcon.setImageResource(R.drawable.quran_reciter_unselected);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View viewCa = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_quran_reciter, parent, false);

        return new ReciterViewHolder(viewCa);
    }

    public void setData(final List<Reciter> list) {

        rowItems = new ArrayList<>(list);

        notifyDataSetChanged();
    }

    private class ReciterViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;

        private final ImageView selectedIcon;

        ReciterViewHolder(final View view) {
            super(view);

            View rootView = view.findViewById(R.id.rootLayout);

            nameText = view.findViewById(R.id.txtReciterName);

            selectedIcon = view.findViewById(R.id.imgSelected);

            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending,
            // and that value reaches the listener unchanged.
            rootView.setOnClickListener(v -> {
                listener.onItemClick(v, getAdapterPosition());
            });
        }
    }
}
