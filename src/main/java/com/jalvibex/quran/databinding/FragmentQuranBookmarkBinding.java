/*
 * Binds the fragment_quran_bookmark layout, a LinearLayout root that holds the bookmark list.
 * inflate builds the tree, and bind finds recyclerViewBookmark under the root. If the list is
 * absent, bind throws a NullPointerException that names its id.
 */
package com.jalvibex.quran.databinding;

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

public final class FragmentQuranBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every holder, since bind throws before constructing one without it.
   */
  @NonNull
  public final RecyclerView recyclerViewBookmark;

  private FragmentQuranBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewBookmark) {
    this.rootView = rootView;
    this.recyclerViewBookmark = recyclerViewBookmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false defers attaching to addView below, so attachToParent set to true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_quran_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranBookmarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerViewBookmark;
      // This is the only required child, so every failure message from this bind names
      // recyclerViewBookmark.
      RecyclerView recyclerViewBookmark = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBookmark == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentQuranBookmarkBinding((LinearLayout) rootView, recyclerViewBookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
