/*
 * Gives typed access to the list_quran_juzs layout: a LinearLayout juzLayout, a RecyclerView
 * recyclerViewHizb and the TextViews txtJuzIndex and txtPageIndex, all inside a LinearLayout root.
 * The inflate methods build the tree and call bind. bind finds the four children in that order and
 * constructs the holder only when all are present. The RecyclerView is only exposed here; this
 * class sets no adapter or layout manager on it.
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

public final class ListQuranJuzsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout juzLayout;

  @NonNull
  public final RecyclerView recyclerViewHizb;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtJuzIndex;

  @NonNull
  public final TextView txtPageIndex;

  /**
   * Private; bind is the only caller, and it passes the root as both rootView and rootLayout.
   */
  private ListQuranJuzsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout juzLayout,
      @NonNull RecyclerView recyclerViewHizb, @NonNull LinearLayout rootLayout,
      @NonNull TextView txtJuzIndex, @NonNull TextView txtPageIndex) {
    this.rootView = rootView;
    this.juzLayout = juzLayout;
    this.recyclerViewHizb = recyclerViewHizb;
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
  public static ListQuranJuzsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuranJuzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so this method returns the layout root, not parent.
    // Attaching follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_quran_juzs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuranJuzsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // If juzLayout and txtPageIndex are both missing, only juzLayout is reported, because it is
      // looked up first.
      id = R.id.juzLayout;
      LinearLayout juzLayout = ViewBindings.findChildViewById(rootView, id);
      if (juzLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewHizb;
      RecyclerView recyclerViewHizb = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHizb == null) {
        break missingId;
      }

      // Casting the root here means a root of another type throws ClassCastException after the
      // first two lookups have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtJuzIndex;
      TextView txtJuzIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtJuzIndex == null) {
        break missingId;
      }

      id = R.id.txtPageIndex;
      TextView txtPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtPageIndex == null) {
        break missingId;
      }

      return new ListQuranJuzsBinding((LinearLayout) rootView, juzLayout, recyclerViewHizb,
          rootLayout, txtJuzIndex, txtPageIndex);
    }
    // Only reached by a break, so id is one of the four child ids. Its resource name, not its
    // number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
