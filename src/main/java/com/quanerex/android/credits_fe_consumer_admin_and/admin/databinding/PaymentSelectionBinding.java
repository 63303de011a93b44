/*
 * Binds the payment selection layout: inflate creates the tree without a parent, and bind checks
 * that the bricksContainer and sectionsContainer children exist before building the binding,
 * throwing on the first one missing. rootView and rootLayout both hold the root cast to
 * ConstraintLayout, so a layout with another root type fails the cast in bind.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  private PaymentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bricksContainer, @NonNull LinearLayout sectionsContainer,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.sectionsContainer = sectionsContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_payment_selection, null, false);
    return bind(root);
  }

  @NonNull
  public static PaymentSelectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error below.
    int id;
    missingId: {
      // bricksContainer is checked first, so if both containers are absent the error names
      // bricksContainer.
      id = ViewIds.bricksContainer;
      LinearLayout bricksContainer = ViewBindings.findChildViewById(rootView, id);
      if (bricksContainer == null) {
        break missingId;
      }

      id = ViewIds.sectionsContainer;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      // rootLayout is the root cast, not a child lookup, and is the same object getRoot() returns.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new PaymentSelectionBinding((ConstraintLayout) rootView, bricksContainer,
          sectionsContainer, rootLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource, in
    // which case that exception is raised instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
