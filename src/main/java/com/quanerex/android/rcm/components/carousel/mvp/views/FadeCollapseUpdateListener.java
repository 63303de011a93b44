/*
 * Animator update listener that shrinks a view from the target height down to zero as the
 * animation's fraction rises. Its alpha falls with the square of the remaining fraction, so the
 * view fades faster than it shrinks.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Shrinks the view height and fades it out as the animation progresses.
 */
public class FadeCollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View animatedView;

    public final int targetHeight;

    public FadeCollapseUpdateListener(@NonNull Combo combo, View animatedView, int targetHeight) {
        this.animatedView = animatedView;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // This is the remaining fraction: at fraction 0.25 it is 0.75, so a target of 200 gives a
        // height of 150.
        final float progress = 1.0F - valueAnimator.getAnimatedFraction();
        View animView = animatedView;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) animView.getLayoutParams();

        layoutParams.height = (int) (targetHeight * progress);
        animView.setLayoutParams(layoutParams);
        // Squaring gives an alpha of 0.5625 at that point, which drops ahead of the height.
        animView.setAlpha(progress * progress);
    }
}
