/*
 * Builds the home-screen binding. The constructor maps fourteen id'd views plus the root into a
 * fifteen-slot array, then passes them to the parent constructor in its own order, which differs
 * from slot order. A dirty-bit long guarded by the instance lock records a pending pass.
 * invalidateAll sets it, and executeBindings clears it without updating any view.
 */
package com.jalvibex.tasbeehcounter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.qaza2.R;

/**
 * There are no variables or observed fields, so a binding pass only clears the dirty flag.
 */
public class TFragmentHomeBindingImpl extends TFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow insertion order from 1 to 14, ending with btn_counter_list; slot 0 is the
        // root, and each id must keep a unique slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_colors, 2);
        sViewsWithIds.put(R.id.btn_settings, 3);
        sViewsWithIds.put(R.id.tasbeeh, 4);
        sViewsWithIds.put(R.id.tasbeeh_arabic, 5);
        sViewsWithIds.put(R.id.tasbeeh_latin, 6);
        sViewsWithIds.put(R.id.btn_counter, 7);
        sViewsWithIds.put(R.id.view_counter, 8);
        sViewsWithIds.put(R.id.text_counter, 9);
        sViewsWithIds.put(R.id.text_target, 10);
        sViewsWithIds.put(R.id.btn_reset, 11);
        sViewsWithIds.put(R.id.btn_save_counter, 12);
        sViewsWithIds.put(R.id.btn_tasbeehs, 13);
        sViewsWithIds.put(R.id.btn_counter_list, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 15 is the highest slot, 14, plus one; a new id needs the next slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the parent parameters, not the slots: for example btnCounter takes slot
        // 7, btnCounterList takes slot 14, and viewCounter takes slot 8 but comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root so a later bind on the same view finds it.
        setRootTag(root);
        // Runs after all fields are set, so a scheduled pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the one flag used; it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so the pass only zeroes the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
