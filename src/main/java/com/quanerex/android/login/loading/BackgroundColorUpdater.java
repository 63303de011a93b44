/*
 * Animator listener that copies each animated ARGB value onto a view's background, one frame at a
 * time.
 */
package com.quanerex.android.login.loading;

import android.animation.ValueAnimator;
import android.view.View;

public class BackgroundColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public BackgroundColorUpdater(ColorTransitionLoader colorTransitionLoader, View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The value is an Integer color because the animator that uses this listener interpolates
        // with ArgbEvaluator.
        int color = (int) animator.getAnimatedValue();
        view.setBackgroundColor(color);
    }
}
