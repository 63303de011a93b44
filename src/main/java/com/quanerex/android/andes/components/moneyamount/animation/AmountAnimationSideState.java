/*
 * Holds an optional AmountAnimationSide and reports that an animation should run exactly when a
 * side is present.
 */
package com.quanerex.android.andes.components.moneyamount.animation;

import org.jetbrains.annotations.Nullable;

public final class AmountAnimationSideState implements AmountAnimationState {
    /**
     * May be null; null means no animation.
     */
    public final AmountAnimationSide animationSide;

    public AmountAnimationSideState(@Nullable AmountAnimationSide amountAnimationSide) {
        this.animationSide = amountAnimationSide;
    }

    @Override // com.quanerex.android.andes.components.moneyamount.animation.AmountAnimationState
    @Nullable
    public AmountAnimationSide getAnimationSide() {
        return this.animationSide;
    }

    @Override // com.quanerex.android.andes.components.moneyamount.animation.AmountAnimationState
    public boolean shouldAnimate() {
        // A null side gives false and any non-null side gives true, so the two getters always
        // agree.
        return this.animationSide != null;
    }
}
