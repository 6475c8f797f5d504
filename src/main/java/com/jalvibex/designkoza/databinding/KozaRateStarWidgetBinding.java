/*
 * Provides the typed handle for the star rating layout: five SwitchCompat fields, one per star,
 * and two bindable variables, a RateDialogController and an Integer rate. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.koza_rate_star_widget, and they use DataBindingUtil's default component when none is
 * passed. The setters are abstract, so popup and rate are set through a concrete subclass that
 * reacts to them. The getters only return the last stored value.
 */
package com.jalvibex.designkoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.designkoza.R;
import com.jalvibex.designkoza.RateDialogController;

public abstract class KozaRateStarWidgetBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat star1;

  @NonNull
  public final SwitchCompat star2;

  @NonNull
  public final SwitchCompat star3;

  @NonNull
  public final SwitchCompat star4;

  @NonNull
  public final SwitchCompat star5;

  /**
   * Written by the subclass's setPopup, which also marks it dirty and requests a rebind.
   */
  @Bindable
  protected RateDialogController mPopup;

  /**
   * Null is allowed, and getRate returns it as is rather than unboxing it.
   */
  @Bindable
  protected Integer mRate;

  /**
   * The star views arrive already located in the inflated hierarchy, and this constructor only
   * stores them.
   */
  protected KozaRateStarWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat star1, SwitchCompat star2, SwitchCompat star3, SwitchCompat star4,
      SwitchCompat star5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  public abstract void setPopup(@Nullable RateDialogController popup);

  @Nullable
  public RateDialogController getPopup() {
    return mPopup;
  }

  public abstract void setRate(@Nullable Integer rate);

  @Nullable
  public Integer getRate() {
    return mRate;
  }

  @NonNull
  public static KozaRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KozaRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozaRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozaRateStarWidgetBinding>inflateInternal(inflater, R.layout.koza_rate_star_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KozaRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozaRateStarWidgetBinding>inflateInternal(inflater, R.layout.koza_rate_star_widget, null, false, component);
  }

  public static KozaRateStarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozaRateStarWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from koza_rate_star_widget, because the lookup is
    // keyed by that layout id.
    return (KozaRateStarWidgetBinding)bind(component, view, R.layout.koza_rate_star_widget);
  }
}
