/*
 * Builds a PaymentApi service on each invoke, using the RestServiceFactory that ServiceInjector
 * resolves at that moment.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.unified.payment.data.api.PaymentApi

internal object PaymentApiServiceFactory: () -> Any {
    override fun invoke(): Any {
        // The result is typed Any, so callers must cast it to PaymentApi.
        return ServiceInjector.resolve(RestServiceFactory::class.java).createService(PaymentApi::class.java)
    }
}
