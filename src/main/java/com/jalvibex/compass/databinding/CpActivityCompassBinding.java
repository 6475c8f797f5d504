/*
 * View binding for the cp_activity_compass layout: a LinearLayout root holding a toolbar, a frame
 * for the compass fragment and top and bottom banner containers. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order and either
 * builds the binding from all of them or throws on the first one missing. The fields are final, so
 * the binding always refers to the views found when bind ran.
 */
package com.jalvibex.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortetra.ramadan.kozalakug.R;

public final class CpActivityCompassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomBannerContainer;

    @NonNull
    public final FrameLayout compassFragment;

    /**
     * Same view as the root, cast to LinearLayout rather than looked up by id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout topBannerContainer;

    private CpActivityCompassBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomBannerContainer, 
            @NonNull FrameLayout compassFragment, @NonNull LinearLayout rootLayout,
            @NonNull Toolbar toolbar, @NonNull LinearLayout topBannerContainer) {
        this.rootView = rootView;
        this.bottomBannerContainer = bottomBannerContainer;
        this.compassFragment = compassFragment;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.topBannerContainer = topBannerContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is left detached, and the caller attaches it, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpActivityCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cp_activity_compass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpActivityCompassBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out of the labelled block. The success path
        // returns from inside the block, so the code after it runs only when a view is missing.
        missingId: {
            LinearLayout bottomBannerContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_banner_container);
            if (bottomBannerContainer == null) {
                id = R.id.bottom_banner_container;
                break missingId;
            }
            FrameLayout compassFragment = ViewBindings.findChildViewById(rootView, R.id.compass_fragment);
            if (compassFragment == null) {
                id = R.id.compass_fragment;
                break missingId;
            }
            LinearLayout rootLayout = (LinearLayout) rootView;
            // The toolbar id comes from a library's R class, not the app's R, so the layout must
            // use that id for the lookup to succeed.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, admost.sdk.R.id.toolbar);
            if (toolbar == null) {
                id = admost.sdk.R.id.toolbar;
                break missingId;
            }
            LinearLayout topBannerContainer = ViewBindings.findChildViewById(rootView, R.id.top_banner_container);
            if (topBannerContainer == null) {
                id = R.id.top_banner_container;
                break missingId;
            }
            return new CpActivityCompassBinding((LinearLayout) rootView, bottomBannerContainer,
                    compassFragment, rootLayout, toolbar, topBannerContainer);
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
