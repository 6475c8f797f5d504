/*
 * Gives the leave dialog typed access to its ad container, its no and yes buttons and its message
 * text. Every inflate overload fills in the default component when none is passed and ends in
 * inflateInternal with the dialog_leave id. Both bind overloads end in the base bind with that
 * same id. The concrete subclass constructor hands the four views to the protected constructor,
 * which stores each one once.
 */
package com.nortetra.ramadan.kozalakug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortetra.ramadan.kozalakug.R;

/**
 * Binding for dialog_leave. It has no variables, so nothing here changes the views after inflation.
 */
public abstract class DialogLeaveBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout nativeContainer;

    @NonNull
    public final MaterialButton noButton;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MaterialButton yesButton;

    /**
     * noButton and yesButton are both MaterialButton parameters, so swapping them would compile
     * but attach each field to the other button.
     */
    protected DialogLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout nativeContainer, MaterialButton noButton, TextView textView, MaterialButton yesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeContainer = nativeContainer;
        this.noButton = noButton;
        this.textView = textView;
        this.yesButton = yesButton;
    }

    @NonNull
    public static DialogLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the dialog view take its layout params
        // from that parent while it stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the class built for dialog_leave is this one or a subclass;
        // otherwise it throws ClassCastException.
        return (DialogLeaveBinding) inflateInternal(inflater, R.layout.dialog_leave, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogLeaveBinding) inflateInternal(inflater, R.layout.dialog_leave, null, false, component);
    }

    /**
     * The view must be the root of a dialog_leave inflation, because the lookup is keyed by that
     * layout id.
     */
    public static DialogLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLeaveBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLeaveBinding) bind(component, view, R.layout.dialog_leave);
    }
}
