/*
 * Gives typed access to the ptr_list_calculation_method row: its root LinearLayout, a selection
 * icon and the method name text. inflate builds the row, and bind looks up imgSelected and then
 * txtCalculationMethodName, returning a binding or throwing an exception that names the first one
 * missing.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.prayertimesramadan.R;

public final class PtrListCalculationMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Same object as rootView, exposed under a public name; it comes from the root, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtCalculationMethodName;

  private PtrListCalculationMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelected, @NonNull LinearLayout rootLayout,
      @NonNull TextView txtCalculationMethodName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.rootLayout = rootLayout;
    this.txtCalculationMethodName = txtCalculationMethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrListCalculationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrListCalculationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching, when asked, is done by addView, so the
    // row's own root is what gets bound.
    View root = inflater.inflate(R.layout.ptr_list_calculation_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrListCalculationMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // Cast before txtCalculationMethodName is looked up, so a root of another type throws
      // ClassCastException rather than the missing-view error, even if that text view is also
      // absent.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtCalculationMethodName;
      TextView txtCalculationMethodName = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculationMethodName == null) {
        break missingId;
      }

      return new PtrListCalculationMethodBinding((LinearLayout) rootView, imgSelected, rootLayout,
          txtCalculationMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
