/*
 * Wraps a cancel action so that running it first forwards the action to the activity's onAction
 * handler and then tells the view model the cancel modal was clicked.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation;

import com.quanerex.android.da_management.commons.entities.ui.ItemAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PixLimitsCalculatorCancelLambda implements Function0 {
    public final int id;
    public final PixLimitsCalculatorActivity activity;
    public final ItemAction.ButtonAction.CancelAction cancelAction;

    public PixLimitsCalculatorCancelLambda(PixLimitsCalculatorActivity pixLimitsCalculatorActivity, ItemAction.ButtonAction.CancelAction cancelAction, int i) {
        this.id = i;
        this.activity = pixLimitsCalculatorActivity;
        this.cancelAction = cancelAction;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same two steps in the same order, so the id does not change the
        // outcome.
        switch (this.id) {
            case 0:
                this.activity.onAction.invoke(this.cancelAction);
                this.activity.getViewModel().onClickCancelModal();
                return Unit.INSTANCE;
            default:
                this.activity.onAction.invoke(this.cancelAction);
                this.activity.getViewModel().onClickCancelModal();
                return Unit.INSTANCE;
        }
    }
}
