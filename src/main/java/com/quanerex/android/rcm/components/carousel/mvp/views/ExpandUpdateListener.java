/*
 * Animator update listener that sets a view's height to the target height scaled by the
 * animation's fraction and keeps the view fully opaque, so the view grows from zero to full
 * height.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Grows the view height up to the target height as the animation progresses.
 */
public class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View animatedView;

    public final int targetHeight;

    public ExpandUpdateListener(@NonNull Combo combo, View animatedView, int targetHeight) {
        this.animatedView = animatedView;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        final float progress = valueAnimator.getAnimatedFraction();
        View animView = animatedView;
        // Requires the view's layout params to be LinearLayout.LayoutParams; any other kind fails
        // the cast.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) animView.getLayoutParams();

        // The cast truncates toward zero: a target of 300 at fraction 0.5 gives 150.
        layoutParams.height = (int) (targetHeight * progress);
        animView.setLayoutParams(layoutParams);
        animView.setAlpha(1.0F);
    }
}
