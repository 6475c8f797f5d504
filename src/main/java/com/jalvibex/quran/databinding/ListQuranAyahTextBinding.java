/*
 * Holds typed references to the list_quran_ayah_text layout: the LinearLayout root and the
 * TextViews txtAyah, txtAyahArabic and txtSuranAndAyahIndex. inflate produces the view tree, and
 * bind finds each TextView by id. bind returns an instance only when all three exist, so callers
 * never have to null-check the public fields.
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

public final class ListQuranAyahTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtAyah;

  @NonNull
  public final TextView txtAyahArabic;

  @NonNull
  public final TextView txtSuranAndAyahIndex;

  /**
   * bind passes one view as both rootView and rootLayout, so the two fields always refer to the
   * same object.
   */
  private ListQuranAyahTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView txtAyah, @NonNull TextView txtAyahArabic,
      @NonNull TextView txtSuranAndAyahIndex) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtAyah = txtAyah;
    this.txtAyahArabic = txtAyahArabic;
    this.txtSuranAndAyahIndex = txtSuranAndAyahIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuranAyahTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuranAyahTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. Adding it to parent is a
    // separate step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.list_quran_ayah_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuranAyahTextBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-LinearLayout root throws ClassCastException
      // before any TextView id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtAyah;
      TextView txtAyah = ViewBindings.findChildViewById(rootView, id);
      if (txtAyah == null) {
        break missingId;
      }

      id = R.id.txtAyahArabic;
      TextView txtAyahArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtAyahArabic == null) {
        break missingId;
      }

      id = R.id.txtSuranAndAyahIndex;
      TextView txtSuranAndAyahIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtSuranAndAyahIndex == null) {
        break missingId;
      }

      return new ListQuranAyahTextBinding((LinearLayout) rootView, rootLayout, txtAyah,
          txtAyahArabic, txtSuranAndAyahIndex);
    }
    // For example, if txtAyah exists but txtAyahArabic does not, the break leaves id at
    // R.id.txtAyahArabic and txtSuranAndAyahIndex is never searched. The message then carries that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
