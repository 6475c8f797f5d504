/*
 * Concrete binding for the home fragment layout. One pass of mapBindings over the inflated tree
 * fills an eight-slot array. The base constructor receives the seven id views from that array, and
 * the root LinearLayout is kept in a private field. No variables are handled, so the only state is
 * a dirty flag that the constructor sets and executeBindings clears.
 */
package com.jalvibex.cameraqiblafinder.databinding;

import admost.sdk.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class QfFragmentHomeBindingImpl extends QfFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the root in slot 0. With seven ids the
        // array needs 8 slots; for example, kaabaDistance lands in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.cameraPreview, 2);
        sViewsWithIds.put(R.id.qiblaDirection, 3);
        sViewsWithIds.put(R.id.qiblaInfo, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.kaabaDegree, 6);
        sViewsWithIds.put(R.id.kaabaDistance, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public QfFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Kept separate from the public constructor so mapBindings runs once and its single array
     * feeds both the super call and the root field.
     */
    private QfFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in constructor parameter order: address 5, preview 2, container 1,
        // kaabaDegree 6, kaabaDistance 7, direction 3, info 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (PreviewView) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Clearing the root's layout tag and tagging it with this binding lets the library return
        // this instance for the root view later.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1L is the only bit used.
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
