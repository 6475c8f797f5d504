/*
 * Gives typed access to the views of the eb_fragment_vowel_summary layout: a root LinearLayout
 * plus seven children found by id. Both inflate overloads end in bind, and bind can also be called
 * directly on a view built elsewhere. bind resolves every child before the constructor runs, so a
 * built instance never holds a null field. When any child is absent, bind throws instead of
 * returning a partial object.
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

import com.jalvibex.elifba.R;

public final class EbFragmentVowelSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExamples;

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

  private EbFragmentVowelSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnExamples,
      @NonNull RelativeLayout descLayout, @NonNull ImageView imgHarakat,
      @NonNull ImageView imgHarakatBg, @NonNull ImageView imgHarakatDescBg,
      @NonNull LinearLayout imgLayout, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnExamples = btnExamples;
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
  public static EbFragmentVowelSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentVowelSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout's own root rather than the parent,
    // while still using parent, when given, for layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.eb_fragment_vowel_summary, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentVowelSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one met is
    // reported.
    missingId: {
      id = R.id.btnExamples;
      Button btnExamples = ViewBindings.findChildViewById(rootView, id);
      if (btnExamples == null) {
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

      // All seven lookups succeeded, but the cast still throws ClassCastException if the root view
      // is not a LinearLayout.
      return new EbFragmentVowelSummaryBinding((LinearLayout) rootView, btnExamples, descLayout,
          imgHarakat, imgHarakatBg, imgHarakatDescBg, imgLayout, txtDescription);
    }
    // Reached only by a break: for example, if imgHarakat is absent, id still holds
    // R.id.imgHarakat and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
