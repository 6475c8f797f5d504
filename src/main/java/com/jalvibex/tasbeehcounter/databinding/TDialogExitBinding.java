/*
 * Gives access to the t_dialog_exit layout as a binding object even though none of its views is
 * exposed. Every overload funnels into inflateInternal or ViewDataBinding.bind with
 * R.layout.t_dialog_exit. When no binding component is given, the default one from DataBindingUtil
 * is used. Callers reach views only through the root returned by getRoot.
 */
package com.jalvibex.tasbeehcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.qaza2.R;

/**
 * Binding for t_dialog_exit; it has no views with ids.
 */
public abstract class TDialogExitBinding extends ViewDataBinding {
    /**
     * Passes only the root and the observed-field count, because the layout names no views.
     */
    protected TDialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TDialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TDialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true.
        return (TDialogExitBinding) inflateInternal(inflater, R.layout.t_dialog_exit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TDialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is returned detached, and the caller adds it where it is needed.
        return (TDialogExitBinding) inflateInternal(inflater, R.layout.t_dialog_exit, null, false, component);
    }

    public static TDialogExitBinding bind(@NonNull View view) {
        // Binds an existing view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TDialogExitBinding bind(@NonNull View view, @Nullable Object component) {
        return (TDialogExitBinding) bind(component, view, R.layout.t_dialog_exit);
    }
}
