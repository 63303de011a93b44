/*
 * Connects an Android animation to the scanning progress pill: when the animation ends, it invokes
 * the owning progress animation's onProgressComplete callback. Start and repeat events do nothing.
 */
package com.quanerex.android.cardform.presentation.ui.custom;

import android.view.animation.Animation;

public final class PillAnimationEndListener implements Animation.AnimationListener {
    public final ScanningProgressPillView.ProgressAnimation animationOwner;

    public PillAnimationEndListener(ScanningProgressPillView.ProgressAnimation progressAnimation) {
        this.animationOwner = progressAnimation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ScanningProgressPillView.ProgressAnimation progressAnimation = this.animationOwner;
        progressAnimation.onProgressComplete.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
