/*
 * Binds the empty-state layout, a ConstraintLayout root with a shimmer wrapper, an icon and three
 * text views for title, description and action. inflate creates the tree, and bind checks that
 * every required child is present. bind then returns a binding around the root or throws an error
 * for the first missing id. The lookups run in a fixed order, so when several children are absent
 * only the earliest one in that order is reported.
 */
package com.quanerex.android.uicomponents.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.uicomponents.activities.LayoutIds;
import com.quanerex.android.uicomponents.activities.SortActivitiesIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class EmptyViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private EmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerFrameLayout shimmerIcon,
      @NonNull TextView emptyAction, @NonNull TextView emptyDescription, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutIds.ui_components_activities_empty_view, null, false));
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = SortActivitiesIds.ui_shimmer_activities_icon;
      ShimmerFrameLayout shimmerIcon = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon == null) {
        break missingId;
      }

      id = SortActivitiesIds.ui_sort_activities_empty_action;
      TextView emptyAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyAction == null) {
        break missingId;
      }

      id = SortActivitiesIds.ui_sort_activities_empty_description;
      TextView emptyDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = SortActivitiesIds.ui_sort_activities_empty_icon;
      ImageView emptyIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = SortActivitiesIds.ui_sort_activities_empty_title;
      TextView emptyTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a layout whose root is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-id error.
      return new EmptyViewBinding((ConstraintLayout) rootView, shimmerIcon, emptyAction,
          emptyDescription, emptyIcon, emptyTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // the failure is reported as a NullPointerException, as in the other bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
