/*
 * Gives typed access to the views of ptr_fragment_adhan: two buttons, two text views, two
 * LinearLayout containers and a nested section that is exposed as its own PtrLayoutTimeBinding
 * rather than as a plain view. inflate builds the view tree and passes it to bind. bind checks
 * each required child in a fixed order and builds the binding only when every one is present,
 * otherwise it throws with the first missing id. The nested section's inner views are resolved by
 * PtrLayoutTimeBinding.bind and reached through timeLayout, not through direct fields of this
 * class.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

public final class PtrFragmentAdhanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alarmLayout;

  @NonNull
  public final Button btnSnoozeAlarm;

  @NonNull
  public final Button btnStopAlarm;

  @NonNull
  public final LinearLayout imgLayout;

  /**
   * Not a separate view: bind fills it with the same root object that is stored in rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds a binding for the included sub-layout, not the view itself. Code that needs the
   * section's children goes through this object.
   */
  @NonNull
  public final PtrLayoutTimeBinding timeLayout;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtTimeName;

  private PtrFragmentAdhanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alarmLayout, @NonNull Button btnSnoozeAlarm,
      @NonNull Button btnStopAlarm, @NonNull LinearLayout imgLayout,
      @NonNull LinearLayout rootLayout, @NonNull PtrLayoutTimeBinding timeLayout,
      @NonNull TextView txtCityName, @NonNull TextView txtTimeName) {
    this.rootView = rootView;
    this.alarmLayout = alarmLayout;
    this.btnSnoozeAlarm = btnSnoozeAlarm;
    this.btnStopAlarm = btnStopAlarm;
    this.imgLayout = imgLayout;
    this.rootLayout = rootLayout;
    this.timeLayout = timeLayout;
    this.txtCityName = txtCityName;
    this.txtTimeName = txtTimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrFragmentAdhanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrFragmentAdhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens on the
    // next line, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ptr_fragment_adhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrFragmentAdhanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null check breaks to the code after this block with id still set. As a result, only
    // the first missing view in lookup order is ever reported, even when several are absent.
    missingId: {
      id = R.id.alarm_layout;
      LinearLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.btn_snooze_alarm;
      Button btnSnoozeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSnoozeAlarm == null) {
        break missingId;
      }

      id = R.id.btn_stop_alarm;
      Button btnStopAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnStopAlarm == null) {
        break missingId;
      }

      id = R.id.img_layout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it needs no id check. Because the cast comes after four
      // lookups, a root of the wrong type raises ClassCastException only after those four views
      // are found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.time_layout;
      // Fetched as a plain View because only its subtree matters. The typed wrapping happens just
      // below, after the null check.
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates straight out of this method instead
      // of taking the missingId path below.
      PtrLayoutTimeBinding binding_timeLayout = PtrLayoutTimeBinding.bind(timeLayout);

      id = R.id.txt_city_name;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txt_time_name;
      TextView txtTimeName = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeName == null) {
        break missingId;
      }

      return new PtrFragmentAdhanBinding((LinearLayout) rootView, alarmLayout, btnSnoozeAlarm,
          btnStopAlarm, imgLayout, rootLayout, binding_timeLayout, txtCityName, txtTimeName);
    }
    // For example, if txt_city_name is absent, the message names that resource rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
