/*
 * Gives typed access to the views of the eb_list_diacritic layout, whose root must be a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up five children by
 * id and builds the object, throwing as soon as one is absent. rootLayout is not looked up but
 * taken from the root, so it always refers to the same object as rootView.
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

public final class EbListDiacriticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final ImageView imgDiacritic;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final RelativeLayout vowelLayout;

  private EbListDiacriticBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout arrowLayout,
      @NonNull ImageView imgDiacritic, @NonNull LinearLayout imgLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtName,
      @NonNull RelativeLayout vowelLayout) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.imgDiacritic = imgDiacritic;
    this.imgLayout = imgLayout;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
    this.vowelLayout = vowelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbListDiacriticBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbListDiacriticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new layout root; the optional addView below
    // does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eb_list_diacritic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbListDiacriticBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup stores its id before searching, so whichever check breaks leaves the failing
    // view's id for the message below.
    missingId: {
      id = R.id.arrowLayout;
      LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.imgDiacritic;
      ImageView imgDiacritic = ViewBindings.findChildViewById(rootView, id);
      if (imgDiacritic == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      // This cast comes before any failure on txtName or vowelLayout, so a root that is not a
      // LinearLayout throws ClassCastException even if those views are missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.vowelLayout;
      RelativeLayout vowelLayout = ViewBindings.findChildViewById(rootView, id);
      if (vowelLayout == null) {
        break missingId;
      }

      return new EbListDiacriticBinding((LinearLayout) rootView, arrowLayout, imgDiacritic,
          imgLayout, rootLayout, txtName, vowelLayout);
    }
    // For example, with txtName and vowelLayout both absent, the break happens at txtName, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
