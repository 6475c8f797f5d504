/*
 * Exposes the views of the t_dialog_completed layout to callers, which here is just the btnDone
 * card. Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.t_dialog_completed. When the caller gives no binding component, the default one from
 * DataBindingUtil is used. The concrete subclass locates the views and passes them up through the
 * constructor.
 */
package com.jalvibex.tasbeehcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.qaza2.R;

/**
 * Binding for t_dialog_completed, the target-reached dialog.
 */
public abstract class TDialogCompletedBinding extends ViewDataBinding {
    /**
     * Card found through the btn_done id when the layout is inflated or bound; it is set once in
     * the constructor and never reassigned.
     */
    @NonNull
    public final CardView btnDone;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of observed
     * fields the parent tracks.
     */
    protected TDialogCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView btnDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
    }

    @NonNull
    public static TDialogCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TDialogCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TDialogCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding made for the new view tree.
        return (TDialogCompletedBinding) inflateInternal(inflater, R.layout.t_dialog_completed, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TDialogCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false the view comes back detached, and the caller
        // must add it to a parent itself.
        return (TDialogCompletedBinding) inflateInternal(inflater, R.layout.t_dialog_completed, null, false, component);
    }

    public static TDialogCompletedBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TDialogCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        return (TDialogCompletedBinding) bind(component, view, R.layout.t_dialog_completed);
    }
}
