/*
 * A function object that builds the PostAdviceService REST client from the injected
 * RestServiceFactory, returned as Any for the caller to cast.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.service.PostAdviceService

object PostAdviceDataModuleLoadBindService: () -> Any {
    override fun invoke(): Any {
        // The factory is looked up again on every invocation, not cached here.
        return ServiceInjector.resolve(RestServiceFactory::class.java).createService(PostAdviceService::class.java)
    }
}
