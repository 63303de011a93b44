/*
 * Adapts NewPaymentActivity to a Kotlin no-argument function; an action code fixed at construction
 * picks the behaviour. Action 0 starts the intent built by the presenter's paymentUiStateProvider
 * and then tracks a continue event. Action 1 dismisses the shield and tracks a cancel event. Any
 * other code only tracks the shield view. Every branch returns Unit.INSTANCE.
 */
package com.mercadopago.payment.flow.fcu.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewPaymentPixCallback implements Function0 {
    public final int action;
    public final NewPaymentActivity activity;

    /**
     * The constructor takes the activity first and the action second, the reverse of the field
     * declaration order.
     */
    public NewPaymentPixCallback(NewPaymentActivity newPaymentActivity, int i) {
        this.action = i;
        this.activity = newPaymentActivity;
    }

    @Override
    public final Object invoke() {
        NewPaymentActivity newPaymentActivity = activity;
        switch (this.action) {
            case 0:
                // Each call fetches the presenter afresh and casts it. If the activity's presenter
                // is not a NewPaymentPresenter, the call throws ClassCastException before anything
                // is tracked.
                newPaymentActivity.startActivity(((NewPaymentPresenter) newPaymentActivity.getPresenter()).paymentUiStateProvider.getPixCreationIntent(newPaymentActivity));
                ((NewPaymentPresenter) newPaymentActivity.getPresenter()).paymentUiStateProvider.trackPixPressedContinueEvent();
                return Unit.INSTANCE;
            case 1:
                ((NewPaymentPresenter) newPaymentActivity.getPresenter()).paymentUiStateProvider.pixShieldDismissed(newPaymentActivity);
                ((NewPaymentPresenter) newPaymentActivity.getPresenter()).paymentUiStateProvider.trackPixPressedCancelEvent();
                return Unit.INSTANCE;
            default:
                ((NewPaymentPresenter) newPaymentActivity.getPresenter()).paymentUiStateProvider.trackShieldPixView();
                return Unit.INSTANCE;
        }
    }
}
