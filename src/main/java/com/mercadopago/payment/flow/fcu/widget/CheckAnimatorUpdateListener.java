/*
 * Forwards each frame of a ValueAnimator to one of three drawing fields on a Check view, chosen by
 * a mode fixed at construction, then requests a redraw so the new value is painted. The animator
 * must produce Integer values, or the cast fails.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.animation.ValueAnimator;

public final class CheckAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final Check target;

    public CheckAnimatorUpdateListener(Check check, int i) {
        this.mode = i;
        this.target = check;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Check check = this.target;
        switch (this.mode) {
            case 0: {
                check.circleSweep = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                check.invalidate();
                return;
            }
            case 1: {
                check.shortTickLength = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                check.invalidate();
                return;
            }
            // Any mode other than 0 or 1, for example 2, drives the long tick.
            default: {
                check.longTickLength = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                check.invalidate();
                return;
            }
        }
    }
}
