/*
 * Concrete binding for h_activity_main built from one root view. The constructor collects the
 * marked views into a six-slot array, casts each slot into the matching field of
 * HActivityMainBinding and marks the binding dirty. With no variables or expressions,
 * executeBindings only clears that flag.
 */
package com.jalvibex.hadith.databinding;

import admost.sdk.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HActivityMainBindingImpl extends HActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root view itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvibex.qaza2.R.id.top_banner_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.jalvibex.qaza2.R.id.btn_back, 3);
        sViewsWithIds.put(com.jalvibex.qaza2.R.id.nav_host_fragment, 4);
        sViewsWithIds.put(com.jalvibex.qaza2.R.id.bottom_banner_container, 5);
    }

    public HActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the superclass parameters: 5 is the bottom banner, 3 the back
        // button, 0 the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the layout tag on the root; setRootTag then links this binding to the root view.
        this.layoutActivityHadith.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    /**
     * The all-ones start is replaced by 0x1 when the constructor calls invalidateAll, and
     * hasPendingBindings stays true until executeBindings sets 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
