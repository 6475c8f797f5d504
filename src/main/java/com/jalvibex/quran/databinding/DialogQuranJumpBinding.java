/*
 * View binding for the dialog_quran_jump layout, whose RelativeLayout root holds surah and ayah
 * spinners, a page field, a page info text, an OK button and a cancel layout. inflate builds the
 * tree and passes it to bind, which looks up six children by id and throws, naming the first
 * missing one; the root itself serves as rootLayout.
 */
package com.jalvibex.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nortetra.ramadan.kozalakug.R;

public final class DialogQuranJumpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSpinner ayahSpinner;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final EditText editTextPage;

  /**
   * Same object as the private rootView that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatSpinner surahSpinner;

  @NonNull
  public final TextView txtPageInfo;

  /**
   * Private, so every instance comes from bind with all views already checked.
   */
  private DialogQuranJumpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSpinner ayahSpinner, @NonNull Button btnOk,
      @NonNull LinearLayout cancelLayout, @NonNull EditText editTextPage,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatSpinner surahSpinner,
      @NonNull TextView txtPageInfo) {
    this.rootView = rootView;
    this.ayahSpinner = ayahSpinner;
    this.btnOk = btnOk;
    this.cancelLayout = cancelLayout;
    this.editTextPage = editTextPage;
    this.rootLayout = rootLayout;
    this.surahSpinner = surahSpinner;
    this.txtPageInfo = txtPageInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuranJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuranJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_quran_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuranJumpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; id is set before each one so the error below can name it.
      id = R.id.ayahSpinner;
      AppCompatSpinner ayahSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ayahSpinner == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.editTextPage;
      EditText editTextPage = ViewBindings.findChildViewById(rootView, id);
      if (editTextPage == null) {
        break missingId;
      }

      // Taken from rootView without a lookup and without touching id, so it cannot trigger the
      // missing-view error; a root that is not a RelativeLayout fails this cast instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.surahSpinner;
      // Example: if surahSpinner and txtPageInfo are both absent, the exception names
      // surahSpinner, the first failure in order.
      AppCompatSpinner surahSpinner = ViewBindings.findChildViewById(rootView, id);
      if (surahSpinner == null) {
        break missingId;
      }

      id = R.id.txtPageInfo;
      TextView txtPageInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPageInfo == null) {
        break missingId;
      }

      return new DialogQuranJumpBinding((RelativeLayout) rootView, ayahSpinner, btnOk, cancelLayout,
          editTextPage, rootLayout, surahSpinner, txtPageInfo);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
