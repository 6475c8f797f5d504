package com.jalvibex.qaza2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of qa_fragment_fasting and the binding of its included congratulations layout.
 */
public abstract class QaFragmentFastingBinding extends ViewDataBinding {
  @NonNull
  public final QaCongratulationsBinding congratulationsLayout;

  @NonNull
  public final EditText fastingCountTextV;

  @NonNull
  public final ImageView minusImageV;

  @NonNull
  public final ImageView plusImageV;

  @NonNull
  public final Button saveBtn;

  protected QaFragmentFastingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QaCongratulationsBinding congratulationsLayout, EditText fastingCountTextV, ImageView minusImageV, ImageView plusImageV, Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.congratulationsLayout = congratulationsLayout;
    this.fastingCountTextV = fastingCountTextV;
    this.minusImageV = minusImageV;
    this.plusImageV = plusImageV;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static QaFragmentFastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QaFragmentFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaFragmentFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QaFragmentFastingBinding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_fragment_fasting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QaFragmentFastingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QaFragmentFastingBinding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_fragment_fasting, null, false, component);
  }

  public static QaFragmentFastingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaFragmentFastingBinding bind(@NonNull View view, @Nullable Object component) {
    return (QaFragmentFastingBinding)bind(component, view, com.jalvibex.qaza2.R.layout.qa_fragment_fasting);
  }
}
