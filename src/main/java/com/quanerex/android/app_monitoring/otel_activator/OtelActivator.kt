package com.quanerex.android.app_monitoring.otel_activator

import com.quanerex.android.app_monitoring.setup.infra.activator.Activator
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorFeature
import com.quanerex.android.app_monitoring.setup.infra.activator.ConfiguredSdkActivator
import com.quanerex.android.app_monitoring.setup.infra.activator.SDKActivatorPriority
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName

/**
 * The OpenTelemetry SDK activator for one configuration; its signals share one SDK builder.
 */
internal class OtelActivator(configData: SdkConfiguration) : SdkActivator() {

    private val activator = ConfiguredSdkActivator(configData, OtelSignalSetup(configData))

    override fun getConfigActivator(): Activator = activator.configActivator

    override fun getProviderName(): ProviderName = activator.providerName

    override fun getAdapterPriority(): SDKActivatorPriority = activator.adapterPriority

    override fun getSetupPriority(): SDKActivatorPriority = activator.setupPriority

    override fun getSignalActivator(): ActivatorFeature = activator.signalActivator
}
