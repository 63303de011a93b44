/*
 * Second stage of a chip text change, attached by ChipWidthAnimationListener to its width
 * animator. When the width animation ends, it hands the pending text to the chip's
 * animateTextChange.
 */
package com.quanerex.android.scanner.base.internal.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ChipTextRestoreListener extends AnimatorListenerAdapter {

    public final Animator animator;
    /**
     * The pending text is read from this parent and not stored here.
     */
    public final ChipWidthAnimationListener parentListener;

    public ChipTextRestoreListener(ChipWidthAnimationListener chipWidthAnimationListener, Animator animator) {
        this.parentListener = chipWidthAnimationListener;
        this.animator = animator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        ChipWidthAnimationListener chipWidthAnimationListener = this.parentListener;
        ActionableChipView actionableChipView = chipWidthAnimationListener.chipView;
        // animateTextChange runs only when both the text and background views exist; otherwise the
        // width animator's listeners are removed.
        if (!(actionableChipView.chipText == null || actionableChipView.chipBackground == null)) {
            actionableChipView.animateTextChange(chipWidthAnimationListener.text);
        } else {
            this.animator.removeAllListeners();
        }
    }
}
