/*
 * Forwards each animator frame, together with the drawable fixed at construction, to one of two
 * static update handlers on AnimatedFabDrawable.
 */
package com.quanerex.android.navigation_manager.tabbar.tab;

import android.animation.ValueAnimator;

public final class FabAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimatedFabDrawable drawable;

    public FabAnimatorUpdateListener(AnimatedFabDrawable drawable, int mode) {
        this.mode = mode;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 picks the idle handler, and every other value, not just 1, picks the selected
        // handler.
        switch (mode) {
            case 0:
                AnimatedFabDrawable.onIdleAnimationUpdate(drawable, valueAnimator);
                return;
            default:
                AnimatedFabDrawable.onSelectedAnimationUpdate(drawable, valueAnimator);
                return;
        }
    }
}
