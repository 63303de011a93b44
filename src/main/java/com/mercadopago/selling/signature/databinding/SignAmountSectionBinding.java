/*
 * Binds the amount section layout. bind looks up four required text views under a root view in a
 * fixed order and wraps them, with the root, in an immutable holder; inflate builds the layout
 * first and then calls bind. The lookups stop at the first id that finds nothing, and that id's
 * resource name goes into the thrown NullPointerException, so the message names only the first
 * missing view. SignFragmentBinding calls this bind on its included amount section, so these four
 * checks also apply when the signature screen is bound.
 */
package com.mercadopago.selling.signature.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.selling.signature.LayoutIds;
import com.mercadopago.selling.signature.ResourceIds;

public final class SignAmountSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AndesTextView amount;

  @NonNull
  public final AndesTextView installments;

  @NonNull
  public final AndesTextView interestFree;

  @NonNull
  public final AndesTextView totalOrFees;

  /**
   * Private, so bind is the only way to build a holder, and every field is non-null once it
   * exists.
   */
  private SignAmountSectionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AndesTextView amount, @NonNull final AndesTextView installments,
      @NonNull final AndesTextView interestFree, @NonNull final AndesTextView totalOrFees) {
    this.rootView = rootView;
    this.amount = amount;
    this.installments = installments;
    this.interestFree = interestFree;
    this.totalOrFees = totalOrFees;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignAmountSectionBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.signAmount;
      final AndesTextView amount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ResourceIds.signInstallments;
      final AndesTextView installments = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (installments == null) {
        break missingId;
      }

      id = ResourceIds.signInterestFree;
      final AndesTextView interestFree = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (interestFree == null) {
        break missingId;
      }

      id = ResourceIds.signTotalOrFees;
      final AndesTextView totalOrFees = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalOrFees == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all four children were found.
      return new SignAmountSectionBinding((ConstraintLayout) rootView, amount, installments, interestFree,
          totalOrFees);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SignAmountSectionBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the caller
    // must add getRoot() to a container itself.
    return bind(inflater.inflate(LayoutIds.isp_sf_signature_amount_section, null, false));
  }
}
