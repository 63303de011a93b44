/*
 * Finishes a torch button show or hide animation. Only hiding has an end step: the button is made
 * invisible and the chip's torchAnimating flag is cleared.
 */
package com.quanerex.android.scanner.base.internal.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ChipVisibilityListener extends AnimatorListenerAdapter {
    public final ActionableChipView chipView;
    public final boolean visible;

    public ChipVisibilityListener(ActionableChipView chipView, boolean visible) {
        this.chipView = chipView;
        this.visible = visible;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // When visible is true the end step does nothing, so torchAnimating is neither cleared
        // here nor set visible.
        if (!this.visible) {
            ActionableChipView actionableChipView = this.chipView;
            // INVISIBLE keeps the button's layout space. torchButton is used without a null check.
            actionableChipView.torchButton.setVisibility(4);
            actionableChipView.torchAnimating = false;
        }
    }
}
