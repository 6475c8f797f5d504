/*
 * Gives the wudu main screen typed view fields. Every inflate overload fills in the default
 * component when none is passed and ends in inflateInternal with the wudu_activity_main id. Both
 * bind overloads end in the base bind with that same id. WuduActivityMainBindingImpl finds the
 * views by id and passes them to the protected constructor, which stores each one once in a final
 * field.
 */
package com.jalvibex.wudu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvibex.qaza2.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Data-binding base for wudu_activity_main: back button, the coloured tab area with its tab strip
 * and pager, and the native ad container.
 */
public abstract class WuduActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the layout. The two
   * LinearLayout parameters share a type, so swapping them would compile but wire the wrong views.
   */
  protected WuduActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout linearlayout, LinearLayout nativeContainer,
      ViewPager viewpager, SmartTabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.linearlayout = linearlayout;
    this.nativeContainer = nativeContainer;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @NonNull
  public static WuduActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WuduActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WuduActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument takes the place of a cast. If the class built for this layout is
    // a different binding, the call fails with ClassCastException.
    return ViewDataBinding.<WuduActivityMainBinding>inflateInternal(inflater, R.layout.wudu_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WuduActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WuduActivityMainBinding>inflateInternal(inflater, R.layout.wudu_activity_main, null, false, component);
  }

  /**
   * The view must be the root inflated from wudu_activity_main with its layout tag still set.
   * DataBinderMapperImpl rejects a missing or different tag.
   */
  public static WuduActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WuduActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (WuduActivityMainBinding)bind(component, view, R.layout.wudu_activity_main);
  }
}
