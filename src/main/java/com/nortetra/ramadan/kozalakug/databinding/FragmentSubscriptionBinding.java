/*
 * Declares the subscription screen's binding. The close, restore and upgrade buttons, a progress
 * bar and a recycler are public fields, alongside a bindable list of purchase packages. The
 * concrete class hides the progress bar as soon as offers is set to any list, an empty one
 * included, and shows it again if offers goes back to null. The static inflate and bind methods
 * resolve the fragment_subscription layout, with the short overloads using DataBindingUtil's
 * default component.
 */
package com.nortetra.ramadan.kozalakug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.nortetra.ramadan.kozalakug.R;
import com.revenuecat.purchases.Package;

import java.util.List;

/**
 * Binding for fragment_subscription. The progress bar shows while offers is null, that is until
 * the offering has answered.
 */
public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnRestore;

    @NonNull
    public final MaterialButton btnUpgrade;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null means the offers have not arrived yet. An empty list still counts as arrived and hides
     * the progress bar.
     */
    @Bindable
    protected List<Package> mOffers;

    /**
     * The subclass passes progressBar from slot 1 and the other views from slots 2 to 5 of its
     * bindings array.
     */
    protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, TextView btnRestore, MaterialButton btnUpgrade, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnRestore = btnRestore;
        this.btnUpgrade = btnUpgrade;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the subclass, which stores the list, marks bit 0x1 dirty and requests a pass
     * that updates the progress bar.
     */
    public abstract void setOffers(@Nullable List<Package> offers);

    @Nullable
    public List<Package> getOffers() {
        // Returns the list reference last given to setOffers, or null before the first call.
        return mOffers;
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root gives layout parameters only and the view is returned
        // unattached.
        return (FragmentSubscriptionBinding) inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSubscriptionBinding) inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
    }

    public static FragmentSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSubscriptionBinding) bind(component, view, R.layout.fragment_subscription);
    }
}
