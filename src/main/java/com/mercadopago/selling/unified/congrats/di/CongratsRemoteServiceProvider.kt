/*
 * Supplies the congrats remote service as a no-argument function: it resolves the REST service
 * factory from the injector and has it create the service.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteService

@Suppress("FunctionName")
object CongratsRemoteServiceProvider : () -> Any {
    /**
     * This object keeps nothing between calls, so each invocation repeats the lookup and creation.
     */
    override fun invoke() = ServiceInjector.resolve(RestServiceFactory::class.java).createService(CongratsRemoteService::class.java)
}
