/*
 * Wraps the ptr_notification_big layout and exposes its root as final fields. It also exposes, for
 * each of six rows named asr, dhuhr, facr, isha, magrib and sunrise, a description text, an icon,
 * a row layout and a time text. Two further text views hold the city name and the remaining time.
 * The inflate overloads create the view tree and pass it to bind, which resolves all 26 children
 * before constructing the instance. Callers then set content through the public fields, none of
 * which can be null once construction succeeds.
 */
package com.jalvibex.prayertimesramadan.databinding;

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

import com.jalvibex.prayertimesramadan.R;

/**
 * Fields are ordered alphabetically, with rootLayout falling between the magrib and sunrise
 * groups. The constructor parameters and the return in bind follow that same order, so adding a
 * view means inserting it at the matching position in all three places.
 */
public final class PtrNotificationBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asrDesc;

  @NonNull
  public final ImageView asrIcon;

  @NonNull
  public final LinearLayout asrLayout;

  @NonNull
  public final TextView asrTime;

  @NonNull
  public final TextView dhuhrDesc;

  @NonNull
  public final ImageView dhuhrIcon;

  @NonNull
  public final LinearLayout dhuhrLayout;

  @NonNull
  public final TextView dhuhrTime;

  @NonNull
  public final TextView facrDesc;

  @NonNull
  public final ImageView facrIcon;

  @NonNull
  public final LinearLayout facrLayout;

  @NonNull
  public final TextView facrTime;

  @NonNull
  public final TextView ishaDesc;

  @NonNull
  public final ImageView ishaIcon;

  @NonNull
  public final LinearLayout ishaLayout;

  @NonNull
  public final TextView ishaTime;

  @NonNull
  public final TextView magribDesc;

  @NonNull
  public final ImageView magribIcon;

  @NonNull
  public final LinearLayout magribLayout;

  @NonNull
  public final TextView magribTime;

  /**
   * Same object as rootView rather than a child, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sunriseDesc;

  @NonNull
  public final ImageView sunriseIcon;

  @NonNull
  public final LinearLayout sunriseLayout;

  @NonNull
  public final TextView sunriseTime;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtRemainingTime;

  /**
   * Takes 28 arguments positionally in field order. Many neighbouring parameters share a type, so
   * a swapped pair still compiles and would wire the wrong view to a field.
   */
  private PtrNotificationBigBinding(@NonNull LinearLayout rootView, @NonNull TextView asrDesc,
      @NonNull ImageView asrIcon, @NonNull LinearLayout asrLayout, @NonNull TextView asrTime,
      @NonNull TextView dhuhrDesc, @NonNull ImageView dhuhrIcon,
      @NonNull LinearLayout dhuhrLayout, @NonNull TextView dhuhrTime, @NonNull TextView facrDesc,
      @NonNull ImageView facrIcon, @NonNull LinearLayout facrLayout, @NonNull TextView facrTime,
      @NonNull TextView ishaDesc, @NonNull ImageView ishaIcon, @NonNull LinearLayout ishaLayout,
      @NonNull TextView ishaTime, @NonNull TextView magribDesc, @NonNull ImageView magribIcon,
      @NonNull LinearLayout magribLayout, @NonNull TextView magribTime,
      @NonNull LinearLayout rootLayout, @NonNull TextView sunriseDesc,
      @NonNull ImageView sunriseIcon, @NonNull LinearLayout sunriseLayout,
      @NonNull TextView sunriseTime, @NonNull TextView txtCityName,
      @NonNull TextView txtRemainingTime) {
    this.rootView = rootView;
    this.asrDesc = asrDesc;
    this.asrIcon = asrIcon;
    this.asrLayout = asrLayout;
    this.asrTime = asrTime;
    this.dhuhrDesc = dhuhrDesc;
    this.dhuhrIcon = dhuhrIcon;
    this.dhuhrLayout = dhuhrLayout;
    this.dhuhrTime = dhuhrTime;
    this.facrDesc = facrDesc;
    this.facrIcon = facrIcon;
    this.facrLayout = facrLayout;
    this.facrTime = facrTime;
    this.ishaDesc = ishaDesc;
    this.ishaIcon = ishaIcon;
    this.ishaLayout = ishaLayout;
    this.ishaTime = ishaTime;
    this.magribDesc = magribDesc;
    this.magribIcon = magribIcon;
    this.magribLayout = magribLayout;
    this.magribTime = magribTime;
    this.rootLayout = rootLayout;
    this.sunriseDesc = sunriseDesc;
    this.sunriseIcon = sunriseIcon;
    this.sunriseLayout = sunriseLayout;
    this.sunriseTime = sunriseTime;
    this.txtCityName = txtCityName;
    this.txtRemainingTime = txtRemainingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that rootLayout holds.
    return rootView;
  }

  @NonNull
  public static PtrNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true. The parent only informs layout params,
    // and the explicit addView below attaches the view, which requires a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.ptr_notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrNotificationBigBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The block ends in a return, so leaving it is possible only by a break, which leaves id set
    // to the child that was not found.
    missingId: {
      // Lookups run in constructor order, so when several children are absent the earliest in this
      // sequence is the one reported. For example, if asr_time and isha_desc are both missing,
      // only asr_time appears in the message.
      id = R.id.asr_desc;
      TextView asrDesc = ViewBindings.findChildViewById(rootView, id);
      if (asrDesc == null) {
        break missingId;
      }

      id = R.id.asr_icon;
      ImageView asrIcon = ViewBindings.findChildViewById(rootView, id);
      if (asrIcon == null) {
        break missingId;
      }

      id = R.id.asr_layout;
      LinearLayout asrLayout = ViewBindings.findChildViewById(rootView, id);
      if (asrLayout == null) {
        break missingId;
      }

      id = R.id.asr_time;
      TextView asrTime = ViewBindings.findChildViewById(rootView, id);
      if (asrTime == null) {
        break missingId;
      }

      id = R.id.dhuhr_desc;
      TextView dhuhrDesc = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrDesc == null) {
        break missingId;
      }

      id = R.id.dhuhr_icon;
      ImageView dhuhrIcon = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrIcon == null) {
        break missingId;
      }

      id = R.id.dhuhr_layout;
      LinearLayout dhuhrLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrLayout == null) {
        break missingId;
      }

      id = R.id.dhuhr_time;
      TextView dhuhrTime = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrTime == null) {
        break missingId;
      }

      id = R.id.facr_desc;
      TextView facrDesc = ViewBindings.findChildViewById(rootView, id);
      if (facrDesc == null) {
        break missingId;
      }

      id = R.id.facr_icon;
      ImageView facrIcon = ViewBindings.findChildViewById(rootView, id);
      if (facrIcon == null) {
        break missingId;
      }

      id = R.id.facr_layout;
      LinearLayout facrLayout = ViewBindings.findChildViewById(rootView, id);
      if (facrLayout == null) {
        break missingId;
      }

      id = R.id.facr_time;
      TextView facrTime = ViewBindings.findChildViewById(rootView, id);
      if (facrTime == null) {
        break missingId;
      }

      id = R.id.isha_desc;
      TextView ishaDesc = ViewBindings.findChildViewById(rootView, id);
      if (ishaDesc == null) {
        break missingId;
      }

      id = R.id.isha_icon;
      ImageView ishaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ishaIcon == null) {
        break missingId;
      }

      id = R.id.isha_layout;
      LinearLayout ishaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ishaLayout == null) {
        break missingId;
      }

      id = R.id.isha_time;
      TextView ishaTime = ViewBindings.findChildViewById(rootView, id);
      if (ishaTime == null) {
        break missingId;
      }

      id = R.id.magrib_desc;
      TextView magribDesc = ViewBindings.findChildViewById(rootView, id);
      if (magribDesc == null) {
        break missingId;
      }

      id = R.id.magrib_icon;
      ImageView magribIcon = ViewBindings.findChildViewById(rootView, id);
      if (magribIcon == null) {
        break missingId;
      }

      id = R.id.magrib_layout;
      LinearLayout magribLayout = ViewBindings.findChildViewById(rootView, id);
      if (magribLayout == null) {
        break missingId;
      }

      id = R.id.magrib_time;
      TextView magribTime = ViewBindings.findChildViewById(rootView, id);
      if (magribTime == null) {
        break missingId;
      }

      // The root is cast only after the twenty asr to magrib row children were found. A missing
      // child among them is therefore reported ahead of a ClassCastException for a root that is
      // not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sunrise_desc;
      TextView sunriseDesc = ViewBindings.findChildViewById(rootView, id);
      if (sunriseDesc == null) {
        break missingId;
      }

      id = R.id.sunrise_icon;
      ImageView sunriseIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunriseIcon == null) {
        break missingId;
      }

      id = R.id.sunrise_layout;
      LinearLayout sunriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunriseLayout == null) {
        break missingId;
      }

      id = R.id.sunrise_time;
      TextView sunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTime == null) {
        break missingId;
      }

      // These two text views sit outside the six row groups but are just as required, and the
      // binding fails if either is absent.
      id = R.id.txt_city_name;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txt_remaining_time;
      TextView txtRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingTime == null) {
        break missingId;
      }

      return new PtrNotificationBigBinding((LinearLayout) rootView, asrDesc, asrIcon, asrLayout,
          asrTime, dhuhrDesc, dhuhrIcon, dhuhrLayout, dhuhrTime, facrDesc, facrIcon, facrLayout,
          facrTime, ishaDesc, ishaIcon, ishaLayout, ishaTime, magribDesc, magribIcon, magribLayout,
          magribTime, rootLayout, sunriseDesc, sunriseIcon, sunriseLayout, sunriseTime, txtCityName,
          txtRemainingTime);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the child. For example, it ends in id/sunrise_icon when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers catching that type also catch a layout that
    // lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
