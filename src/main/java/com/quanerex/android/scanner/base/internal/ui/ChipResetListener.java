/*
 * Animation listener that resets an ActionableChipView once an animation ends. It clears the
 * chip's text, hides the text and background, and stops and removes the spinner. If the text or
 * background view is missing, it instead detaches every listener from the animator set it was
 * given.
 */
package com.quanerex.android.scanner.base.internal.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;

public class ChipResetListener extends AnimatorListenerAdapter {
    public final AnimatorSet animatorSet;
    public final ActionableChipView chipView;

    public ChipResetListener(ActionableChipView chipView, AnimatorSet animatorSet) {
        this.chipView = chipView;
        this.animatorSet = animatorSet;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        ActionableChipView chipView = this.chipView;
        // If either view is missing, nothing can be reset, so the listeners are dropped from the
        // set to end the chain.
        if (chipView.chipText == null || chipView.chipBackground == null) {
            this.animatorSet.removeAllListeners();
            return;
        }
        ActionableChipView.setTextDirect(chipView, "");
        // Visibility 4 is INVISIBLE, which keeps the text and background in the layout; the
        // spinner below uses 8 (GONE) and gives up its space.
        chipView.chipText.setVisibility(4);
        chipView.chipBackground.setVisibility(4);
        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = chipView.spinner;
        if (andesProgressIndicatorIndeterminate != null) {
            andesProgressIndicatorIndeterminate.stop();
            chipView.spinner.setVisibility(8);
        }
    }
}
