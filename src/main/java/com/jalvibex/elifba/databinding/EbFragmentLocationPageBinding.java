/*
 * Binds the eb_fragment_location_page layout: a LinearLayout root with eleven required children.
 * These are the txtIndependent, txtInitial, txtMedial, txtFinal, txtPronunciation and
 * txtTranscription TextViews, the imgLetterBg and imgLetterDescBg ImageViews, and the descLayout,
 * imgLayout and volumeLayout containers. Inflation through either inflate overload ends in bind,
 * which resolves the children one by one in a fixed order and hands them to the private
 * constructor. The resulting fields are final, so the holder keeps pointing at the same views for
 * its whole life.
 */
package com.jalvibex.elifba.databinding;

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

import com.jalvibex.elifba.R;

public final class EbFragmentLocationPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView imgLetterBg;

  @NonNull
  public final ImageView imgLetterDescBg;

  @NonNull
  public final TextView txtFinal;

  @NonNull
  public final TextView txtIndependent;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtMedial;

  @NonNull
  public final TextView txtPronunciation;

  @NonNull
  public final TextView txtTranscription;

  @NonNull
  public final LinearLayout volumeLayout;

  /**
   * Private: instances come only from bind, which makes sure every argument is non-null before
   * this runs.
   */
  private EbFragmentLocationPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout descLayout, @NonNull LinearLayout imgLayout,
      @NonNull ImageView imgLetterBg, @NonNull ImageView imgLetterDescBg, @NonNull TextView txtFinal,
      @NonNull TextView txtIndependent, @NonNull TextView txtInitial, @NonNull TextView txtMedial,
      @NonNull TextView txtPronunciation, @NonNull TextView txtTranscription,
      @NonNull LinearLayout volumeLayout) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.imgLayout = imgLayout;
    this.imgLetterBg = imgLetterBg;
    this.imgLetterDescBg = imgLetterDescBg;
    this.txtFinal = txtFinal;
    this.txtIndependent = txtIndependent;
    this.txtInitial = txtInitial;
    this.txtMedial = txtMedial;
    this.txtPronunciation = txtPronunciation;
    this.txtTranscription = txtTranscription;
    this.volumeLayout = volumeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbFragmentLocationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbFragmentLocationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches it, so the result is
    // always the layout root.
    View root = inflater.inflate(R.layout.eb_fragment_location_page, parent, false);
    // The attach is done by hand after inflation; a true flag with a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbFragmentLocationPageBinding bind(@NonNull View rootView) {
    // The first missing required child view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // Lookup order follows the constructor's parameters. With txtInitial and txtMedial both
      // missing, the exception names txtInitial because it is checked first.
      RelativeLayout descLayout = ViewBindings.findChildViewById(rootView, R.id.descLayout);
      if (descLayout == null) {
        id = R.id.descLayout;
        break missingId;
      }
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, R.id.imgLayout);
      if (imgLayout == null) {
        id = R.id.imgLayout;
        break missingId;
      }
      ImageView imgLetterBg = ViewBindings.findChildViewById(rootView, R.id.imgLetterBg);
      if (imgLetterBg == null) {
        id = R.id.imgLetterBg;
        break missingId;
      }
      ImageView imgLetterDescBg = ViewBindings.findChildViewById(rootView, R.id.imgLetterDescBg);
      if (imgLetterDescBg == null) {
        id = R.id.imgLetterDescBg;
        break missingId;
      }
      // txtFinal, txtIndependent, txtInitial and txtMedial are looked up as separate required
      // views. Removing any one of them from the layout makes bind throw, even if the others
      // exist.
      TextView txtFinal = ViewBindings.findChildViewById(rootView, R.id.txtFinal);
      if (txtFinal == null) {
        id = R.id.txtFinal;
        break missingId;
      }
      TextView txtIndependent = ViewBindings.findChildViewById(rootView, R.id.txtIndependent);
      if (txtIndependent == null) {
        id = R.id.txtIndependent;
        break missingId;
      }
      TextView txtInitial = ViewBindings.findChildViewById(rootView, R.id.txtInitial);
      if (txtInitial == null) {
        id = R.id.txtInitial;
        break missingId;
      }
      TextView txtMedial = ViewBindings.findChildViewById(rootView, R.id.txtMedial);
      if (txtMedial == null) {
        id = R.id.txtMedial;
        break missingId;
      }
      TextView txtPronunciation = ViewBindings.findChildViewById(rootView, R.id.txtPronunciation);
      if (txtPronunciation == null) {
        id = R.id.txtPronunciation;
        break missingId;
      }
      TextView txtTranscription = ViewBindings.findChildViewById(rootView, R.id.txtTranscription);
      if (txtTranscription == null) {
        id = R.id.txtTranscription;
        break missingId;
      }
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, R.id.volumeLayout);
      if (volumeLayout == null) {
        id = R.id.volumeLayout;
        break missingId;
      }
      // All eleven lookups succeeded to get here; the cast still requires the root view to be a
      // LinearLayout.
      return new EbFragmentLocationPageBinding((LinearLayout) rootView, descLayout, imgLayout,
          imgLetterBg, imgLetterDescBg, txtFinal, txtIndependent, txtInitial, txtMedial,
          txtPronunciation, txtTranscription, volumeLayout);
    }
    // Only a break reaches this line, so id is always assigned. getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
