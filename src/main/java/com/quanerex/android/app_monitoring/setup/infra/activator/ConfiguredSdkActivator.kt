package com.quanerex.android.app_monitoring.setup.infra.activator

import com.quanerex.android.app_monitoring.meli_activator.ConfigDataHolder
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName

/**
 * An SDK activator made of one configuration and the activator of its signals. Both priorities
 * follow the shared activator settings, which read their flag once, on first use.
 */
class ConfiguredSdkActivator(
    private val configData: SdkConfiguration,
    private val signalActivator: ActivatorFeature,
) : SdkActivator() {

    private val configActivatorValue: Activator by lazy { ConfigDataHolder(configData) }

    override fun getConfigActivator(): Activator = configActivatorValue

    override fun getProviderName(): ProviderName = configData.clientManager

    override fun getAdapterPriority(): SDKActivatorPriority = configData.activatorSettings.priority.value

    override fun getSetupPriority(): SDKActivatorPriority = configData.activatorSettings.priority.value

    override fun getSignalActivator(): ActivatorFeature = signalActivator
}
