/*
 * Applies a progress update around a bar animation. When the bar was full, the labels and colours
 * change as the animation starts; otherwise they change when it ends.
 */
package com.quanerex.android.cart.scp.cart.ui;

import android.view.animation.Animation;

import com.quanerex.android.cart.manager.model.FreeShippingProgress;

public class ProgressAnimationListener implements Animation.AnimationListener {

    public final ProgressBarWidget widget;

    public final boolean wasComplete;

    public final FreeShippingProgress progress;

    public ProgressAnimationListener(final ProgressBarWidget progressBarWidget, final boolean wasComplete, final FreeShippingProgress progress) {
        this.widget = progressBarWidget;
        this.wasComplete = wasComplete;
        this.progress = progress;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (wasComplete) {
            ProgressBarWidget.updateProgress(widget, progress);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!wasComplete) {
            ProgressBarWidget.updateProgress(widget, progress);
        }
        // Assigned after updateProgress, because that method still needs the old value to pick its
        // starting colours.
        widget.previousProgress = progress.currentProgress;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
