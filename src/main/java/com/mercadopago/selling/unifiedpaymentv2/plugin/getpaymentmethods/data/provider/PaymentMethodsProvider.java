/*
 * Declares a single fetch method that takes a Kotlin Continuation and returns an untyped Object.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider;

import kotlin.coroutines.Continuation;

public interface PaymentMethodsProvider {
    Object fetch(Continuation continuation);
}
