/*
 * Wraps the prayer-times content layout, whose root is a LinearLayout and which exposes no child
 * views, so the binding holds only the root. inflate inflates the layout and passes it to bind,
 * which checks for null and casts.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvibex.qaza2.R;

public final class PtrContentPrayerTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PtrContentPrayerTimesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrContentPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrContentPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation, so the content root is returned instead of the parent.
    View root = inflater.inflate(R.layout.ptr_content_prayer_times, parent, false);
    // A null parent with attachToParent set to true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrContentPrayerTimesBinding bind(@NonNull View rootView) {
    // There are no child lookups to catch a null root, so it is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new PtrContentPrayerTimesBinding((LinearLayout) rootView);
  }
}
