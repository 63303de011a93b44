/*
 * Turns a setup configuration into an SDK activator. createActivator builds an SdkConfiguration
 * from the input, a fixed provider name, a FeatureManagerSetup made from the input's sampling
 * rule, the signal activators array and new Credentials. It then wraps that configuration, with
 * the two priorities, in a MeliSDKActivator. Each call builds a new configuration and activator,
 * and nothing is cached.
 */
package com.quanerex.android.app_monitoring.meli_activator

import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfigurationFactory
import com.quanerex.android.app_monitoring.setup.infra.activator.SDKActivatorPriority
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.configuration.ActivatorFactory
import com.quanerex.android.app_monitoring.setup.infra.configuration.SetupConfiguration
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName
import com.quanerex.android.app_monitoring.setup.infra.credential.Credentials

/**
 * Both priorities default to HIGH when they are not passed.
 */
class ActivatorsProvider(
    private val signalActivators: Array<ActivatorModule>,
    private val prioritySetup: SDKActivatorPriority = SDKActivatorPriority.HIGH,
    private val priorityAdapter: SDKActivatorPriority = SDKActivatorPriority.HIGH
) : ActivatorFactory {
    override fun createActivator(configurationData: SetupConfiguration): SdkActivator {
        val configData = SdkConfigurationFactory.create(
            configurationData,
            ProviderName.MercadoLibre,
            FeatureManagerSetup(configurationData.samplingRule),
            signalActivators,
            Credentials()
        )
        return MeliSDKActivator(
            configData,
            prioritySetup = prioritySetup,
            priorityAdapter = priorityAdapter
        )
    }
}
