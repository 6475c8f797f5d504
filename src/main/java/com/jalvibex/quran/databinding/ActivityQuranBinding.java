/*
 * Abstract data-binding class for the activity_quran layout: it holds the toolbar, search view and
 * three image buttons the layout exposes, plus a bindable navigation destination that a subclass
 * turns into view changes. Callers get an instance from an inflate overload or by binding an
 * existing view, then call setDestination whenever navigation moves; getDestination reads back the
 * last value stored.
 */
package com.jalvibex.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavDestination;

import com.google.android.material.appbar.MaterialToolbar;
import com.nortetra.ramadan.kozalakug.R;

public abstract class ActivityQuranBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goToPageBtn;

  @NonNull
  public final ImageView lastPageBtn;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView translateBtn;

  /**
   * Last destination passed to setDestination; null until one is set, and read by the subclass
   * when bindings execute.
   */
  @Bindable
  protected NavDestination mDestination;

  protected ActivityQuranBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goToPageBtn, ImageView lastPageBtn, SearchView searchView, MaterialToolbar toolbar,
      ImageView translateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToPageBtn = goToPageBtn;
    this.lastPageBtn = lastPageBtn;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.translateBtn = translateBtn;
  }

  /**
   * The subclass stores the value and schedules a rebind.
   */
  public abstract void setDestination(@Nullable NavDestination destination);

  @Nullable
  public NavDestination getDestination() {
    return mDestination;
  }

  /**
   * Uses DataBindingUtil's default binding component; the result is not attached to any parent.
   */
  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityQuranBinding>inflateInternal(inflater, R.layout.activity_quran, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuranBinding>inflateInternal(inflater, R.layout.activity_quran, null, false, component);
  }

  public static ActivityQuranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuranBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_quran layout.
    return (ActivityQuranBinding)bind(component, view, R.layout.activity_quran);
  }
}
