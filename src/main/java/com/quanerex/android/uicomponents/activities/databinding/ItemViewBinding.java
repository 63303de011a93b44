/*
 * Binds one activity row layout: a ConstraintLayout root holding a shimmer wrapper, an icon drawn
 * by CanvasImageView, and text views for amount, date, description and status. inflate creates a
 * detached tree, and bind checks six required children in a fixed order before wrapping the root.
 * A missing child stops the checks, so later children are not looked up. It also raises an error
 * naming that child's resource id.
 */
package com.quanerex.android.uicomponents.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.uicomponents.activities.LayoutIds;
import com.quanerex.android.uicomponents.activities.SortActivitiesIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ItemViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerIcon, @NonNull TextView itemAmount,
      @NonNull TextView itemDate, @NonNull TextView itemDescription,
      @NonNull CanvasImageView itemIcon, @NonNull TextView itemStatus) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutIds.ui_components_activities_item_view, null, false));
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The shimmer wrapper uses the same id as in EmptyViewBinding, so both layouts must declare
      // ui_shimmer_activities_icon.
      id = SortActivitiesIds.ui_shimmer_activities_icon;
      ShimmerFrameLayout shimmerIcon = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon == null) {
        break missingId;
      }

      id = SortActivitiesIds.ui_sort_activities_item_amount;
      TextView itemAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = SortActivitiesIds.ui_sort_activities_item_date;
      TextView itemDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = SortActivitiesIds.ui_sort_activities_item_description;
      TextView itemDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      // This id is cast to CanvasImageView here, while ShimmerViewBinding casts the same id to
      // ImageView, so each layout decides which view class sits behind it.
      id = SortActivitiesIds.ui_sort_activities_item_icon;
      CanvasImageView itemIcon = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = SortActivitiesIds.ui_sort_activities_item_status;
      TextView itemStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      return new ItemViewBinding((ConstraintLayout) rootView, shimmerIcon, itemAmount, itemDate,
          itemDescription, itemIcon, itemStatus);
    }
    // For example, if the date view is absent, id still holds ui_sort_activities_item_date and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
