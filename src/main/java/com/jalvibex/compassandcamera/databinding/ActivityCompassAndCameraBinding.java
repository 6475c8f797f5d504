/*
 * Typed view binding for the activity layout. Both inflate overloads create the view tree and hand
 * it to bind, which resolves the banner container, the fragment frame and the toolbar by id. bind
 * fails fast with an exception if any of them is absent. The binding holds these views as final
 * fields, so callers use them without repeated lookups, and getRoot returns the outer
 * LinearLayout.
 */
package com.jalvibex.compassandcamera.databinding;

import admost.sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompassAndCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBannerContainer;

  @NonNull
  public final FrameLayout compassAndCameraFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCompassAndCameraBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBannerContainer,
      @NonNull FrameLayout compassAndCameraFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomBannerContainer = bottomBannerContainer;
    this.compassAndCameraFragment = compassAndCameraFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassAndCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassAndCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(com.jalvibex.compassandcamera.R.layout.activity_compass_and_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassAndCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = com.jalvibex.compassandcamera.R.id.bottom_banner_container;
      LinearLayout bottomBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerContainer == null) {
        break missingId;
      }

      id = com.jalvibex.compassandcamera.R.id.compass_and_camera_fragment;
      FrameLayout compassAndCameraFragment = ViewBindings.findChildViewById(rootView, id);
      if (compassAndCameraFragment == null) {
        break missingId;
      }

      // Unlike the two ids above, the toolbar id is read from the R imported at the top of the
      // file rather than the module's fully qualified one.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCompassAndCameraBinding((LinearLayout) rootView, bottomBannerContainer,
          compassAndCameraFragment, toolbar);
    }
    // This is reached only through a break, so id still holds the id whose lookup returned null
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
