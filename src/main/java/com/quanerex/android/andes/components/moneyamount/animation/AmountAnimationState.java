/*
 * Contract for an amount's animation: whether to animate and the AmountAnimationSide to use.
 */
package com.quanerex.android.andes.components.moneyamount.animation;

public interface AmountAnimationState {
    AmountAnimationSide getAnimationSide();

    boolean shouldAnimate();
}
