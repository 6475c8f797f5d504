/*
 * Holds typed references to the eb_fragment_letter_list layout: a LinearLayout root and the
 * RecyclerView with id recyclerViewLetter. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated view to bind. Both paths end in bind, which looks
 * up the child and builds a holder whose fields never change.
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

public final class EbFragmentLetterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLetter;

  private EbFragmentLetterListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLetter) {
    this.rootView = rootView;
    this.recyclerViewLetter = recyclerViewLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentLetterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentLetterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.eb_fragment_letter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentLetterListBinding bind(@NonNull View rootView) {
    // A missing required child view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      RecyclerView recyclerViewLetter = ViewBindings.findChildViewById(rootView, R.id.recyclerViewLetter);
      if (recyclerViewLetter == null) {
        id = R.id.recyclerViewLetter;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new EbFragmentLetterListBinding((LinearLayout) rootView, recyclerViewLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
