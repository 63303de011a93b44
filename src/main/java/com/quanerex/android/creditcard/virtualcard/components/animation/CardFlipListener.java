/*
 * Finishes a card flip. When the animator ends, it updates the shared CardFlipAnimator state,
 * restores each card's stored elevation and then runs the optional finish callback. Start, cancel
 * and repeat events are ignored.
 */
package com.quanerex.android.creditcard.virtualcard.components.animation;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class CardFlipListener implements Animator.AnimatorListener {

    public final CardFlipAnimator state;

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Both flags are updated before the callback runs, so onFlipFinished sees the new face and
        // a state that is no longer flipping.
        this.state.flipping = false;
        this.state.frontShowing = !this.state.frontShowing;
        // Reapplies the stored frontElevation and backElevation; the comparison skips the setter
        // call when the card already has that value.
        if (this.state.frontElevation != this.state.frontCard.getCardElevation()) {
            this.state.frontCard.setCardElevation(this.state.frontElevation);
        }
        if (this.state.backElevation != this.state.backCard.getCardElevation()) {
            this.state.backCard.setCardElevation(this.state.backElevation);
        }
        Function0 flipFinished = this.state.onFlipFinished;
        if (flipFinished != null) {
            flipFinished.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public CardFlipListener(CardFlipAnimator state) {
        this.state = state;
    }
}
