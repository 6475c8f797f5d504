/*
 * Exposes the two cards of the t_dialog_reset layout, btnReset and btnCancelReset. Each inflate
 * and bind overload resolves to an inflateInternal or bind call on R.layout.t_dialog_reset. The
 * default component from DataBindingUtil fills in when the caller omits one. The subclass finds
 * the cards and hands them to the constructor in its parameter order.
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
 * Binding for t_dialog_reset, the reset question.
 */
public abstract class TDialogResetBinding extends ViewDataBinding {
    /**
     * Card behind the btn_cancel_reset id; it is fixed once construction ends.
     */
    @NonNull
    public final CardView btnCancelReset;

    /**
     * Card behind the btn_reset id.
     */
    @NonNull
    public final CardView btnReset;

    /**
     * Takes the cancel card first and the reset card second; the subclass must pass them in this
     * order, whatever slots they occupy.
     */
    protected TDialogResetBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView btnCancelReset, CardView btnReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelReset = btnCancelReset;
        this.btnReset = btnReset;
    }

    @NonNull
    public static TDialogResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TDialogResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TDialogResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and casts the result to
        // this type.
        return (TDialogResetBinding) inflateInternal(inflater, R.layout.t_dialog_reset, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TDialogResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is returned without a parent; the caller attaches it.
        return (TDialogResetBinding) inflateInternal(inflater, R.layout.t_dialog_reset, null, false, component);
    }

    public static TDialogResetBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TDialogResetBinding bind(@NonNull View view, @Nullable Object component) {
        return (TDialogResetBinding) bind(component, view, R.layout.t_dialog_reset);
    }
}
