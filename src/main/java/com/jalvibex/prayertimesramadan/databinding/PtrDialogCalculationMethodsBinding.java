/*
 * Binds the calculation-methods dialog layout, rooted at a LinearLayout, to its OK text view, its
 * RecyclerView and the root. inflate inflates the layout and passes it to bind. bind checks each
 * child by id and throws when one is missing, so every field of a returned binding is set.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

public final class PtrDialogCalculationMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  private PtrDialogCalculationMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrDialogCalculationMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving layout params unset until the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrDialogCalculationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the dialog root, rather than the parent, is returned;
    // attaching happens manually.
    View root = inflater.inflate(R.layout.ptr_dialog_calculation_methods, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrDialogCalculationMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnOk is checked first and recyclerView second. Setting id before each search makes it name
    // the missing view after a break.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No search is needed because this is the root; a root other than a LinearLayout makes the
      // cast throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new PtrDialogCalculationMethodsBinding((LinearLayout) rootView, btnOk, recyclerView,
          rootLayout);
    }
    // Reached only on a break; the resource name of the id is put into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
