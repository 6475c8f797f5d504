/*
 * Gives typed access to the list_quran_translate layout: a LinearLayout root, an ImageView with
 * its LinearLayout container, and two text views. Inflation and binding are split, so an already
 * inflated tree can be bound directly. Both paths end in bind, which looks up four descendants by
 * id and reuses the root as rootLayout. It throws NullPointerException naming the first view that
 * is absent.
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

public final class ListQuranTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  /**
   * Looked up separately from imgDownload; bind only checks that each id exists somewhere under
   * the root, not how the two views are nested.
   */
  @NonNull
  public final LinearLayout imgDownloadLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtTranslateName;

  @NonNull
  public final TextView txtTranslateType;

  private ListQuranTranslateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDownload,
      @NonNull LinearLayout imgDownloadLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView txtTranslateName, @NonNull TextView txtTranslateType) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgDownloadLayout = imgDownloadLayout;
    this.rootLayout = rootLayout;
    this.txtTranslateName = txtTranslateName;
    this.txtTranslateType = txtTranslateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuranTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuranTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_quran_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuranTranslateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgDownloadLayout;
      LinearLayout imgDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadLayout == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself; it and rootView name one object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtTranslateName;
      TextView txtTranslateName = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslateName == null) {
        break missingId;
      }

      id = R.id.txtTranslateType;
      TextView txtTranslateType = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslateType == null) {
        break missingId;
      }

      return new ListQuranTranslateBinding((LinearLayout) rootView, imgDownload,
          imgDownloadLayout, rootLayout, txtTranslateName, txtTranslateType);
    }
    // For example, with imgDownload present but imgDownloadLayout absent, id equals
    // R.id.imgDownloadLayout at the break. getResourceName then turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
