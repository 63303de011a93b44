/*
 * Finishes the chip's cross fade-out. When the fade animator ends, the compound drawables are
 * cleared if the chip is unchecked at that moment.
 */
package com.quanerex.android.maps.filter.chip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

/**
 * The ChipAnimationEndListener class handles the animations end.
 */
public class ChipAnimationEndListener extends AnimatorListenerAdapter {

    @NonNull
    public final ChipView chipView;

    /**
     * The constructor.
     *
     * @param chipView the widget
     */
    public ChipAnimationEndListener(@NonNull final ChipView chipView) {
        super();
        this.chipView = chipView;
    }

    @Override
    public final void onAnimationEnd(@NonNull final Animator animation) {
        super.onAnimationEnd(animation);
        // Checking the state at the end means a chip that was re-checked during the fade keeps the
        // icon that the appear animation installed.
        if (!chipView.isChecked()) {
            chipView.setCompoundDrawables(null, null, null, null);
        }
    }
}
