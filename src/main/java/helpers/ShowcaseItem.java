/*
 * An immutable pair read by ShowcaseHelper; a null target places its text at the top of the
 * screen.
 */
package helpers;

import android.view.View;

/**
 * One stop of a showcase tour: the view pointed at and the text shown for it.
 */
public class ShowcaseItem {
    public final View target;
    public final String text;

    public ShowcaseItem(View target, String text) {
        this.target = target;
        this.text = text;
    }
}
