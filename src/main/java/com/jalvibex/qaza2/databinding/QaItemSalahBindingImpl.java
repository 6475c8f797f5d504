/*
 * Concrete binding for the salah list item: a ConstraintLayout root with five id'd views and no
 * includes or expressions. The id table puts each view at a fixed slot of a six-slot array from
 * mapBindings, and the constructor hands the slots to the base class in that class's parameter
 * order, not slot order. The dirty-flag word only records that a rebind was asked for;
 * executeBindings clears it and updates no views.
 */
package com.jalvibex.qaza2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvibex.qaza2.R;

public class QaItemSalahBindingImpl extends QaItemSalahBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Slot 0 is the root, and the five ids take slots 1 through 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.salahImageV, 1);
        sViewsWithIds.put(R.id.salahTextV, 2);
        sViewsWithIds.put(R.id.minusImageV, 3);
        sViewsWithIds.put(R.id.salahCountTextV, 4);
        sViewsWithIds.put(R.id.plusImageV, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Currently has no bindings.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id gets true, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    public QaItemSalahBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QaItemSalahBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The order is minus (3), plus (5), count (4), image (1), text (2),
        // and it must match the base constructor's parameter order or the casts put views in the
        // wrong fields or fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root, and setRootTag then stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 stands for a full rebind; requestRebind then schedules executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no local fields, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
