/*
 * Binds fragment_quran_search: a LinearLayout root with a result list, a not-found panel and two
 * text views. inflate builds the tree, and bind resolves notFoundLayout, recyclerViewSearch,
 * txtNotFound and txtTitle in that order. bind builds the holder only when all four exist. The
 * first absent id is named in a NullPointerException, and later ids are not searched.
 */
package com.jalvibex.quran.databinding;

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

public final class FragmentQuranSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the list; a non-null field only means the view exists, not that it is
   * visible.
   */
  @NonNull
  public final LinearLayout notFoundLayout;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  /**
   * Like txtTitle, this is required, so a layout without this id makes bind throw.
   */
  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTitle;

  private FragmentQuranSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notFoundLayout, @NonNull RecyclerView recyclerViewSearch,
      @NonNull TextView txtNotFound, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.notFoundLayout = notFoundLayout;
    this.recyclerViewSearch = recyclerViewSearch;
    this.txtNotFound = txtNotFound;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a container; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, and addView below throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quran_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Checked first, so it is the id reported whenever it is absent, whatever else is missing.
      id = R.id.notFoundLayout;
      LinearLayout notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // This is the last lookup; passing it means all four views resolved.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root must be a LinearLayout.
      return new FragmentQuranSearchBinding((LinearLayout) rootView, notFoundLayout,
          recyclerViewSearch, txtNotFound, txtTitle);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
