/*
 * First stage of a chip text change. When the running animation ends, it swaps in the new text,
 * measures how wide the text now is, and animates the background from the old width to the new
 * one. ChipTextRestoreListener then continues the sequence.
 */
package com.quanerex.android.scanner.base.internal.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ChipWidthAnimationListener extends AnimatorListenerAdapter {
    public final ActionableChipView chipView;
    public final Animator animator;
    public final CharSequence text;

    public ChipWidthAnimationListener(ActionableChipView chipView, Animator animator, CharSequence text) {
        this.chipView = chipView;
        this.animator = animator;
        this.text = text;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        ActionableChipView chipView = this.chipView;
        if (!(chipView.chipText == null || chipView.chipBackground == null)) {
            // The old width must be read before the text changes, or both measurements would give
            // the new width.
            int measuredWidth = chipView.chipText.getMeasuredWidth();
            ActionableChipView.setTextDirect(chipView, this.text);
            // measure(0, 0) passes UNSPECIFIED specs, so the text view takes its natural width for
            // the new content.
            chipView.chipText.measure(0, 0);
            int measuredWidth2 = chipView.chipText.getMeasuredWidth();
            // For example, 120 px of old text and 80 px of new text makes the background shrink
            // from 120 to 80.
            Animator andesChipCreateWidthAnimator = ActionableChipView.createWidthAnimator(chipView.chipBackground, measuredWidth, measuredWidth2);
            andesChipCreateWidthAnimator.addListener(new ChipTextRestoreListener(this, andesChipCreateWidthAnimator));
            andesChipCreateWidthAnimator.start();
            return;
        }
        this.animator.removeAllListeners();
    }
}
