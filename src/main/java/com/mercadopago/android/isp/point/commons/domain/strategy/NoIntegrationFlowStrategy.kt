/*
 * Configuration source for sellers without an integration. Its first phase reports success at once
 * and does no work. Only continueConfiguration fetches the Point config and saves it as the
 * country config, then reports the outcome to the listener.
 */
package com.mercadopago.android.isp.point.commons.domain.strategy

import com.mercadopago.android.isp.point.commons.contracts.configuration.ConfigurationSource
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetInitializerConfigurationValuesUseCase
import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener

/**
 * Se encarga de obtener, procesar y guardar las configuraciones de Point si se trata de seller sin
 * integración
 */
class NoIntegrationFlowStrategy(
    private val setConfigurationValuesUseCase: SetInitializerConfigurationValuesUseCase
) : ConfigurationSource {

    override suspend fun fetchConfiguration(configurationListener: ConfigurationListener) {
        configurationListener.configurationSuccess()
    }

    override suspend fun continueConfiguration(configurationListener: ConfigurationListener) {
        val cConfigs =
            setConfigurationValuesUseCase.getPointConfigUseCase.fetchPointConfig()
        // Unlike the integration strategy, no terminal configurations are saved here, so the
        // boolean from saveCountryConfig alone decides between success and error.
        if (setConfigurationValuesUseCase.saveCountryConfig(cConfigs)) {
            configurationListener.configurationSuccess()
        } else {
            configurationListener.configurationError("Error al obtener configuraciones de point")
        }
    }
}
