/*
 * Adapts a PaymentListener to a Kotlin one-argument function. invoke casts its argument and
 * forwards it, together with the listener, to one of three static notify methods chosen by kind,
 * then returns whatever that method returns.
 */
package com.mercadopago.android.px.internal.datasource;

import com.mercadopago.android.px.core.PaymentListener;
import com.mercadopago.android.px.model.Payment;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import kotlin.jvm.functions.Function1;

public final class ProcessorCallbackFunction implements Function1 {
    // Selects which callback handler is invoked: 0 payment, 1 processor error, otherwise transaction error.
    public final int kind;
    public final PaymentListener callback;

    public ProcessorCallbackFunction(final PaymentListener callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object o) {
        // Any kind other than 0 or 1, negatives included, reaches
        // TransactionProcessor.notifyError. An argument of the wrong type for the chosen branch
        // throws ClassCastException at the cast.
        switch (kind) {
        case 0:
            return DefaultPaymentProcessor.notifyPayment(callback, (Payment) o);
        case 1:
            return DefaultPaymentProcessor.notifyError(callback, (MercadoPagoError) o);
        default:
            return TransactionProcessor.notifyError(callback, (MercadoPagoError) o);
        }
    }
}
