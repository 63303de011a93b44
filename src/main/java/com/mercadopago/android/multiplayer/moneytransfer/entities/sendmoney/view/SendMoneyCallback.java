/*
 * Turns a SendMoneyActivity into a one-argument Kotlin function. The argument is passed to
 * RunOnce.runOnce with a new EventConsumer for that activity, and the function returns Unit.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.view;

import com.mercadopago.android.multiplayer.commons.utils.RunOnce;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SendMoneyCallback implements Function1 {
    public final SendMoneyActivity activity;

    public SendMoneyCallback(final SendMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object value) {
        // The cast throws ClassCastException if the argument is anything other than a RunOnce.
        RunOnce runOnce = (RunOnce) value;
        runOnce.runOnce(new EventConsumer(activity));
        return Unit.INSTANCE;
    }
}
