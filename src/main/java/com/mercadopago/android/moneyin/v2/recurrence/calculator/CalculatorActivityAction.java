/*
 * Wraps one of two activity callbacks as a Kotlin Function0, chosen by an int code fixed at
 * construction. Invoking it either asks the view model to reload the calculator configurations
 * using the activity's current account id, frequency and workday, or finishes the activity.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator;

import com.mercadopago.android.moneyin.v2.recurrence.calculator.viewmodel.RecurrenceCalculatorViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalculatorActivityAction implements Function0<Unit> {
    public final int action;
    public final RecurrenceCalculatorActivity activity;

    /**
     * A single activity instance can back both actions; only the code passed here decides which
     * one invoke runs.
     */
    public CalculatorActivityAction(RecurrenceCalculatorActivity recurrenceCalculatorActivity, int i) {
        this.action = i;
        this.activity = recurrenceCalculatorActivity;
    }

    // Action 0 reloads the calculator configuration, any other action closes the activity.
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        RecurrenceCalculatorActivity recurrenceCalculatorActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = RecurrenceCalculatorActivity.DEFAULT_CODE;
                // The view model is reached through its Lazy delegate, so the first call to
                // getValue may create it.
                Lazy lazy = recurrenceCalculatorActivity.viewModel$delegate;
                ((RecurrenceCalculatorViewModel) lazy.getValue()).getCalculatorConfigurations(recurrenceCalculatorActivity.accountId, recurrenceCalculatorActivity.frequency, recurrenceCalculatorActivity.workday);
                return Unit.INSTANCE;
            default:
                int i2 = RecurrenceCalculatorActivity.DEFAULT_CODE;
                recurrenceCalculatorActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
