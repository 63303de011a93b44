/*
 * Creates a RemoteConfigurationDataSource from a RemoteConfigurationApi and a NetworkDataSource,
 * both resolved from ServiceLocator on each call. The API type resolved here is the same class
 * that RemoteConfigurationDataSourceModuleBindService hands to o9.p.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.remote.api.RemoteConfigurationApi
import com.mercadopago.selling.configuration.data.remote.datasource.RemoteConfigurationDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource

internal object RemoteConfigurationDataSourceModuleLoad1 : () -> RemoteConfigurationDataSource {
    override fun invoke(): RemoteConfigurationDataSource = RemoteConfigurationDataSource(
        ServiceLocator.resolve(RemoteConfigurationApi::class.java),
        ServiceLocator.resolve(NetworkDataSource::class.java)
    )
}
