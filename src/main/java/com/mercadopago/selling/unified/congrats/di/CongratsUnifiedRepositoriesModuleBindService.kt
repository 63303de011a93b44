/*
 * Supplies a CongratsRemoteService on demand by resolving the registered RestServiceFactory
 * through ServiceInjector and having it build the service interface.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteService

/**
 * Bind Lambda: binds CongratsRemoteService
 */
object CongratsUnifiedRepositoriesModuleBindService : () -> Any {
    /**
     * The factory lookup and service creation run on every invoke, so a RestServiceFactory is
     * expected to be resolvable from ServiceInjector by then.
     */
    override fun invoke(): CongratsRemoteService = ServiceInjector.resolve(RestServiceFactory::class.java).createService(CongratsRemoteService::class.java)
}
