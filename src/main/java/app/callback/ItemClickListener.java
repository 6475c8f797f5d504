/*
 * Callback for a click on the item at a given position in a view.
 */
package app.callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
