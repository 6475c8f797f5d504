/*
 * Binds the city dialog layout, rooted at a LinearLayout, to its OK text view, its auto-complete
 * search field, two RecyclerViews and the root. inflate inflates the layout and hands it to bind.
 * bind resolves all four children by id in order and throws a NullPointerException naming the
 * first one it cannot find, so a built binding holds no null view.
 */
package com.jalvibex.prayertimesramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.qaza2.R;

public final class PtrDialogCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * An AutoCompleteTextView, so it can offer suggestions from an adapter that the caller supplies.
   */
  @NonNull
  public final AutoCompleteTextView editTextSearch;

  /**
   * recyclerViewAllCityList and recyclerViewCityList are two separate lists; which data each one
   * shows is set by the caller, not here.
   */
  @NonNull
  public final RecyclerView recyclerViewAllCityList;

  @NonNull
  public final RecyclerView recyclerViewCityList;

  @NonNull
  public final LinearLayout rootLayout;

  private PtrDialogCityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull AutoCompleteTextView editTextSearch,
      @NonNull RecyclerView recyclerViewAllCityList,
      @NonNull RecyclerView recyclerViewCityList, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editTextSearch = editTextSearch;
    this.recyclerViewAllCityList = recyclerViewAllCityList;
    this.recyclerViewCityList = recyclerViewCityList;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrDialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the dialog root as the return value even when attaching; the root is
    // added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.ptr_dialog_city, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrDialogCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is btnOk, editTextSearch, recyclerViewAllCityList, recyclerViewCityList.
    // Because id is assigned before each search, a break leaves it naming the first view found
    // missing.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      AutoCompleteTextView editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewAllCityList;
      RecyclerView recyclerViewAllCityList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllCityList == null) {
        break missingId;
      }

      id = R.id.recyclerViewCityList;
      RecyclerView recyclerViewCityList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCityList == null) {
        break missingId;
      }

      // The root stands in for rootLayout directly; if the root is not a LinearLayout, the cast
      // throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new PtrDialogCityBinding((LinearLayout) rootView, btnOk, editTextSearch,
          recyclerViewAllCityList, recyclerViewCityList, rootLayout);
    }
    // Only a break reaches this line; getResourceName converts the failing id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
