/*
 * Binds the eb_fragment_location layout, whose LinearLayout root holds btnNext, btnPrevious and
 * the ViewPager2 viewPagerContainer. Both inflate overloads inflate the layout and then delegate
 * to bind. bind resolves the three children by id and stores them in final public fields, and the
 * holder never queries the view tree again.
 */
package com.jalvibex.elifba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvibex.elifba.R;

public final class EbFragmentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final ViewPager2 viewPagerContainer;

  private EbFragmentLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull ViewPager2 viewPagerContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eb_fragment_location, parent, false);
    // The inflater was told not to attach, so it returns the layout root. Attaching by hand here
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentLocationBinding bind(@NonNull View rootView) {
    // The first missing required child view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // Children are checked in the order btnNext, btnPrevious, viewPagerContainer, so if both
      // buttons are absent the message names btnNext.
      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        id = R.id.btnNext;
        break missingId;
      }
      Button btnPrevious = ViewBindings.findChildViewById(rootView, R.id.btnPrevious);
      if (btnPrevious == null) {
        id = R.id.btnPrevious;
        break missingId;
      }
      ViewPager2 viewPagerContainer = ViewBindings.findChildViewById(rootView, R.id.viewPagerContainer);
      if (viewPagerContainer == null) {
        id = R.id.viewPagerContainer;
        break missingId;
      }
      // The root is cast to LinearLayout, so bind fails with ClassCastException for a view of
      // another type, even when all three children exist.
      return new EbFragmentLocationBinding((LinearLayout) rootView, btnNext, btnPrevious,
          viewPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
