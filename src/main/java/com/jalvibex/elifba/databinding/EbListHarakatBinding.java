/*
 * Gives typed access to the views of the eb_list_harakat layout: five children found by id plus
 * the root LinearLayout, stored once under rootView and again as rootLayout. Callers create it
 * through inflate or by passing an existing view to bind. bind is the single place where views are
 * resolved and checked. A successful bind yields an object whose fields are all non-null and
 * final.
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

public final class EbListHarakatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final RelativeLayout harakatLayout;

  @NonNull
  public final ImageView imgHarakat;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtPronunciation;

  private EbListHarakatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout arrowLayout,
      @NonNull RelativeLayout harakatLayout, @NonNull ImageView imgHarakat,
      @NonNull LinearLayout imgLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView txtPronunciation) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.harakatLayout = harakatLayout;
    this.imgHarakat = imgHarakat;
    this.imgLayout = imgLayout;
    this.rootLayout = rootLayout;
    this.txtPronunciation = txtPronunciation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbListHarakatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is built without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbListHarakatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; if attachToParent is true the
    // root is added to parent next, which then must not be null.
    View root = inflater.inflate(R.layout.eb_list_harakat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbListHarakatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup writes its id before searching, so on any break the id of the failing view is
    // the last one written.
    missingId: {
      id = R.id.arrowLayout;
      LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.harakatLayout;
      RelativeLayout harakatLayout = ViewBindings.findChildViewById(rootView, id);
      if (harakatLayout == null) {
        break missingId;
      }

      id = R.id.imgHarakat;
      ImageView imgHarakat = ViewBindings.findChildViewById(rootView, id);
      if (imgHarakat == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a LinearLayout throws ClassCastException
      // here, before txtPronunciation is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtPronunciation;
      TextView txtPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (txtPronunciation == null) {
        break missingId;
      }

      return new EbListHarakatBinding((LinearLayout) rootView, arrowLayout, harakatLayout,
          imgHarakat, imgLayout, rootLayout, txtPronunciation);
    }
    // getResourceName turns the int id into a readable package:type/entry name so the exception
    // names the view, e.g. the id of harakatLayout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
