/*
 * Runs one of two activity actions as a Kotlin Function0, with the choice fixed by kind at
 * construction.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalculatorInvoker implements Function0 {
    public final int kind;
    public final CalculatorActivity activity;

    public CalculatorInvoker(final CalculatorActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 asks the activity's view model to load the calculator config held by the activity
        // and returns Unit.
        switch (kind) {
            case 0: {
                int defaultValue = CalculatorActivity.DEFAULT_VALUE;
                ((CalculatorViewModel) (this.activity.viewModel.getValue())).getCalculatorConfig(this.activity.calculatorConfig);

                return Unit.INSTANCE;
            }
            default: {
                int defaultValue = CalculatorActivity.DEFAULT_VALUE;
                // Any other kind returns the intent's should_instance_heartbeat flag, which is
                // true when the extra is absent.
                return this.activity.getIntent().getBooleanExtra("should_instance_heartbeat", true);
            }
        }
    }
}
