/*
 * Gives typed access to the views of the eb_list_vowel layout: six children found by id, including
 * a ConstraintLayout and two ImageViews whose names end in Btn. It also holds the root
 * LinearLayout, stored as rootLayout too. The inflate overloads build the tree and call bind,
 * which resolves and checks every child before constructing the object. Any absent child stops
 * construction with a NullPointerException naming that view.
 */
package com.jalvibex.elifba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.elifba.R;

public final class EbListVowelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowBtn;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView imgVowel;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView soundBtn;

  @NonNull
  public final TextView txtPronunciation;

  @NonNull
  public final ConstraintLayout vowelLayout;

  private EbListVowelBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowBtn,
      @NonNull LinearLayout imgLayout, @NonNull ImageView imgVowel,
      @NonNull LinearLayout rootLayout, @NonNull ImageView soundBtn,
      @NonNull TextView txtPronunciation, @NonNull ConstraintLayout vowelLayout) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
    this.imgLayout = imgLayout;
    this.imgVowel = imgVowel;
    this.rootLayout = rootLayout;
    this.soundBtn = soundBtn;
    this.txtPronunciation = txtPronunciation;
    this.vowelLayout = vowelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbListVowelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbListVowelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below is used instead, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.eb_list_vowel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbListVowelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Failure is signalled by break, so every missing-view path shares the single throw after this
    // block.
    missingId: {
      id = R.id.arrowBtn;
      ImageView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.imgVowel;
      ImageView imgVowel = ViewBindings.findChildViewById(rootView, id);
      if (imgVowel == null) {
        break missingId;
      }

      // Cast before soundBtn, txtPronunciation and vowelLayout are checked, so a root of the wrong
      // type fails with ClassCastException even if those views are absent.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.soundBtn;
      ImageView soundBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundBtn == null) {
        break missingId;
      }

      id = R.id.txtPronunciation;
      TextView txtPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (txtPronunciation == null) {
        break missingId;
      }

      id = R.id.vowelLayout;
      ConstraintLayout vowelLayout = ViewBindings.findChildViewById(rootView, id);
      if (vowelLayout == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object here.
      return new EbListVowelBinding((LinearLayout) rootView, arrowBtn, imgLayout, imgVowel,
          rootLayout, soundBtn, txtPronunciation, vowelLayout);
    }
    // For example, with only vowelLayout absent, every earlier lookup succeeds, id ends as
    // R.id.vowelLayout and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
