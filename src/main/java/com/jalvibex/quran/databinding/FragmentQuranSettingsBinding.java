/*
 * Holds typed references to the views of the fragment_quran_settings layout, so callers can reach
 * them without their own id lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind can also be called directly on a view inflated elsewhere. It finds each
 * required child by id in a fixed order and builds the object through the private constructor.
 * Every field is final and set once, and an instance exists only when all seven child views were
 * found.
 */
package com.jalvibex.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.quran.R;

public final class FragmentQuranSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBannerContainer;

  @NonNull
  public final LinearLayout quranAllJuzsFragment;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final LinearLayout translateSetLayout;

  @NonNull
  public final Switch translateSwitch;

  @NonNull
  public final TextView txtTranslateName;

  @NonNull
  public final TextView txtTranslateType;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private FragmentQuranSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBannerContainer, @NonNull LinearLayout quranAllJuzsFragment,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout translateLayout,
      @NonNull LinearLayout translateSetLayout, @NonNull Switch translateSwitch,
      @NonNull TextView txtTranslateName, @NonNull TextView txtTranslateType) {
    this.rootView = rootView;
    this.bottomBannerContainer = bottomBannerContainer;
    this.quranAllJuzsFragment = quranAllJuzsFragment;
    this.rootLayout = rootLayout;
    this.translateLayout = translateLayout;
    this.translateSetLayout = translateSetLayout;
    this.translateSwitch = translateSwitch;
    this.txtTranslateName = txtTranslateName;
    this.txtTranslateType = txtTranslateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout; this is the same object as the
    // public rootLayout field.
    return rootView;
  }

  @NonNull
  public static FragmentQuranSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params while the call still returns the
    // layout's own root rather than parent. Attaching is then done by hand. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quran_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranSettingsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both bottom_banner_container and translate_switch are
      // absent, only bottom_banner_container is named, because the block is left at the first
      // failure.
      id = R.id.bottom_banner_container;
      LinearLayout bottomBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerContainer == null) {
        break missingId;
      }

      id = R.id.quranAllJuzsFragment;
      LinearLayout quranAllJuzsFragment = ViewBindings.findChildViewById(rootView, id);
      if (quranAllJuzsFragment == null) {
        break missingId;
      }

      // The root itself serves as rootLayout. The cast throws ClassCastException for a root that
      // is not a LinearLayout, after the first two lookups and before the rest.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.translate_layout;
      LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      id = R.id.translate_set_layout;
      LinearLayout translateSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateSetLayout == null) {
        break missingId;
      }

      id = R.id.translate_switch;
      Switch translateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (translateSwitch == null) {
        break missingId;
      }

      id = R.id.txtTranslateName;
      TextView txtTranslateName = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslateName == null) {
        break missingId;
      }

      id = R.id.txtTranslateType;
      TextView txtTranslateType = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslateType == null) {
        break missingId;
      }

      return new FragmentQuranSettingsBinding((LinearLayout) rootView, bottomBannerContainer,
          quranAllJuzsFragment, rootLayout, translateLayout, translateSetLayout, translateSwitch,
          txtTranslateName, txtTranslateType);
    }
    // id still holds the id that failed. getResourceName turns it into a full name, so a missing
    // translate_switch is reported as the app package followed by :id/translate_switch, not as a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
