/*
 * Holds the views of the list_quran_reciter layout: an ImageView imgSelected and a TextView
 * txtReciterName inside a LinearLayout root. Both inflate overloads produce the tree and pass it
 * to bind. bind finds the two children by id and constructs the holder only if both exist. getRoot
 * returns the root.
 */
package com.jalvibex.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.quran.R;

public final class ListQuranReciterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtReciterName;

  /**
   * Only bind calls this, passing the root twice, as rootView and rootLayout.
   */
  private ListQuranReciterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtReciterName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.rootLayout = rootLayout;
    this.txtReciterName = txtReciterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuranReciterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuranReciterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. Attaching by hand afterwards
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_quran_reciter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuranReciterBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // imgSelected is checked first, so when both children are missing the message names
      // imgSelected.
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // The cast falls between the two lookups. A non-LinearLayout root therefore passes the
      // imgSelected check, then throws ClassCastException before txtReciterName is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtReciterName;
      TextView txtReciterName = ViewBindings.findChildViewById(rootView, id);
      if (txtReciterName == null) {
        break missingId;
      }

      return new ListQuranReciterBinding((LinearLayout) rootView, imgSelected, rootLayout,
          txtReciterName);
    }
    // id holds whichever of the two ids failed. Its resource name replaces the raw number in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
