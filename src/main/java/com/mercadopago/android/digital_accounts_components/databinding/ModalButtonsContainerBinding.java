/*
 * Resolves the da_modal_buttons_container layout into six button fields: a primary, a secondary
 * and a tertiary button, each in a horizontal and a vertical variant. The root container is
 * exposed twice, as rootView and as layout. bind requires all six buttons under the root and
 * throws NullPointerException naming the first one missing. inflate creates a detached tree and
 * delegates to bind. Callers choose which variant of each pair to use; nothing here shows or hides
 * either one.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ModalButtonsContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout instance as rootView, because bind casts the one root for this
   * field and again for rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AndesButton primaryModalButtonHorizontal;

  @NonNull
  public final AndesButton primaryModalButtonVertical;

  @NonNull
  public final AndesButton secondaryModalButtonHorizontal;

  @NonNull
  public final AndesButton secondaryModalButtonVertical;

  @NonNull
  public final AndesButton tertiaryModalButtonHorizontal;

  @NonNull
  public final AndesButton tertiaryModalButtonVertical;

  private ModalButtonsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AndesButton primaryModalButtonHorizontal,
      @NonNull AndesButton primaryModalButtonVertical,
      @NonNull AndesButton secondaryModalButtonHorizontal,
      @NonNull AndesButton secondaryModalButtonVertical,
      @NonNull AndesButton tertiaryModalButtonHorizontal,
      @NonNull AndesButton tertiaryModalButtonVertical) {
    this.rootView = rootView;
    this.layout = layout;
    this.primaryModalButtonHorizontal = primaryModalButtonHorizontal;
    this.primaryModalButtonVertical = primaryModalButtonVertical;
    this.secondaryModalButtonHorizontal = secondaryModalButtonHorizontal;
    this.secondaryModalButtonVertical = secondaryModalButtonVertical;
    this.tertiaryModalButtonHorizontal = tertiaryModalButtonHorizontal;
    this.tertiaryModalButtonVertical = tertiaryModalButtonVertical;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Checks run primary, then secondary, then tertiary, horizontal before vertical. If several
   * buttons are missing, the message names the earliest in that order; for example,
   * primary_modal_button_vertical is reported when both it and tertiary_modal_button_horizontal
   * are absent. A view with a matching ID but another class throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static ModalButtonsContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails immediately with
      // ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = IdResources.primary_modal_button_horizontal;
      AndesButton primaryModalButtonHorizontal = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryModalButtonHorizontal == null) {
        break missingId;
      }

      id = IdResources.primary_modal_button_vertical;
      AndesButton primaryModalButtonVertical = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryModalButtonVertical == null) {
        break missingId;
      }

      id = IdResources.secondary_modal_button_horizontal;
      AndesButton secondaryModalButtonHorizontal = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryModalButtonHorizontal == null) {
        break missingId;
      }

      id = IdResources.secondary_modal_button_vertical;
      AndesButton secondaryModalButtonVertical = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryModalButtonVertical == null) {
        break missingId;
      }

      id = IdResources.tertiary_modal_button_horizontal;
      AndesButton tertiaryModalButtonHorizontal = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryModalButtonHorizontal == null) {
        break missingId;
      }

      id = IdResources.tertiary_modal_button_vertical;
      AndesButton tertiaryModalButtonVertical = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryModalButtonVertical == null) {
        break missingId;
      }

      return new ModalButtonsContainerBinding((ConstraintLayout) rootView, layout,
          primaryModalButtonHorizontal, primaryModalButtonVertical,
          secondaryModalButtonHorizontal, secondaryModalButtonVertical,
          tertiaryModalButtonHorizontal, tertiaryModalButtonVertical);
    }
    // id still holds the ID whose lookup returned null, since each break follows the assignment
    // for that same lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModalButtonsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.da_modal_buttons_container, null, false));
  }
}
