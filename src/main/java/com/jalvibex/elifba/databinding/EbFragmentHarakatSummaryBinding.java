/*
 * Holds the views of eb_fragment_harakat_summary: a LinearLayout root with a letters button, a
 * description RelativeLayout, three ImageViews, an image LinearLayout and a description TextView.
 * It shares five of its ids with the harakat page binding, adds btnLetters and txtDescription, and
 * has no pronunciation or volume views. bind checks all seven children and builds the instance,
 * while inflate only inflates and delegates.
 */
package com.jalvibex.elifba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

public final class EbFragmentHarakatSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLetters;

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
  public final TextView txtDescription;

  /**
   * The constructor is private, so bind is the only way to get an instance.
   */
  private EbFragmentHarakatSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLetters, @NonNull RelativeLayout descLayout,
      @NonNull ImageView imgHarakat, @NonNull ImageView imgHarakatBg,
      @NonNull ImageView imgHarakatDescBg, @NonNull LinearLayout imgLayout,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnLetters = btnLetters;
    this.descLayout = descLayout;
    this.imgHarakat = imgHarakat;
    this.imgHarakatBg = imgHarakatBg;
    this.imgHarakatDescBg = imgHarakatDescBg;
    this.imgLayout = imgLayout;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentHarakatSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentHarakatSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is always the inflated layout's own root, because attach is passed as false. The
    // addView below does the attaching by hand and relies on parent not being null.
    View root = inflater.inflate(R.layout.eb_fragment_harakat_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentHarakatSummaryBinding bind(@NonNull View rootView) {
    int id;
    // btnLetters is checked first, so a layout missing both it and txtDescription reports
    // btnLetters.
    missingId: {
      id = R.id.btnLetters;
      Button btnLetters = ViewBindings.findChildViewById(rootView, id);
      if (btnLetters == null) {
        break missingId;
      }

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

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. The root cast requires the layout
      // root to be a LinearLayout.
      return new EbFragmentHarakatSummaryBinding((LinearLayout) rootView, btnLetters, descLayout,
          imgHarakat, imgHarakatBg, imgHarakatDescBg, imgLayout, txtDescription);
    }
    // getResourceName converts the failing id to its full resource name for the message. This
    // NullPointerException is the only way bind signals an incomplete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
