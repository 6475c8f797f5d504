/*
 * Wraps the eb_fragment_vowel_list layout, a LinearLayout root holding one RecyclerView with id
 * recyclerViewVowel. inflate builds the tree and delegates to bind, which also serves views
 * inflated elsewhere. bind locates the list under the root and returns a holder whose fields never
 * change.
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

public final class EbFragmentVowelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVowel;

  private EbFragmentVowelListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewVowel) {
    this.rootView = rootView;
    this.recyclerViewVowel = recyclerViewVowel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentVowelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentVowelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the
    // container's type without adding the root to it.
    View root = inflater.inflate(R.layout.eb_fragment_vowel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentVowelListBinding bind(@NonNull View rootView) {
    // A missing required child view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      RecyclerView recyclerViewVowel = ViewBindings.findChildViewById(rootView, R.id.recyclerViewVowel);
      if (recyclerViewVowel == null) {
        id = R.id.recyclerViewVowel;
        break missingId;
      }

      // Only reached with a non-null recyclerViewVowel; the root must be a LinearLayout or this
      // cast throws.
      return new EbFragmentVowelListBinding((LinearLayout) rootView, recyclerViewVowel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
