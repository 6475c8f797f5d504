/*
 * Holds typed references to every view in the ptr_notification layout, whose root is a
 * LinearLayout. Callers can then set the city name, the remaining time and each of the six rows
 * (description, icon, container, time) without repeated lookups. The inflate overloads build the
 * view tree and hand it to bind, the only path that calls the private constructor. bind resolves
 * every child id in a fixed order. It either returns a fully populated instance or throws naming
 * the first id it could not find, so a returned binding never holds a null view.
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

public final class PtrNotificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object here and in
   * rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six rows has four views: a description TextView, an ImageView icon, the row's
   * LinearLayout container and a time TextView. Each view is named with the row's prefix (asr,
   * dhuhr, facr, isha, magrib, sunrise).
   */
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
   * Not looked up by id: bind casts the root view itself, so this is the same object as rootView.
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

  /**
   * Free-standing texts outside the six rows, found by the txtCityName and txt_remaining_time ids.
   */
  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtRemainingTime;

  /**
   * Private so that only bind can create an instance, after every argument was found. The argument
   * order must match the call in bind exactly: many parameters share a type, so a swap would still
   * compile.
   */
  private PtrNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView asrDesc,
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

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree is created detached and gets no layout params from a parent.
   */
  @NonNull
  public static PtrNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The attach happens explicitly below, which keeps root as the inflated layout rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.ptr_notification, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the tree goes through the same lookup and validation in bind.
    return bind(root);
  }

  /**
   * Accepts a view tree built from ptr_notification. The root must be a LinearLayout because it is
   * cast without a check, and each required child is searched for among the root's descendants.
   */
  @NonNull
  public static PtrNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: any break skips the return and falls through to the exception after the
    // block; the block can only be left normally through that return.
    missingId: {
      // Ids are checked in this fixed order, so if both asr_desc and sunrise_time were absent the
      // message would name asr_desc.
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

      // The root needs no lookup and cannot be missing, so no id is assigned or checked here. A
      // root that is not a LinearLayout fails with a ClassCastException rather than the
      // missing-view error.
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

      id = R.id.txtCityName;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txt_remaining_time;
      TextView txtRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingTime == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; rootView and rootLayout receive the same
      // object.
      return new PtrNotificationBinding((LinearLayout) rootView, asrDesc, asrIcon, asrLayout,
          asrTime, dhuhrDesc, dhuhrIcon, dhuhrLayout, dhuhrTime, facrDesc, facrIcon, facrLayout,
          facrTime, ishaDesc, ishaIcon, ishaLayout, ishaTime, magribDesc, magribIcon, magribLayout,
          magribTime, rootLayout, sunriseDesc, sunriseIcon, sunriseLayout, sunriseTime, txtCityName,
          txtRemainingTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout lacks a required view, so the caller gets an exception and never a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
