/*
 * Presents an SdkConfiguration to the setup framework as an SdkActivator. The provider name, the
 * signal activator and the config activator are each resolved from configData through a
 * ConfigurationSupplier, with a distinct index, on the first call to their getter. The two
 * priorities are returned as passed in. Because lazy with an initializer defaults to synchronized
 * mode, each resolution runs at most once per instance.
 */
package com.quanerex.android.app_monitoring.meli_activator

import com.quanerex.android.app_monitoring.bugsnag_error_tracking.ConfigurationSupplier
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
     * configData is not kept as a field. Only the three suppliers capture it.
     */
    private val providerName: ProviderName by lazy(ConfigurationSupplier(configData, 8))
    private val signalActivators: ActivatorFeature by lazy(ConfigurationSupplier(configData, 9))
    private val configActivator: Activator by lazy(ConfigurationSupplier(configData, 10))

    override fun getConfigActivator(): Activator = configActivator
    override fun getProviderName(): ProviderName = providerName
    /**
     * ActivatorsProvider passes its own priority values here, which are HIGH by default.
     */
    override fun getAdapterPriority(): SDKActivatorPriority = priorityAdapter
    override fun getSetupPriority(): SDKActivatorPriority = prioritySetup
    override fun getSignalActivator(): ActivatorFeature = signalActivators
}
