package com.mercadopago.selling.configuration.data.repository

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.remote.datasource.RemoteConfigurationDataSource
import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel
import com.mercadopago.selling.configuration.domain.model.event.ConfigurationRemoteRequestEvent
import com.mercadopago.selling.configuration.domain.repository.ConfigurationObserver

/**
 * Implementation of [ConfigurationObserver] that marks the configuration as saved,
 * sends an analytics event and fetches the configuration from the remote data source.
 *
 * @property remoteConfigurationDataSource The data source responsible for fetching remote configuration.
 */
class RemoteConfigurationRepositoryImpl(
    private val remoteConfigurationDataSource: RemoteConfigurationDataSource,
    private val analyticService : Analytics2
) : ConfigurationObserver {
    companion object {
        /**
         * Volatile so that a write made in the coroutine is seen by readers on other threads
         * without locking.
         */
        @Volatile
        var configurationSaved = false
    }

    /**
     * Observes configuration changes by setting the saved flag, tracking analytics data, and fetching the latest configuration from the server.
     *
     * @param config The current configuration to observe.
     */
    override suspend fun observe(config: ConfigurationJsonModel) = run {
        // The flag is set before the request, so it stays true even if getConfigurations throws.
        // Nothing here resets it.
        configurationSaved = true
        analyticService.track(ConfigurationRemoteRequestEvent(config.etag))
        // run yields this call's result, so observe returns whatever getConfigurations returns for
        // the current etag.
        remoteConfigurationDataSource.getConfigurations(config.etag)
    }
}
