/*
 * View binding for cp_list_search_city, one row of the city search list: a RelativeLayout root
 * with a single required txt_city_name text view. bind throws NullPointerException with the full
 * resource name if that view is missing, and otherwise wraps the cast root and the text view.
 * CompassCityAdapter inflates the same layout itself and finds the text view with findViewById
 * instead of using this class.
 */
package com.jalvibex.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortetra.ramadan.kozalakug.R;

public final class CpListSearchCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtCityName;

    private CpListSearchCityBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView txtCityName) {
        this.rootView = rootView;
        this.txtCityName = txtCityName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpListSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpListSearchCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so bind receives the row root. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.cp_list_search_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpListSearchCityBinding bind(@NonNull View rootView) {
        // Only one child is required, so a missing view throws directly without the labelled-block
        // pattern.
        TextView txtCityName = ViewBindings.findChildViewById(rootView, R.id.txt_city_name);
        if (txtCityName == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.txt_city_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a RelativeLayout root; any other root throws ClassCastException.
        return new CpListSearchCityBinding((RelativeLayout) rootView, txtCityName);
    }
}
