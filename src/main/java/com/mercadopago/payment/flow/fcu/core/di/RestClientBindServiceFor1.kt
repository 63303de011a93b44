package com.mercadopago.payment.flow.fcu.core.di

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

private class RestClientBindServiceFor(private val baseClass: Class<Any>) :
    (DiScope) -> Any {
    /**
     * Builds the service for baseClass through RestClient; nothing is read from scope.
     */
    override fun invoke(scope: DiScope): Any {
        return RetrofitClient.createService(baseClass)
    }
}

/**
 * Binds [serviceClass] in [container] to its Retrofit service: built through RestClient on the
 * first resolve and kept, so every lookup gets the same service.
 */
fun bindService(serviceClass: Class<*>, container: DependencyContainer) {
    @Suppress("UNCHECKED_CAST")
    val provider = RestClientBindServiceFor(serviceClass as Class<Any>)
    container.createBinder(serviceClass).singleton { params -> provider(params) }
}
