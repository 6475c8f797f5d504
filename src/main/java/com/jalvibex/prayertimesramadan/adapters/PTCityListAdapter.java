/*
 * Shows the user's cities in a reorderable RecyclerView and implements ItemTouchAdapter so an
 * ItemTouchHelper callback can move and swipe rows. A drag swaps entries in the adapter's own copy
 * of the list, and when a gesture ends the holder's onItemClear hands that list to the
 * ListChangedListener. A swipe does not remove a row: it flips the city's delete flag, which turns
 * the row's handle icon from a move icon into a delete icon, and a tap on that handle goes to the
 * ItemClickListener, which can then call remove. Pressing the handle asks the DragStartListener to
 * start a drag.
 */
package com.jalvibex.prayertimesramadan.adapters;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.models.PrayerTimesCity;

import text.NameFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PTCityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {

    private static final int CONTENT_TYPE = 0;
    private final DragStartListener mDragStartListener;
    private final ListChangedListener mListChangedListener;
    private final ItemClickListener listener;
    private List<PrayerTimesCity> rowItems;

    public PTCityListAdapter(DragStartListener dragStartListener, ListChangedListener listChangedListener, List<PrayerTimesCity> rowItems, ItemClickListener listener) {
        this.mDragStartListener = dragStartListener;
        this.mListChangedListener = listChangedListener;
        // The adapter owns this copy; moves, swipes and removals change it, not the caller's list.
        this.rowItems = new ArrayList<>(rowItems);
        this.listener = listener;
    }

    public void addData(PrayerTimesCity item) {
        this.rowItems.add(item);
        // Notifies only the new last index, e.g. with 3 cities the added one is announced at
        // position 3.
        notifyItemInserted(this.rowItems.size() - 1);
    }

    public PrayerTimesCity getItem(int position) {
        return rowItems.get(position);
    }

    @Override
    public int getItemCount() {
        return rowItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_TYPE;
    }

    public List<PrayerTimesCity> getRowItems() {
        // Returns the live internal list in its current, possibly reordered, order.
        return rowItems;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PrayerTimesCity city = getItem(position);
        if (city == null) {
            return;
        }

        switch (holder.getItemViewType()) {
            case CONTENT_TYPE:
            default:
                // Both icon branches are set so a recycled row never shows another city's delete
                // state.
                if (city.isDelete()) {
                    ((ViewHolderPT) holder).imgMove.setImageResource(R.drawable.ptr_city_delete);
                } else {
                    ((ViewHolderPT) holder).imgMove.setImageResource(R.drawable.ptr_city_move);
                }

                ((ViewHolderPT) holder).txtCityName.setText(NameFormatter.format(city.getName()) + ", " + city.getCountryName());
                ((ViewHolderPT) holder).imgMoveLayout.setOnTouchListener((v, event) -> {
                    // Only the press starts a drag; returning false leaves the touch unconsumed so
                    // the handle's click listener can still fire.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onDragStart(holder);
                    }

                    return false;
                });

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case CONTENT_TYPE:
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ptr_list_city, parent, false);
                holder = new ViewHolderPT(view);
                break;
        }

        return holder;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A drag across several rows arrives as several calls, e.g. moving index 0 to 2 becomes
        // swap(0,1) then swap(1,2).
        Collections.swap(rowItems, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemSwipe(int position, RecyclerView.ViewHolder viewHolder) {
        PrayerTimesCity city = getItem(position);
        // Toggling means a second swipe on the same row clears the delete marking; the full
        // refresh rebinds the row with its new icon.
        city.setDelete(!city.isDelete());
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Removes by index from the internal list; the ListChangedListener is not called here.
        rowItems.remove(position);
        notifyDataSetChanged();
    }

    public void setData(List<PrayerTimesCity> items) {
        this.rowItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * Receives the holder whose handle was pressed down, so its owner can begin a drag for it.
     */
    public interface DragStartListener {

        /**
         * Called when a view is requesting a start of a drag.
         *
         * @param viewHolder The holder of the view to drag.
         */
        void onDragStart(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Receives the adapter's internal list in its current order each time a drag or swipe ends.
     */
    public interface ListChangedListener {

        void onListChanged(List<PrayerTimesCity> list);
    }

    /**
     * Gets gesture start and end hooks through ItemTouchViewHolder; as an inner class it reaches
     * the adapter's list and listeners.
     */
    public class ViewHolderPT extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        private final View imgMoveLayout;
        private final View rootLayout;
        private final ImageView imgMove;
        private final TextView txtCityName;

        ViewHolderPT(View v) {
            super(v);
            rootLayout = v.findViewById(R.id.rootLayout);
            txtCityName = (TextView) v.findViewById(R.id.txtCityName);

            imgMoveLayout = v.findViewById(R.id.imgMoveLayout);
            imgMove = (ImageView) v.findViewById(R.id.imgMove);
            // Taps on the handle, whether it shows the move or the delete icon, go to the
            // ItemClickListener with the current position.
            imgMoveLayout.setOnClickListener(v1 -> listener.onItemClick(v1, getAdapterPosition()));
        }

        @Override
        public void onItemClear() {
            // Runs from the touch callback's clearView, so each finished drag or swipe reports the
            // list, even one that changed nothing.
            rootLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), admost.sdk.R.color.colorPrimary));
            mListChangedListener.onListChanged(rowItems);
        }

        @Override
        public void onItemSelected() {
            // Called when a drag or swipe starts on this row.
            rootLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), admost.sdk.R.color.colorPrimary));
        }
    }
}
