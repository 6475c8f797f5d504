/*
 * Gives typed access to the ptr_list_city row, whose root is a RelativeLayout with a move icon, a
 * view with the id imgMoveLayout and the city name text beneath it. inflate builds the row and
 * hands it to bind, which looks up imgMove, imgMoveLayout and txtCityName in that order and
 * returns a binding or throws naming the first one absent.
 */
package com.jalvibex.prayertimesramadan.databinding;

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

import com.jalvibex.prayertimesramadan.R;

public final class PtrListCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMove;

  @NonNull
  public final LinearLayout imgMoveLayout;

  /**
   * Same object as rootView; it is taken from the root itself, so only the three other views can
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txtCityName;

  private PtrListCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMove,
      @NonNull LinearLayout imgMoveLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView txtCityName) {
    this.rootView = rootView;
    this.imgMove = imgMove;
    this.imgMoveLayout = imgMoveLayout;
    this.rootLayout = rootLayout;
    this.txtCityName = txtCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrListCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrListCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself; parent only supplies layout params
    // until addView runs.
    View root = inflater.inflate(R.layout.ptr_list_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrListCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgMove;
      ImageView imgMove = ViewBindings.findChildViewById(rootView, id);
      if (imgMove == null) {
        break missingId;
      }

      id = R.id.imgMoveLayout;
      LinearLayout imgMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveLayout == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted rows, this cast is to RelativeLayout; it runs after imgMove
      // and imgMoveLayout are found and before txtCityName is checked, so a root of another type
      // fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.txtCityName;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      return new PtrListCityBinding((RelativeLayout) rootView, imgMove, imgMoveLayout, rootLayout,
          txtCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
