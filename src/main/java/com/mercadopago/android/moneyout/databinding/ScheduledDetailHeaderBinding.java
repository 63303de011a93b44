/*
 * Binds the scheduled detail header: an amount, title and subtitle text, an owner identification
 * line, an option button and a MoneyOutAvatar inside a user container. inflate creates a detached
 * root and passes it to bind. bind resolves seven children in order and throws a
 * NullPointerException naming the first one missing. The user container must be present for bind
 * to succeed, though only the six other children get fields.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.MoneyOutAvatar;

public final class ScheduledDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AndesButton optionButton;

  @NonNull
  public final TextView ownerIdentification;

  @NonNull
  public final MoneyOutAvatar userAvatar;

  /**
   * Receives userContainer along with the exposed views, keeping the argument order the same as
   * the lookup order in bind.
   */
  private ScheduledDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull AndesButton optionButton,
      @NonNull TextView ownerIdentification, @NonNull MoneyOutAvatar userAvatar,
      @NonNull ConstraintLayout userContainer) {
    this.rootView = rootView;
    this.amount = amount;
    this.subtitle = subtitle;
    this.title = title;
    this.optionButton = optionButton;
    this.ownerIdentification = ownerIdentification;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent and is not attached; callers add getRoot() to a container.
    View root = inflater.inflate(LayoutResources.moneyout_scheduled_detail_header, null, false);
    return bind(root);
  }

  @NonNull
  public static ScheduledDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out to the exception below.
    int id;
    missingId: {
      // The ids carry a header_ prefix that the field names drop: header_amount, header_subtitle
      // and header_title become amount, subtitle and title, so renaming either side means matching
      // the other here.
      id = ViewIds.header_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ViewIds.header_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.header_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.option_button;
      AndesButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = ViewIds.owner_identification;
      TextView ownerIdentification = ViewBindings.findChildViewById(rootView, id);
      if (ownerIdentification == null) {
        break missingId;
      }

      id = ViewIds.user_avatar;
      // The lookup casts to MoneyOutAvatar, so a plain view carrying user_avatar fails with
      // ClassCastException on assignment.
      MoneyOutAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // user_container is the last lookup, so it is reported only if all six exposed children were
      // found.
      id = ViewIds.user_container;
      ConstraintLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      return new ScheduledDetailHeaderBinding((ConstraintLayout) rootView, amount, subtitle, title,
          optionButton, ownerIdentification, userAvatar, userContainer);
    }
    // Example: if option_button is absent, amount, subtitle and title resolve, id stays
    // ViewIds.option_button, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
