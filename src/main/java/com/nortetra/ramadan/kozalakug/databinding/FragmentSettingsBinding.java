/*
 * Declares the settings screen's binding. The ad preferences row and the up button are public
 * fields, and a bindable SettingsFragment is stored and rebound by the concrete class. The static
 * inflate and bind methods resolve the fragment_settings layout, and the short overloads fill in
 * DataBindingUtil's default component. The row click handlers look the fragment up only when a
 * click arrives, so setFragment must be called after inflating for the clicks to do anything.
 */
package com.nortetra.ramadan.kozalakug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortetra.ramadan.kozalakug.R;
import com.nortetra.ramadan.kozalakug.ui.SettingsFragment;

/**
 * Binding for fragment_settings. The three entries call the fragment set in the fragment variable
 * when clicked; a click while it is null does nothing.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adPreferencesLayout;

    @NonNull
    public final ImageView settingsUpButton;

    /**
     * Read by the click handlers at click time, so replacing it takes effect on the next click
     * without a rebind.
     */
    @Bindable
    protected SettingsFragment mFragment;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adPreferencesLayout, ImageView settingsUpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPreferencesLayout = adPreferencesLayout;
        this.settingsUpButton = settingsUpButton;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setFragment(@Nullable SettingsFragment fragment);

    @Nullable
    public SettingsFragment getFragment() {
        // Returns the last value given to setFragment, or null before the first call.
        return mFragment;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return (FragmentSettingsBinding) inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSettingsBinding) inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsBinding) bind(component, view, R.layout.fragment_settings);
    }
}
