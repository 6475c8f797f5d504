/*
 * Binds the download notification layout, a LinearLayout root with a single TextView, notInfo, and
 * exposes both views. inflate builds the layout without attaching it, adds it to the parent if
 * asked, then calls bind. bind throws NullPointerException naming notInfo's resource if that view
 * is missing.
 */
package com.jalvibex.download_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nortetra.ramadan.kozalakug.R;

public final class DownloadNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notInfo;

  private DownloadNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView notInfo) {
    this.rootView = rootView;
    this.notInfo = notInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The returned root is the inflated layout,
    // never the parent.
    View root = inflater.inflate(R.layout.download_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadNotificationBinding bind(@NonNull View rootView) {
    TextView notInfo = ViewBindings.findChildViewById(rootView, R.id.notInfo);
    if (notInfo == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.notInfo)));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new DownloadNotificationBinding((LinearLayout) rootView, notInfo);
  }
}
