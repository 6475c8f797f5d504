/*
 * Wraps the list_quran_ayah_title layout, whose LinearLayout root holds a TextView with id
 * txtSurahName. Both inflate overloads end in bind, which requires that TextView and stores it
 * with the root in final fields.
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

public final class ListQuranAyahTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtSurahName;

  /**
   * Called only from bind; rootView and rootLayout receive the same view.
   */
  private ListQuranAyahTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtSurahName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtSurahName = txtSurahName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuranAyahTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuranAyahTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when asked. In that case parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_quran_ayah_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuranAyahTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks from this block to the throw below; a successful pass returns from
    // inside it.
    missingId: {
      // A root of any type other than LinearLayout throws ClassCastException here, before
      // txtSurahName is looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtSurahName;
      TextView txtSurahName = ViewBindings.findChildViewById(rootView, id);
      if (txtSurahName == null) {
        break missingId;
      }

      return new ListQuranAyahTitleBinding((LinearLayout) rootView, rootLayout, txtSurahName);
    }
    // txtSurahName is the only lookup that can break out, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
