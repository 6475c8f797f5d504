/*
 * Gives typed access to the fragment_quran_translate layout: its LinearLayout root and the
 * RecyclerView with id recyclerViewTranslate. The inflate overloads inflate the layout and pass
 * the root to bind. bind checks for the RecyclerView and builds a holder whose fields are all
 * final.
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

import com.jalvibex.quran.R;

public final class FragmentQuranTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTranslate;

  @NonNull
  public final LinearLayout rootLayout;

  private FragmentQuranTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewTranslate, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.recyclerViewTranslate = recyclerViewTranslate;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root, then added to parent
    // only on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_quran_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranTranslateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a jump target: a failed lookup breaks out with id set to the missing
    // view's id, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.recyclerViewTranslate;
      RecyclerView recyclerViewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTranslate == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentQuranTranslateBinding((LinearLayout) rootView, recyclerViewTranslate,
          rootLayout);
    }
    // Reached only through the break, so the message always names recyclerViewTranslate, by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
