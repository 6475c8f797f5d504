/*
 * Implements the app bar binding. It maps the inflated views into an array, takes the root, native
 * container, toolbar and included content out of it, and keeps a long of dirty flags that record
 * what must be re-applied. setShowNative, also reached through setVariable, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later reads and clears the
 * flags under the lock on this object and, if either bit was set, shows or hides the native
 * container from showNative.
 */
package com.jalvibex.prayertimesramadan.databinding;

import com.jalvibex.prayertimesramadan.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.qaza2.BR;

public class PtrAppBarPrayerTimesBindingImpl extends PtrAppBarPrayerTimesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the toolbar as a view found by id rather than by binding tag, and stores it at
        // slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @Nullable
    private final com.jalvibex.prayertimesramadan.databinding.PtrContentPrayerTimesBinding contentBinding;

    public PtrAppBarPrayerTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 holds the root container, 1 the native
        // container, 2 the included content root and 3 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PtrAppBarPrayerTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Slot 2 may be empty, so the content binding is built only when that view exists and is
        // otherwise null.
        this.contentBinding = bindings[2] != null ? com.jalvibex.prayertimesramadan.databinding.PtrContentPrayerTimesBinding.bind((android.view.View) bindings[2]) : null;
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Resets the tags that were used to locate these views while mapping.
        this.rootContainer.setTag(null);
        this.nativeContainer.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies showNative even if it is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings matches it, so
                // the next pass reapplies visibility.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the showNative id is recognised. Any other id changes nothing and returns false.
        if (BR.showNative == variableId) {
            // A value that is not a Boolean makes this cast throw ClassCastException.
            setShowNative((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNative(@Nullable java.lang.Boolean ShowNative) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new value.
        this.mShowNative = ShowNative;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showNative);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setShowNative arriving
        // mid-pass marks the flags again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showNative = mShowNative;
        int showNativeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so a null showNative hides the container just
                // as false does. For example, setShowNative(true) sets 0x1, the 0x3 mask matches,
                // and visibility stays 0 (VISIBLE).
                boolean safeUnboxShowNative = ViewDataBinding.safeUnbox(showNative);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= safeUnboxShowNative ? 0x8L : 0x4L;
                }
                // the native ad container is hidden unless showNative is true
                if (!safeUnboxShowNative) {
                    showNativeViewVISIBLEViewGONE = View.GONE;
                }
        }
        // When neither bit is set, the container's current visibility is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nativeContainer.setVisibility(showNativeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
