/*
 * Binds the rate dialog layout to code. It holds seven references. Six of them are views. The
 * seventh, include, is the nested KozaRateStarWidgetBinding for an included star widget. There are
 * also two variables: a RateDialogController and a boxed Integer rate. The subclass implements the
 * setters and passes both variables down to include. The inflate and bind overloads use the
 * koza_dialog_rate layout id and work the same way as the other dialog bindings. Both variables
 * are null until they are set.
 */
package com.jalvibex.designkoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvibex.designkoza.RateDialogController;

public abstract class KozaDialogRateBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    /**
     * This is a child binding, not a view; its popup and rate are set from this binding's own
     * variables on each binding pass.
     */
    @NonNull
    public final KozaRateStarWidgetBinding include;
    @NonNull
    public final MaterialButton materialButton;
    @NonNull
    public final TextView textView;

    @Bindable
    protected RateDialogController mPopup;
    /**
     * Boxed so that it can be null; the subclass passes it unchanged both to include and to the
     * popup's result handler.
     */
    @Bindable
    protected Integer mRate;

    /**
     * The arguments come from the subclass's mapped array, where include is taken from slot 4 as a
     * binding object.
     */
    protected KozaDialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline2, ImageView imageView2, ImageView imageView3, ImageView imageView4,
        KozaRateStarWidgetBinding include, MaterialButton materialButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline2 = guideline2;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.include = include;
        this.materialButton = materialButton;
        this.textView = textView;
    }

    /**
     * Abstract so that the subclass can set its dirty bit and forward the value to include at the
     * next binding pass.
     */
    public abstract void setPopup(@Nullable RateDialogController popup);

    @Nullable
    public RateDialogController getPopup() {
        return mPopup;
    }

    /**
     * Implemented like setPopup, with its own dirty bit, so that changing only the rate re-pushes
     * only the rate.
     */
    public abstract void setRate(@Nullable Integer rate);

    @Nullable
    public Integer getRate() {
        return mRate;
    }

    /**
     * Supplies the default binding component to the four-argument overload.
     */
    @NonNull
    public static KozaDialogRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KozaDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KozaDialogRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the koza_dialog_rate id resolves to this binding class.
        return (KozaDialogRateBinding)inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_dialog_rate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KozaDialogRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is returned detached because there is no parent and attachToRoot is false.
        return (KozaDialogRateBinding)inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_dialog_rate, null, false, component);
    }

    /**
     * Wraps a view tree that already exists instead of inflating a new one.
     */
    public static KozaDialogRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozaDialogRateBinding bind(@NonNull View view, @Nullable Object component) {
        return (KozaDialogRateBinding)bind(component, view, com.jalvibex.designkoza.R.layout.koza_dialog_rate);
    }
}
