/*
 * A single shared AmountAnimationState that never animates: it has no side and shouldAnimate
 * always returns false.
 */
package com.quanerex.android.andes.components.moneyamount.animation;

public final class NoAnimation implements AmountAnimationState {
    public static final NoAnimation INSTANCE = new NoAnimation();

    @Override
    public AmountAnimationSide getAnimationSide() {
        return null;
    }

    @Override
    public boolean shouldAnimate() {
        return false;
    }

    /**
     * A private constructor keeps INSTANCE as the only object of this class.
     */
    private NoAnimation() {
    }
}
