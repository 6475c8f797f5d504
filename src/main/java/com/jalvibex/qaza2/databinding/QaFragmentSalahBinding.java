package com.jalvibex.qaza2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of qa_fragment_salah and the binding of its included congratulations layout.
 */
public abstract class QaFragmentSalahBinding extends ViewDataBinding {
  @NonNull
  public final QaCongratulationsBinding congratulationsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveBtn;

  protected QaFragmentSalahBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QaCongratulationsBinding congratulationsLayout, RecyclerView recyclerView, Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.congratulationsLayout = congratulationsLayout;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static QaFragmentSalahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QaFragmentSalahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaFragmentSalahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QaFragmentSalahBinding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_fragment_salah, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QaFragmentSalahBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QaFragmentSalahBinding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_fragment_salah, null, false, component);
  }

  public static QaFragmentSalahBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaFragmentSalahBinding bind(@NonNull View view, @Nullable Object component) {
    return (QaFragmentSalahBinding)bind(component, view, com.jalvibex.qaza2.R.layout.qa_fragment_salah);
  }
}
