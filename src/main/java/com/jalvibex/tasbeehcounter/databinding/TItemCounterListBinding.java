/*
 * Holds typed references to the views of the counter list row layout. bind looks up each required
 * child by id in a fixed order. At the first child it cannot find, it turns that id into its
 * resource name and throws NullPointerException naming it. Otherwise it builds the instance with
 * the root cast to LinearLayout. Both inflate overloads end in bind after inflating the layout
 * unattached, and they add the root to the parent only when asked.
 */
package com.jalvibex.tasbeehcounter.databinding;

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

import com.jalvibex.qaza2.R;

public final class TItemCounterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemEdit;

  @NonNull
  public final TextView itemHours;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTarget;

  @NonNull
  public final TextView slash;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private TItemCounterListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout date,
      @NonNull ImageView divider1, @NonNull ImageView divider2, @NonNull TextView itemCount,
      @NonNull TextView itemDate, @NonNull ImageView itemDelete, @NonNull ImageView itemEdit,
      @NonNull TextView itemHours, @NonNull TextView itemName, @NonNull TextView itemTarget,
      @NonNull TextView slash) {
    this.rootView = rootView;
    this.date = date;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.itemCount = itemCount;
    this.itemDate = itemDate;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.itemHours = itemHours;
    this.itemName = itemName;
    this.itemTarget = itemTarget;
    this.slash = slash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TItemCounterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TItemCounterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below. That way bind always gets the
    // inflated row itself, not the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.t_item_counter_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TItemCounterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the view that was
      // missing. For example, if item_edit is absent, the exception names item_edit even though
      // date through item_delete were all found.
      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      ImageView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_edit;
      ImageView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_hours;
      TextView itemHours = ViewBindings.findChildViewById(rootView, id);
      if (itemHours == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_target;
      TextView itemTarget = ViewBindings.findChildViewById(rootView, id);
      if (itemTarget == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Binding a view with any other root type throws
      // ClassCastException.
      return new TItemCounterListBinding((LinearLayout) rootView, date, divider1, divider2,
          itemCount, itemDate, itemDelete, itemEdit, itemHours, itemName, itemTarget, slash);
    }
    // Reached only by a break out of the labelled block. Reusing the label's name for this local
    // is legal because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
