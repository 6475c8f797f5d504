/*
 * Drives the five star switches from an Integer rate and routes each star's click back to a
 * RateDialogController. Setting popup or rate records a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object's lock, checks star k when rate
 * exceeds k − 1 and, only on a full invalidation, attaches the click listeners. Each listener is a
 * CallbackListener carrying a source id. Clicks arrive at _internalCallbackOnClick, which picks a
 * handler by id; that handler reads the current popup and calls setRating with the star's number.
 * The constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.jalvibex.designkoza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.designkoza.RateDialogController;
import com.jalvibex.qaza2.BR;

import callback.CallbackListener;

public class KozaRateStarWidgetBindingImpl extends KozaRateStarWidgetBinding implements CallbackListener.ClickCallback {

    /**
     * There are no included layouts and no id-only views, so mapBindings only collects the tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public KozaRateStarWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views: index 0 is the ConstraintLayout root and indexes 1 to 5
        // are star1 to star5 in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KozaRateStarWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping removes the markers that were used to find these views.
        this.mboundView0.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can later find the binding from
        // the root.
        setRootTag(root);
        // listeners
        mCallback8 = new CallbackListener(this, 4);
        mCallback6 = new CallbackListener(this, 2);
        mCallback9 = new CallbackListener(this, 5);
        mCallback7 = new CallbackListener(this, 3);
        mCallback5 = new CallbackListener(this, 1);
        // Sets only the 0x4 bit, which executeBindings treats as both "apply the rate" and "attach
        // the listeners".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending popup or rate bits are replaced. That
                // loses nothing, because 0x4 already covers the rate checks and listener
                // attachment, and popup changes never touch views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any of the three bits is set, that is, between a setter or
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than popup and rate, so the caller knows the
        // value was not taken.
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
            // Bit 0x1 alone causes no view work in executeBindings. The listeners read mPopup at
            // click time, so a new popup takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popup);
        super.requestRebind();
    }
    @Override
    public void setRate(@Nullable java.lang.Integer Rate) {
        this.mRate = Rate;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute every star's checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the local field count is 0), so no field change can mark
        // it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running at the same time lands
            // its bit in the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rate = mRate;
        boolean rateGt1 = false;
        boolean rateGt3 = false;
        boolean rateGt0 = false;
        boolean rateGt2 = false;
        boolean rateGt4 = false;
        // Runs when the rate changed (0x2) or everything was invalidated (0x4). safeUnbox turns a
        // null rate into 0. Example: rate 3 makes rateGt0, rateGt1 and rateGt2 true and rateGt3
        // and rateGt4 false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.safeUnbox(rate)
            androidx.databinding.ViewDataBinding.safeUnbox(rate);
            // read ViewDataBinding.safeUnbox(rate) > 1
            rateGt1 = (androidx.databinding.ViewDataBinding.safeUnbox(rate)) > (1);
            // read ViewDataBinding.safeUnbox(rate) > 3
            rateGt3 = (androidx.databinding.ViewDataBinding.safeUnbox(rate)) > (3);
            // read ViewDataBinding.safeUnbox(rate) > 0
            rateGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(rate)) > (0);
            // read ViewDataBinding.safeUnbox(rate) > 2
            rateGt2 = (androidx.databinding.ViewDataBinding.safeUnbox(rate)) > (2);
            // read ViewDataBinding.safeUnbox(rate) > 4
            rateGt4 = (androidx.databinding.ViewDataBinding.safeUnbox(rate)) > (4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Star k is checked when rate > k − 1. Rate 3 checks star1 to star3 and clears star4
            // and star5, a null or 0 rate clears all five, and any rate of 5 or more checks all
            // five.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.star1, rateGt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.star2, rateGt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.star3, rateGt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.star4, rateGt3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.star5, rateGt4);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidation, not
        // on every rate change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.star1.setOnClickListener(mCallback5);
            this.star2.setOnClickListener(mCallback6);
            this.star3.setOnClickListener(mCallback7);
            this.star4.setOnClickListener(mCallback8);
            this.star5.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // popup != null
        boolean popupJavaLangObjectNull = false;
        // popup
        com.jalvibex.designkoza.RateDialogController popup = mPopup;



        // mPopup is read at click time, and if no popup is set the click does nothing here.
        popupJavaLangObjectNull = (popup) != (null);
        if (popupJavaLangObjectNull) {



            // This handler serves source id 3, which is star3, hence rating 3.
            popup.setRating(3);
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // popup != null
        boolean popupJavaLangObjectNull = false;
        // popup
        com.jalvibex.designkoza.RateDialogController popup = mPopup;



        popupJavaLangObjectNull = (popup) != (null);
        if (popupJavaLangObjectNull) {



            // This handler serves source id 4, which is star4.
            popup.setRating(4);
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // popup != null
        boolean popupJavaLangObjectNull = false;
        // popup
        com.jalvibex.designkoza.RateDialogController popup = mPopup;



        popupJavaLangObjectNull = (popup) != (null);
        if (popupJavaLangObjectNull) {



            // This handler serves source id 2, which is star2.
            popup.setRating(2);
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // popup != null
        boolean popupJavaLangObjectNull = false;
        // popup
        com.jalvibex.designkoza.RateDialogController popup = mPopup;



        popupJavaLangObjectNull = (popup) != (null);
        if (popupJavaLangObjectNull) {



            // This handler serves source id 5, which is star5.
            popup.setRating(5);
        }
    }
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // popup != null
        boolean popupJavaLangObjectNull = false;
        // popup
        com.jalvibex.designkoza.RateDialogController popup = mPopup;



        popupJavaLangObjectNull = (popup) != (null);
        if (popupJavaLangObjectNull) {



            // This handler serves source id 1, which is star1.
            popup.setRating(1);
        }
    }
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// Maps source id to handler: ids 1 to 5 reach handlers 4, 2, 0, 1 and 3, which rate 1 to
		// 5, so each star reports its own position. An unknown id matches no case and does
		// nothing.
		switch(sourceId) {
		case 1: {
			_internalCallbackOnClick4(sourceId, callbackArg_0);
			break;
		}
		case 2: {
			_internalCallbackOnClick2(sourceId, callbackArg_0);
			break;
		}
		case 3: {
			_internalCallbackOnClick0(sourceId, callbackArg_0);
			break;
		}
		case 4: {
			_internalCallbackOnClick1(sourceId, callbackArg_0);
			break;
		}
		case 5: {
			_internalCallbackOnClick3(sourceId, callbackArg_0);
			break;
		}
		}
	}

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popup
        flag 1 (0x2L): rate
        flag 2 (0x4L): null
    flag mapping end*/
}
