/*
 * Declares the data-binding contract for the prayer-times app bar: public toolbar and
 * native-container views plus a bindable showNative flag, whose setter a subclass supplies. The
 * inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads ask ViewDataBinding to
 * inflate or bind the ptr_app_bar_prayer_times layout and return the binding that data binding
 * maps to it.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.qaza2.R;

public abstract class PtrAppBarPrayerTimesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setShowNative. It may be null, and getShowNative returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mShowNative;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected PtrAppBarPrayerTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nativeContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeContainer = nativeContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and schedule a rebind that applies it to the native container.
   */
  public abstract void setShowNative(@Nullable Boolean showNative);

  @Nullable
  public Boolean getShowNative() {
    return mShowNative;
  }

  @NonNull
  public static PtrAppBarPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PtrAppBarPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PtrAppBarPrayerTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtrAppBarPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding; when attachToRoot is true, the view is added to
    // root.
    return ViewDataBinding.<PtrAppBarPrayerTimesBinding>inflateInternal(inflater, R.layout.ptr_app_bar_prayer_times, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PtrAppBarPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PtrAppBarPrayerTimesBinding>inflateInternal(inflater, R.layout.ptr_app_bar_prayer_times, null, false, component);
  }

  @Deprecated
  public static PtrAppBarPrayerTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that data binding returns for this layout id and view; bind
    // carries no @NonNull.
    return (PtrAppBarPrayerTimesBinding)bind(component, view, R.layout.ptr_app_bar_prayer_times);
  }
}
