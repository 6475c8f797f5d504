/*
 * Abstract data binding for h_activity_main that exposes six views as public fields: the two
 * banner containers, the back button, the root layout, the navigation host and the toolbar. Every
 * inflate overload ends in inflateInternal with this layout id, and the bind overloads go through
 * ViewDataBinding.bind, after which DataBinderMapperImpl builds the concrete
 * HActivityMainBindingImpl.
 */
package com.jalvibex.hadith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jalvibex.qaza2.R;

public abstract class HActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBannerContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutActivityHadith;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final LinearLayout topBannerContainer;

  /**
   * _localFieldCount is the number of observed fields; the view arguments are stored as given, so
   * the subclass must pass them in this order.
   */
  protected HActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBannerContainer, ImageView btnBack, LinearLayout layoutActivityHadith,
      FragmentContainerView navHostFragment, FrameLayout toolbar, LinearLayout topBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBannerContainer = bottomBannerContainer;
    this.btnBack = btnBack;
    this.layoutActivityHadith = layoutActivityHadith;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
    this.topBannerContainer = topBannerContainer;
  }

  @NonNull
  public static HActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component so every overload shares one path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return ViewDataBinding.<HActivityMainBinding>inflateInternal(inflater, R.layout.h_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so nothing is attached and the root gets no parent layout parameters.
    return ViewDataBinding.<HActivityMainBinding>inflateInternal(inflater, R.layout.h_activity_main, null, false, component);
  }

  public static HActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the mapper returns this type for this layout; a root view whose
    // tag is not layout/h_activity_main_0 makes DataBinderMapperImpl throw.
    return (HActivityMainBinding)bind(component, view, R.layout.h_activity_main);
  }
}
