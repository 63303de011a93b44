/*
 * Builds a RemoteConfigurationApi service by resolving the RestServiceFactory from ServiceInjector
 * and asking it to create the API.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.configuration.data.remote.api.RemoteConfigurationApi

/**
 * RestServiceFactory must already be resolvable from ServiceInjector each time invoke runs.
 */
object RemoteConfigurationDataSourceModuleBindService : () -> Any {
    // Binds the remote configuration API service.
    override fun invoke(): Any = ServiceInjector.resolve(RestServiceFactory::class.java).createService(RemoteConfigurationApi::class.java)
}
