/*
 * View binding for the cp_fragment_compass layout: a LinearLayout root with a compass background
 * and needle image, text views for the city, degrees, distance and an information line, and
 * calibrate and search layouts. inflate creates the layout and hands its root to bind. bind checks
 * each of the eight children in field order; the first one absent stops the checks and triggers a
 * NullPointerException naming it. Otherwise all of them are stored in final fields for the
 * binding's lifetime.
 */
package com.jalvibex.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortetra.ramadan.kozalakug.R;

public final class CpFragmentCompassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout calibrateLayout;

    @NonNull
    public final TextView cityText;

    /**
     * Both compass images are required children; the binding itself sets no drawable or rotation
     * on them.
     */
    @NonNull
    public final ImageView compassBg;

    @NonNull
    public final ImageView compassNeedle;

    @NonNull
    public final TextView degreeText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView informationText;

    @NonNull
    public final LinearLayout searchLayout;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private CpFragmentCompassBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout calibrateLayout, @NonNull TextView cityText,
            @NonNull ImageView compassBg, @NonNull ImageView compassNeedle,
            @NonNull TextView degreeText, @NonNull TextView distanceText,
            @NonNull TextView informationText, @NonNull LinearLayout searchLayout) {
        this.rootView = rootView;
        this.calibrateLayout = calibrateLayout;
        this.cityText = cityText;
        this.compassBg = compassBg;
        this.compassNeedle = compassNeedle;
        this.degreeText = degreeText;
        this.distanceText = distanceText;
        this.informationText = informationText;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpFragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpFragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand if asked, so bind always gets the
        // layout's own root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.cp_fragment_compass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpFragmentCompassBinding bind(@NonNull View rootView) {
        int id;
        // Each check that fails sets id and breaks out of the labelled block. The return inside
        // the block is the only way to skip the throw below.
        missingId: {
            LinearLayout calibrateLayout = ViewBindings.findChildViewById(rootView, R.id.calibrate_layout);
            if (calibrateLayout == null) {
                id = R.id.calibrate_layout;
                break missingId;
            }
            TextView cityText = ViewBindings.findChildViewById(rootView, R.id.city_text);
            if (cityText == null) {
                id = R.id.city_text;
                break missingId;
            }
            ImageView compassBg = ViewBindings.findChildViewById(rootView, R.id.compass_bg);
            if (compassBg == null) {
                id = R.id.compass_bg;
                break missingId;
            }
            ImageView compassNeedle = ViewBindings.findChildViewById(rootView, R.id.compass_needle);
            if (compassNeedle == null) {
                id = R.id.compass_needle;
                break missingId;
            }
            TextView degreeText = ViewBindings.findChildViewById(rootView, R.id.degree_text);
            if (degreeText == null) {
                id = R.id.degree_text;
                break missingId;
            }
            TextView distanceText = ViewBindings.findChildViewById(rootView, R.id.distance_text);
            if (distanceText == null) {
                id = R.id.distance_text;
                break missingId;
            }
            TextView informationText = ViewBindings.findChildViewById(rootView, R.id.information_text);
            if (informationText == null) {
                id = R.id.information_text;
                break missingId;
            }
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.search_layout);
            if (searchLayout == null) {
                id = R.id.search_layout;
                break missingId;
            }
            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws ClassCastException.
            return new CpFragmentCompassBinding((LinearLayout) rootView, calibrateLayout, cityText,
                    compassBg, compassNeedle, degreeText, distanceText, informationText,
                    searchLayout);
        }
        // Only the first missing id is reported, even when several views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
