/*
 * A function object that builds the PaymentApiService REST client from the injected
 * RestServiceFactory, returned as Any for the caller to cast.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentApiService

object PaymentDataSourceModuleLoadBindService1: () -> Any {
    override fun invoke(): Any {
        // The factory is looked up again on every invocation, not cached here.
        return ServiceInjector.resolve(RestServiceFactory::class.java).createService(PaymentApiService::class.java)
    }
}
