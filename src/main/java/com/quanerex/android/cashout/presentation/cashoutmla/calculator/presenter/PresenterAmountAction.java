/*
 * Deferred action that, when invoked, asks the presenter to create a ticket for an amount fixed at
 * construction, then returns Unit.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresenterAmountAction implements Function0 {

    public final CalculatorPresenter presenter;

    /**
     * Captured once; each invoke reuses this same value, so repeated calls request tickets for the
     * same amount.
     */
    public final double amount;

    public PresenterAmountAction(CalculatorPresenter calculatorPresenter, double d) {
        this.presenter = calculatorPresenter;
        this.amount = d;
    }

    @Override
    public final Object invoke() {
        this.presenter.createTicket(this.amount);
        return Unit.INSTANCE;
    }
}
