/*
 * Looks up the subscription screen's views and keeps the progress bar's visibility in step with
 * the offers list. setOffers stores the list, sets dirty bit 0x1 and schedules a pass, while
 * invalidateAll sets bit 0x2. executeBindings runs for either bit. It shows the bar while offers
 * is null and sets it to GONE otherwise, so the bar takes no space once any list, even an empty
 * one, has been set.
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
 * Dirty bits are 0x1 for offers and 0x2 for a full rebind; both set the progress bar's visibility.
 */
public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_restore, 3);
        sViewsWithIds.put(R.id.btn_upgrade, 4);
        // The progress bar has no entry here and takes slot 1, so these ids start at 2. With the
        // root at 0, that makes 6 slots.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find the progress bar.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass set the bar's visibility even if setOffers is never called;
        // the bar is shown because offers starts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a List throws ClassCastException at this cast.
        if (BR.offers == variableId) {
            setOffers((java.util.List<com.revenuecat.purchases.Package>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffers(@Nullable java.util.List<com.revenuecat.purchases.Package> Offers) {
        this.mOffers = Offers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then asks for a pass. The bar changes only when that pass
        // runs.
        notifyPropertyChanged(BR.offers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setOffers during the pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.revenuecat.purchases.Package> offers = mOffers;
        // offers == null
        boolean offersJavaLangObjectNull = false;
        int offersJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // The 0x3 mask covers both bits. For example, flags 0x2 with offers null give VISIBLE; a
        // later setOffers with an empty list gives flags 0x1 and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read offers == null
                offersJavaLangObjectNull = (offers) == (null);
                // read offers == null ? View.VISIBLE : View.GONE
                offersJavaLangObjectNullViewVISIBLEViewGONE = ((offersJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the block above, so the value computed there is always the one
            // applied.
            this.progressBar.setVisibility(offersJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
