/*
 * Binds the Adhan dialog layout, rooted at a LinearLayout, to its cancel and OK text views, its
 * RecyclerView and the root. inflate inflates the layout and forwards to bind. bind looks up each
 * child by id and throws at the first missing one, so a returned instance always has every view
 * present.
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

public final class PtrDialogAdhanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  private PtrDialogAdhanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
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
  public static PtrDialogAdhanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrDialogAdhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the dialog root itself comes back; when requested, it is added
    // to the parent by hand below.
    View root = inflater.inflate(R.layout.ptr_dialog_adhan, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrDialogAdhanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run btnCancel, then btnOk, then recyclerView. id is updated before each search,
    // so after a break it names the missing view.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      // This is the root itself; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new PtrDialogAdhanBinding((LinearLayout) rootView, btnCancel, btnOk, recyclerView,
          rootLayout);
    }
    // Resolves the failing id to its resource name so the exception says which dialog view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
