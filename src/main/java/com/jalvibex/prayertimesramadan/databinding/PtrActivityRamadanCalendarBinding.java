/*
 * Binds the Ramadan calendar screen layout, whose root is a LinearLayout, to typed fields for the
 * calendar fragment FrameLayout, the top and bottom banner containers and the root. inflate
 * inflates the layout and forwards the view to bind. bind resolves each child by id in a fixed
 * order and stops with an exception at the first one it cannot find, so a returned binding never
 * holds a null field.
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

public final class PtrActivityRamadanCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBannerContainer;

  @NonNull
  public final FrameLayout ramadanCalendarFragment;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout topBannerContainer;

  private PtrActivityRamadanCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBannerContainer,
      @NonNull FrameLayout ramadanCalendarFragment, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout topBannerContainer) {
    this.rootView = rootView;
    this.bottomBannerContainer = bottomBannerContainer;
    this.ramadanCalendarFragment = ramadanCalendarFragment;
    this.rootLayout = rootLayout;
    this.topBannerContainer = topBannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrActivityRamadanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is laid out without parent-derived params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrActivityRamadanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attachment would return the
    // parent instead of the calendar root; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.ptr_activity_ramadan_calendar, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrActivityRamadanCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order bottomBannerContainer, ramadanCalendarFragment,
    // topBannerContainer. Because id is set before each search, a break leaves id naming the first
    // missing child.
    missingId: {
      id = R.id.bottomBannerContainer;
      LinearLayout bottomBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerContainer == null) {
        break missingId;
      }

      id = R.id.ramadanCalendarFragment;
      FrameLayout ramadanCalendarFragment = ViewBindings.findChildViewById(rootView, id);
      if (ramadanCalendarFragment == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view. A root that is not a LinearLayout makes
      // the cast throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.topBannerContainer;
      LinearLayout topBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBannerContainer == null) {
        break missingId;
      }

      return new PtrActivityRamadanCalendarBinding((LinearLayout) rootView, bottomBannerContainer,
          ramadanCalendarFragment, rootLayout, topBannerContainer);
    }
    // Only a break reaches this line; the id is resolved to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
