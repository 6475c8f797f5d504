/*
 * Shows or hides two views of the activity_quran layout according to the current navigation
 * destination. setDestination and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, compares the destination id with two
 * fragment ids and applies the resulting visibilities.
 */
package com.jalvibex.quran.databinding;

import admost.sdk.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavDestination;

import com.jalvibex.qaza2.BR;

import com.google.android.material.appbar.MaterialToolbar;

public class ActivityQuranBindingImpl extends ActivityQuranBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 of the seven-slot bindings array are found by these ids; mapBindings fills
        // slots 0 to 2 from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.lastPageBtn, 4);
        sViewsWithIds.put(R.id.goToPageBtn, 5);
        sViewsWithIds.put(R.id.translateBtn, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2; bit 0x1
     * marks a new destination.
     */
    private long mDirtyFlags = -1L;

    public ActivityQuranBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQuranBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (SearchView) bindings[1]
            , (MaterialToolbar) bindings[3]
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // After the tagged views are mapped into fields their tags are cleared, and setRootTag
        // then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so visibilities are applied even if setDestination
        // is never called.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id; a value that is not a NavDestination fails the cast.
        if (BR.destination == variableId) {
            setDestination((NavDestination) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDestination(@Nullable NavDestination Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of getDestination are told before the rebind is requested.
        notifyPropertyChanged(BR.destination);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (the local field count is 0), so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavDestination destination = mDestination;
        int destinationId = 0;
        boolean matchesPrimaryDestination = false;
        int mboundView2Visibility = 0;
        int searchViewVisibility = 0;

        // 0x3 covers both a new destination and invalidateAll. A null destination leaves the id at
        // 0, which matches neither fragment id, so both views become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (destination != null) {
                destinationId = destination.getId();
            }
            // Example: the quran fragment id adds bits 0x8 and 0x80 and makes mboundView2 VISIBLE;
            // the search fragment id adds 0x4 and 0x40 and makes it GONE.
            matchesPrimaryDestination = destinationId == R.id.quranFragment;
            if (matchesPrimaryDestination) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x40L;
            }
            mboundView2Visibility = matchesPrimaryDestination ? View.VISIBLE : View.GONE;
        }

        // the second destination is only checked when the first one did not match
        boolean matchesSecondaryDestination = (dirtyFlags & 0x40L) != 0 && destinationId == R.id.searchFragment;

        if ((dirtyFlags & 0x3L) != 0) {
            // The search view is visible on either fragment, through the first match for quran and
            // the second for search; any other destination hides it.
            boolean searchVisible = matchesPrimaryDestination || matchesSecondaryDestination;
            dirtyFlags |= searchVisible ? 0x20L : 0x10L;
            searchViewVisibility = searchVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Views change only when a relevant bit was dirty.
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.searchView.setVisibility(searchViewVisibility);
        }
    }
}
