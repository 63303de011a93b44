/*
 * Wraps a CardNumberInputAndes as a no-argument function. Calling invoke clears that input's error
 * state and returns Unit, whatever value id holds.
 */
package com.quanerex.android.secureinputs.presentation.cardnumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardNumberInvokeAction implements Function0 {

    /**
     * Chooses the switch branch in invoke and is fixed at construction.
     */
    public final int id;

    public final CardNumberInputAndes input;

    public CardNumberInvokeAction(final CardNumberInputAndes input, final int id) {
        this.id = id;
        this.input = input;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                input.resetErrorState();
                return Unit.INSTANCE;
            default:
                input.resetErrorState();
                return Unit.INSTANCE;
        }
    }
}
