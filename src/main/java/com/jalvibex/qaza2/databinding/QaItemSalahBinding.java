/*
 * Base type for the salah list-item binding, exposing five views as final fields: a salah image
 * and label, a count EditText, and minus and plus images. Every static inflate and bind helper
 * ends in ViewDataBinding.inflateInternal or bind with the qa_item_salah layout id. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the views from its mapped binding array.
 */
package com.jalvibex.qaza2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QaItemSalahBinding extends ViewDataBinding {
  @NonNull
  public final ImageView minusImageV;

  @NonNull
  public final ImageView plusImageV;

  @NonNull
  public final EditText salahCountTextV;

  @NonNull
  public final ImageView salahImageV;

  @NonNull
  public final TextView salahTextV;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and is passed unchanged
   * to ViewDataBinding.
   */
  protected QaItemSalahBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView minusImageV, ImageView plusImageV, EditText salahCountTextV, ImageView salahImageV,
      TextView salahTextV) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are assigned once here and never change, so they stay tied to the root this binding
    // was built for.
    this.minusImageV = minusImageV;
    this.plusImageV = plusImageV;
    this.salahCountTextV = salahCountTextV;
    this.salahImageV = salahImageV;
    this.salahTextV = salahTextV;
  }

  @NonNull
  public static QaItemSalahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QaItemSalahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root it is not
    // attached and gets no layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaItemSalahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means this always inflates qa_item_salah, whatever component is passed.
    return ViewDataBinding.<QaItemSalahBinding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_item_salah, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QaItemSalahBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the item gets no layout params from a container.
    return ViewDataBinding.<QaItemSalahBinding>inflateInternal(inflater, com.jalvibex.qaza2.R.layout.qa_item_salah, null, false, component);
  }

  public static QaItemSalahBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaItemSalahBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds for the view, and the result is cast
    // to this type.
    return (QaItemSalahBinding)bind(component, view, com.jalvibex.qaza2.R.layout.qa_item_salah);
  }
}
