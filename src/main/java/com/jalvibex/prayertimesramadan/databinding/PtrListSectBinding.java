/*
 * Wraps one inflated ptr_list_sect row, exposing an ImageView img_selected, a text view
 * txt_sect_name and the root LinearLayout as final fields. The inflate overloads build the tree
 * and delegate to bind, which validates the children and only then constructs the instance.
 */
package com.jalvibex.prayertimesramadan.databinding;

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

import com.jalvibex.prayertimesramadan.R;

public final class PtrListSectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Holds the root view itself, not a child, because bind passes the cast root for both this and
   * rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtSectName;

  private PtrListSectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtSectName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.rootLayout = rootLayout;
    this.txtSectName = txtSectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrListSectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrListSectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ptr_list_sect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrListSectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // img_selected is checked before the root is cast, so a missing image is reported even when
      // the root is not a LinearLayout.
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_sect_name;
      TextView txtSectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSectName == null) {
        break missingId;
      }

      return new PtrListSectBinding((LinearLayout) rootView, imgSelected, rootLayout, txtSectName);
    }
    // Reached only via break. With both children missing, img_selected is named because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
