/*
 * View binding for h_item_slider_hadith that finds four required child views by id and fails fast
 * when any is absent. inflate always inflates without attaching and then adds the root to the
 * parent itself, so bind always receives the layout's own root.
 */
package com.jalvibex.hadith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

/**
 * Holds the root ConstraintLayout privately and exposes it through getRoot.
 */
public final class HItemSliderHadithBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView itemHadith;

  @NonNull
  public final TextView itemHadithArabic;

  @NonNull
  public final TextView pageNumber;

  private HItemSliderHadithBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView itemHadith,
      @NonNull TextView itemHadithArabic, @NonNull TextView pageNumber) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.itemHadith = itemHadith;
    this.itemHadithArabic = itemHadithArabic;
    this.pageNumber = pageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemSliderHadithBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemSliderHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.h_item_slider_hadith, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemSliderHadithBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to one error path with id already set to
    // the missing view's id.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.item_hadith;
      TextView itemHadith = ViewBindings.findChildViewById(rootView, id);
      if (itemHadith == null) {
        break missingId;
      }

      id = R.id.item_hadith_arabic;
      TextView itemHadithArabic = ViewBindings.findChildViewById(rootView, id);
      if (itemHadithArabic == null) {
        break missingId;
      }

      id = R.id.page_number;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new HItemSliderHadithBinding((ConstraintLayout) rootView, frameLayout, itemHadith,
          itemHadithArabic, pageNumber);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
