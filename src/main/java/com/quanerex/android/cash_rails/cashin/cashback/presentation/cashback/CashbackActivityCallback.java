/*
 * Turns a ContainerActivity into a no-argument Kotlin function that calls the activity's
 * emitUiEvent and returns Unit.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.cashback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashbackActivityCallback implements Function0 {
    /**
     * Stored only to pick a switch branch in invoke, so any value, negative included, ends in the
     * same call.
     */
    public final int index;
    public final ContainerActivity activity;

    public CashbackActivityCallback(ContainerActivity containerActivity, int index) {
        this.index = index;
        this.activity = containerActivity;
    }

    @Override
    public final Object invoke() {
        ContainerActivity containerActivity = this.activity;
        // Both branches trigger the same activity callback.
        switch (this.index) {
            case 0: {
                int initialState = ContainerActivity.INITIAL_STATE;
                containerActivity.emitUiEvent();
                // Unit.INSTANCE is the value that Kotlin callers of a Function0 returning Unit
                // expect.
                return Unit.INSTANCE;
            }
            default: {
                int initialState = ContainerActivity.INITIAL_STATE;
                containerActivity.emitUiEvent();
                return Unit.INSTANCE;
            }
        }
    }
}
