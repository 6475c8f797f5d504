package com.jalvibex.qaza2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two choice buttons of qa_fragment_home.
 */
public abstract class QaFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button fastingBtn;

  @NonNull
  public final Button salahBtn;

  protected QaFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fastingBtn, Button salahBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastingBtn = fastingBtn;
    this.salahBtn = salahBtn;
  }

  @NonNull
  public static QaFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QaFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QaFragmentHomeBinding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QaFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QaFragmentHomeBinding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_fragment_home, null, false, component);
  }

  public static QaFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (QaFragmentHomeBinding)bind(component, view, com.jalvibex.qaza2.R.layout.qa_fragment_home);
  }
}
