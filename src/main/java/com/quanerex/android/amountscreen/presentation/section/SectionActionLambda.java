/*
 * Wraps an Action and its AmountScreenView so a modal result can be delivered later through
 * invoke, which forwards to either the primary or the secondary result handler on
 * AmountScreenView.
 */
package com.quanerex.android.amountscreen.presentation.section;

import com.quanerex.android.ccapsdui.model.action.Action;

import kotlin.jvm.functions.Function0;

public final class SectionActionLambda implements Function0 {
    public final Action action;
    public final AmountScreenView amountScreenView;
    // 0 for the primary result, 1 for the secondary result; chosen by the constructor used.
    public final int variant;

    /**
     * Parameter order picks the variant: view then action gives 0, while swapping the arguments
     * calls the other constructor and delivers the secondary result instead.
     */
    public SectionActionLambda(AmountScreenView amountScreenView, Action action) {
        this.variant = 0;
        this.amountScreenView = amountScreenView;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AmountScreenView.onModalPrimaryResult(this.amountScreenView, this.action);
            // Any variant other than 0 lands here; since only the two constructors set the field,
            // this is reached with variant 1.
            default:
                Action action = this.action;
                return AmountScreenView.onModalSecondaryResult(this.amountScreenView, action);
        }
    }

    public SectionActionLambda(Action action, AmountScreenView amountScreenView) {
        this.variant = 1;
        this.action = action;
        this.amountScreenView = amountScreenView;
    }
}
