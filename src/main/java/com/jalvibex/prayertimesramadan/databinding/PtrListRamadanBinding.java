/*
 * Wraps one inflated ptr_list_ramadan row so callers reach its five text views through typed final
 * fields instead of repeated id lookups. Either inflate overload creates the view tree and hands
 * it to bind, which resolves every child once and only then builds the instance. bind can also be
 * called directly on a view that already exists. A constructed instance holds non-null references,
 * because bind throws before construction if any required child is absent.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.prayertimesramadan.R;

public final class PtrListRamadanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind passes the cast root for
   * both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtIftar;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtSahur;

  private PtrListRamadanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView txtDate, @NonNull TextView txtDay, @NonNull TextView txtIftar,
      @NonNull TextView txtNo, @NonNull TextView txtSahur) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtIftar = txtIftar;
    this.txtNo = txtNo;
    this.txtSahur = txtSahur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrListRamadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrListRamadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params here and the add happens explicitly below.
    View root = inflater.inflate(R.layout.ptr_list_ramadan, parent, false);
    // A true flag requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrListRamadanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a LinearLayout, before any child is
      // looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_iftar;
      TextView txtIftar = ViewBindings.findChildViewById(rootView, id);
      if (txtIftar == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_sahur;
      TextView txtSahur = ViewBindings.findChildViewById(rootView, id);
      if (txtSahur == null) {
        break missingId;
      }

      return new PtrListRamadanBinding((LinearLayout) rootView, rootLayout, txtDate, txtDay,
          txtIftar, txtNo, txtSahur);
    }
    // Reached only through a break, since the block otherwise returns, and id still holds the
    // lookup that failed. For example, with both txt_date and txt_sahur absent, only txt_date is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
