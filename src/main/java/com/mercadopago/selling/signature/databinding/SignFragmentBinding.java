/*
 * Binds the signature screen. bind walks nine required ids under the root in a fixed order, stops
 * at the first miss and throws a NullPointerException that names that id's resource. The amount
 * section is found as a plain view and handed to SignAmountSectionBinding.bind, so its four inner
 * views must also exist before the remaining lookups run. Six views are kept as fields: the amount
 * section binding, the continue and erase buttons, the instructions animation, the separator and
 * the sign view. The check icon and the two texts are not stored, yet a missing one still fails
 * the bind.
 */
package com.mercadopago.selling.signature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.selling.signature.LayoutIds;
import com.mercadopago.selling.signature.ResourceIds;
import com.mercadopago.selling.signature.widget.SignView;

public final class SignFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding, so amountSection.amount and the other inner views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final SignAmountSectionBinding amountSection;

  @NonNull
  public final AndesButton continueButton;

  @NonNull
  public final ImageButton eraseButton;

  @NonNull
  public final CanvasAnimationView instructionsAnimation;

  @NonNull
  public final View separator;

  @NonNull
  public final SignView signView;

  /**
   * Accepts the check icon, the two texts and the container but assigns none of them, so those
   * views are not reachable through this binding.
   */
  private SignFragmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final SignAmountSectionBinding amountSection,
      @NonNull final AndesThumbnail checkIcon, @NonNull final View separator,
      @NonNull final CanvasAnimationView instructionsAnimation,
      @NonNull final AndesTextView signInstructionsText,
      @NonNull final AndesTextView signatureApprovedText,
      @NonNull final AndesButton continueButton, @NonNull final ImageButton eraseButton,
      @NonNull final ConstraintLayout signatureButtonsContainer,
      @NonNull final SignView signView) {
    this.rootView = rootView;
    this.amountSection = amountSection;
    this.continueButton = continueButton;
    this.eraseButton = eraseButton;
    this.instructionsAnimation = instructionsAnimation;
    this.separator = separator;
    this.signView = signView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignFragmentBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.amountSection;
      // The view found here becomes the root of the nested binding, which casts it to
      // ConstraintLayout.
      final View amountSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (amountSection == null) {
        break missingId;
      }
      // A missing view inside the amount section throws from the nested bind with that inner id,
      // before the check icon or any later view is looked up.
      final SignAmountSectionBinding binding_amountSection = SignAmountSectionBinding.bind(amountSection);

      id = ResourceIds.checkIcon;
      final AndesThumbnail checkIcon = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = ResourceIds.separator;
      final View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ResourceIds.signInstructionsAnimation;
      final CanvasAnimationView instructionsAnimation = (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (instructionsAnimation == null) {
        break missingId;
      }

      id = ResourceIds.signInstructionsText;
      final AndesTextView signInstructionsText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signInstructionsText == null) {
        break missingId;
      }

      id = ResourceIds.signatureApprovedText;
      final AndesTextView signatureApprovedText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signatureApprovedText == null) {
        break missingId;
      }

      id = ResourceIds.signatureContinueButton;
      final AndesButton continueButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ResourceIds.signatureEraseButton;
      final ImageButton eraseButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (eraseButton == null) {
        break missingId;
      }

      // The container is the root itself cast to ConstraintLayout, and it is passed both as
      // rootView and as the container argument; a root of another type throws ClassCastException
      // here.
      final ConstraintLayout signatureButtonsContainer = (ConstraintLayout) rootView;

      id = ResourceIds.signatureSignView;
      final SignView signView = (SignView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      return new SignFragmentBinding(signatureButtonsContainer, binding_amountSection, checkIcon,
          separator, instructionsAnimation, signInstructionsText, signatureApprovedText,
          continueButton, eraseButton, signatureButtonsContainer, signView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SignFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflated without a parent, so the returned root is detached and the caller attaches
    // getRoot() to its container.
    return bind(inflater.inflate(LayoutIds.isp_sf_signature_fragment, null, false));
  }
}
