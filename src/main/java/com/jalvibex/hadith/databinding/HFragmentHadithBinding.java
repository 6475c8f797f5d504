/*
 * Abstract data binding for h_fragment_hadith exposing the page-number text, the progress bar
 * container and the ViewPager2 as public fields. Each inflate overload ends in inflateInternal
 * with this layout id, and each bind overload goes through ViewDataBinding.bind, so
 * DataBinderMapperImpl decides which concrete class is created.
 */
package com.jalvibex.hadith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvibex.qaza2.R;

public abstract class HFragmentHadithBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * View arguments are kept in the given order, which HFragmentHadithBindingImpl must follow.
   */
  protected HFragmentHadithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageNumber, LinearLayout progressBarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageNumber = pageNumber;
    this.progressBarLayout = progressBarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HFragmentHadithBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component so every overload shares one path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HFragmentHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HFragmentHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<HFragmentHadithBinding>inflateInternal(inflater, R.layout.h_fragment_hadith, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HFragmentHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so nothing is attached.
    return ViewDataBinding.<HFragmentHadithBinding>inflateInternal(inflater, R.layout.h_fragment_hadith, null, false, component);
  }

  public static HFragmentHadithBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HFragmentHadithBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding fails in DataBinderMapperImpl unless the view's tag is layout/h_fragment_hadith_0.
    return (HFragmentHadithBinding)bind(component, view, R.layout.h_fragment_hadith);
  }
}
