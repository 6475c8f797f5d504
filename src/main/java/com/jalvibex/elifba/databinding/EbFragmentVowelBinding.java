/*
 * Binds the eb_fragment_vowel layout: btnNext, btnPrevious and the ViewPager2 viewPagerContainer
 * inside a LinearLayout root. Either inflate overload inflates the layout and delegates to bind.
 * bind looks up the three children in that order and stores them in final public fields, along
 * with the root that getRoot returns.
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

public final class EbFragmentVowelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final ViewPager2 viewPagerContainer;

  private EbFragmentVowelBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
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
  public static EbFragmentVowelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentVowelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eb_fragment_vowel, parent, false);
    // Attachment is done by hand so that inflate still returns the layout root; attachToParent
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentVowelBinding bind(@NonNull View rootView) {
    // The first missing required child view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        id = R.id.btnNext;
        break missingId;
      }
      // Reached only if btnNext was found; a missing btnPrevious is reported by its own resource
      // name rather than as a general failure.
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
      // The cast demands a LinearLayout root; any other root type throws ClassCastException here,
      // after all children were found.
      return new EbFragmentVowelBinding((LinearLayout) rootView, btnNext, btnPrevious,
          viewPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
