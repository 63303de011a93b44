/*
 * Binds a FrameLayout-rooted layout that must contain a divider view. inflate produces the tree
 * with no parent and delegates to bind, which looks up the divider by ID and throws if it is
 * absent.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class DividerComponentBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View viewDivider;

  private DividerComponentBinding(@NonNull FrameLayout rootView, @NonNull View divider) {
    this.root = rootView;
    this.viewDivider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DividerComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.view_divider;
      // The divider is kept as a plain View, so no cast is applied and a view of any type carrying
      // this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DividerComponentBinding((FrameLayout) rootView, divider);
    }
    // getResourceName turns the numeric ID into its resource name for the message; if the ID is
    // unknown to these resources it throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DividerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_divider_component, null, false);
    return bind(root);
  }
}
