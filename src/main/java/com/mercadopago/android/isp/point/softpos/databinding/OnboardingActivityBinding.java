/*
 * Binds the onboarding screen. bind finds an animation, two action buttons and a title text under
 * the ConstraintLayout root. The binding keeps the animation and both buttons as fields. The root
 * is cast partway through the checks and again for the constructor, and the title is looked up
 * after that first cast.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

public final class OnboardingActivityBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CanvasAnimationView animationViewOuTtp;

  public final AndesButton btnDoASimulation;

  public final AndesButton btnPayWithPhone;

  /**
   * rootLayout and textViewOuTitle are passed in, but only root, the animation and the two buttons
   * are stored.
   */
  private OnboardingActivityBinding(ConstraintLayout root,
      CanvasAnimationView animationViewOuTtp, AndesButton btnDoASimulation, AndesButton btnPayWithPhone,
      ConstraintLayout rootLayout, TextView textViewOuTitle) {
    this.root = root;
    this.animationViewOuTtp = animationViewOuTtp;
    this.btnDoASimulation = btnDoASimulation;
    this.btnPayWithPhone = btnPayWithPhone;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    final View root = inflater.inflate(LayoutIds.softpos_onboarding_activity, null, false);
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View view) {
    int id;
    missingId:
    {
      id = ViewIds.animationViewOuTtp;
      CanvasAnimationView animationViewOuTtp = ViewBindings.findChildViewById(view, id);
      if (animationViewOuTtp == null) {
        break missingId;
      }

      id = ViewIds.btnDoASimulation;
      AndesButton btnDoASimulation = ViewBindings.findChildViewById(view, id);
      if (btnDoASimulation == null) {
        break missingId;
      }

      id = ViewIds.btnPayWithPhone;
      AndesButton btnPayWithPhone = ViewBindings.findChildViewById(view, id);
      if (btnPayWithPhone == null) {
        break missingId;
      }

      // The cast sits between the button and title lookups, so a root of another type throws
      // ClassCastException before the title is checked; rootLayout is the same object as root.
      ConstraintLayout rootLayout = (ConstraintLayout) view;

      id = ViewIds.textViewOuTitle;
      // Typed as a plain TextView, so any TextView subclass under this id is accepted.
      TextView textViewOuTitle = ViewBindings.findChildViewById(view, id);
      if (textViewOuTitle == null) {
        break missingId;
      }

      return new OnboardingActivityBinding((ConstraintLayout) view, animationViewOuTtp,
          btnDoASimulation, btnPayWithPhone, rootLayout, textViewOuTitle);
    }
    // If the animation and both buttons are present but the title is missing, id is
    // ViewIds.textViewOuTitle when the block is left, and that name goes into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
