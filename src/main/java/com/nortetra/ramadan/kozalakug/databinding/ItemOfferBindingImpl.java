/*
 * Binds one paywall offer row, with the row's root layout, a view shown only for the best price,
 * the price text and the offer_name view. Each setter stores its value, ORs in its dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the lock and updates
 * only the views whose inputs changed. Reading and clearing in one synchronized block means a
 * setter that runs during a pass leaves its bit for the next pass instead of losing it.
 */
package com.nortetra.ramadan.kozalakug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.qaza2.BR;
import com.nortetra.ramadan.kozalakug.R;

/**
 * Dirty bits are 0x1 for bestPrice, 0x2 for isSelected, 0x4 for offer and 0x8 for a full rebind.
 */
public class ItemOfferBindingImpl extends ItemOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // offer_name gets index 3, so mapBindings puts it in bindings[3], which the super
        // constructor receives first. executeBindings never writes it; OfferAdapter sets its text
        // directly.
        sViewsWithIds.put(R.id.offer_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root layout, 1 the best-price view, 2 offerPrice and
        // 3 offer_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that marked these views for mapBindings are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.offerPrice.setTag(null);
        setRootTag(root);
        // The first executeBindings then writes every view, even for variables never set. A null
        // Boolean unboxes to false, so the best-price view starts GONE and the row starts
        // unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already passes every mask test
                // in executeBindings, since each mask includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell that the variable is not part of
        // this layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.bestPrice == variableId) {
            setBestPrice((java.lang.Boolean) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.offer == variableId) {
            setOffer((com.revenuecat.purchases.Package) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBestPrice(@Nullable java.lang.Boolean BestPrice) {
        this.mBestPrice = BestPrice;
        synchronized(this) {
            // The view is not written here. requestRebind schedules executeBindings, which
            // collects every bit set since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bestPrice);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setOffer(@Nullable com.revenuecat.purchases.Package Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each mask is a variable's bit plus 0x8: 0x9 for bestPrice, 0xa for isSelected and 0xc
        // for offer. For example, after setOffer alone dirtyFlags is 0x4, so only 0xc matches and
        // only offerPrice's text is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bestPrice = mBestPrice;
        java.lang.Boolean isSelected = mIsSelected;
        com.revenuecat.purchases.Package offer = mOffer;
        int bestPriceViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        java.lang.String offerProductPriceFormatted = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // read bestPrice ? View.VISIBLE : View.GONE
                bestPriceViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(bestPrice)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null offer leaves the text null, so offerPrice is cleared rather than keeping
                // the previous price.
                if (offer != null) {
                    // read offer.product.price.formatted
                    offerProductPriceFormatted = offer.getProduct().getPrice().getFormatted();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(bestPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.offerPrice.setText(offerProductPriceFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
