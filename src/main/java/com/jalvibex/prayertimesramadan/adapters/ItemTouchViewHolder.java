/*
 * Declares the pair of calls a row gets around a single drag or swipe gesture.
 */
package com.jalvibex.prayertimesramadan.adapters;

/**
 * A row that PTItemTouchCallback tells when a drag or swipe starts and when it ends.
 */
public interface ItemTouchViewHolder {

    void onItemSelected();

    void onItemClear();
}
