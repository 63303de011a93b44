/*
 * Runs one remote configuration sync: unless the configurationSaved flag on
 * RemoteConfigurationRepositoryImpl is set, it fetches from the remote observer and passes the
 * response, with a mode 0 ActionLambda holding the previous configuration and this use case, to
 * m5.b. Mode 0 of ActionLambda reads the repositories, mapper and analytics service exposed here
 * to compare etags, persist a modified configuration and track its validation. Error responses and
 * thrown exceptions are tracked as response events, and the flag reset plus end event run last on
 * every path.
 */
package com.mercadopago.selling.configuration.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.m5
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapper
import com.mercadopago.selling.configuration.data.repository.RemoteConfigurationRepositoryImpl
import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel
import com.mercadopago.selling.configuration.domain.model.event.ConfigurationEndEvent
import com.mercadopago.selling.configuration.domain.model.event.ConfigurationRemoteResponseEvent
import com.mercadopago.selling.configuration.domain.repository.ConfigurationObserver
import com.mercadopago.selling.data.configuration.domain.repository.SellingConfigurationRepository
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper

/**
 * ActionLambda mode 0 reads sellingConfigurationRepository, configurationMapper,
 * setLocalConfigurationUseCase and analyticService from this instance, so they are public
 * properties.
 */
class RemoteConfigurationSyncUseCase(
        val remoteConfigurationRepository: ConfigurationObserver,
        val sellingConfigurationRepository: SellingConfigurationRepository,
        val configurationMapper: ConfigurationMapper,
        val setLocalConfigurationUseCase: LocalConfigurationUseCase,
        val analyticService: Analytics2
) {
    /**
     * Fetches the remote configuration unless one was already saved, tracking the response
     * and the end of the sync.
     */
    suspend operator fun invoke(configuration: ConfigurationJsonModel?) {
        try {
            // When the flag is already set no fetch happens, yet finally still clears it and
            // tracks the end, so the following call fetches.
            if (!RemoteConfigurationRepositoryImpl.configurationSaved) {
                val repositoryResponse = remoteConfigurationRepository.fetch(configuration)
                // configuration becomes the ActionLambda holder that mode 0 compares etags
                // against.
                m5.b(repositoryResponse, ActionLambda(configuration, this, 0))
                if (repositoryResponse is ApiExceptionWrapper) {
                    // Only a StatusError yields a code and message; any other wrapped exception is
                    // tracked with both null.
                    val apiException = repositoryResponse.exception as? ApiException.StatusError
                    // Track response error
                    Analytics2.track(
                            analyticService,
                            ConfigurationRemoteResponseEvent(
                                    statusCode = apiException?.code,
                                    description = apiException?.message
                            )
                    )
                }
            }
        } catch (exception: Exception) {
            // Exceptions from fetch or m5.b are caught here and tracked like a wrapped error, so
            // invoke does not rethrow them; a non-StatusError gives null code and description.
            val apiException = exception as? ApiException.StatusError
            // Track response error
            Analytics2.track(
                    analyticService,
                    ConfigurationRemoteResponseEvent(
                            statusCode = apiException?.code,
                            description = apiException?.message
                    )
            )
        } finally {
            // Reset configurationSaved variable
            RemoteConfigurationRepositoryImpl.configurationSaved = false
            // Track configuration end
            Analytics2.track(analyticService, ConfigurationEndEvent())
        }
    }

    companion object {
        const val version = 0
    }
}
