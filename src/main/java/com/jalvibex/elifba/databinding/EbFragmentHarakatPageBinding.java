/*
 * Binds the eb_fragment_harakat_page layout. Its LinearLayout root contains a description
 * RelativeLayout, three ImageViews, an image LinearLayout, a pronunciation TextView and a volume
 * LinearLayout. bind resolves these seven children one by one and passes them to the private
 * constructor only when none is null. The inflate overloads just produce a root and call bind,
 * after which callers read the public final fields and reach the root through getRoot.
 */
package com.jalvibex.elifba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

public final class EbFragmentHarakatPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final ImageView imgHarakat;

  @NonNull
  public final ImageView imgHarakatBg;

  @NonNull
  public final ImageView imgHarakatDescBg;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final TextView txtPronunciation;

  @NonNull
  public final LinearLayout volumeLayout;

  private EbFragmentHarakatPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout descLayout, @NonNull ImageView imgHarakat,
      @NonNull ImageView imgHarakatBg, @NonNull ImageView imgHarakatDescBg,
      @NonNull LinearLayout imgLayout, @NonNull TextView txtPronunciation,
      @NonNull LinearLayout volumeLayout) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.imgHarakat = imgHarakat;
    this.imgHarakatBg = imgHarakatBg;
    this.imgHarakatDescBg = imgHarakatDescBg;
    this.imgLayout = imgLayout;
    this.txtPronunciation = txtPronunciation;
    this.volumeLayout = volumeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentHarakatPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentHarakatPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is the layout root. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.eb_fragment_harakat_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentHarakatPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it searches, so a break carries the id of the view that was
    // not found. For example, if descLayout and imgHarakat are both missing, only descLayout is
    // named.
    missingId: {
      id = R.id.descLayout;
      RelativeLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.imgHarakat;
      ImageView imgHarakat = ViewBindings.findChildViewById(rootView, id);
      if (imgHarakat == null) {
        break missingId;
      }

      id = R.id.imgHarakatBg;
      ImageView imgHarakatBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHarakatBg == null) {
        break missingId;
      }

      id = R.id.imgHarakatDescBg;
      ImageView imgHarakatDescBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHarakatDescBg == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.txtPronunciation;
      TextView txtPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (txtPronunciation == null) {
        break missingId;
      }

      id = R.id.volumeLayout;
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      return new EbFragmentHarakatPageBinding((LinearLayout) rootView, descLayout, imgHarakat,
          imgHarakatBg, imgHarakatDescBg, imgLayout, txtPronunciation, volumeLayout);
    }
    // The message joins a fixed prefix to the resource name that getResourceName returns for the
    // failing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
