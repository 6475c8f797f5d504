/*
 * View binding for the cp_activity_compass_city layout used by CompassCityActivity: a LinearLayout
 * root holding the search field, a list and its container, an empty-state layout, a toolbar and
 * two banner containers. inflate creates the layout and hands its root to bind. bind looks up each
 * child by id in field order and throws NullPointerException naming the first one it cannot find.
 * The activity switches between emptyLayout and recyclerViewLayout and fills recyclerViewCityList
 * through an adapter.
 */
package com.jalvibex.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortetra.ramadan.kozalakug.R;

public final class CpActivityCompassCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomBannerContainer;

    /**
     * The activity listens to this field's text changes to run its city search.
     */
    @NonNull
    public final AutoCompleteTextView editTextSearch;

    /**
     * Shown when a search gives no rows or the query is empty, with recyclerViewLayout hidden at
     * the same time.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerViewCityList;

    /**
     * Container of recyclerViewCityList; its visibility, not the list's, is switched.
     */
    @NonNull
    public final LinearLayout recyclerViewLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout topBannerContainer;

    private CpActivityCompassCityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomBannerContainer, 
            @NonNull AutoCompleteTextView editTextSearch, @NonNull LinearLayout emptyLayout,
            @NonNull RecyclerView recyclerViewCityList, @NonNull LinearLayout recyclerViewLayout,
            @NonNull Toolbar toolbar, @NonNull LinearLayout topBannerContainer) {
        this.rootView = rootView;
        this.bottomBannerContainer = bottomBannerContainer;
        this.editTextSearch = editTextSearch;
        this.emptyLayout = emptyLayout;
        this.recyclerViewCityList = recyclerViewCityList;
        this.recyclerViewLayout = recyclerViewLayout;
        this.toolbar = toolbar;
        this.topBannerContainer = topBannerContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpActivityCompassCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpActivityCompassCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false and the view is added manually, so bind sees the layout root and
        // not the parent; a true attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.cp_activity_compass_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpActivityCompassCityBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order. The first miss records its id and leaves the labelled
        // block, so only one missing view is ever reported.
        missingId: {
            LinearLayout bottomBannerContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_banner_container);
            if (bottomBannerContainer == null) {
                id = R.id.bottom_banner_container;
                break missingId;
            }
            AutoCompleteTextView editTextSearch = ViewBindings.findChildViewById(rootView, R.id.editTextSearch);
            if (editTextSearch == null) {
                id = R.id.editTextSearch;
                break missingId;
            }
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.empty_layout);
            if (emptyLayout == null) {
                id = R.id.empty_layout;
                break missingId;
            }
            RecyclerView recyclerViewCityList = ViewBindings.findChildViewById(rootView, R.id.recycler_view_city_list);
            if (recyclerViewCityList == null) {
                id = R.id.recycler_view_city_list;
                break missingId;
            }
            LinearLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, R.id.recycler_view_layout);
            if (recyclerViewLayout == null) {
                id = R.id.recycler_view_layout;
                break missingId;
            }
            // The toolbar id is taken from a library's R class, so the layout's toolbar must carry
            // that id.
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
            // The root is cast, not checked, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new CpActivityCompassCityBinding((LinearLayout) rootView,
                    bottomBannerContainer, editTextSearch, emptyLayout, recyclerViewCityList,
                    recyclerViewLayout, toolbar, topBannerContainer);
        }
        // Reached only after a break. The full resource name makes the error point to the exact
        // view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
