/*
 * Provider whose fetch ignores its continuation and returns null on every call.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider;

import kotlin.coroutines.Continuation;

public final class NoOpPaymentMethodsProvider implements PaymentMethodsProvider {
    @Override
    public final Object fetch(Continuation continuation) {
        return null;
    }
}
