/*
 * Abstract binding for the tasbeeh host layout. It exposes the two views as final fields and the
 * showNative variable, while the concrete subclass supplies setShowNative and the view lookup. The
 * static inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with this
 * layout id and cast the result to this type; the short forms pass the default component.
 */
package com.jalvibex.tasbeehcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jalvibex.qaza2.R;

/**
 * Binding for t_activity_tasbeeh_counter: the nav host and the native ad container, which is shown
 * only while showNative is true.
 */
public abstract class TActivityTasbeehCounterBinding extends ViewDataBinding {
    /**
     * Both views are assigned once in the constructor from views the subclass has already found.
     */
    @NonNull
    public final LinearLayout nativeContainer;

    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * Boxed, so it can be null; the subclass treats null the same as false and hides the
     * container.
     */
    @Bindable
    protected Boolean mShowNative;

    /**
     * The subclass passes 0 as _localFieldCount because the layout observes no fields.
     */
    protected TActivityTasbeehCounterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout nativeContainer, FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeContainer = nativeContainer;
        this.navHostFragment = navHostFragment;
    }

    public abstract void setShowNative(@Nullable Boolean showNative);

    @Nullable
    public Boolean getShowNative() {
        return mShowNative;
    }

    @NonNull
    public static TActivityTasbeehCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TActivityTasbeehCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TActivityTasbeehCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate; the result is cast to this
        // binding type.
        return (TActivityTasbeehCounterBinding) inflateInternal(inflater, R.layout.t_activity_tasbeeh_counter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TActivityTasbeehCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root the view is not attached, so layout parameters that depend on a parent are
        // not applied.
        return (TActivityTasbeehCounterBinding) inflateInternal(inflater, R.layout.t_activity_tasbeeh_counter, null, false, component);
    }

    /**
     * The view must be the root of t_activity_tasbeeh_counter for the cast to this type to hold.
     */
    public static TActivityTasbeehCounterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TActivityTasbeehCounterBinding bind(@NonNull View view, @Nullable Object component) {
        return (TActivityTasbeehCounterBinding) bind(component, view, R.layout.t_activity_tasbeeh_counter);
    }
}
