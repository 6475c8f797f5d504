/*
 * Implements the consent binding. It gathers five views into an array and keeps the root
 * LinearLayout. It also builds two click listeners that call back into _internalCallbackOnClick
 * with source ids 1 and 2. Dirty bit 0x1 marks the bottom sheet, 0x2 marks the popup, and 0x4
 * marks a full invalidation. executeBindings acts only on 0x4, when it attaches the listeners. The
 * two variables are therefore not pushed into any view; they are read from the fields at click
 * time. Yes leads to onConsent(true, sheet) and No leads to onConsent(false, sheet), and both are
 * skipped while popup is null.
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

public class KozaDialogConsentBindingImpl extends KozaDialogConsentBinding implements CallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get array slots 3 and 4; slots 0 to 2 are
        // the root, buttonYes and buttonNo, which mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(com.jalvibex.designkoza.R.id.materialCardView, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with exactly
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public KozaDialogConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the array that mapBindings fills, one slot for each bound view,
        // indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozaDialogConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, once they are
        // captured in fields.
        this.buttonNo.setTag(null);
        this.buttonYes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackListener(this, 1);
        mCallback2 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops pending 0x1 or 0x2 bits; no behaviour
                // is lost because executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than bottomSheet or popup, which tells the caller that
        // this layout has no such variable.
        if (BR.bottomSheet == variableId) {
            setBottomSheet((com.google.android.material.bottomsheet.BottomSheetDialog) variable);
        }
        else if (BR.popup == variableId) {
            setPopup((com.jalvibex.designkoza.ConsentDialogController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheet(@Nullable com.google.android.material.bottomsheet.BottomSheetDialog Bottomsheet) {
        this.mBottomSheet = Bottomsheet;
        synchronized(this) {
            // The bit schedules a rebind, but executeBindings ignores 0x1, so the new sheet
            // reaches the click handler only through the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bottomSheet);
        super.requestRebind();
    }
    @Override
    public void setPopup(@Nullable com.jalvibex.designkoza.ConsentDialogController Popup) {
        this.mPopup = Popup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.popup);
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
            // Copies and clears the flags under the lock, so that a setter running during the
            // binding pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The pairing is crossed: buttonNo gets mCallback2 (id 2, answer false) and buttonYes
            // gets mCallback1 (id 1, answer true).
            this.buttonNo.setOnClickListener(mCallback2);
            this.buttonYes.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetCallback = mBottomSheet;
        // popup != null
        boolean popupJavaLangObjectNull = false;
        // Both fields are read once into locals, so the null check and the call use the same
        // references even if a setter runs in between.
        com.jalvibex.designkoza.ConsentDialogController popup = mPopup;



        switch(sourceId) {
            case 1: {
                // skip the callback when popup is null
                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {




                    // The bottom sheet is passed as it is and may be null; only popup is checked.
                    popup.onConsent(true, bottomSheetCallback);
                }
                break;
            }
            case 2: {
                // skip the callback when popup is null
                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {




                    popup.onConsent(false, bottomSheetCallback);
                }
                break;
            }
        }
    }
}
