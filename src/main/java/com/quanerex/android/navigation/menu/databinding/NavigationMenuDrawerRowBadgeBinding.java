/*
 * View binding for the navigation_menu_drawer_row_badge layout, a RelativeLayout row with an icon,
 * an AndesBadgePill label and a text view. inflate creates the layout without attaching it,
 * attaches it manually when asked, and passes the root to bind. bind looks up the three children
 * in order: icon, label, text. It returns the holder only if all three are found, otherwise it
 * throws a NullPointerException naming the first missing id. The holder keeps the root privately
 * and exposes it through getRoot.
 */
package com.quanerex.android.navigation.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.navigation.menu.R;

public final class NavigationMenuDrawerRowBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drawerNavigationBadgeIcon;

  @NonNull
  public final AndesBadgePill drawerNavigationBadgeLabel;

  @NonNull
  public final TextView drawerNavigationBadgeText;

  private NavigationMenuDrawerRowBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drawerNavigationBadgeIcon,
      @NonNull AndesBadgePill drawerNavigationBadgeLabel,
      @NonNull TextView drawerNavigationBadgeText) {
    this.rootView = rootView;
    this.drawerNavigationBadgeIcon = drawerNavigationBadgeIcon;
    this.drawerNavigationBadgeLabel = drawerNavigationBadgeLabel;
    this.drawerNavigationBadgeText = drawerNavigationBadgeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuDrawerRowBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuDrawerRowBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the row root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.navigation_menu_drawer_row_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuDrawerRowBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block skips the return and goes to the error path below.
    missingId: {
      // Each id assignment comes before its lookup, so after a break id names the child that was
      // not found.
      id = R.id.drawer_navigation_badge_icon;
      ImageView drawerNavigationBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationBadgeIcon == null) {
        break missingId;
      }

      id = R.id.drawer_navigation_badge_label;
      // A view with this id but of another type would fail its cast here instead of returning
      // null.
      AndesBadgePill drawerNavigationBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationBadgeLabel == null) {
        break missingId;
      }

      id = R.id.drawer_navigation_badge_text;
      TextView drawerNavigationBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationBadgeText == null) {
        break missingId;
      }

      // The root is cast at this point; a layout whose root is not a RelativeLayout throws a
      // ClassCastException here.
      return new NavigationMenuDrawerRowBadgeBinding((RelativeLayout) rootView,
          drawerNavigationBadgeIcon, drawerNavigationBadgeLabel, drawerNavigationBadgeText);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
