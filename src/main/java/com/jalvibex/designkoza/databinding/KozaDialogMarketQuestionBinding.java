/*
 * Binds the market-question dialog layout to code. It holds six view references: a close button, a
 * guideline, two images, a leave button and a text view. The layout declares no variables, so the
 * concrete subclass only has to map views. The static inflate overloads call inflateInternal with
 * the koza_dialog_market_question layout id and use the default binding component when none is
 * given. The bind overloads wrap an already-inflated view. Because no listeners are bound here,
 * any click handling must be set directly on the public view fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class KozaDialogMarketQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final MaterialButton leaveButton;
    @NonNull
    public final TextView textView;

    /**
     * The view arguments are taken from the subclass's mapped array; the local field count is 0
     * because nothing in this layout is observed.
     */
    protected KozaDialogMarketQuestionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView closeButton, Guideline guideline2, ImageView imageView2,
        ImageView imageView3, MaterialButton leaveButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.guideline2 = guideline2;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.leaveButton = leaveButton;
        this.textView = textView;
    }

    /**
     * Delegates to the four-argument overload and supplies the default binding component.
     */
    @NonNull
    public static KozaDialogMarketQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KozaDialogMarketQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KozaDialogMarketQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the koza_dialog_market_question id resolves to this binding class.
        return (KozaDialogMarketQuestionBinding)inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_dialog_market_question, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KozaDialogMarketQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the returned view stays detached until the
        // caller adds it somewhere.
        return (KozaDialogMarketQuestionBinding)inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_dialog_market_question, null, false, component);
    }

    /**
     * Used when the view tree already exists; no inflation happens.
     */
    public static KozaDialogMarketQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozaDialogMarketQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (KozaDialogMarketQuestionBinding)bind(component, view, com.jalvibex.designkoza.R.layout.koza_dialog_market_question);
    }
}
