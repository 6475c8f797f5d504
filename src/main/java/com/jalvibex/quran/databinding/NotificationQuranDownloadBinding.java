/*
 * Binds the notification_quran_download layout, a LinearLayout root that holds one required text
 * view, notInfo. Both inflate overloads hand the inflated root to bind. bind fails with
 * NullPointerException naming notInfo if that view is absent.
 */
package com.jalvibex.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.quran.R;

public final class NotificationQuranDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notInfo;

  private NotificationQuranDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notInfo) {
    this.rootView = rootView;
    this.notInfo = notInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationQuranDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationQuranDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.notification_quran_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationQuranDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notInfo;
      TextView notInfo = ViewBindings.findChildViewById(rootView, id);
      if (notInfo == null) {
        break missingId;
      }

      // The root cast happens only after notInfo is found, so a root that is not a LinearLayout
      // but does contain notInfo throws ClassCastException here.
      return new NotificationQuranDownloadBinding((LinearLayout) rootView, notInfo);
    }
    // Only one lookup comes before this point, so id here always equals R.id.notInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
