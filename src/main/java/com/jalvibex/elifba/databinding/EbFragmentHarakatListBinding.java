/*
 * Gives typed access to the single RecyclerView inside the eb_fragment_harakat_list layout, whose
 * root is a LinearLayout. The one-argument inflate forwards to the three-argument one. That
 * overload inflates the layout, attaches it if asked, and then calls bind to check the id and
 * build the holder.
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

import com.jalvibex.qaza2.R;

public final class EbFragmentHarakatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHarakat;

  private EbFragmentHarakatListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewHarakat) {
    this.rootView = rootView;
    this.recyclerViewHarakat = recyclerViewHarakat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentHarakatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentHarakatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eb_fragment_harakat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentHarakatListBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the labeled block has a single exit: a missing
    // recyclerViewHarakat breaks out with id set to its resource id.
    missingId: {
      id = R.id.recyclerViewHarakat;
      RecyclerView recyclerViewHarakat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHarakat == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of any
      // other type.
      return new EbFragmentHarakatListBinding((LinearLayout) rootView, recyclerViewHarakat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
