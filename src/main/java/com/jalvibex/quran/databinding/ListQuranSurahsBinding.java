/*
 * Holds typed references to the views of the list_quran_surahs layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes it to
 * bind; a caller that already holds an inflated tree can call bind directly. bind looks up four
 * required descendants by id, takes rootLayout from the root itself and builds an immutable
 * instance. getRoot returns the same view that bind received.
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

import com.jalvibex.quran.R;

public final class ListQuranSurahsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout juzLayout;

  @NonNull
  public final RecyclerView recyclerViewSurah;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from the root by a cast rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtJuzIndex;

  @NonNull
  public final TextView txtPageIndex;

  private ListQuranSurahsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout juzLayout, @NonNull RecyclerView recyclerViewSurah,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtJuzIndex,
      @NonNull TextView txtPageIndex) {
    this.rootView = rootView;
    this.juzLayout = juzLayout;
    this.recyclerViewSurah = recyclerViewSurah;
    this.rootLayout = rootLayout;
    this.txtJuzIndex = txtJuzIndex;
    this.txtPageIndex = txtPageIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuranSurahsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuranSurahsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent, and the returned view is the new root rather than parent. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.list_quran_surahs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuranSurahsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.juzLayout;
      LinearLayout juzLayout = ViewBindings.findChildViewById(rootView, id);
      if (juzLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewSurah;
      RecyclerView recyclerViewSurah = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSurah == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before the two text
      // view lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_juz_index;
      TextView txtJuzIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtJuzIndex == null) {
        break missingId;
      }

      id = R.id.txt_page_index;
      TextView txtPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtPageIndex == null) {
        break missingId;
      }

      return new ListQuranSurahsBinding((LinearLayout) rootView, juzLayout, recyclerViewSurah,
          rootLayout, txtJuzIndex, txtPageIndex);
    }
    // id still holds the lookup that failed. For example, if juzLayout is found but
    // recyclerViewSurah is not, the message carries the full resource name of recyclerViewSurah
    // rather than its raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
