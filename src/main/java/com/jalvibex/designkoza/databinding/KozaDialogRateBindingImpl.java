/*
 * Implements the rate binding. It maps nine array slots, with the included star widget's binding
 * in slot 4. It forwards popup and rate into that child binding and relays invalidation, pending
 * state and the lifecycle owner to it. materialButton clicks (source id 1) call
 * popup.handleRatingResult(rate), and imageView4 clicks (id 2) call popup.dismissRateDialog().
 * Dirty bit 0x1 means the include changed, 0x2 popup, 0x4 rate and 0x8 a full invalidation. Each
 * binding pass ends by running the child's pending bindings.
 */
package com.jalvibex.designkoza.databinding;

import admost.sdk.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.qaza2.BR;

import callback.CallbackListener;

public class KozaDialogRateBindingImpl extends KozaDialogRateBinding implements CallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 9 is the slot count; setIncludes(1, …) declares that the view in slot 1
        // (mboundView1) contains the koza_rate_star_widget include, whose binding goes into slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[]{"koza_rate_star_widget"},
            new int[]{4},
            new int[]{com.jalvibex.designkoza.R.layout.koza_rate_star_widget});
        // Views that have only ids take slots 5 to 8; slots 2 and 3 are materialButton and
        // imageView4, which are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvibex.designkoza.R.id.imageView2, 5);
        sViewsWithIds.put(com.jalvibex.designkoza.R.id.imageView3, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(com.jalvibex.designkoza.R.id.guideline2, 8);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public KozaDialogRateBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 9 matches the size declared for sIncludes, so the include's slot 4 fits in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KozaDialogRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because include is observed as field 0, and onFieldChange
        // dispatches on that field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.jalvibex.designkoza.databinding.KozaRateStarWidgetBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.imageView4.setTag(null);
        // Registers include as a contained binding of this one, so it is linked to this binding
        // rather than standing alone.
        setContainedBinding(this.include);
        this.materialButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new CallbackListener(this, 1);
        mCallback4 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8 and then also invalidates include, so the child's views rebind as
                // well as this binding's listeners and forwarded values.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has dirty bits.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.popup == variableId) {
            setPopup((com.jalvibex.designkoza.RateDialogController) variable);
        }
        else if (BR.rate == variableId) {
            setRate((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopup(@Nullable com.jalvibex.designkoza.RateDialogController Popup) {
        this.mPopup = Popup;
        synchronized(this) {
            // For example, after setPopup the flags include 0x2, so the next pass's 0xa test
            // pushes the popup into include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.popup);
        super.requestRebind();
    }
    @Override
    public void setRate(@Nullable java.lang.Integer Rate) {
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded explicitly; without this the included binding would have no
        // lifecycle owner of its own.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalvibex.designkoza.databinding.KozaRateStarWidgetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(KozaRateStarWidgetBinding Include, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; any other field id leaves the flags alone
        // and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rate = mRate;
        com.jalvibex.designkoza.RateDialogController popup = mPopup;

        // On a full invalidation, imageView4 gets the dismiss listener (id 2) and materialButton
        // gets the rating listener (id 1).
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView4.setOnClickListener(mCallback4);
            this.materialButton.setOnClickListener(mCallback3);
        }
        // 0xa is 0x8 | 0x2, so popup is re-pushed on a full invalidation or after setPopup, but
        // not when only the rate changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.include.setPopup(popup);
        }
        // 0xc is 0x8 | 0x4, so the rate is pushed on a full invalidation or after setRate.
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setRate(rate);
        }
        // Runs every pass, so the values set on include just above are applied now rather than
        // waiting for the child's own scheduled rebind.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer rate = mRate;
        // popup != null
        boolean popupJavaLangObjectNull = false;
        // Both fields are read once into locals, so the null check and the call use the same popup
        // even if a setter runs at the same moment.
        com.jalvibex.designkoza.RateDialogController popup = mPopup;



        switch(sourceId) {
            case 1: {
                // skip the callback when popup is null
                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {


                    // rate is passed as it is, even when null; only popup guards the call.
                    popup.handleRatingResult(rate);
                }
                break;
            }
            case 2: {
                // skip the callback when popup is null
                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {


                    // The imageView4 click only dismisses and does not read rate.
                    popup.dismissRateDialog();
                }
                break;
            }
        }
    }
}
