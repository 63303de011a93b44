package com.mercadopago.payment.flow.fcu.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Chains the tick animations of a {@link Check}: when the animation it listens to ends, the next
 * one starts. A cancelled animation ends too, so the next one then starts as well.
 */
public final class StartNextAnimatorListener extends AnimatorListenerAdapter {
    public final Check check;
    public final Animator next;

    public StartNextAnimatorListener(Check check, Animator next) {
        this.check = check;
        this.next = next;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        next.start();
    }
}
