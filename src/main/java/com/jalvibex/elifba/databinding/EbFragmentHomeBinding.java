/*
 * Binds the eb_fragment_home layout, whose LinearLayout root contains three ImageViews, three
 * RelativeLayout text areas and two LinearLayout arrow areas. The static inflate pair and bind are
 * the only ways to get an instance: inflate creates the tree, and bind finds each of the eight
 * children by id and then calls the private constructor. If a child is missing, bind stops at the
 * first one in its lookup order and throws, so no partly filled holder is ever returned.
 */
package com.jalvibex.elifba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

/**
 * The fields are public and final, set once in the constructor, and point into the root's view
 * tree.
 */
public final class EbFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout harakatArrowLayout;

  @NonNull
  public final RelativeLayout harakatTextLayout;

  @NonNull
  public final ImageView imgBtnHarakat;

  @NonNull
  public final ImageView imgBtnLetter;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RelativeLayout letterTextLayout;

  @NonNull
  public final LinearLayout locationArrowLayout;

  @NonNull
  public final RelativeLayout locationTextLayout;

  /**
   * The parameter order must match what bind passes: rootView first, then the eight views in
   * exactly this order.
   */
  private EbFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout harakatArrowLayout, @NonNull RelativeLayout harakatTextLayout,
      @NonNull ImageView imgBtnHarakat, @NonNull ImageView imgBtnLetter,
      @NonNull ImageView imgLocation, @NonNull RelativeLayout letterTextLayout,
      @NonNull LinearLayout locationArrowLayout, @NonNull RelativeLayout locationTextLayout) {
    this.rootView = rootView;
    this.harakatArrowLayout = harakatArrowLayout;
    this.harakatTextLayout = harakatTextLayout;
    this.imgBtnHarakat = imgBtnHarakat;
    this.imgBtnLetter = imgBtnLetter;
    this.imgLocation = imgLocation;
    this.letterTextLayout = letterTextLayout;
    this.locationArrowLayout = locationArrowLayout;
    this.locationTextLayout = locationTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the inflater returns this layout's root instead of parent. A
    // true attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.eb_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in a row share one exit, and id is reassigned before each. After a break, id
    // names the view that was absent: for example, letterTextLayout if the first five lookups
    // succeed and the sixth fails.
    missingId: {
      id = R.id.harakatArrowLayout;
      LinearLayout harakatArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (harakatArrowLayout == null) {
        break missingId;
      }

      id = R.id.harakatTextLayout;
      RelativeLayout harakatTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (harakatTextLayout == null) {
        break missingId;
      }

      id = R.id.imgBtnHarakat;
      ImageView imgBtnHarakat = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnHarakat == null) {
        break missingId;
      }

      id = R.id.imgBtnLetter;
      ImageView imgBtnLetter = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnLetter == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.letterTextLayout;
      RelativeLayout letterTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (letterTextLayout == null) {
        break missingId;
      }

      id = R.id.locationArrowLayout;
      LinearLayout locationArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationArrowLayout == null) {
        break missingId;
      }

      id = R.id.locationTextLayout;
      RelativeLayout locationTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTextLayout == null) {
        break missingId;
      }

      return new EbFragmentHomeBinding((LinearLayout) rootView, harakatArrowLayout,
          harakatTextLayout, imgBtnHarakat, imgBtnLetter, imgLocation, letterTextLayout,
          locationArrowLayout, locationTextLayout);
    }
    // The exception message combines the fixed prefix with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
