/*
 * Deferred supplier built around one PaymentSystemHolder that, on each invoke, returns either the
 * holder itself or an object built from it.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase;

import com.quanerex.android.instore.selling.facade.data.provider.PaymentSystemNameProvider;
import com.mercadopago.selling.core.domain.model.PaymentSystemHolder;

import kotlin.jvm.functions.Function0;

/** Supplies the payment system holder or one of the providers built from it, by {@code index}. */
public final class PaymentProviderFactory implements Function0 {
    public final int index;
    public final PaymentSystemHolder holder;

    public PaymentProviderFactory(PaymentSystemHolder paymentSystemHolder, int i) {
        this.index = i;
        this.holder = paymentSystemHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 hands back the same holder on each call. Index 1 builds a new
        // PostPaymentEventPaths and any other value a new PaymentSystemNameProvider, each wrapping
        // that holder.
        switch (this.index) {
            case 0:
                return this.holder;
            case 1:
                return new PostPaymentEventPaths(this.holder);
            default:
                return new PaymentSystemNameProvider(this.holder);
        }
    }
}
