/*
 * Supplies a no-argument factory function that builds the financing cost API client from the
 * injector's rest service factory.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.FinancingCostApi

/**
 * Creates the [FinancingCostApi] service binding.
 */
object RemoteFinancingCostDataSourceModuleLoadInlined1 : () -> Any {
    /**
     * The lookup runs on every invocation rather than once, and the client comes back typed as
     * Any, so callers must cast it.
     */
    override fun invoke(): Any = ServiceInjector.resolve(RestServiceFactory::class.java).createService(FinancingCostApi::class.java)
}
