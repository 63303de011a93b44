/*
 * Creates a PaymentApi client on every invocation by resolving RestServiceFactory through
 * ServiceInjector and calling its createService.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.unified.payment.data.api.PaymentApi

object UnifiedPaymentServiceBinder : () -> Any {

    /**
     * The client is returned as Any to match the no-argument function type.
     */
    override fun invoke(): Any = ServiceInjector.resolve(RestServiceFactory::class.java).createService(PaymentApi::class.java)
}
