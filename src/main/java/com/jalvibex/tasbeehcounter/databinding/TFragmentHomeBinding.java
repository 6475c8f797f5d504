/*
 * Exposes the fourteen id'd views of the t_fragment_home layout: image buttons, the counter frame
 * and inner view, the counter and target texts, and the block with its two text lines. All inflate
 * and bind overloads end in inflateInternal or bind with R.layout.t_fragment_home, using the
 * default DataBindingUtil component when none is given. The subclass locates the views and hands
 * them to the constructor in its long fixed order. The binding sets no text or listeners itself;
 * callers write counts and targets into textCounter and textTarget and attach click handlers
 * directly.
 */
package com.jalvibex.tasbeehcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.qaza2.R;

/**
 * Binding for t_fragment_home, the counter screen.
 */
public abstract class TFragmentHomeBinding extends ViewDataBinding {
    /**
     * Each view field below is resolved from the snake_case id matching its name, for example
     * btnBack from btn_back, and none is reassigned after construction.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnColors;

    /**
     * A FrameLayout, not an image, so the whole framed area can act as the counter button.
     */
    @NonNull
    public final FrameLayout btnCounter;

    @NonNull
    public final ImageView btnCounterList;

    @NonNull
    public final ImageView btnReset;

    @NonNull
    public final ImageView btnSaveCounter;

    @NonNull
    public final ImageView btnSettings;

    @NonNull
    public final ImageView btnTasbeehs;

    /**
     * Container from the tasbeeh id holding the two text views below.
     */
    @NonNull
    public final LinearLayout tasbeeh;

    @NonNull
    public final TextView tasbeehArabic;

    @NonNull
    public final TextView tasbeehLatin;

    @NonNull
    public final TextView textCounter;

    @NonNull
    public final TextView textTarget;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewCounter;

    /**
     * The subclass must pass views in this parameter order, which runs mostly alphabetically from
     * btnBack to viewCounter rather than in layout order.
     */
    protected TFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnColors, FrameLayout btnCounter, ImageView btnCounterList, ImageView btnReset, ImageView btnSaveCounter, ImageView btnSettings, ImageView btnTasbeehs, LinearLayout tasbeeh, TextView tasbeehArabic, TextView tasbeehLatin, TextView textCounter, TextView textTarget, View viewCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnColors = btnColors;
        this.btnCounter = btnCounter;
        this.btnCounterList = btnCounterList;
        this.btnReset = btnReset;
        this.btnSaveCounter = btnSaveCounter;
        this.btnSettings = btnSettings;
        this.btnTasbeehs = btnTasbeehs;
        this.tasbeeh = tasbeeh;
        this.tasbeehArabic = tasbeehArabic;
        this.tasbeehLatin = tasbeehLatin;
        this.textCounter = textCounter;
        this.textTarget = textTarget;
        this.viewCounter = viewCounter;
    }

    @NonNull
    public static TFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return (TFragmentHomeBinding) inflateInternal(inflater, R.layout.t_fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree; a fragment typically returns this root from its view creation.
        return (TFragmentHomeBinding) inflateInternal(inflater, R.layout.t_fragment_home, null, false, component);
    }

    public static TFragmentHomeBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (TFragmentHomeBinding) bind(component, view, R.layout.t_fragment_home);
    }
}
