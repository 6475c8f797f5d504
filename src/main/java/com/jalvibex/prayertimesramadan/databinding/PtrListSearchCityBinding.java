/*
 * Wraps one inflated ptr_list_search_city row, exposing its RelativeLayout root, a LinearLayout
 * named sortLayout and the city name text view as final fields. The inflate overloads create the
 * view tree and pass it to bind, which checks both children before constructing. bind may also be
 * used on an existing view.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.prayertimesramadan.R;

public final class PtrListSearchCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root twice.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView txtCityName;

  private PtrListSearchCityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout sortLayout,
      @NonNull TextView txtCityName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sortLayout = sortLayout;
    this.txtCityName = txtCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrListSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrListSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the inflated root's layout params. Attaching is left to
    // the check below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ptr_list_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrListSearchCityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Throws ClassCastException for a root that is not a RelativeLayout, before any child is
      // looked up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sortLayout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.txt_city_name;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      return new PtrListSearchCityBinding((RelativeLayout) rootView, rootLayout, sortLayout,
          txtCityName);
    }
    // Only a break gets here. If both children are missing, id is still R.id.sortLayout, so that
    // one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
