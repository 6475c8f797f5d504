/*
 * Drives drag and swipe gestures for an ItemTouchAdapter: moves and swipes are passed on by
 * adapter position, a swiped row fades as it slides, and the holder is told when a gesture starts
 * and ends. Gestures stay off until setEnabled(true) is called, since the movement flags are zero
 * while disabled. Each holder it sees during a gesture must implement ItemTouchViewHolder, because
 * the start and end hooks cast to it.
 */
package com.jalvibex.prayertimesramadan.adapters;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback implementation to handle dragging and swiping
 */
public class PTItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Full opacity, restored in clearView and used as the starting point of the swipe fade.
     */
    public static final float ALPHA_FULL = 1.0f;

    private final ItemTouchAdapter mAdapter;

    /**
     * False by default, so no row can be dragged or swiped until setEnabled(true).
     */
    private boolean enabled;

    public PTItemTouchCallback(ItemTouchAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the fade from onChildDraw so a row that returns or is reused is not left
        // transparent.
        viewHolder.itemView.setAlpha(ALPHA_FULL);
        ((ItemTouchViewHolder) viewHolder).onItemClear();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!enabled)
            return makeMovementFlags(0, 0);

        // Swipes go horizontally either way; drags go only vertically.
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        final View itemView = viewHolder.itemView;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with distance: on a 400 px wide row, dX of -100 gives 1 -
            // 100/400 = 0.75, and a full width gives 0.
            float alpha = ALPHA_FULL - Math.abs(dX) / itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // Rows of different view types are never swapped.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // The idle state comes with a null holder, so the cast is made only while a drag or swipe
        // is active.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
            itemViewHolder.onItemSelected();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is taken when the swipe completes.
        mAdapter.onItemSwipe(viewHolder.getAdapterPosition(), viewHolder);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
