package com.jalvibex.qaza2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvibex.qaza2.BR;
import com.jalvibex.qaza2.R;

public class QaFragmentFastingBindingImpl extends QaFragmentFastingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 the included congratulations layout;
        // minus, count, plus and save take slots 2 to 5, so six slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"qa_congratulations"},
            new int[] {1},
            new int[] {com.jalvibex.qaza2.R.layout.qa_congratulations});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minusImageV, 2);
        sViewsWithIds.put(R.id.fastingCountTextV, 3);
        sViewsWithIds.put(R.id.plusImageV, 4);
        sViewsWithIds.put(R.id.saveBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Currently has no bindings.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public QaFragmentFastingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QaFragmentFastingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is watched as field 0, which routes
        // its changes to onFieldChange.
        super(bindingComponent, root, 1
            , (QaCongratulationsBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // Registers the included binding as a child so that its bindings run along with this
        // one's.
        setContainedBinding(this.congratulationsLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag stops the root from being matched as a layout tag again once it has
        // been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; flag 0 is set when the included layout reports a change.
                mDirtyFlags = 0x2L;
        }
        // The included layout has its own dirty state, so it is invalidated separately here.
        congratulationsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (congratulationsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        congratulationsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCongratulationsLayout((QaCongratulationsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCongratulationsLayout(QaCongratulationsBinding CongratulationsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Any change in the included layout marks flag 0 so that a rebind is
                    // scheduled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Besides clearing the flags, this is the only work done; there are no expressions of its
        // own.
        executeBindingsOn(congratulationsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): congratulationsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
