/*
 * Drives the chip's width on the check path. It writes each animated int into the layout params
 * and into layoutState.animatedWidth, then requests a layout pass. It requires the view to have
 * layout params.
 */
package com.quanerex.android.maps.filter.chip;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/**
 * The ChipWidthListener class change the chip width.
 */
public class ChipWidthListener implements ValueAnimator.AnimatorUpdateListener {

    @NonNull
    public final ChipView chipView;

    public ChipWidthListener(@NonNull final ChipView chipView) {
        this.chipView = chipView;
    }

    @Override
    public final void onAnimationUpdate(@NonNull final ValueAnimator animation) {
        final int value = (Integer) animation.getAnimatedValue();
        chipView.getLayoutParams().width = value;
        // Recording the width lets a later setChecked start from this width when it interrupts the
        // animation.
        chipView.layoutState.animatedWidth = value;
        chipView.requestLayout();
    }
}
