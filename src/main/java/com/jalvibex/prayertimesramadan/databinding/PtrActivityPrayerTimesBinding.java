/*
 * Binds the prayer-times activity layout, whose root is a DrawerLayout, to its navigation view and
 * to a nested binding for the included app bar. inflate inflates the layout and hands the view to
 * bind. bind finds the app bar view by id and wraps it with PtrAppBarPrayerTimesBinding.bind, then
 * looks up navView, and throws if either view is missing.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.jalvibex.qaza2.R;

public final class PtrActivityPrayerTimesBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final PtrAppBarPrayerTimesBinding appBarPrayerTimes;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private PtrActivityPrayerTimesBinding(@NonNull DrawerLayout rootView,
      @NonNull PtrAppBarPrayerTimesBinding appBarPrayerTimes, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarPrayerTimes = appBarPrayerTimes;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrActivityPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrActivityPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root is returned rather than the parent; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.ptr_activity_prayer_times, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrActivityPrayerTimesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds whichever view is being searched when a break exits. appBarPrayerTimes is checked
    // before navView, so the message names the first one missing.
    missingId: {
      id = R.id.appBarPrayerTimes;
      View appBarPrayerTimes = ViewBindings.findChildViewById(rootView, id);
      if (appBarPrayerTimes == null) {
        break missingId;
      }
      // The found view goes to the data-binding side, which builds the app bar binding with the
      // default binding component.
      PtrAppBarPrayerTimesBinding binding_appBarPrayerTimes = PtrAppBarPrayerTimesBinding.bind(appBarPrayerTimes);

      // The drawer is the root itself; the cast throws ClassCastException if the root is not a
      // DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new PtrActivityPrayerTimesBinding((DrawerLayout) rootView, binding_appBarPrayerTimes,
          drawerLayout, navView);
    }
    // Turns the last id tried into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
