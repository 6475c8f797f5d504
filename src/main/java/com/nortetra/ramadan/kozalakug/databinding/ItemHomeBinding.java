/*
 * Declares the binding for one home tile. The icon, the title and the tile's own layout are public
 * fields, alongside a bindable Feature named homeMenu. The concrete class reads the Feature's icon
 * and title during a binding pass; while homeMenu is null, the tile keeps whatever it showed
 * before. The static inflate and bind methods resolve the item_home layout, with the short
 * overloads using DataBindingUtil's default component.
 */
package com.nortetra.ramadan.kozalakug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortetra.ramadan.kozalakug.R;

import features.Feature;

/**
 * Binding for item_home: one home tile, showing the icon and title of its homeMenu.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImageV;

    /**
     * The tile's root view, taken by the subclass from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView titleTextV;

    @Bindable
    protected Feature mHomeMenu;

    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImageV, LinearLayout itemLayout, TextView titleTextV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageV = iconImageV;
        this.itemLayout = itemLayout;
        this.titleTextV = titleTextV;
    }

    /**
     * Implemented by the subclass, which stores the Feature, sets dirty bit 0x1 and requests a
     * pass.
     */
    public abstract void setHomeMenu(@Nullable Feature homeMenu);

    @Nullable
    public Feature getHomeMenu() {
        return mHomeMenu;
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row gets the parent's layout parameters but is not added to
        // it. This leaves adding the row to the caller, such as a RecyclerView adapter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeBinding) inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomeBinding) inflateInternal(inflater, R.layout.item_home, null, false, component);
    }

    public static ItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeBinding) bind(component, view, R.layout.item_home);
    }
}
