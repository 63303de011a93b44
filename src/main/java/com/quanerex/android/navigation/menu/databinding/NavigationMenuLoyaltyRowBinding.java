/*
 * View binding for the navigation_menu_loyalty_row layout, a ConstraintLayout that holds a pill
 * image. inflate creates the layout without attaching it, adds it to the parent if asked, and
 * passes the root to bind. bind looks up only the pill image. The ConstraintLayout root is exposed
 * both through getRoot and as loyaltyPillContainer, and both are the same object. If the pill is
 * missing, bind throws a NullPointerException naming its id.
 */
package com.quanerex.android.navigation.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.navigation.menu.R;

public final class NavigationMenuLoyaltyRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loyaltyPill;

  @NonNull
  public final ConstraintLayout loyaltyPillContainer;

  private NavigationMenuLoyaltyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loyaltyPill, @NonNull ConstraintLayout loyaltyPillContainer) {
    this.rootView = rootView;
    this.loyaltyPill = loyaltyPill;
    this.loyaltyPillContainer = loyaltyPillContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuLoyaltyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuLoyaltyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the row rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.navigation_menu_loyalty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuLoyaltyRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loyalty_pill;
      // The search runs below the root, so the pill must be a descendant and not the root itself.
      AppCompatImageView loyaltyPill = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPill == null) {
        break missingId;
      }

      // No lookup is made here: the root is reused as the container. A root of any other type
      // throws a ClassCastException.
      ConstraintLayout loyaltyPillContainer = (ConstraintLayout) rootView;

      return new NavigationMenuLoyaltyRowBinding((ConstraintLayout) rootView, loyaltyPill,
          loyaltyPillContainer);
    }
    // This line can be reached only through the pill check, so the message always names the pill's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
