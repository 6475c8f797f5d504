/*
 * Holds typed references to the views the settings layout exposes by id, so callers use fields
 * instead of repeated lookups. An instance comes only from bind, either called directly on an
 * existing view or through inflate, which inflates R.layout.ir_fragment_settings and then calls
 * bind. bind looks up each required id under the root in a fixed order and throws a
 * NullPointerException naming the first id not found, so any binding it returns has every field
 * non-null. The root must be a LinearLayout, and getRoot returns it.
 */
package com.jalvibex.islamic_reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.islamic_reminder.R;

public final class IrFragmentSettingsBinding implements ViewBinding {
  /**
   * The view that bind was called on, cast to LinearLayout; it is not one of the looked-up
   * children, and it is what getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final LinearLayout enableSwitchLayout;

  @NonNull
  public final LinearLayout fridayLayout;

  @NonNull
  public final ImageView imgEnableSwitch;

  @NonNull
  public final ImageView imgVibrateSwitch;

  @NonNull
  public final LinearLayout mondayLayout;

  @NonNull
  public final LinearLayout saturdayLayout;

  @NonNull
  public final LinearLayout sundayLayout;

  @NonNull
  public final LinearLayout thursdayLayout;

  /**
   * timeLayout is the only RelativeLayout field; bind assigns the found view to this type, so
   * changing the container type in the layout without changing this field fails with a
   * ClassCastException when bind runs.
   */
  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final LinearLayout tuesdayLayout;

  /**
   * Each of the seven days has both a TextView and a LinearLayout field, and bind looks up each of
   * the fourteen on its own.
   */
  @NonNull
  public final TextView txtFriday;

  @NonNull
  public final TextView txtMonday;

  @NonNull
  public final TextView txtReminderName;

  @NonNull
  public final TextView txtSaturday;

  @NonNull
  public final TextView txtSunday;

  @NonNull
  public final TextView txtThursday;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTuesday;

  @NonNull
  public final TextView txtWednesday;

  @NonNull
  public final LinearLayout vibrateSwitchLayout;

  @NonNull
  public final LinearLayout wednesdayLayout;

  private IrFragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSet,
      @NonNull EditText editTextMessage, @NonNull LinearLayout enableSwitchLayout,
      @NonNull LinearLayout fridayLayout, @NonNull ImageView imgEnableSwitch,
      @NonNull ImageView imgVibrateSwitch, @NonNull LinearLayout mondayLayout,
      @NonNull LinearLayout saturdayLayout, @NonNull LinearLayout sundayLayout,
      @NonNull LinearLayout thursdayLayout, @NonNull RelativeLayout timeLayout,
      @NonNull LinearLayout tuesdayLayout, @NonNull TextView txtFriday, @NonNull TextView txtMonday,
      @NonNull TextView txtReminderName, @NonNull TextView txtSaturday, @NonNull TextView txtSunday,
      @NonNull TextView txtThursday, @NonNull TextView txtTime, @NonNull TextView txtTuesday,
      @NonNull TextView txtWednesday, @NonNull LinearLayout vibrateSwitchLayout,
      @NonNull LinearLayout wednesdayLayout) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.editTextMessage = editTextMessage;
    this.enableSwitchLayout = enableSwitchLayout;
    this.fridayLayout = fridayLayout;
    this.imgEnableSwitch = imgEnableSwitch;
    this.imgVibrateSwitch = imgVibrateSwitch;
    this.mondayLayout = mondayLayout;
    this.saturdayLayout = saturdayLayout;
    this.sundayLayout = sundayLayout;
    this.thursdayLayout = thursdayLayout;
    this.timeLayout = timeLayout;
    this.tuesdayLayout = tuesdayLayout;
    this.txtFriday = txtFriday;
    this.txtMonday = txtMonday;
    this.txtReminderName = txtReminderName;
    this.txtSaturday = txtSaturday;
    this.txtSunday = txtSunday;
    this.txtThursday = txtThursday;
    this.txtTime = txtTime;
    this.txtTuesday = txtTuesday;
    this.txtWednesday = txtWednesday;
    this.vibrateSwitchLayout = vibrateSwitchLayout;
    this.wednesdayLayout = wednesdayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are resolved against it, but attaching
    // is always done by hand below and never by the inflater; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ir_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrFragmentSettingsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so when a lookup misses
    // and break leaves the block, id still holds the one that failed; a missing txt_time, for
    // example, leaves id equal to R.id.txt_time.
    int id;
    missingId: {
      id = R.id.btn_set;
      // findChildViewById searches the views under rootView, and a null result means the id is
      // absent there; lookups stop at the first absent id, so later ones are not checked.
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.edit_text_message;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.enable_switch_layout;
      LinearLayout enableSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitchLayout == null) {
        break missingId;
      }

      id = R.id.friday_layout;
      LinearLayout fridayLayout = ViewBindings.findChildViewById(rootView, id);
      if (fridayLayout == null) {
        break missingId;
      }

      id = R.id.img_enable_switch;
      ImageView imgEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgEnableSwitch == null) {
        break missingId;
      }

      id = R.id.img_vibrate_switch;
      ImageView imgVibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgVibrateSwitch == null) {
        break missingId;
      }

      id = R.id.monday_layout;
      LinearLayout mondayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mondayLayout == null) {
        break missingId;
      }

      id = R.id.saturday_layout;
      LinearLayout saturdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLayout == null) {
        break missingId;
      }

      id = R.id.sunday_layout;
      LinearLayout sundayLayout = ViewBindings.findChildViewById(rootView, id);
      if (sundayLayout == null) {
        break missingId;
      }

      id = R.id.thursday_layout;
      LinearLayout thursdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tuesday_layout;
      LinearLayout tuesdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLayout == null) {
        break missingId;
      }

      id = R.id.txt_friday;
      TextView txtFriday = ViewBindings.findChildViewById(rootView, id);
      if (txtFriday == null) {
        break missingId;
      }

      id = R.id.txt_monday;
      TextView txtMonday = ViewBindings.findChildViewById(rootView, id);
      if (txtMonday == null) {
        break missingId;
      }

      id = R.id.txt_reminder_name;
      TextView txtReminderName = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderName == null) {
        break missingId;
      }

      id = R.id.txt_saturday;
      TextView txtSaturday = ViewBindings.findChildViewById(rootView, id);
      if (txtSaturday == null) {
        break missingId;
      }

      id = R.id.txt_sunday;
      TextView txtSunday = ViewBindings.findChildViewById(rootView, id);
      if (txtSunday == null) {
        break missingId;
      }

      id = R.id.txt_thursday;
      TextView txtThursday = ViewBindings.findChildViewById(rootView, id);
      if (txtThursday == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_tuesday;
      TextView txtTuesday = ViewBindings.findChildViewById(rootView, id);
      if (txtTuesday == null) {
        break missingId;
      }

      id = R.id.txt_wednesday;
      TextView txtWednesday = ViewBindings.findChildViewById(rootView, id);
      if (txtWednesday == null) {
        break missingId;
      }

      id = R.id.vibrate_switch_layout;
      LinearLayout vibrateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.wednesday_layout;
      LinearLayout wednesdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLayout == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the rootView cast throws a ClassCastException
      // if the layout's root is not a LinearLayout.
      return new IrFragmentSettingsBinding((LinearLayout) rootView, btnSet, editTextMessage,
          enableSwitchLayout, fridayLayout, imgEnableSwitch, imgVibrateSwitch, mondayLayout,
          saturdayLayout, sundayLayout, thursdayLayout, timeLayout, tuesdayLayout, txtFriday,
          txtMonday, txtReminderName, txtSaturday, txtSunday, txtThursday, txtTime, txtTuesday,
          txtWednesday, vibrateSwitchLayout, wednesdayLayout);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so that
    // the message identifies the view, for example a name ending in id/btn_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
