/*
 * Binds the eb_fragment_letter_page layout: a LinearLayout root plus eight required children,
 * among them three ImageViews, two TextViews and the descLayout, imgLayout and volumeLayout
 * containers. Both inflate overloads finish through bind, which finds every child by id under the
 * root, in a fixed order, before the private constructor stores them in final public fields. Once
 * built, the holder never changes, and getRoot returns the same root that was passed to bind.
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

public final class EbFragmentLetterPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView imgLetter;

  @NonNull
  public final ImageView imgLetterBg;

  @NonNull
  public final ImageView imgLetterDescBg;

  @NonNull
  public final TextView txtPronunciation;

  @NonNull
  public final TextView txtTranscription;

  @NonNull
  public final LinearLayout volumeLayout;

  private EbFragmentLetterPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout descLayout, @NonNull LinearLayout imgLayout,
      @NonNull ImageView imgLetter, @NonNull ImageView imgLetterBg,
      @NonNull ImageView imgLetterDescBg, @NonNull TextView txtPronunciation,
      @NonNull TextView txtTranscription, @NonNull LinearLayout volumeLayout) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.imgLayout = imgLayout;
    this.imgLetter = imgLetter;
    this.imgLetterBg = imgLetterBg;
    this.imgLetterDescBg = imgLetterDescBg;
    this.txtPronunciation = txtPronunciation;
    this.txtTranscription = txtTranscription;
    this.volumeLayout = volumeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentLetterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentLetterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eb_fragment_letter_page, parent, false);
    // Attachment is done here, after inflating with attachToRoot false, so the inflater still
    // returns the layout root rather than the parent. The parent must be non-null when this flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentLetterPageBinding bind(@NonNull View rootView) {
    // The first missing required child view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order; if descLayout and volumeLayout were both absent, only
      // descLayout would be named in the exception.
      RelativeLayout descLayout = ViewBindings.findChildViewById(rootView, R.id.descLayout);
      if (descLayout == null) {
        id = R.id.descLayout;
        break missingId;
      }
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, R.id.imgLayout);
      if (imgLayout == null) {
        id = R.id.imgLayout;
        break missingId;
      }
      ImageView imgLetter = ViewBindings.findChildViewById(rootView, R.id.imgLetter);
      if (imgLetter == null) {
        id = R.id.imgLetter;
        break missingId;
      }
      ImageView imgLetterBg = ViewBindings.findChildViewById(rootView, R.id.imgLetterBg);
      if (imgLetterBg == null) {
        id = R.id.imgLetterBg;
        break missingId;
      }
      ImageView imgLetterDescBg = ViewBindings.findChildViewById(rootView, R.id.imgLetterDescBg);
      if (imgLetterDescBg == null) {
        id = R.id.imgLetterDescBg;
        break missingId;
      }
      TextView txtPronunciation = ViewBindings.findChildViewById(rootView, R.id.txtPronunciation);
      if (txtPronunciation == null) {
        id = R.id.txtPronunciation;
        break missingId;
      }
      TextView txtTranscription = ViewBindings.findChildViewById(rootView, R.id.txtTranscription);
      if (txtTranscription == null) {
        id = R.id.txtTranscription;
        break missingId;
      }
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, R.id.volumeLayout);
      if (volumeLayout == null) {
        id = R.id.volumeLayout;
        break missingId;
      }
      // Every local here is non-null, since each failed lookup has already left the block; the
      // cast needs the root to be a LinearLayout.
      return new EbFragmentLetterPageBinding((LinearLayout) rootView, descLayout, imgLayout,
          imgLetter, imgLetterBg, imgLetterDescBg, txtPronunciation, txtTranscription,
          volumeLayout);
    }
    // Reached only through a break, so id always holds the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
