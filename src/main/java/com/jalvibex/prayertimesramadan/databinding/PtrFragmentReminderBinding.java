/*
 * Binds the views of the reminder screen layout to typed fields, so callers can reach them without
 * doing their own id lookups. Both inflate methods inflate the layout and pass its root to bind.
 * bind finds each required child by id in a fixed order and builds the holder through the private
 * constructor only when every child is present. The first id not found stops binding with a
 * NullPointerException that names that id, so a returned instance has every field set. Callers
 * show the view from getRoot and use the public fields to read or change single widgets.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.prayertimesramadan.R;

/**
 * Holds one reference per required view plus the root; every field is final, so a binding never
 * changes which views it points to after bind returns.
 */
public final class PtrFragmentReminderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires; every
   * other view is a public final field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adhanLayout;

  @NonNull
  public final EditText editTextSnooze;

  @NonNull
  public final LinearLayout fridayLayout;

  @NonNull
  public final ImageView imgReminderSwitch;

  @NonNull
  public final ImageView imgSoundSwitch;

  @NonNull
  public final ImageView imgVibrateSwitch;

  @NonNull
  public final LinearLayout mondayLayout;

  @NonNull
  public final LinearLayout reminderSwitchLayout;

  @NonNull
  public final LinearLayout saturdayLayout;

  /**
   * bind assigns the looked-up view to this type, so the view under this id must be an
   * AppCompatSeekBar or a subclass of it, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekBarSoundLevel;

  @NonNull
  public final LinearLayout soundLevelTitleLayout;

  @NonNull
  public final LinearLayout soundSwitchLayout;

  @NonNull
  public final LinearLayout sundayLayout;

  @NonNull
  public final LinearLayout thursdayLayout;

  @NonNull
  public final LinearLayout tuesdayLayout;

  @NonNull
  public final TextView txtAdhanName;

  @NonNull
  public final TextView txtFriday;

  @NonNull
  public final TextView txtMonday;

  @NonNull
  public final TextView txtReminderLeft;

  @NonNull
  public final TextView txtSaturday;

  @NonNull
  public final TextView txtSunday;

  @NonNull
  public final TextView txtThursday;

  @NonNull
  public final TextView txtTuesday;

  @NonNull
  public final TextView txtWednesday;

  @NonNull
  public final LinearLayout vibrateSwitchLayout;

  @NonNull
  public final LinearLayout wednesdayLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each parameter.
   * The argument order in bind must match this list exactly: many parameters share a type, so
   * swapping two of them would still compile but point fields at the wrong views.
   */
  private PtrFragmentReminderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adhanLayout, @NonNull EditText editTextSnooze,
      @NonNull LinearLayout fridayLayout, @NonNull ImageView imgReminderSwitch,
      @NonNull ImageView imgSoundSwitch, @NonNull ImageView imgVibrateSwitch,
      @NonNull LinearLayout mondayLayout, @NonNull LinearLayout reminderSwitchLayout,
      @NonNull LinearLayout saturdayLayout, @NonNull AppCompatSeekBar seekBarSoundLevel,
      @NonNull LinearLayout soundLevelTitleLayout, @NonNull LinearLayout soundSwitchLayout,
      @NonNull LinearLayout sundayLayout, @NonNull LinearLayout thursdayLayout,
      @NonNull LinearLayout tuesdayLayout, @NonNull TextView txtAdhanName,
      @NonNull TextView txtFriday, @NonNull TextView txtMonday, @NonNull TextView txtReminderLeft,
      @NonNull TextView txtSaturday, @NonNull TextView txtSunday, @NonNull TextView txtThursday,
      @NonNull TextView txtTuesday, @NonNull TextView txtWednesday,
      @NonNull LinearLayout vibrateSwitchLayout, @NonNull LinearLayout wednesdayLayout) {
    this.rootView = rootView;
    this.adhanLayout = adhanLayout;
    this.editTextSnooze = editTextSnooze;
    this.fridayLayout = fridayLayout;
    this.imgReminderSwitch = imgReminderSwitch;
    this.imgSoundSwitch = imgSoundSwitch;
    this.imgVibrateSwitch = imgVibrateSwitch;
    this.mondayLayout = mondayLayout;
    this.reminderSwitchLayout = reminderSwitchLayout;
    this.saturdayLayout = saturdayLayout;
    this.seekBarSoundLevel = seekBarSoundLevel;
    this.soundLevelTitleLayout = soundLevelTitleLayout;
    this.soundSwitchLayout = soundSwitchLayout;
    this.sundayLayout = sundayLayout;
    this.thursdayLayout = thursdayLayout;
    this.tuesdayLayout = tuesdayLayout;
    this.txtAdhanName = txtAdhanName;
    this.txtFriday = txtFriday;
    this.txtMonday = txtMonday;
    this.txtReminderLeft = txtReminderLeft;
    this.txtSaturday = txtSaturday;
    this.txtSunday = txtSunday;
    this.txtThursday = txtThursday;
    this.txtTuesday = txtTuesday;
    this.txtWednesday = txtWednesday;
    this.vibrateSwitchLayout = vibrateSwitchLayout;
    this.wednesdayLayout = wednesdayLayout;
  }

  /**
   * Returns the same LinearLayout that was passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached, and its layout_ attributes get no parent
   * LayoutParams until it is added to a container.
   */
  @NonNull
  public static PtrFragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot as false so that the inflater returns the layout's own root rather than
   * the parent, while parent is still used to build matching LayoutParams. Attaching is done
   * separately with addView.
   */
  @NonNull
  public static PtrFragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ptr_fragment_reminder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, and the binding wraps the inflated root,
    // not the parent.
    return bind(root);
  }

  /**
   * Looks up each required view by id in alphabetical order of id name, storing the id in id
   * before each lookup. findChildViewById returns null when nothing matches, and the break then
   * leaves id on the missing view. Its generic result is assigned to the declared type, so a view
   * of another class under the same id throws ClassCastException instead.
   */
  @NonNull
  public static PtrFragmentReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // On the normal path the method returns from inside this labeled block, and every break skips
    // to the error code after it. The label and the later local String share a name but live in
    // separate Java namespaces.
    missingId: {
      id = R.id.adhanLayout;
      RelativeLayout adhanLayout = ViewBindings.findChildViewById(rootView, id);
      if (adhanLayout == null) {
        break missingId;
      }

      // Example: if the layout has adhanLayout but lacks editTextSnooze, id is set to
      // R.id.editTextSnooze here, the lookup returns null, and the break reaches the throw with
      // that id. Views absent further down are not reported.
      id = R.id.editTextSnooze;
      EditText editTextSnooze = ViewBindings.findChildViewById(rootView, id);
      if (editTextSnooze == null) {
        break missingId;
      }

      id = R.id.fridayLayout;
      LinearLayout fridayLayout = ViewBindings.findChildViewById(rootView, id);
      if (fridayLayout == null) {
        break missingId;
      }

      id = R.id.imgReminderSwitch;
      ImageView imgReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgReminderSwitch == null) {
        break missingId;
      }

      id = R.id.imgSoundSwitch;
      ImageView imgSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSoundSwitch == null) {
        break missingId;
      }

      id = R.id.imgVibrateSwitch;
      ImageView imgVibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgVibrateSwitch == null) {
        break missingId;
      }

      id = R.id.mondayLayout;
      LinearLayout mondayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mondayLayout == null) {
        break missingId;
      }

      id = R.id.reminderSwitchLayout;
      LinearLayout reminderSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchLayout == null) {
        break missingId;
      }

      id = R.id.saturdayLayout;
      LinearLayout saturdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLayout == null) {
        break missingId;
      }

      id = R.id.seekBarSoundLevel;
      AppCompatSeekBar seekBarSoundLevel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSoundLevel == null) {
        break missingId;
      }

      id = R.id.soundLevelTitleLayout;
      LinearLayout soundLevelTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundLevelTitleLayout == null) {
        break missingId;
      }

      id = R.id.soundSwitchLayout;
      LinearLayout soundSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitchLayout == null) {
        break missingId;
      }

      id = R.id.sundayLayout;
      LinearLayout sundayLayout = ViewBindings.findChildViewById(rootView, id);
      if (sundayLayout == null) {
        break missingId;
      }

      id = R.id.thursdayLayout;
      LinearLayout thursdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLayout == null) {
        break missingId;
      }

      id = R.id.tuesdayLayout;
      LinearLayout tuesdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLayout == null) {
        break missingId;
      }

      id = R.id.txtAdhanName;
      TextView txtAdhanName = ViewBindings.findChildViewById(rootView, id);
      if (txtAdhanName == null) {
        break missingId;
      }

      id = R.id.txtFriday;
      TextView txtFriday = ViewBindings.findChildViewById(rootView, id);
      if (txtFriday == null) {
        break missingId;
      }

      id = R.id.txtMonday;
      TextView txtMonday = ViewBindings.findChildViewById(rootView, id);
      if (txtMonday == null) {
        break missingId;
      }

      id = R.id.txtReminderLeft;
      TextView txtReminderLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderLeft == null) {
        break missingId;
      }

      id = R.id.txtSaturday;
      TextView txtSaturday = ViewBindings.findChildViewById(rootView, id);
      if (txtSaturday == null) {
        break missingId;
      }

      id = R.id.txtSunday;
      TextView txtSunday = ViewBindings.findChildViewById(rootView, id);
      if (txtSunday == null) {
        break missingId;
      }

      id = R.id.txtThursday;
      TextView txtThursday = ViewBindings.findChildViewById(rootView, id);
      if (txtThursday == null) {
        break missingId;
      }

      id = R.id.txtTuesday;
      TextView txtTuesday = ViewBindings.findChildViewById(rootView, id);
      if (txtTuesday == null) {
        break missingId;
      }

      id = R.id.txtWednesday;
      TextView txtWednesday = ViewBindings.findChildViewById(rootView, id);
      if (txtWednesday == null) {
        break missingId;
      }

      id = R.id.vibrateSwitchLayout;
      LinearLayout vibrateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.wednesdayLayout;
      LinearLayout wednesdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLayout == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The cast requires the layout's root element to
      // be a LinearLayout, matching the rootView field, or it throws ClassCastException.
      return new PtrFragmentReminderBinding((LinearLayout) rootView, adhanLayout, editTextSnooze,
          fridayLayout, imgReminderSwitch, imgSoundSwitch, imgVibrateSwitch, mondayLayout,
          reminderSwitchLayout, saturdayLayout, seekBarSoundLevel, soundLevelTitleLayout,
          soundSwitchLayout, sundayLayout, thursdayLayout, tuesdayLayout, txtAdhanName, txtFriday,
          txtMonday, txtReminderLeft, txtSaturday, txtSunday, txtThursday, txtTuesday,
          txtWednesday, vibrateSwitchLayout, wednesdayLayout);
    }
    // getResourceName gives the full package:type/entry form of the id, so the name ends in id/
    // followed by the entry, such as id/editTextSnooze.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly filled binding; one missing id is enough to
    // stop binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
