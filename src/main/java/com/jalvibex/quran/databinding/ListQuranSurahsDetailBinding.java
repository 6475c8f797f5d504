/*
 * Binds the list_quran_surahs_detail layout, whose LinearLayout root carries four required text
 * views. The inflate overloads create the tree and defer to bind. bind casts the root for
 * rootLayout first, then looks up the text views in a fixed order and throws on the first one that
 * is absent. Instances hold only final references to the tree they were built from.
 */
package com.jalvibex.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.quran.R;

public final class ListQuranSurahsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPage;

  private ListQuranSurahsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtCount, @NonNull TextView txtIndex,
      @NonNull TextView txtName, @NonNull TextView txtPage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtCount = txtCount;
    this.txtIndex = txtIndex;
    this.txtName = txtName;
    this.txtPage = txtPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuranSurahsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container; the caller
    // attaches the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuranSurahsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_quran_surahs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuranSurahsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root of the wrong type raises
      // ClassCastException even when every text view exists.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_index;
      TextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_page;
      TextView txtPage = ViewBindings.findChildViewById(rootView, id);
      if (txtPage == null) {
        break missingId;
      }

      return new ListQuranSurahsDetailBinding((LinearLayout) rootView, rootLayout, txtCount,
          txtIndex, txtName, txtPage);
    }
    // Reached only through a break, with id naming the first failed lookup in the order txt_count,
    // txt_index, txt_name, txt_page. A tree missing both txt_name and txt_page reports txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
