package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.unifiedpaymentv2.data.api.UnifiedPaymentApi

/**
 * Typed Any? so the locator gets the RestServiceFactory.createService result as is; callers cast it.
 */
object UnifiedPaymentV2ModuleLoadBindService : () -> Any? {
    override fun invoke(): Any? = ServiceInjector.resolve(RestServiceFactory::class.java).createService(UnifiedPaymentApi::class.java)
}
