/*
 * Supplies a RemoteConfigurationApi by resolving RestServiceFactory from ServiceInjector and
 * having that factory create the API service.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.configuration.data.remote.api.RemoteConfigurationApi

object RemoteConfigurationDataSourceModuleLoadBindService1 : () -> Any {
    /**
     * The factory is looked up and createService is called again on every invocation, not once
     * when the object loads.
     */
    override fun invoke(): Any = ServiceInjector.resolve(RestServiceFactory::class.java).createService(RemoteConfigurationApi::class.java)
}
