/*
 * Fills a home tile from its Feature: the icon value goes to the ImageView and the title value to
 * the TextView. setHomeMenu stores the Feature and marks bit 0x1, and invalidateAll marks bit 0x2.
 * The next binding pass copies both values for either bit. With homeMenu null the pass changes
 * nothing, so a reused tile keeps its old icon and title until a Feature is set.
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

import features.Feature;

/**
 * Binds homeMenu's icon and title into the tile.
 */
public class ItemHomeBindingImpl extends ItemHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImageV, 1);
        // The root LinearLayout takes slot 0, so these ids use slots 1 and 2 and mapBindings gets
        // 3 slots.
        sViewsWithIds.put(R.id.titleTextV, 2);
    }

    public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // itemLayout is the root, so clearing its tag here also covers the root view.
        this.itemLayout.setTag(null);
        setRootTag(root);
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
        if (BR.homeMenu == variableId) {
            // A value that is not a Feature throws ClassCastException here.
            setHomeMenu((Feature) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeMenu(@Nullable Feature HomeMenu) {
        this.mHomeMenu = HomeMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeMenu);
        // The views change only when the requested pass runs, not when this method returns.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setHomeMenu during the pass leaves a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        Feature homeMenu = mHomeMenu;
        // For example, after setHomeMenu(feature) the flags are 0x1, so the values from getIconRes
        // and getTitleRes are applied. With homeMenu null, nothing is applied whatever the bits
        // are.
        if ((dirtyFlags & 0x3L) != 0 && homeMenu != null) {
            this.iconImageV.setImageResource(homeMenu.getIconRes());
            this.titleTextV.setText(homeMenu.getTitleRes());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
