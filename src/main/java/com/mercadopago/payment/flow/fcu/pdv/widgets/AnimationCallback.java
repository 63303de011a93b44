/*
 * Callback contract that reports whether an animation finished or was cancelled.
 */
package com.mercadopago.payment.flow.fcu.pdv.widgets;

public interface AnimationCallback {
    void onAnimationFinished();

    void onAnimationCancelled();
}
