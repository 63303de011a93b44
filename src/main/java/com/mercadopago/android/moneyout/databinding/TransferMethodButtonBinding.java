/*
 * Binds a ConstraintLayout-rooted layout with an image and a TextView held as
 * scheduledTransfersButton. bind requires the image by id, takes the root itself as a second
 * container argument, then requires the text view. Of these, only the root and the TextView are
 * stored in fields.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class TransferMethodButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as TextView rather than a button type, so click handling goes through the ordinary
   * View listener API.
   */
  @NonNull
  public final TextView scheduledTransfersButton;

  /**
   * Receives the image and, as moneyoutConstraint6, the root a second time, but stores neither
   * beyond rootView.
   */
  private TransferMethodButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moneyoutImageview8, @NonNull ConstraintLayout moneyoutConstraint6,
      @NonNull TextView scheduledTransfersButton) {
    this.rootView = rootView;
    this.scheduledTransfersButton = scheduledTransfersButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferMethodButtonBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.moneyout_transfer_method_button, null, false);
    return bind(root);
  }

  @NonNull
  public static TransferMethodButtonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.moneyout_imageview8;
      ImageView moneyoutImageview8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moneyoutImageview8 == null) {
        break missingId;
      }

      // Not a lookup: the root is reused directly, so id is left unchanged and this step can fail
      // only with ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout moneyoutConstraint6 = (ConstraintLayout) rootView;

      id = ViewIds.scheduled_transfers_button;
      TextView scheduledTransfersButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduledTransfersButton == null) {
        break missingId;
      }

      return new TransferMethodButtonBinding((ConstraintLayout) rootView, moneyoutImageview8,
          moneyoutConstraint6, scheduledTransfersButton);
    }
    // Because the root step never breaks, id here can only be moneyout_imageview8 or
    // scheduled_transfers_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
