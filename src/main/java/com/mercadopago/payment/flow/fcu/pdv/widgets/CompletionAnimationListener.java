/*
 * Animation listener that, when the progress bar's fill animation ends, tells the owning
 * PointAnimatedProgressButton's callback that it finished; start and repeat do nothing.
 */
package com.mercadopago.payment.flow.fcu.pdv.widgets;

import android.view.animation.Animation;

public class CompletionAnimationListener implements Animation.AnimationListener {
    public final PointAnimatedProgressButton button;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The callback is read at end time, so one set or cleared during the animation counts; a
        // null callback is skipped.
        AnimationCallback callback = button.animationListener;
        if (callback != null) {
            callback.onAnimationFinished();
        }

    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public CompletionAnimationListener(PointAnimatedProgressButton button) {
        this.button = button;
    }
}
