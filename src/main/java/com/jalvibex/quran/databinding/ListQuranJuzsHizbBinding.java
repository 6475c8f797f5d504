/*
 * Binds the list_quran_juzs_hizb layout: the TextViews txtHizbIndex, txtPage, txtSurahInfo and
 * txtSurahVerse plus the LinearLayout txtHizbIndexLayout, under a LinearLayout root. inflate
 * builds the tree and calls bind. bind casts the root first, then finds the five children by id,
 * and builds the holder only when all five exist.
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

public final class ListQuranJuzsHizbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtHizbIndex;

  @NonNull
  public final LinearLayout txtHizbIndexLayout;

  @NonNull
  public final TextView txtPage;

  @NonNull
  public final TextView txtSurahInfo;

  @NonNull
  public final TextView txtSurahVerse;

  /**
   * Private, so every instance comes from bind with all seven arguments non-null; rootView and
   * rootLayout are the same view.
   */
  private ListQuranJuzsHizbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView txtHizbIndex, @NonNull LinearLayout txtHizbIndexLayout,
      @NonNull TextView txtPage, @NonNull TextView txtSurahInfo, @NonNull TextView txtSurahVerse) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtHizbIndex = txtHizbIndex;
    this.txtHizbIndexLayout = txtHizbIndexLayout;
    this.txtPage = txtPage;
    this.txtSurahInfo = txtSurahInfo;
    this.txtSurahVerse = txtSurahVerse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuranJuzsHizbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuranJuzsHizbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root. addView attaches it only when
    // attachToParent is true, and throws NullPointerException if parent is then null.
    View root = inflater.inflate(R.layout.list_quran_juzs_hizb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuranJuzsHizbBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtHizbIndex;
      TextView txtHizbIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtHizbIndex == null) {
        break missingId;
      }

      id = R.id.txtHizbIndexLayout;
      // The result is assigned to a LinearLayout, so a view of another type under this id makes
      // bind throw ClassCastException rather than report it missing.
      LinearLayout txtHizbIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtHizbIndexLayout == null) {
        break missingId;
      }

      id = R.id.txtPage;
      TextView txtPage = ViewBindings.findChildViewById(rootView, id);
      if (txtPage == null) {
        break missingId;
      }

      id = R.id.txtSurahInfo;
      TextView txtSurahInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSurahInfo == null) {
        break missingId;
      }

      id = R.id.txtSurahVerse;
      TextView txtSurahVerse = ViewBindings.findChildViewById(rootView, id);
      if (txtSurahVerse == null) {
        break missingId;
      }

      return new ListQuranJuzsHizbBinding((LinearLayout) rootView, rootLayout, txtHizbIndex,
          txtHizbIndexLayout, txtPage, txtSurahInfo, txtSurahVerse);
    }
    // For example, with txtHizbIndex and txtHizbIndexLayout present but txtPage absent, id is
    // R.id.txtPage here. The exception names txtPage, and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
