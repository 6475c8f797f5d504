/*
 * View binding for cp_calibrate_popup_layout: a LinearLayout root with one required Done button.
 * bind looks up the button by id and throws NullPointerException with its resource name if the
 * button is absent. Otherwise it wraps the cast root and the button. Both inflate overloads
 * inflate detached and pass the root to bind.
 */
package com.jalvibex.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortetra.ramadan.kozalakug.R;

public final class CpCalibratePopupLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button doneButton;

    private CpCalibratePopupLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button doneButton) {
        this.rootView = rootView;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpCalibratePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpCalibratePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind gets the layout root. If attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.cp_calibrate_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpCalibratePopupLayoutBinding bind(@NonNull View rootView) {
        // With a single required view there is no labelled block; the missing-id branch throws
        // directly.
        Button doneButton = ViewBindings.findChildViewById(rootView, R.id.doneButton);
        if (doneButton == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.doneButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout root is a LinearLayout; any other root throws
        // ClassCastException.
        return new CpCalibratePopupLayoutBinding((LinearLayout) rootView, doneButton);
    }
}
