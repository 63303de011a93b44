/*
 * View binding for the navigation_menu_container_flox layout. inflate creates the layout, attaches
 * it to the parent if asked, and passes the root to bind. bind looks up the one required child and
 * builds the holder. The ScrollView root is exposed both through getRoot and as the scrollview
 * field, and both refer to the same object. If flox_cross is not found, bind throws a
 * NullPointerException that names the missing resource.
 */
package com.quanerex.android.navigation.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.navigation.menu.R;

public final class NavigationMenuContainerFloxBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout floxCross;

  @NonNull
  public final ScrollView scrollview;

  private NavigationMenuContainerFloxBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout floxCross, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.floxCross = floxCross;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuContainerFloxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuContainerFloxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the inflated root, not the parent, reaches bind. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.navigation_menu_container_flox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuContainerFloxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flox_cross;
      // The lookup searches below the root; the root itself is not matched by this id.
      LinearLayout floxCross = ViewBindings.findChildViewById(rootView, id);
      if (floxCross == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast directly, so a root that is not a ScrollView
      // throws a ClassCastException.
      ScrollView scrollview = (ScrollView) rootView;

      return new NavigationMenuContainerFloxBinding((ScrollView) rootView, floxCross, scrollview);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
