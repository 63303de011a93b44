/*
 * Kotlin no-argument callback bound to a BpSelectorActivity, where actionType picks one of two
 * behaviours when it is invoked. Type 0 finishes the activity unless its SelectorViewModel reports
 * that validate was pressed, and every other type records a click on the payment selector dialog.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BpSelectorAction implements Function0 {
    // 0 closes the selector unless validation was pressed, any other value tracks the dialog click
    public final int actionType;
    public final BpSelectorActivity activity;

    public BpSelectorAction(BpSelectorActivity bpSelectorActivity, int actionType) {
        this.actionType = actionType;
        this.activity = bpSelectorActivity;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit.INSTANCE because a Function0 must hand a value back to its
        // Kotlin caller.
        switch (this.actionType) {
            case 0:
                int i = BpSelectorActivity.stabilityVersion;
                BpSelectorActivity bpSelectorActivity = this.activity;
                if (!((SelectorViewModel) bpSelectorActivity.viewModel).isPressValidate()) {
                    bpSelectorActivity.finish();
                }
                return Unit.INSTANCE;
            default:
                int i2 = BpSelectorActivity.stabilityVersion;
                ((SelectorViewModel) this.activity.viewModel).trackClick("payment_selector_dialog");
                return Unit.INSTANCE;
        }
    }
}
