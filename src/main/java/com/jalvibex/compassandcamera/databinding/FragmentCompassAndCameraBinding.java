/*
 * Typed view binding for the compass/camera switcher fragment. bind looks up the child container,
 * the two tab icons, their labels and their clickable layouts, and stores them in final fields.
 * inflate always inflates unattached and then defers to bind, so both entry points go through the
 * same checks. A missing id aborts with a NullPointerException that names the first absent view,
 * checked in the order of the fields.
 */
package com.jalvibex.compassandcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.compassandcamera.R;

public final class FragmentCompassAndCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout compassCameraFragment;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgCompass;

  /**
   * This is the same object as rootView, exposed publicly under the layout's root id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout selectCameraLayout;

  @NonNull
  public final RelativeLayout selectCompassLayout;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtCompass;

  private FragmentCompassAndCameraBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout compassCameraFragment, @NonNull ImageView imgCamera,
      @NonNull ImageView imgCompass, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout selectCameraLayout, @NonNull RelativeLayout selectCompassLayout,
      @NonNull TextView txtCamera, @NonNull TextView txtCompass) {
    this.rootView = rootView;
    this.compassCameraFragment = compassCameraFragment;
    this.imgCamera = imgCamera;
    this.imgCompass = imgCompass;
    this.rootLayout = rootLayout;
    this.selectCameraLayout = selectCameraLayout;
    this.selectCompassLayout = selectCompassLayout;
    this.txtCamera = txtCamera;
    this.txtCompass = txtCompass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompassAndCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassAndCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view. Attachment happens below only if
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_compass_and_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassAndCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each lookup overwrites id before testing it, so after a break id names the failing view.
      // For example, if img_compass is absent, the message names img_compass and the later lookups
      // never run.
      id = R.id.compass_camera_fragment;
      FrameLayout compassCameraFragment = ViewBindings.findChildViewById(rootView, id);
      if (compassCameraFragment == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_compass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      // The root layout is not looked up because it is the root itself, so this step cannot miss.
      // The cast would still throw ClassCastException if the root type changed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.select_camera_layout;
      RelativeLayout selectCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCameraLayout == null) {
        break missingId;
      }

      id = R.id.select_compass_layout;
      RelativeLayout selectCompassLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCompassLayout == null) {
        break missingId;
      }

      id = R.id.txt_camera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txt_compass;
      TextView txtCompass = ViewBindings.findChildViewById(rootView, id);
      if (txtCompass == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same instance.
      return new FragmentCompassAndCameraBinding((LinearLayout) rootView, compassCameraFragment,
          imgCamera, imgCompass, rootLayout, selectCameraLayout, selectCompassLayout, txtCamera,
          txtCompass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
