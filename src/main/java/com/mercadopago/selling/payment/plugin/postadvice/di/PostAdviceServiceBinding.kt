/*
 * Supplies the PostAdvice REST client as a function: calling this singleton runs the delegated
 * lambda, which asks the injector's REST factory for the service.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.service.PostAdviceService

// Binding para o serviço remoto do PostAdvice
internal object PostAdviceServiceBinding : () -> PostAdviceService by {
    /**
     * The lambda body runs on each invocation, so the factory is resolved at call time rather than
     * when the object loads.
     */
    ServiceInjector.resolve(RestServiceFactory::class.java).createService(PostAdviceService::class.java)
}
