/*
 * Declares the binding for one offer row. The name and price text views are public fields,
 * alongside three bindable values: the purchase package, whether the row is selected and whether
 * it carries the best-price mark. Each setter is left to the concrete class, and each getter
 * returns the last value set, or null before then. The static inflate and bind methods resolve the
 * item_offer layout, with the short overloads using DataBindingUtil's default component.
 */
package com.nortetra.ramadan.kozalakug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortetra.ramadan.kozalakug.R;
import com.revenuecat.purchases.Package;

/**
 * Binding for item_offer: the offer's price, the selected state of the row and the best-price
 * badge. The offer's name is set by the adapter.
 */
public abstract class ItemOfferBinding extends ViewDataBinding {
    @NonNull
    public final TextView offerName;

    @NonNull
    public final TextView offerPrice;

    /**
     * Boxed, so it can be null as well as true or false; code reading it as a boolean must handle
     * null first.
     */
    @Bindable
    protected Boolean mBestPrice;

    /**
     * Has the same three states as mBestPrice, and reads null on a row where it was never set.
     */
    @Bindable
    protected Boolean mIsSelected;

    /**
     * The purchase package for this row; it stays null until setOffer is called.
     */
    @Bindable
    protected Package mOffer;

    /**
     * _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected ItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView offerName, TextView offerPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerName = offerName;
        this.offerPrice = offerPrice;
    }

    public abstract void setBestPrice(@Nullable Boolean bestPrice);

    @Nullable
    public Boolean getBestPrice() {
        return mBestPrice;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Abstract like the other two setters, so the concrete class decides how a new package reaches
     * the views.
     */
    public abstract void setOffer(@Nullable Package offer);

    @Nullable
    public Package getOffer() {
        return mOffer;
    }

    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent supplies layout parameters only, and the caller adds
        // the row.
        return (ItemOfferBinding) inflateInternal(inflater, R.layout.item_offer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemOfferBinding) inflateInternal(inflater, R.layout.item_offer, null, false, component);
    }

    public static ItemOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an item_offer view that is already inflated instead of inflating a new one.
        return (ItemOfferBinding) bind(component, view, R.layout.item_offer);
    }
}
