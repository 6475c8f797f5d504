/*
 * Lets the main activity reach its ad container and its fragment container without findViewById.
 * Every inflate overload fills in the default component when none is passed and ends in
 * inflateInternal with the activity_main id. Both bind overloads end in the base bind with that
 * same id. ActivityMainBindingImpl finds the two views by id and passes them to the protected
 * constructor.
 */
package com.nortetra.ramadan.kozalakug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortetra.ramadan.kozalakug.R;

/**
 * Binding for activity_main. It has no variables, so nothing here changes the views after inflation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout nativeAdContainer;

    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * The base class is initialized first, as Java requires, and then each of the two final fields
     * is set exactly once.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout nativeAdContainer, FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdContainer = nativeAdContainer;
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast compiles for any binding. It only succeeds if the class built for activity_main
        // is this one or a subclass; otherwise it throws ClassCastException.
        return (ActivityMainBinding) inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached and its XML layout params are
        // not applied.
        return (ActivityMainBinding) inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The view must be the root of an activity_main inflation, because the lookup is keyed by that
     * layout id.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
