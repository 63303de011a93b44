/*
 * View binding for navigation_menu_drawer_base_layout, whose root is a DrawerLayout holding a
 * content frame and a ScrimInsetsFrameLayout menu panel. inflate creates the layout, attaches it
 * to the parent if asked, and hands the root to bind. bind looks up both children in a fixed order
 * and returns a holder exposing them and the root. If either child is missing, bind throws a
 * NullPointerException naming the first id that was not found.
 */
package com.quanerex.android.navigation.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.drawer.internal.ScrimInsetsFrameLayout;
import com.quanerex.android.navigation.menu.R;

public final class NavigationMenuDrawerBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout drawerBaseContent;

  @NonNull
  public final ScrimInsetsFrameLayout drawerBaseMenu;

  private NavigationMenuDrawerBaseLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout drawerBaseContent, @NonNull ScrimInsetsFrameLayout drawerBaseMenu) {
    this.rootView = rootView;
    this.drawerBaseContent = drawerBaseContent;
    this.drawerBaseMenu = drawerBaseMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuDrawerBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuDrawerBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; inflating with attach set to true would return the parent
    // instead of this root.
    View root = inflater.inflate(R.layout.navigation_menu_drawer_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuDrawerBaseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Content is checked before menu. id is updated before each lookup, so breaking out reports
    // exactly the view that failed.
    missingId: {
      id = R.id.drawer_base_content;
      FrameLayout drawerBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerBaseContent == null) {
        break missingId;
      }

      id = R.id.drawer_base_menu;
      ScrimInsetsFrameLayout drawerBaseMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerBaseMenu == null) {
        break missingId;
      }

      // Both children were found at this point. The cast still throws if the root is not a
      // DrawerLayout.
      return new NavigationMenuDrawerBaseLayoutBinding((DrawerLayout) rootView, drawerBaseContent,
          drawerBaseMenu);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
