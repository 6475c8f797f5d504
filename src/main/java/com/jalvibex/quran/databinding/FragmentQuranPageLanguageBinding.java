/*
 * Binds fragment_quran_page_language, a RelativeLayout root holding the ayah list. inflate builds
 * the tree, and bind finds recyclerViewAyah under the root and casts the root for both root
 * fields. A missing list ends bind with a NullPointerException that names the id.
 */
package com.jalvibex.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

public final class FragmentQuranPageLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in every holder, because bind throws before construction when the lookup fails.
   */
  @NonNull
  public final RecyclerView recyclerViewAyah;

  /**
   * Holds the same object as rootView and getRoot, exposed publicly under the layout's id name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private FragmentQuranPageLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewAyah, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.recyclerViewAyah = recyclerViewAyah;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranPageLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranPageLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false leaves attaching to addView below, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_quran_page_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranPageLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerViewAyah;
      RecyclerView recyclerViewAyah = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAyah == null) {
        break missingId;
      }

      // The root itself holds the rootLayout id, so it is cast instead of found. A root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentQuranPageLanguageBinding((RelativeLayout) rootView, recyclerViewAyah,
          rootLayout);
    }
    // This is the only lookup, so the message always names recyclerViewAyah.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
