/*
 * Exposes the back button, title text and list view of the t_fragment_counter_list layout. The
 * inflate and bind overloads all resolve to inflateInternal or bind with
 * R.layout.t_fragment_counter_list, using the default DataBindingUtil component when none is
 * given. The subclass finds the three views and passes them to the constructor. The RecyclerView
 * is handed over as is, and any adapter or layout manager must be set by the caller.
 */
package com.jalvibex.tasbeehcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.qaza2.R;

/**
 * Binding for t_fragment_counter_list, the saved counters screen.
 */
public abstract class TFragmentCounterListBinding extends ViewDataBinding {
    /**
     * Back image found through btn_back.
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * List view from rv_counter_list; it starts with whatever the layout configures and nothing
     * else.
     */
    @NonNull
    public final RecyclerView rvCounterList;

    /**
     * Title text from toolbar_counter_list.
     */
    @NonNull
    public final TextView toolbarCounterList;

    /**
     * Order is back button, list, title, and the subclass must pass views in exactly this
     * sequence.
     */
    protected TFragmentCounterListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, RecyclerView rvCounterList, TextView toolbarCounterList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.rvCounterList = rvCounterList;
        this.toolbarCounterList = toolbarCounterList;
    }

    @NonNull
    public static TFragmentCounterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the full form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TFragmentCounterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TFragmentCounterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return (TFragmentCounterListBinding) inflateInternal(inflater, R.layout.t_fragment_counter_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TFragmentCounterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned view has no parent until the caller adds it, such as from a fragment's view
        // creation.
        return (TFragmentCounterListBinding) inflateInternal(inflater, R.layout.t_fragment_counter_list, null, false, component);
    }

    public static TFragmentCounterListBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TFragmentCounterListBinding bind(@NonNull View view, @Nullable Object component) {
        return (TFragmentCounterListBinding) bind(component, view, R.layout.t_fragment_counter_list);
    }
}
