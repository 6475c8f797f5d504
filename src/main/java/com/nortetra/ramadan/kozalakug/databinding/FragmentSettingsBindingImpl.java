/*
 * Wires the settings screen's three clickable rows to the SettingsFragment held in the binding.
 * Each row gets a CallbackListener with its own source id: 1 for the ad preferences row, and 2 and
 * 3 for the two other rows. All three listeners route to _internalCallbackOnClick, which picks the
 * fragment method by that id. The listeners are attached only in the full binding pass.
 * setFragment just stores the fragment and schedules a pass, because the handler reads the field
 * when a click arrives.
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

import callback.CallbackListener;

/**
 * Dirty bits are 0x1 for the fragment and 0x2 for a full rebind; the click listeners are attached
 * on the full rebind and read the fragment at click time.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements CallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the up button is listed by id. The three clickable rows sit in slots 1 to 3 and the
        // root in slot 0, making 5 slots in all.
        sViewsWithIds.put(R.id.settingsUpButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving them free.
        this.adPreferencesLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackListener(this, 1);
        mCallback2 = new CallbackListener(this, 2);
        mCallback3 = new CallbackListener(this, 3);
        // Sets bit 0x2 so that the first pass attaches the listeners; bit 0x1 on its own would not
        // attach them.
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
        // Any other id returns false, telling the caller this binding does not hold that variable.
        if (BR.fragment == variableId) {
            setFragment((com.nortetra.ramadan.kozalakug.ui.SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.nortetra.ramadan.kozalakug.ui.SettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks a change, but executeBindings acts only on 0x2. A new fragment
            // therefore takes effect through the click handler's read, not through a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the fragment property, then schedules a binding pass.
        notifyPropertyChanged(BR.fragment);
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
            // Copies and clears the flags under the lock, so changes made during the pass set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects never change, so attaching them on the full rebind is enough; a
        // later fragment change needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.adPreferencesLayout.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nortetra.ramadan.kozalakug.ui.SettingsFragment fragment = mFragment;
        // A click before setFragment, or after the fragment was set to null, is ignored.
        if (fragment == null) {
            return;
        }
        // The ids match the CallbackListener numbers set in the constructor: 1 is ad preferences,
        // 2 is rate and 3 is share. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                fragment.onDisplayAdPreferences();
                break;
            }
            case 2: {
                fragment.onRate();
                break;
            }
            case 3: {
                fragment.onShare();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
