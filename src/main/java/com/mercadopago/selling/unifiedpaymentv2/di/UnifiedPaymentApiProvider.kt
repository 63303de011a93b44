/*
 * Builds the Retrofit PaymentService for Unified Payment v2 with the network interceptors held by
 * the RestServiceFactory from the global ServiceInjector, and each invocation repeats the lookup
 * and the build.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.network.data.rest.RetrofitClientFactory
import com.mercadopago.selling.unifiedpaymentv2.data.api.PaymentService
import okhttp3.Interceptor

internal object UnifiedPaymentApiProvider : () -> PaymentService {
    override fun invoke(): PaymentService {
        val retrofitClientFactory = ServiceInjector.instance.resolve(RestServiceFactory::class.java)
        // Items that are not Interceptor instances are dropped.
        val interceptors = retrofitClientFactory.networkInterceptorsUseCase.value.items.filterIsInstance<Interceptor>()

        return RetrofitClientFactory.createBuilder(interceptors).createService(PaymentService::class.java)
    }
}
