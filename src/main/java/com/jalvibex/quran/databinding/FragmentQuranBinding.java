/*
 * Binds the fragment_quran layout: two images, a last-read panel, a tab strip, a pager, a native
 * ad container and three text views under a LinearLayout root. inflate builds the view tree, and
 * bind resolves ten children by id in a fixed order. bind returns the holder only when all ten are
 * found, and otherwise names the first missing id in a NullPointerException. Every field is final
 * and set once, so a holder always refers to views of the single tree it was bound from.
 */
package com.jalvibex.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvibex.qaza2.R;

public final class FragmentQuranBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the inflated tree; the ten public fields all lie beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout lastReadLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtAyahInfo;

  @NonNull
  public final TextView txtSurahInfo;

  @NonNull
  public final ViewPager2 viewPagerContainerQuran;

  /**
   * The constructor is private, so bind is the only way to obtain a holder, and bind calls it only
   * after every lookup has succeeded.
   */
  private FragmentQuranBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout lastReadLayout,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout nativeAdContainer,
      @NonNull TabLayout slidingTabs, @NonNull TextView textView, @NonNull TextView txtAyahInfo,
      @NonNull TextView txtSurahInfo, @NonNull ViewPager2 viewPagerContainerQuran) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.lastReadLayout = lastReadLayout;
    this.linearLayout = linearLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.slidingTabs = slidingTabs;
    this.textView = textView;
    this.txtAyahInfo = txtAyahInfo;
    this.txtSurahInfo = txtSurahInfo;
    this.viewPagerContainerQuran = viewPagerContainerQuran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching. A true attachToParent then needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run top to bottom and the block exits at the first null. If imageView2 and
      // textView are both absent, the exception names imageView2, and textView is never searched.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lastReadLayout;
      // findChildViewById is generic, so the declared type fixes the cast. A view with this id
      // that is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout lastReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastReadLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      // The ad container is required like the other views, so a layout without this id makes bind
      // throw.
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.slidingTabs;
      // The TabLayout type comes from the Material components library; a plain view under this id
      // fails the cast.
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtAyahInfo;
      TextView txtAyahInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAyahInfo == null) {
        break missingId;
      }

      id = R.id.txtSurahInfo;
      TextView txtSurahInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSurahInfo == null) {
        break missingId;
      }

      id = R.id.viewPagerContainerQuran;
      // This is the last lookup, so reaching the return below means all ten ids resolved.
      ViewPager2 viewPagerContainerQuran = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainerQuran == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout; the pager and tab strip
      // fields are the same objects found above.
      return new FragmentQuranBinding((LinearLayout) rootView, imageView, imageView2,
          lastReadLayout, linearLayout, nativeAdContainer, slidingTabs, textView, txtAyahInfo,
          txtSurahInfo, viewPagerContainerQuran);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
