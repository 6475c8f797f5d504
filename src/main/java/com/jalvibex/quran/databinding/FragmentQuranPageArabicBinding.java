/*
 * Binds fragment_quran_page_arabic, a RelativeLayout holding a page image and a progress-bar
 * container. bind looks up imgPage and then progressBarLayout, and exposes the root twice, as the
 * private rootView and the public rootLayout. A missing child ends bind with a
 * NullPointerException that names it, and a root of another type fails the casts.
 */
package com.jalvibex.quran.databinding;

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

public final class FragmentQuranPageArabicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPage;

  @NonNull
  public final LinearLayout progressBarLayout;

  /**
   * Holds the same object as rootView; it is public so callers can use it under the layout's own
   * id name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private FragmentQuranPageArabicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPage, @NonNull LinearLayout progressBarLayout,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.imgPage = imgPage;
    this.progressBarLayout = progressBarLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranPageArabicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranPageArabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater apply the container's layout params.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quran_page_arabic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranPageArabicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.imgPage;
      // If imgPage and progressBarLayout are both absent, the message names imgPage, because it is
      // checked first.
      ImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // The root carries the rootLayout id itself, so a cast replaces the lookup.
      // findChildViewById searches only beneath the root and would not match it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentQuranPageArabicBinding((RelativeLayout) rootView, imgPage,
          progressBarLayout, rootLayout);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
