/*
 * Shows the chip's text view when an animation starts. If there is no text view, the listeners are
 * stripped from the stored animator.
 */
package com.quanerex.android.scanner.base.internal.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ChipShowStartListener extends AnimatorListenerAdapter {
    public final ActionableChipView chipView;
    public final Animator animator;

    public ChipShowStartListener(ActionableChipView chipView, Animator animator) {
        this.chipView = chipView;
        this.animator = animator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        View view = this.chipView.chipText;
        if (view == null) {
            // Uses the constructor's animator, which may differ from the callback argument.
            this.animator.removeAllListeners();
        } else {
            view.setVisibility(0);
        }
    }
}
