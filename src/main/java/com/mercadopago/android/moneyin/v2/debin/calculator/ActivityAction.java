/*
 * Wraps no-argument actions as a Kotlin Function0 so they can be passed as callbacks, with the id
 * given at construction choosing what invoke does. Ids 0 to 3 need target to be a
 * DebinV2CalculatorActivity and any other id needs a Function0. A target of the wrong type throws
 * ClassCastException when invoke runs.
 */
package com.mercadopago.android.moneyin.v2.debin.calculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final int actionId;
    public final Object target;

    public ActivityAction(Object o, int i) {
        this.actionId = i;
        this.target = o;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.actionId) {
            // Ids 0 and 3 behave the same way: each has the activity read its intent parameters
            // again.
            case 0:
                DebinV2CalculatorActivity.Companion companion = DebinV2CalculatorActivity.Companion;
                ((DebinV2CalculatorActivity) obj).readIntentParams();
                return Unit.INSTANCE;
            case 1:
                DebinV2CalculatorActivity.Companion companion2 = DebinV2CalculatorActivity.Companion;
                ((DebinV2CalculatorActivity) obj).finish();
                return Unit.INSTANCE;
            case 2:
                DebinV2CalculatorActivity.Companion companion3 = DebinV2CalculatorActivity.Companion;
                DebinV2CalculatorActivity activity = (DebinV2CalculatorActivity) obj;
                String accountId = activity.accountId;
                // With no account id the view model is not initialised, and the call only returns
                // Unit.
                if (accountId != null) {
                    activity.getViewModel().init(accountId, activity.from);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                DebinV2CalculatorActivity.Companion companion4 = DebinV2CalculatorActivity.Companion;
                ((DebinV2CalculatorActivity) obj).readIntentParams();
                return Unit.INSTANCE;
            // Every id outside 0 to 3 comes here, so id 4 or -1 simply forwards to the wrapped
            // function.
            default:
                DebinV2CalculatorActivity.Companion companion5 = DebinV2CalculatorActivity.Companion;
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
