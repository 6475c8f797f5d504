/*
 * Binds the slider item layout by inflating it and finding its frame, image and text children by
 * id, then keeping them in final fields next to the LinearLayout root. Both inflate overloads end
 * in bind. If a child is missing, bind throws a NullPointerException that names the first id it
 * could not find.
 */
package com.jalvibex.praysalah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.praysalah.R;

public final class PsItemSliderPrayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemIamgeBg;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  private PsItemSliderPrayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemIamgeBg, @NonNull ImageView itemImage, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemIamgeBg = itemIamgeBg;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsItemSliderPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsItemSliderPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by the explicit addView below. That call
    // needs a non-null parent whenever attachToParent is true, or it throws.
    View root = inflater.inflate(R.layout.ps_item_slider_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsItemSliderPrayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The children are checked in the order frame, image, text, and the first null breaks out with
    // id still holding that lookup. Only the first missing id is reported: if both image and text
    // are absent, the message names itemImage.
    missingId: {
      id = R.id.itemIamgeBg;
      FrameLayout itemIamgeBg = ViewBindings.findChildViewById(rootView, id);
      if (itemIamgeBg == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PsItemSliderPrayerBinding((LinearLayout) rootView, itemIamgeBg, itemImage,
          itemText);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows a
    // readable name and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
