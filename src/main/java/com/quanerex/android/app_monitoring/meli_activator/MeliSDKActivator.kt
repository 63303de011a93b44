/*
 * Exposes one SdkConfiguration through the SdkActivator getters. The provider name, config
 * activator and signal setup are derived from it lazily, while the two priorities are returned as
 * passed in.
 */
package com.quanerex.android.app_monitoring.meli_activator

import com.quanerex.android.app_monitoring.setup.infra.activator.Activator
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorFeature
import com.quanerex.android.app_monitoring.setup.infra.activator.SDKActivatorPriority
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName

class MeliSDKActivator(
    configData: SdkConfiguration,
    private val prioritySetup: SDKActivatorPriority,
    private val priorityAdapter: SDKActivatorPriority,
) : SdkActivator() {

    /**
     * Each lazy value is built at most once, on its first getter call, so MeliSignalSetup and
     * ConfigDataHolder are not constructed unless requested. configData is kept only through these
     * lambdas, not stored as a property.
     */
    private val providerNameValue: ProviderName by lazy { configData.clientManager }
    private val signalActivators: ActivatorFeature by lazy { MeliSignalSetup(configData) }
    private val configActivatorValue: Activator by lazy { ConfigDataHolder(configData) }

    override fun getConfigActivator(): Activator = configActivatorValue
    override fun getProviderName(): ProviderName = providerNameValue
    override fun getAdapterPriority(): SDKActivatorPriority = priorityAdapter
    override fun getSetupPriority(): SDKActivatorPriority = prioritySetup
    override fun getSignalActivator(): ActivatorFeature = signalActivators
}
