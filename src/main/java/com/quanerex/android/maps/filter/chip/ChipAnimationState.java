/*
 * Mutable holder for the animators that ChipView.setChecked builds, so a later call can cancel the
 * previous run. It also holds the quick-filter flag that selects durations. configureAnimator
 * creates a new delayAnimator on each call, so it must run before that animator is added to an
 * AnimatorSet.
 */
package com.quanerex.android.maps.filter.chip;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;

import androidx.annotation.NonNull;

import com.quanerex.android.maps.MapsIntegerIds;

/**
 * The ChipAnimationState class store the current animation state.
 */
@SuppressWarnings("WeakerAccess")
public class ChipAnimationState {

    public AnimatorSet animatorSet;

    public ValueAnimator widthAnimator;

    public ValueAnimator uncheckWidthAnimator;

    public ValueAnimator delayAnimator;

    public boolean quickFilterEnabled;

    public ChipAnimationState() {}

    public final void configureAnimator(@NonNull final ValueAnimator.AnimatorUpdateListener delayUpdateListener,
                                        @NonNull final Context context,
                                        final boolean isChecked) {
        // The values 1 and 0 are not read by the listeners. Each update calls a listener that
        // starts the cross appear or disappear animation.
        delayAnimator = ValueAnimator.ofInt(1, 0);
        delayAnimator.addUpdateListener(delayUpdateListener);
        delayAnimator.setRepeatCount(1);
        delayAnimator.setDuration(1);

        int miliseconds;
        // Quick filter on uses one integer resource as the delay and off uses a shorter one. The
        // delay applies only on the check path.
        if (quickFilterEnabled) {
            miliseconds = context.getResources()
                    .getInteger(MapsIntegerIds.maps_meli_chip_anim_init_second_anim);
        } else {
            miliseconds = context.getResources()
                    .getInteger(MapsIntegerIds.maps_meli_chip_anim_one_ms);
        }

        // A checked chip waits this delay before the cross animates; unchecking starts the cross
        // animation at once.
        if (isChecked) {
            delayAnimator.setStartDelay(miliseconds);
        } else {
            delayAnimator.setStartDelay(0);
        }
    }
}
