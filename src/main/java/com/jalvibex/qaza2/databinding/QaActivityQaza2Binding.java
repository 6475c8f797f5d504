/*
 * Gives typed access to the toolbar, nav host and native ad container of qa_activity_qaza2, and
 * the static ways to get a binding for it. The inflate overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent(). Every path then reaches ViewDataBinding, which asks the
 * data-binding mapper for the layout's Impl by layout id.
 */
package com.jalvibex.qaza2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar, nav host and native ad container of qa_activity_qaza2.
 */
public abstract class QaActivityQaza2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The arguments follow the field order of toolbar, native container, nav host, which is not the
   * slot order the Impl uses.
   */
  protected QaActivityQaza2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar materialToolbar, LinearLayout nativeAdContainer, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialToolbar = materialToolbar;
    this.nativeAdContainer = nativeAdContainer;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static QaActivityQaza2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QaActivityQaza2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaActivityQaza2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are marked deprecated; the plain overloads above wrap them with the
    // default component.
    return ViewDataBinding.<QaActivityQaza2Binding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_activity_qaza2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QaActivityQaza2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view gets no layout params from a container and
    // must be added by the caller.
    return ViewDataBinding.<QaActivityQaza2Binding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_activity_qaza2, null, false, component);
  }

  public static QaActivityQaza2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaActivityQaza2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the mapper returns for this layout id, so the view must be the root
    // of qa_activity_qaza2.
    return (QaActivityQaza2Binding)bind(component, view, com.jalvibex.qaza2.R.layout.qa_activity_qaza2);
  }
}
