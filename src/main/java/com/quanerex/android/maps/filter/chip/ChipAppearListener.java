/*
 * Update listener for the delay animator on the check path. On each update it starts the appear
 * animation if the chip is checked and the disappear animation otherwise, and it ignores the
 * animated value.
 */
package com.quanerex.android.maps.filter.chip;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/**
 * The ChipAppearListener class animates the chip appear change.
 */
public class ChipAppearListener implements ValueAnimator.AnimatorUpdateListener {

    @NonNull
    public final ChipView chipView;

    public ChipAppearListener(@NonNull final ChipView chipView) {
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
