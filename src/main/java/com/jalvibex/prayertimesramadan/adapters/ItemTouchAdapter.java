/*
 * A move passes the old and the new position; a swipe passes one position together with that row's
 * holder.
 */
package com.jalvibex.prayertimesramadan.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What PTItemTouchCallback asks of the list's adapter when a row is dragged or swiped.
 */
public interface ItemTouchAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemSwipe(int position, RecyclerView.ViewHolder viewHolder);
}
