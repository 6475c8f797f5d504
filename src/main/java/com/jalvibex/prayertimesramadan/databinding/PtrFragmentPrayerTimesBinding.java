/*
 * Binds ptr_fragment_prayer_times, whose root is a ScrollView holding two text views and two
 * included sections. Each included section is wrapped in its own binding class rather than exposed
 * as a raw view. bind resolves the four children in a fixed order, delegating each section to its
 * binding's bind method. bind returns a complete binding only when every child exists, and
 * otherwise throws, naming the first id it could not find. inflate only creates the tree and then
 * calls bind.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

public final class PtrFragmentPrayerTimesBinding implements ViewBinding {
  /**
   * Unlike most of the other root views bound in this package, this root is a ScrollView, so
   * getRoot's return type differs to match.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Gives access to the included image section's children through its own binding, not as direct
   * fields of this class.
   */
  @NonNull
  public final PtrLayoutImageBinding imageLayout;

  @NonNull
  public final PtrLayoutTimeBinding timeLayout;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtTimeLeft;

  private PtrFragmentPrayerTimesBinding(@NonNull ScrollView rootView,
      @NonNull PtrLayoutImageBinding imageLayout, @NonNull PtrLayoutTimeBinding timeLayout,
      @NonNull TextView txtCityName, @NonNull TextView txtTimeLeft) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.timeLayout = timeLayout;
    this.txtCityName = txtCityName;
    this.txtTimeLeft = txtTimeLeft;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrFragmentPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrFragmentPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding to it happens next, and
    // that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ptr_fragment_prayer_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrFragmentPrayerTimesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which id the error names when views are missing: image section,
    // time section, city text, then time-left text.
    missingId: {
      id = R.id.image_layout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // Wrapped right after its null check. An exception from the nested bind leaves this method
      // directly rather than through the missing-id message below.
      PtrLayoutImageBinding binding_imageLayout = PtrLayoutImageBinding.bind(imageLayout);

      id = R.id.time_layout;
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }
      // Bound through the same PtrLayoutTimeBinding.bind as in the adhan layout, so both screens
      // expose the time section the same way.
      PtrLayoutTimeBinding binding_timeLayout = PtrLayoutTimeBinding.bind(timeLayout);

      id = R.id.txt_city_name;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txt_time_left;
      TextView txtTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLeft == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast only after all four lookups have
      // succeeded.
      return new PtrFragmentPrayerTimesBinding((ScrollView) rootView, binding_imageLayout,
          binding_timeLayout, txtCityName, txtTimeLeft);
    }
    // Reached only by a break, with id set to the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
