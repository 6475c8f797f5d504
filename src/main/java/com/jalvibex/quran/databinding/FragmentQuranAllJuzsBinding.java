/*
 * Wraps the fragment_quran_all_juzs layout, whose RelativeLayout root holds a progress-bar
 * container and the juz list. inflate builds the tree and passes it to bind. bind checks
 * progressBarLayout and then recyclerViewJuz, and fails on the first one absent. Once built, the
 * holder keeps all three views in final fields.
 */
package com.jalvibex.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

public final class FragmentQuranAllJuzsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RecyclerView recyclerViewJuz;

  private FragmentQuranAllJuzsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout progressBarLayout, @NonNull RecyclerView recyclerViewJuz) {
    this.rootView = rootView;
    this.progressBarLayout = progressBarLayout;
    this.recyclerViewJuz = recyclerViewJuz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranAllJuzsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranAllJuzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the container's layout params. The false
    // defers attaching to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_quran_all_juzs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranAllJuzsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are missing, the message names
      // progressBarLayout.
      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewJuz;
      RecyclerView recyclerViewJuz = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJuz == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; anything else throws
      // ClassCastException before a holder exists.
      return new FragmentQuranAllJuzsBinding((RelativeLayout) rootView, progressBarLayout,
          recyclerViewJuz);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
