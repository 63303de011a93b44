/*
 * Runs the Point startup configuration sequence: it picks an integration or non-integration
 * strategy, fetches configs that depend on the session, and then lets the strategy load the final
 * configuration into the given listener. setPointConfigurations is the entry point. It stores the
 * strategy in strategyListener, which the success and fallback paths later call, so it must be set
 * before fetchCountryConfig runs. Depending on the session, the chain is either financing cost
 * followed by doc types or doc types alone. Doc type failures other than 401 fall back to doc
 * types cached in preferences.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.google.android.gms.internal.mlkit_vision_face.E4
import com.mercadopago.android.isp.point.commons.contracts.configuration.ConfigurationSource
import com.mercadopago.android.isp.point.commons.domain.strategy.IntegrationFlowStrategy
import com.mercadopago.android.isp.point.commons.domain.strategy.NoIntegrationFlowStrategy
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TransactionRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.juros.DocTypesCountryValues
import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener
import com.mercadopago.payment.flow.fcu.utils.network.handleOutputWithSuspend
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

class InitializerConfigurationUseCase(
    private val configsProviderUseCase: ConfigsProviderUseCase,
    private val setConfigurationValuesUseCase: SetInitializerConfigurationValuesUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Only setPointConfigurations assigns this. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var strategyListener: ConfigurationSource

    private suspend fun getDocType(configurationListener: ConfigurationListener) {
        val configResult = configsProviderUseCase.fetchDocTypesUseCase()

        configResult.handleOutputWithSuspend(
            onSuccess = { strategyListener.fetchConfiguration(configurationListener) },
            onError = { handleGetDocType(configurationListener, it) }
        )
    }

    private suspend fun getFinancingCost(configurationListener: ConfigurationListener) {
        val configResult = configsProviderUseCase.fetchFinancingCostUseCase()

        configResult.handleOutputWithSuspend(
            onSuccess = {
                if (isMLM((configsProviderUseCase.sessionRepository as SessionInfoRepository).getSessionInfo()).not()) {
                    getDocType(configurationListener)
                } else {
                    strategyListener.fetchConfiguration(configurationListener)
                }
            },
            onError = {
                var error = it
                if (isMLM((configsProviderUseCase.sessionRepository as SessionInfoRepository).getSessionInfo()).not()) {
                    error = PointApiError(null, false, null)
                }
                handleGetDocType(configurationListener, error)
            }
        )
    }

    private suspend fun handleGetDocType(
        withIntegration: ConfigurationListener,
        exception: PointApiError
    ) {
        // Only HTTP 401 ends with an error right away. Any other status tries the cached doc
        // types.
        when (exception.status) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                withIntegration.configurationError("Unauthorized IdentificationType")
            }
            else -> {
                // Falls back to the doc types already cached in preferences
                val repository = configsProviderUseCase.getDocTypesUseCase.repository as TransactionRepositoryImpl
                val docTypesJson = (repository.dataSource as PreferencesDataSourceImpl).getString("doc_types", "")
                // For example, if nothing is stored, getString returns the default empty string
                // and Gson parses it to null. The listener then gets this error instead of a
                // configuration.
                if (repository.gson.fromJson(docTypesJson, DocTypesCountryValues::class.java) == null) {
                    withIntegration.configurationError("Error en el llamado de docTypes")
                    return
                }
                strategyListener.fetchConfiguration(withIntegration)
            }
        }
    }

    suspend fun setPointConfigurations(
        withIntegration: ConfigurationListener,
        isIntegrationFlow: Boolean
    ) {
        // Called first, before any strategy exists, with Dispatchers.IO handed to it.
        configsProviderUseCase.maybeRequestNewVersionBlacklistUseCase(Dispatchers.IO)
        val strategy = initializeStrategy(isIntegrationFlow)
        // Assigned before any fetch, so the callbacks in getDocType, getFinancingCost and
        // handleGetDocType can reach it.
        strategyListener = strategy
        when (strategy) {
            is NoIntegrationFlowStrategy -> {
                val continueWayStrategy = ContinueWayStrategyCallback(useCase = this@InitializerConfigurationUseCase, withIntegration)
                // The non-integration strategy gets a lambda that invokes continueWayStrategy. The
                // integration strategy goes straight to fetchCountryConfig.
                strategy.setConfigurationValuesUseCase.setPointCommonConfigurations { continueWayStrategy() }
            }
            else -> fetchCountryConfig(withIntegration)
        }
    }

    private fun initializeStrategy(isIntegrationFlow: Boolean): ConfigurationSource {
        return if (isIntegrationFlow) {
            IntegrationFlowStrategy(setConfigurationValuesUseCase)
        } else {
            NoIntegrationFlowStrategy(setConfigurationValuesUseCase)
        }
    }

    suspend fun fetchCountryConfig(configurationListener: ConfigurationListener) {
        when {
            // When E4.a returns true for the session info and "MLB", financing cost is fetched
            // first, and that may chain into doc types. Every other case fetches doc types only.
            E4.a((configsProviderUseCase.sessionRepository as SessionInfoRepository).getSessionInfo(), "MLB") -> getFinancingCost(configurationListener)
            else -> getDocType(configurationListener)
        }
    }
}
