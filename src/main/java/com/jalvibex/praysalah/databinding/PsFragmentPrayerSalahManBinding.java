/*
 * Gives typed access to the two views of ps_fragment_prayer_salah_man and the static ways to get a
 * binding for it. The inflate overloads inflate the layout, and bind wraps a view that is already
 * inflated. Every overload without a component passes DataBindingUtil.getDefaultComponent(). All
 * paths end in ViewDataBinding, which asks the data-binding mapper for the Impl by layout id and
 * root tag.
 */
package com.jalvibex.praysalah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvibex.praysalah.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Data-binding base for ps_fragment_prayer_salah_man: the step pager and its step indicator.
 */
public abstract class PsFragmentPrayerSalahManBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout indicators;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the Impl with the views it found by id; _localFieldCount is the number of observed
   * fields, which the Impl passes as 0.
   */
  protected PsFragmentPrayerSalahManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout indicators, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicators = indicators;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PsFragmentPrayerSalahManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PsFragmentPrayerSalahManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PsFragmentPrayerSalahManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true, the
    // layout joins root at once.
    return ViewDataBinding.<PsFragmentPrayerSalahManBinding>inflateInternal(inflater, R.layout.ps_fragment_prayer_salah_man, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PsFragmentPrayerSalahManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<PsFragmentPrayerSalahManBinding>inflateInternal(inflater, R.layout.ps_fragment_prayer_salah_man, null, false, component);
  }

  public static PsFragmentPrayerSalahManBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PsFragmentPrayerSalahManBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBinderMapperImpl throws if the view's tag is missing or is not this layout's _0 tag, so
    // only a root inflated from this layout binds.
    return (PsFragmentPrayerSalahManBinding)bind(component, view, R.layout.ps_fragment_prayer_salah_man);
  }
}
