/*
 * Update listener for the delay animator on the uncheck path. Its body matches ChipAppearListener:
 * on each update it picks appear or disappear from the chip's current checked state and ignores
 * the animated value.
 */
package com.quanerex.android.maps.filter.chip;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/**
 * The ChipDisappearListener class animates the chip appear change.
 */
public class ChipDisappearListener implements ValueAnimator.AnimatorUpdateListener {

    @NonNull
    public final ChipView chipView;

    public ChipDisappearListener(@NonNull final ChipView chipView) {
        this.chipView = chipView;
    }

    @Override
    public final void onAnimationUpdate(@NonNull final ValueAnimator valueAnimator) {
        if (chipView.isChecked()) {
            ChipView.startAppearAnimation(chipView);
        } else {
            final int initialIndex = ChipView.INITIAL_INDEX;
            chipView.startDisappearAnimation();
        }
    }
}
