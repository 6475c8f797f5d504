/*
 * Wraps the eb_fragment_diacritic_list layout, a LinearLayout root holding one RecyclerView, so
 * callers get that list as a typed field. The inflate overloads build the view tree and delegate
 * to bind, which checks that the RecyclerView exists before it constructs the holder.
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

public final class EbFragmentDiacriticListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDiacritic;

  private EbFragmentDiacriticListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewDiacritic) {
    this.rootView = rootView;
    this.recyclerViewDiacritic = recyclerViewDiacritic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentDiacriticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentDiacriticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the inflated root itself, which
    // bind needs. Attaching is done by hand on the next lines and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.eb_fragment_diacritic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentDiacriticListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewDiacritic;
      RecyclerView recyclerViewDiacritic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDiacritic == null) {
        break missingId;
      }

      return new EbFragmentDiacriticListBinding((LinearLayout) rootView, recyclerViewDiacritic);
    }
    // When the RecyclerView is absent, id still holds its resource id, and that id is turned into
    // a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
