/*
 * Drives the chip's width on the uncheck path. Each animated int becomes both the layout params
 * width and layoutState.animatedWidth, and then a layout pass is requested. Unlike
 * ChipWidthListener, it skips the update when the view has no layout params.
 */
package com.quanerex.android.maps.filter.chip;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * The ChipLayoutWidthListener class change the chip width.
 */
public class ChipLayoutWidthListener implements ValueAnimator.AnimatorUpdateListener {

    @NonNull
    public final ChipView chipView;

    public ChipLayoutWidthListener(@NonNull final ChipView chipView) {
        this.chipView = chipView;
    }

    @Override
    public final void onAnimationUpdate(@NonNull final ValueAnimator animation) {
        final int value = (Integer) animation.getAnimatedValue();

        final ViewGroup.LayoutParams layoutParams = chipView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = value;
            // Recording the width lets a later setChecked start its animation from where this one
            // stopped.
            chipView.layoutState.animatedWidth = value;
            chipView.requestLayout();
        }
    }
}
