/*
 * Binds the views of the settings screen layout: the root, seven RelativeLayout rows and four
 * TextViews, kept in final fields. Either inflate method inflates the layout and passes its root
 * to bind. bind checks each required id in turn and builds the holder only when all eleven are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.prayertimesramadan.R;

/**
 * Each instance holds fixed references to views inside one inflated tree and does no lookups after
 * bind.
 */
public final class PtrFragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adhanLayout;

  @NonNull
  public final RelativeLayout calculationMethodsLayout;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final RelativeLayout monthlyLayout;

  @NonNull
  public final RelativeLayout ramadanCalendarLayout;

  @NonNull
  public final RelativeLayout reminderLayout;

  @NonNull
  public final RelativeLayout sectLayout;

  @NonNull
  public final TextView txtAdhanName;

  @NonNull
  public final TextView txtCalculationMethodName;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtSectName;

  /**
   * Only bind calls this constructor, with non-null views. The argument order must match the call
   * in bind, because parameters of the same type would still compile if swapped.
   */
  private PtrFragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adhanLayout, @NonNull RelativeLayout calculationMethodsLayout,
      @NonNull RelativeLayout cityLayout, @NonNull RelativeLayout monthlyLayout,
      @NonNull RelativeLayout ramadanCalendarLayout, @NonNull RelativeLayout reminderLayout,
      @NonNull RelativeLayout sectLayout, @NonNull TextView txtAdhanName,
      @NonNull TextView txtCalculationMethodName, @NonNull TextView txtCityName,
      @NonNull TextView txtSectName) {
    this.rootView = rootView;
    this.adhanLayout = adhanLayout;
    this.calculationMethodsLayout = calculationMethodsLayout;
    this.cityLayout = cityLayout;
    this.monthlyLayout = monthlyLayout;
    this.ramadanCalendarLayout = ramadanCalendarLayout;
    this.reminderLayout = reminderLayout;
    this.sectLayout = sectLayout;
    this.txtAdhanName = txtAdhanName;
    this.txtCalculationMethodName = txtCalculationMethodName;
    this.txtCityName = txtCityName;
    this.txtSectName = txtSectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams until the view
   * is added somewhere.
   */
  @NonNull
  public static PtrFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot as false so that the layout's own root is returned, then adds it to
   * parent itself when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static PtrFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ptr_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in alphabetical order of id, storing each id before its lookup. If one is
   * not found, the break jumps to the code after the block with id still on that view.
   */
  @NonNull
  public static PtrFragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A successful pass returns from inside this block, so the lines after it run only through a
    // break.
    missingId: {
      id = R.id.adhanLayout;
      RelativeLayout adhanLayout = ViewBindings.findChildViewById(rootView, id);
      if (adhanLayout == null) {
        break missingId;
      }

      // Example: if adhanLayout is found but calculationMethodsLayout is not, id is
      // R.id.calculationMethodsLayout when the break happens. The exception then names that id,
      // and the remaining lookups are skipped.
      id = R.id.calculationMethodsLayout;
      RelativeLayout calculationMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculationMethodsLayout == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.monthlyLayout;
      RelativeLayout monthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLayout == null) {
        break missingId;
      }

      id = R.id.ramadanCalendarLayout;
      RelativeLayout ramadanCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ramadanCalendarLayout == null) {
        break missingId;
      }

      id = R.id.reminderLayout;
      RelativeLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.sectLayout;
      RelativeLayout sectLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectLayout == null) {
        break missingId;
      }

      id = R.id.txtAdhanName;
      TextView txtAdhanName = ViewBindings.findChildViewById(rootView, id);
      if (txtAdhanName == null) {
        break missingId;
      }

      id = R.id.txtCalculationMethodName;
      TextView txtCalculationMethodName = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculationMethodName == null) {
        break missingId;
      }

      id = R.id.txtCityName;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txtSectName;
      TextView txtSectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSectName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, since getRoot promises that
      // type.
      return new PtrFragmentSettingsBinding((LinearLayout) rootView, adhanLayout,
          calculationMethodsLayout, cityLayout, monthlyLayout, ramadanCalendarLayout,
          reminderLayout, sectLayout, txtAdhanName, txtCalculationMethodName, txtCityName,
          txtSectName);
    }
    // The id is turned into its package:type/entry name, so the error message shows the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
