/*
 * Binds the Adhan screen layout, rooted at a LinearLayout, to typed fields for its fragment
 * FrameLayout, its two banner containers and the root itself. Both inflate overloads inflate the
 * layout and pass the new view to bind. bind looks up each required child by id and throws if any
 * of them is absent, so every field of a built instance is non-null. The constructor is private,
 * so instances can only come from inflate or bind.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

public final class PtrActivityAdhanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adhanFragment;

  @NonNull
  public final LinearLayout bottomBannerContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout topBannerContainer;

  private PtrActivityAdhanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adhanFragment, @NonNull LinearLayout bottomBannerContainer,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout topBannerContainer) {
    this.rootView = rootView;
    this.adhanFragment = adhanFragment;
    this.bottomBannerContainer = bottomBannerContainer;
    this.rootLayout = rootLayout;
    this.topBannerContainer = topBannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrActivityAdhanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrActivityAdhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would then
    // return the parent instead of the new root; the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.ptr_activity_adhan, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrActivityAdhanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so when a break leaves this block, id names the first
    // missing view. The order checked is adhanFragment, then bottomBannerContainer, then
    // topBannerContainer.
    missingId: {
      id = R.id.adhanFragment;
      FrameLayout adhanFragment = ViewBindings.findChildViewById(rootView, id);
      if (adhanFragment == null) {
        break missingId;
      }

      id = R.id.bottomBannerContainer;
      LinearLayout bottomBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerContainer == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a child, so no lookup is needed. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.topBannerContainer;
      LinearLayout topBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBannerContainer == null) {
        break missingId;
      }

      return new PtrActivityAdhanBinding((LinearLayout) rootView, adhanFragment,
          bottomBannerContainer, rootLayout, topBannerContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
