/*
 * Binds a LinearLayout-rooted layout that holds one AndesMessage view. inflate creates the layout
 * with no parent and defers to bind, which finds the message by id, casts the root and builds the
 * binding. The message's content and visibility are left to the caller.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class TransferExperienceAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AndesMessage andesMessage;

  private TransferExperienceAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AndesMessage andesMessage) {
    this.rootView = rootView;
    this.andesMessage = andesMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferExperienceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.moneyout_transfer_experience_alert, null, false);
    return bind(root);
  }

  @NonNull
  public static TransferExperienceAlertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // One lookup only: if andes_message is absent, id still holds its value and the error below
    // names it.
    missingId: {
      id = ViewIds.andes_message;
      AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
      if (andesMessage == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      return new TransferExperienceAlertBinding((LinearLayout) rootView, andesMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
