/*
 * Wraps ptr_fragment_ramadan_calendar, the largest binding here: a LinearLayout root with eighteen
 * required children, made up of LinearLayout and RelativeLayout containers, three image views, a
 * RecyclerView and eight text views. Every child is stored in a final public field, so callers
 * read and update the screen without repeated findViewById searches. inflate builds the tree and
 * calls bind. bind checks the children one by one in a fixed order and builds the binding only if
 * all eighteen exist, otherwise it throws naming the first missing id. Unlike the adhan and
 * prayer-times bindings, nothing here is a nested binding, so every included view is reached
 * directly.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

public final class PtrFragmentRamadanCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot. No field reuses the root, so this is the only way callers reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final LinearLayout dayLayout;

  /**
   * Like dayLayout and minuteLayout, this is found by its own lookup. Nothing in this class ties a
   * container to the text view inside it.
   */
  @NonNull
  public final LinearLayout hourLayout;

  @NonNull
  public final ImageView imgBgCounter;

  @NonNull
  public final ImageView imgRamadanCounter;

  @NonNull
  public final ImageView imgRamadanHeader;

  @NonNull
  public final LinearLayout minuteLayout;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RelativeLayout ramadanLeftLayout;

  /**
   * This list is found by the same recyclerView id name used in the monthly and dialog layouts.
   * The lookup is scoped to this layout's root, so the lists do not clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtIftar;

  @NonNull
  public final TextView txtMinutes;

  @NonNull
  public final TextView txtSuhur;

  @NonNull
  public final TextView txtTimeLeftToIftar;

  /**
   * The parameter order must match the argument order in bind exactly. Several neighbouring
   * parameters share a type, so swapping two would still compile but store the wrong views.
   */
  private PtrFragmentRamadanCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarLayout, @NonNull LinearLayout dayLayout,
      @NonNull LinearLayout hourLayout, @NonNull ImageView imgBgCounter,
      @NonNull ImageView imgRamadanCounter, @NonNull ImageView imgRamadanHeader,
      @NonNull LinearLayout minuteLayout, @NonNull LinearLayout progressBarLayout,
      @NonNull RelativeLayout ramadanLeftLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtCityName, @NonNull TextView txtDate, @NonNull TextView txtDays,
      @NonNull TextView txtHours, @NonNull TextView txtIftar, @NonNull TextView txtMinutes,
      @NonNull TextView txtSuhur, @NonNull TextView txtTimeLeftToIftar) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.dayLayout = dayLayout;
    this.hourLayout = hourLayout;
    this.imgBgCounter = imgBgCounter;
    this.imgRamadanCounter = imgRamadanCounter;
    this.imgRamadanHeader = imgRamadanHeader;
    this.minuteLayout = minuteLayout;
    this.progressBarLayout = progressBarLayout;
    this.ramadanLeftLayout = ramadanLeftLayout;
    this.recyclerView = recyclerView;
    this.txtCityName = txtCityName;
    this.txtDate = txtDate;
    this.txtDays = txtDays;
    this.txtHours = txtHours;
    this.txtIftar = txtIftar;
    this.txtMinutes = txtMinutes;
    this.txtSuhur = txtSuhur;
    this.txtTimeLeftToIftar = txtTimeLeftToIftar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrFragmentRamadanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrFragmentRamadanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is this layout's root. When attachToParent is true,
    // parent must be non-null, or the next line throws.
    View root = inflater.inflate(R.layout.ptr_fragment_ramadan_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrFragmentRamadanCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eighteen lookups share this one labeled block. Any null breaks out with id holding that
    // view, so a layout missing, say, both txt_date and txt_iftar reports only txt_date, which
    // comes first.
    missingId: {
      id = R.id.calendar_layout;
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.day_layout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.hour_layout;
      LinearLayout hourLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourLayout == null) {
        break missingId;
      }

      // The three image views are required just like the containers. A layout variant lacking any
      // one of them fails the whole bind.
      id = R.id.img_bg_counter;
      ImageView imgBgCounter = ViewBindings.findChildViewById(rootView, id);
      if (imgBgCounter == null) {
        break missingId;
      }

      id = R.id.img_ramadan_counter;
      ImageView imgRamadanCounter = ViewBindings.findChildViewById(rootView, id);
      if (imgRamadanCounter == null) {
        break missingId;
      }

      id = R.id.img_ramadan_header;
      ImageView imgRamadanHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgRamadanHeader == null) {
        break missingId;
      }

      id = R.id.minute_layout;
      LinearLayout minuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (minuteLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // This is the only RelativeLayout among the children, so changing its type in the layout
      // means changing this variable's type and the matching field too.
      id = R.id.ramadan_left_layout;
      RelativeLayout ramadanLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (ramadanLeftLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The eight text views follow in alphabetical order of their ids. Inserting a new one
      // elsewhere changes which missing view is reported first, but nothing else.
      id = R.id.txt_city_name;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_days;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txt_hours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txt_iftar;
      TextView txtIftar = ViewBindings.findChildViewById(rootView, id);
      if (txtIftar == null) {
        break missingId;
      }

      id = R.id.txt_minutes;
      TextView txtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes == null) {
        break missingId;
      }

      id = R.id.txt_suhur;
      TextView txtSuhur = ViewBindings.findChildViewById(rootView, id);
      if (txtSuhur == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means every required view was found.
      id = R.id.txt_time_left_to_iftar;
      TextView txtTimeLeftToIftar = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLeftToIftar == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a non-LinearLayout root is detected only once
      // all eighteen children have been found.
      return new PtrFragmentRamadanCalendarBinding((LinearLayout) rootView, calendarLayout,
          dayLayout, hourLayout, imgBgCounter, imgRamadanCounter, imgRamadanHeader, minuteLayout,
          progressBarLayout, ramadanLeftLayout, recyclerView, txtCityName, txtDate, txtDays,
          txtHours, txtIftar, txtMinutes, txtSuhur, txtTimeLeftToIftar);
    }
    // getResourceName maps the int id back to its resource name, so the message names the absent
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
