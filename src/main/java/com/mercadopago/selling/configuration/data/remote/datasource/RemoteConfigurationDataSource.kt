/*
 * Fetches configurations from the configuration API with the caller's eTag, wrapping the request
 * in NetworkDataSource.call.
 */
package com.mercadopago.selling.configuration.data.remote.datasource

import com.mercadopago.selling.configuration.data.remote.api.ConfigurationApi
import com.mercadopago.selling.network.data.datasource.NetworkDataSource

class RemoteConfigurationDataSource(
    private val configurationApi: ConfigurationApi,
    private val networkDataSource: NetworkDataSource
) {
    // Runs the configuration request through the network data source.
    suspend fun getConfigurations(eTag: String) =
        networkDataSource.call {
            // The second argument is a fixed string, so callers choose only the eTag.
            configurationApi.fetchConfigurations(eTag, "SF_BASE_CONFIG")
        }
}
