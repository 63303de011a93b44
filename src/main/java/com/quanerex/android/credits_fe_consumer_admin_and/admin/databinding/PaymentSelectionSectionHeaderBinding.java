/*
 * Binds the header row of a payment selection section: bind requires a checkbox child and a text
 * child, each looked up by id in turn, and fails with a NullPointerException naming the first one
 * absent. The root is used twice, as rootView and as rootLayout, both cast to ConstraintLayout.
 * inflate produces an unattached tree and goes through the same bind.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.credits.ui_components.components.views.TextView;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentSelectionSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final AndesCheckbox checkBox;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView;

  private PaymentSelectionSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesCheckbox checkBox, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectionSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_payment_selection_section_header, null, false);
    return bind(root);
  }

  @NonNull
  public static PaymentSelectionSectionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error below.
    int id;
    missingId: {
      // Checked before textView, so a layout missing both reports checkBox.
      id = ViewIds.checkBox;
      AndesCheckbox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast happens between the two lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here, before textView is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The first argument casts the same root again, so rootView and rootLayout refer to one
      // object.
      return new PaymentSelectionSectionHeaderBinding((ConstraintLayout) rootView, checkBox,
          rootLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
