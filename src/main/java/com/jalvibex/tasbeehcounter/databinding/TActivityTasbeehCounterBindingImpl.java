/*
 * Concrete binding that maps the layout's three views, tracks pending work in mDirtyFlags and
 * turns showNative into the native container's visibility. Setting showNative or invalidating sets
 * a bit and schedules a rebind. executeBindings then takes and clears the flags under the lock
 * and, if either bit was set, writes VISIBLE or GONE to the container.
 */
package com.jalvibex.tasbeehcounter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.qaza2.BR;
import com.jalvibex.qaza2.R;

/**
 * The native container is found by tag (slot 1) because showNative drives its visibility; the nav
 * host has no expression and is found by id.
 */
public class TActivityTasbeehCounterBindingImpl extends TActivityTasbeehCounterBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 matches the bindings[2] cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TActivityTasbeehCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-slot array: 0 for the root, 1 for the
        // native container and 2 for the nav host.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TActivityTasbeehCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since nothing
        // here is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used only to find these views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.nativeContainer.setTag(null);
        // Stores this binding on the root view, so that bind or getBinding on the same root can
        // find it again.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies a visibility even if
        // showNative is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, separate from the 0x1L set by setShowNative;
                // executeBindings acts on either one through the 0x3L mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in one
        // frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // showNative is the only variable; any other id leaves the binding unchanged and returns
        // false.
        if (BR.showNative == variableId) {
            // null passes the cast, but any non-Boolean value throws ClassCastException.
            setShowNative((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowNative(@Nullable java.lang.Boolean ShowNative) {
        this.mShowNative = ShowNative;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.showNative hear of the change before the rebind is scheduled.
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
        // Copying and clearing under the lock means a set that arrives during the binding pass
        // marks new work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showNative = mShowNative;
        // 0 is View.VISIBLE, so the container stays visible unless the check below lowers it.
        int showNativeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false. Example: null gives false and GONE, while TRUE
                // keeps 0, which is VISIBLE.
                boolean safeUnboxShowNative = ViewDataBinding.safeUnbox(showNative);
                // the native ad container is hidden unless showNative is true
                if (!safeUnboxShowNative) {
                    showNativeViewVISIBLEViewGONE = View.GONE;
                }
        }
        // The container's visibility is written only when a dirty bit was set, so a rebind with no
        // changes leaves it alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nativeContainer.setVisibility(showNativeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
