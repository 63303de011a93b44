/*
 * Adapts a CardNumberInputAndes to a no-argument function. Each invoke resets the input's error
 * state and returns Unit, and every id leads to that same outcome.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardNumberRefresher implements Function0 {

    /**
     * Set once in the constructor and read by the switch in invoke.
     */
    public final int id;

    public final CardNumberInputAndes input;

    public CardNumberRefresher(final CardNumberInputAndes input, final int id) {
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
