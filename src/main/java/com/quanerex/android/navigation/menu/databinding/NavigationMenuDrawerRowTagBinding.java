/*
 * View binding for the navigation_menu_drawer_row_tag layout, a ConstraintLayout row with an icon,
 * a tag label and a text view. inflate creates the layout without attaching it, adds it to the
 * parent on request, and hands the root to bind. bind looks up icon, label and text in that order.
 * It builds the holder only when all three exist, otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.quanerex.android.navigation.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.navigation.menu.R;

public final class NavigationMenuDrawerRowTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerNavigationTagIcon;

  @NonNull
  public final TextView drawerNavigationTagLabel;

  @NonNull
  public final TextView drawerNavigationTagText;

  private NavigationMenuDrawerRowTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawerNavigationTagIcon, @NonNull TextView drawerNavigationTagLabel,
      @NonNull TextView drawerNavigationTagText) {
    this.rootView = rootView;
    this.drawerNavigationTagIcon = drawerNavigationTagIcon;
    this.drawerNavigationTagLabel = drawerNavigationTagLabel;
    this.drawerNavigationTagText = drawerNavigationTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuDrawerRowTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuDrawerRowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the row root. Attachment happens just below,
    // and when it is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.navigation_menu_drawer_row_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuDrawerRowTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks out here, skipping the return and reaching the error path.
    missingId: {
      id = R.id.drawer_navigation_tag_icon;
      ImageView drawerNavigationTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationTagIcon == null) {
        break missingId;
      }

      // The label and text are both TextViews, so the separate ids are what keep them apart. If
      // the ids were swapped in the layout, the fields would swap too, with no error raised.
      id = R.id.drawer_navigation_tag_label;
      TextView drawerNavigationTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationTagLabel == null) {
        break missingId;
      }

      // Reached only after the icon and label were found, so a failure here names only the text
      // view.
      id = R.id.drawer_navigation_tag_text;
      TextView drawerNavigationTagText = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationTagText == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws if the layout's root has another type.
      return new NavigationMenuDrawerRowTagBinding((ConstraintLayout) rootView,
          drawerNavigationTagIcon, drawerNavigationTagLabel, drawerNavigationTagText);
    }
    // id holds the resource of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
