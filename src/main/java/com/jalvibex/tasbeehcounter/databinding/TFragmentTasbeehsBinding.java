/*
 * Gives the preset dhikr list screen typed access to its back image, list, search box and toolbar
 * title. Every inflate overload fills in the default component when none is passed and ends in
 * inflateInternal with the t_fragment_tasbeehs id. Both bind overloads end in ViewDataBinding.bind
 * with that same id. The concrete subclass constructor hands the found views to the protected
 * constructor, which stores them once in the final fields.
 */
package com.jalvibex.tasbeehcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.qaza2.R;

/**
 * Binding for t_fragment_tasbeehs, the preset dhikr list.
 */
public abstract class TFragmentTasbeehsBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned only in the constructor, so a binding keeps the
     * same views for its whole life.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RecyclerView rvTasbeehs;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView tvToolbar;

    /**
     * The base class must be initialized first, as Java requires, so the component, root and
     * observed-field count go to super before the views are stored.
     */
    protected TFragmentTasbeehsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, RecyclerView rvTasbeehs, SearchView searchView, TextView tvToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.rvTasbeehs = rvTasbeehs;
        this.searchView = searchView;
        this.tvToolbar = tvToolbar;
    }

    @NonNull
    public static TFragmentTasbeehsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TFragmentTasbeehsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TFragmentTasbeehsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast compiles for any binding. It only succeeds if the class built for
        // t_fragment_tasbeehs is this one or a subclass; otherwise it throws ClassCastException.
        return (TFragmentTasbeehsBinding) inflateInternal(inflater, R.layout.t_fragment_tasbeehs, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TFragmentTasbeehsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TFragmentTasbeehsBinding) inflateInternal(inflater, R.layout.t_fragment_tasbeehs, null, false, component);
    }

    /**
     * The view must be the root of a t_fragment_tasbeehs inflation, because the lookup is keyed by
     * that layout id.
     */
    public static TFragmentTasbeehsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TFragmentTasbeehsBinding bind(@NonNull View view, @Nullable Object component) {
        return (TFragmentTasbeehsBinding) bind(component, view, R.layout.t_fragment_tasbeehs);
    }
}
