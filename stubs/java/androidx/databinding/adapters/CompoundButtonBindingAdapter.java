// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the AndroidX
// data-binding runtime (its databinding-adapters part; not served by the registry here): the
// "android:checked" setter that the generated bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Sets the checked state only when it differs, so no change listener fires for the same state. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
