/*
 * Binds the eb_fragment_vowel_page layout: a LinearLayout root with seven required children. These
 * are the imgHarakatBg, imgHarakatDescBg and imgVowel ImageViews, the txtPronunciation TextView,
 * and the descLayout, imgLayout and volumeLayout containers. Both inflate overloads end in bind,
 * which resolves each child by id in a fixed order and passes them to the private constructor, so
 * a holder exists only when every child was found. Its fields are final and public, and getRoot
 * returns the root that was bound.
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

import com.jalvibex.elifba.R;

public final class EbFragmentVowelPageBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the root view; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final ImageView imgHarakatBg;

  @NonNull
  public final ImageView imgHarakatDescBg;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView imgVowel;

  @NonNull
  public final TextView txtPronunciation;

  @NonNull
  public final LinearLayout volumeLayout;

  private EbFragmentVowelPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout descLayout, @NonNull ImageView imgHarakatBg,
      @NonNull ImageView imgHarakatDescBg, @NonNull LinearLayout imgLayout,
      @NonNull ImageView imgVowel, @NonNull TextView txtPronunciation,
      @NonNull LinearLayout volumeLayout) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.imgHarakatBg = imgHarakatBg;
    this.imgHarakatDescBg = imgHarakatDescBg;
    this.imgLayout = imgLayout;
    this.imgVowel = imgVowel;
    this.txtPronunciation = txtPronunciation;
    this.volumeLayout = volumeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentVowelPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentVowelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eb_fragment_vowel_page, parent, false);
    // The inflater never attaches, so it returns the layout root; attaching here with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentVowelPageBinding bind(@NonNull View rootView) {
    // The first missing required child view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      RelativeLayout descLayout = ViewBindings.findChildViewById(rootView, R.id.descLayout);
      if (descLayout == null) {
        id = R.id.descLayout;
        break missingId;
      }
      // imgHarakatBg and imgHarakatDescBg are checked before imgVowel; when several views are
      // absent, the earliest in this sequence is the one named.
      ImageView imgHarakatBg = ViewBindings.findChildViewById(rootView, R.id.imgHarakatBg);
      if (imgHarakatBg == null) {
        id = R.id.imgHarakatBg;
        break missingId;
      }
      ImageView imgHarakatDescBg = ViewBindings.findChildViewById(rootView, R.id.imgHarakatDescBg);
      if (imgHarakatDescBg == null) {
        id = R.id.imgHarakatDescBg;
        break missingId;
      }
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, R.id.imgLayout);
      if (imgLayout == null) {
        id = R.id.imgLayout;
        break missingId;
      }
      ImageView imgVowel = ViewBindings.findChildViewById(rootView, R.id.imgVowel);
      if (imgVowel == null) {
        id = R.id.imgVowel;
        break missingId;
      }
      TextView txtPronunciation = ViewBindings.findChildViewById(rootView, R.id.txtPronunciation);
      if (txtPronunciation == null) {
        id = R.id.txtPronunciation;
        break missingId;
      }
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, R.id.volumeLayout);
      if (volumeLayout == null) {
        id = R.id.volumeLayout;
        break missingId;
      }
      // Each argument here is non-null because every failed lookup left the block; the root cast
      // requires a LinearLayout.
      return new EbFragmentVowelPageBinding((LinearLayout) rootView, descLayout, imgHarakatBg,
          imgHarakatDescBg, imgLayout, imgVowel, txtPronunciation, volumeLayout);
    }
    // Only a break lands here, so id is always set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
