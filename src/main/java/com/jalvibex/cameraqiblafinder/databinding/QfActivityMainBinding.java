/*
 * Holds typed handles to three views of the main activity layout. The constructor sets each handle
 * once, and the handles are final after that. Every static factory ends in the data binding
 * library: it either inflates the layout by its resource id or wraps a view that is already
 * inflated. The default binding component is used unless the caller passes one.
 */
package com.jalvibex.cameraqiblafinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.nortetra.ramadan.kozalakug.R;

@SuppressWarnings("unused")
public abstract class QfActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBannerContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * is the number of observable fields the library tracks for this binding.
   */
  protected QfActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBannerContainer, FragmentContainerView navHostFragment,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBannerContainer = bottomBannerContainer;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static QfActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QfActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QfActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qf_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QfActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qf_activity_main, null, false, component);
  }

  public static QfActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QfActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout. The cast narrows the library's generic
    // result to this type.
    return (QfActivityMainBinding)bind(component, view, R.layout.qf_activity_main);
  }
}
