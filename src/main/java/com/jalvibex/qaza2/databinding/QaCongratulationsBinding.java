package com.jalvibex.qaza2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the message text of qa_congratulations; the root is hidden until a save makes something up.
 */
public abstract class QaCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected QaCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static QaCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QaCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QaCongratulationsBinding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_congratulations, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QaCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QaCongratulationsBinding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_congratulations, null, false, component);
  }

  public static QaCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (QaCongratulationsBinding)bind(component, view, com.jalvibex.qaza2.R.layout.qa_congratulations);
  }
}
