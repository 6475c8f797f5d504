/*
 * Wraps the eb_fragment_location_list layout, a LinearLayout root around one RecyclerView with id
 * recyclerViewLocation. The inflate overloads build the tree and pass it to bind, which is also
 * the entry point for an already inflated view. bind finds the list, then returns a holder that
 * never changes and whose getRoot gives back the same root.
 */
package com.jalvibex.elifba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.elifba.R;

public final class EbFragmentLocationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLocation;

  private EbFragmentLocationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLocation) {
    this.rootView = rootView;
    this.recyclerViewLocation = recyclerViewLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag leave the returned root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eb_fragment_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentLocationListBinding bind(@NonNull View rootView) {
    // A missing required child view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      RecyclerView recyclerViewLocation = ViewBindings.findChildViewById(rootView, R.id.recyclerViewLocation);
      if (recyclerViewLocation == null) {
        id = R.id.recyclerViewLocation;
        break missingId;
      }

      // Reached only when recyclerViewLocation was found; the root must itself be a LinearLayout
      // for this cast to succeed.
      return new EbFragmentLocationListBinding((LinearLayout) rootView, recyclerViewLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
