/*
 * Animation listener that, once the progress bar's fill animation ends, switches the owning
 * PointAnimatedProgressButton to its success shape by calling showSuccessState; start and repeat
 * do nothing.
 */
package com.mercadopago.payment.flow.fcu.pdv.widgets;

import android.view.animation.Animation;

public class ResetButtonListener implements Animation.AnimationListener {
    public final PointAnimatedProgressButton button;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int noProgress = PointAnimatedProgressButton.NO_PROGRESS;
        button.showSuccessState();
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public ResetButtonListener(PointAnimatedProgressButton button) {
        this.button = button;
    }
}
