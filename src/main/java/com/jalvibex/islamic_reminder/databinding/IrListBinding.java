/*
 * Binds the reminder list item layout R.layout.ir_list, exposing its root, the switch image and
 * the reminder name text. inflate inflates that layout and hands the root to bind, which looks up
 * the two child ids and throws a NullPointerException naming the first one missing. rootLayout and
 * the value returned by getRoot are the same object.
 */
package com.jalvibex.islamic_reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.islamic_reminder.R;

public final class IrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEnableSwitch;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtReminderName;

  private IrListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEnableSwitch,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtReminderName) {
    this.rootView = rootView;
    this.imgEnableSwitch = imgEnableSwitch;
    this.rootLayout = rootLayout;
    this.txtReminderName = txtReminderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the root is added by hand below, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.ir_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch image is checked first, so when both ids are absent the error names
      // img_enable_switch.
      id = R.id.img_enable_switch;
      ImageView imgEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgEnableSwitch == null) {
        break missingId;
      }

      // The root view doubles as the list item's root layout
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_reminder_name;
      TextView txtReminderName = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderName == null) {
        break missingId;
      }

      return new IrListBinding((LinearLayout) rootView, imgEnableSwitch, rootLayout,
          txtReminderName);
    }
    // id still holds the id whose lookup returned null when break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
