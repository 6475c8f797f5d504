/*
 * Holds the root LinearLayout of ad_container; inflate is the only way to reach the private
 * constructor.
 */
package com.jalvibex.easyad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for ad_container: a single LinearLayout that a native ad is put into.
 */
public final class AdContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdContainerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToRoot true, the inflated layout is added to parent; with a null parent it is
     * left unattached.
     */
    @NonNull
    public static AdContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params;
        // the view is added by hand below.
        View root = inflater.inflate(com.jalvibex.easyad.R.layout.ad_container, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // The cast holds as long as the root of ad_container is a LinearLayout.
        return new AdContainerBinding((LinearLayout) root);
    }
}
