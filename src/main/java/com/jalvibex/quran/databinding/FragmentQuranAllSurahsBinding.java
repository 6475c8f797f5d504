/*
 * Wraps the fragment_quran_all_surahs layout, a LinearLayout root holding a single list. inflate
 * builds the views, and bind checks that the list is present before pairing it with the root. The
 * list field is therefore never null in any holder that exists.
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

public final class FragmentQuranAllSurahsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list carries the id recyclerViewJuz, the same R.id constant the juz layout uses. Each bind
   * searches only under its own root, so the two do not collide.
   */
  @NonNull
  public final RecyclerView recyclerViewJuz;

  private FragmentQuranAllSurahsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewJuz) {
    this.rootView = rootView;
    this.recyclerViewJuz = recyclerViewJuz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranAllSurahsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a container; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranAllSurahsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false leaves attaching to the addView call below, which throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quran_all_surahs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranAllSurahsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerViewJuz;
      // With one required child, every failure message from this bind names recyclerViewJuz.
      RecyclerView recyclerViewJuz = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJuz == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // NullPointerException path.
      return new FragmentQuranAllSurahsBinding((LinearLayout) rootView, recyclerViewJuz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
