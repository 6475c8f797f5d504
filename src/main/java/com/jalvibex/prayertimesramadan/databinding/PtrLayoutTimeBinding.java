/*
 * Gives typed access to thirty views of the ptr_layout_time layout, in six slots (asr, dhuhr,
 * facr, isha, magrib, sunrise), each with an alarm layout, an icon, an alarm icon, a label and a
 * time text. Either inflate method builds the view tree and hands its root to bind. bind looks
 * each id up in a fixed order and either returns a fully filled binding or throws at the first id
 * it cannot find. A binding holds only final references, so calling bind again on the same root
 * gives a new object pointing at the same views.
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
 * Implements ViewBinding only through getRoot; everything else is a public final field, so callers
 * read views directly, for example binding.txtIshaTime.setText(...).
 */
public final class PtrLayoutTimeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its concrete LinearLayout type; bind casts its
   * argument to LinearLayout only when constructing, after all thirty lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants rather than by position, so moving a view within the
   * layout does not affect binding as long as its id stays the same.
   */
  @NonNull
  public final LinearLayout asrAlarmLayout;

  @NonNull
  public final LinearLayout dhuhrAlarmLayout;

  @NonNull
  public final LinearLayout facrAlarmLayout;

  @NonNull
  public final ImageView imgAsr;

  @NonNull
  public final ImageView imgAsrAlarm;

  @NonNull
  public final ImageView imgDhuhr;

  @NonNull
  public final ImageView imgDhuhrAlarm;

  @NonNull
  public final ImageView imgFacr;

  @NonNull
  public final ImageView imgFacrAlarm;

  @NonNull
  public final ImageView imgIsha;

  @NonNull
  public final ImageView imgIshaAlarm;

  @NonNull
  public final ImageView imgMagrib;

  @NonNull
  public final ImageView imgMagribAlarm;

  @NonNull
  public final ImageView imgSunrise;

  @NonNull
  public final ImageView imgSunriseAlarm;

  /**
   * These three alarm layouts mirror asrAlarmLayout, dhuhrAlarmLayout and facrAlarmLayout; the
   * fields follow the alphabetical order of their names, not the slot order.
   */
  @NonNull
  public final LinearLayout ishaAlarmLayout;

  @NonNull
  public final LinearLayout magribAlarmLayout;

  @NonNull
  public final LinearLayout sunriseAlarmLayout;

  /**
   * Label and time texts come as txtX and txtXTime per slot; the fields are final, so pointing one
   * at another view means creating a new binding.
   */
  @NonNull
  public final TextView txtAsr;

  @NonNull
  public final TextView txtAsrTime;

  @NonNull
  public final TextView txtDhuhr;

  @NonNull
  public final TextView txtDhuhrTime;

  @NonNull
  public final TextView txtFacr;

  @NonNull
  public final TextView txtFacrTime;

  @NonNull
  public final TextView txtIsha;

  @NonNull
  public final TextView txtIshaTime;

  @NonNull
  public final TextView txtMagrib;

  @NonNull
  public final TextView txtMagribTime;

  @NonNull
  public final TextView txtSunrise;

  @NonNull
  public final TextView txtSunriseTime;

  /**
   * Private so that bind is the only way in; many parameters share a type, so a swapped pair in
   * the call inside bind would still compile and bind the wrong views.
   */
  private PtrLayoutTimeBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout asrAlarmLayout,
      @NonNull LinearLayout dhuhrAlarmLayout,
      @NonNull LinearLayout facrAlarmLayout,
      @NonNull ImageView imgAsr,
      @NonNull ImageView imgAsrAlarm,
      @NonNull ImageView imgDhuhr,
      @NonNull ImageView imgDhuhrAlarm,
      @NonNull ImageView imgFacr,
      @NonNull ImageView imgFacrAlarm,
      @NonNull ImageView imgIsha,
      @NonNull ImageView imgIshaAlarm,
      @NonNull ImageView imgMagrib,
      @NonNull ImageView imgMagribAlarm,
      @NonNull ImageView imgSunrise,
      @NonNull ImageView imgSunriseAlarm,
      @NonNull LinearLayout ishaAlarmLayout,
      @NonNull LinearLayout magribAlarmLayout,
      @NonNull LinearLayout sunriseAlarmLayout,
      @NonNull TextView txtAsr,
      @NonNull TextView txtAsrTime,
      @NonNull TextView txtDhuhr,
      @NonNull TextView txtDhuhrTime,
      @NonNull TextView txtFacr,
      @NonNull TextView txtFacrTime,
      @NonNull TextView txtIsha,
      @NonNull TextView txtIshaTime,
      @NonNull TextView txtMagrib,
      @NonNull TextView txtMagribTime,
      @NonNull TextView txtSunrise,
      @NonNull TextView txtSunriseTime) {
    this.rootView = rootView;
    this.asrAlarmLayout = asrAlarmLayout;
    this.dhuhrAlarmLayout = dhuhrAlarmLayout;
    this.facrAlarmLayout = facrAlarmLayout;
    this.imgAsr = imgAsr;
    this.imgAsrAlarm = imgAsrAlarm;
    this.imgDhuhr = imgDhuhr;
    this.imgDhuhrAlarm = imgDhuhrAlarm;
    this.imgFacr = imgFacr;
    this.imgFacrAlarm = imgFacrAlarm;
    this.imgIsha = imgIsha;
    this.imgIshaAlarm = imgIshaAlarm;
    this.imgMagrib = imgMagrib;
    this.imgMagribAlarm = imgMagribAlarm;
    this.imgSunrise = imgSunrise;
    this.imgSunriseAlarm = imgSunriseAlarm;
    this.ishaAlarmLayout = ishaAlarmLayout;
    this.magribAlarmLayout = magribAlarmLayout;
    this.sunriseAlarmLayout = sunriseAlarmLayout;
    this.txtAsr = txtAsr;
    this.txtAsrTime = txtAsrTime;
    this.txtDhuhr = txtDhuhr;
    this.txtDhuhrTime = txtDhuhrTime;
    this.txtFacr = txtFacr;
    this.txtFacrTime = txtFacrTime;
    this.txtIsha = txtIsha;
    this.txtIshaTime = txtIshaTime;
    this.txtMagrib = txtMagrib;
    this.txtMagribTime = txtMagribTime;
    this.txtSunrise = txtSunrise;
    this.txtSunriseTime = txtSunriseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind; callers install or add this root, while the
    // fields point at its descendants.
    return rootView;
  }

  @NonNull
  public static PtrLayoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrLayoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // parent instead of the layout's root; parent here only supplies layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.ptr_layout_time, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, bind throws while the root is already
    // a child of parent.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere; it must be a LinearLayout and contain all
   * thirty ids beneath it, or this throws.
   */
  @NonNull
  public static PtrLayoutTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a null result leaves id naming that view; for
      // example, if txtMagrib is absent, the break leaves id equal to R.id.txtMagrib and the views
      // found before it are dropped.
      id = R.id.asrAlarmLayout;
      LinearLayout asrAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (asrAlarmLayout == null) {
        break missingId;
      }

      id = R.id.dhuhrAlarmLayout;
      LinearLayout dhuhrAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrAlarmLayout == null) {
        break missingId;
      }

      id = R.id.facrAlarmLayout;
      LinearLayout facrAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (facrAlarmLayout == null) {
        break missingId;
      }

      id = R.id.imgAsr;
      ImageView imgAsr = ViewBindings.findChildViewById(rootView, id);
      if (imgAsr == null) {
        break missingId;
      }

      id = R.id.imgAsrAlarm;
      ImageView imgAsrAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgAsrAlarm == null) {
        break missingId;
      }

      id = R.id.imgDhuhr;
      ImageView imgDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (imgDhuhr == null) {
        break missingId;
      }

      id = R.id.imgDhuhrAlarm;
      ImageView imgDhuhrAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgDhuhrAlarm == null) {
        break missingId;
      }

      id = R.id.imgFacr;
      ImageView imgFacr = ViewBindings.findChildViewById(rootView, id);
      if (imgFacr == null) {
        break missingId;
      }

      id = R.id.imgFacrAlarm;
      ImageView imgFacrAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgFacrAlarm == null) {
        break missingId;
      }

      id = R.id.imgIsha;
      ImageView imgIsha = ViewBindings.findChildViewById(rootView, id);
      if (imgIsha == null) {
        break missingId;
      }

      id = R.id.imgIshaAlarm;
      ImageView imgIshaAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgIshaAlarm == null) {
        break missingId;
      }

      id = R.id.imgMagrib;
      ImageView imgMagrib = ViewBindings.findChildViewById(rootView, id);
      if (imgMagrib == null) {
        break missingId;
      }

      id = R.id.imgMagribAlarm;
      ImageView imgMagribAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgMagribAlarm == null) {
        break missingId;
      }

      id = R.id.imgSunrise;
      ImageView imgSunrise = ViewBindings.findChildViewById(rootView, id);
      if (imgSunrise == null) {
        break missingId;
      }

      id = R.id.imgSunriseAlarm;
      ImageView imgSunriseAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgSunriseAlarm == null) {
        break missingId;
      }

      id = R.id.ishaAlarmLayout;
      LinearLayout ishaAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (ishaAlarmLayout == null) {
        break missingId;
      }

      id = R.id.magribAlarmLayout;
      LinearLayout magribAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (magribAlarmLayout == null) {
        break missingId;
      }

      id = R.id.sunriseAlarmLayout;
      LinearLayout sunriseAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunriseAlarmLayout == null) {
        break missingId;
      }

      id = R.id.txtAsr;
      TextView txtAsr = ViewBindings.findChildViewById(rootView, id);
      if (txtAsr == null) {
        break missingId;
      }

      id = R.id.txtAsrTime;
      TextView txtAsrTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAsrTime == null) {
        break missingId;
      }

      id = R.id.txtDhuhr;
      TextView txtDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (txtDhuhr == null) {
        break missingId;
      }

      id = R.id.txtDhuhrTime;
      TextView txtDhuhrTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDhuhrTime == null) {
        break missingId;
      }

      id = R.id.txtFacr;
      TextView txtFacr = ViewBindings.findChildViewById(rootView, id);
      if (txtFacr == null) {
        break missingId;
      }

      id = R.id.txtFacrTime;
      TextView txtFacrTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFacrTime == null) {
        break missingId;
      }

      id = R.id.txtIsha;
      TextView txtIsha = ViewBindings.findChildViewById(rootView, id);
      if (txtIsha == null) {
        break missingId;
      }

      id = R.id.txtIshaTime;
      TextView txtIshaTime = ViewBindings.findChildViewById(rootView, id);
      if (txtIshaTime == null) {
        break missingId;
      }

      id = R.id.txtMagrib;
      TextView txtMagrib = ViewBindings.findChildViewById(rootView, id);
      if (txtMagrib == null) {
        break missingId;
      }

      id = R.id.txtMagribTime;
      TextView txtMagribTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMagribTime == null) {
        break missingId;
      }

      id = R.id.txtSunrise;
      TextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txtSunriseTime;
      TextView txtSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSunriseTime == null) {
        break missingId;
      }

      // Reached only when none of the thirty lookups returned null; the cast of rootView to
      // LinearLayout happens here, so a root of another type fails with ClassCastException only
      // after every id was found.
      return new PtrLayoutTimeBinding((LinearLayout) rootView, asrAlarmLayout, dhuhrAlarmLayout,
          facrAlarmLayout, imgAsr, imgAsrAlarm, imgDhuhr, imgDhuhrAlarm, imgFacr, imgFacrAlarm,
          imgIsha, imgIshaAlarm, imgMagrib, imgMagribAlarm, imgSunrise, imgSunriseAlarm,
          ishaAlarmLayout, magribAlarmLayout, sunriseAlarmLayout, txtAsr, txtAsrTime, txtDhuhr,
          txtDhuhrTime, txtFacr, txtFacrTime, txtIsha, txtIshaTime, txtMagrib, txtMagribTime,
          txtSunrise, txtSunriseTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message says which view is absent instead of giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once with no partial binding; the error text is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
