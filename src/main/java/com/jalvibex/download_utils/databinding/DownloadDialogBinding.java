/*
 * Wraps the download dialog layout in a holder with one final field per view: a LinearLayout root
 * holding a cancel Button, a ProgressBar and five TextViews. inflate builds the view tree and
 * passes it to bind. bind looks up every required child by id and throws as soon as one is absent.
 * getRoot returns the root. The layout and ids come from the imported R class.
 */
package com.jalvibex.download_utils.databinding;

import admost.sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DownloadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtDownloadTitle;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtTotal;

  private DownloadDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootLayout,
      @NonNull TextView txtDownloadTitle, @NonNull TextView txtFileName, @NonNull TextView txtMessage,
      @NonNull TextView txtProgress, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.txtDownloadTitle = txtDownloadTitle;
    this.txtFileName = txtFileName;
    this.txtMessage = txtMessage;
    this.txtProgress = txtProgress;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is always
    // the inflated layout and not the parent. Passing the parent still lets the inflater build
    // matching layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when a check fails it names the missing view.
    int id;
    // Each break leaves the labeled block and goes to the exception below. Reaching the return
    // means all seven child views were found.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a looked-up child. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtDownloadTitle;
      TextView txtDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadTitle == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      return new DownloadDialogBinding((LinearLayout) rootView, btnCancel, progressBar, rootLayout,
          txtDownloadTitle, txtFileName, txtMessage, txtProgress, txtTotal);
    }
    // Example: if txtMessage is absent, id holds R.id.txtMessage and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
