/*
 * Gives typed access to the views of the eb_list_letter layout: eight children found by id, among
 * them a ConstraintLayout and two ImageViews, plus the root LinearLayout, also kept as rootLayout.
 * inflate builds the tree and passes it to bind, and bind may also be called on a view built
 * elsewhere. bind checks every child in a fixed order. It either returns a fully populated object
 * or throws for the first absent view.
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

public final class EbListLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView imgLetter;

  @NonNull
  public final ConstraintLayout letterLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView soundBtn;

  @NonNull
  public final TextView txtNameArabic;

  @NonNull
  public final TextView txtTranscription;

  private EbListLetterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout arrowLayout,
      @NonNull LinearLayout imgLayout, @NonNull ImageView imgLetter,
      @NonNull ConstraintLayout letterLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout rootLayout, @NonNull ImageView soundBtn,
      @NonNull TextView txtNameArabic, @NonNull TextView txtTranscription) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.imgLayout = imgLayout;
    this.imgLetter = imgLetter;
    this.letterLayout = letterLayout;
    this.linearLayout2 = linearLayout2;
    this.rootLayout = rootLayout;
    this.soundBtn = soundBtn;
    this.txtNameArabic = txtNameArabic;
    this.txtTranscription = txtTranscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as rootLayout; the override narrows the return type from View to
    // LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static EbListLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbListLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout's root; attaching,
    // when asked, is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.eb_list_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbListLetterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Order matters only for the message: a layout lacking both imgLetter and soundBtn reports
    // imgLetter, the earlier lookup.
    missingId: {
      id = R.id.arrowLayout;
      LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.imgLetter;
      ImageView imgLetter = ViewBindings.findChildViewById(rootView, id);
      if (imgLetter == null) {
        break missingId;
      }

      id = R.id.letterLayout;
      // findChildViewById is generic, so the result is assigned straight to ConstraintLayout; a
      // view with this id of another type would throw ClassCastException here.
      ConstraintLayout letterLayout = ViewBindings.findChildViewById(rootView, id);
      if (letterLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // rootLayout needs no null check because it is the root view itself; only this cast can
      // fail, with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.soundBtn;
      ImageView soundBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundBtn == null) {
        break missingId;
      }

      id = R.id.txtNameArabic;
      TextView txtNameArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtNameArabic == null) {
        break missingId;
      }

      id = R.id.txtTranscription;
      TextView txtTranscription = ViewBindings.findChildViewById(rootView, id);
      if (txtTranscription == null) {
        break missingId;
      }

      return new EbListLetterBinding((LinearLayout) rootView, arrowLayout, imgLayout, imgLetter,
          letterLayout, linearLayout2, rootLayout, soundBtn, txtNameArabic, txtTranscription);
    }
    // Builds the message from the id left in id, e.g. the resource name of txtTranscription when
    // only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
