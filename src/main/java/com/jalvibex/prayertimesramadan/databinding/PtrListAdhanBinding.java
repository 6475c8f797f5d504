/*
 * Gives typed access to the ptr_list_adhan row: its root LinearLayout, a selection icon and a name
 * text. inflate builds the row and passes it to bind, which looks up the two child ids and returns
 * a binding, or throws naming the first id it cannot find.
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

public final class PtrListAdhanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Points at the same object as rootView; bind takes it from the root itself instead of a lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtAdhanName;

  private PtrListAdhanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtAdhanName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.rootLayout = rootLayout;
    this.txtAdhanName = txtAdhanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrListAdhanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrListAdhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row, not parent; addView attaches it
    // afterwards when asked.
    View root = inflater.inflate(R.layout.ptr_list_adhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrListAdhanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout fails with
      // ClassCastException once imgSelected is found, before txtAdhanName is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtAdhanName;
      TextView txtAdhanName = ViewBindings.findChildViewById(rootView, id);
      if (txtAdhanName == null) {
        break missingId;
      }

      return new PtrListAdhanBinding((LinearLayout) rootView, imgSelected, rootLayout, txtAdhanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
