/*
 * Binds the da_components_vertical_group_card_view layout, a FrameLayout root that must contain a
 * LinearLayout with ID group_view_items_container. bind throws NullPointerException naming that ID
 * when it is absent. Two inflate overloads build the tree: one detached, and one given layout
 * params from a supplied parent.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class VerticalGroupCardViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind checks groupItemsContainer for presence, but only the root is kept as a field.
   */
  private VerticalGroupCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout groupItemsContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalGroupCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.group_view_items_container;
      LinearLayout groupItemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupItemsContainer == null) {
        break missingId;
      }

      return new VerticalGroupCardViewBinding((FrameLayout) rootView, groupItemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VerticalGroupCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.da_components_vertical_group_card_view, null, false));
  }

  /**
   * Inflates against parent so the root gets layout params from it, but passes false so the add
   * can happen explicitly. When attachToParent is true, parent must be non-null. The view is added
   * before bind runs, so a failed bind leaves it already inside parent.
   */
  public static VerticalGroupCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.da_components_vertical_group_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
