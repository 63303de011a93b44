/*
 * View binding for the navigation_menu_drawer_row_crossselling layout. Its root is a FrameLayout
 * that wraps a ConstraintLayout holding an arrow image, an icon image and a label. inflate creates
 * the layout, attaches it to the parent only when asked, and hands the root to bind. bind finds
 * the four children in a fixed order: constraint, arrow, icon, label. It returns a holder only
 * when all four exist, otherwise it throws a NullPointerException naming the first missing id.
 * Unlike the bindings that reuse their root, the ConstraintLayout here is a separate child found
 * by id.
 */
package com.quanerex.android.navigation.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.navigation.menu.R;

public final class NavigationMenuDrawerRowCrosssellingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout crosssellingConstraint;

  @NonNull
  public final ImageView crosssellingRowArrow;

  @NonNull
  public final ImageView crosssellingRowIcon;

  @NonNull
  public final TextView crosssellingRowLabel;

  private NavigationMenuDrawerRowCrosssellingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout crosssellingConstraint,
      @NonNull ImageView crosssellingRowArrow, @NonNull ImageView crosssellingRowIcon,
      @NonNull TextView crosssellingRowLabel) {
    this.rootView = rootView;
    this.crosssellingConstraint = crosssellingConstraint;
    this.crosssellingRowArrow = crosssellingRowArrow;
    this.crosssellingRowIcon = crosssellingRowIcon;
    this.crosssellingRowLabel = crosssellingRowLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuDrawerRowCrosssellingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row is built detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuDrawerRowCrosssellingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as this row's root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.navigation_menu_drawer_row_crossselling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuDrawerRowCrosssellingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still pointing at that view, and the code after the
    // block turns it into the error.
    missingId: {
      // The ConstraintLayout is looked up by id beneath the FrameLayout root rather than taken
      // from the root, so the root itself does not count as a match.
      id = R.id.crossselling_constraint;
      ConstraintLayout crosssellingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (crosssellingConstraint == null) {
        break missingId;
      }

      // Lookups go in order, and the first null ends the search, so later views are not checked.
      id = R.id.crossselling_row_arrow;
      ImageView crosssellingRowArrow = ViewBindings.findChildViewById(rootView, id);
      if (crosssellingRowArrow == null) {
        break missingId;
      }

      id = R.id.crossselling_row_icon;
      ImageView crosssellingRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (crosssellingRowIcon == null) {
        break missingId;
      }

      id = R.id.crossselling_row_label;
      TextView crosssellingRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (crosssellingRowLabel == null) {
        break missingId;
      }

      // All four children were found at this point. The FrameLayout cast throws if the layout's
      // root has some other type.
      return new NavigationMenuDrawerRowCrosssellingBinding((FrameLayout) rootView,
          crosssellingConstraint, crosssellingRowArrow, crosssellingRowIcon, crosssellingRowLabel);
    }
    // id still holds the value set before the failed lookup, so this names the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
