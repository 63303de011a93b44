/*
 * View binding for the navigation_menu_drawer_row_default layout, a RelativeLayout row with one
 * icon and one text view. inflate creates the layout without attaching it, adds it to the parent
 * if asked, and passes the root to bind. bind looks up the icon and then the text. It returns a
 * holder with both only if each is present, otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.quanerex.android.navigation.menu.R;

public final class NavigationMenuDrawerRowDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drawerNavigationDefaultIcon;

  @NonNull
  public final TextView drawerNavigationDefaultText;

  private NavigationMenuDrawerRowDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drawerNavigationDefaultIcon,
      @NonNull TextView drawerNavigationDefaultText) {
    this.rootView = rootView;
    this.drawerNavigationDefaultIcon = drawerNavigationDefaultIcon;
    this.drawerNavigationDefaultText = drawerNavigationDefaultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuDrawerRowDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuDrawerRowDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.navigation_menu_drawer_row_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuDrawerRowDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from this block means a required child was null, with id set to that child's
    // resource.
    missingId: {
      id = R.id.drawer_navigation_default_icon;
      ImageView drawerNavigationDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationDefaultIcon == null) {
        break missingId;
      }

      // Checked only if the icon was found; if both are missing, the error names the icon.
      id = R.id.drawer_navigation_default_text;
      TextView drawerNavigationDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationDefaultText == null) {
        break missingId;
      }

      // The RelativeLayout cast throws a ClassCastException if the root is of another type.
      return new NavigationMenuDrawerRowDefaultBinding((RelativeLayout) rootView,
          drawerNavigationDefaultIcon, drawerNavigationDefaultText);
    }
    // Resolves the numeric id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
