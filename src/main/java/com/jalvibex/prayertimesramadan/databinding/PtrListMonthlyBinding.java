/*
 * Gives typed access to the ptr_list_monthly row: a date text and six time texts, txtFacr,
 * txtSunrise, txtDhuhr, txtAsr, txtMagrib and txtIsha, under a LinearLayout root. inflate builds
 * the row and passes it to bind, which checks the seven text ids in alphabetical order and either
 * returns a binding or throws naming the first one missing.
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

public final class PtrListMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtAsr;

  /**
   * Text views are found by id among the root's descendants; unlike the daily time layout binding,
   * this one has no icon or alarm fields.
   */
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDhuhr;

  @NonNull
  public final TextView txtFacr;

  @NonNull
  public final TextView txtIsha;

  @NonNull
  public final TextView txtMagrib;

  @NonNull
  public final TextView txtSunrise;

  private PtrListMonthlyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView txtAsr, @NonNull TextView txtDate, @NonNull TextView txtDhuhr,
      @NonNull TextView txtFacr, @NonNull TextView txtIsha, @NonNull TextView txtMagrib,
      @NonNull TextView txtSunrise) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtAsr = txtAsr;
    this.txtDate = txtDate;
    this.txtDhuhr = txtDhuhr;
    this.txtFacr = txtFacr;
    this.txtIsha = txtIsha;
    this.txtMagrib = txtMagrib;
    this.txtSunrise = txtSunrise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrListMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrListMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row's own root; addView does the attaching
    // when asked.
    View root = inflater.inflate(R.layout.ptr_list_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrListMonthlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, before any missing text view could be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups run in alphabetical order of id name, not in column order; if both txtDate and
      // txtIsha are absent, id is R.id.txtDate when the block is left, so only that one is named.
      id = R.id.txtAsr;
      TextView txtAsr = ViewBindings.findChildViewById(rootView, id);
      if (txtAsr == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDhuhr;
      TextView txtDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (txtDhuhr == null) {
        break missingId;
      }

      id = R.id.txtFacr;
      TextView txtFacr = ViewBindings.findChildViewById(rootView, id);
      if (txtFacr == null) {
        break missingId;
      }

      id = R.id.txtIsha;
      TextView txtIsha = ViewBindings.findChildViewById(rootView, id);
      if (txtIsha == null) {
        break missingId;
      }

      id = R.id.txtMagrib;
      TextView txtMagrib = ViewBindings.findChildViewById(rootView, id);
      if (txtMagrib == null) {
        break missingId;
      }

      id = R.id.txtSunrise;
      TextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      return new PtrListMonthlyBinding((LinearLayout) rootView, rootLayout, txtAsr, txtDate,
          txtDhuhr, txtFacr, txtIsha, txtMagrib, txtSunrise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
