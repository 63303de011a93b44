/*
 * Creates the OpenTelemetry activator from setup data. It passes the provider name, feature flags
 * built from the sampling rule, the given signal activators and a credentials set to
 * SdkConfigurationFactory, then wraps the result in an OtelActivator.
 */
package com.quanerex.android.app_monitoring.otel_activator

import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfigurationFactory
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.configuration.ActivatorFactory
import com.quanerex.android.app_monitoring.setup.infra.configuration.SetupConfiguration
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName
import com.quanerex.android.app_monitoring.setup.infra.credential.Credentials

class OtelConfiguration(
    val signalActivators: Array<ActivatorBase>,
    val newRelicCredential: OtelNewRelicCredential = OtelNewRelicCredential(),
    val datadogCredential: OtelDatadogCredential = OtelDatadogCredential(),
) : ActivatorFactory {
    /**
     * Each call builds a new activator from the current configuration data.
     */
    override fun createActivator(configurationData: SetupConfiguration): SdkActivator = OtelActivator(
        SdkConfigurationFactory.create(
            configurationData,
            ProviderName.OpenTelemetry,
            OtelFeatureFlags(configurationData.samplingRule),
            signalActivators,
            Credentials().apply {
                // Both credentials are always added, including the default instances when the
                // caller supplies none.
                add(newRelicCredential)
                add(datadogCredential)
            },
        ),
    )
}
