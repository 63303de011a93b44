/*
 * A zero-argument callback bound to a router activity: the id given at construction picks which
 * activity action invoke runs, and every path returns Unit.
 */
package com.mercadopago.android.moneyin.v2.calculator.commons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalculatorRouterCallback implements Function0 {
    public final int lambdaId;
    public final CalculatorRouterActivity activity;

    public CalculatorRouterCallback(CalculatorRouterActivity calculatorRouterActivity, int i) {
        this.lambdaId = i;
        this.activity = calculatorRouterActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CalculatorRouterActivity calculatorRouterActivity = this.activity;
        // Id 0 hides the progress bar before finishing the activity; any other id, not only 1,
        // calls observeRouterStatus instead.
        switch (this.lambdaId) {
            case 0:
                int i = CalculatorRouterActivity.DEFAULT_VALUE;
                calculatorRouterActivity.hideProgressBar();
                calculatorRouterActivity.finish();
                return Unit.INSTANCE;
            default:
                int i2 = CalculatorRouterActivity.DEFAULT_VALUE;
                calculatorRouterActivity.observeRouterStatus();
                return Unit.INSTANCE;
        }
    }
}
