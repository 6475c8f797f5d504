/*
 * Binds the notification_quran_audio layout to typed fields: a RelativeLayout root, four image and
 * container pairs, three text views and two LinearLayout groups. Both inflate overloads produce
 * the tree and pass it to bind. bind runs thirteen id lookups in a fixed order and stops at the
 * first one that returns null. No public field refers to the root itself, so getRoot is the only
 * accessor for the RelativeLayout.
 */
package com.jalvibex.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.quran.R;

public final class NotificationQuranAudioBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Each image has its own container field, and both halves of a pair are required; removing
   * either one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView notBackwardImage;

  @NonNull
  public final LinearLayout notBackwardLayout;

  @NonNull
  public final ImageView notCloseImageView;

  @NonNull
  public final LinearLayout notCloseLayout;

  @NonNull
  public final ImageView notForwardImage;

  @NonNull
  public final LinearLayout notForwardLayout;

  @NonNull
  public final ImageView notPlayImage;

  @NonNull
  public final LinearLayout notPlayLayout;

  @NonNull
  public final TextView notReciter;

  @NonNull
  public final TextView notSurahName;

  @NonNull
  public final TextView notTime;

  @NonNull
  public final LinearLayout playerLayout;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so swapping two
   * of them would still compile and would bind the wrong views.
   */
  private NotificationQuranAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull ImageView notBackwardImage,
      @NonNull LinearLayout notBackwardLayout, @NonNull ImageView notCloseImageView,
      @NonNull LinearLayout notCloseLayout, @NonNull ImageView notForwardImage,
      @NonNull LinearLayout notForwardLayout, @NonNull ImageView notPlayImage,
      @NonNull LinearLayout notPlayLayout, @NonNull TextView notReciter,
      @NonNull TextView notSurahName, @NonNull TextView notTime,
      @NonNull LinearLayout playerLayout) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.notBackwardImage = notBackwardImage;
    this.notBackwardLayout = notBackwardLayout;
    this.notCloseImageView = notCloseImageView;
    this.notCloseLayout = notCloseLayout;
    this.notForwardImage = notForwardImage;
    this.notForwardLayout = notForwardLayout;
    this.notPlayImage = notPlayImage;
    this.notPlayLayout = notPlayLayout;
    this.notReciter = notReciter;
    this.notSurahName = notSurahName;
    this.notTime = notTime;
    this.playerLayout = playerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationQuranAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the layout params from the resource are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationQuranAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater, so that bind always receives the
    // inflated root and not parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.notification_quran_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationQuranAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which view the exception names when several are missing.
      // Reordering them changes the message, not whether bind throws.
      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.notBackwardImage;
      ImageView notBackwardImage = ViewBindings.findChildViewById(rootView, id);
      if (notBackwardImage == null) {
        break missingId;
      }

      id = R.id.notBackwardLayout;
      LinearLayout notBackwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (notBackwardLayout == null) {
        break missingId;
      }

      id = R.id.notCloseImageView;
      ImageView notCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (notCloseImageView == null) {
        break missingId;
      }

      id = R.id.notCloseLayout;
      LinearLayout notCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (notCloseLayout == null) {
        break missingId;
      }

      id = R.id.notForwardImage;
      ImageView notForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (notForwardImage == null) {
        break missingId;
      }

      id = R.id.notForwardLayout;
      LinearLayout notForwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (notForwardLayout == null) {
        break missingId;
      }

      id = R.id.notPlayImage;
      ImageView notPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (notPlayImage == null) {
        break missingId;
      }

      id = R.id.notPlayLayout;
      LinearLayout notPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (notPlayLayout == null) {
        break missingId;
      }

      id = R.id.notReciter;
      TextView notReciter = ViewBindings.findChildViewById(rootView, id);
      if (notReciter == null) {
        break missingId;
      }

      id = R.id.notSurahName;
      TextView notSurahName = ViewBindings.findChildViewById(rootView, id);
      if (notSurahName == null) {
        break missingId;
      }

      id = R.id.notTime;
      TextView notTime = ViewBindings.findChildViewById(rootView, id);
      if (notTime == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      // The cast waits until every lookup has succeeded, so a root of the wrong type fails with
      // ClassCastException only when all thirteen views are found.
      return new NotificationQuranAudioBinding((RelativeLayout) rootView, infoLayout,
          notBackwardImage, notBackwardLayout, notCloseImageView, notCloseLayout, notForwardImage,
          notForwardLayout, notPlayImage, notPlayLayout, notReciter, notSurahName, notTime,
          playerLayout);
    }
    // If only notTime and playerLayout are absent, the block breaks at notTime, and playerLayout
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
