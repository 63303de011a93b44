/*
 * Kotlin zero-argument function whose invoke picks one AdminCardView static accessor by the fixed
 * index, applies it to target, and returns its result unchanged.
 */
package com.quanerex.android.credits_mc_mia_admin_and.admin.views;

import kotlin.jvm.functions.Function0;

public final class MethodDispatcher implements Function0 {
    public final int index;

    public final AdminCardView target;

    public MethodDispatcher(final AdminCardView target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 through 7 map to the listed accessors. Any other value, including negatives
        // and 8 or more, falls through to constraintLayoutOf.
        switch (this.index) {
            case 0: return AdminCardView.amountOf(this.target);
            case 1: return AdminCardView.buttonContainerOf(this.target);
            case 2: return AdminCardView.imageOf(this.target);
            case 3: return AdminCardView.rootOf(this.target);
            case 4: return AdminCardView.stateIconOf(this.target);
            case 5: return AdminCardView.stateTextOf(this.target);
            case 6: return AdminCardView.subtitleOf(this.target);
            case 7: return AdminCardView.titleOf(this.target);
            default: return AdminCardView.constraintLayoutOf(this.target);
        }
    }
}
