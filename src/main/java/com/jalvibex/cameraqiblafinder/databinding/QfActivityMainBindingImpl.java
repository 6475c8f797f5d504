/*
 * Concrete binding for the main activity layout. It walks the inflated tree once to find the views
 * that carry ids, then hands them to the base class. No variables or expressions are evaluated
 * here, so the only state is a dirty flag. The constructor sets that flag and the next
 * executeBindings clears it, so hasPendingBindings is true only between those two points.
 */
package com.jalvibex.cameraqiblafinder.databinding;

import admost.sdk.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class QfActivityMainBindingImpl extends QfActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // toolbar, host and banner take 1, 2 and 3, and mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jalvibex.qaza2.R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.bottomBannerContainer, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public QfActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QfActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // The root comes from slot 0. Clearing its layout tag and then tagging the root with this
        // binding lets the library find this instance from the view later.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id and stores nothing, because no variable fields exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
