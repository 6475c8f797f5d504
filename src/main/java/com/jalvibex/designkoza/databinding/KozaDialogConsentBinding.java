/*
 * Binds the consent dialog layout to code. It holds four view references taken from the inflated
 * layout, plus two variables: a BottomSheetDialog and a ConsentDialogController. A concrete
 * subclass supplies the setters for these variables. The static inflate overloads all call
 * inflateInternal with the koza_dialog_consent layout id, and they use the default binding
 * component when none is passed. The bind overloads wrap a view that was already inflated from
 * that layout. The popup and bottom sheet start as null until they are set.
 */
package com.jalvibex.designkoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalvibex.designkoza.ConsentDialogController;

public abstract class KozaDialogConsentBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonNo;
    @NonNull
    public final MaterialButton buttonYes;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialCardView materialCardView;

    /**
     * Stored here and read by the subclass when a button is clicked; the getters return the last
     * value set, or null if none was set.
     */
    @Bindable
    protected BottomSheetDialog mBottomSheet;
    @Bindable
    protected ConsentDialogController mPopup;

    /**
     * The view arguments come from the subclass's mapped view array; _localFieldCount is the
     * number of observed fields, and the subclass passes 0 because nothing in this layout is
     * observed.
     */
    protected KozaDialogConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView buttonNo, MaterialButton buttonYes, ImageView imageView,
        MaterialCardView materialCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.imageView = imageView;
        this.materialCardView = materialCardView;
    }

    /**
     * Abstract so that the subclass can mark its dirty bit and request a rebind in the same step
     * as storing the value.
     */
    public abstract void setBottomSheet(@Nullable BottomSheetDialog bottomSheet);

    @Nullable
    public BottomSheetDialog getBottomSheet() {
        return mBottomSheet;
    }

    public abstract void setPopup(@Nullable ConsentDialogController popup);

    @Nullable
    public ConsentDialogController getPopup() {
        return mPopup;
    }

    /**
     * Passes the default binding component, so DataBindingUtil's global component applies unless a
     * caller uses the deprecated overload.
     */
    @NonNull
    public static KozaDialogConsentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KozaDialogConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KozaDialogConsentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, and the cast assumes this layout id resolves
        // to this binding class.
        return (KozaDialogConsentBinding)inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_dialog_consent, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KozaDialogConsentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is null and attachToRoot is false, so the returned root view is not attached
        // anywhere and the caller must place it, for example into a dialog.
        return (KozaDialogConsentBinding)inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_dialog_consent, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, rather than inflating a new one.
     */
    public static KozaDialogConsentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozaDialogConsentBinding bind(@NonNull View view, @Nullable Object component) {
        return (KozaDialogConsentBinding)bind(component, view, com.jalvibex.designkoza.R.layout.koza_dialog_consent);
    }
}
