/*
 * Lets the woman wudu fragment reach its step pager and indicator as typed fields. Every inflate
 * overload fills in the default component when none is given and ends in inflateInternal with the
 * wudu_fragment_woman_wudu id. Both bind overloads end in the base bind with that same id.
 * WuduFragmentWomanWuduBindingImpl locates the two views and passes them to the protected
 * constructor, which stores each once.
 */
package com.jalvibex.wudu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvibex.qaza2.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Data-binding base for wudu_fragment_woman_wudu: the step pager and its step indicator.
 */
public abstract class WuduFragmentWomanWuduBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout indicators;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are indicator first, then pager. The subclass must pass slot 2 and then slot 1
   * in that order.
   */
  protected WuduFragmentWomanWuduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout indicators, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicators = indicators;
    this.viewPager = viewPager;
  }

  @NonNull
  public static WuduFragmentWomanWuduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WuduFragmentWomanWuduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WuduFragmentWomanWuduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument takes the place of a cast. If the class built for this layout is
    // a different binding, the call fails with ClassCastException.
    return ViewDataBinding.<WuduFragmentWomanWuduBinding>inflateInternal(inflater, R.layout.wudu_fragment_woman_wudu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WuduFragmentWomanWuduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached, and its XML layout params are
    // not applied.
    return ViewDataBinding.<WuduFragmentWomanWuduBinding>inflateInternal(inflater, R.layout.wudu_fragment_woman_wudu, null, false, component);
  }

  /**
   * The view must be the root of a wudu_fragment_woman_wudu inflation with its layout tag still
   * present. DataBinderMapperImpl throws for a missing or mismatched tag.
   */
  public static WuduFragmentWomanWuduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WuduFragmentWomanWuduBinding bind(@NonNull View view, @Nullable Object component) {
    return (WuduFragmentWomanWuduBinding)bind(component, view, R.layout.wudu_fragment_woman_wudu);
  }
}
