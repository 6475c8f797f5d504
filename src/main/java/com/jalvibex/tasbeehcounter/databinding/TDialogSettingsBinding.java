/*
 * Exposes the widgets of the t_dialog_settings layout: two text fields, three checkboxes and a
 * save card. All inflate and bind overloads reach inflateInternal or bind with
 * R.layout.t_dialog_settings. The default DataBindingUtil component is used when none is passed.
 * The subclass finds the six views and passes them to the constructor in its fixed order. Callers
 * read the user's entries straight from these fields, since the binding itself holds no values.
 */
package com.jalvibex.tasbeehcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.qaza2.R;

/**
 * Binding for t_dialog_settings: target, name and the stop/vibrate/sound checkboxes.
 */
public abstract class TDialogSettingsBinding extends ViewDataBinding {
    /**
     * Save card, found through btn_save_settings.
     */
    @NonNull
    public final CardView btnSaveSettings;

    /**
     * Checkbox from the checkbox_1 id; the fields ending in 2 and 3 come from checkbox_2 and
     * checkbox_3 the same way.
     */
    @NonNull
    public final CheckBox checkbox1;

    @NonNull
    public final CheckBox checkbox2;

    @NonNull
    public final CheckBox checkbox3;

    /**
     * Text field from edittext_counter_name.
     */
    @NonNull
    public final EditText edittextCounterName;

    /**
     * Text field from edittext_target; any text it holds must be read and parsed by the caller.
     */
    @NonNull
    public final EditText edittextTarget;

    /**
     * Parameters run save card, three checkboxes, name field, target field, and the subclass must
     * supply the views in exactly this order.
     */
    protected TDialogSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView btnSaveSettings, CheckBox checkbox1, CheckBox checkbox2, CheckBox checkbox3, EditText edittextCounterName, EditText edittextTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveSettings = btnSaveSettings;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.edittextCounterName = edittextCounterName;
        this.edittextTarget = edittextTarget;
    }

    @NonNull
    public static TDialogSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the full form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TDialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TDialogSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return (TDialogSettingsBinding) inflateInternal(inflater, R.layout.t_dialog_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TDialogSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view tree for the caller to place.
        return (TDialogSettingsBinding) inflateInternal(inflater, R.layout.t_dialog_settings, null, false, component);
    }

    public static TDialogSettingsBinding bind(@NonNull View view) {
        // Binds an already inflated instance of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TDialogSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (TDialogSettingsBinding) bind(component, view, R.layout.t_dialog_settings);
    }
}
