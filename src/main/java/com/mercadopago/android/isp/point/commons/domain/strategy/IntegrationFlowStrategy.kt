/*
 * Configuration source for sellers with an integration, in two phases. fetchConfiguration asks the
 * use case to set the Point common configurations. continueConfiguration loads the Point config
 * and the configurations, saves the country config, and then saves the terminal configurations.
 * Each phase wraps the caller's listener in a ConfigurationCallback tagged with its own integer: 0
 * in the first phase and 1 in the second.
 */
package com.mercadopago.android.isp.point.commons.domain.strategy

import com.mercadopago.android.isp.point.commons.contracts.configuration.ConfigurationSource
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetInitializerConfigurationValuesUseCase
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.vo.PointIntegrationConfigurations
import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener

/**
 * Se encarga de obtener, procesar y guardar las configuraciones de Point si se trata de seller con
 * integración
 */
class IntegrationFlowStrategy(
    private val setConfigurationValuesUseCase: SetInitializerConfigurationValuesUseCase
) : ConfigurationSource {

    override suspend fun fetchConfiguration(configurationListener: ConfigurationListener) {
        setConfigurationValuesUseCase.setPointCommonConfigurations(
            ConfigurationCallback(
                configurationListener,
                0
            )
        )
    }

    override suspend fun continueConfiguration(configurationListener: ConfigurationListener) {
        MposLogger.logMessage("Continuacion costos f¡nancieros y configuracion point por integrador...")
        val configurations = getPointIntegrationConfigurations()
        val terminals = configurations.pointConfigurations
        // Terminal configurations are saved only after the country config save succeeds. If that
        // save fails, or pointConfigurations is null, the listener gets an error and nothing more
        // is saved.
        val success = setConfigurationValuesUseCase.saveCountryConfig(configurations.paymentConfigurations)
        if (success && terminals != null) {
            setConfigurationValuesUseCase.saveConfigurations(
                terminals,
                ConfigurationCallback(
                    configurationListener,
                    1
                )
            )
        } else {
            configurationListener.configurationError("Error al obtener configuraciones de point en estrategia de integrador")
        }
    }

    /**
     * Runs the Point config fetch and the configurations load one after the other and packs both
     * results into one PointIntegrationConfigurations.
     */
    private suspend fun getPointIntegrationConfigurations(): PointIntegrationConfigurations {
        val pConfigs =
            setConfigurationValuesUseCase.getPointConfigUseCase.fetchPointConfig()
        val pcConfigs =
            setConfigurationValuesUseCase.getPointConfigurationsUseCase.loadConfigurations()
        return PointIntegrationConfigurations(pcConfigs, pConfigs)
    }
}
