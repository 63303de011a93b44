/*
 * Wraps the payment footer layout in a view binding: inflate builds the view tree with no parent
 * and passes it to bind, which looks up each required child by id, stops at the first one absent,
 * and otherwise returns an object whose final fields give typed access to those views. The root
 * must be a ConstraintLayout, since both rootView and layout come from casting it. Callers attach
 * getRoot() to a parent themselves.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.credits.ui_components.components.views.TextView;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentFooterBinding implements ViewBinding {
  @NonNull
  public final AndesMoneyAmount amount;

  @NonNull
  public final AndesButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AndesButton secondaryButton;

  @NonNull
  public final TextView title;

  private PaymentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesMoneyAmount amount, @NonNull AndesButton button,
      @NonNull TextView description, @NonNull ConstraintLayout layout,
      @NonNull AndesButton secondaryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.button = button;
    this.description = description;
    this.layout = layout;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes from the XML are
    // not applied until a caller adds getRoot() to a parent that supplies params.
    View root = inflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_payment_footer, null, false);
    return bind(root);
  }

  @NonNull
  public static PaymentFooterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error below.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor, so control reaches
    // the throw with id still set to the view that failed; lookups run in the order shown, so when
    // both amount and title are absent only amount is reported.
    missingId: {
      id = ViewIds.amount;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails with a ClassCastException here rather than returning null.
      AndesMoneyAmount amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ViewIds.button_px;
      AndesButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // layout is not looked up; it is the root view itself, so getRoot() and layout return the
      // same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.secondary_button;
      AndesButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PaymentFooterBinding((ConstraintLayout) rootView, amount, button, description,
          layout, secondaryButton, title);
    }
    // Resolves the numeric id to its resource name for the message; the id is whatever the last
    // assignment before the break set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
