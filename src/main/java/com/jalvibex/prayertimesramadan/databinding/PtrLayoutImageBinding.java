/*
 * Binds the views of a layout with a ConstraintLayout root to typed fields: two date texts, four
 * LinearLayouts and six further TextViews. The inflate methods inflate the layout and pass its
 * root to bind. bind finds each child by id in turn and constructs the binding only when all
 * twelve are present. On the first missing id it throws a NullPointerException that names it.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.prayertimesramadan.R;

/**
 * Fields are final and set once by the private constructor, so each binding stays tied to the one
 * tree that bind received.
 */
public final class PtrLayoutImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gregorianDateTexV;

  @NonNull
  public final TextView hijriDateTextV;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Field names match the ids looked up in bind, so renaming an id in the layout means renaming
   * this field and every caller that uses it.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtNextPrayerTime;

  @NonNull
  public final TextView txtNextPrayerTimeName;

  @NonNull
  public final TextView txtPrayerTime;

  @NonNull
  public final TextView txtPrayerTimeName;

  /**
   * Reached only from bind once every lookup has succeeded. Keep the argument order in step with
   * bind, because most parameters are TextView or LinearLayout and a swap would still compile.
   */
  private PtrLayoutImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gregorianDateTexV, @NonNull TextView hijriDateTextV,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView txtNextPrayerTime,
      @NonNull TextView txtNextPrayerTimeName, @NonNull TextView txtPrayerTime,
      @NonNull TextView txtPrayerTimeName) {
    this.rootView = rootView;
    this.gregorianDateTexV = gregorianDateTexV;
    this.hijriDateTextV = hijriDateTextV;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView = textView;
    this.textView3 = textView3;
    this.txtNextPrayerTime = txtNextPrayerTime;
    this.txtNextPrayerTimeName = txtNextPrayerTimeName;
    this.txtPrayerTime = txtPrayerTime;
    this.txtPrayerTimeName = txtPrayerTimeName;
  }

  /**
   * Returns the ConstraintLayout root, the same view that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is returned detached and without parent LayoutParams.
   */
  @NonNull
  public static PtrLayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the inflater returns this layout's root instead of the parent.
   * When attachToParent is true, addView then attaches it to parent, which must be non-null.
   */
  @NonNull
  public static PtrLayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ptr_layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a null result from findChildViewById breaks out with id on the
   * missing view. A view of the wrong class under a matching id throws ClassCastException at the
   * assignment.
   */
  @NonNull
  public static PtrLayoutImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The return inside this labeled block is the only normal exit; every break falls through to
    // the error lines after it.
    missingId: {
      id = R.id.gregorianDateTexV;
      TextView gregorianDateTexV = ViewBindings.findChildViewById(rootView, id);
      if (gregorianDateTexV == null) {
        break missingId;
      }

      id = R.id.hijriDateTextV;
      TextView hijriDateTextV = ViewBindings.findChildViewById(rootView, id);
      if (hijriDateTextV == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Example: if the six lookups before this one succeed but textView is absent, id is
      // R.id.textView when the block exits. The message then ends with id/textView, and the
      // lookups after it are never run.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtNextPrayerTime;
      TextView txtNextPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPrayerTime == null) {
        break missingId;
      }

      id = R.id.txtNextPrayerTimeName;
      TextView txtNextPrayerTimeName = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPrayerTimeName == null) {
        break missingId;
      }

      id = R.id.txtPrayerTime;
      TextView txtPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPrayerTime == null) {
        break missingId;
      }

      id = R.id.txtPrayerTimeName;
      TextView txtPrayerTimeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrayerTimeName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, the type that
      // getRoot returns.
      return new PtrLayoutImageBinding((ConstraintLayout) rootView, gregorianDateTexV,
          hijriDateTextV, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView,
          textView3, txtNextPrayerTime, txtNextPrayerTimeName, txtPrayerTime, txtPrayerTimeName);
    }
    // getResourceName gives the id's full package:type/entry name for the message, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view stops binding here, so no caller gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
