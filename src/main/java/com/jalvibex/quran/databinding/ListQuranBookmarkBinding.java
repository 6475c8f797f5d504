/*
 * Binds the list_quran_bookmark layout: two ImageViews (deleteImageV, img_bookmark) and three
 * TextViews (txtAyahIndex, txtSurahInfo, txtSurahName) under a LinearLayout root. inflate creates
 * the tree and delegates to bind. bind looks the five children up in that order and only then
 * builds the holder through the private constructor. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package com.jalvibex.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.quran.R;

public final class ListQuranBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImageV;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtAyahIndex;

  @NonNull
  public final TextView txtSurahInfo;

  @NonNull
  public final TextView txtSurahName;

  /**
   * Arguments arrive already checked by bind; rootView and rootLayout refer to one view.
   */
  private ListQuranBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImageV, @NonNull ImageView imgBookmark,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtAyahIndex,
      @NonNull TextView txtSurahInfo, @NonNull TextView txtSurahName) {
    this.rootView = rootView;
    this.deleteImageV = deleteImageV;
    this.imgBookmark = imgBookmark;
    this.rootLayout = rootLayout;
    this.txtAyahIndex = txtAyahIndex;
    this.txtSurahInfo = txtSurahInfo;
    this.txtSurahName = txtSurahName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuranBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuranBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets parent shape the layout params, but the returned
    // view stays the layout root. addView then attaches it only if asked, and needs a non-null
    // parent to do so.
    View root = inflater.inflate(R.layout.list_quran_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuranBookmarkBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with both ImageViews absent, deleteImageV is reported
      // and img_bookmark is never searched.
      id = R.id.deleteImageV;
      ImageView deleteImageV = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageV == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type passes the two ImageView checks,
      // then throws ClassCastException, leaving the TextViews unchecked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtAyahIndex;
      TextView txtAyahIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtAyahIndex == null) {
        break missingId;
      }

      id = R.id.txtSurahInfo;
      TextView txtSurahInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSurahInfo == null) {
        break missingId;
      }

      id = R.id.txtSurahName;
      TextView txtSurahName = ViewBindings.findChildViewById(rootView, id);
      if (txtSurahName == null) {
        break missingId;
      }

      return new ListQuranBookmarkBinding((LinearLayout) rootView, deleteImageV, imgBookmark,
          rootLayout, txtAyahIndex, txtSurahInfo, txtSurahName);
    }
    // Converts the int id left by the break into its resource name, so the exception message reads
    // as a name such as txtSurahInfo rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
